/*
 * Parses a strategy JSON with fastjson and checks nested objects, lists and a boxed number. It
 * then checks the default cache values and join.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdStrategyConfigTest {

    @Test
    public void parsesTheStrategyAndItsDefaults() {
        // isUserMustang is present in the input but not asserted.
        AdStrategyConfig config = JSON.parseObject("{\"closePositionList\":[\"9\"],\"adReqFreqConfigDto\":{\"freqTime\":60,"
                + "\"freqAdIdCeil\":3},\"positionAdTypeConfigs\":[{\"adType\":2,\"expireTime\":10}],\"uploadRate\":5,"
                + "\"isUserMustang\":true}", AdStrategyConfig.class);
        // closePositionList keeps its items as strings.
        assertEquals(asList("9"), config.closePositionList);
        assertEquals(60, config.adReqFreqConfigDto.freqTime);
        assertEquals(3, config.adReqFreqConfigDto.freqAdIdCeil);
        assertEquals(10, config.positionAdTypeConfigs.get(0).expireTime);
        // uploadRate is an Integer, so the expected value is boxed for the comparison.
        assertEquals(Integer.valueOf(5), config.uploadRate);

        AdStrategyConfig.DefaultCacheConfig defaults = AdStrategyConfig.DefaultCacheConfig.createDefault();
        // createDefault gives expireTime 30 and overTime 5000.
        assertEquals(asList(30, 5000), asList(defaults.expireTime, defaults.overTime));
        // the prefix, separator and suffix are hidden strings
        assertEquals("12", AdStrategyConfig.join(asList(1, 2)));
    }
}
