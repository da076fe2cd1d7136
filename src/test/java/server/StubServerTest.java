package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.CommonService;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.UserService;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.net.MyGsonConverterFactory;

import java.io.File;
import java.nio.file.Files;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/** The stand-in server, called through the app's own services built as ClientModule builds them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StubServerTest {

    private StubServer server;
    private CommonService common;
    private UserService user;

    @Before
    public void setUp() throws Exception {
        server = new StubServer(new File("stubs/server/replies"), new File("target/stub-server-test/requests.log")).start(0);
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(MyGsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder()).build())
                .baseUrl("https://app-server.example")
                .build();
        common = retrofit.create(CommonService.class);
        user = retrofit.create(UserService.class);
    }

    @After
    public void tearDown() {
        RetrofitUrlManager.getInstance().removeGlobalDomain();
        server.stop();
    }

    @Test
    public void pingAnswersSuccessAndIsRecorded() throws Exception {
        assertEquals("SUCCESS", common.pingHost(server.url() + "/_ping/host").blockingFirst());
        assertEquals("GET /_ping/host", server.requests().get(0).toString());
        assertTrue(new String(Files.readAllBytes(new File("target/stub-server-test/requests.log").toPath()), "UTF-8")
                .contains("GET /_ping/host"));
    }

    @Test
    public void sampleRepliesAreReadIntoTheEntries() {
        RetrofitUrlManager.getInstance().setGlobalDomain(server.url());
        assertNull(common.getAdvert().blockingFirst().getData());
        BaseResult<Home> home = user.userForAll().blockingFirst();
        assertEquals("王老师", home.getData().getUser_data().getTeacher().getName());
        assertEquals("/slogan/get_current.json", server.requests().get(0).path);
        assertEquals("GET", server.requests().get(1).method);
        assertEquals("/auth_api/get_user_data.json", server.requests().get(1).path);
    }

    @Test
    public void queryFormMultipartAndJsonBodiesAreRecorded() {
        RetrofitUrlManager.getInstance().setGlobalDomain(server.url());
        try {
            user.login("13800000000", "pw", 3).blockingFirst();
            fail();
        } catch (HttpException e) {
            assertEquals(404, e.code());
        }
        try {
            common.deleteVote(7).blockingFirst();
        } catch (HttpException ignored) {
        }
        try {
            user.uploadPortrait(MultipartBody.Part.createFormData("file", "me.png",
                    RequestBody.create(MediaType.parse("image/png"), new byte[]{1, 2, 3}))).blockingFirst();
        } catch (HttpException ignored) {
        }
        try {
            common.editorApp(RequestBody.create(MediaType.parse("application/json"), "{\"ids\":[1,2]}")).blockingFirst();
        } catch (HttpException ignored) {
        }
        assertEquals("username=13800000000&password=pw&school_id=3", server.requests().get(0).query);
        assertEquals("7", server.requests().get(1).field("vote_id"));
        StubServer.Field file = server.requests().get(2).fields.get(0);
        assertEquals("file me.png 3", file.name + " " + file.filename + " " + file.value);
        assertEquals("POST /app_homepage/edit_function_config.json body={\"ids\":[1,2]}", server.requests().get(3).toString());
    }
}
