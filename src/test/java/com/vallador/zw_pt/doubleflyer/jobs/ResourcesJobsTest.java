/*
 * Drives the venue, stock-claim, purchase, asset, patrol, teacher activity, salary and live
 * screens under Robolectric against the stub server. Each test logs in, queues canned replies,
 * opens a screen and taps it. It then asserts on the texts shown, the next started intent, or the
 * query and body the server recorded. clickRowChild taps a view inside one recycler row, and
 * setText fills an EditText. Tests that check what is in sight or legible use a fixed 360x640dp
 * screen with native graphics.
 */
package com.vallador.zw_pt.doubleflyer.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.vallador.zw_pt.doubleflyer.AppScreenTest;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ThingsClaimBean;
import com.vallador.zw_pt.doubleflyer.entry.ThingsClassType;
import com.vallador.zw_pt.doubleflyer.entry.depart.TeacherInfo;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ActivityTeacherActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ActivityTeacherDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DutyAddressListActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DutyManageListActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DutyScanActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DutyScanResultActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LiveApplyActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LiveListActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SalaryDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SalaryListActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SiteHandleDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SiteManageActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SiteMyApplyActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SiteReservationActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SuppliesActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SuppliesDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SuppliesHandOverActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ThingsApplyDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ThingsApplyInputActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ThingsApplyListActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ThingsApproveActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ThingsClaimDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ThingsClaimInputActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ThingsClaimListActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ThingsDetailActivity;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.zhihu.matisse.ui.MatisseActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Resources: venues, stock claims and depot, purchase, approvals, assets, patrol, activities, salary, live. */
public class ResourcesJobsTest extends AppScreenTest {

    /**
     * Taps child inside the row at adapter position row. findViewHolderForAdapterPosition returns
     * null for a row that is not laid out, so that row must already be on screen or the call
     * throws.
     */
    private static void clickRowChild(Activity a, int recycler, int row, int child) {
        RecyclerView rv = a.findViewById(recycler);
        rv.findViewHolderForAdapterPosition(row).itemView.findViewById(child).performClick();
    }

    /**
     * The cast is unchecked, so id must name an EditText.
     */
    private void setText(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }


    // J34
    @Test
    public void venueBookingListsSitesFiltersByNameAndOpensTheTappedOne() throws Exception {
        logIn();
        // This reply is a bare JSON array, not wrapped in an object. Site 7 lists admin 1 and site
        // 8 lists admin 5.
        reply("site_book/get_sites.json", "[{\"id\":7,\"name\":\"篮球馆\",\"address\":\"东区\",\"admin_id_list\":[1]},"
                + "{\"id\":8,\"name\":\"报告厅\",\"address\":\"西区\",\"admin_id_list\":[5]}]");
        SiteReservationActivity a = open(SiteReservationActivity.class);
        assertTrue(texts(a).toString(), texts(a).contains("篮球馆") && texts(a).contains("报告厅"));
        // the teacher (id 1) administers 篮球馆: the manager icon shows instead of "my apply"
        assertEquals(View.VISIBLE, a.findViewById(R.id.site_manager).getVisibility());
        // site_apply is hidden with INVISIBLE, not GONE, so it keeps its slot in the layout.
        assertEquals(View.INVISIBLE, a.findViewById(R.id.site_apply).getVisibility());
        // Typing narrows the list by name, so "报告" keeps only the second site.
        setText(a, R.id.search, "报告");
        settle();
        assertFalse(texts(a).contains("篮球馆"));
        clickRow(a, "报告厅");
        Intent next = nextStarted();
        // shortName is the started class without its package. The row passes its own id and
        // address as site_id and site_place.
        assertEquals("SiteActivity", shortName(next));
        assertEquals(8, next.getIntExtra("site_id", -1));
        assertEquals("西区", next.getStringExtra("site_place"));
    }

