package com.cyridor.yun.major.adunit.huichuancore;

import android.text.TextUtils;

import org.greenrobot.eventbus.Subscribe;

/**
 * The account state: logged in while the last LoginEvent carried a token.
 */
public class LoginHelper {
    public static final LoginHelper INSTANCE = new LoginHelper();

    private volatile String token = "";

    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(token);
    }

    @Subscribe
    public void onLoginEvent(LoginEvent event) {
        token = event.token;
    }
}
