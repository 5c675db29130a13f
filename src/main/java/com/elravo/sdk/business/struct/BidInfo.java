/*
 * Plain data carrier for a bid: the slot, the request id, the items and extra parameters.
 */
package com.elravo.sdk.business.struct;

import java.util.List;
import java.util.Map;

/**
 * 一次竞价的竞胜项
 */
public class BidInfo {

    public String slotKey;

    public String requestId;

    public List<BidItem> bidItems;

    public Map<String, String> extraParams;
}
