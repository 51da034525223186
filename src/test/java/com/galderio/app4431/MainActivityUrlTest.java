/*
 * Checks under Robolectric which URL MainActivity hands to its WebView, both with and without the
 * intent extra.
 */
package com.galderio.app4431;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityUrlTest {

    /**
     * Creates the activity from the given intent and takes the WebView as the first child of the
     * content frame, where setContentView placed it. It then reads the last URL recorded by the
     * WebView's shadow.
     */
    private static String loadedUrl(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).create().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        return shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl();
    }

    @Test
    public void loadsTheExtraUrlElseTheBundledPage() {
        assertEquals("https://example.com/",
                loadedUrl(new Intent().putExtra("KEY_URL_TO_LOAD", "https://example.com/")));
        // An intent with no extras must produce the asset fallback.
        assertEquals("file:///android_asset/index.html", loadedUrl(new Intent()));
    }
}
