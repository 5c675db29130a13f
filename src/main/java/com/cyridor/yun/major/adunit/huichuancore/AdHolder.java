package com.cyridor.yun.major.adunit.huichuancore;

import org.jetbrains.annotations.NotNull;

public abstract class AdHolder<J extends AdJob> extends AdContainerBase<J>{
    public AdHolder(@NotNull J ad) {
        super(ad);
    }
}
