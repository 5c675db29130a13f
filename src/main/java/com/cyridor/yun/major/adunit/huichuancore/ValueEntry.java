/*
 * Pairs an int index with a value of any type. The value is null when only an index is given, and
 * both fields are public and mutable.
 */
package com.cyridor.yun.major.adunit.huichuancore;

public class ValueEntry<T> {
    public int index;
    public T value;

    public ValueEntry(){
    }

    public ValueEntry(int index){
        this(index, null);
    }

    public ValueEntry(int index, T value){
        this.index = index;
        this.value = value;
    }

    public int getIndex(){
        return index;
    }

    public T getValue(){
        return value;
    }
}
