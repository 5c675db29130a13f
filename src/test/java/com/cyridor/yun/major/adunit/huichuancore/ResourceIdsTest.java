/*
 * Checks that the constant ids in the mipmap and xml R classes of three packages equal the ids the
 * runtime resources return for the same names. Names the resources do not know come back as id 0
 * and are skipped, and at least 18 must match, so a lookup that finds nothing cannot pass.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void handWrittenMipmapAndXmlIdsAreTheIdsOfTheAppsResources() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        int checked = 0;
        for (String pkg : new String[]{"com.google.charge", "com.renrilin.wallpaper", "com.tormevik.toolwidgets"}) {
            for (String type : new String[]{"mipmap", "xml"}) {
                for (Field field : Class.forName(pkg + ".R$" + type).getFields()) {
                    // Every lookup uses this one package name, whichever package's R class the
                    // field came from.
                    int id = resources.getIdentifier(field.getName(), type, "com.renrilin.wallpaper");
                    if (id != 0) {
                        // The message names the package and field, so a mismatch says which
                        // constant is wrong.
                        assertEquals(pkg + " " + field.getName(), field.getInt(null), id);
                        checked++;
                    }
                }
            }
        }
        assertTrue(checked >= 18);
    }
}
