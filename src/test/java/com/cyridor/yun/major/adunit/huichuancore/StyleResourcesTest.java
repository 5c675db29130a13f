/*
 * Checks under Robolectric that StyleResources maps every style number to eight resources: five
 * layouts, the open guide, the autostart guide and the finger guide image. Each returned id is
 * turned back into its resource entry name, and the space-joined names are compared with one table
 * row per style. A second test checks that the style texts come back empty and that every colour
 * lookup throws. The ids must be real entries in the built resource table, or the name lookup
 * fails before any comparison.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.res.Resources;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StyleResourcesTest {

    @Test
    public void mapsEachStyleToItsLayoutsAndFingerImage() {
        // The test application's Resources turn each id back into its entry name; an id that is
        // not a resource makes getResourceEntryName throw Resources.NotFoundException.
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // One row per style from 0 to 9, each naming the eight resources in the order the ids
        // array below is built. Rows show shared fallbacks: style 6 reuses style5's progress item
        // and toast and the unsuffixed open guide, and style 8 uses the unsuffixed progress item.
        String[] expected = {
            "fragment_permission_list permission_item_layout view_permissionopenprogress_item dialog_permissionopenprogress toast_auto_permissioning activity_permission_open_guide activity_permission_open_oppo_autostart_guide permission_guide_finger",
            "fragment_permission_list_style1 permission_item_layout_style1 view_permissionopenprogress_item_style1 dialog_permissionopenprogress_style1 toast_auto_permissioning_style1 activity_permission_open_guide_style1 activity_permission_open_oppo_autostart_guide permission_guide_finger_style1",
            "fragment_permission_list_style2 permission_item_layout_style2 view_permissionopenprogress_item_style2 dialog_permissionopenprogress_style2 toast_auto_permissioning_style2 activity_permission_open_guide_style2 activity_permission_open_oppo_autostart_guide permission_guide_finger_style2",
            "fragment_permission_list_style3 permission_item_layout_style3 view_permissionopenprogress_item_style3 dialog_permissionopenprogress_style3 toast_auto_permissioning_style3 activity_permission_open_guide_style3 activity_permission_open_oppo_autostart_guide permission_guide_finger",
            "fragment_permission_list_style4 permission_item_layout_style4 view_permissionopenprogress_item_style4 dialog_permissionopenprogress_style4 toast_auto_permissioning_style4 activity_permission_open_guide_style4 activity_permission_open_oppo_autostart_guide_style4 permission_guide_finger_style4",
            "fragment_permission_list_style5 permission_item_layout_style5 view_permissionopenprogress_item_style5 dialog_permissionopenprogress_style5 toast_auto_permissioning_style5 activity_permission_open_guide_style5 activity_permission_open_oppo_autostart_guide_style5 permission_guide_finger_style5",
            "fragment_permission_list_style6 permission_item_layout_style6 view_permissionopenprogress_item_style5 dialog_permissionopenprogress_style6 toast_auto_permissioning_style5 activity_permission_open_guide activity_permission_open_oppo_autostart_guide_style5 permission_guide_finger_style5",
            "fragment_permission_list_style7 permission_item_layout_style7 view_permissionopenprogress_item_style5 dialog_permissionopenprogress_style7 toast_auto_permissioning_style7 activity_permission_open_guide_style5 activity_permission_open_oppo_autostart_guide permission_guide_finger_style7",
            "fragment_permission_list_style8 permission_item_layout_style8 view_permissionopenprogress_item dialog_permissionopenprogress_style8 toast_auto_permissioning_style7 activity_permission_open_guide activity_permission_open_oppo_autostart_guide permission_guide_finger",
            "fragment_permission_list_style9 permission_item_layout_style9 view_permissionopenprogress_item_style9 dialog_permissionopenprogress_style9 toast_auto_permissioning_style9 activity_permission_open_guide activity_permission_open_oppo_autostart_guide permission_guide_finger",
        };
        // The loop runs one past the table. expected[style % 10] makes style 10 compare with row 0
        // (10 % 10 = 0), so style 10 must resolve exactly like style 0.
        for (int style = 0; style <= 10; style++) {
            // This order must match the order of the names in every expected row, or every row
            // fails.
            int[] ids = {StyleResources.getPermissionListLayout(style), StyleResources.getPermissionItemLayout(style),
                StyleResources.getPermissionOpenProgressItemLayout(style), StyleResources.getProgressDialogLayout(style),
                StyleResources.getToastLayout(style), StyleResources.getOpenGuideLayout(style),
                StyleResources.getOppoAutostartGuideLayout(style), StyleResources.getFingerGuideImage(style)};
            StringBuilder names = new StringBuilder();
            for (int id : ids) {
                // A separator goes only before names after the first, so the joined string has no
                // leading space.
                names.append(names.length() == 0 ? "" : " ").append(res.getResourceEntryName(id));
            }
            assertEquals(expected[style % 10], names.toString());
        }
        // the first commit's R$mipmap ids
        assertEquals(0x7f0e0102, StyleResources.getFingerGuideImage(0));
        assertEquals(0x7f0e0107, StyleResources.getFingerGuideImage(7));
    }

    // The colours and texts are hidden strings: the texts come back empty and no colour can be parsed.
    @Test
    public void hiddenColoursCannotBeParsedAndTextsAreEmpty() {
        // Same 0 to 10 range as the mapping test, so style 10 is covered here too.
        for (int style = 0; style <= 10; style++) {
            // Copied into an effectively final local so the lambda below can capture it.
            int s = style;
            // The concatenation equals "" only if both the name and the description are empty, so
            // one assertion covers both.
            assertEquals("", StyleResources.getStyleName(s) + StyleResources.getStyleDescription(s));
            // Any RuntimeException subclass passes, so the test does not pin which parse error is
            // thrown.
            assertThrows(RuntimeException.class, () -> StyleResources.getColorByStyle(s));
        }
        // The highlight colour is checked with both flag values, on different styles.
        assertThrows(RuntimeException.class, () -> StyleResources.getHighlightColor(5, true));
        assertThrows(RuntimeException.class, () -> StyleResources.getHighlightColor(1, false));
    }
}
