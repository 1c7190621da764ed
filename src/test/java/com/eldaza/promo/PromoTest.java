/*
 * Runs the app's resources under Robolectric's simulated Android runtime and checks them. One test
 * compares the application's manifest label, icon and theme with the generated resource ids; the
 * other resolves ids back to names and spot-checks a string, a drawable and the theme's background
 * colour.
 */
package com.eldaza.promo;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PromoTest {
    @Test
    public void start() {
        var info = RuntimeEnvironment.getApplication().getApplicationInfo();
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.drawable.ic_launcher, info.icon);
        assertEquals(R.style.AppTheme, info.theme);
    }

    @Test
    public void lookUp() throws Exception {
        var res = RuntimeEnvironment.getApplication().getResources();
        // Each nested class of R is one resource type, and each of its static int fields is an id,
        // so getInt(null) reads it without an instance.
        for (var type : R.class.getClasses())
            for (var field : type.getFields())
                assertEquals("com.eldaza.promo:" + type.getSimpleName() + "/" + field.getName(), res.getResourceName(field.getInt(null)));
        assertEquals("Promo", res.getString(R.string.app_name));
        assertNotNull(res.getDrawable(R.drawable.wrong_color, null));
        var theme = res.newTheme();
        theme.applyStyle(R.style.AppTheme, true);
        // Index 0 refers to the single requested attribute; the default of 0 makes a missing
        // background fail the opaque-white check.
        assertEquals(0xffffffff, theme.obtainStyledAttributes(new int[] {android.R.attr.colorBackground}).getColor(0, 0));
    }
}
