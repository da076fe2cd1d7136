package com.vallador.zw_pt.doubleflyer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.entry.HomePage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.StubServer;

/**
 * Base of the screen tests: the app (MyApp with its Dagger graph) runs under Robolectric against
 * the stand-in server, whose replies each test writes. The host is set as the splash screen sets
 * it once its ping succeeds; {@link #logIn()} leaves what a login leaves (token and user file).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppScreenTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    protected StubServer server;
    protected File replies;
    protected Application app;
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        replies = tmp.newFolder("replies");
        server = new StubServer(replies, new File(tmp.getRoot(), "requests.log")).start(0);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("host", server.url()).commit();
        RetrofitUrlManager.getInstance().setGlobalDomain(server.url());
    }

    @After
    public void stopServer() {
        for (ActivityController<? extends Activity> c : opened) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already gone
            }
        }
        server.stop();
        // The default EventBus and the push helper outlive the test's application: start the next test with fresh ones.
        try {
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            // The push helper keeps the database it was given: the next test's app gives it its own.
            java.lang.reflect.Field push = com.vallador.zw_pt.doubleflyer.utils.umengpush.UmPushHelper.class.getDeclaredField("instance");
            push.setAccessible(true);
            push.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A successful envelope for the endpoint, with the given JSON as its data. */
    protected void reply(String path, String dataJson) throws Exception {
        envelope(path, "{\"is_success\":true,\"status_code\":0,\"msg\":\"\",\"data\":" + dataJson + "}");
    }

    /** A refused envelope for the endpoint. */
    protected void refuse(String path, int code, String msg) throws Exception {
        envelope(path, "{\"is_success\":false,\"status_code\":" + code + ",\"msg\":\"" + msg + "\",\"data\":null}");
    }

    private void envelope(String path, String body) throws Exception {
        File f = new File(replies, path.endsWith(".json") ? path : path + ".json");
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), body.getBytes(StandardCharsets.UTF_8));
    }

    /** The token, the user file and the home page file that a login leaves, from the sample replies. */
    protected void logIn() throws Exception {
        Home user = new Gson().fromJson(sampleData("auth_api/get_user_data.json"), Home.class);
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(app.getFilesDir(), "user_data")))) {
            out.writeObject(user.getUser_data());
        }
        HomePage home = new Gson().fromJson(sampleData("app_homepage/new_teacher_index.json"), HomePage.class);
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(app.getFilesDir(), "home_page")))) {
            out.writeObject(home);
        }
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("token_key", "token-1").commit();
    }

    private static String sampleData(String path) throws Exception {
        String json = new String(Files.readAllBytes(new File("stubs/server/replies/" + path).toPath()), StandardCharsets.UTF_8);
        return json.substring(json.indexOf("\"data\":") + 7, json.lastIndexOf('}'));
    }

    /** Starts the screen as Android would and lets it settle. */
    protected <T extends Activity> T open(Class<T> cls) throws Exception {
        return open(cls, new Intent(app, cls));
    }

    protected <T extends Activity> T open(Class<T> cls, Intent intent) throws Exception {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent);
        opened.add(c);
        // As on a device, a screen that finishes in onCreate is not started or resumed.
        c.create();
        if (!c.get().isFinishing()) c.start().postCreate(null).resume().visible().topActivityResumed(true);
        settle();
        return c.get();
    }

    /** Runs the main looper until the background calls have answered and nothing new arrives. */
    protected void settle() throws Exception {
        int seen = -1;
        long quiet = System.currentTimeMillis();
        long end = quiet + 10000;
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quiet < 400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            if (server.requests().size() != seen) {
                seen = server.requests().size();
                quiet = System.currentTimeMillis();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen the app started, or null. */
    protected Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** The simple class name of the screen the intent starts. */
    protected static String shortName(Intent i) {
        String c = i.getComponent().getClassName();
        return c.substring(c.lastIndexOf('.') + 1);
    }

    /** Texts shown in the activity's window. */
    protected static List<String> texts(Activity a) {
        return AppLauncher.visibleTexts(a);
    }

    /** Clicks the shown view whose text is exactly the given one. */
    protected void clickText(Activity a, String text) throws Exception {
        View v = find(a.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no view shows \"" + text + "\" in " + texts(a));
        v.performClick();
        settle();
    }

    /** Clicks the list row that shows the text. */
    protected void clickRow(Activity a, String text) throws Exception {
        View v = find(a.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no row shows \"" + text + "\" in " + texts(a));
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
        settle();
    }

    /** The shown text view whose text is exactly the given one, or null. */
    protected static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(String.valueOf(((TextView) v).getText()).trim())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The row the list shows for the adapter position. */
    protected static View row(RecyclerView rv, int position) {
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        if (h == null) throw new AssertionError("no row " + position);
        return h.itemView;
    }

    /** The row of the list that shows the text, or null. */
    protected static View rowWith(RecyclerView rv, String text) {
        View v = find(rv, text);
        while (v != null && v.getParent() != rv) v = (View) v.getParent();
        return v;
    }

    /** Whether the whole view is on the screen, as a teacher sees it without scrolling. */
    protected static boolean whollyShown(View v) {
        android.graphics.Rect r = new android.graphics.Rect();
        return v != null && v.getHeight() > 0 && v.getGlobalVisibleRect(r) && r.height() == v.getHeight();
    }

    /** Rows of the list that lie wholly inside the part of it the screen shows. */
    protected static int rowsInSight(RecyclerView rv) {
        int n = 0;
        if (rv.isShown()) for (int i = 0; i < rv.getChildCount(); i++) if (whollyShown(rv.getChildAt(i))) n++;
        return n;
    }

    /** The view's window, drawn as the screen shows it. */
    protected static android.graphics.Bitmap window(View v) {
        View root = v.getRootView();
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(b));
        return b;
    }

    /** The colour most of the view's box is drawn in, in its drawn window. */
    protected static int mostDrawn(android.graphics.Bitmap window, View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        java.util.Map<Integer, Integer> count = new java.util.HashMap<>();
        int most = 0;
        for (int x = Math.max(0, at[0]); x < Math.min(window.getWidth(), at[0] + v.getWidth()); x++) {
            for (int y = Math.max(0, at[1]); y < Math.min(window.getHeight(), at[1] + v.getHeight()); y++) {
                int c = window.getPixel(x, y);
                int n = count.merge(c, 1, Integer::sum);
                if (n > count.getOrDefault(most, 0)) most = c;
            }
        }
        return most;
    }

    /**
     * The contrast ratio (as WCAG computes it) of the text view's colour against the colour most of
     * its box is drawn in, with its window drawn as the screen shows it.
     */
    protected static double contrast(TextView t) {
        double l1 = luminance(t.getCurrentTextColor()), l2 = luminance(mostDrawn(window(t), t));
        return (Math.max(l1, l2) + 0.05) / (Math.min(l1, l2) + 0.05);
    }

    private static double luminance(int color) {
        double l = 0;
        double[] weight = {0.2126, 0.7152, 0.0722};
        for (int i = 0; i < 3; i++) {
            double c = ((color >> (16 - 8 * i)) & 0xFF) / 255.0;
            l += weight[i] * (c <= 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4));
        }
        return l;
    }

    /** The first web view at or below the view, or null. */
    protected static WebView findWeb(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = findWeb(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    /** The recorded request for the path (without leading slash), or null. */
    protected StubServer.Recorded request(String path) {
        for (StubServer.Recorded r : server.requests()) {
            if (r.toString().contains("/" + path)) return r;
        }
        return null;
    }

    /** Opens home with a menu of the one function and taps it, as a teacher opens it: the screen it starts. */
    protected Intent startedFromHomeMenu(int id, String name) throws Exception {
        reply("teacher/get_unread_service_message", "{\"unread_message_list\":[]}");
        reply("app_homepage/new_teacher_index", "{\"class_zone_data\":{},\"news_list\":[],\"service_switch_list\":[],\"function_menu\":"
                + "[{\"name\":\"办公\",\"function_list\":[{\"id\":" + id + ",\"name\":\"" + name + "\",\"role\":\"teacher\"}]}]}");
        Activity home = open(com.vallador.zw_pt.doubleflyer.mvp.ui.activity.HomeActivity.class);
        View v = find(home.getWindow().getDecorView(), name);
        if (v == null) throw new AssertionError("home shows no \"" + name + "\" in " + texts(home));
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        while (nextStarted() != null) {
            // screens home started on its own
        }
        v.performClick();
        settle();
        Intent last = null;
        for (Intent i = nextStarted(); i != null; i = nextStarted()) last = i;
        return last;
    }
}
