/*
 * Checks that DaiBidStruct reports a slot as not ready when the shared DaiConfigManager holds no
 * bid model for it. A bid upload for that slot is then answered with exactly one null, and its bid
 * items are left untouched.
 */
package com.elravo.dai.biz.struct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.elravo.dai.config.DaiConfigManager;
import com.elravo.sdk.business.engine.AdContext;
import com.elravo.sdk.business.struct.BidInfo;
import com.elravo.sdk.business.struct.BidItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DaiBidStructTest {

    @Test
    public void slotWithoutTheHiddenModuleIsNotReady() {
        // The bid module's name is hidden (empty) and a config without a scene is refused, so no slot has a
        // bid model: the slot is not ready and the bid items come back untouched with a null answer.
        DaiConfigManager.getInstance().onConfigChanged("slot-b", "[{\"scene\":\"s\",\"name\":\"m-b\"}]", 0);
        DaiBidStruct struct = new DaiBidStruct();
        assertFalse(struct.isSlotReady(new AdContext("slot-b")));

        BidItem item = new BidItem();
        item.featureId = "f";
        BidInfo bidInfo = new BidInfo();
        bidInfo.slotKey = "slot-b";
        bidInfo.bidItems = Collections.singletonList(item);
        final List<List<BidItem>> answers = new ArrayList<>();
        // answers::add collects every callback; exactly one call, with null, is expected.
        struct.uploadBidInfo(bidInfo, answers::add);

        assertEquals(Collections.singletonList((List<BidItem>) null), answers);
        // canBuyIn stays null, which shows that no answer was written onto the item.
        assertNull(item.canBuyIn);
    }
}
