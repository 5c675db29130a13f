/*
 * Feeds Lottie-style keyframe JSON through KeyframeParser.parseKeyframes and checks the Keyframe
 * list it builds: values, frames, progress ranges, hold frames, easing, path keyframes and
 * expressions. parse re-inits the shared composition to frames 0 to 60 at 30 fps, so frame numbers
 * turn into progress, and frame 30 becomes 0.5. Keyframes are linked: each takes its end frame
 * from the next one's time, and the final keyframe serves only as that end and is not returned. A
 * bare string instead of a keyframe object is an expression and yields a warning.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;
import android.graphics.Rect;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.List;

import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyframeParserTest {
    private final LottieComposition composition = new LottieComposition();

    private <T> List<Keyframe<T>> parse(String json, ValueParser<T> parser) throws IOException {
        // Start frame 0, end frame 60, frame rate 30; running this in every parse gives each test
        // the same clean composition.
        composition.init(new Rect(), 0, 60, 30, null, null, null, null, null, null, null);
        return KeyframeParser.parseKeyframes(JsonReader.of(new Buffer().writeUtf8(json)), composition, 1f, parser);
    }

    private static float[] numbers(JsonReader reader) throws IOException {
        reader.beginArray();
        // The second number is read only if present, otherwise 0, so scalar and two-dimensional
        // arrays share one helper.
        float[] values = {(float) reader.nextDouble(), reader.hasNext() ? (float) reader.nextDouble() : 0};
        reader.endArray();
        return values;
    }

    @Test
    public void readsTimesValuesTangentsAndHoldAndLinksTheKeyframes() throws IOException {
        // The first keyframe carries "e" and out/in tangents, the second has "h":1 and so holds,
        // and the third has only a time, which ends the second.
        List<Keyframe<Float>> keyframes = parse("{\"k\":["
                + "{\"t\":0,\"s\":[0],\"e\":[100],\"o\":{\"x\":[0.6],\"y\":[0]},\"i\":{\"x\":[0.4],\"y\":[1]}},"
                + "{\"t\":30,\"s\":[100],\"h\":1},"
                + "{\"t\":60}]}", (reader, scale) -> numbers(reader)[0] * scale);

        assertEquals(2, keyframes.size());  // the last keyframe has no value and is dropped
        Keyframe<Float> eased = keyframes.get(0);
        // The end value 100 comes from "e"; the end frame 30 comes from the next keyframe's time.
        assertEquals(100f, eased.getEndValueFloat(), 0f);
        assertEquals(30f, eased.endFrame, 0f);
        // End progress is (30 - 0) / (60 - 0) = 0.5.
        assertEquals(0.5f, eased.getEndProgress(), 0.0001f);
        assertTrue(eased.containsProgress(0.25f));
        assertFalse(eased.isHoldFrame());
        // An out tangent of (0.6, 0) and an in tangent of (0.4, 1) give a curve that starts
        // slowly, so at 0.25 the eased value is below 0.25.
        assertTrue(eased.interpolator.getInterpolation(0.25f) < 0.25f);

        Keyframe<Float> hold = keyframes.get(1);
        assertTrue(hold.isHoldFrame());
        // The hold keyframe ends at its own start value of 100, although the next keyframe has no
        // value.
        assertEquals(100f, hold.getEndValueFloat(), 0f);
        assertEquals(0.5f, hold.getStartProgress(), 0.0001f);
        // End progress 1 comes from the last keyframe's time of 60 out of 60.
        assertEquals(1f, hold.getEndProgress(), 0.0001f);
    }

    @Test
    public void pathKeyframeGetsItsPathOnceLinkingFillsItsEnd() throws IOException {
        // The "to" and "ti" tangents make the parser build a PathKeyframe instead of a plain one.
        List<Keyframe<PointF>> keyframes = parse("{\"k\":["
                + "{\"t\":0,\"s\":[0,0],\"to\":[10,0],\"ti\":[0,-10]},"
                + "{\"t\":60,\"s\":[50,50]}]}", (reader, scale) -> {
                    float[] xy = numbers(reader);
                    return new PointF(xy[0] * scale, xy[1] * scale);
                });

        // The second keyframe only ends the first, so one keyframe is returned.
        assertEquals(1, keyframes.size());
        PathKeyframe moving = (PathKeyframe) keyframes.get(0);
        // Linking copies the next keyframe's start value (50, 50) into endValue, and the path is
        // then built from it.
        assertEquals(new PointF(50, 50), moving.endValue);
        assertNotNull(moving.path);
    }

    @Test
    public void expressionGivesNoKeyframesAndAWarning() throws IOException {
        // A bare string in place of keyframes is an expression: no keyframes, and one warning on
        // the composition.
        assertTrue(parse("\"time * 2\"", (reader, scale) -> 0f).isEmpty());
        assertEquals(1, composition.getWarnings().size());
    }
}
