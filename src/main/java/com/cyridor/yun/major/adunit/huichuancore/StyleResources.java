/*
 * Maps an integer style number to the colors, layout resources, guide image and text that the
 * permission-setup screens use for that style. Every method is a static lookup keyed by the same
 * style value, so a caller passes one style to each method to keep the screens consistent. Values
 * 1 to 9 have entries in most tables, and any other value, including 0 or a negative number, falls
 * to the default case. Several tables reuse another style's resource or skip a style, so a style
 * number does not always select a resource with the matching suffix.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.graphics.Color;

import com.test.rommatch.R;

public class StyleResources {

    /**
     * Each case parses a decoded color string with Color.parseColor, which throws
     * IllegalArgumentException if the text is not a color it recognises; that exception reaches
     * the caller and does not fall back to the default case.
     */
    public static int getColorByStyle(int style) {
        switch (style) {
            case 1: return Color.parseColor(StringDecoder.decode(""));
            case 2: return Color.parseColor(StringDecoder.decode(""));
            case 3: return Color.parseColor(StringDecoder.decode(""));
            case 4: return Color.parseColor(StringDecoder.decode(""));
            case 5: return Color.parseColor(StringDecoder.decode(""));
            case 6: return Color.parseColor(StringDecoder.decode(""));
            case 7: return Color.parseColor(StringDecoder.decode(""));
            case 8: return Color.parseColor(StringDecoder.decode(""));
            case 9: return Color.parseColor(StringDecoder.decode(""));
            default: return Color.parseColor(StringDecoder.decode(""));
        }
    }

    /**
     * Styles 1 to 9 pick the list layout with the matching suffix, and any other number gets the
     * unsuffixed fragment_permission_list; for example, both 10 and 0 return it.
     */
    public static int getPermissionListLayout(int style) {
        switch (style) {
            case 1: return R.layout.fragment_permission_list_style1;
            case 2: return R.layout.fragment_permission_list_style2;
            case 3: return R.layout.fragment_permission_list_style3;
            case 4: return R.layout.fragment_permission_list_style4;
            case 5: return R.layout.fragment_permission_list_style5;
            case 6: return R.layout.fragment_permission_list_style6;
            case 7: return R.layout.fragment_permission_list_style7;
            case 8: return R.layout.fragment_permission_list_style8;
            case 9: return R.layout.fragment_permission_list_style9;
            default: return R.layout.fragment_permission_list;
        }
    }

    /**
     * Follows the same 1-to-9 pattern as the list layout, so a list and its item layout chosen
     * with one style number carry the same suffix.
     */
    public static int getPermissionItemLayout(int style) {
        switch (style) {
            case 1: return R.layout.permission_item_layout_style1;
            case 2: return R.layout.permission_item_layout_style2;
            case 3: return R.layout.permission_item_layout_style3;
            case 4: return R.layout.permission_item_layout_style4;
            case 5: return R.layout.permission_item_layout_style5;
            case 6: return R.layout.permission_item_layout_style6;
            case 7: return R.layout.permission_item_layout_style7;
            case 8: return R.layout.permission_item_layout_style8;
            case 9: return R.layout.permission_item_layout_style9;
            default: return R.layout.permission_item_layout;
        }
    }

    /**
     * Styles 6 and 7 share the style5 item layout, and style 8 has no case, so
     * getPermissionOpenProgressItemLayout(8) drops to the default view_permissionopenprogress_item
     * instead of a style8 file.
     */
    public static int getPermissionOpenProgressItemLayout(int style) {
        switch (style) {
            case 1: return R.layout.view_permissionopenprogress_item_style1;
            case 2: return R.layout.view_permissionopenprogress_item_style2;
            case 3: return R.layout.view_permissionopenprogress_item_style3;
            case 4: return R.layout.view_permissionopenprogress_item_style4;
            case 5: return R.layout.view_permissionopenprogress_item_style5;
            case 6: return R.layout.view_permissionopenprogress_item_style5;
            case 7: return R.layout.view_permissionopenprogress_item_style5;
            case 9: return R.layout.view_permissionopenprogress_item_style9;
            default: return R.layout.view_permissionopenprogress_item;
        }
    }

    /**
     * Every style from 1 to 9 has its own dialog layout here, so style 8 gets a style8 dialog
     * while its progress item layout is the default one.
     */
    public static int getProgressDialogLayout(int style) {
        switch (style) {
            case 1: return R.layout.dialog_permissionopenprogress_style1;
            case 2: return R.layout.dialog_permissionopenprogress_style2;
            case 3: return R.layout.dialog_permissionopenprogress_style3;
            case 4: return R.layout.dialog_permissionopenprogress_style4;
            case 5: return R.layout.dialog_permissionopenprogress_style5;
            case 6: return R.layout.dialog_permissionopenprogress_style6;
            case 7: return R.layout.dialog_permissionopenprogress_style7;
            case 8: return R.layout.dialog_permissionopenprogress_style8;
            case 9: return R.layout.dialog_permissionopenprogress_style9;
            default: return R.layout.dialog_permissionopenprogress;
        }
    }

    /**
     * Two styles borrow a neighbour's toast: 6 returns the style5 layout and 8 returns the style7
     * layout, so getToastLayout(8) gives toast_auto_permissioning_style7.
     */
    public static int getToastLayout(int style) {
        switch (style) {
            case 1: return R.layout.toast_auto_permissioning_style1;
            case 2: return R.layout.toast_auto_permissioning_style2;
            case 3: return R.layout.toast_auto_permissioning_style3;
            case 4: return R.layout.toast_auto_permissioning_style4;
            case 5: return R.layout.toast_auto_permissioning_style5;
            case 6: return R.layout.toast_auto_permissioning_style5;
            case 7: return R.layout.toast_auto_permissioning_style7;
            case 8: return R.layout.toast_auto_permissioning_style7;
            case 9: return R.layout.toast_auto_permissioning_style9;
            default: return R.layout.toast_auto_permissioning;
        }
    }

    /**
     * Only styles 1 to 5 and 7 have their own entries, with 7 reusing style5; styles 6, 8 and 9
     * get the default activity_permission_open_guide.
     */
    public static int getOpenGuideLayout(int style) {
        switch (style) {
            case 1: return R.layout.activity_permission_open_guide_style1;
            case 2: return R.layout.activity_permission_open_guide_style2;
            case 3: return R.layout.activity_permission_open_guide_style3;
            case 4: return R.layout.activity_permission_open_guide_style4;
            case 5: return R.layout.activity_permission_open_guide_style5;
            case 7: return R.layout.activity_permission_open_guide_style5;
            default: return R.layout.activity_permission_open_guide;
        }
    }

    /**
     * Only styles 4, 5 and 6 differ from the default, and 6 reuses the style5 layout, so styles 1
     * to 3 and 7 to 9 all show the default autostart guide.
     */
    public static int getOppoAutostartGuideLayout(int style) {
        switch (style) {
            case 4: return R.layout.activity_permission_open_oppo_autostart_guide_style4;
            case 5: return R.layout.activity_permission_open_oppo_autostart_guide_style5;
            case 6: return R.layout.activity_permission_open_oppo_autostart_guide_style5;
            default: return R.layout.activity_permission_open_oppo_autostart_guide;
        }
    }

    /**
     * Styles 3, 8 and 9 fall to the default finger image, and style 6 shares the style5 image.
     */
    public static int getFingerGuideImage(int style) {
        switch (style) {
            case 1: return R.mipmap.permission_guide_finger_style1;
            case 2: return R.mipmap.permission_guide_finger_style2;
            case 4: return R.mipmap.permission_guide_finger_style4;
            case 5: return R.mipmap.permission_guide_finger_style5;
            case 6: return R.mipmap.permission_guide_finger_style5;
            case 7: return R.mipmap.permission_guide_finger_style7;
            default: return R.mipmap.permission_guide_finger;
        }
    }

    /**
     * Chooses between two color pairs: styles 5 and 6 use one pair and every other style uses the
     * other. Within a pair, isAutoEnabled selects which of the two decoded strings is parsed. As
     * in getColorByStyle, an unparseable string makes Color.parseColor throw.
     */
    public static int getHighlightColor(int style, boolean isAutoEnabled) {
        if (style == 5 || style == 6) {
            return Color.parseColor(StringDecoder.decode(isAutoEnabled ? "" : ""));
        }
        return Color.parseColor(StringDecoder.decode(isAutoEnabled ? "" : ""));
    }

    /**
     * Returns decoded text for styles 1 to 9 and one shared decoded default for every other
     * number.
     */
    public static String getStyleName(int style) {
        switch (style) {
            case 1: return StringDecoder.decode("");
            case 2: return StringDecoder.decode("");
            case 3: return StringDecoder.decode("");
            case 4: return StringDecoder.decode("");
            case 5: return StringDecoder.decode("");
            case 6: return StringDecoder.decode("");
            case 7: return StringDecoder.decode("");
            case 8: return StringDecoder.decode("");
            case 9: return StringDecoder.decode("");
            default: return StringDecoder.decode("");
        }
    }

    /**
     * Uses the same case keys as getStyleName, so for any style number the name and description
     * come from matching cases, and all out-of-range numbers share the default text.
     */
    public static String getStyleDescription(int style) {
        switch (style) {
            case 1: return StringDecoder.decode("");
            case 2: return StringDecoder.decode("");
            case 3: return StringDecoder.decode("");
            case 4: return StringDecoder.decode("");
            case 5: return StringDecoder.decode("");
            case 6: return StringDecoder.decode("");
            case 7: return StringDecoder.decode("");
            case 8: return StringDecoder.decode("");
            case 9: return StringDecoder.decode("");
            default: return StringDecoder.decode("");
        }
    }
}
