/*
 * The config root; match_items stays null when that key is missing.
 */
package com.test.rommatch.entity;

import java.util.List;

/**
 * 权限配置（Gson 解析）：机型匹配项列表。
 */
public class PermissionConfig {
    private List<MatchItem> match_items;

    public List<MatchItem> getMatch_items() {
        return match_items;
    }
}
