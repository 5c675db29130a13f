/*
 * Narrows JobHolderBase so that the held value must be a kotlinx Job; it adds nothing else.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import kotlinx.coroutines.Job;

import org.jetbrains.annotations.NotNull;

public abstract class JobHolder<J extends Job> extends JobHolderBase<J>{
    public JobHolder(@NotNull J job) {
        super(job);
    }
}
