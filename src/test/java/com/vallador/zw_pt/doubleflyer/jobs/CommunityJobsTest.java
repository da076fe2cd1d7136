/*
 * Robolectric tests that drive the community and content screens end to end: class circle, albums,
 * moderation, class ranking, news, the points web page, the cloud disk and the resource library.
 * Each test logs in and gives the stub server canned JSON for the paths the screen asks for. It
 * then opens the activity and checks the texts shown, the requests recorded by the server and,
 * where the test is configured for a 360×640 dp phone, whether rows fit on screen. Actions are
 * usually followed by settle() before anything is asserted. Started intents are read with
 * lastStarted, which drains the started queue, so each call sees only what was launched since the
 * previous one. Several tests build the activity through an ActivityController and call recreate()
 * to check that lists and DialogFragments survive a rotation. The private helpers near the end
 * walk view trees, discount empty-view rows and build a fake redirect request for a WebView.
 */
package com.vallador.zw_pt.doubleflyer.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallador.zw_pt.doubleflyer.AppScreenTest;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.FileAndFolder;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AlbumDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ClassCircleActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CloudSearchActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CloudStorageActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DownloadRecordSpecialActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DynamicDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DynamicAuditActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.FriendsCircleActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.IntegralWebViewActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LoginActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.NewsAllActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.NewsCollectionActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.NewsListActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ResourceAssistantDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ResourceAssistantListActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ResourceAssistantNewActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.UploadPhotoActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.VitalityRankActivity;
import com.vallador.zw_pt.doubleflyer.widget.pickerview.lib.WheelView;
import com.vallador.zw_pt.doubleflyer.widget.pickerview.model.IPickerViewData;
import com.zhihu.matisse.ui.MatisseActivity;

import java.io.File;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Community & content: class circle, albums, moderation, ranking, news, points page, cloud disk, resources. */
public class CommunityJobsTest extends AppScreenTest {

    /**
     * Shared post fixture: id 55, two likes, not yet liked by the viewer. Tests copy it with
     * String.replace, which swaps every match, so any other "55" or copied text added here would
     * change the copies too.
     */
    private static final String POST = "{\"id\":55,\"content\":\"今天春游\",\"creator_name\":\"李老师\",\"creator_type\":\"teacher\","
            + "\"class_name\":\"一年级1班\",\"create_time\":\"2024-04-01 08:00:00\",\"like_count\":2,\"liked\":false}";

