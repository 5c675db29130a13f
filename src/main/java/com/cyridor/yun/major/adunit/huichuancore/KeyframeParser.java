/*
 * Reads a Lottie animated property from a JSON reader into a list of keyframes, then links
 * neighbouring keyframes so each one knows where it ends. parseKeyframes handles the shapes the
 * "k" value can take, hands each keyframe to KeyframeValueParser, and then calls linkKeyframes on
 * the result.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class KeyframeParser {

    /**
     * Sets each keyframe's end frame to the start frame of the next one, fills a missing end value
     * from the next keyframe's start value, and drops a trailing keyframe that lacks a value.
     * @param list the parsed keyframes
     * @param <T> the keyframe value type
     */
    public static <T> void linkKeyframes(List<? extends Keyframe<T>> list) {
        // size is one less than the list length, so the last keyframe is never paired; for
        // example, three keyframes give the pairs (0,1) and (1,2).
        for (int i = 0, size = list.size() - 1; i < size; i++) {
            Keyframe<T> keyframe = list.get(i);
            Keyframe<T> nextKeyframe = list.get(i + 1);
            keyframe.endFrame = nextKeyframe.startFrame;

            if (keyframe.endValue == null && nextKeyframe.startValue != null) {
                keyframe.endValue = nextKeyframe.startValue;
                // initPath runs only after the end value has been filled in, so both values are
                // set when it runs.
                if (keyframe instanceof PathKeyframe) {
                    ((PathKeyframe) keyframe).initPath();
                }
            }
        }

        // The last keyframe is read without a size check, so the list must not be empty. It is
        // dropped only when it lacks a value and another keyframe remains, so a lone keyframe is
        // always kept.
        Keyframe<T> lastKeyframe = list.get(list.size() - 1);
        if ((lastKeyframe.startValue == null || lastKeyframe.endValue == null)
                && list.size() > 1) {
            list.remove(lastKeyframe);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static JsonReader.Options KEY_K = JsonReader.Options.of("k");

    public static <T> List<Keyframe<T>> parseKeyframes(
            JsonReader reader,
            LottieComposition composition,
            float scale,
            ValueParser<T> valueParser) throws IOException {
        List<Keyframe<T>> keyframes = new ArrayList<>();

        // A string in place of the value is an expression. A warning is recorded and an empty list
        // is returned without reading the string.
        if (reader.peek() == JsonReader.Token.STRING) {
            composition.addWarning("Lottie doesn't support expressions.");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return keyframes;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            // Any key other than "k" is skipped together with its value.
            if (reader.selectName(KEY_K) != 0) {
                reader.skipValue();
                continue;
            }

            if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                reader.beginArray();
                // The opening bracket is already consumed here, so parseKeyframe reads the numbers
                // from inside the array, and endArray below closes it.
                if (reader.peek() == JsonReader.Token.NUMBER) {
                    // The value is a single array of numbers rather than a list of keyframes.
                    keyframes.add(
                            KeyframeValueParser.parseKeyframe(reader, composition, scale, valueParser, false));
                } else {
                    while (reader.hasNext()) {
                        keyframes.add(
                                KeyframeValueParser.parseKeyframe(reader, composition, scale, valueParser, true));
                    }
                }
                reader.endArray();
            } else {
                keyframes.add(KeyframeValueParser.parseKeyframe(reader, composition, scale, valueParser, false));
            }
        }
        reader.endObject();
        linkKeyframes(keyframes);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return keyframes;
    }
}
