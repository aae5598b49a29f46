/*
 * Checks the resource table from Robolectric: each field in every nested class of R must map back
 * to its own resource type and entry name, and the total count is pinned. A bundled font and a
 * drawable must also load intact.
 */
package com.belsatra.RSLogMobile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void everyFieldOfRResolvesToItsOwnTypeAndName() throws Exception {
        int checked = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // The fields are static ints, so getInt(null) reads them without an instance.
                int id = field.getInt(null);
                assertEquals(field.getName(), type.getSimpleName(), resources.getResourceTypeName(id));
                // Dots in entry names become underscores in R field names, so an entry
                // Theme.App.SplashScreen matches the field Theme_App_SplashScreen.
                assertEquals(field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
                checked++;
            }
        }
        assertEquals(292, checked);
    }

    @Test
    public void theNpmArtArrivedWhole() throws Exception {
        try (InputStream font = resources.openRawResource(R.raw.node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_ionicons)) {
            byte[] bytes = font.readAllBytes();
            assertTrue(bytes.length > 1000);
            // Besides a minimum size, the first four bytes must match the expected header, so a
            // truncated or substituted file fails.
            assertArrayEquals(new byte[] {0, 1, 0, 0}, Arrays.copyOf(bytes, 4));
        }
        Bitmap back = BitmapFactory.decodeResource(resources, R.drawable.node_modules_reactnavigation_elements_src_assets_backicon);
        assertTrue(back.getWidth() > 1 && back.getHeight() > 1);
    }
}
