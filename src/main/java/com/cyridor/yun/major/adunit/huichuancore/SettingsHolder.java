/*
 * Wraps one non-null AdSettings in a holder whose field cannot be reassigned.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import org.jetbrains.annotations.NotNull;

public final class SettingsHolder {
    @NotNull
    public final AdSettings settings;

    public SettingsHolder(@NotNull AdSettings settings) {
        this.settings = settings;
    }
}
