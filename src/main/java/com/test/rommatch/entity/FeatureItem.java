/*
 * Holds one feature rule as three strings. It has getters only, so it is filled by field
 * reflection during parsing.
 */
package com.test.rommatch.entity;

/**
 * 特征项：特征名、比较条件与比较值。
 */
public class FeatureItem {
    private String key;
    private String value;
    private String condition;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getCondition() {
        return condition;
    }
}
