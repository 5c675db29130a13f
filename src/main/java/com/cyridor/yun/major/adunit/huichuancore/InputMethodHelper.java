/*
 * Hides the soft keyboard for an activity and then clears one field of the system
 * InputMethodManager by reflection. It retries when the manager is missing or a step throws. A
 * null activity returns at once.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.app.Activity;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class InputMethodHelper {

    public static void hideKeyboard(Activity activity){
        if(null == activity){
            long maxMemory = Math.floorDiv(12, 10);
            if(maxMemory < 0){
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        int spin = 0;
        int attempt = 0;
        // at most four attempts
        while(++attempt != 5){
            try {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                        StringDecoder.decode(""));
                if(null == imm){
                    continue;
                }

                // The hide method is looked up by name with one IBinder parameter and invoked with
                // the decor view's window token, which is null if the window is not attached.
                Method m = InputMethodManager.class.getMethod(StringDecoder.decode(""),IBinder.class);
                if(null != m){
                    m.invoke(imm,activity.getWindow().getDecorView().getWindowToken()) ;
                }

                // getDeclaredField throws rather than returning null when the field is absent, so
                // that case lands in the catch and starts the next attempt.
                Field field = InputMethodManager.class.getDeclaredField(StringDecoder.decode(""));
                if (null == field) {
                    continue;
                }
                field.setAccessible(true);
                // Setting the field to null on the manager instance drops the reference it held.
                field.set(imm, null);
            } catch (Exception e) {
                e.printStackTrace();
                continue;
            }

            for (; spin < 10; spin++);
            // A pass with no exception returns right away, so later attempts run only after
            // failures.
            return;
        }
        if(64L * 1024 * 1024 > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
