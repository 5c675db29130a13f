/*
 * Drives DaiConfigManager through ModelConfigManager updates sent under the manager's module name,
 * and checks the lookups and the listener calls after each update. A second test checks that
 * DaiModelConfig equality and hashing cover the name and the model file hashes but not the switch
 * or the priorities. The manager is a process-wide singleton, so the listener is removed at the
 * end.
 */
package com.elravo.dai.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elravo.sdk.business.modelconfig.ModelConfigManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DaiConfigManagerTest {

    /**
     * Two entries: a full one with scene s1 and model files, and one named "no-scene" with no
     * scene, which is expected to be refused.
     */
    private static final String CONFIG = "[{\"scene\":\"s1\",\"name\":\"cfg-m1\",\"version_name\":\"v1\","
            + "\"model_files_md5\":{\"f1\":\"a\"}},{\"name\":\"no-scene\"}]";

    @Test
    public void keepsConfigsAndTellsListeners() {
        DaiConfigManager manager = DaiConfigManager.getInstance();
        final List<List<DaiModelConfig>> heard = new ArrayList<>();
        // Each call records two lists, changed models first and added models second. Indices 0 and
        // 1 therefore belong to the first update, and 2 and 3 to the second.
        DaiConfigManager.ConfigListener listener = (changeModels, addModels, allowFallback) -> {
            heard.add(changeModels);
            heard.add(addModels);
        };
        manager.addListener(listener);
        ModelConfigManager models = ModelConfigManager.getInstance();

        // The update is sent through ModelConfigManager under the manager's module name, which
        // routes it to DaiConfigManager.
        models.updateConfig(manager.getModuleName(), "slot-c", CONFIG, 0);
        assertEquals("cfg-m1", manager.getConfigValue("s1", "slot-c"));
        // The file keys are the keys of model_files_md5, here just "f1".
        assertEquals(Collections.singletonList("f1"), manager.getFileKeys("cfg-m1"));
        assertEquals("v1", manager.getConfigByName("cfg-m1").versionName);
        assertNull(manager.getConfigByName("no-scene"));
        // First update: nothing is changed and cfg-m1 is added.
        assertTrue(heard.get(0).isEmpty());
        assertEquals("cfg-m1", heard.get(1).get(0).name);

        // Only the version changes, from v1 to v2, so the same name comes back as changed with the
        // new version and the added list is empty.
        models.updateConfig(manager.getModuleName(), "slot-c", CONFIG.replace("v1", "v2"), 0);
        assertEquals("v2", heard.get(2).get(0).versionName);
        assertTrue(heard.get(3).isEmpty());
        assertEquals("v2", manager.getConfigByName("cfg-m1").versionName);

        // A null config clears the slot, so the scene lookup for s1 comes back null.
        models.updateConfig(manager.getModuleName(), "slot-c", null, 0);
        assertNull(manager.getConfigValue("s1", "slot-c"));
        manager.removeListener(listener);
    }

    @Test
    public void equalityLeavesOutSwitchAndPriorities() {
        DaiModelConfig config = new DaiModelConfig();
        config.name = "m";
        config.modelFilesMd5 = Collections.singletonMap("f", "1");
        DaiModelConfig other = new DaiModelConfig();
        other.name = "m";
        other.modelFilesMd5 = Collections.singletonMap("f", "1");
        // The switch and both priorities differ, yet the two configs are equal and have the same
        // hash.
        other.enableValue = 0;
        other.priority = 9;
        other.uploadPriority = "high";
        assertEquals(config, other);
        assertEquals(config.hashCode(), other.hashCode());
        // A different file hash alone breaks equality.
        other.modelFilesMd5 = Collections.singletonMap("f", "2");
        assertNotEquals(config, other);
    }
}
