/*
 * The shared instance receives LoginEvents once it is registered with EventBus, and stores each
 * event's token in AppStatus. isLoggedIn is true while AppStatus.token() is neither null nor
 * empty.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.text.TextUtils;

import org.greenrobot.eventbus.Subscribe;

/**
 * The account state: logged in while the last LoginEvent carried a token, which is kept as the app's token
 * (AppStatus).
 */
public class LoginHelper {
    public static final LoginHelper INSTANCE = new LoginHelper();

    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(AppStatus.token());
    }

    @Subscribe
    public void onLoginEvent(LoginEvent event) {
        // A log-out event with an empty token overwrites the old one, which turns isLoggedIn
        // false.
        AppStatus.setToken(event.token);
    }
}
