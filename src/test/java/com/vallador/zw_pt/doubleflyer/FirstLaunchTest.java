/*
 * Boots the app from its launcher against a StubServer and checks the first screens of a fresh
 * install. The splash screen must be the first activity started, the host ping must be the first
 * request, and the launch must come to rest on PermissionActivity with some text on screen. The
 * test then taps the second permission row and reads the drawn window: both rows' title and
 * content texts need a contrast of at least 3, and the state marks of the chosen and unchosen rows
 * must be drawn differently. setUp starts a new server for each test and tearDown stops it, so
 * each test sees only its own requests.
 */
package com.vallador.zw_pt.doubleflyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.PermissionActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SplashActivity;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;

/** A first launch on a fresh install, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class FirstLaunchTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Replies are read from the shared reply folder, and each request is logged to a file
        // under target/first-launch.
        server = new StubServer(new File("stubs/server/replies"), new File("target/first-launch/requests.log")).start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pingsTheHostThenRestsOnThePermissionScreen() throws Exception {
        AppLauncher launcher = new AppLauncher();
        Activity rest = launcher.run(server);

        // trail() lists the started activities in order, so index 0 is the first one the launcher
        // started.
        assertEquals(SplashActivity.class.getName(), launcher.trail().get(0));
        assertEquals("GET /_ping/host", server.requests().get(0).toString());
        assertEquals(PermissionActivity.class, rest.getClass());
        assertTrue(AppLauncher.visibleTexts(rest).size() > 0);

        // a tap leaves the second permission not chosen: both rows read, and the rows and their marks differ
        RecyclerView rv = rest.findViewById(R.id.permission_rcy);
        // A click on the second row's background must leave that permission not chosen, while the
        // first row stays chosen.
        AppScreenTest.row(rv, 1).findViewById(R.id.bg_permission).performClick();
        // Idling the main looper for 100 ms lets the click's redraw and any posted work finish
        // before any pixel is read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        for (int i = 0; i < 2; i++) {
            assertTrue(AppScreenTest.contrast((TextView) AppScreenTest.row(rv, i).findViewById(R.id.tv_permission_title)) >= 3);
            assertTrue(AppScreenTest.contrast((TextView) AppScreenTest.row(rv, i).findViewById(R.id.tv_permission_content)) >= 3);
        }
        View chosen = AppScreenTest.row(rv, 0).findViewById(R.id.iv_state), other = AppScreenTest.row(rv, 1).findViewById(R.id.iv_state);
        Bitmap b = AppScreenTest.window(rv);
        // Sampling 4 px left of a mark reads the row just behind it, which must differ between the
        // chosen row and the other row. Sampling at half a mark's width reads inside the mark,
        // which must differ from its own row and from the other row's mark.
        assertNotEquals(shown(b, chosen, -4), shown(b, other, -4));
        assertNotEquals(shown(b, chosen, -4), shown(b, chosen, chosen.getWidth() / 2));
        assertNotEquals(shown(b, chosen, chosen.getWidth() / 2), shown(b, other, other.getWidth() / 2));
    }

    /** The colour the drawn window shows at the view's middle height, dx pixels right of its start. */
    private static int shown(Bitmap b, View v, int dx) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // getLocationInWindow gives the view's top-left corner in window pixels. For a 40 px tall
        // view at (100, 200) with dx = -4, the pixel read is at (96, 220).
        return b.getPixel(at[0] + dx, at[1] + v.getHeight() / 2);
    }
}
