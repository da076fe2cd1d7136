package com.vallador.zw_pt.doubleflyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.PermissionActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SplashActivity;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** A first launch on a fresh install, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class FirstLaunchTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer(new File("stubs/server/replies"), new File("target/first-launch/requests.log")).start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void pingsTheHostThenRestsOnThePermissionScreen() throws Exception {
        AppLauncher launcher = new AppLauncher();
        Activity rest = launcher.run(server);

        assertEquals(SplashActivity.class.getName(), launcher.trail().get(0));
        assertEquals("GET /_ping/host", server.requests().get(0).toString());
        assertEquals(PermissionActivity.class, rest.getClass());
        assertTrue(AppLauncher.visibleTexts(rest).size() > 0);
    }
}
