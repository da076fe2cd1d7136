/*
 * Robolectric tests for the pickers and viewers that many jobs share: the teacher and department
 * picker, the approver picker, the id-name picker, the web page, its share sheet and the
 * attachment downloader. Most tests log in first and queue a canned server reply before opening
 * the screen, because the screen fetches its data while it starts. The test then taps rows or
 * buttons and calls settle() so posted work finishes. It checks the result intent, the next
 * started intent, the web view's loaded address or the files written.
 */
package com.vallador.zw_pt.doubleflyer.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.vallador.zw_pt.doubleflyer.AppScreenTest;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Approver;
import com.vallador.zw_pt.doubleflyer.entry.Contact;
import com.vallador.zw_pt.doubleflyer.entry.RepairApplyObj;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AttachmentDownActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DepartmentContactActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.IdNameSelectActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.RepairDepartActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SalaryDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WebViewActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.ShareDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import server.StubServer;

/** Shared pickers and viewers that many jobs open. */
public class SharedJobsTest extends AppScreenTest {

    @Test
    public void teacherPickerListsTheSchoolsTeachersAndReturnsThoseChosen() throws Exception {
        logIn();
        // The canned reply has one group, W, with two teachers (ids 21 and 22, user_ids 31 and
        // 32), and empty group and department lists, so only the teacher tab has rows.
        reply("authority/get_teacher_select_data", "{\"teacher_data_list\":[{\"group_char\":\"W\",\"teacher_list\":["
                + "{\"id\":21,\"user_id\":31,\"name\":\"王芳\"},{\"id\":22,\"user_id\":32,\"name\":\"吴强\"}]}],"
                + "\"group_list\":[],\"dept_role_tree_list\":[]}");
        Intent intent = new Intent(app, DepartmentContactActivity.class);
        intent.putExtra("type", "notice");
        DepartmentContactActivity a = open(DepartmentContactActivity.class, intent);
        // The request is looked up after open, so finding it proves the screen asked the server
        // while starting.
        StubServer.Recorded r = request("authority/get_teacher_select_data");
        assertNotNull(String.valueOf(server.requests()), r);
        // The "notice" value of the "type" extra must reach the server as service=notice in the
        // query string.
        assertTrue(r.query, r.query.contains("service=notice"));
        assertTrue(texts(a).toString(), texts(a).contains("吴强"));
        clickRow(a, "吴强");
        a.findViewById(R.id.complete).performClick();
        settle();
        // Checking 吴强 and tapping complete should return exactly one contact, and its id is 22,
        // the entry's id rather than its user_id of 32.
        Intent result = Shadows.shadowOf(a).getResultIntent();
        List<Contact.SingleContact> chosen = result.getParcelableArrayListExtra("contact");
        assertEquals(1, chosen.size());
        assertEquals(22, chosen.get(0).getId());
        assertEquals("吴强", chosen.get(0).getName());
    }

