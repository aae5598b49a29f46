/*
 * Robolectric test of the launch path: it resolves the package's launch intent and checks that it
 * targets MainActivity. It then inspects the manifest theme's window background layer by layer.
 * Finally it creates the activity to confirm it ends on AppTheme, with the app title and primary
 * color.
 */
package com.belsatra.RSLogMobile;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchShowsTheSplashThenTheAppTheme() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives null when no launcher activity is declared, so the next
        // line would throw rather than fail an assertion.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        ActivityInfo info = app.getPackageManager().getActivityInfo(launch.getComponent(), 0);
        assertEquals(R.style.Theme_App_SplashScreen, info.getThemeResource());
        Resources.Theme splash = app.getResources().newTheme();
        // A new theme with only the manifest style applied, so windowBackground resolves from the
        // splash style alone and not from any activity theme.
        splash.applyStyle(info.getThemeResource(), true);
        TypedValue background = new TypedValue();
        splash.resolveAttribute(android.R.attr.windowBackground, background, true);
        assertEquals(R.drawable.splashscreen, background.resourceId);
        LayerDrawable layers = (LayerDrawable) app.getDrawable(background.resourceId);
        // Layer 0 must be a plain color and layer 1 the splash image. The image is compared by
        // constant state because each getDrawable call builds a new drawable object.
        assertEquals(2, layers.getNumberOfLayers());
        assertEquals(app.getColor(R.color.splashscreen_background), ((ColorDrawable) layers.getDrawable(0)).getColor());
        assertEquals(app.getDrawable(R.drawable.splashscreen_image).getConstantState(), layers.getDrawable(1).getConstantState());

        // setup drives create, start and resume, so onCreate's setTheme has already run when the
        // theme is read below.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertEquals(app.getString(R.string.app_name), activity.getTitle().toString());
        assertEquals(R.style.AppTheme, activity.getThemeResId());
        TypedValue primary = new TypedValue();
        activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, primary, true);
        assertEquals(app.getColor(R.color.colorPrimary), primary.data);
    }
}
