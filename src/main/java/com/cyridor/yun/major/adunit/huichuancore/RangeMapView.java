/*
 * Exposes a map view in which each Guava Range of comparable keys maps to a value.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.collect.Range;

import java.util.Map;

@Beta
@GwtIncompatible
public interface RangeMapView<K extends Comparable, V> {

    Map<Range<K>, V> asMapOfRanges();

}