    @Test
    public void venueBookingForATeacherWhoAdministersNoSiteShowsMyApply() throws Exception {
        logIn();
        // Neither site lists admin 1, and the second has no admin list at all, so the manager icon
        // is hidden and my-apply shows.
        reply("site_book/get_sites.json", "[{\"id\":8,\"name\":\"报告厅\",\"admin_id_list\":[5]},{\"id\":9,\"name\":\"操场\"}]");
        SiteReservationActivity a = open(SiteReservationActivity.class);
        assertEquals(View.INVISIBLE, a.findViewById(R.id.site_manager).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.site_apply).getVisibility());
    }

    // J35
    @Test
    public void siteManagementListsManagedSitesAndOpensTheAdminCalendar() throws Exception {
        logIn();
        reply("site_book/get_admin_unapproved.json", "[{\"id\":7,\"name\":\"篮球馆\",\"address\":\"东区\",\"need_approve\":true}]");
        SiteManageActivity a = open(SiteManageActivity.class);
        assertTrue(texts(a).toString(), texts(a).contains("篮球馆"));
        clickRow(a, "篮球馆");
        Intent next = nextStarted();
        assertEquals("SiteAdminActivity", shortName(next));
        assertEquals(7, next.getIntExtra("site_id", -1));
        // need_approve is carried from the row into the calendar intent.
        assertTrue(next.getBooleanExtra("need_approve", false));
    }

    // J36
    @Test
    public void thingsClaimListShowsMyClaimsAndTheDepotEntriesForAStoreManager() throws Exception {
        logIn();
        // A depot role of manager shows the admin section. The deal_list count of 3 is fetched
        // with get_count=T and shown as the pending number.
        reply("asset/get_depot_list.json", "{\"data_list\":[{\"id\":1,\"name\":\"总仓\",\"role\":\"manager\"}]}");
        reply("asset/deal_list.json", "{\"count\":3}");
        reply("asset/my_apply.json", "{\"count\":2,\"page_num\":1,\"data_list\":[{\"id\":11,\"status\":1,\"item_name\":\"白板笔\",\"apply_time\":\"2024-03-01\"},"
                + "{\"id\":12,\"status\":1,\"item_name\":\"粉笔\",\"apply_time\":\"2024-03-02\"}]}");
        ThingsClaimListActivity a = open(ThingsClaimListActivity.class);
        assertTrue(texts(a).toString(), texts(a).contains("白板笔") && texts(a).contains("粉笔"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.admin_container).getVisibility());
        assertEquals("3", ((android.widget.TextView) a.findViewById(R.id.handle_num)).getText().toString());
        assertTrue(request("asset/deal_list").query.contains("get_count=T"));
        clickRow(a, "白板笔");
        Intent next = nextStarted();
        assertEquals("ThingsClaimDetailActivity", shortName(next));
        assertEquals(11, next.getIntExtra("id", -1));

        // A claim made, edited or stocked elsewhere posts UpdateListBus: the list reloads from page 1.
        int before = server.requests().size();
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus());
        settle();
        StubServer.Recorded reload = null;
        // The first my_apply call after the post is taken as the reload.
        for (StubServer.Recorded r : server.requests().subList(before, server.requests().size())) {
            if (reload == null && r.path.endsWith("asset/my_apply.json")) reload = r;
        }
        assertNotNull(String.valueOf(server.requests()), reload);
        // The trailing & keeps page_index=1 from also matching page_index=10 or higher.
        assertTrue(reload.query, reload.query.contains("page_index=1&"));
    }

    @Test
    public void thingsClaimListHidesTheDepotEntriesFromAPlainTeacher() throws Exception {
        logIn();
        // A depot role of user hides the admin section, and handle_num becomes INVISIBLE.
        reply("asset/get_depot_list.json", "{\"data_list\":[{\"id\":1,\"name\":\"总仓\",\"role\":\"user\"}]}");
        reply("asset/deal_list.json", "{\"count\":0}");
        reply("asset/my_apply.json", "{\"count\":0,\"page_num\":1,\"data_list\":[]}");
        ThingsClaimListActivity a = open(ThingsClaimListActivity.class);
        assertTrue(a.findViewById(R.id.admin_container).getVisibility() != View.VISIBLE);
        assertEquals(View.INVISIBLE, a.findViewById(R.id.handle_num).getVisibility());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void thingsClaimDetailOffersTheClaimHistoryOnlyOnSomeoneElsesClaim() throws Exception {
        // The same apply_detail reply serves both opens below. The claim history shows or hides
        // according to the route taken to the detail, not the data.
        logIn();
        reply("asset/get_depot_list.json", "{\"data_list\":[{\"id\":1,\"name\":\"总仓\",\"role\":\"manager\"}]}");
        reply("asset/my_apply.json", "{\"page_num\":1,\"data_list\":[{\"id\":11,\"status\":0,\"item_name\":\"白板笔\",\"apply_time\":\"2024-03-01\"},"
                + "{\"id\":12,\"status\":1,\"item_name\":\"粉笔\",\"apply_time\":\"2024-03-02\"}]}");
        reply("asset/deal_list.json", "{\"count\":2,\"page_num\":1,\"data_list\":["
                + "{\"id\":21,\"status\":0,\"name\":\"白板笔\",\"number\":2,\"applicant_name\":\"赵老师\",\"audit_abled\":true},"
                + "{\"id\":22,\"status\":0,\"name\":\"订书机\",\"number\":1,\"applicant_name\":\"钱老师\",\"audit_abled\":true}]}");
        reply("asset/apply_detail.json", "{\"apply_data\":{\"id\":11,\"status\":0,\"number\":2,\"applicant_name\":\"赵老师\",\"apply_time\":\"2024-03-01\",\"apply_unit\":\"一年级1班\",\"audit_abled\":true},"
                + "\"item_data\":{\"id\":4,\"name\":\"白板笔\",\"unit\":\"支\",\"stock\":12,\"depot_name\":\"总仓\"}}");
        // isAdmin true makes the handle entry available on the list.
        ThingsClaimListActivity list = open(ThingsClaimListActivity.class, new Intent(app, ThingsClaimListActivity.class).putExtra("isAdmin", true));
        clickRow(list, "白板笔");
        Activity mine = open(ThingsClaimDetailActivity.class, nextStarted());
        assertFalse(texts(mine).toString(), texts(mine).contains("领用记录"));
        list.findViewById(R.id.handle).performClick();
        ThingsApproveActivity handle = open(ThingsApproveActivity.class, nextStarted());
        // cl_detail in the first handle row opens another teacher's claim.
        clickRowChild(handle, R.id.rcy, 0, R.id.cl_detail);
        Activity other = open(ThingsClaimDetailActivity.class, nextStarted());
        assertTrue(texts(other).toString(), texts(other).contains("领用记录"));
    }

    // J37
    @Test
    public void stockItemDetailShowsTheItemAndItsStock() throws Exception {
        logIn();
        reply("asset/item_detail.json", "{\"item_data\":{\"id\":4,\"name\":\"白板笔\",\"brand\":\"晨光\",\"unit\":\"支\","
                + "\"total_capacity\":50,\"stock\":12,\"depot_name\":\"总仓\",\"description\":\"黑色\",\"extra_data\":[],\"image_url_list\":[{\"image_url\":\"/i/1.jpg\",\"thumbnail_url\":\"/i/1.jpg\"},{\"image_url\":\"/i/2.jpg\",\"thumbnail_url\":\"/i/2.jpg\"}]}}");
        ThingsDetailActivity a = open(ThingsDetailActivity.class,
                new Intent(app, ThingsDetailActivity.class).putExtra("id", 4).putExtra("isStoreManager", true));
        // The detail is fetched with item_id taken from the id extra.
        assertTrue(request("asset/item_detail").query.contains("item_id=4"));
        assertTrue(texts(a).toString(), texts(a).contains("白板笔"));
        assertTrue(texts(a).contains("物品品牌：晨光"));
        // Stock figures are shown with the unit appended: a stock of 12 and a unit of 支 read
        // 剩余库存：12支.
        assertTrue(texts(a).contains("剩余库存：12支"));
        assertTrue(texts(a).contains("库存总量：50支"));
        // Two image_url_list entries give two rows.
        assertEquals(2, ClassJobsTest.shownRows(a.findViewById(R.id.rcy)));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void purchaseListShowsTheHandleAndHistoryEntriesToAnAdminOnly() throws Exception {
        logIn();
        reply("purchase_apply/deal_list.json", "{\"count\":2}");
        reply("purchase_apply/my.json", "{\"data_list\":[{\"id\":51,\"status\":0,\"item_name\":\"打印纸\",\"apply_time\":\"2024-03-01\"},"
                + "{\"id\":52,\"status\":1,\"item_name\":\"墨盒\",\"apply_time\":\"2024-03-02\"}]}");
        // The same home-menu intent is opened twice. Plain, it lists only the teacher's own
        // applications. With isAdmin added, it also shows the pending entry with the count 2 from
        // deal_list and the history entry.
        Intent in = startedFromHomeMenu(119, "采购申请");
        Activity teacher = open(ThingsApplyListActivity.class, in);
        assertTrue(texts(teacher).toString(), texts(teacher).contains("打印纸")
                && !texts(teacher).contains("待我处理") && !texts(teacher).contains("申请记录"));
        Activity admin = open(ThingsApplyListActivity.class, new Intent(in).putExtra("isAdmin", true));
        assertTrue(texts(admin).toString(), texts(admin).containsAll(java.util.Arrays.asList("待我处理", "2", "申请记录")));
    }

    // J38
    @Test
    public void purchaseApplicationSendsTheFormWithTheDefaultApproversAndCopies() throws Exception {
        logIn();
        // Auditor 3 and copy 4 come as defaults, and the auditor is marked "(默认)".
        reply("purchase_apply/get_deal_person.json", "{\"default_auditor_list\":[{\"id\":3,\"name\":\"李主任\"}],"
                + "\"default_cc_list\":[{\"id\":4,\"name\":\"张会计\"}],\"role_list\":[]}");
        // A reply body of "null" counts as success, and the form finishes.
        reply("purchase_apply/add.json", "null");
        ThingsApplyInputActivity a = open(ThingsApplyInputActivity.class);
        assertTrue(texts(a).toString(), texts(a).contains("李主任(默认)"));
        assertTrue(texts(a).contains("张会计"));
        setText(a, R.id.name, "打印纸");
        setText(a, R.id.where, "一年级1班");
        setText(a, R.id.number, "5");
        a.findViewById(R.id.btn_submit).performClick();
        settle();
        // the unit is still missing: nothing is sent
        assertEquals("请输入数量单位", ShadowToast.getTextOfLatestToast());
        assertNull(request("purchase_apply/add"));
        setText(a, R.id.unit, "包");
        setText(a, R.id.remark, "期中考试");
        a.findViewById(R.id.btn_submit).performClick();
        settle();
        StubServer.Recorded r = request("purchase_apply/add");
        assertNotNull(r);
        // Form fields map to the request this way: name to item_name, number to item_number, unit
        // to item_unit, where to apply_unit, remark to apply_reason.
        assertEquals("打印纸", r.field("item_name"));
        assertEquals("5", r.field("item_number"));
        assertEquals("包", r.field("item_unit"));
        assertEquals("一年级1班", r.field("apply_unit"));
        assertEquals("期中考试", r.field("apply_reason"));
        assertEquals("3", r.field("auditor_ids"));
        assertEquals("4", r.field("cc_ids"));
        assertTrue(a.isFinishing());
    }

    // J39
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void approvingClaimsInBatchSendsEveryCheckedIdWithTheReply() throws Exception {
        logIn();
        // Both claims have audit_abled true, so selecting all includes both.
        reply("asset/deal_list.json", "{\"page_num\":1,\"data_list\":["
                + "{\"id\":21,\"status\":0,\"name\":\"白板笔\",\"number\":2,\"applicant_name\":\"赵老师\",\"audit_abled\":true},"
                + "{\"id\":22,\"status\":0,\"name\":\"订书机\",\"number\":1,\"applicant_name\":\"钱老师\",\"audit_abled\":true}]}");
        reply("asset/batch_audit.json", "null");
        // The type extra 920 opens this handle screen for stock claims.
        ThingsApproveActivity a = open(ThingsApproveActivity.class, new Intent(app, ThingsApproveActivity.class).putExtra("type", 920));
        assertTrue(texts(a).toString(), texts(a).contains("赵老师"));
        assertTrue("both claims in sight", rowsInSight(a.findViewById(R.id.rcy)) >= 2);
        a.findViewById(R.id.ll_all_checked).performClick();
        settle();
        // Checking all brings up the bottom bar that holds pass.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_claim_handle_bottom).getVisibility());
        a.findViewById(R.id.tv_pass).performClick();
        settle();
        // Pass opens HandleDialog. Its remark is sent as reply_content with status 1 and every
        // checked id in one array.
        DialogFragment d = (DialogFragment) ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("HandleDialog");
        ((EditText) d.getDialog().findViewById(R.id.repair_remark)).setText("同意");
        d.getDialog().findViewById(R.id.sure).performClick();
        settle();
        // Spaces are stripped before matching [21,22], so either JSON spacing passes. The ids keep
        // list order.
        String body = request("asset/batch_audit").body;
        assertTrue(body, body.contains("\"status\":1") && body.contains("\"reply_content\":\"同意\"")
                && body.replace(" ", "").contains("[21,22]"));
        // the list reloads from page 1, and scrolling on asks page 2
        a.onLoadMoreRequested();
        settle();
        // Only the very last request is checked, so the load-more call must be the last one sent.
        StubServer.Recorded last = server.requests().get(server.requests().size() - 1);
        assertTrue(String.valueOf(server.requests()), last.query.startsWith("page_index=2&"));
    }

    @Test
    public void approvingAPurchaseFromItsDetailReloadsTheHandleListFromPageOne() throws Exception {
        logIn();
        // Only row 51 can be audited. The count of 1 matches it, while the list shows both rows.
        reply("purchase_apply/deal_list.json", "{\"count\":1,\"page_num\":1,\"data_list\":["
                + "{\"id\":51,\"status\":0,\"applicant_name\":\"孙丽\",\"apply_reason\":\"打印纸\",\"audit_abled\":true},"
                + "{\"id\":52,\"status\":1,\"applicant_name\":\"周强\",\"apply_reason\":\"墨盒\"}]}");
        reply("purchase_apply/my.json", "{\"data_list\":[]}");
        reply("purchase_apply/detail.json", "{\"apply_data\":{\"id\":51,\"status\":0,\"applicant_name\":\"孙丽\",\"item_name\":\"打印纸\",\"audit_abled\":true}}");
        reply("purchase_apply/audit.json", "null");
        Activity list = open(ThingsApplyListActivity.class, new Intent(app, ThingsApplyListActivity.class).putExtra("isAdmin", true));
        list.findViewById(R.id.handle).performClick();
        ThingsApproveActivity handle = open(ThingsApproveActivity.class, nextStarted());
        assertTrue("both applications in sight", rowsInSight(handle.findViewById(R.id.rcy)) >= 2);
        clickRow(handle, "孙丽");
        Activity detail = open(ThingsApplyDetailActivity.class, nextStarted());
        detail.findViewById(R.id.btn_pass).performClick();
        settle();
        DialogFragment d = (DialogFragment) ((FragmentActivity) detail).getSupportFragmentManager().findFragmentByTag("HandleDialog");
        ((EditText) d.getDialog().findViewById(R.id.repair_remark)).setText("同意");
        d.getDialog().findViewById(R.id.sure).performClick();
        settle();
        // The detail's pass sends apply_id and status 1 in the query, in that order.
        assertTrue(request("purchase_apply/audit").query.contains("apply_id=51&status=1"));
        StubServer.Recorded reload = null;
        // The loop keeps the last deal_list call that carries page_index, which skips any call
        // without paging. After the approval that call must ask for page 1.
        for (StubServer.Recorded r : server.requests()) if (r.path.endsWith("purchase_apply/deal_list.json") && r.query.contains("page_index")) reload = r;
        assertTrue(reload.query, reload.query.startsWith("page_index=1&"));
    }

    // J40
    @Test
    public void myAssetsListTheAssetsInUseAndOpenTheirDetail() throws Exception {
        logIn();
        // occupy_num and unit join as 2台. The transfer's msg is shown as sent.
        reply("new_asset/get_teacher_assets.json", "{\"page_info\":{\"total\":1},\"teacher_assets\":[{\"id\":31,"
                + "\"name\":\"投影仪\",\"specification\":\"X100\",\"occupy_num\":2,\"unit\":\"台\","
                + "\"transfer\":{\"status\":0,\"msg\":\"等待确认接收\"}}]}");
        reply("new_asset/get_teacher_handover.json", "{\"page_info\":{\"total\":0},\"teacher_assets\":[]}");
        SuppliesActivity a = open(SuppliesActivity.class);
        assertTrue(texts(a).toString(), texts(a).contains("投影仪"));
        assertTrue(texts(a).contains("2台"));
        assertTrue(texts(a).contains("等待确认接收"));
        clickRow(a, "投影仪");
        Intent next = nextStarted();
        assertEquals("SuppliesDetailActivity", shortName(next));
        // The asset id travels in the extras bundle.
        assertEquals(31, next.getExtras().getInt("id"));
    }

    @Test
    public void anAssetWithoutPhotosShowsItsDetail() throws Exception {
        logIn();
        // The detail has no image list, so the banner indicator is GONE.
        reply("new_asset/get_teacher_asset_detail.json", "{\"detail\":{\"id\":31,\"name\":\"投影仪\",\"occupy_num\":2,\"unit\":\"台\"},\"histories\":[]}");
        Activity a = open(SuppliesDetailActivity.class, new Intent(app, SuppliesDetailActivity.class).putExtra("id", 31));
        assertTrue(texts(a).toString(), texts(a).contains("投影仪"));
        assertEquals(View.GONE, a.findViewById(R.id.supplies_detail_banner_indicator).getVisibility());
    }

    // J41
    @Test
    public void dutyScanRecordsThePlaceAndSendsTheRemarkForThatRecord() throws Exception {
        logIn();
        // record_id comes back as a string and is sent back with the remark. patrol_count 2 is
        // shown as the second scan.
        reply("patrol_floor/record_patrol.json", "{\"record_id\":\"77\",\"place_name\":\"三楼东\",\"patrol_count\":\"2\",\"patrol_time\":\"08:10\"}");
        reply("patrol_floor/set_remark.json", "null");
        DutyScanResultActivity a = open(DutyScanResultActivity.class,
                new Intent(app, DutyScanResultActivity.class).putExtra("id", "9"));
        // The place id travels as a string extra and is sent as place_id.
        assertTrue(request("patrol_floor/record_patrol").query.contains("place_id=9"));
        assertTrue(texts(a).toString(), texts(a).contains("扫码成功") && texts(a).contains("三楼东"));
        assertTrue(texts(a).contains("当前第2次扫码"));
        setText(a, R.id.remark, "地面有水");
        a.findViewById(R.id.submit).performClick();
        settle();
        // The query is URL-decoded, so the Chinese remark can be compared as typed.
        String q = java.net.URLDecoder.decode(request("patrol_floor/set_remark").query, "UTF-8");
        assertTrue(q, q.contains("remark=地面有水") && q.contains("record_id=77"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void dutyScanRefusedByTheServerShowsTheReason() throws Exception {
        logIn();
        // refuse makes the endpoint answer with status 400 and this message. The screen shows the
        // message under the failure title, with a re-scan link.
        refuse("patrol_floor/record_patrol.json", 400, "不在值日时间");
        DutyScanResultActivity a = open(DutyScanResultActivity.class,
                new Intent(app, DutyScanResultActivity.class).putExtra("id", "9"));
        assertTrue(texts(a).toString(), texts(a).contains("扫码失败") && texts(a).contains("不在值日时间"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_fail_to_re_scan).getVisibility());
    }

    @Test
    public void dutyScanOpenedByAPlaceTagGoesOnToRecordThatPlace() throws Exception {
        logIn();
        // The tag text is the NO_WRAP Base64 of the place id, a semicolon, and CommonUtils.md5 of
        // the id with the given second argument. The scan screen must read it and pass on id 9.
        String code = android.util.Base64.encodeToString(("9;" + CommonUtils.md5("9", "SCAN_SIGN_SALT_PLACEHOLDER")).getBytes(), android.util.Base64.NO_WRAP);
        // Tag has no public constructor. createMockTag is called by reflection with a one-byte id,
        // no technologies, no extras and a zero service handle.
        android.nfc.Tag tag = (android.nfc.Tag) android.nfc.Tag.class.getMethod("createMockTag", byte[].class, int[].class, android.os.Bundle[].class, long.class)
                .invoke(null, new byte[]{1}, new int[0], new android.os.Bundle[0], 0L);
        // The intent imitates an NDEF discovery that carries one text record holding the code.
        Intent i = new Intent(android.nfc.NfcAdapter.ACTION_NDEF_DISCOVERED).setClass(app, DutyScanActivity.class)
                .putExtra(android.nfc.NfcAdapter.EXTRA_TAG, tag)
                .putExtra(android.nfc.NfcAdapter.EXTRA_NDEF_MESSAGES, new android.os.Parcelable[]{
                        new android.nfc.NdefMessage(android.nfc.NdefRecord.createTextRecord("en", code))});
        open(DutyScanActivity.class, i);
        Intent next = nextStarted();
        while (next != null && (next.getComponent() == null || !"DutyScanResultActivity".equals(shortName(next)))) next = nextStarted();
        assertNotNull(next);
        // The id stays a string on the way through.
        assertEquals("9", next.getStringExtra("id"));
    }

    // J42
    @Test
    public void patrolManagementShowsThePlacesPatrolledToday() throws Exception {
        logIn();
        reply("patrol_floor/get_all_patrol_teacher.json", "{\"patrol_teacher_list\":[{\"id\":1,\"name\":\"王老师\"}]}");
        // Place 3 has a patrol record with a remark, and place 4 has only a teacher who has not
        // patrolled.
        reply("patrol_floor/patrol_result.json", "{\"place_list\":[{\"id\":3,\"name\":\"三楼东\"},{\"id\":4,\"name\":\"四楼西\"}],"
                + "\"patrol_data_dict\":{\"3\":[{\"teacher_id\":1,\"teacher_name\":\"王老师\",\"patrol_time\":\"2024-03-01 08:10:00\",\"remark\":\"整洁\"}]},"
                + "\"not_patroled_place_teacher_dict\":{\"4\":[{\"teacher_id\":2,\"teacher_name\":\"李老师\"}]}}");
        DutyManageListActivity a = open(DutyManageListActivity.class);
        assertNotNull(request("patrol_floor/patrol_result").query);
        // The result is asked for one day, given as patrol_date at the start of the query.
        assertTrue(request("patrol_floor/patrol_result").query.startsWith("patrol_date="));
        // 三楼东 under 已值日 with its patrol teacher, 四楼西 under 未值日
        assertTrue(texts(a).toString(), texts(a).contains("三楼东") && texts(a).contains("四楼西"));
    }

    // J43
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void teacherActivitySignUpSendsTheActivityAndTurnsTheButtonIntoCancel() throws Exception {
        logIn();
        // Activity 5's sign-up window is still open, while activity 6's has closed.
        reply("teacher_activity/my.json", "{\"count\":2,\"page_num\":1,\"data_list\":[{\"id\":5,\"name\":\"教师合唱比赛\","
                + "\"need_audit\":\"F\",\"person_num\":10,\"signed_up_num\":2,\"audit_passed_num\":2,\"signed_up\":false,"
                + "\"signup_start_time\":\"2020-01-01 00:00:00\",\"signup_end_time\":\"2099-12-31 00:00:00\"},{\"id\":6,\"name\":\"教师篮球赛\","
                + "\"need_audit\":\"F\",\"person_num\":10,\"signed_up_num\":2,\"audit_passed_num\":2,\"signed_up\":false,"
                + "\"signup_start_time\":\"2020-01-01 00:00:00\",\"signup_end_time\":\"2020-06-01 00:00:00\"}]}");
        reply("teacher_activity/signup.json", "null");
        reply("teacher_activity/my_detail.json", "{\"activity_data\":{\"id\":5,\"signed_up_num\":3,\"audit_passed_num\":3,"
                + "\"need_audit\":false,\"signed_up_status\":1}}");
        ActivityTeacherActivity a = open(ActivityTeacherActivity.class);
        assertTrue(texts(a).toString(), texts(a).contains("教师合唱比赛"));
        // Each button's text must score at least 3 on the shared contrast helper against its
        // background.
        assertTrue("报名结束 reads on its button", contrast((android.widget.TextView) find(a.getWindow().getDecorView(), "报名结束")) >= 3);
        assertTrue("立即报名 reads on its button", contrast((android.widget.TextView) find(a.getWindow().getDecorView(), "立即报名")) >= 3);
        clickText(a, "立即报名");
        // Signing up sends activity_id 5, and the button then reads 取消报名.
        assertTrue(request("teacher_activity/signup").query.contains("activity_id=5"));
        assertTrue(texts(a).toString(), texts(a).contains("取消报名"));
        assertTrue("取消报名 reads on its button", contrast((android.widget.TextView) find(a.getWindow().getDecorView(), "取消报名")) >= 3);
    }

    @Test
    public void teacherActivityWithoutALimitOffersSignUp() throws Exception {
        logIn();
        // person_num -1 sets no limit. The unsigned activity offers sign-up, the signed one offers
        // cancel, and neither reads as full.
        reply("teacher_activity/my.json", "{\"count\":2,\"page_num\":1,\"data_list\":[{\"id\":5,\"name\":\"教师合唱比赛\","
                + "\"need_audit\":\"F\",\"person_num\":-1,\"signed_up_num\":2,\"audit_passed_num\":2,\"signed_up\":false,"
                + "\"signup_start_time\":\"2020-01-01 00:00:00\",\"signup_end_time\":\"2099-12-31 00:00:00\"},{\"id\":6,\"name\":\"教师篮球赛\","
                + "\"need_audit\":\"F\",\"person_num\":-1,\"signed_up_num\":4,\"audit_passed_num\":4,\"signed_up\":true,"
                + "\"signup_start_time\":\"2020-01-01 00:00:00\",\"signup_end_time\":\"2099-12-31 00:00:00\"}]}");
        ActivityTeacherActivity a = open(ActivityTeacherActivity.class);
        assertTrue(texts(a).toString(), texts(a).contains("立即报名") && texts(a).contains("取消报名") && !texts(a).contains("人数已满"));
    }

    @Test
    public void aTeacherSignedUpForAFullActivityCanCancelFromTheListAndTheDetail() throws Exception {
        logIn();
        // Both activities have 3 of 3 places taken. The unsigned one shows 人数已满, while the signed
        // one still offers cancel.
        String full = "\"need_audit\":\"F\",\"person_num\":3,\"signed_up_num\":3,\"audit_passed_num\":3,"
                + "\"signup_start_time\":\"2020-01-01 00:00:00\",\"signup_end_time\":\"2099-12-31 00:00:00\"";
        reply("teacher_activity/my.json", "{\"count\":2,\"page_num\":1,\"data_list\":[{\"id\":5,\"name\":\"教师合唱比赛\",\"signed_up\":true,"
                + full + "},{\"id\":6,\"name\":\"教师篮球赛\",\"signed_up\":false," + full + "}]}");
        reply("teacher_activity/cancel_signup.json", "null");
        reply("teacher_activity/my_detail.json", "{\"activity_data\":{\"id\":5,\"name\":\"教师合唱比赛\",\"need_audit\":false,"
                + "\"person_num\":3,\"signed_up_num\":3,\"signed_up\":true,"
                + "\"signup_start_time\":\"2020-01-01 00:00:00\",\"signup_end_time\":\"2099-12-31 00:00:00\"}}");
        ActivityTeacherActivity a = open(ActivityTeacherActivity.class);
        assertTrue(texts(a).toString(), texts(a).contains("人数已满"));
        clickText(a, "取消报名");
        // The latest dialog is searched, and exactly one of its views must hold the cancel
        // question.
        ArrayList<View> ask = new ArrayList<>();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()
                .findViewsWithText(ask, "确定要取消报名吗？", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, ask.size());
        ActivityTeacherDetailActivity d = open(ActivityTeacherDetailActivity.class,
                new Intent(app, ActivityTeacherDetailActivity.class).putExtra("activity_id", 5));
        // The detail screen keeps cancel clickable even though the activity is full.
        android.widget.TextView operate = d.findViewById(R.id.btn_operate);
        assertEquals("取消报名", operate.getText().toString());
        assertTrue(operate.isClickable());
    }

    // J44
    @Test
    public void salarySlipsListByMonthAndTheDetailAddsUpThePay() throws Exception {
        logIn();
        // The list label joins year and month with 年 and 月, and the row passes its id on.
        reply("salary/get_list.json", "{\"page_num\":1,\"rows\":[{\"id\":12,\"year\":\"2024\",\"month\":\"3\"}]}");
        SalaryListActivity a = open(SalaryListActivity.class);
        assertTrue(texts(a).toString(), texts(a).contains("2024年3月"));
        clickRow(a, "2024年3月");
        Intent next = nextStarted();
        assertEquals("SalaryDetailActivity", shortName(next));
        assertEquals(12, next.getIntExtra("id", -1));

        reply("salary/teacher_detail.json", "[{\"name\":\"基本工资\",\"money\":\"5000\",\"type\":0,\"remark\":\"\"},"
                + "{\"name\":\"绩效\",\"money\":\"300\",\"type\":0,\"remark\":\"\"},"
                + "{\"name\":\"公积金\",\"money\":\"200\",\"type\":1,\"remark\":\"三月\"}]");
        SalaryDetailActivity d = open(SalaryDetailActivity.class, next);
        assertTrue(request("salary/teacher_detail").query.contains("id=12"));
        // pay items, 应发合计, deductions, 扣发合计, 其他项, 实发合计
        java.util.List<?> rows = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>)
                ((RecyclerView) d.findViewById(R.id.rv_salary_detail)).getAdapter()).getData();
        StringBuilder shown = new StringBuilder();
        for (Object o : rows) {
            com.vallador.zw_pt.doubleflyer.entry.SalaryDetail row = (com.vallador.zw_pt.doubleflyer.entry.SalaryDetail) o;
            shown.append(row.getName()).append('=').append(row.getMoney()).append(';');
        }
        assertEquals("基本工资=5000;绩效=300;应发合计=5300.00;公积金=200;扣发合计=200.00;其他项=;实发合计=5100.00;", shown.toString());
        // A non-empty remark is shown after the 备注： label.
        assertTrue(texts(d).contains("备注：三月"));
    }

    // J45
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void liveListSendsAnAdminToBroadcastAPendingStream() throws Exception {
        logIn();
        // Status 2 reads 未开播. Only the first row carries a publish URL.
        reply("live/getlist.json", "{\"page_info\":{\"count\":2,\"page_size\":12},\"live_list\":["
                + "{\"id\":41,\"title\":\"开学典礼\",\"status\":2,\"rtmp_publish_url\":\"rtmp://live/abc\"},"
                + "{\"id\":42,\"title\":\"公开课\",\"status\":1}]}");
        LiveListActivity a = open(LiveListActivity.class, new Intent(app, LiveListActivity.class).putExtra("isAdmin", true));
        assertTrue(texts(a).toString(), texts(a).contains("开学典礼") && texts(a).contains("未开播"));
        assertTrue(contrast((android.widget.TextView) find(a.getWindow().getDecorView(), "未开播")) >= 3);
        // For an admin, tapping the pending row starts the streaming screen with the live id and
        // the row's rtmp_publish_url as stream_publish_url.
        clickRowChild(a, R.id.live_list_recycler, 0, R.id.cl_live);
        Intent next = nextStarted();
        assertEquals("SWCameraStreamingActivity", shortName(next));
        assertEquals(41, next.getIntExtra("id", -1));
        assertEquals("rtmp://live/abc", next.getStringExtra("stream_publish_url"));
    }

    @Test
    public void liveListKeepsATeacherOutOfAStreamNotYetStarted() throws Exception {
        logIn();
        reply("live/getlist.json", "{\"page_info\":{\"count\":1,\"page_size\":12},\"live_list\":["
                + "{\"id\":41,\"title\":\"开学典礼\",\"status\":2,\"rtmp_publish_url\":\"rtmp://live/abc\"}]}");
        // Without isAdmin, the same pending row starts nothing and only shows the 未开播 toast.
        LiveListActivity a = open(LiveListActivity.class);
        clickRowChild(a, R.id.live_list_recycler, 0, R.id.cl_live);
        assertNull(nextStarted());
        assertEquals("未开播", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void stockInHistoryFromTheHomeMenuListsTheStockIns() throws Exception {
        logIn();
        // Each row names its item through item_dict, keyed by item_id as a string. The number
        // takes the item's unit, as in 入库数量：10盒, and a brand is added in parentheses.
        reply("asset/store_list.json", "{\"page_num\":1,\"data_list\":[{\"id\":1,\"item_id\":5,\"number\":10,\"status\":1,\"applicant_name\":\"王老师\"},"
                + "{\"id\":2,\"item_id\":6,\"number\":3,\"status\":1,\"applicant_name\":\"王老师\"}],"
                + "\"item_dict\":{\"5\":{\"name\":\"粉笔\",\"unit\":\"盒\"},\"6\":{\"name\":\"白板笔\",\"unit\":\"支\",\"brand\":\"晨光\"}}}");
        Intent history = startedFromHomeMenu(155, "入库历史");
        assertEquals(com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ThingsHistoryActivity.class.getName(), history.getComponent().getClassName());
        android.app.Activity a = open(com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ThingsHistoryActivity.class, history);
        assertTrue(texts(a).toString(), texts(a).contains("历史入库") && texts(a).contains("粉笔") && texts(a).contains("入库数量：10盒"));
        androidx.recyclerview.widget.RecyclerView rows = a.findViewById(R.id.rcy);
        assertTrue("both stock-ins in sight", rowsInSight(rows) >= 2);
        // The second row is scrolled into place before its text is looked for.
        rows.scrollToPosition(1);
        settle();
        assertTrue(texts(a).toString(), texts(a).contains("白板笔(晨光)"));
    }

    // J34
    @Test
    public void aRejectedBookingOpensFromMyBookingsAndIsAppliedForAgain() throws Exception {
        logIn();
        java.util.Map<Integer, TeacherInfo> teachers = new java.util.HashMap<>();
        // The loop runs for ids 1 and 5 (1, then 1 + 4), the applicant and the approver the
        // replies refer to. The serialized id-to-teacher map is written into
        // depart_role_teacher_map in the app's files.
        for (int id = 1; id <= 5; id += 4) {
            TeacherInfo t = new TeacherInfo();
            t.setId(id);
            t.setName(id == 1 ? "王老师" : "李老师");
            teachers.put(id, t);
        }
        try (java.io.ObjectOutputStream out = new java.io.ObjectOutputStream(
                new java.io.FileOutputStream(new java.io.File(app.getFilesDir(), "depart_role_teacher_map")))) {
            out.writeObject(teachers);
        }
        // Status -1 is the rejected booking and 0 a waiting one. A row label joins name and
        // address as 报告厅(西区).
        reply("site_book/get_my_reqs.json", "{\"data_list\":[{\"id\":21,\"name\":\"报告厅\",\"address\":\"西区\",\"status\":-1},"
                + "{\"id\":22,\"name\":\"篮球馆\",\"address\":\"东区\",\"status\":0}]}");
        // The related requests hold the rejected one with its comment and an older one for the
        // same site.
        reply("site_book/get_relate_reqs.json", "{\"site_name\":\"报告厅\",\"address\":\"西区\",\"book_day\":\"2099-01-01\",\"need_approve\":true,"
                + "\"reqs\":[{\"id\":21,\"teacher_id\":1,\"status\":-1,\"approver\":5,\"site_id\":8,\"timetable_id\":2,\"reason\":\"班会\","
                + "\"req_time\":\"2024-03-01 10:00:00\",\"comment\":\"时间冲突\"},{\"id\":20,\"teacher_id\":1,\"status\":-1,\"approver\":5,"
                + "\"site_id\":8,\"timetable_id\":2,\"reason\":\"讲座\",\"req_time\":\"2024-02-01 10:00:00\"}]}");
        // Applying again returns request 23 in status 0, which is the request the withdraw below
        // deletes.
        reply("site_book/add_reqs.json", "[{\"id\":23,\"teacher_id\":1,\"status\":0,\"approver\":5,\"site_id\":8,\"reason\":\"补办班会\"}]");
        SiteMyApplyActivity list = open(SiteMyApplyActivity.class);
        clickRow(list, "报告厅(西区)");
        Intent next = nextStarted();
        assertEquals("SiteHandleDetailActivity", shortName(next));
        SiteHandleDetailActivity a = open(SiteHandleDetailActivity.class, next);
        assertTrue(texts(a).toString(), texts(a).contains("报告厅(西区)") && texts(a).contains("班会"));
        assertTrue(texts(a).toString(), texts(a).contains("时间冲突") && texts(a).contains("流程结束"));
        // the rejected booking offers 申请 again
        View again = a.findViewById(R.id.site_apply_again);
        assertEquals(View.VISIBLE, again.getVisibility());
        again.performClick();
        settle();
        DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("HandleDialog");
        ((EditText) d.getDialog().findViewById(R.id.repair_remark)).setText("补办班会");
        d.getDialog().findViewById(R.id.sure).performClick();
        settle();
        StubServer.Recorded r = request("site_book/add_reqs");
        assertNotNull(String.valueOf(server.requests()), r);
        // The new request keeps the site id and the book day and carries the typed remark.
        assertTrue(r.body, r.body.contains("\"site_id\":8") && r.body.contains("补办班会") && r.body.contains("2099-01-01"));
        // the booking now waits, and can be withdrawn
        assertTrue(texts(a).toString(), texts(a).contains("撤销申请"));
        reply("site_book/del_req.json", "null");
        a.findViewById(R.id.site_cancel).performClick();
        settle();
        ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("DeleteSureDialog")).getDialog().findViewById(R.id.sure).performClick();
        settle();
        StubServer.Recorded del = request("site_book/del_req");
        assertNotNull(String.valueOf(server.requests()), del);
        assertTrue(del.query, del.query.contains("req_id=23"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aWithdrawnBookingLeavesMyBookingsWithWhatTheServerNowHolds() throws Exception {
        logIn();
        // Only teacher 1 is serialized for this screen.
        TeacherInfo me = new TeacherInfo();
        me.setId(1);
        me.setName("王老师");
        try (java.io.ObjectOutputStream out = new java.io.ObjectOutputStream(
                new java.io.FileOutputStream(new java.io.File(app.getFilesDir(), "depart_role_teacher_map")))) {
            out.writeObject(new java.util.HashMap<>(Collections.singletonMap(1, me)));
        }
        reply("site_book/get_my_reqs.json", "{\"data_list\":[{\"id\":41,\"name\":\"篮球馆\",\"address\":\"东区\",\"status\":0},"
                + "{\"id\":42,\"name\":\"报告厅\",\"address\":\"西区\",\"status\":1}]}");
        reply("site_book/get_relate_reqs.json", "{\"site_name\":\"篮球馆\",\"address\":\"东区\",\"book_day\":\"2099-01-01\",\"need_approve\":true,"
                + "\"reqs\":[{\"id\":41,\"teacher_id\":1,\"status\":0,\"approver\":5,\"site_id\":7,\"timetable_id\":2,\"reason\":\"班会\"}]}");
        reply("site_book/del_req.json", "null");
        SiteMyApplyActivity list = open(SiteMyApplyActivity.class);
        clickRow(list, "篮球馆(东区)");
        SiteHandleDetailActivity a = open(SiteHandleDetailActivity.class, nextStarted());
        // get_my_reqs is queued again before the withdraw, so the list's next load returns the new
        // set. Request 41 is gone, 42 is kept, and 43 is added as rejected, shown as 未通过.
        reply("site_book/get_my_reqs.json", "{\"data_list\":[{\"id\":42,\"name\":\"报告厅\",\"address\":\"西区\",\"status\":1},"
                + "{\"id\":43,\"name\":\"操场\",\"address\":\"北区\",\"status\":-1}]}");
        a.findViewById(R.id.site_cancel).performClick();
        settle();
        ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("DeleteSureDialog")).getDialog().findViewById(R.id.sure).performClick();
        settle();
        assertTrue(request("site_book/del_req").query.contains("req_id=41"));
        assertTrue(texts(list).toString(), !texts(list).contains("篮球馆(东区)") && texts(list).contains("操场(北区)") && texts(list).contains("未通过"));
        // Exactly two rows are in sight, so the list was replaced rather than appended to.
        assertEquals(2, rowsInSight(list.findViewById(R.id.rcy_site_my_apply)));
    }

    // J42
    @Test
    public void copyingAPatrolPlaceOpensTheNewPlaceFormForThatPlace() throws Exception {
        logIn();
        // Only the first place has a teacher list, yet both places reach the adapter.
        reply("patrol_floor/get_place_list.json", "{\"page_num\":1,\"data_list\":[{\"id\":3,\"name\":\"三楼东\",\"created_time\":\"2024-03-01\","
                + "\"patrol_teacher_list\":[{\"id\":1,\"name\":\"王老师\",\"weekday\":[\"1\"]}]},{\"id\":4,\"name\":\"四楼西\",\"created_time\":\"2024-03-02\"}]}");
        DutyAddressListActivity a = open(DutyAddressListActivity.class);
        assertEquals(2, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(R.id.rcy)).getAdapter()).getData().size());
        // Copy on the first row starts NewDutyActivity with that place's id and copy set to true.
        clickRowChild(a, R.id.rcy, 0, R.id.copy);
        settle();
        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals("NewDutyActivity", shortName(next));
        assertEquals(3, next.getIntExtra("id", 0));
        assertTrue(next.getBooleanExtra("copy", false));
        View row = ((RecyclerView) a.findViewById(R.id.rcy)).findViewHolderForAdapterPosition(0).itemView;
        assertNotNull(((android.widget.ImageView) row.findViewById(R.id.iv_qr)).getDrawable());
        // The same row also draws its QR image and labels its update button 编辑.
        assertEquals("编辑", ((android.widget.TextView) row.findViewById(R.id.update)).getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPlaceQrSavedAndClosedBeforeItArrivesStillReachesTheAlbum() throws Exception {
        logIn();
        // A 40x40 PNG is written into the replies folder under the name the stub server answers
        // /duty/qr.png with. qrcode_url points at the server, so the QR dialog loads a real image.
        File qr = new File(replies, "duty/qr.png.json");
        qr.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", qr);
        reply("patrol_floor/get_place_list.json", "{\"page_num\":1,\"data_list\":[{\"id\":3,\"name\":\"三楼东\",\"qrcode_url\":\"" + server.url() + "/duty/qr.png\"}]}");
        DutyAddressListActivity a = open(DutyAddressListActivity.class);
        clickRowChild(a, R.id.rcy, 0, R.id.iv_qr);
        settle();
        DialogFragment qrDialog = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("qrDialog");
        assertNotNull(((android.widget.ImageView) qrDialog.getDialog().findViewById(R.id.iv_qr)).getDrawable());
        // Save is tapped and the dialog dismissed at once. The toast must still arrive after the
        // pending transactions run, so saving cannot depend on the dialog staying open.
        qrDialog.getDialog().findViewById(R.id.sure).performClick();
        qrDialog.dismiss();
        a.getSupportFragmentManager().executePendingTransactions();
        settle();
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPlaceQrKeepsItsNameWhenThePhoneIsTurned() throws Exception {
        logIn();
        reply("patrol_floor/get_place_list.json", "{\"page_num\":1,\"data_list\":[{\"id\":3,\"name\":\"三楼东\"}]}");
        // The screen is built through a controller, so it can be recreated as on rotation.
        org.robolectric.android.controller.ActivityController<DutyAddressListActivity> c =
                org.robolectric.Robolectric.buildActivity(DutyAddressListActivity.class).setup();
        settle();
        clickRowChild(c.get(), R.id.rcy, 0, R.id.iv_qr);
        settle();
        c.recreate();
        settle();
        // After recreate, the restored qrDialog must still show the place name.
        DialogFragment qrDialog = (DialogFragment) c.get().getSupportFragmentManager().findFragmentByTag("qrDialog");
        assertEquals("三楼东", ((android.widget.TextView) qrDialog.getDialog().findViewById(R.id.title)).getText().toString());
        // The activity built here is paused, stopped and destroyed explicitly.
        c.pause().stop().destroy();
    }

    // J36
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void thingsClaimSendsTheChosenItemsForThePickedUnit() throws Exception {
        logIn();
        reply("asset/batch_apply.json", "null");
        ThingsClaimInputActivity a = open(ThingsClaimInputActivity.class);
        a.findViewById(R.id.click_things).performClick();
        assertTrue(texts(a).toString(), texts(a).contains("选择物品"));
        Intent pick = nextStarted();
        assertEquals("ThingsEntryOrgListActivity", shortName(pick));
        // The item picker's answer is imitated with a Gson-built ThingsClaimBean. It holds the
        // depot, its manager and two items with a buyNum each.
        ThingsClaimBean bean = new com.google.gson.Gson().fromJson("{\"org\":{\"id\":1,\"name\":\"总仓\",\"role\":\"manager\","
                + "\"manager_list\":[{\"id\":3,\"name\":\"李主任\"}]},\"entrys\":[{\"id\":4,\"result\":\"白板笔\",\"unit\":\"支\","
                + "\"stock\":12,\"buyNum\":2},{\"id\":5,\"result\":\"打印纸\",\"unit\":\"包\",\"stock\":5,\"buyNum\":1}]}", ThingsClaimBean.class);
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("data", bean));
        settle();
        assertTrue(texts(a).toString(), texts(a).containsAll(java.util.Arrays.asList("总仓", "李主任", "白板笔", "打印纸")));
        RecyclerView rv = a.findViewById(R.id.rcy_selected);
        // Each laid-out selected row must have a height above zero.
        for (int i = 0; i < rv.getChildCount(); i++) assertTrue(rv.getChildAt(i).getHeight() > 0);
        assertEquals("both chosen items in sight", 2, rowsInSight(a.findViewById(R.id.rcy_item_selected)));
        clickText(a, "选择领用单位");
        Intent unit = nextStarted();
        assertEquals("ThingsClaimClassActivity", shortName(unit));
        // The unit picker answers with a class whose id is 8.
        shadowOf(a).receiveResult(unit, Activity.RESULT_OK, new Intent().putExtra("type", new ThingsClassType("一年级1班", 8, false)));
        settle();
        assertTrue(texts(a).toString(), texts(a).contains("一年级1班"));
        clickText(a, "提交");
        StubServer.Recorded r = request("asset/batch_apply");
        assertNotNull(String.valueOf(server.requests()), r);
        String body = r.body.replace(" ", "");
        // Spaces are stripped first. The class id is sent as the string "8" with apply_unit_type
        // stu_class.
        assertTrue(body, body.contains("\"apply_unit_id\":\"8\"") && body.contains("\"apply_unit_type\":\"stu_class\""));
        // Item ids 4 and 5 are only checked as present in the body.
        assertTrue(body, body.contains("4") && body.contains("5") && body.contains("item_list"));
        assertTrue(a.isFinishing());
    }

    // J40
    @Test
    public void assetHandOverGoesOnOnlyOnceATeacherIsPicked() throws Exception {
        logIn();
        reply("new_asset/transfer_asset.json", "null");
        android.os.Bundle b = new android.os.Bundle();
        b.putInt("total", 2);
        b.putInt("asset_id", 31);
        SuppliesHandOverActivity a = open(SuppliesHandOverActivity.class, new Intent(app, SuppliesHandOverActivity.class).putExtras(b));
        assertTrue(texts(a).toString(), texts(a).contains("交接给") && texts(a).contains("下一步"));
        // Next stays disabled until a teacher is picked.
        assertFalse(a.findViewById(R.id.next).isEnabled());
        a.findViewById(R.id.hand_over_to).performClick();
        Intent pick = nextStarted();
        assertEquals("TeacherActivity", shortName(pick));
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("teacher", (android.os.Parcelable) new TeacherInfo("", 5, "李老师", "", "")));
        assertTrue(a.findViewById(R.id.next).isEnabled());
        assertTrue(texts(a).contains("李老师"));
        clickText(a, "下一步");
        StubServer.Recorded r = request("new_asset/transfer_asset");
        assertNotNull(String.valueOf(server.requests()), r);
        // Nothing on screen changed the number, and 1 is sent though total is 2. The asset id and
        // the picked teacher's id 5 go with it.
        assertTrue(r.query, r.query.contains("number=1") && r.query.contains("asset_id=31") && r.query.contains("to_id=5"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void liveApplicationCropsThePickedCoverAndSendsIt() throws Exception {
        logIn();
        reply("live/add.json", "{\"live_id\":43}");
        reply("live/detail.json", "{\"id\":43,\"rtmp_publish_url\":\"rtmp://live/new\"}");
        File photo = tmp.newFile("cover.png");
        // A 140x120 PNG serves as the photo picked through Matisse's result extra.
        ImageIO.write(new BufferedImage(140, 120, BufferedImage.TYPE_INT_RGB), "png", photo);
        LiveApplyActivity a = open(LiveApplyActivity.class);
        // The permissions are granted before the cover tap.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        a.findViewById(R.id.live_cover).performClick();
        settle();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(
                MatisseActivity.EXTRA_RESULT_SELECTION, new ArrayList<>(Collections.singletonList(Uri.fromFile(photo)))));
        settle();
        // Picking a photo starts UCrop. The crop activity run here must finish with RESULT_OK and
        // a non-empty output file.
        Intent crop = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        UCropActivity c = open(UCropActivity.class, crop);
        assertEquals(Activity.RESULT_OK, shadowOf(c).getResultCode());
        Uri cropped = UCrop.getOutput(shadowOf(c).getResultIntent());
        assertTrue(new File(cropped.getPath()).length() > 0);
        // The crop result is fed back to the form before the title and intro are filled in.
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, shadowOf(c).getResultIntent());
        setText(a, R.id.live_title, "开学典礼");
        setText(a, R.id.live_intro, "九月一日");
        a.findViewById(R.id.right_title).performClick();
        settle();
        StubServer.Recorded r = request("live/add");
        assertNotNull(ShadowToast.getTextOfLatestToast() + server.requests(), r);
        assertEquals("开学典礼", r.field("title"));
        // The request must hold a cover part with a .png file name and a value that parses to a
        // positive integer.
        assertTrue(r.fields.toString(), r.fields.stream().anyMatch(f -> "cover".equals(f.name) && f.filename != null
                && f.filename.endsWith(".png") && Integer.parseInt(f.value) > 0));
        // After live/add, the detail reply gives the publish URL and the streaming screen starts.
        assertEquals("SWCameraStreamingActivity", shortName(nextStarted()));
    }
}