    /**
     * Liking the first post must send message_id=55 with status=like and show 3 in place of the
     * fixture's 2. The stub list still says 2, so the 3 can only come from the screen updating the
     * row itself.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void classCircleShowsPostsAndLikingOneCountsIt() throws Exception {
        logIn();
        // Two posts: the fixture and a copy with id 56 and a different text. The dictionaries are
        // empty, so neither post has images, comments or likes.
        reply("class_zone/message_list", "{\"message_count\":2,\"message_rows\":[" + POST + "," + POST.replace("55", "56").replace("今天春游", "运动会") + "],"
                + "\"message_image_dict\":{},\"comment_dict\":{},\"like_dict\":{}}");
        // The pending-approval list is answered with a zero count so that the class circle has
        // nothing waiting for review.
        reply("class_zone/head_teacher_message_deal_list", "{\"count\":0}");
        reply("class_zone/like", "{\"like_id\":77}");
        ClassCircleActivity a = open(ClassCircleActivity.class);
        // The failure message prints both the screen texts and the recorded requests, so a missing
        // post can be told apart from a request that never went out.
        assertTrue(texts(a) + " " + server.requests(), texts(a).contains("今天春游"));
        // On the 640 dp-high phone both post rows must be fully inside the list, not cut off at
        // its bottom edge.
        assertTrue(whollyShown(row(a.findViewById(R.id.dynamic_recycler), 0)) && whollyShown(row(a.findViewById(R.id.dynamic_recycler), 1)));
        // The row view is fetched once and reused after the click, so the count and praise-line
        // asserts read the same bound item.
        View row = row(a.findViewById(R.id.dynamic_recycler), 0);
        row.findViewById(R.id.ll_dynamic_praise).performClick();
        settle();
        StubServer.Recorded r = request("class_zone/like");
        assertNotNull(String.valueOf(server.requests()), r);
        // Both parameters are checked on the raw query string, so a change in parameter names or
        // in the status word breaks this test.
        assertTrue(r.query, r.query.contains("message_id=55") && r.query.contains("status=like"));
        assertEquals("3", ((TextView) row.findViewById(R.id.item_dynamic_praise_num)).getText().toString());
        // the liker's name shows on the praise line
        assertTrue(row.findViewById(R.id.rl_praise).isShown());
        assertTrue(((TextView) row.findViewById(R.id.tv_praise)).getText().toString().contains("老师"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void classAlbumsListTheClassAlbumsAndOpenOne() throws Exception {
        logIn();
        // Two albums of the same creator. Album 8 becomes the first real cell and album 9 the
        // second one.
        reply("class_zone/get_album_list", "{\"album_list\":[{\"id\":8,\"name\":\"春游相册\",\"image_count\":12,\"creator_id\":1},"
                + "{\"id\":9,\"name\":\"秋游相册\",\"image_count\":3,\"creator_id\":1}]}");
        // Answer for the upload made at the end of the test; the empty cover url is enough for the
        // send to count as done.
        reply("class_zone/add_message", "{\"new_face_image_url\":\"\"}");
        // The ALBUM extra switches FriendsCircleActivity into its album grid rather than its other
        // mode.
        FriendsCircleActivity a = open(FriendsCircleActivity.class,
                new Intent(app, FriendsCircleActivity.class).putExtra("type", FriendsCircleActivity.FCTYPE.ALBUM));
        StubServer.Recorded r = request("class_zone/get_album_list");
        assertNotNull(String.valueOf(server.requests()), r);
        // The album list request must be scoped to class 1.
        assertTrue(r.query, r.query.contains("class_id=1"));
        assertTrue(texts(a).toString(), texts(a).contains("春游相册"));
        // the new-album cell, then both albums, the second one on the grid's second line
        assertTrue(whollyShown(row(a.findViewById(R.id.album_recycler), 1)) && whollyShown(row(a.findViewById(R.id.album_recycler), 2)));
        // Row 0 is the new-album cell, so row 1 is album 8, and its look_album button must start
        // AlbumDetailActivity with album_id 8.
        row(a.findViewById(R.id.album_recycler), 1).findViewById(R.id.look_album).performClick();
        Intent next = lastStarted();
        assertEquals(AlbumDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(8, next.getIntExtra("album_id", -1));

        // the album list was cached: uploading into the second album names it and sends its id
        UploadPhotoActivity u = open(UploadPhotoActivity.class, new Intent(app, UploadPhotoActivity.class).putExtra("albumId", 9));
        // No new request is stubbed here, so the name for id 9 has to come from the list fetched
        // above.
        assertEquals("秋游相册", ((TextView) u.findViewById(R.id.album_name)).getText().toString());
        // The permissions are granted before the header tap so that the tap can go straight on to
        // launch the picker, whose intent lastStarted reads below.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        row(u.findViewById(R.id.upload_photo_recycler), 0).findViewById(R.id.upload_header).performClick();
        settle();
        // A three-byte file in the test's temporary folder stands in as the picked photo. Only its
        // path is passed on.
        File image = tmp.newFile("photo.jpg");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        // Feeds the picker's result back to the upload screen: a one-element path list plus the
        // original-size flag.
        shadowOf(u).receiveResult(lastStarted(), Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(Collections.singletonList(image.getPath())))
                .putExtra(MatisseActivity.EXTRA_RESULT_ORIGINAL_ENABLE, true));
        u.findViewById(R.id.send).performClick();
        settle();
        StubServer.Recorded r2 = request("class_zone/add_message");
        assertNotNull(String.valueOf(server.requests()), r2);
        // The upload must name album 9 in its form body, not album 8 that was opened earlier.
        assertEquals("9", r2.field("album_id"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void headTeacherApprovesAPendingPost() throws Exception {
        logIn();
        // Fragment shared by both pending comments. Each one answers post 55, which is why tapping
        // either row must open detail id 55.
        String answered = "\"comment_time\":\"2024-04-01 09:00\",\"message_data\":{\"id\":55,\"creator_id\":9,\"creator_name\":\"李老师\","
                + "\"content\":\"今天春游\",\"image_list\":[]}";
        // Counts for the two tabs: 2 comments and 1 post waiting, 3 in total.
        reply("class_zone/get_audit_num", "{\"comment_num\":2,\"message_num\":1,\"total\":3}");
        reply("class_zone/get_not_audit_comments", "{\"page_info\":{\"total\":2,\"page\":1,\"page_size\":10},\"comments\":["
                + "{\"id\":1,\"commentator_id\":3,\"commentator_name\":\"王家长\",\"content\":\"真好看\",\"comment_to_name\":\"\"," + answered + "},"
                + "{\"id\":2,\"commentator_id\":4,\"commentator_name\":\"张家长\",\"content\":\"下次还去\",\"comment_to_name\":\"\"," + answered + "}]}");
        // One pending post, the shared fixture, for the second tab's list.
        reply("class_zone/head_teacher_message_deal_list", "{\"count\":1,\"message_image_dict\":{},\"data_list\":[" + POST + "]}");
        // The audit call answers a JSON null body, and the test only checks what was sent.
        reply("class_zone/audit", "null");
        DynamicAuditActivity a = open(DynamicAuditActivity.class);
        assertTrue(texts(a).toString(), texts(a).contains("今天春游"));
        // the tab titles show on the white bar
        for (String tab : new String[]{"待审批评论", "待审批动态"}) {
            // Masking with 0xFFFFFF drops the alpha byte. An opaque white title, 0xFFFFFFFF,
            // becomes 0xFFFFFF and fails; any other colour passes, whatever its alpha.
            assertNotEquals(tab, 0xFFFFFF, ((TextView) find(a.getWindow().getDecorView(), tab)).getCurrentTextColor() & 0xFFFFFF);
        }
        // both replies waiting for review show on the phone screen; a tap opens the post they answer
        RecyclerView replies = a.findViewById(R.id.comments_approval_rv);
        assertTrue(whollyShown(row(replies, 0)) && whollyShown(row(replies, 1)));
        // Tapping the second pending comment must open the post it answers, id 55, taken from its
        // message_data.
        row(replies, 1).performClick();
        Intent detail = lastStarted();
        assertEquals(DynamicDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(55, detail.getIntExtra("id", 0));
        // Fields shared by the two comments in the detail reply below.
        String comment = "\"commentator_type\":\"parent\",\"comment_to\":\"\",\"comment_to_name\":\"\",\"comment_to_type\":\"\",\"comment_time\":\"2024-04-01 09:00:00\"";
        // Stubbed only now, after the intent is read and before open() starts the detail screen
        // that asks for it.
        reply("class_zone/detail", "{\"message_row\":" + POST + ",\"message_image_dict\":{\"image_list\":[]},\"comment_list\":["
                + "{\"id\":3,\"commentator_id\":5,\"commentator_name\":\"赵家长\",\"content\":\"谢谢老师\"," + comment + "},"
                + "{\"id\":4,\"commentator_id\":6,\"commentator_name\":\"钱家长\",\"content\":\"辛苦了\"," + comment + "}]}");
        Activity post = open(DynamicDetailActivity.class, detail);
        // Comments are shown as name, colon, content with no space.
        assertTrue(texts(post).toString(), texts(post).contains("赵家长:谢谢老师") && texts(post).contains("钱家长:辛苦了"));
        // The audit screen opened earlier is still alive, so its second list can be used after
        // visiting the detail screen.
        RecyclerView rv = a.findViewById(R.id.dynamic_audit_recycler);
        // Tapping the pending post opens a confirm dialog. Its sure button sends the approval.
        row(rv, 0).findViewById(R.id.item_dynamic_audit).performClick();
        settle();
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.sure).performClick();
        settle();
        StubServer.Recorded r = request("class_zone/audit");
        assertNotNull(String.valueOf(server.requests()), r);
        // Approval is sent as status=1 together with the post's id.
        assertTrue(r.query, r.query.contains("message_id=55") && r.query.contains("status=1"));
        // Once approved, the post must leave the list. The adapter may still count its empty view,
        // so with one empty row 1 minus 1 gives the expected 0.
        assertEquals(0, rv.getAdapter().getItemCount() - emptyRows(rv));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void vitalityRankingShowsMyClassAndTheSchoolTopList() throws Exception {
        logIn();
        // My class's entry carries its rank, 5. The scores are strings that the screen shows with
        // a suffix.
        reply("class_activity/my_ranking", "[{\"class_name\":\"一年级1班\",\"score\":\"88\",\"ranking\":5}]");
        reply("class_activity/total_ranking", "[{\"class_name\":\"二年级2班\",\"score\":\"95\"},{\"class_name\":\"一年级1班\",\"score\":\"88\"}]");
        VitalityRankActivity a = open(VitalityRankActivity.class);
        List<String> t = texts(a);
        // The school top list must show the other class with its suffixed score, and the rank 5
        // from my_ranking must show as plain text.
        assertTrue(t.toString(), t.contains("二年级2班") && t.contains("95分") && t.contains("5"));
        // each ranking line is 60 dp high: the score fits inside it
        View score = find(a.getWindow().getDecorView(), "95分");
        // The score's top and bottom must both lie inside its parent's height, so a taller text or
        // a shorter line fails here.
        assertTrue(score.getTop() >= 0 && score.getBottom() <= ((View) score.getParent()).getHeight());
    }

    @Test
    public void newsListOpensAnArticleWhoseLikeIsCounted() throws Exception {
        logIn();
        // The detail url is about:blank, so the article's web view loads nothing from the network.
        reply("news/get_list", "{\"page_num\":1,\"data_list\":[{\"id\":12,\"title\":\"春季开学通知\",\"create_time\":\"2024-02-20 08:00:00\","
                + "\"view_count\":9,\"mobile_detail_url\":\"about:blank\"}]}");
        // like_count 5 with liked false: the page first shows "赞 5", and one like must turn it
        // into "赞 6".
        reply("news/detail", "{\"news_data\":{\"title\":\"春季开学通知\",\"liked\":false,\"like_count\":5,\"collected\":false}}");
        reply("news/like", "null");
        NewsListActivity list = open(NewsListActivity.class);
        assertTrue(texts(list).toString(), texts(list).contains("春季开学通知"));
        // Robolectric records started activities without launching them, so the intent is read and
        // opened by hand.
        row(list.findViewById(R.id.new_list_recycler), 0).performClick();
        Intent next = lastStarted();
        assertEquals(NewsAllActivity.class.getName(), next.getComponent().getClassName());
        NewsAllActivity a = open(NewsAllActivity.class, next);
        assertTrue(texts(a).toString(), texts(a).contains("赞 5"));
        a.findViewById(R.id.praise).performClick();
        settle();
        StubServer.Recorded r = request("news/like");
        assertNotNull(String.valueOf(server.requests()), r);
        // The like is sent for news id 12 from the list row, with status=like.
        assertTrue(r.query, r.query.contains("news_id=12") && r.query.contains("status=like"));
        assertTrue(texts(a).toString(), texts(a).contains("赞 6"));
    }

    @Test
    public void pointsPageLoadsAndASignInRedirectLogsOut() throws Exception {
        logIn();
        reply("auth_api/logout", "null");
        // Both extras are read by the activity: the url is loaded into the web view and the title
        // is shown in the bar.
        IntegralWebViewActivity a = open(IntegralWebViewActivity.class, new Intent(app, IntegralWebViewActivity.class)
                .putExtra("url", "https://school.example/app_points/index").putExtra("title", "积分活动"));
        assertTrue(texts(a).toString(), texts(a).contains("积分活动"));
        WebView w = findWeb(a.findViewById(R.id.web_container));
        // The page must be loaded with exactly the url from the extra.
        assertEquals("https://school.example/app_points/index", shadowOf(w).getLastLoadedUrl());
        // Checked before the picker is opened, so a failure to parse the region data shows up here
        // rather than as an empty wheel later.
        assertFalse(ShadowToast.showedToast("省市信息数据解析失败"));
        // Called directly with an empty argument. It opens the region picker dialog examined
        // below.
        a.addAddress("");
        settle();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<WheelView> wheels = new ArrayList<>();
        // collect walks the dialog depth first, so wheel 0 is the first column in tree order and
        // wheel 2 the third.
        collect(picker, WheelView.class, wheels);
        assertEquals(34, wheels.get(0).getItemsCount());
        // Checks the first wheel's data at position 18 by its display text, through the picker's
        // data interface.
        assertEquals("广东省", ((IPickerViewData) wheels.get(0).getAdapter().get(18)).getPickerViewText());
        assertTrue(wheels.get(2).getItemsCount() > 0);
        List<TextView> labels = new ArrayList<>();
        collect(picker, TextView.class, labels);
        // Taps the first shown confirm label. get() throws if none is shown, which fails the test.
        labels.stream().filter(t -> "确定".contentEquals(t.getText())).findFirst().get().performClick();
        settle();
        // No wheel was turned, so the first entry of each column is sent, joined by '-', to the
        // page's callByAndroid function.
        assertEquals("javascript:callByAndroid('北京市-北京市-东城区')", shadowOf(w).getLastEvaluatedJavascript());
        // The web view client's override is called directly with a fake redirect to a login page.
        // That must log out and start LoginActivity.
        shadowOf(w).getWebViewClient().shouldOverrideUrlLoading(w, redirect("https://school.example/login"));
        settle();
        assertNotNull(String.valueOf(server.requests()), request("auth_api/logout"));
        assertEquals(LoginActivity.class.getName(), lastStarted().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cloudDiskShowsTheDisksAndTheRootFolderOfThePersonalDisk() throws Exception {
        logIn();
        // One shared disk, id 3, with two labels. The labels are what the search screen suggests
        // at the end of the test.
        reply("cloud_disk/get_my", "{\"disks\":[{\"id\":3,\"name\":\"学校云盘\",\"auth_type\":1,"
                + "\"labels\":[{\"id\":1,\"name\":\"教案\"},{\"id\":2,\"name\":\"试卷\"}]}]}");
        // The personal disk is asked for with id 0. Its root folder, id 10, holds one subfolder.
        reply("cloud_disk/get_disk_dicts.json/0", "{\"dicts\":[{\"id\":10,\"p_id\":0,\"disk_id\":0,\"name\":\"根目录\"},"
                + "{\"id\":11,\"p_id\":10,\"disk_id\":0,\"name\":\"教案\",\"create_time\":\"2024-01-02 10:00:00\"}]}");
        // Files of root folder 10, listed after its subfolder.
        reply("cloud_disk/get_files.json/10", "{\"files\":[{\"id\":5,\"name\":\"课件.pptx\",\"size\":2048,\"url\":\"/f/5\","
                + "\"upload_time\":\"2024-01-02 10:00:00\"},{\"id\":6,\"name\":\"试卷.docx\",\"size\":4096,\"url\":\"/f/6\","
                + "\"upload_time\":\"2024-01-03 10:00:00\"}]}");
        // The school disk, id 3, has its own root, id 20, with one subfolder and, below, one file.
        reply("cloud_disk/get_disk_dicts.json/3", "{\"dicts\":[{\"id\":20,\"p_id\":0,\"disk_id\":3,\"name\":\"学校云盘\"},"
                + "{\"id\":21,\"p_id\":20,\"disk_id\":3,\"name\":\"公开课\",\"create_time\":\"2024-01-02 10:00:00\"}]}");
        reply("cloud_disk/get_files.json/20", "{\"files\":[{\"id\":7,\"name\":\"校历.pdf\",\"size\":2048,\"url\":\"/f/7\","
                + "\"upload_time\":\"2024-01-02 10:00:00\"}]}");
        CloudStorageActivity a = open(CloudStorageActivity.class);
        List<String> t = texts(a);
        assertTrue(t.toString(), t.contains("个人云盘") && t.contains("学校云盘"));
        List<String> shown = new ArrayList<>();
        RecyclerView rv = a.findViewById(R.id.cloud_details_recycler);
        // Reads the adapter's backing data rather than views, so names of rows that are scrolled
        // off still count.
        for (Object o : ((com.chad.library.adapter.base.BaseQuickAdapter) rv.getAdapter()).getData()) {
            shown.add(((FileAndFolder.FileOrFolder) o).getName());
        }
        // The folder comes first, then the files in the order the server gave.
        assertEquals(java.util.Arrays.asList("教案", "课件.pptx", "试卷.docx"), shown);
        // on a phone the folder and both files are rows within the list's visible height
        for (String name : shown) {
            // rowWith finds the list row by its shown name. Null means the name is not in any
            // bound row.
            View row = rowWith(rv, name);
            assertNotNull(name + " not shown in " + texts(a), row);
            assertTrue(name + " ends at " + row.getBottom() + " below the list's " + rv.getHeight(), whollyShown(row));
        }

        // switching to the school disk names it in the title and shows its folder and file as rows
        com.google.android.material.tabs.TabLayout tabs = a.findViewById(R.id.classify);
        // Tab 1 is the school disk. Switching must fetch its root (id 20) and retitle the screen.
        tabs.getTabAt(1).view.performClick();
        settle();
        assertEquals("学校云盘", ((TextView) a.findViewById(R.id.title)).getText().toString());
        for (String name : new String[]{"公开课", "校历.pdf"}) {
            View row = find(a.getWindow().getDecorView(), name);
            assertNotNull(name + " not shown in " + texts(a), row);
            while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
            assertTrue(name + " below its list", row.getBottom() <= ((View) row.getParent()).getHeight());
        }
        // Going back to tab 0 must restore the personal disk's title.
        tabs.getTabAt(0).view.performClick();
        settle();
        assertEquals("个人云盘", ((TextView) a.findViewById(R.id.title)).getText().toString());

        // the disks were cached: the school disk's search suggests its labels
        CloudSearchActivity search = open(CloudSearchActivity.class, new Intent(app, CloudSearchActivity.class)
                .putExtra("disk_name", "学校云盘").putExtra("disk_id", 3).putExtra("auth_type", 1));
        ((EditText) search.findViewById(R.id.search_content)).setText("试");
        settle();
        assertTrue(texts(search).toString(), texts(search).stream().anyMatch(s -> s.contains("试卷")));
    }

    @Test
    public void checkedFilesActionsKeepDownloadAllowedWhenThePhoneIsTurned() throws Exception {
        logIn();
        // An empty disk list leaves only the personal disk, with a single file in its root.
        reply("cloud_disk/get_my", "{\"disks\":[]}");
        reply("cloud_disk/get_disk_dicts.json/0", "{\"dicts\":[{\"id\":10,\"p_id\":0,\"disk_id\":0,\"name\":\"根目录\"}]}");
        reply("cloud_disk/get_files.json/10", "{\"files\":[{\"id\":5,\"name\":\"a.pdf\",\"size\":3,\"url\":\"/f/5\","
                + "\"upload_time\":\"2024-01-02 10:00:00\"}]}");
        // Built through a controller rather than open() so that the activity can be recreated
        // below.
        ActivityController<CloudStorageActivity> c = Robolectric.buildActivity(CloudStorageActivity.class).setup();
        settle();
        // Batch mode lets a row tap check the file. cloud_permission then opens the dialog tagged
        // PermissionDialog.
        c.get().findViewById(R.id.batch).performClick();
        settle();
        rowWith(c.get().findViewById(R.id.cloud_details_recycler), "a.pdf").performClick();
        c.get().findViewById(R.id.cloud_permission).performClick();
        settle();
        // recreate() mimics a rotation. The dialog must come back from the fragment manager under
        // the same tag, with its download action still enabled.
        c.recreate();
        settle();
        androidx.fragment.app.DialogFragment d = (androidx.fragment.app.DialogFragment) c.get().getSupportFragmentManager()
                .findFragmentByTag("PermissionDialog");
        assertTrue(d.getDialog().findViewById(R.id.batch_download).isEnabled());
        // The controller owns this activity, so the test ends its lifecycle itself.
        c.pause().stop().destroy();
    }

    @Test
    public void downloadingACloudFileSavesItUnderTheNameTheServerGives() throws Exception {
        logIn();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // the cloud's file host names the file among other parameters
        com.lzy.okgo.OkGo.getInstance().setOkHttpClient(new okhttp3.OkHttpClient.Builder().addInterceptor(chain -> new okhttp3.Response.Builder()
                .request(chain.request()).protocol(okhttp3.Protocol.HTTP_1_1).code(200).message("OK")
                .header("Content-Disposition", "attachment; filename=\"a.pdf\"; size=3")
                .body(okhttp3.ResponseBody.create(null, "pdf")).build()).build());
        try {
            reply("cloud_disk/get_my", "{\"disks\":[]}");
            reply("cloud_disk/get_disk_dicts.json/0", "{\"dicts\":[{\"id\":10,\"p_id\":0,\"disk_id\":0,\"name\":\"根目录\"}]}");
            reply("cloud_disk/get_files.json/10", "{\"files\":[{\"id\":5,\"name\":\"a.pdf\",\"size\":3,\"url\":\"/f/5\","
                    + "\"upload_time\":\"2024-01-02 10:00:00\"}]}");
            CloudStorageActivity a = open(CloudStorageActivity.class);
            // The file's choose button opens the action dialog whose download button is pressed
            // next.
            rowWith(a.findViewById(R.id.cloud_details_recycler), "a.pdf").findViewById(R.id.cloud_file_choose).performClick();
            settle();
            ShadowDialog.getLatestDialog().findViewById(R.id.batch_download).performClick();
            // The expected target is the download folder under the app's files directory.
            File folder = new File(app.getFilesDir(), "download");
            java.util.concurrent.ThreadPoolExecutor pool = com.zw.baselibrary.server.OkDownload.getInstance().getThreadPool();
            // The download runs on the library's own pool. This polls every 50 ms, for at most 100
            // × 50 = 5000 ms, until the completed count reaches the task count.
            for (int i = 0; i < 100 && pool.getCompletedTaskCount() < pool.getTaskCount(); i++) Thread.sleep(50);
            settle();
            // The message lists what did land in the folder, so a wrongly named file can be seen.
            assertTrue(java.util.Arrays.toString(folder.list()), new File(folder, "a.pdf").isFile());
        } finally {
            // Runs even when an assertion fails, so the client set above is cleared in all cases.
            com.lzy.okgo.OkGo.getInstance().setOkHttpClient(null);
        }
    }

    @Test
    public void resourceLibraryListsResourcesSearchesByWordAndOpensOne() throws Exception {
        logIn();
        reply("resource/get_resource_list", "{\"count\":1,\"resources\":[{\"id\":14,\"name\":\"古诗朗读\",\"hits\":3,"
                + "\"type_name\":\"视频\",\"class_list\":[]}]}");
        // is_public true opens the public resource list.
        ResourceAssistantListActivity a = open(ResourceAssistantListActivity.class,
                new Intent(app, ResourceAssistantListActivity.class).putExtra("is_public", true));
        assertTrue(texts(a).toString(), texts(a).contains("古诗朗读"));
        EditText search = a.findViewById(R.id.search);
        search.setText("古诗");
        // Sends the keyboard's search action, the way pressing search on the soft keyboard does.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        // The search must be the last request recorded, after the first list load.
        StubServer.Recorded last = server.requests().get(server.requests().size() - 1);
        // The query is percent-encoded, so it is decoded as UTF-8 before looking for the Chinese
        // word.
        assertTrue(last.toString(), last.path.endsWith("resource/get_resource_list.json")
                && URLDecoder.decode(last.query, "UTF-8").contains("word=古诗"));
        row(a.findViewById(R.id.rv_res), 0).performClick();
        Intent next = lastStarted();
        assertEquals(ResourceAssistantDetailActivity.class.getName(), next.getComponent().getClassName());
        // Opening the row must hand the resource's id, 14, to the detail screen.
        assertEquals(14, next.getIntExtra("id", -1));
    }

    @Test
    public void resourceFiltersAreShownOnceAfterTheNetErrorPageReloadsTheList() throws Exception {
        logIn();
        // Sources for the filter headers: types, grade and class options, and subjects.
        reply("resource/get_types", "[{\"id\":2,\"name\":\"视频\"}]");
        reply("grade/get_grade_class_list", "{\"grade_class_for_select\":[{\"label\":\"一年级\",\"children\":[{\"label\":\"1班\",\"value\":1}]}]}");
        reply("subject/get_subjects", "[{\"id\":3,\"name\":\"语文\"}]");
        reply("resource/get_resource_list", "{\"count\":1,\"resources\":[{\"id\":14,\"name\":\"古诗朗读\",\"hits\":3,"
                + "\"type_name\":\"视频\",\"class_list\":[]}]}");
        ResourceAssistantListActivity a = open(ResourceAssistantListActivity.class);
        // The subject filter header must appear exactly once after the first load.
        assertEquals(texts(a).toString(), 1, Collections.frequency(texts(a), "相关科目"));
        // the network drops while searching, so the net-error page shows; once it is back the teacher taps that page
        server.stop();
        EditText search = a.findViewById(R.id.search);
        search.setText("古诗");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.net_error).getVisibility());
        // A fresh stub server with the same canned replies, logging to a second file so the first
        // log is kept.
        server = new StubServer(replies, new File(tmp.getRoot(), "requests-2.log")).start(0);
        // Retrofit is pointed at the new server's url, since it need not match the stopped one.
        me.jessyan.retrofiturlmanager.RetrofitUrlManager.getInstance().setGlobalDomain(server.url());
        a.findViewById(R.id.net_error_click).performClick();
        settle();
        // Still one header after the reload: a count of 2 would mean the filters were added a
        // second time.
        assertEquals(texts(a).toString(), 1, Collections.frequency(texts(a), "相关科目"));
    }

    @Test
    public void cloudSearchWithNoCachedDisksStillSearchesTheTypedName() throws Exception {
        logIn();
        reply("cloud_disk/search_by_name", "{\"files\":[{\"id\":5,\"name\":\"课件.pptx\",\"size\":2048,\"url\":\"/f/5\","
                + "\"upload_time\":\"2024-01-02 10:00:00\"}]}");
        // Opened directly, without visiting the disk list first, so no disks are cached for
        // suggestions.
        CloudSearchActivity a = open(CloudSearchActivity.class, new Intent(app, CloudSearchActivity.class)
                .putExtra("disk_name", "学校云盘").putExtra("disk_id", 3).putExtra("auth_type", 1));
        ((EditText) a.findViewById(R.id.search_content)).setText("课件");
        settle();
        // The first row under the search box must exist even with nothing cached, and tapping it
        // runs the search.
        row(a.findViewById(R.id.search_tip), 0).performClick();
        settle();
        StubServer.Recorded r = request("cloud_disk/search_by_name");
        assertNotNull(String.valueOf(server.requests()), r);
        // The typed name must be in the request body.
        assertTrue(r.body, r.body.contains("课件"));
    }

    @Test
    public void aVideosViewingRecordOpensAClassOnTheFirstTapAndClosesItOnTheSecond() throws Exception {
        logIn();
        reply("resource/get_sees", "[{\"class_name\":\"一年级1班\",\"count\":2,\"read_count\":1,\"data\":[{\"name\":\"王小明\",\"is_read\":true},"
                + "{\"name\":\"李小红\",\"is_read\":false}]},{\"class_name\":\"一年级2班\",\"count\":1,\"read_count\":0,\"data\":[{\"name\":\"赵小刚\"}]}]");
        // Gson builds a one-element file array from JSON. It is wrapped in an ArrayList for the
        // "data" extra.
        ArrayList<com.vallador.zw_pt.doubleflyer.entry.ResourceAssistantDetail.FilesBean> files = new ArrayList<>(java.util.Arrays.asList(new com.google.gson.Gson().fromJson(
                "[{\"id\":21,\"name\":\"古诗朗读\",\"file\":\"http://localhost/a.mp4\",\"file_type\":\"video\"}]",
                com.vallador.zw_pt.doubleflyer.entry.ResourceAssistantDetail.FilesBean[].class)));
        Activity a = open(com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ResourceAssistantPlayVideoActivity.class,
                new Intent(app, com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ResourceAssistantPlayVideoActivity.class).putExtra("data", files));
        ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.slide_pager)).setCurrentItem(1, false);
        settle();
        // The class label joins read_count and count: 1 of 2 read gives "(1/2)". The first tap
        // expands the class.
        clickRow(a, "一年级1班(1/2)");
        // Expanded, the class lists each pupil once. A second copy would mean rows were added
        // twice.
        assertEquals(texts(a).toString(), 1, Collections.frequency(texts(a), "王小明"));
        clickRow(a, "一年级1班(1/2)");
        // The second tap on the same class must collapse it again.
        assertFalse(texts(a).toString(), texts(a).contains("王小明"));
    }

    @Test
    public void ownResourceMenuStaysOpenWhenThePhoneIsTurned() throws Exception {
        logIn();
        reply("resource/get_resource_list", "{\"count\":1,\"resources\":[{\"id\":14,\"name\":\"古诗朗读\",\"hits\":3,"
                + "\"type_name\":\"视频\",\"is_author\":true,\"class_list\":[]}]}");
        ActivityController<ResourceAssistantListActivity> c = Robolectric.buildActivity(ResourceAssistantListActivity.class,
                new Intent(app, ResourceAssistantListActivity.class).putExtra("is_public", true)).setup();
        settle();
        // The edit button opens a bottom single-choice DialogFragment with the tag that is looked
        // up after the rotation.
        row(c.get().findViewById(R.id.rv_res), 0).findViewById(R.id.edit_res).performClick();
        settle();
        c.recreate();
        settle();
        // Only the dialog's return under its tag is checked, not its contents.
        assertNotNull(c.get().getSupportFragmentManager().findFragmentByTag("CommomBottomSingleChoiceDialog"));
        c.pause().stop().destroy();
    }

    /**
     * Logs in, stubs both download lists and builds DownloadRecordSpecialActivity for file 5 in
     * folder 10. The controller is returned set up, and the caller must destroy it.
     */
    private ActivityController<DownloadRecordSpecialActivity> openDownloadRecord() throws Exception {
        logIn();
        // Two teachers have not downloaded the file, the second without a phone, and one has. Two
        // is the count the SMS tip must show.
        reply("cloud_disk/get_download_result", "{\"not_downloaded\":[{\"name\":\"王芳\",\"phone\":\"13800000001\"},{\"name\":\"吴强\"}],"
                + "\"downloaded\":[{\"name\":\"李明\"}]}");
        // One download log entry for the teacher who downloaded the file.
        reply("cloud_disk/download_log", "{\"logs\":[{\"teacher_name\":\"李明\",\"download_time\":\"2024-01-02 10:00:00\"}]}");
        ActivityController<DownloadRecordSpecialActivity> c = Robolectric.buildActivity(DownloadRecordSpecialActivity.class,
                new Intent(app, DownloadRecordSpecialActivity.class).putExtra("file_id", 5).putExtra("dict_id", 10)
                        .putExtra("file_name", "课件.pptx")).setup();
        settle();
        return c;
    }

