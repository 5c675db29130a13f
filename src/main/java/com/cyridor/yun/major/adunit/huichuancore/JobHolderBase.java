/*
 * Stores the job once, in a public final field, so subclasses and callers read it directly.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import org.jetbrains.annotations.NotNull;

/**
 * Base of the holders that keep a job.
 */
public abstract class JobHolderBase<J> {
    @NotNull
    public final J job;

    public JobHolderBase(@NotNull J job) {
        this.job = job;
    }
}
