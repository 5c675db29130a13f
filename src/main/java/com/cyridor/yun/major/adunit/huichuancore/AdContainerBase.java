package com.cyridor.yun.major.adunit.huichuancore;

import org.jetbrains.annotations.NotNull;

/**
 * Base of the holders that keep a job.
 */
public abstract class AdContainerBase<J> {
    @NotNull
    public final J job;

    public AdContainerBase(@NotNull J job) {
        this.job = job;
    }
}