    /**
     * Opens the SMS tip, rotates, and returns the DialogFragment found under its tag after the
     * rotation, or null if it was not restored.
     */
    private androidx.fragment.app.DialogFragment smsTipAfterATurn(ActivityController<DownloadRecordSpecialActivity> c) throws Exception {
        c.get().findViewById(R.id.send_sms).performClick();
        settle();
        c.recreate();
        settle();
        return (androidx.fragment.app.DialogFragment) c.get().getSupportFragmentManager().findFragmentByTag("CloudFileSmsTipDialog");
    }

    @Test
    public void downloadRecordKeepsBothListsWhenThePhoneIsTurned() throws Exception {
        ActivityController<DownloadRecordSpecialActivity> c = openDownloadRecord();
        // Rotates straight away. Both lists must still be shown without the test stubbing anything
        // again.
        c.recreate();
        settle();
        assertTrue(texts(c.get()).toString(), texts(c.get()).contains("吴强"));
        ((androidx.viewpager.widget.ViewPager) c.get().findViewById(R.id.vp_base)).setCurrentItem(1, false);
        settle();
        assertTrue(texts(c.get()).toString(), texts(c.get()).contains("李明"));
        c.pause().stop().destroy();
    }

    @Test
    public void smsReminderTipKeepsTheFileAndTheCountWhenThePhoneIsTurned() throws Exception {
        ActivityController<DownloadRecordSpecialActivity> c = openDownloadRecord();
        androidx.fragment.app.DialogFragment tip = smsTipAfterATurn(c);
        // The tip must keep the not-downloaded count, 2, and the file name from the intent across
        // the rotation.
        assertEquals("发送短信，提醒2位老师下载学习文件:课件.pptx",
                ((TextView) tip.getDialog().findViewById(R.id.content)).getText().toString());
        c.pause().stop().destroy();
    }

