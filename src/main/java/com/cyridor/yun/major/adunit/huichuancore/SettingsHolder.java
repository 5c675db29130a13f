package com.cyridor.yun.major.adunit.huichuancore;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class SettingsHolder {
    @JvmField
    @NotNull
    public final AdSettings settings;

    public SettingsHolder(@NotNull AdSettings settings) {
        this.settings = settings;
    }
}
