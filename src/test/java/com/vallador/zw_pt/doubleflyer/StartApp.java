/*
 * Runs a whole launch by hand and reports what happened instead of asserting. It starts a
 * StubServer on the reply folder named by the start system property, runs AppLauncher, and prints
 * the activities started, any failure, the screen at rest with its texts and a screenshot, the
 * last toast and every recorded request. Assume skips the test when the property is absent. A
 * failure during the launch is held until the report is printed and the server stopped, and is
 * then rethrown so the run still fails.
 */
package com.vallador.zw_pt.doubleflyer;

import android.app.Activity;

import java.io.File;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/**
 * The start command (README "Start"): mvn -B clean test -Dtest=StartApp -Dstart=stubs/server/replies
 * runs MyApp and the launcher activity against the stand-in server with that reply folder, and
 * prints the screen the app comes to rest on. Runs only when -Dstart is given.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Throwable {
        String arg = System.getProperty("start");
        Assume.assumeTrue("give -Dstart=<reply folder>", arg != null);
        // An empty value or the literal true falls back to the default reply folder; any other
        // value is taken as the folder path.
        File folder = new File(arg.isEmpty() || arg.equals("true") ? "stubs/server/replies" : arg);
        File out = new File("target/start");
        File log = new File(out, "requests.log");
        StubServer server = new StubServer(folder, log).start(0);
        AppLauncher launcher = new AppLauncher();
        Activity rest = null;
        Throwable failure = null;
        // Catching every Throwable lets the report still show how far the launch got before it
        // failed.
        try {
            rest = launcher.run(server);
        } catch (Throwable t) {
            failure = t;
        }
        StringBuilder sb = new StringBuilder("\n== Start: server ").append(server.url())
                .append(", replies ").append(folder.getAbsolutePath()).append('\n');
        sb.append("Activities started: ").append(launcher.trail()).append('\n');
        if (failure != null) sb.append("The app failed: ").append(failure).append('\n');
        // rest stays null when run threw, and also when run returned no open activity.
        if (rest == null) {
            sb.append("Screen at rest: none (no activity left open)\n");
        } else {
            File png = new File(out, "screen.png");
            // The screenshot is written under target/start, next to the request log.
            AppLauncher.screenshot(rest, png);
            sb.append("Screen at rest: ").append(rest.getClass().getName()).append('\n');
            sb.append("Texts:\n");
            // Texts that span several lines get each continuation line indented too, so they stay
            // grouped under their entry.
            for (String t : AppLauncher.visibleTexts(rest)) sb.append("  ").append(t.replace("\n", "\n  ")).append('\n');
            sb.append("Screenshot: ").append(png.getPath()).append('\n');
        }
        if (ShadowToast.getTextOfLatestToast() != null) sb.append("Last toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        sb.append("Requests (").append(log.getPath()).append("):\n");
        for (StubServer.Recorded r : server.requests()) sb.append("  ").append(r).append('\n');
        System.out.println(sb);
        server.stop();
        // The failure is rethrown only after the report and server.stop, so a failing launch still
        // prints its output and releases the server.
        if (failure != null) throw failure;
    }
}
