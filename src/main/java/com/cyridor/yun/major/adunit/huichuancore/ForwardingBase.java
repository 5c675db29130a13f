package com.cyridor.yun.major.adunit.huichuancore;

import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.ForwardingObject;

/**
 * Base of the forwarding wrappers: Guava's ForwardingObject under this package's name.
 */
@GwtCompatible
public abstract class ForwardingBase extends ForwardingObject {
}