    @Test
    public void departmentTabListsADepartmentWithoutSubDepartmentsWhenOneIsAlreadyChosen() throws Exception {
        logIn();
        reply("authority/get_teacher_select_data", "{\"teacher_data_list\":[],\"group_list\":[],\"dept_role_tree_list\":["
                + "{\"value\":1,\"label\":\"校办\",\"type\":\"dept\"},"
                + "{\"value\":2,\"label\":\"教务处\",\"type\":\"dept\",\"children\":[{\"value\":21,\"label\":\"教研室\",\"type\":\"dept\"}]}]}");
        // The contact chosen in advance mirrors 教务处 (value 2), the department that has the
        // sub-department 教研室, while 校办 has no children.
        Contact.SingleContact chosen = new Contact.SingleContact();
        chosen.setId(2);
        chosen.setName("教务处");
        chosen.setType(2);
        ArrayList<Contact.SingleContact> contacts = new ArrayList<>();
        contacts.add(chosen);
        Intent intent = new Intent(app, DepartmentContactActivity.class);
        intent.putExtra("type", "notice");
        intent.putParcelableArrayListExtra("contact", contacts);
        DepartmentContactActivity a = open(DepartmentContactActivity.class, intent);
        ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.depart_pager)).setCurrentItem(2);
        settle();
        assertTrue(texts(a).toString(), texts(a).contains("校办"));
    }

    @Test
    public void approverPickerOpensARoleAndReturnsTheMembersChecked() throws Exception {
        logIn();
        // Gson builds the RepairApplyObj from JSON, giving one role, 后勤处, with members 张三 (11) and
        // 李四 (12), and it travels to the screen as an extra.
        RepairApplyObj role = new Gson().fromJson("{\"role_list\":[{\"id\":1,\"name\":\"后勤处\",\"member_list\":["
                + "{\"id\":11,\"name\":\"张三\"},{\"id\":12,\"name\":\"李四\"}]}]}", RepairApplyObj.class);
        Intent intent = new Intent(app, RepairDepartActivity.class);
        intent.putExtra("role", role);
        // The default role list is empty, so nothing starts checked and the result can only hold
        // the member tapped here.
        intent.putParcelableArrayListExtra("default_role", new ArrayList<Approver>());
        RepairDepartActivity a = open(RepairDepartActivity.class, intent);
        // Tapping the role row must expand its members, which the check for 李四 confirms before a
        // member is tapped.
        clickRow(a, "后勤处");
        assertTrue(texts(a).toString(), texts(a).contains("李四"));
        clickRow(a, "李四");
        a.findViewById(R.id.sure).performClick();
        settle();
        // After sure, the result under "repair_role" holds one approver whose id is 12, and the
        // screen is finishing.
        List<Approver> chosen = Shadows.shadowOf(a).getResultIntent().getParcelableArrayListExtra("repair_role");
        assertEquals(1, chosen.size());
        assertEquals(12, chosen.get(0).getId());
        assertTrue(a.isFinishing());
    }

    @Test
    public void idNamePickerOpensTheGivenScreenWithTheChosenId() throws Exception {
        // The map pairs ids with labels in insertion order, and the screen receives both the map
        // and the class to start on a tap.
        LinkedHashMap<Integer, String> data = new LinkedHashMap<>();
        data.put(3, "三月");
        data.put(4, "四月");
        Intent intent = new Intent(app, IdNameSelectActivity.class);
        intent.putExtra("activity", SalaryDetailActivity.class);
        intent.putExtra("data", data);
        IdNameSelectActivity a = open(IdNameSelectActivity.class, intent);
        clickRow(a, "四月");
        // Tapping 四月 starts the screen named in the "activity" extra and passes that row's key, 4,
        // as the serializable "id" extra.
        Intent next = nextStarted();
        assertEquals(SalaryDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getSerializableExtra("id"));
    }

    @Test
    public void webPageShowsItsTitleAndLoadsTheAddress() throws Exception {
        logIn();
        Intent intent = new Intent(app, WebViewActivity.class);
        intent.putExtra("title", "学期总结");
        // The address points at the stub server, so the loaded URL can be compared exactly.
        intent.putExtra("url", server.url() + "/pages/term.html");
        WebViewActivity a = open(WebViewActivity.class, intent);
        assertTrue(texts(a).toString(), texts(a).contains("学期总结"));
        // The web view sits somewhere inside web_container, and findWeb searches that container
        // for it.
        WebView web = findWeb(a.findViewById(R.id.web_container));
        assertNotNull(web);
        assertEquals(server.url() + "/pages/term.html", Shadows.shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aWeChatOnlyShareSheetStaysWeChatOnlyWhenThePhoneIsTurned() throws Exception {
        logIn();
        // Both storage permissions are granted before the screen is built.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent intent = new Intent(app, WebViewActivity.class).putExtra("title", "学期总结")
                .putExtra("url", server.url() + "/pages/term.html").putExtra("share_type", ShareDialog.SHARE_TYPE_WEIXIN);
        // A raw ActivityController is used instead of open so that the same activity can be
        // recreated later in the test.
        ActivityController<WebViewActivity> c = Robolectric.buildActivity(WebViewActivity.class, intent).setup();
        settle();
        c.get().findViewById(R.id.share).performClick();
        settle();
        // Recreating the activity simulates turning the phone, and the sheet shown before must
        // come back under the "ShareDialog" tag and still honour the WeChat-only share_type.
        c.recreate();
        settle();
        ShareDialog sheet = (ShareDialog) c.get().getSupportFragmentManager().findFragmentByTag("ShareDialog");
        assertEquals(View.VISIBLE, sheet.getDialog().findViewById(R.id.btnWx).getVisibility());
        assertEquals(View.GONE, sheet.getDialog().findViewById(R.id.btnQQ).getVisibility());
        // isShown is false whether the Weibo button itself or one of its parents is hidden.
        assertFalse(sheet.getDialog().findViewById(R.id.btnSina).isShown());
        c.pause().stop().destroy();
    }

    @Test
    public void attachmentDownloadsIntoTheAttachmentFolderThenOffersToOpen() throws Exception {
        byte[] content = "plan".getBytes("UTF-8");
        // The stub serves /files/plan.docx from files/plan.docx.json under the replies folder, so
        // these four bytes are the download's body.
        File served = new File(replies, "files/plan.docx.json");
        served.getParentFile().mkdirs();
        Files.write(served.toPath(), content);
        Intent intent = new Intent(app, AttachmentDownActivity.class);
        intent.putExtra("name", "教学计划.docx");
        intent.putExtra("url", server.url() + "/files/plan.docx");
        AttachmentDownActivity a = open(AttachmentDownActivity.class, intent);
        // The open button stays hidden until the file exists.
        assertTrue(a.findViewById(R.id.open_attachment).getVisibility() != View.VISIBLE);
        a.findViewById(R.id.download_attachment).performClick();
        settle();
        // The saved name comes from the "name" extra added to the attachment folder path, not from
        // the URL's plan.docx.
        File saved = new File(CommonUtils.attachmentPath(app) + "教学计划.docx");
        assertTrue(saved.getPath(), saved.isFile());
        assertArrayEquals(content, Files.readAllBytes(saved.toPath()));
        assertEquals(View.VISIBLE, a.findViewById(R.id.open_attachment).getVisibility());

        // Opening the screen again with the same intent shows the open button at once, because the
        // file is already on disk.
        AttachmentDownActivity again = open(AttachmentDownActivity.class, intent);
        assertEquals(View.VISIBLE, again.findViewById(R.id.open_attachment).getVisibility());
    }
}