    @Test
    public void smsReminderTipSendsTheReminderWhenConfirmedAfterThePhoneIsTurned() throws Exception {
        ActivityController<DownloadRecordSpecialActivity> c = openDownloadRecord();
        androidx.fragment.app.DialogFragment tip = smsTipAfterATurn(c);
        // Confirming the restored tip must still send the reminder for file 5.
        tip.getDialog().findViewById(R.id.send).performClick();
        settle();
        // Finds the first request whose query names the reminder operation. Requests without a
        // query are skipped.
        StubServer.Recorded sent = server.requests().stream().filter(r -> r.query != null
                && r.query.contains("operation=send_not_download_sms")).findFirst().orElse(null);
        assertNotNull(String.valueOf(server.requests()), sent);
        assertTrue(sent.query, sent.query.contains("file_id=5"));
        c.pause().stop().destroy();
    }

    @Test
    public void aHiddenCommentsReasonStaysInItsDialogWhenThePhoneIsTurned() throws Exception {
        logIn();
        // Status "2" with a reason marks the comment as hidden. It shows as name:content followed
        // by a tappable suffix.
        reply("class_zone/detail", "{\"message_row\":" + POST + ",\"message_image_dict\":{\"image_list\":[]},\"comment_list\":[{\"id\":3,"
                + "\"commentator_name\":\"赵家长\",\"content\":\"广告\",\"comment_to_name\":\"\",\"status\":\"2\",\"reason\":\"含有广告\"}]}");
        ActivityController<DynamicDetailActivity> c = Robolectric.buildActivity(DynamicDetailActivity.class,
                new Intent(app, DynamicDetailActivity.class).putExtra("id", 55)).setup();
        settle();
        TextView comment = (TextView) find(c.get().getWindow().getDecorView(), "赵家长:广告 不予显示 >");
        ((android.text.Spanned) comment.getText()).getSpans(0, comment.length(), android.text.style.ClickableSpan.class)[0].onClick(comment);
        settle();
        c.recreate();
        settle();
        androidx.fragment.app.DialogFragment d = (androidx.fragment.app.DialogFragment) c.get().getSupportFragmentManager()
                .findFragmentByTag("CommentRejectReasonDialog");
        // The reason must be shown in the dialog restored after the rotation.
        assertEquals("含有广告", ((TextView) d.getDialog().findViewById(R.id.reason)).getText().toString());
        c.pause().stop().destroy();
    }

