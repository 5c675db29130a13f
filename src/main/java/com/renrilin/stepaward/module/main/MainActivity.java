package com.renrilin.stepaward.module.main;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * The main screen.
 */
public class MainActivity extends AppCompatActivity {

    public static void onStartCallback() {
        ActivityUtils.startActivity(MainActivity.class);
    }
}
