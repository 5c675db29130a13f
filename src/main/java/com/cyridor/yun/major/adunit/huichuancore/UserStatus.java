/*
 * isNewUser defers to NewUserStateManager, while isVip reads the "user_vip" flag from MmkvStore
 * and is false when it was never stored.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import com.elravo.flownotify.utils.NewUserStateManager;

/**
 * The user's standing: new (within a day of the first start) and VIP (kept on the device, off unless set).
 */
public class UserStatus {
    public static boolean isNewUser() {
        return NewUserStateManager.isNewUser();
    }

    public static boolean isVip() {
        return MmkvStore.getBoolean("user_vip", false);
    }
}
