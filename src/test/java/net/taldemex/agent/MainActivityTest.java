/*
 * Checks under Robolectric that the package's launcher intent resolves to MainActivity and that
 * the activity's content view is a WebView loading the bundled index page.
 */
package net.taldemex.agent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherEntryShowsTheWebApp() {
        var launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("net.taldemex.agent");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        var app = Robolectric.buildActivity(MainActivity.class, launch).setup();
        // Both the freshly set-up activity and the one rebuilt by recreate() are checked, so the
        // page must load again on recreation.
        for (var activity : new MainActivity[] {app.get(), app.recreate().get()}) {
            // The cast assumes the content view itself is the WebView; a wrapping layout would
            // throw ClassCastException.
            var webView = (WebView) shadowOf(activity).getContentView();
            assertEquals("file:///android_asset/public/index.html", shadowOf(webView).getLastLoadedUrl());
        }
    }
}
