/*
 * One match rule: the feature items and two lists of permission numbers, named after the config's
 * snake_case keys. Any list is null when its key is absent.
 */
package com.test.rommatch.entity;

import java.util.List;

/**
 * 机型匹配项：特征项与该机型的权限列表。
 */
public class MatchItem {
    private List<FeatureItem> feature_items;
    private List<Integer> permissions;
    private List<Integer> allpermissions;

    public List<FeatureItem> getFeature_items() {
        return feature_items;
    }

    public List<Integer> getPermissions() {
        return permissions;
    }

    public List<Integer> getAllpermissions() {
        return allpermissions;
    }
}
