/*
 * Turns one Lottie keyframe entry into a Keyframe, or into a PathKeyframe when it is a point with
 * spatial tangents. The supplied ValueParser reads the values at the given scale, while readPoint
 * and readFirstNumber read the tangent points. The reader must be positioned on the entry, and it
 * is fully consumed on return.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.MiscUtils;

import java.io.IOException;

/**
 * Reads one keyframe. A static value is a keyframe of its own; an animated keyframe is an object with its start frame
 * "t", start and end values "s" and "e", out and in tangents "o" and "i" (the easing curve), hold flag "h" and the
 * spatial tangents "to" and "ti" of a moving point.
 */
public class KeyframeValueParser {
    /**
     * selectName returns an index into this list, and the switch cases depend on that order, so it
     * must not change.
     */
    public static final JsonReader.Options NAMES = JsonReader.Options.of("t", "s", "e", "o", "i", "h", "to", "ti");

    public static <T> Keyframe<T> parseKeyframe(JsonReader reader, LottieComposition composition, float scale,
            ValueParser<T> valueParser, boolean animated) throws IOException {
        if (!animated) {
            // A static property has no timing, so its value alone becomes the keyframe.
            return new Keyframe<>(valueParser.parse(reader, scale));
        }
        float startFrame = 0;
        T startValue = null;
        T endValue = null;
        PointF outTangent = null;
        PointF inTangent = null;
        PointF startControlPoint = null;
        PointF endControlPoint = null;
        boolean hold = false;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                // If "t" is absent, the keyframe starts at frame 0.
                case 0: startFrame = (float) reader.nextDouble(); break;
                case 1: startValue = valueParser.parse(reader, scale); break;
                case 2: endValue = valueParser.parse(reader, scale); break;
                // Easing tangents lie on the unit square of time and progress, so they are read at
                // scale 1, unlike the spatial tangents.
                case 3: outTangent = readPoint(reader, 1); break;
                case 4: inTangent = readPoint(reader, 1); break;
                // Only exactly 1 turns hold on; 0 or any other number leaves it off.
                case 5: hold = reader.nextInt() == 1; break;
                case 6: startControlPoint = readPoint(reader, scale); break;
                case 7: endControlPoint = readPoint(reader, scale); break;
                // Unknown names are skipped, so extra fields in the file do not stop parsing.
                default: reader.skipValue();
            }
        }
        reader.endObject();

        Interpolator interpolator = null;
        // A hold keyframe jumps: its end value equals its start value and it gets no interpolator.
        if (hold) {
            endValue = startValue;
        } else if (outTangent != null && inTangent != null) {
            // The easing curve keeps its x within the keyframe.
            interpolator = new PathInterpolator(MiscUtils.clamp(outTangent.x, 0f, 1f), outTangent.y,
                    MiscUtils.clamp(inTangent.x, 0f, 1f), inTangent.y);
        } else {
            // If either tangent is missing, easing falls back to linear, for example when "o" is
            // present but "i" is not.
            interpolator = new LinearInterpolator();
        }
        Keyframe<T> keyframe = new Keyframe<>(composition, startValue, endValue, interpolator, startFrame, null);
        keyframe.startControlPoint = startControlPoint;
        keyframe.endControlPoint = endControlPoint;
        // Only point values with at least one spatial tangent become a PathKeyframe; the cast goes
        // through Keyframe<?> because T is not known to be PointF.
        if ((startControlPoint != null || endControlPoint != null) && startValue instanceof PointF) {
            @SuppressWarnings("unchecked")
            Keyframe<T> pathKeyframe = (Keyframe<T>) (Keyframe<?>) new PathKeyframe(composition, (Keyframe<PointF>) keyframe);
            return pathKeyframe;
        }
        return keyframe;
    }

    /** A point written as {"x": .., "y": ..} (each a number or an array whose first number counts) or as [x, y]. */
    static PointF readPoint(JsonReader reader, float scale) throws IOException {
        PointF point = new PointF();
        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            // Only the first two numbers are used and any extra entries are skipped, so [10, 20,
            // 0] gives (10, 20).
            point.set((float) reader.nextDouble(), (float) reader.nextDouble());
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
        } else {
            // In the object form, a missing x or y stays 0.
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("x")) {
                    point.x = readFirstNumber(reader);
                } else if (name.equals("y")) {
                    point.y = readFirstNumber(reader);
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
        }
        // Scaling is applied after reading, for both forms: (10, 20) at scale 2 becomes (20, 40).
        point.set(point.x * scale, point.y * scale);
        return point;
    }

    static float readFirstNumber(JsonReader reader) throws IOException {
        // A plain number is returned as it is; for an array only the first element counts, so
        // [0.5, 0.3] reads as 0.5.
        if (reader.peek() != JsonReader.Token.BEGIN_ARRAY) {
            return (float) reader.nextDouble();
        }
        reader.beginArray();
        float value = (float) reader.nextDouble();
        // The rest of the array is skipped so that the reader ends past its closing bracket.
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return value;
    }
}