    @Test
    public void aViewingRecordSheetAsksForTheSameFileWhenThePhoneIsTurned() throws Exception {
        logIn();
        reply("resource/get_sees", "[]");
        ActivityController<ResourceAssistantDetailActivity> c = Robolectric.buildActivity(ResourceAssistantDetailActivity.class,
                new Intent(app, ResourceAssistantDetailActivity.class).putExtra("id", 14)).setup();
        settle();
        // Built and shown directly for file 21, as the detail screen would show it.
        new com.vallador.zw_pt.doubleflyer.widget.dialog.ResWacthRecordDialog(21, true)
                .show(c.get().getSupportFragmentManager(), "ResWacthRecordDialog");
        settle();
        // Requests before the rotation are skipped, so only those made by the restored sheet are
        // checked.
        int before = server.requests().size();
        c.recreate();
        settle();
        List<String> asked = new ArrayList<>();
        for (StubServer.Recorded r : server.requests().subList(before, server.requests().size())) {
            // Keeps the query of every viewing-record request made after the rotation.
            if (r.path.endsWith("resource/get_sees.json")) asked.add(r.query);
        }
        assertFalse(String.valueOf(server.requests()), asked.isEmpty());
        // Each one must still ask for file 21. An empty list already failed above.
        for (String q : asked) assertTrue(asked.toString(), q.contains("file_id=21"));
        c.pause().stop().destroy();
    }

