package com.cyridor.yun.major.adunit.huichuancore;

import com.google.common.annotations.GwtCompatible;

import java.util.Comparator;

@GwtCompatible
public interface SortedIterable<T> extends Iterable<T> {
  public Comparator<? super T> comparator();
}
