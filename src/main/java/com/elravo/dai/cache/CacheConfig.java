package com.elravo.dai.cache;

import java.util.List;

/**
 * 远程下发的缓存配置
 */
public class CacheConfig {

    /**
     * 记录保留的天数
     */
    public int retainDays;

    /**
     * 需要缓存的渠道和广告位
     */
    public List<CachedRecord> records;
}
