/*
 * Implementations read from a Lottie JsonReader and may throw IOException on bad input.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads one keyframe value from the JSON, scaled by the given factor.
 */
public interface ValueParser<T> {
    T parse(JsonReader reader, float scale) throws IOException;
}
