package com.cyridor.yun.major.adunit.huichuancore;

import android.app.Activity;

/**
 * The ad SDK's screen for full-screen ad pages; opened with the ad style to show (AdConfigManager.openStyle).
 */
public class AdActivity extends Activity {
}
