package com.vallador.zw_pt.doubleflyer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/**
 * Does the host's part of a start under Robolectric: points the app's host setting at the server,
 * launches the launcher activity, starts each activity the app starts, and reports the screen it
 * comes to rest on. It types and taps nothing.
 */
public class AppLauncher {
    private static final long STEP_MS = 100;
    private static final long QUIET_MS = 5000;
    private static final long MAX_MS = 60000;

    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    private final List<String> trail = new ArrayList<>();

    /** Runs the start and returns the activity it comes to rest on, or null if none is left open. */
    public Activity run(StubServer server) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // a new process: no global domain yet (an earlier test in this JVM may have set one)
        RetrofitUrlManager.getInstance().removeGlobalDomain();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("host", server.url()).commit();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) throw new IllegalStateException("the manifest names no launcher activity");
        launch(launch);

        long begin = System.currentTimeMillis();
        long quietSince = begin;
        int seen = server.requests().size();
        while (System.currentTimeMillis() - begin < MAX_MS && System.currentTimeMillis() - quietSince < QUIET_MS) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
            Thread.sleep(STEP_MS);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                launch(next);
                quietSince = System.currentTimeMillis();
            } else if (server.requests().size() != seen) {
                seen = server.requests().size();
                quietSince = System.currentTimeMillis();
            }
            closeFinished();
        }
        return top();
    }

    /** Activities in the order they were started, each with how it ended up. */
    public List<String> trail() {
        return trail;
    }

    private void launch(Intent intent) throws Exception {
        if (intent.getComponent() == null) {
            trail.add("(not handled here: " + intent + ")");
            return;
        }
        Activity previous = top();
        ActivityController<? extends Activity> prev = previous == null ? null : controllerOf(previous);
        if (prev != null) prev.pause();
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName(), true,
                getClass().getClassLoader()).asSubclass(Activity.class);
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        started.add(c);
        trail.add(cls.getName());
        c.setup();
        if (prev != null) prev.stop();
    }

    /** Finished activities are stopped and destroyed, as Android does once they leave the screen. */
    private void closeFinished() {
        for (ActivityController<? extends Activity> c : new ArrayList<>(started)) {
            Activity a = c.get();
            if (a.isFinishing() && !a.isDestroyed()) {
                if (!a.isChangingConfigurations()) c.pause().stop().destroy();
            }
        }
    }

    private Activity top() {
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity a = started.get(i).get();
            if (!a.isFinishing()) return a;
        }
        return null;
    }

    private ActivityController<? extends Activity> controllerOf(Activity a) {
        for (ActivityController<? extends Activity> c : started) if (c.get() == a) return c;
        return null;
    }

    /** Texts of the shown TextViews of the activity's window and of a dialog shown over it. */
    public static List<String> visibleTexts(Activity a) {
        List<String> texts = new ArrayList<>();
        collect(a.getWindow().getDecorView(), texts);
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing() && d.getWindow() != null) collect(d.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View v, List<String> texts) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) texts.add(t.toString().trim());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), texts);
        }
    }

    /** Draws the activity's window into a PNG. */
    public static void screenshot(Activity a, File png) throws Exception {
        View decor = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(b));
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