    // J66
    @Test
    public void savedNewsListsTheSavedArticlesAndOpensOne() throws Exception {
        // Saved articles must list both items with their view counts, and opening the second must
        // start the article screen for id 13.
        logIn();
        reply("news/my_collected_news", "{\"page_num\":1,\"data_list\":[{\"id\":12,\"title\":\"春季开学通知\",\"create_time\":\"2024-02-20 08:00:00\","
                + "\"view_count\":9,\"mobile_detail_url\":\"about:blank\"},{\"id\":13,\"title\":\"运动会报名\",\"create_time\":\"2024-03-20 08:00:00\","
                + "\"view_count\":4,\"mobile_detail_url\":\"about:blank\"}]}");
        NewsCollectionActivity a = open(NewsCollectionActivity.class);
        // View counts are shown with a prefix, here 9 for the first article.
        assertTrue(texts(a).toString(), texts(a).contains("春季开学通知") && texts(a).contains("运动会报名") && texts(a).contains("阅读 9"));
        RecyclerView rv = a.findViewById(R.id.rv_news_collection);
        View second = row(rv, 1);
        // A non-zero height shows the second row was laid out, not just bound.
        assertTrue(second.getHeight() > 0);
        // The click goes to the row's inner layout, which holds the click handler.
        second.findViewById(R.id.cl_news_collection).performClick();
        Intent next = lastStarted();
        assertEquals(NewsAllActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(13, next.getIntExtra("id", 0));
    }

    // --- helpers

    private static int emptyRows(RecyclerView rv) {
        // Counts the rows the adapter adds for its empty view, so callers can subtract them from
        // getItemCount. Adapters of any other type count 0.
        return rv.getAdapter() instanceof com.chad.library.adapter.base.BaseQuickAdapter
                ? ((com.chad.library.adapter.base.BaseQuickAdapter) rv.getAdapter()).getEmptyViewCount() : 0;
    }

    /**
     * Drains every started intent and returns the last. It fails when nothing was started, and
     * after it returns, earlier launches are gone from the queue.
     */
    private Intent lastStarted() {
        Intent last = null;
        for (Intent i = nextStarted(); i != null; i = nextStarted()) last = i;
        assertNotNull("nothing started", last);
        return last;
    }

    /**
     * Depth-first, parent before children. Only shown views of the type are kept, but the walk
     * still descends into hidden parents, whose children then fail isShown.
     */
    private static <T extends View> void collect(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v) && v.isShown()) out.add(type.cast(v));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), type, out);
        }
    }

    /**
     * A minimal request object: main frame, redirect, GET, no user gesture and no headers, for
     * calling shouldOverrideUrlLoading by hand.
     */
    private static WebResourceRequest redirect(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return true; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void aReplyJustPostedInTheClassCircleIsDeletedByItsOwnId() throws Exception {
        // Replying to a comment in the class circle and then deleting that reply must use the id
        // the server returns for the reply, not the parent's id.
        logIn();
        String comment = "\"commentator_type\":\"teacher\",\"comment_to\":\"\",\"comment_to_name\":\"\",\"comment_to_type\":\"\","
                + "\"comment_time\":\"2024-04-01 09:00:00\"";
        // A narrower replace, on "id":55 only, makes the second post. Post 55 gets two comments,
        // ids 70 and 71, keyed by its id as a string.
        reply("class_zone/message_list", "{\"message_count\":2,\"message_rows\":[" + POST + ","
                + POST.replace("\"id\":55", "\"id\":56").replace("今天春游", "明天放假") + "],\"message_image_dict\":{},\"like_dict\":{},"
                + "\"comment_dict\":{\"55\":[{\"id\":70,\"commentator_id\":9,\"commentator_name\":\"李老师\",\"content\":\"真好\"," + comment + "},"
                + "{\"id\":71,\"commentator_id\":8,\"commentator_name\":\"张老师\",\"content\":\"同去\"," + comment + "}]}}");
        reply("class_zone/head_teacher_message_deal_list", "{\"count\":0}");
        // The new reply comes back with id 91, which the delete below must use.
        reply("class_zone/comment", "{\"comment_id\":91}");
        reply("class_zone/delete_comment", "null");
        ClassCircleActivity a = open(ClassCircleActivity.class);
        assertTrue(texts(a).toString(), texts(a).contains("李老师:真好") && texts(a).contains("张老师:同去"));
        RecyclerView comments = row(a.findViewById(R.id.dynamic_recycler), 0).findViewById(R.id.item_dynamic_chat_recycler);
        // Tapping comment 70 opens the reply dialog, so the reply is sent with
        // parent_comment_id=70.
        row(comments, 0).performClick();
        settle();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.content)).setText("谢谢");
        d.findViewById(R.id.submit_tv).performClick();
        settle();
        StubServer.Recorded r = request("class_zone/comment");
        assertNotNull(String.valueOf(server.requests()), r);
        assertTrue(r.query, r.query.contains("message_id=55") && r.query.contains("parent_comment_id=70"));

        // Fetched again, since the list of comments may have been rebound after the reply was
        // added.
        comments = row(a.findViewById(R.id.dynamic_recycler), 0).findViewById(R.id.item_dynamic_chat_recycler);
        // The two fixture comments fill rows 0 and 1, so the new reply is row 2.
        TextView mine = row(comments, 2).findViewById(R.id.item_dynamic_comment);
        assertTrue(mine.getText().toString(), mine.getText().toString().endsWith(":谢谢"));
        // A raw down/up pair at (10, 10) is sent instead of performClick, so the view's touch
        // handling runs as it does for a finger.
        mine.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        mine.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 10, 10, 0));
        settle();
        // The delete action lives in the popup window opened by that tap.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.delete).performClick();
        settle();
        r = request("class_zone/delete_comment");
        assertNotNull(String.valueOf(server.requests()), r);
        // The delete must name 91, the reply's own id, rather than 70, its parent.
        assertTrue(r.query, r.query.contains("comment_id=91"));
    }

    // J69
    @Test
    public void newResourceIsSentWithItsTypeAndClasses() throws Exception {
        logIn();
        // Two types. The picker is confirmed without turning it, so the first, 视频 with id 2, is
        // chosen.
        reply("resource/get_types", "[{\"id\":2,\"name\":\"视频\"},{\"id\":3,\"name\":\"课件\"}]");
        reply("resource/add_resource", "null");
        ResourceAssistantNewActivity a = open(ResourceAssistantNewActivity.class,
                new Intent(app, ResourceAssistantNewActivity.class).putExtra("isAdmin", false));
        // The form's title and field labels must all show for a non-admin.
        assertTrue(texts(a).toString(), texts(a).containsAll(java.util.Arrays.asList("新建课堂", "资源类型", "班级", "科目", "上传封面")));
        ((EditText) a.findViewById(R.id.tv_resource_theme)).setText("古诗朗读");
        a.findViewById(R.id.click_resource_type).performClick();
        settle();
        ArrayList<View> ok = new ArrayList<>();
        // Collects every view in the dialog whose text matches the confirm label. The first one is
        // tapped.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        ok.get(0).performClick();
        settle();
        assertEquals("视频", ((TextView) a.findViewById(R.id.tv_resource_type)).getText().toString());
        a.findViewById(R.id.click_class).performClick();
        settle();
        Intent pick = lastStarted();
        // The class picker's result comes back as comma-joined ids and names, which the form shows
        // and sends as they are.
        shadowOf(a).receiveResult(pick, android.app.Activity.RESULT_OK,
                new Intent().putExtra("class_ids", "1,2").putExtra("class_names", "一年级1班,一年级2班"));
        assertTrue(texts(a).toString(), texts(a).contains("一年级1班,一年级2班"));
        a.findViewById(R.id.finish).performClick();
        settle();
        StubServer.Recorded r = request("resource/add_resource");
        assertNotNull(String.valueOf(server.requests()), r);
        // The form fields carry the typed name, type id 2 and the joined class ids.
        assertEquals("古诗朗读", r.field("name"));
        assertEquals("2", r.field("type_id"));
        assertEquals("1,2", r.field("class_ids"));
        // A successful save closes the screen.
        assertTrue(a.isFinishing());
    }
}
