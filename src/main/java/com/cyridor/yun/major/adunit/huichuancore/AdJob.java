package com.cyridor.yun.major.adunit.huichuancore;

import kotlinx.coroutines.Job;

/**
 * A background job: kotlinx's Job under this package's name.
 */
public interface AdJob extends Job {
}
