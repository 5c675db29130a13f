/*
 * Holds an int as a ValueEntry, always passing 0 as the first argument.
 */
package com.cyridor.yun.major.adunit.huichuancore;

public class IntegerValueHolder extends ValueEntry<Integer> {

    public IntegerValueHolder(int value) {
        super(0, value);
    }
}
