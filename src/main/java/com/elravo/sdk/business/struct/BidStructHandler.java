/*
 * Checks whether a slot is ready and uploads bid info, reporting back through Callback with a list
 * of items that may be null.
 */
package com.elravo.sdk.business.struct;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.sdk.business.engine.AdContext;

import java.util.List;

public interface BidStructHandler {

    boolean isSlotReady(@NonNull AdContext slot);

    void uploadBidInfo(BidInfo bidInfo, @NonNull Callback callback);

    interface Callback {

        void onComplete(@Nullable List<BidItem> bidItems);
    }
}
