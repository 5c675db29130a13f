/*
 * One entry of the cache config: a pair of adnId and slotId.
 */
package com.elravo.dai.cache;

public class CachedRecord {

    public String adnId;

    public String slotId;
}
