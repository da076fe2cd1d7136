/*
 * Screen tests for the teacher app's class features, run under Robolectric against a stub server.
 * Each test logs in, registers canned JSON replies for the endpoints a screen will call, and opens
 * the screen with an Intent carrying the extras it reads. It then drives taps, pager moves,
 * pickers and dialogs, and checks the texts shown, the recorded request fields and queries, and
 * the next started Intent or returned result. Tests configured at a phone size with native
 * graphics also check layout positions and drawn colours. The static helpers work only on a view
 * tree and share no state; the tests share the roster, class-choice and timetable JSON constants.
 */
package com.vallador.zw_pt.doubleflyer.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.room.Room;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.vallador.zw_pt.doubleflyer.entry.HomeworkDraft;
import com.vallador.zw_pt.doubleflyer.entry.HomeworkReadOver;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.HomeActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.HomeworkReadOverActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.HomeworkReadOverDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ScheduleReplaceApplyActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SwapScheduleApplyHistoryActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WorkHistoryActivity;

import com.vallador.zw_pt.doubleflyer.entry.Subject;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ClassActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ScoresTypeActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.GradeDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.StudentDayCheckAdminHomeActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.StudentDayCheckTeacherHomeActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.StudentLeaveDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SubjectActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WorkAssignActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WorkManageActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.FeedbackHistoryActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;


import com.vallador.zw_pt.doubleflyer.AppScreenTest;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.db.AlarmEvent;
import com.vallador.zw_pt.doubleflyer.db.AppDataBase;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AddEvaluationActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ElectiveCoursesActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ElectiveTaskActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.EvaluationStudentActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.HealthInputActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.MineClassActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.MineScheduleActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ProcessEvaluationActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ScheduleMessageActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.StudentInClassActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ElectiveClassStuActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.StudentInfoActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.broadcast.AlarmReceiver;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;

import server.StubServer;

/** Class & students: class hub and roster, timetables, agenda and alarms, homework, exams, evaluation, leave, daily check, health forms, electives. */
public class ClassJobsTest extends AppScreenTest {

    /**
     * Roster reply with one student (id 11) who has an empty parent list and one teaching entry;
     * the roster test checks that the class name, the student and the teacher name all appear.
     */
    static final String CLASS_ROSTER = "{\"student_list\":[{\"id\":11,\"name\":\"张小明\",\"parents_list\":[]}],"
            + "\"teacher_teach_list\":[{\"teacher_name\":\"李老师\",\"subject_names\":\"数学\",\"teacher_phone\":\"13900000000\"}]}";

    /** Clicks the row (nearest clickable ancestor) that shows the text. */
    static void clickNearestClickable(Activity a, String text) {
        // The search covers the whole window from the decor view, so text in the toolbar as well
        // as in list rows can match; the first match wins.
        View v = find(a.getWindow().getDecorView(), text);
        // The failure message lists every text on the screen, so a wrong or missing label is easy
        // to spot.
        if (v == null) throw new AssertionError("no view shows \"" + text + "\" in " + texts(a));
        while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        // Reached when no view from the match up to the root has a click listener; the climb stops
        // once a parent is not a View, which is the case at the view root.
        if (v == null) throw new AssertionError("\"" + text + "\" is in no clickable row");
        // Clicking the ancestor rather than the label reaches the listener that a list adapter
        // sets on the whole row, which a tap on an inner TextView would miss.
        v.performClick();
    }

    /** One answered request, as the home screen makes before any other, so the app's clock follows the server. */
    void clockSynced() throws Exception {
        // The elective-task list is answered with an empty array, so opening that screen completes
        // one request and nothing else; the daily-check and health-form tests call this before
        // screens that format today's date.
        reply("elective/teacher_task.json", "[]");
        // Opening the screen sends the request.
        open(ElectiveTaskActivity.class);
    }

    // J51
    @Test
    public void classHubShowsTheRosterAndOpensAStudentsRecordForTheHeadTeacher() throws Exception {
        // Opens the class hub on its roster page as head teacher, then follows a student row into
        // the student record, switches it to edit mode through the edit menu and saves.
        logIn();
        // Registered before the open because the roster page asks for it while it opens.
        reply("app_homepage/class_roster.json", CLASS_ROSTER);
        // The class id, class name, head-teacher flag and the page to show are all read from these
        // extras; FuncIndex.roster selects the roster page.
        Intent in = new Intent(app, MineClassActivity.class).putExtra("class_id", 5).putExtra("class_name", "一年级5班")
                .putExtra("head_teacher", true).putExtra("func", MineClassActivity.FuncIndex.roster);
        MineClassActivity a = open(MineClassActivity.class, in);
        // The class name comes from the Intent, while the student and teacher names come from the
        // roster reply, so all three prove both sources reached the screen.
        assertTrue(texts(a).toString(), texts(a).contains("一年级5班") && texts(a).contains("张小明") && texts(a).contains("李老师"));
        // The class_id extra of 5 is passed on to the server as a query parameter.
        assertTrue(request("app_homepage/class_roster").query.contains("class_id=5"));
        // The student's name is inside the row, so the click climbs to the row that carries the
        // listener.
        clickNearestClickable(a, "张小明");
        Intent next = nextStarted();
        assertEquals(StudentInfoActivity.class.getName(), next.getComponent().getClassName());
        // The "id" extra carries 5, the class id from the hub's Intent, not the student's id 11
        // from the roster reply.
        assertEquals(5, next.getIntExtra("id", 0));
        assertEquals("一年级5班", next.getStringExtra("className"));

        // The detail reply has a parent with id 3, so the record screen has a parent block to show
        // and later save.
        reply("student/detail.json", "{\"student_data\":{\"name\":\"张小明\",\"gender\":\"男\"},"
                + "\"parent_data\":{\"id\":3,\"name\":\"张爸爸\",\"phone\":\"13900000001\",\"relationship\":\"父亲\"}}");
        // An empty extra-field list keeps the form to its fixed fields.
        reply("student/get_extra_field_list.json", "{\"extra_field_list\":[]}");
        StudentInfoActivity info = open(StudentInfoActivity.class, next);
        // The edit icon opens a popup menu rather than switching to edit mode at once.
        info.findViewById(R.id.iv_edit).performClick();
        // Lets the popup be shown before it is looked up.
        settle();
        // The popup is not in the activity's view tree, so it is taken from the application
        // shadow's latest popup window.
        android.widget.PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        assertNotNull("the edit icon opened no menu", menu);
        // The first menu entry (R.id.one) switches the record into edit mode.
        menu.getContentView().findViewById(R.id.one).performClick();
        settle();
        // In edit mode the toolbar title changes and the submit button appears.
        assertEquals("修改学生信息", ((TextView) info.findViewById(R.id.title)).getText().toString());
        assertTrue(info.findViewById(R.id.submit).isShown());
        // The icon must keep its image after the switch, so the toolbar still draws it.
        assertNotNull("the edit icon shows no image", ((android.widget.ImageView) info.findViewById(R.id.iv_edit)).getDrawable());
        // A literal "null" body stands for a save that returns no data.
        reply("student/edit.json", "null");
        // The save button is found by its label and clicked through its clickable ancestor.
        clickNearestClickable(info, "保存");
        settle();
        // Only the request's presence is checked here; the next test checks the fields sent.
        assertNotNull(String.valueOf(server.requests()), request("student/edit"));
    }

    /**
     * Edits a record whose stored data lack a value for a configured extra field and lack the
     * parent's name, and checks that both are still sent, as empty values.
     */
    @Test
    public void aStudentWithNoStoredExtraValueOrParentNameIsStillSavedOnEdit() throws Exception {
        logIn();
        // The parent entry has an id and phone but no name, and the student data have no nickname.
        reply("student/detail.json", "{\"student_data\":{\"name\":\"张小明\"},\"parent_data\":{\"id\":3,\"phone\":\"13900000001\"}}");
        // One extra field of type string is configured under the key nickname, so the save request
        // gets a parameter for it.
        reply("student/get_extra_field_list.json", "{\"extra_field_list\":[{\"key\":\"nickname\",\"name\":\"小名\",\"content_type\":\"string\"}]}");
        reply("student/edit.json", "null");
        // The row bean handed to the record screen is built from JSON holding only the id 11, so
        // every other field of it is left unset.
        com.vallador.zw_pt.doubleflyer.entry.MineClass.StudentListBean student = new Gson().fromJson("{\"id\":11}",
                com.vallador.zw_pt.doubleflyer.entry.MineClass.StudentListBean.class);
        // The student is passed whole in the "data" extra, alongside the class id and class name.
        StudentInfoActivity info = open(StudentInfoActivity.class, new Intent(app, StudentInfoActivity.class)
                .putExtra("data", student).putExtra("id", 5).putExtra("className", "一年级5班"));
        info.findViewById(R.id.iv_edit).performClick();
        settle();
        // Same edit-mode switch as in the roster test: edit icon, then the first popup entry.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.one).performClick();
        settle();
        clickNearestClickable(info, "保存");
        settle();
        StubServer.Recorded r = request("student/edit");
        assertNotNull(String.valueOf(server.requests()), r);
        // Wrapping the query in "&" lets one pattern match an empty value anywhere:
        // "a=1&nickname=" becomes "&a=1&nickname=&", which contains "&nickname=&", while
        // "nickname=x" would not match.
        assertTrue(r.query, ("&" + r.query + "&").contains("&nickname=&") && ("&" + r.query + "&").contains("&parent_name=&"));
    }

    // J51
    @Test
    public void classHubHomeworkTabLoadsWhenReachedAfterTheTimetableTab() throws Exception {
        // Checks that the homework page still fills in when the pager reaches it after the
        // timetable page.
        logIn();
        reply("app_homepage/class_roster.json", CLASS_ROSTER);
        // One homework row with a readable content line; its deadline lies years ahead, so it is
        // not past due.
        reply("new_homework/teacher_get_list.json", "{\"page_num\":1,\"data_list\":[{\"id\":1,\"subject\":\"语文\",\"class_name\":\"一年级5班\","
                + "\"content\":\"背诵课文第三段\",\"images\":[],\"thumbnails\":[],\"completion\":\"12/30\",\"pub_time\":\"2024-05-01 08:00:00\",\"deadline\":\"2030-05-02 08:00:00\"}]}");
        // No head-teacher extra is given here.
        MineClassActivity a = open(MineClassActivity.class, new Intent(app, MineClassActivity.class).putExtra("class_id", 5)
                .putExtra("class_name", "一年级5班").putExtra("func", MineClassActivity.FuncIndex.roster));
        ViewPager pages = a.findViewById(R.id.function_pager);
        // Page 3 is the timetable page; the jump is made without smooth scrolling so the page is
        // in place at once.
        pages.setCurrentItem(3, false);
        settle();
        // The move back to page 1 reaches the homework page only after the timetable page has been
        // built.
        pages.setCurrentItem(1, false);
        settle();
        // The homework content from the reply must be on screen after the second move.
        assertTrue(texts(a).toString(), texts(a).contains("背诵课文第三段"));
    }

    // J52
    @Test
    public void teacherTimetableShowsTheLessonOfTheChosenTeacher() throws Exception {
        // Opens the timetable of a chosen teacher and checks that the title, lesson and class come
        // from the chosen teacher and the reply.
        logIn();
        // course_schedule_dict is keyed first by timetable id ("3", the one lesson slot) and then
        // by weekday ("2"), so the lesson sits in slot 3 on day 2.
        reply("course/teacher_course_schedule.json", "{\"term_info\":{\"id\":1,\"name\":\"上学期\",\"start_date\":\"2024-09-02\",\"end_date\":\"2030-01-20\"},"
                + "\"timetable_list\":[{\"id\":3,\"name\":\"第一节\",\"start_time\":\"08:00:00\",\"end_time\":\"08:45:00\"}],"
                + "\"course_schedule_dict\":{\"3\":{\"2\":{\"subject_name\":\"语文\",\"class_name\":\"一年级1班\",\"teacher_name\":\"李老师\",\"class_id\":1}}},"
                + "\"single_double_course_dict\":{},\"exchange_to_list\":[],\"exchange_from_list\":[]}");
        // The type value 1005 selects this mode of the timetable screen; teacher_id and
        // teacher_name select whose timetable to load and show.
        Intent in = new Intent(app, MineScheduleActivity.class).putExtra("type", 1005).putExtra("teacher_id", 7).putExtra("teacher_name", "李老师");
        MineScheduleActivity a = open(MineScheduleActivity.class, in);
        // The title joins the teacher_name extra with the suffix shown in the assertion.
        assertTrue(texts(a).toString(), texts(a).contains("李老师的课表") && texts(a).contains("语文") && texts(a).contains("一年级1班"));
        // The teacher_id extra of 7 is sent to the server as a query parameter.
        assertTrue(request("course/teacher_course_schedule").query.contains("teacher_id=7"));
    }

    // J52
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void classTimetableTabShowsEachLessonOnItsFillUnderItsDayAndFoldsTheLessonTimes() throws Exception {
        // Checks the class timetable grid: each lesson cell is filled, sits under its weekday
        // header and level with its lesson time, and the lesson-time column folds and unfolds.
        logIn();
        // Two lessons are given: slot 3 on day 1, and slot 4 on day 4.
        reply("course/class_course_schedule.json", WorkflowJobsTest.timetable("\"3\":{\"1\":{\"subject_name\":\"语文\",\"teacher_name\":\"李语文\",\"class_id\":5}},"
                + "\"4\":{\"4\":{\"subject_name\":\"科学\",\"teacher_name\":\"赵科学\",\"class_id\":5}}"));
        // FuncIndex.course opens the hub on its timetable page.
        MineClassActivity a = open(MineClassActivity.class, new Intent(app, MineClassActivity.class).putExtra("class_id", 5)
                .putExtra("class_name", "一年级5班").putExtra("func", MineClassActivity.FuncIndex.course));
        // The timetable is two lists side by side: the lesson-time column and the grid of lesson
        // cells.
        RecyclerView times = a.findViewById(R.id.course_time), grid = a.findViewById(R.id.course_content);
        // The window is drawn once into a bitmap and reused for both colour checks below.
        android.graphics.Bitmap w = window(grid);
        for (String subject : new String[]{"语文", "科学"}) {
            View name = find(grid, subject);
            assertNotNull(subject + " not shown in " + texts(a), name);
            // A lesson drawn mostly in white would mean its cell has no fill and blends into the
            // page.
            assertTrue(subject + " stands on the page's white", mostDrawn(w, name) != android.graphics.Color.WHITE);
        }
        // 科学 is Thursday's second lesson: the fourth cell of the second row, level with 第二节
        View science = rowWith(grid, "科学");
        // With five weekday columns a cell's position is row × 5 + column, so the second row,
        // fourth column gives 1 × 5 + 3 = 8.
        assertEquals(8, grid.getChildAdapterPosition(science));
        // Three window-coordinate pairs: the lesson cell, the weekday header and the lesson-time
        // row.
        int[] cell = new int[2], day = new int[2], lesson = new int[2];
        science.getLocationInWindow(cell);
        find(a.getWindow().getDecorView(), "周四").getLocationInWindow(day);
        row(times, 1).getLocationInWindow(lesson);
        // The weekday header's left edge must fall within the cell's horizontal span, which keeps
        // the cell in that day's column.
        assertTrue("科学 at x " + cell[0] + ", 周四 at " + day[0], cell[0] <= day[0] && day[0] < cell[0] + science.getWidth());
        // The cell's top must match the top of the second lesson-time row exactly.
        assertEquals(lesson[1], cell[1]);
        // folded, a lesson shows its name once; unfolded, its name and its time
        assertEquals(1, java.util.Collections.frequency(texts(a), "第一节"));
        assertTrue(texts(a).toString(), !texts(a).contains("08:00-08:45"));
        // The fold control is the course_open view.
        a.findViewById(R.id.course_open).performClick();
        settle();
        // Unfolded, the lesson name still shows once, so unfolding adds the time without repeating
        // the name.
        assertEquals(1, java.util.Collections.frequency(texts(a), "第一节"));
        assertTrue(texts(a).toString(), texts(a).contains("08:00-08:45"));
    }

    // J52
    @Test
    public void classTimetableWithASaturdayLessonStillShowsTheWeekdayLessons() throws Exception {
        // Checks that a lesson on day 6 does not stop the weekday lessons from being shown.
        logIn();
        // Slot 3 holds one lesson on day 1 and one on day 6 in the same slot.
        reply("course/class_course_schedule.json", WorkflowJobsTest.timetable("\"3\":{\"1\":{\"subject_name\":\"语文\",\"teacher_name\":\"李语文\",\"class_id\":5},"
                + "\"6\":{\"subject_name\":\"美术\",\"teacher_name\":\"王美术\",\"class_id\":5}}"));
        MineClassActivity a = open(MineClassActivity.class, new Intent(app, MineClassActivity.class).putExtra("class_id", 5)
                .putExtra("class_name", "一年级5班").putExtra("func", MineClassActivity.FuncIndex.course));
        // Only the day-1 lesson is asserted; the day-6 lesson may or may not be shown.
        assertTrue(texts(a).toString(), texts(a).contains("语文"));
    }

    // J53
    @Test
    public void editingAnAgendaEntrySendsItAndSetsItsStoredAlarmAgain() throws Exception {
        // Stores an alarm for an agenda entry, edits the entry from its form, and checks that the
        // edit is sent and the alarm is set again with the new title.
        logIn();
        // One hour ahead, 3,600,000 ms, so the alarm time is still in the future when it is set
        // again.
        long at = System.currentTimeMillis() + 3600_000L;
        // Opens the app's Room database by the name given here; main-thread queries are allowed
        // because the test inserts directly on its own thread.
        AppDataBase db = Room.databaseBuilder(app, AppDataBase.class, "VallaDorTeacher.DB").allowMainThreadQueries().build();
        AlarmEvent ev = new AlarmEvent();
        // The stored alarm has id 42, the same id the edit form is given below, so the screen can
        // find this alarm.
        ev.setAlarm_id(42);
        ev.setAlarm_num_id(0);
        ev.setTitle("旧标题");
        ev.setTime(at);
        db.alarmDao().insertAlarm(ev);
        // Closed before the screen opens, so the test holds no open connection to the file while
        // the screen reads it.
        db.close();
        reply("teacher_schedule/edit.json", "null");
        // editor=true opens the form for an existing entry; the start and end extras bound a
        // one-hour entry beginning at the stored alarm time.
        Intent in = new Intent(app, ScheduleMessageActivity.class).putExtra("editor", true).putExtra("id", 42)
                .putExtra("title", "家长会").putExtra("start", at).putExtra("end", at + 3600_000L);
        ScheduleMessageActivity a = open(ScheduleMessageActivity.class, in);
        a.findViewById(R.id.submit).performClick();
        settle();
        StubServer.Recorded r = request("teacher_schedule/edit");
        assertNotNull(String.valueOf(server.requests()), r);
        // The title sent is the new one from the Intent, not the stored one.
        assertEquals("家长会", r.field("title"));
        // The entry id 42 is sent as the schedule_id field.
        assertEquals("42", r.field("schedule_id"));
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // Polls up to 50 times at 100 ms, at most about five seconds, and stops as soon as an
        // alarm is scheduled.
        for (int i = 0; i < 50 && alarms.getScheduledAlarms().isEmpty(); i++) Thread.sleep(100);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertNotNull(alarm);
        // The alarm's PendingIntent is unwrapped to the Intent it would deliver.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        // The delivered Intent targets AlarmReceiver and carries the new title and the id 42.
        assertEquals(AlarmReceiver.class.getName(), fired.getComponent().getClassName());
        assertEquals("家长会", fired.getStringExtra("title"));
        assertEquals(42, fired.getIntExtra("id", 0));
        // After a successful save the form closes itself.
        assertTrue(a.isFinishing());
    }

    /**
     * Creates an agenda entry through the form started from the agenda list, feeds the form's
     * result back to the list, and checks that the new entry appears exactly once.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aNewAgendaEntryClosesItsFormAndShowsOnceInMyAgenda() throws Exception {
        logIn();
        // Two existing entries on two different days.
        reply("teacher_schedule/get_list.json", "{\"page_num\":1,\"rows\":["
                + "{\"id\":1,\"title\":\"家长会\",\"start_time\":\"2026-12-20 08:00:00\",\"end_time\":\"2026-12-20 09:00:00\"},"
                + "{\"id\":2,\"title\":\"教研活动\",\"start_time\":\"2026-12-21 14:00:00\",\"end_time\":\"2026-12-21 15:00:00\"}]}");
        // The add reply returns the new entry's id 9.
        reply("teacher_schedule/add.json", "{\"teacher_schedule_id\":9}");
        Activity agenda = open(com.vallador.zw_pt.doubleflyer.mvp.ui.activity.MineAgendaActivity.class);
        // The new-entry button starts the form for a result, so the list learns of the saved entry
        // through that result.
        agenda.findViewById(R.id.new_schedule).performClick();
        Intent form = shadowOf(agenda).getNextStartedActivityForResult().intent;
        ScheduleMessageActivity a = open(ScheduleMessageActivity.class, form);
        ((EditText) a.findViewById(R.id.schedule_title)).setText("运动会");
        // Opens the start-time picker and accepts its default value with its finish button.
        a.findViewById(R.id.schedule_start).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
        // Opens the end-time picker; settle lets its dialog be shown before it is read.
        a.findViewById(R.id.schedule_end).performClick();
        settle();
        // a tap low in the year column turns it on a few years, so the end comes after the start
        View picker = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // x is a tenth of the picker's width, taken here as the year column, and y is 40 px above
        // its bottom edge.
        float x = picker.getWidth() / 10f, y = picker.getHeight() - 40;
        // A down and an up event at the same point, 50 ms apart, form one tap.
        long t = android.os.SystemClock.uptimeMillis();
        picker.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        picker.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // Idles the main looper for 20 × 50 ms, one second in all, and draws the picker's window
        // after each step.
        for (int i = 0; i < 20; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            window(picker);
        }
        // Accepts the turned value.
        picker.findViewById(R.id.tv_finish).performClick();
        a.findViewById(R.id.submit).performClick();
        settle();
        // A request to the add endpoint proves the form passed its checks on title and times.
        assertNotNull(String.valueOf(server.requests()), request("teacher_schedule/add"));
        // A successful add closes the form.
        assertTrue(a.isFinishing());
        // The two screens were opened separately, so the form's result code and data are handed to
        // the list by hand with the Intent that started the form.
        shadowOf(agenda).receiveResult(form, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        settle();
        // Exactly one: the new title must neither be missing nor shown twice after the list takes
        // the result.
        assertEquals(texts(agenda).toString(), 1, java.util.Collections.frequency(texts(agenda), "运动会"));
    }

    /**
     * Edits the only entry of one day from the agenda list and checks that the list then shows the
     * new title under that day and still shows the other day's entry.
     */
    @Test
    public void editingTheOnlyEntryOfADayInMyAgendaShowsItOnceUnderThatDay() throws Exception {
        logIn();
        reply("teacher_schedule/get_list.json", "{\"page_num\":1,\"rows\":["
                + "{\"id\":1,\"title\":\"家长会\",\"start_time\":\"2026-12-20 08:00:00\",\"end_time\":\"2026-12-20 09:00:00\"},"
                + "{\"id\":2,\"title\":\"教研活动\",\"start_time\":\"2026-12-21 14:00:00\",\"end_time\":\"2026-12-21 15:00:00\"}]}");
        // The edit reply is "null", so the list must take the new title from the form's result.
        reply("teacher_schedule/edit.json", "null");
        Activity agenda = open(com.vallador.zw_pt.doubleflyer.mvp.ui.activity.MineAgendaActivity.class);
        // Tapping an entry opens the edit form for a result.
        clickNearestClickable(agenda, "家长会");
        Intent form = shadowOf(agenda).getNextStartedActivityForResult().intent;
        ScheduleMessageActivity a = open(ScheduleMessageActivity.class, form);
        ((EditText) a.findViewById(R.id.schedule_title)).setText("家长会改");
        a.findViewById(R.id.submit).performClick();
        settle();
        // The form's result is handed back to the list, as in the add test.
        shadowOf(agenda).receiveResult(form, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        settle();
        List<String> shown = texts(agenda);
        // The old title must be gone, so the edited entry replaced its row instead of being added
        // beside it.
        assertTrue(shown.toString(), shown.contains("家长会改") && !shown.contains("家长会") && shown.contains("教研活动"));
    }

    /**
     * Opens one entry, then enters batch mode, ticks the other entry and deletes, checking that
     * the delete request lists only the ticked entry.
     */
    @Test
    public void aBatchDeleteInMyAgendaRemovesOnlyTheTickedEntryNotOneOpenedBefore() throws Exception {
        logIn();
        reply("teacher_schedule/get_list.json", "{\"page_num\":1,\"rows\":["
                + "{\"id\":1,\"title\":\"家长会\",\"start_time\":\"2026-12-20 08:00:00\",\"end_time\":\"2026-12-20 09:00:00\"},"
                + "{\"id\":2,\"title\":\"教研活动\",\"start_time\":\"2026-12-21 14:00:00\",\"end_time\":\"2026-12-21 15:00:00\"}]}");
        reply("teacher_schedule/delete.json", "null");
        Activity agenda = open(com.vallador.zw_pt.doubleflyer.mvp.ui.activity.MineAgendaActivity.class);
        // Opening an entry first leaves state behind that batch mode must not count as ticked.
        clickNearestClickable(agenda, "家长会");
        settle();
        // The batch button switches the list into tick mode.
        agenda.findViewById(R.id.batch).performClick();
        settle();
        // In tick mode a tap on a row ticks that entry.
        clickNearestClickable(agenda, "教研活动");
        settle();
        // The delete button is looked up inside the batch bar, since another view may share its
        // id.
        agenda.findViewById(R.id.batch_linear).findViewById(R.id.delete).performClick();
        settle();
        // The delete needs confirming in a dialog fragment, found by its tag.
        DialogFragment d = (DialogFragment) ((androidx.fragment.app.FragmentActivity) agenda).getSupportFragmentManager().findFragmentByTag("DeleteSureDialog");
        d.getDialog().findViewById(R.id.sure).performClick();
        settle();
        StubServer.Recorded r = request("teacher_schedule/delete");
        assertNotNull(String.valueOf(server.requests()), r);
        // The JSON body lists the ids to delete; it must be exactly [2], the ticked entry, without
        // id 1 from the entry opened earlier.
        assertTrue(r.body, r.body.contains("\"schedule_id\":[2]"));
    }

    /**
     * Calls AlarmReceiver directly with a clock Intent and checks the notification it posts and
     * the service it starts.
     */
    @Test
    public void anAlarmGoingOffPostsTheNotificationAndStartsThePlayer() throws Exception {
        // The action string, the CODE_CLOCK type and the title and id extras together make up the
        // Intent the receiver reads.
        Intent in = new Intent("com.zw_pt.Alarm.Action").putExtra("type", AlarmReceiver.CODE_CLOCK).putExtra("title", "家长会").putExtra("id", 42);
        new AlarmReceiver().onReceive(app, in);
        android.app.NotificationManager nm = (android.app.NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification is posted, and its content text is the Intent's title.
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        assertEquals("家长会", shadowOf(shadowOf(nm).getAllNotifications().get(0)).getContentText());
        // The receiver also starts a service.
        Intent service = shadowOf(app).getNextStartedService();
        // The started service is given the type value 10001 as an extra.
        assertEquals(10001, service.getIntExtra("type", 0));
    }

    // J54
    @Test
    public void assigningHomeworkSendsTheChosenSubjectClassesContentAndDeadline() throws Exception {
        // Assigns homework: picks a subject, picks two classes with that subject, and checks the
        // fields the send request carries.
        logIn();
        reply("new_homework/add.json", "null");
        WorkAssignActivity a = open(WorkAssignActivity.class);
        ((EditText) a.findViewById(R.id.work_content)).setText("背诵第三课");
        ((TextView) a.findViewById(R.id.work_end_time)).setText("2030-05-06 18:00");
        // Choosing the subject starts SubjectActivity, whose answer is fed back as a result.
        a.findViewById(R.id.assign_work_subject).performClick();
        Intent pick = nextStarted();
        assertEquals(SubjectActivity.class.getName(), pick.getComponent().getClassName());
        Subject math = new Subject();
        math.setId(4);
        math.setName("数学");
        // The subject goes back as a Parcelable extra named "subject", with id 4.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("subject", (android.os.Parcelable) math));
        settle();
        a.findViewById(R.id.assign_work_class).performClick();
        // The class picker is started with the chosen subject's id 4, so it can list the classes
        // that have that subject.
        Intent classes = nextStarted();
        assertEquals(ClassActivity.class.getName(), classes.getComponent().getClassName());
        assertEquals(4, classes.getIntExtra("subject_id", 0));
        ArrayList<Subject> chosen = new ArrayList<>();
        // Builds two classes with ids 5 and 6 whose names are formed from the id.
        for (int id : new int[]{5, 6}) {
            Subject c = new Subject();
            c.setId(id);
            c.setName("一年级" + id + "班");
            chosen.add(c);
        }
        // The chosen classes go back as a Parcelable list under "class".
        shadowOf(a).receiveResult(classes, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("class", chosen));
        settle();
        // The class field joins the chosen names with a comma, in the order given.
        assertEquals("一年级5班,一年级6班", ((TextView) a.findViewById(R.id.work_class)).getText().toString());
        a.findViewById(R.id.send).performClick();
        settle();
        StubServer.Recorded r = request("new_homework/add");
        assertNotNull(String.valueOf(server.requests()), r);
        assertEquals("4", r.field("subject_id"));
        // The request joins the class ids the same way, giving "5,6".
        assertEquals("5,6", r.field("class_ids_str"));
        assertEquals("背诵第三课", r.field("content"));
        // The deadline set to the minute is sent with ":00" seconds appended.
        assertEquals("2030-05-06 18:00:00", r.field("deadline"));
        // After a successful send the screen closes.
        assertTrue(a.isFinishing());
    }

    /**
     * Sends homework with a subject and content but no class, and checks that it is refused on the
     * device.
     */
    @Test
    public void homeworkWithoutAClassIsNotSent() throws Exception {
        logIn();
        WorkAssignActivity a = open(WorkAssignActivity.class);
        ((EditText) a.findViewById(R.id.work_content)).setText("背诵第三课");
        a.findViewById(R.id.assign_work_subject).performClick();
        Subject math = new Subject();
        math.setId(4);
        math.setName("数学");
        // The subject picker's start Intent is taken and answered in one step.
        shadowOf(a).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent().putExtra("subject", (android.os.Parcelable) math));
        settle();
        a.findViewById(R.id.send).performClick();
        settle();
        // The refusal is shown as a toast asking for a class.
        assertEquals("请选择班级", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // No add request reaches the server.
        assertEquals(null, request("new_homework/add"));
    }

    /**
     * Stores a homework draft with a recording, opens the assign screen and plays the recording,
     * checking that playback does not report a failure and asks nothing of the server.
     */
    @Test
    public void homeworkDraftsRecordingPlaysFromItsSavedFile() throws Exception {
        logIn();
        // The recording sits in an audio folder under the app's files directory; one byte is
        // enough for the file to exist.
        File audio = new File(app.getFilesDir(), "audio/voice_1.mp3");
        audio.getParentFile().mkdirs();
        Files.write(audio.toPath(), new byte[]{1});
        HomeworkDraft draft = new HomeworkDraft();
        // The draft keeps only the bare file name, not its folder; the time value 3 is stored with
        // it.
        draft.setAudio("voice_1.mp3");
        draft.setTime(3);
        // The draft is written with Java serialization to a file named homework_draft in the files
        // directory, where the assign screen reads it.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(app.getFilesDir(), "homework_draft")))) {
            out.writeObject(draft);
        }
        WorkAssignActivity a = open(WorkAssignActivity.class);
        a.findViewById(R.id.play_voice).performClick();
        settle();
        // The check is that the latest toast is not the playback-failure message, which covers no
        // toast as well.
        assertNotEquals("播放失败", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // An empty request list proves the recording was not fetched from the server.
        assertTrue(String.valueOf(server.requests()), server.requests().isEmpty());
    }

    /**
     * Opens homework management from the home menu at a phone size and checks that a text homework
     * and an image homework are both wholly shown in the current page's list.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void homeworkManagementFromTheHomeMenuShowsATextAndAnImageHomeworkOnAPhone() throws Exception {
        logIn();
        // A format template for one homework: id, subject, content, images and thumbnails are
        // filled in per row.
        String hw = "{\"id\":%d,\"subject\":\"%s\",\"class_name\":\"一年级1班\",\"content\":\"%s\",\"images\":%s,\"thumbnails\":%s,"
                + "\"completion\":\"12/30\",\"pub_time\":\"2024-05-01 08:00:00\",\"deadline\":\"2030-05-02 08:00:00\",\"homework_date\":\"2024-05-01\"}";
        // Two image addresses that point at a port where nothing answers, so the images never load
        // and the row keeps its laid-out size.
        String images = "[\"http://127.0.0.1:1/a.jpg\",\"http://127.0.0.1:1/b.jpg\"]";
        // Row 0 has text and no images; row 1 has empty content and two images.
        reply("new_homework/teacher_get_list.json", "{\"page_num\":1,\"data_list\":[" + String.format(hw, 1, "语文", "背诵课文第三段", "[]", "[]")
                + "," + String.format(hw, 2, "数学", "", images, images) + "]}");
        // Home menu entry 142 with its label starts the management screen.
        Intent in = startedFromHomeMenu(142, "作业管理");
        assertEquals(WorkManageActivity.class.getName(), in.getComponent().getClassName());
        WorkManageActivity a = open(WorkManageActivity.class, in);
        ViewPager pages = a.findViewById(R.id.vp_base);
        RecyclerView list = null;
        // The page on screen is the pager child whose left edge equals the pager's horizontal
        // scroll offset.
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getLeft() == pages.getScrollX()) list = pages.getChildAt(i).findViewById(R.id.rv_read_over);
        }
        assertNotNull(list);
        View text = row(list, 0);
        View image = row(list, 1);
        assertEquals("背诵课文第三段", ((TextView) text.findViewById(R.id.tv_work_content)).getText().toString());
        // The image row must contain the grid view for its pictures.
        assertNotNull(image.findViewById(R.id.nine_images));
        // Both rows must lie wholly inside the list, so neither is cut off on a phone-sized
        // screen.
        assertTrue("rows end at " + text.getBottom() + " and " + image.getBottom() + " in a list " + list.getHeight() + " high",
                whollyShown(text) && whollyShown(image));
    }

    // J55
    @Test
    public void feedbackHistoryListsOnlyTheParentsWhoWroteSomething() throws Exception {
        // Lists feedback for one homework and checks that a parent record with empty content is
        // left out.
        logIn();
        // A format template for a feedback record; the id, student name and content are filled in
        // per record.
        String rec = "{\"id\":%d,\"stu_name\":\"%s\",\"content\":\"%s\",\"feedback_time\":\"2024-05-06 20:00:00\",\"start_time\":\"19:00\","
                + "\"end_time\":\"19:40\",\"reply\":\"\",\"score\":4,\"pictures\":[]}";
        // The second record has empty content.
        reply("homework/get_feedbacks.json", "{\"records\":[" + String.format(rec, 1, "张小明", "已完成，孩子很认真") + ","
                + String.format(rec, 2, "李小红", "") + "]}");
        // The homework id 12 comes from the Intent.
        FeedbackHistoryActivity a = open(FeedbackHistoryActivity.class, new Intent(app, FeedbackHistoryActivity.class).putExtra("homework_id", 12));
        // The homework id is sent as a query parameter.
        assertTrue(request("homework/get_feedbacks").query.contains("homework_id=12"));
        // The first record's name and content show, while the second student, who wrote nothing,
        // is not listed.
        assertTrue(texts(a).toString(), texts(a).contains("张小明") && texts(a).contains("已完成，孩子很认真") && !texts(a).contains("李小红"));
    }

    // J56
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void classExamsAreListedAndOpenTheirScores() throws Exception {
        // Opens the class hub on its scores page as head teacher, checks the exam list and tab
        // readability, and follows an exam into its scores.
        logIn();
        // One exam with id 8 whose notice has not been sent.
        reply("exam/get_class_exam_list.json", "{\"exam_list\":[{\"id\":8,\"name\":\"期中考试\",\"type_name\":\"期中\","
                + "\"start_date\":\"2024-04-20\",\"end_date\":\"2024-04-21\",\"has_sent_notice\":false}]}");
        Intent in = new Intent(app, MineClassActivity.class).putExtra("class_id", 5).putExtra("class_name", "一年级5班")
                .putExtra("head_teacher", true).putExtra("func", MineClassActivity.FuncIndex.scores);
        MineClassActivity a = open(MineClassActivity.class, in);
        assertTrue(texts(a).toString(), texts(a).contains("期中考试"));
        // Each tab label must reach a contrast of at least 3 against its background.
        for (String tab : new String[]{"成绩", "花名册", "选择班级"}) {
            assertTrue(tab + " readable on the tab bar", contrast((TextView) find(a.getWindow().getDecorView(), tab)) >= 3);
        }
        // The class id from the Intent is sent as class_id.
        assertTrue(request("exam/get_class_exam_list").query.contains("class_id=5"));
        clickNearestClickable(a, "期中考试");
        Intent next = nextStarted();
        assertEquals(ScoresTypeActivity.class.getName(), next.getComponent().getClassName());
        // The scores screen gets the exam id 8, the class id 5 and the head-teacher flag.
        assertEquals(8, next.getIntExtra("examId", 0));
        assertEquals(5, next.getIntExtra("classId", 0));
        assertTrue(next.getBooleanExtra("isHeadTeacher", false));
    }

    // J56
    @Test
    public void aSubjectSplitIntoPapersShowsThePapersOnlyWhenTapped() throws Exception {
        // Checks that a subject split into papers shows its per-paper scores only after a tap, and
        // hides them after a second tap.
        logIn();
        // The first subject has two papers, keys yw1 and yw2 with 60 and 38, which add up to its
        // total of 98; the second subject has one item under its own key.
        reply("exam/get_stu_exam_result_detail.json", "{\"exam_stats_result\":{\"total\":{\"class_rank\":3,\"grade_rank\":10},"
                + "\"yw\":{\"class_rank\":2,\"grade_rank\":5}},\"grade_full_mark_dict\":{\"yw\":\"120\",\"sx\":\"100\"},"
                + "\"exam_result\":{\"yw\":\"98\",\"yw1\":\"60\",\"yw2\":\"38\",\"sx\":\"95\"},\"class_score_dict\":{\"yw\":\"90\",\"sx\":\"80\"},"
                + "\"subject_config_list\":[{\"id\":1,\"key\":\"yw\",\"name\":\"语文\",\"exam_item_list\":[{\"id\":11,\"key\":\"yw1\",\"name\":\"一卷\"},"
                + "{\"id\":12,\"key\":\"yw2\",\"name\":\"二卷\"}]},{\"id\":2,\"key\":\"sx\",\"name\":\"数学\",\"exam_item_list\":[{\"id\":21,\"key\":\"sx\",\"name\":\"数学\"}]}]}");
        // The student, the exam title, the exam id 8 and the student id 3 come from the Intent.
        GradeDetailActivity a = open(GradeDetailActivity.class, new Intent(app, GradeDetailActivity.class)
                .putExtra("name", "张小明").putExtra("title", "期中考试").putExtra("examId", 8).putExtra("stu_id", 3));
        // Before any tap both subjects show and no paper line does.
        assertTrue(texts(a).toString(), texts(a).contains("语文") && texts(a).contains("数学") && !texts(a).contains("A卷:  60"));
        // The first tap unfolds the split subject.
        clickRow(a, "语文");
        // The paper lines use "A卷" and "B卷" labels, not the item names from the subject config,
        // each followed by the paper's score.
        assertTrue(texts(a).toString(), texts(a).contains("A卷:  60") && texts(a).contains("B卷:  38"));
        // A second tap on the same subject folds it again.
        clickRow(a, "语文");
        assertTrue(texts(a).toString(), !texts(a).contains("A卷:  60"));
    }

    /**
     * Class choices for one grade (value 3) with two classes (values 1 and 2), for a teacher
     * without admin permission and with no groups.
     */
    static final String CLASS_CHOICES = "{\"is_admin_permission\":false,\"grade_class_for_select\":[{\"value\":3,\"label\":\"一年级\","
            + "\"children\":[{\"value\":1,\"label\":\"1班\"},{\"value\":2,\"label\":\"2班\"}]}],\"group_list\":[]}";

    // J57
    @Test
    public void evaluationClassPickerOpensTheChosenClassesStudents() throws Exception {
        // Opens process evaluation from the home menu and checks that picking a class opens that
        // class's students with its class id, grade id and full name.
        logIn();
        reply("authority/get_student_select_data.json", CLASS_CHOICES);
        // Home menu entry 143 with its label starts the evaluation screen.
        Intent evaluation = startedFromHomeMenu(143, "过程性评价");
        assertEquals(ProcessEvaluationActivity.class.getName(), evaluation.getComponent().getClassName());
        ProcessEvaluationActivity a = open(ProcessEvaluationActivity.class, evaluation);
        assertTrue(texts(a).toString(), texts(a).contains("过程性评价"));
        // Both classes of the grade are offered.
        assertTrue(texts(a).toString(), texts(a).contains("1班") && texts(a).contains("2班"));
        clickNearestClickable(a, "2班");
        Intent next = nextStarted();
        assertEquals(StudentInClassActivity.class.getName(), next.getComponent().getClassName());
        // The picked class's value 2 is passed as class_id, and its grade's value 3 as grade_id.
        assertEquals(2, next.getIntExtra("class_id", 0));
        assertEquals(3, next.getIntExtra("grade_id", 0));
        // The class name passed joins the grade label with the class label.
        assertEquals("一年级2班", next.getStringExtra("class_name"));
    }

    /**
     * Opens the logged-in teacher's own evaluations from the student list screen and checks that
     * each row, with its edit and delete buttons, is wholly shown on a phone.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void myEvaluationsListTheTeachersEvaluationsWithEditAndDelete() throws Exception {
        logIn();
        // Both evaluations are dated today.
        String today = WorkflowJobsTest.today();
        // One evaluation adds 2 points and the other takes 1 away.
        reply("process_evaluate/get_paged_list_by_teacher.json", "{\"page_num\":1,\"rows\":["
                + "{\"process_evaluate\":{\"id\":1,\"score\":2,\"content\":\"积极发言\",\"eval_time\":\"" + today + " 10:00:00\",\"pictures\":[]},\"student\":{\"name\":\"张小明\"}},"
                + "{\"process_evaluate\":{\"id\":2,\"score\":-1,\"content\":\"作业未交\",\"eval_time\":\"" + today + " 11:00:00\",\"pictures\":[]},\"student\":{\"name\":\"李小红\"}}]}");
        StudentInClassActivity c = open(StudentInClassActivity.class, new Intent(app, StudentInClassActivity.class));
        // The look_my_eva button starts the teacher's own evaluation list.
        c.findViewById(R.id.look_my_eva).performClick();
        Activity a = open(com.vallador.zw_pt.doubleflyer.mvp.ui.activity.EvaluationTeacherActivity.class, nextStarted());
        // The list asks for its first page.
        assertTrue(request("process_evaluate/get_paged_list_by_teacher").query.contains("page_index=1"));
        RecyclerView list = a.findViewById(R.id.teacher_all_eva);
        for (String name : new String[]{"张小明", "李小红"}) {
            View row = rowWith(list, name);
            // Each row lies wholly inside the list on a phone-sized screen.
            assertTrue(name + " not shown in " + texts(a), whollyShown(row));
            // The edit and delete labels must also be wholly shown inside the row.
            assertTrue(whollyShown(find(row, "编辑")) && whollyShown(find(row, "删除")));
        }
    }

    /**
     * Opens the class picker in elective mode and checks that, from the same two-class reply, only
     * class 1 is offered and picking it opens the elective's student screen.
     */
    @Test
    public void electiveClassPickerOffersATeacherOnlyTheClassesHeHeads() throws Exception {
        logIn();
        reply("authority/get_student_select_data.json", CLASS_CHOICES);
        // CODE_ELECTIVE switches the picker to elective mode; task_id 3 is the elective task.
        ProcessEvaluationActivity a = open(ProcessEvaluationActivity.class, new Intent(app, ProcessEvaluationActivity.class)
                .putExtra("type", ProcessEvaluationActivity.CODE_ELECTIVE).putExtra("task_id", 3));
        // The reply offers two classes, but only class 1 shows, so the picker filters the reply in
        // this mode.
        assertTrue(texts(a).toString(), texts(a).contains("1班") && !texts(a).contains("2班"));
        clickNearestClickable(a, "1班");
        Intent next = nextStarted();
        assertEquals(ElectiveClassStuActivity.class.getName(), next.getComponent().getClassName());
        // The task id 3 is passed on to the student screen.
        assertEquals(3, next.getIntExtra("task_id", 0));
    }

    // J58
    @Test
    public void approvingALeaveSendsThePassWithTheRemark() throws Exception {
        // Opens a pending leave, approves it with a remark in the handling dialog, and checks the
        // approve request and that the screen closes.
        logIn();
        // The leave has two images, each with a thumbnail and a full-size path.
        reply("stu_leave/detail.json", "{\"class_id\":5,\"class_name\":\"一年级5班\",\"stu_name\":\"张小明\",\"icon\":\"\",\"leave_type\":\"事假\","
                + "\"apply_time\":\"2024-05-06 08:00:00\",\"start_time\":\"2024-05-07 08:00:00\",\"end_time\":\"2024-05-07 17:00:00\","
                + "\"total_days\":1,\"apply_reason\":\"家中有事\",\"images\":[{\"thumb\":\"/i/1.jpg\",\"url\":\"/i/1.jpg\"},{\"thumb\":\"/i/2.jpg\",\"url\":\"/i/2.jpg\"}],\"status\":\"待审核\",\"change_apply_type\":0}");
        reply("stu_leave/approve.json", "null");
        StudentLeaveDetailActivity a = open(StudentLeaveDetailActivity.class, new Intent(app, StudentLeaveDetailActivity.class).putExtra("leave_id", 9));
        assertTrue(texts(a).toString(), texts(a).contains("张小明") && texts(a).contains("家中有事"));
        // Both images are laid out as rows with real height in the image list.
        assertEquals(2, shownRows(a.findViewById(R.id.vacate_image_recycler)));
        // The pass button opens the handling dialog.
        a.findViewById(R.id.pass).performClick();
        settle();
        // The dialog fragment is found by its tag.
        DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("HandleDialog");
        ((EditText) d.getDialog().findViewById(R.id.repair_remark)).setText("同意");
        d.getDialog().findViewById(R.id.sure).performClick();
        settle();
        StubServer.Recorded r = request("stu_leave/approve");
        assertNotNull(String.valueOf(server.requests()), r);
        // The approve query carries the leave id 9 from the Intent, status 1 for a pass, and the
        // remark as URL-encoded UTF-8 bytes.
        assertTrue(r.query, r.query.contains("id=9") && r.query.contains("status=1") && r.query.contains("content=%E5%90%8C%E6%84%8F"));
        assertTrue(a.isFinishing());
    }

    // J59
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void dailyCheckLoadsTheHeadTeachersClassForTheCurrentCheck() throws Exception {
        // Opens a head teacher's daily check and checks the date and class it loads, the fold
        // button, the ended morning check's student list, and the status controls of each student
        // row.
        logIn();
        // No class is ignored and no remark presets are offered.
        reply("stu_check/get_ignore_class.json", "{\"ignore_class_ids\":[]}");
        reply("stu_check/get_remarks.json", "{\"remarks\":[]}");
        // The morning check runs from 00:00 to 00:00 and the other checks begin at 23:59, so at
        // any time before 23:59 the morning check has ended and the others have not begun.
        reply("stu_check/get_times.json", "{\"times\":{\"morning_begin\":\"00:00\",\"morning_end\":\"00:00\",\"afternoon_begin\":\"23:59\","
                + "\"afternoon_end\":\"23:59\",\"night_begin\":\"23:59\",\"night_end\":\"23:59\"}}");
        // Two students; the counts add up: 29 present plus 1 on sick leave gives the class of 30.
        reply("stu_check/getlist.json", "{\"items\":[{\"id\":11,\"name\":\"张小明\",\"thumbnail\":\"\"},{\"id\":12,\"name\":\"李小红\",\"thumbnail\":\"\"}],"
                + "\"statistics_data\":{\"abnormal_num\":1,\"actual_num\":29,\"attendance_ratio\":\"96%\","
                + "\"personal_leave_num\":0,\"sick_leave_num\":1,\"stu_num\":30,\"unconfirmed_num\":0},\"head_teachers\":[]}");
        // Runs first, so the request the check screen makes uses the app's synced clock.
        clockSynced();
        StudentDayCheckTeacherHomeActivity a = open(StudentDayCheckTeacherHomeActivity.class);
        StubServer.Recorded r = request("stu_check/getlist");
        assertNotNull(String.valueOf(server.requests()), r);
        // the check's date is the day on the synced clock, which reads the server's time as China time
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA);
        // Today is formatted in GMT+08:00 here, not in the device time zone.
        day.setTimeZone(java.util.TimeZone.getTimeZone("GMT+08:00"));
        String today = day.format(new java.util.Date());
        // The check loads class 1, type 1 and today's date.
        assertTrue(r.query, r.query.contains("class_id=1") && r.query.contains("type=1") && r.query.contains("date=" + today));
        assertTrue(texts(a).toString(), texts(a).contains("一年级1班"));
        // the fold button looks different once it has folded the counts
        View fold = a.findViewById(R.id.day_check_expand_fold);
        // Samples the fold button's centre colour before and after a tap.
        int shown = centreColour(fold);
        fold.performClick();
        settle();
        assertTrue("fold and expand look alike", centreColour(fold) != shown);
        // Tapping again restores the unfolded state before the lists are checked.
        fold.performClick();
        settle();
        // the ended morning check lists its students with real height below the day's summary
        a.findViewById(R.id.day_check_task_morning_root).performClick();
        settle();
        RecyclerView students = a.findViewById(R.id.day_check_stu_ry);
        // The adapter holds both students from the reply.
        assertEquals(2, students.getAdapter().getItemCount());
        // Both rows are within the list's visible height.
        assertEquals("both students in sight", 2, rowsInSight(students));
        // each row's marks are the controls that set the student's status and temperature, and say so
        int[] controls = {R.id.day_check_stu_actual, R.id.day_check_stu_sick, R.id.day_check_stu_leave, R.id.day_check_stu_no,
                R.id.day_check_stu_temp, R.id.day_check_stu_remark};
        String[] words = {"实到", "病假", "事假", "未到", "体温", "备注"};
        for (int i = 0; i < 2; i++) {
            for (int c = 0; c < controls.length; c++) {
                // The word is searched for inside the control's own view, so each chip is checked
                // to show its word.
                TextView word = (TextView) find(students.getChildAt(i).findViewById(controls[c]), words[c]);
                assertNotNull("the control for " + words[c] + " does not say so", word);
                // Each word must reach a contrast of at least 3 on its chip.
                assertTrue(words[c] + " reads on its chip", contrast(word) >= 3);
            }
        }
    }

    /**
     * Opens the school-wide daily check from the home menu, checks that the class list below the
     * calendar shows at least two classes, and opens a class's student list.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void schoolDailyCheckFromTheHomeMenuListsTheClassesBelowTheCalendarAndOpensOne() throws Exception {
        logIn();
        // Same times as in the head-teacher check, so the morning check has ended.
        reply("stu_check/get_times.json", "{\"times\":{\"morning_begin\":\"00:00\",\"morning_end\":\"00:00\",\"afternoon_begin\":\"23:59\","
                + "\"afternoon_end\":\"23:59\",\"night_begin\":\"23:59\",\"night_end\":\"23:59\"}}");
        // One class's counts, reused for all three classes: 28 present, 1 sick and 1 on leave of
        // 30.
        String data = "\"data\":{\"abnormal_num\":1,\"actual_num\":28,\"personal_leave_num\":1,\"sick_leave_num\":1,\"stu_num\":30,\"unconfirmed_num\":0}";
        // Three classes; the school totals are three times one class: 84 present of 90.
        reply("stu_check/get_school_statistics.json", "{\"class_data\":[{\"class_id\":1,\"class_name\":\"一年级1班\"," + data + "},"
                + "{\"class_id\":2,\"class_name\":\"一年级2班\"," + data + "},{\"class_id\":3,\"class_name\":\"一年级3班\"," + data + "}],"
                + "\"school_data\":{\"abnormal_num\":3,\"actual_num\":84,\"attendance_ratio\":\"93%\",\"personal_leave_num\":3,"
                + "\"sick_leave_num\":3,\"stu_num\":90,\"unconfirmed_num\":0}}");
        reply("stu_check/getlist.json", "{\"items\":[{\"id\":11,\"name\":\"张小明\",\"thumbnail\":\"\"}],"
                + "\"statistics_data\":{\"abnormal_num\":0,\"actual_num\":1,\"attendance_ratio\":\"100%\","
                + "\"personal_leave_num\":0,\"sick_leave_num\":0,\"stu_num\":1,\"unconfirmed_num\":0},\"head_teachers\":[]}");
        // Home menu entry 167 with its label starts the admin check screen.
        Intent check = startedFromHomeMenu(167, "晨午检统计");
        assertEquals(StudentDayCheckAdminHomeActivity.class.getName(), check.getComponent().getClassName());
        StudentDayCheckAdminHomeActivity a = open(StudentDayCheckAdminHomeActivity.class, check);
        assertNotNull(String.valueOf(server.requests()), request("stu_check/get_school_statistics"));
        RecyclerView classes = a.findViewById(R.id.day_check_stu_ry);
        // The adapter holds all three classes.
        assertEquals(3, classes.getAdapter().getItemCount());
        // At least two class rows are within sight below the calendar on a phone.
        assertTrue("two classes in sight under the calendar", rowsInSight(classes) >= 2);
        // Opening a class asks for that class's student list.
        clickRow(a, "一年级2班");
        StubServer.Recorded r = request("stu_check/getlist");
        assertNotNull(String.valueOf(server.requests()), r);
        // The request carries the clicked class's id 2.
        assertTrue(r.query, r.query.contains("class_id=2"));
        assertTrue(texts(a).toString(), texts(a).contains("张小明"));
    }

    /**
     * Picks a student whose birthday is still ahead and checks that the result carries an empty
     * birthday rather than an age built from it.
     */
    @Test
    public void aStudentWhoseBirthdayIsStillAheadIsPickedWithNoAge() throws Exception {
        logIn();
        // Two students; the second is picked below.
        reply("app_homepage/class_roster.json", "{\"student_list\":[{\"id\":11,\"name\":\"张小明\",\"parents_list\":[]},"
                + "{\"id\":12,\"name\":\"李小红\",\"parents_list\":[]}],\"teacher_teach_list\":[]}");
        // The detail gives only a birthday in a year far ahead and a gender.
        reply("student/detail.json", "{\"student_data\":{\"birthday\":\"2099-05-01\",\"gender\":\"女\"}}");
        Activity a = open(com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DayCheckChooseStuActivity.class,
                new Intent(app, com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DayCheckChooseStuActivity.class).putExtra("classId", 5));
        clickRow(a, "李小红");
        // The pick is returned as the screen's result Intent.
        Intent picked = shadowOf(a).getResultIntent();
        // The result carries the picked student's id 12.
        assertEquals(12, picked.getIntExtra("stuId", 0));
        // With a birthday in the future the birthday extra is the empty string.
        assertEquals("", picked.getStringExtra("birthday"));
    }

    // J60
    @Test
    public void healthFormShowsTodaysAnswersAndSubmitsThem() throws Exception {
        // Opens the teacher's health form for today, checks that the stored answer is shown,
        // changes the radio answer, ticks two boxes, and checks every answer in the submitted
        // body.
        logIn();
        // Today here uses the device time zone, unlike the daily check which fixes GMT+08:00.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).format(new java.util.Date());
        // Three required questions: form 1 is a text input, form 2 a single choice of two options,
        // and form 3 a multiple choice of two options.
        reply("health_collect/get_forms.json", "{\"setting\":{\"is_location\":false},\"form_list\":[{\"id\":1,\"serial_number\":1,"
                + "\"title\":\"体温\",\"choice_type\":\"input\",\"required\":true},{\"id\":2,\"serial_number\":2,\"title\":\"状况\","
                + "\"choice_type\":\"radio\",\"choice\":[\"正常\",\"发热\"],\"required\":true},{\"id\":3,\"serial_number\":3,"
                + "\"title\":\"症状\",\"choice_type\":\"checkbox\",\"choice\":[\"咳嗽\",\"乏力\"],\"input_choice\":[],\"required\":true}]}");
        // Only form 1 has a stored answer, 36.5; form 2 is answered in the test and form 3 ticked.
        reply("health_collect/get_result.json", "{\"location\":\"\",\"result\":{\"1\":\"36.5\"}}");
        // The config allows a teacher to submit data for a past date.
        reply("health_collect/get_config.json", "{\"allow_teacher_submit_passed_data\":true}");
        reply("health_collect/submit_form.json", "null");
        // Runs first, so the form uses the app's synced clock.
        clockSynced();
        // isTeacher and the date select whose form to load and for which day.
        Intent in = new Intent(app, HealthInputActivity.class).putExtra("isTeacher", true).putExtra("date", today);
        HealthInputActivity a = open(HealthInputActivity.class, in);
        // The teacher flag is sent as user_type=teacher.
        assertTrue(request("health_collect/get_forms").query.contains("user_type=teacher"));
        assertTrue(texts(a).toString(), texts(a).contains("王老师"));
        androidx.recyclerview.widget.RecyclerView rv = a.findViewById(R.id.rcy_health_input);
        // The form is a RecyclerView; each question is scrolled into view before its texts are
        // read.
        rv.scrollToPosition(1);
        settle();
        assertTrue(texts(a).toString(), texts(a).contains("体温") && texts(a).contains("36.5"));
        rv.scrollToPosition(2);
        settle();
        assertTrue(texts(a).toString(), texts(a).contains("正常"));
        // Picking the second option of form 2 replaces the default shown in the check above.
        clickNearestClickable(a, "发热");
        settle();
        rv.scrollToPosition(3);
        settle();
        // Both options of form 3 are ticked.
        clickNearestClickable(a, "咳嗽");
        settle();
        clickNearestClickable(a, "乏力");
        settle();
        // The CheckBox is the first child of the option label's parent, and it must show as
        // checked.
        assertTrue(((android.widget.CheckBox) ((ViewGroup) find(a.getWindow().getDecorView(), "乏力").getParent()).getChildAt(0)).isChecked());
        // The title bar's right button submits the form.
        a.findViewById(R.id.right_title).performClick();
        settle();
        StubServer.Recorded r = request("health_collect/submit_form");
        assertNotNull(String.valueOf(server.requests()), r);
        // The body keeps the stored answer for form 1 and includes today's date.
        assertTrue(r.body, r.body.contains("\"1\":\"36.5\"") && r.body.contains(today));
        // The single choice is sent as a string and the multiple choice as an array in the order
        // ticked.
        assertTrue(r.body, r.body.contains("\"2\":\"发热\"") && r.body.contains("\"3\":[\"咳嗽\",\"乏力\"]"));
    }

    // J61
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void electiveTasksAreListedAndOpenTheirCourses() throws Exception {
        // Lists the teacher's elective tasks and opens a task's courses, checking that both
        // courses are in sight.
        logIn();
        // One task allowing 2 courses per person, with an intro text.
        reply("elective/teacher_task.json", "[{\"id\":3,\"name\":\"秋季选修\",\"start_time\":\"2020-09-01 08:00:00\",\"end_time\":\"2020-09-10 08:00:00\","
                + "\"pre_start_time\":\"\",\"pre_end_time\":\"\",\"maximum\":2,\"intro\":\"每人限选两门\"}]");
        ElectiveTaskActivity a = open(ElectiveTaskActivity.class);
        // The maximum of 2 is shown with the unit suffix, as "2门".
        assertTrue(texts(a).toString(), texts(a).contains("秋季选修") && texts(a).contains("2门") && texts(a).contains("每人限选两门"));
        clickNearestClickable(a, "秋季选修");
        Intent next = nextStarted();
        assertEquals(ElectiveCoursesActivity.class.getName(), next.getComponent().getClassName());
        // The chosen task is passed on as a Parcelable extra named "elective".
        assertNotNull(next.getParcelableExtra("elective"));
        // A format template for a course; the id and name are filled in per course.
        String course = "{\"id\":%d,\"name\":\"%s\",\"group\":\"\",\"intro\":\"学习基本功\",\"course_time\":\"周三第7节\",\"course_place\":\"操场\","
                + "\"capacity\":30,\"selected_count\":12,\"teacher_name\":\"李老师\",\"teacher_id\":\"7\"}";
        reply("elective/course_list.json", "[" + String.format(course, 1, "篮球") + "," + String.format(course, 2, "足球") + "]");
        ElectiveCoursesActivity courses = open(ElectiveCoursesActivity.class, next);
        // The courses screen asks for the task id 3 from the passed task.
        assertTrue(request("elective/course_list").query.contains("task_id=3"));
        // Exactly two course rows are within sight below the task header.
        assertEquals("both courses in sight below the task", 2, rowsInSight(courses.findViewById(R.id.rv_course)));
    }

    /**
     * Opens elective choosing for one student and checks the summary line built from the number of
     * courses and the task's maximum.
     */
    @Test
    public void choosingElectivesForAStudentShowsHowManyCoursesTheTaskOffers() throws Exception {
        logIn();
        // A format template for a course the student may choose; id, name and whether it is
        // already chosen are filled in per course.
        String course = "{\"id\":%d,\"name\":\"%s\",\"group\":\"\",\"intro\":\"\",\"course_time\":\"周三第7节\",\"course_place\":\"操场\",\"teacher_name\":\"李老师\","
                + "\"capacity\":30,\"selected_total\":12,\"class_limit\":5,\"class_selected\":1,\"is_selected\":%b,\"index\":-1}";
        // Three courses, the first already chosen; the reply path is registered without the .json
        // suffix.
        reply("elective/choose_index", "{\"selected_count\":1,\"same_course_group_list\":[],\"records\":[" + String.format(course, 1, "篮球", true)
                + "," + String.format(course, 2, "足球", false) + "," + String.format(course, 3, "书法", false) + "]}");
        // The task is built directly, with id 3 and a maximum of 2, and passed in the "data"
        // extra.
        com.vallador.zw_pt.doubleflyer.entry.ElectiveStuCourses.TaskBean task = new com.vallador.zw_pt.doubleflyer.entry.ElectiveStuCourses.TaskBean();
        task.setId(3);
        task.setName("秋季选修");
        task.setMaximum(2);
        task.setStart_time("2020-09-01 08:00:00");
        task.setEnd_time("2020-09-10 08:00:00");
        Activity a = open(com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ElectiveChooseActivity.class,
                new Intent(app, com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ElectiveChooseActivity.class).putExtra("data", task).putExtra("stu_id", 9));
        // The summary joins the three courses from the reply with the task maximum of 2.
        assertTrue(texts(a).toString(), texts(a).contains("共3门，最多可选2门"));
    }

    /**
     * Opens all classes from the home menu, checks the list from the class choices, and follows a
     * class into its timetable.
     */
    @Test
    public void allClassesFromTheHomeMenuListTheSchoolsClassesAndOpenTheChosenOnesTimetable() throws Exception {
        logIn();
        // The same class choices used by the evaluation picker feed the all-classes list.
        reply("grade/get_grade_class_list.json", CLASS_CHOICES);
        // An empty timetable is enough, since only the request and the title are checked.
        reply("course/class_course_schedule.json", "{\"term_info\":{\"id\":1,\"name\":\"上学期\",\"start_date\":\"2024-09-02\",\"end_date\":\"2030-01-20\"},"
                + "\"timetable_list\":[],\"course_schedule_dict\":{},\"single_double_course_dict\":{},\"exchange_to_list\":[],\"exchange_from_list\":[]}");
        // Home menu entry 129 with its label starts the all-classes screen.
        Activity all = open(com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AllClassActivity.class, startedFromHomeMenu(129, "全部班级"));
        assertTrue(texts(all).toString(), texts(all).contains("一年级1班") && texts(all).contains("一年级2班"));
        // The class label shown joins the grade label and the class label.
        clickNearestClickable(all, "一年级2班");
        Intent next = nextStarted();
        assertEquals(MineScheduleActivity.class.getName(), next.getComponent().getClassName());
        MineScheduleActivity timetable = open(MineScheduleActivity.class, next);
        // The timetable asks for the clicked class's id 2.
        assertTrue(request("course/class_course_schedule").query.contains("class_id=2"));
        // The timetable screen shows the class name passed from the list.
        assertTrue(texts(timetable).toString(), texts(timetable).contains("一年级2班"));
    }

    @Test
    public void aClassTimetableShowsTheLessonsOfTheClass() throws Exception {
        // Opens a class timetable directly and checks that both lessons of the shared timetable
        // are shown.
        logIn();
        reply("course/class_course_schedule.json", TIMETABLE);
        // class_id and class_name select the class timetable mode.
        MineScheduleActivity a = open(MineScheduleActivity.class,
                new Intent(app, MineScheduleActivity.class).putExtra("class_id", 1).putExtra("class_name", "一年级1班"));
        assertTrue(texts(a).toString(), texts(a).contains("语文") && texts(a).contains("数学"));
    }

    /**
     * Opens the agenda from the home menu at a phone size and checks that each day header and each
     * entry are wholly shown rows.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void agendaFromTheHomeMenuShowsEachDayWithItsWeekdayAndItsEntries() throws Exception {
        logIn();
        reply("teacher_schedule/get_list.json", "{\"page_num\":1,\"rows\":["
                + "{\"id\":1,\"title\":\"家长会\",\"start_time\":\"2026-12-20 08:00:00\",\"end_time\":\"2026-12-20 09:00:00\"},"
                + "{\"id\":2,\"title\":\"教研活动\",\"start_time\":\"2026-12-21 14:00:00\",\"end_time\":\"2026-12-21 15:00:00\"}]}");
        // Home menu entry 164 with its label starts the agenda screen.
        Intent in = startedFromHomeMenu(164, "我的日程");
        assertEquals(com.vallador.zw_pt.doubleflyer.mvp.ui.activity.MineAgendaActivity.class.getName(), in.getComponent().getClassName());
        Activity a = open(com.vallador.zw_pt.doubleflyer.mvp.ui.activity.MineAgendaActivity.class, in);
        // Days and entries share one list: a header row for each day and a row for each of its
        // entries.
        RecyclerView days = a.findViewById(R.id.mine_schedule);
        // each day's header and its entry are rows within the list's visible height on a phone
        for (String text : new String[]{"2026年12月21日   周一", "教研活动", "2026年12月20日   周天", "家长会"}) {
            View row = rowWith(days, text);
            assertNotNull(text + " not shown in " + texts(a), row);
            // Each row must end within the list's height, so nothing is cut off on a phone.
            assertTrue(text + " ends at " + row.getBottom() + " below the list's " + days.getHeight(), whollyShown(row));
        }
    }

    /**
     * Opens homework feedback from the home menu and checks one tab per taught subject, the tab
     * colours and contrast, the feedback request, and the parent's name with their relationship.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void homeworkFeedbackFromTheHomeMenuHasATabPerTaughtSubjectWithItsCurrentHomework() throws Exception {
        logIn();
        // Two current homeworks with ids 12 and 15, for two classes of the same subject id.
        reply("homework/teacher_current.json", "[{\"id\":12,\"class_id\":1,\"subject_id\":2},{\"id\":15,\"class_id\":9,\"subject_id\":2}]");
        // The first feedback names the parent's relationship; the second has no content.
        reply("homework/get_feedbacks.json", "{\"records\":[{\"id\":1,\"stu_name\":\"张小明\",\"content\":\"已完成\","
                + "\"feedback_time\":\"2024-05-06 20:00:00\",\"start_time\":\"19:00\",\"end_time\":\"19:40\",\"reply\":\"\",\"relationship\":\"爸爸\",\"pictures\":[]},"
                + "{\"id\":2,\"stu_name\":\"李小红\",\"content\":\"\",\"feedback_time\":\"\",\"pictures\":[]}]}");
        Activity a = open(com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WorkFeedBackActivity.class, startedFromHomeMenu(132, "作业反馈"));
        // The first tab shows a subject with assigned homework.
        assertTrue(texts(a).toString(), texts(a).contains("语文") && texts(a).contains("已布置"));
        androidx.recyclerview.widget.RecyclerView tabs = a.findViewById(R.id.feed_back_has_tab);
        assertEquals(2, tabs.getAdapter().getItemCount());
        // Two child views mean both tabs are laid out at once, so both fit on the screen.
        assertEquals("both tabs fit on the screen", 2, tabs.getChildCount());
        for (int i = 0; i < 2; i++) {
            assertTrue("status of tab " + i + " readable", contrast((TextView) row(tabs, i).findViewById(R.id.work_tab_status)) >= 3);
            assertTrue("class of tab " + i + " readable", contrast((TextView) row(tabs, i).findViewById(R.id.work_tab_class)) >= 3);
        }
        // The pixel at (24, 24) of each tab's background bitmap is compared, so the current tab
        // must use a different image than the other.
        assertTrue("the current tab looks unlike the other", ((android.graphics.drawable.BitmapDrawable) row(tabs, 0).findViewById(R.id.work_tab_bg).getBackground()).getBitmap().getPixel(24, 24)
                != ((android.graphics.drawable.BitmapDrawable) row(tabs, 1).findViewById(R.id.work_tab_bg).getBackground()).getBitmap().getPixel(24, 24));
        // Scrolling to the second tab shows a subject with no assigned homework.
        tabs.scrollToPosition(1);
        settle();
        assertTrue(texts(a).toString(), texts(a).contains("数学") && texts(a).contains("未布置"));
        boolean asked = false;
        // Every recorded request is scanned, since more than one feedback request may have been
        // made.
        for (StubServer.Recorded r : server.requests()) asked |= r.path.contains("get_feedbacks") && r.query.contains("homework_id=12");
        assertTrue(String.valueOf(server.requests()), asked);
        // The feedback shows the student's name directly followed by the parent's relationship.
        assertTrue(texts(a).toString(), texts(a).contains("张小明爸爸"));
    }

    /**
     * Opens student leave from the home menu for a stored current class and checks that the
     * pending count and the pending-list Intent both use that class.
     */
    @Test
    public void studentLeaveFromTheHomeMenuCountsAndOpensTheCurrentClasssPendingLeaves() throws Exception {
        logIn();
        // The current class id 1 is stored in default preferences and committed before the screen
        // reads it.
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("class_id", 1).commit();
        // The count reply is a bare number, 2.
        reply("stu_leave/get_unhandled_count.json", "2");
        reply("stu_leave/get_list_by_stu.json", "{\"page_num\":1,\"rows\":[{\"id\":4,\"start_time\":\"2024-05-07 08:00:00\","
                + "\"end_time\":\"2024-05-07 17:00:00\",\"total_days\":1},{\"id\":5,\"start_time\":\"2024-05-09 08:00:00\","
                + "\"end_time\":\"2024-05-09 17:00:00\",\"total_days\":1}]}");
        Intent leave = startedFromHomeMenu(168, "学生请假");
        Activity a = open(com.vallador.zw_pt.doubleflyer.mvp.ui.activity.StudentLeaveActivity.class, leave);
        assertTrue(request("stu_leave/get_unhandled_count").query.contains("class_id=1"));
        // The count appears in brackets after the pending label.
        assertTrue(texts(a).toString(), texts(a).contains("待处理(2)"));
        a.findViewById(R.id.wait_handle_vacate).performClick();
        settle();
        // Tapping the pending entry starts a screen with the stored class id 1.
        assertEquals(1, nextStarted().getIntExtra("class_id", 0));
    }

    // J57
    @Test
    public void studentEvaluationsShowTheStudentsCountsAndScoreAboveTheEvaluations() throws Exception {
        // Opens one student's evaluations and checks the praise, deduction and total figures, that
        // the list reaches the bottom of the screen, and that the second evaluation scrolls into
        // view.
        logIn();
        reply("process_evaluate/get_config_and_items.json", "{\"config\":{\"process_type\":0,\"show_bad_to\":false},\"items\":[]}");
        // The stats reply for student 7 gives total 12, 3 praises and 1 deduction.
        reply("process_evaluate/get_stats_by_stus.json", "[{\"stu_id\":7,\"total\":12,\"plus_count\":3,\"deduct_count\":1}]");
        // An empty term-score object.
        reply("process_evaluate/get_stu_term_score_stats.json", "{}");
        reply("process_evaluate/get_paged_list_by_stu.json", "{\"page_num\":1,\"rows\":["
                + "{\"process_evaluate\":{\"id\":1,\"score\":2,\"content\":\"积极发言\",\"eval_time\":\"2024-03-01 10:00:00\",\"isHeadTeacher\":false},\"teacher\":{\"name\":\"李老师\"}},"
                + "{\"process_evaluate\":{\"id\":2,\"score\":-1,\"content\":\"作业未交\",\"eval_time\":\"2024-03-02 10:00:00\",\"isHeadTeacher\":false},\"teacher\":{\"name\":\"李老师\"}}]}");
        Activity a = open(EvaluationStudentActivity.class,
                new Intent(app, EvaluationStudentActivity.class).putExtra("id", 7).putExtra("name", "张小明"));
        RecyclerView list = a.findViewById(R.id.evaluation_recycler);
        // The adapter's data hold both evaluations from the paged reply.
        assertEquals(2, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        assertEquals("3", ((TextView) a.findViewById(R.id.praise_num)).getText().toString());
        assertEquals("1", ((TextView) a.findViewById(R.id.encourage_num)).getText().toString());
        // The total is shown with the points suffix, as "12分".
        assertEquals("12分", ((TextView) a.findViewById(R.id.now_num)).getText().toString());
        // the list takes all the height below the controls, down to the bottom of the screen
        View content = a.findViewById(android.R.id.content);
        int[] at = new int[2];
        list.getLocationInWindow(at);
        int bottom = at[1] + list.getHeight();
        content.getLocationInWindow(at);
        // The list's bottom edge must equal the content's, so the list fills the height below the
        // controls.
        assertEquals(at[1] + content.getHeight(), bottom);
        // Scrolling to position 2 must bring the second evaluation's content into view.
        list.scrollToPosition(2);
        settle();
        assertTrue(texts(a).toString(), texts(a).contains("作业未交"));
    }

    /**
     * Edits an evaluation from a student's list, answers the stats request again with a new total,
     * and checks that the total shows the new value with its points suffix.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aStudentsTotalStillReadsInPointsAfterAnEvaluationIsEdited() throws Exception {
        logIn();
        // Both evaluations are dated today.
        String today = WorkflowJobsTest.today();
        reply("process_evaluate/get_config_and_items.json", "{\"config\":{\"process_type\":0,\"show_bad_to\":false},\"items\":[]}");
        reply("process_evaluate/get_stats_by_stus.json", "[{\"stu_id\":7,\"total\":12,\"plus_count\":3,\"deduct_count\":1}]");
        reply("process_evaluate/get_stu_term_score_stats.json", "{}");
        reply("process_evaluate/get_paged_list_by_stu.json", "{\"page_num\":1,\"rows\":["
                + "{\"process_evaluate\":{\"id\":1,\"score\":2,\"content\":\"积极发言\",\"eval_time\":\"" + today + " 10:00:00\",\"isHeadTeacher\":false,\"pictures\":[]},\"teacher\":{\"name\":\"王老师\"}},"
                + "{\"process_evaluate\":{\"id\":2,\"score\":-1,\"content\":\"作业未交\",\"eval_time\":\"" + today + " 11:00:00\",\"isHeadTeacher\":false,\"pictures\":[]},\"teacher\":{\"name\":\"王老师\"}}]}");
        // The edit endpoint takes the evaluation id 1 in its path.
        reply("process_evaluate/edit.json/1", "null");
        Activity a = open(EvaluationStudentActivity.class,
                new Intent(app, EvaluationStudentActivity.class).putExtra("id", 7).putExtra("name", "张小明"));
        // The edit button of the row holding the first evaluation's content starts the edit form.
        rowWith(a.findViewById(R.id.evaluation_recycler), "积极发言").findViewById(R.id.edit).performClick();
        Activity edit = open(com.vallador.zw_pt.doubleflyer.mvp.ui.activity.EditorEvaluationActivity.class, nextStarted());
        // Swapped after the student screen has loaded, so a total of 5 can only come from a stats
        // request made after the edit.
        reply("process_evaluate/get_stats_by_stus.json", "[{\"stu_id\":7,\"total\":5,\"plus_count\":2,\"deduct_count\":1}]");
        edit.findViewById(R.id.submit).performClick();
        settle();
        assertNotNull(String.valueOf(server.requests()), request("process_evaluate/edit.json/1"));
        // The new total 5 keeps the points suffix.
        assertEquals("5分", ((TextView) a.findViewById(R.id.now_num)).getText().toString());
    }

    /**
     * Opens the add-evaluation form at a phone size, scrolls its subject row into view, and checks
     * that row and the submit button are wholly shown at full height.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theEvaluationFormScrollsToItsSubjectRowWhole() throws Exception {
        logIn();
        // Two evaluation items, one adding 2 points and one taking 1 away.
        reply("process_evaluate/get_config_and_items.json", "{\"config\":{\"process_type\":0,\"show_bad_to\":false},\"items\":["
                + "{\"id\":1,\"score\":2,\"content\":\"积极发言\"},{\"id\":2,\"score\":-1,\"content\":\"作业未交\"}]}");
        Activity a = open(AddEvaluationActivity.class, new Intent(app, AddEvaluationActivity.class).putExtra("id", 7));
        View subject = a.findViewById(R.id.subject);
        // Asks the scrolling parents to bring the whole subject row on screen at once rather than
        // with an animation.
        subject.requestRectangleOnScreen(new android.graphics.Rect(0, 0, subject.getWidth(), subject.getHeight()), true);
        settle();
        // Equal laid-out and measured heights mean the row is not squeezed to fit.
        assertTrue("选择科目 is " + subject.getHeight() + " high", whollyShown(subject) && subject.getHeight() == subject.getMeasuredHeight());
        // The submit button must also be wholly shown.
        assertTrue(whollyShown(a.findViewById(R.id.submit)));
    }

    /** The colour the view draws at its centre. */
    static int centreColour(View v) {
        // The bitmap is the view's own size, so the view must already be laid out; a width or
        // height of 0 makes createBitmap throw.
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(v.getWidth(), v.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        // Draws only this view, not the window, so a parent's background does not show through.
        v.draw(new android.graphics.Canvas(b));
        // The centre pixel of, for example, a 100 × 40 view is (50, 20).
        return b.getPixel(v.getWidth() / 2, v.getHeight() / 2);
    }

    /** Rows of the list laid out with real height. */
    static int shownRows(RecyclerView rv) {
        // Only children attached to the list are counted, not every adapter item.
        int n = 0;
        // A child laid out with zero height is not counted as shown.
        for (int i = 0; i < rv.getChildCount(); i++) if (rv.getChildAt(i).getHeight() > 0) n++;
        // A list with no height shows nothing, so any children it has do not count.
        return rv.getHeight() > 0 ? n : 0;
    }

    /**
     * Two lesson slots, ids 3 and 4; slot 3 holds one subject on day 1 and slot 4 another subject
     * on day 2, both for class 1.
     */
    static final String TIMETABLE = "{\"term_info\":{\"id\":1,\"name\":\"上学期\",\"start_date\":\"2024-09-02\",\"end_date\":\"2030-01-20\"},"
            + "\"timetable_list\":[{\"id\":3,\"name\":\"第一节\",\"start_time\":\"08:00:00\",\"end_time\":\"08:45:00\"},"
            + "{\"id\":4,\"name\":\"第二节\",\"start_time\":\"09:00:00\",\"end_time\":\"09:45:00\"}],"
            + "\"course_schedule_dict\":{\"3\":{\"1\":{\"subject_name\":\"语文\",\"class_name\":\"一年级1班\",\"class_id\":1,\"subject_id\":2}},"
            + "\"4\":{\"2\":{\"subject_name\":\"数学\",\"class_name\":\"一年级1班\",\"class_id\":1,\"subject_id\":3}}},"
            + "\"single_double_course_dict\":{},\"exchange_to_list\":[],\"exchange_from_list\":[]}";

    // J52
    @Test
    public void agendaTabShowsTheWeekOfLessonsAndLeadsToSubstituteRequestsAndSwapRecords() throws Exception {
        // Opens the home screen's agenda tab, checks the week grid, follows a lesson into a
        // substitute request, and opens the swap-record entry from the agenda popup.
        logIn();
        // No unread service messages and an empty home page, so the home screen loads without
        // other content.
        reply("teacher/get_unread_service_message", "{\"unread_message_list\":[]}");
        reply("app_homepage/new_teacher_index", "{\"class_zone_data\":{},\"news_list\":[],\"service_switch_list\":[],\"function_menu\":[]}");
        reply("course/teacher_course_schedule.json", TIMETABLE);
        HomeActivity a = open(HomeActivity.class);
        // The agenda tab is found by its label.
        clickText(a, "日程");
        assertTrue(texts(a).toString(), texts(a).contains("语文") && texts(a).contains("数学") && texts(a).contains("我的课表"));
        RecyclerView grid = a.findViewById(R.id.agenda_recycler);
        // Two lesson slots over seven days make 2 × 7 = 14 cells.
        assertEquals(14, grid.getAdapter().getItemCount());
        // At least one full week row of seven cells has real height.
        assertTrue(shownRows(grid) >= 7);
        // the seven days sit side by side, each a cell wide
        View mon = grid.findViewHolderForAdapterPosition(0).itemView;
        View tue = grid.findViewHolderForAdapterPosition(1).itemView;
        // Tuesday's cell starts at or after Monday's right edge, so the days sit side by side.
        assertTrue(mon.getWidth() > 0 && tue.getLeft() >= mon.getRight());
        mon.findViewById(R.id.schedule_subject_bg).performClick();
        settle();
        // The course dialog fragment is found by its tag.
        DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("mCourseDialog");
        assertNotNull("no course dialog", d);
        View replace = d.getView().findViewById(R.id.schedule_replace);
        // The dialog's replace button reads "代课".
        assertEquals("代课", ((TextView) replace).getText().toString());
        replace.performClick();
        settle();
        Intent next = nextStarted();
        assertEquals(ScheduleReplaceApplyActivity.class.getName(), next.getComponent().getClassName());
        // The edit button opens a popup that is not in the activity's view tree.
        a.findViewById(R.id.agenda_edit).performClick();
        settle();
        View history = null;
        // Every window root view is read through reflection on WindowManagerGlobal's views list,
        // which includes popup windows.
        for (View w : org.robolectric.util.ReflectionHelpers.<List<View>>getField(org.robolectric.util.ReflectionHelpers.callStaticMethod(
                Class.forName("android.view.WindowManagerGlobal"), "getInstance"), "mViews")) {
            // The last root that holds the history entry wins.
            if (w.findViewById(R.id.swap_schedule_history) != null) history = w.findViewById(R.id.swap_schedule_history);
        }
        assertNotNull("no agenda pop", history);
        // The popup entry reads "调课记录".
        assertEquals("调课记录", ((TextView) history).getText().toString());
        history.performClick();
        settle();
        // Tapping it starts the swap-history screen.
        assertEquals(SwapScheduleApplyHistoryActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    // J54
    @Test
    public void markingPagerListsTheSubmittedForMarkingAndRemindsTheOthers() throws Exception {
        // Opens the marking pager for a homework, marks the first submitted student with a remark,
        // and reminds the first student who has not submitted.
        logIn();
        // Two students submitted and two did not; only the first submitted student has a
        // submission list, whose entry id is 1.
        reply("new_homework/teacher_get_detail.json", "{\"submit\":[{\"stu_id\":11,\"stu_name\":\"张小明\",\"hs_id\":1,\"has_stu_submit\":true,"
                + "\"submit_time\":\"2024-05-01 18:00:00\",\"hs_list\":[{\"hs_id\":1,\"hs_is_last_submit\":true,\"submit_time\":\"2024-05-01 18:00:00\","
                + "\"images\":[],\"thumbnails\":[]}]},{\"stu_id\":12,\"stu_name\":\"李小红\",\"hs_id\":2,\"has_stu_submit\":true,"
                + "\"submit_time\":\"2024-05-01 19:00:00\"}],\"unsubmit\":[{\"stu_id\":13,\"stu_name\":\"赵小刚\"},{\"stu_id\":14,\"stu_name\":\"钱小美\"}]}");
        reply("new_homework/remind.json", "null");
        reply("new_homework/teacher_eval.json", "null");
        reply("new_homework/get_stu_submit_detail.json", "{\"hs_list\":[{\"hs_id\":1,\"hs_is_last_submit\":true,\"submit_time\":\"2024-05-01 18:00:00\",\"images\":[],\"thumbnails\":[]}]}");
        // The homework is built from JSON, with id 9, and passed in the "homework" extra.
        HomeworkReadOver.DataListBean hw = new Gson().fromJson("{\"id\":9,\"subject\":\"语文\",\"class_name\":\"一年级1班\",\"content\":\"抄写课文\",\"images\":[],\"thumbnails\":[],"
                + "\"pub_time\":\"2024-05-01 08:00:00\",\"deadline\":\"2030-05-02 08:00:00\"}", HomeworkReadOver.DataListBean.class);
        HomeworkReadOverActivity a = open(HomeworkReadOverActivity.class, new Intent(app, HomeworkReadOverActivity.class).putExtra("homework", hw));
        ViewPager pager = a.findViewById(R.id.vp_homework);
        assertTrue(texts(a).toString(), texts(a).contains("张小明") && texts(a).contains("李小红"));
        // Page 0 holds the submitted students.
        RecyclerView submitted = (RecyclerView) pager.getChildAt(0).findViewById(R.id.rv_read_over);
        // Both submitted students have rows with real height.
        assertEquals(2, shownRows(submitted));
        // Tapping the first row starts the marking detail for a result.
        submitted.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(HomeworkReadOverDetailActivity.class.getName(), detail.getComponent().getClassName());
        HomeworkReadOverDetailActivity marking = open(HomeworkReadOverDetailActivity.class, detail);
        assertTrue(texts(marking).toString(), texts(marking).contains("张小明") && texts(marking).contains("确定"));
        ((EditText) marking.findViewById(R.id.ev_work_score)).setText("书写工整");
        marking.findViewById(R.id.sure).performClick();
        settle();
        StubServer.Recorded eval = request("new_homework/teacher_eval");
        assertNotNull(String.valueOf(server.requests()), eval);
        // The remark is sent as typed.
        assertEquals("书写工整", eval.field("remark"));
        // The submission id sent is 1, the hs_id of the first student's submission.
        assertEquals("1", eval.field("homework_submit_id"));
        // Page 1 holds the students who have not submitted.
        pager.setCurrentItem(1);
        settle();
        // Taken as the pager's second child after the move.
        RecyclerView others = (RecyclerView) pager.getChildAt(1).findViewById(R.id.rv_read_over);
        assertTrue(shownRows(others) >= 2);
        // Each row of this page has a remind button.
        others.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fl_prompt).performClick();
        settle();
        StubServer.Recorded r = request("new_homework/remind");
        assertNotNull(String.valueOf(server.requests()), r);
        // The remind request carries the first unsubmitted student's id 13 and the homework id 9.
        assertTrue(r.query, r.query.contains("stu_ids=13") && r.query.contains("homework_id=9"));
    }

    /**
     * In the marking detail, moves from the first submitted student to the next one, who has no
     * submission list, and checks that the next student's own name replaces the first.
     */
    @Test
    public void theNextStudentInTheMarkingPagerShowsTheirOwnNameEvenWithoutSubmissions() throws Exception {
        logIn();
        // The second submitted student has no hs_list at all.
        reply("new_homework/teacher_get_detail.json", "{\"submit\":[{\"stu_id\":11,\"stu_name\":\"张小明\",\"hs_id\":1,\"has_stu_submit\":true,"
                + "\"submit_time\":\"2024-05-01 18:00:00\",\"hs_list\":[{\"hs_id\":1,\"hs_is_last_submit\":true,\"submit_time\":\"2024-05-01 18:00:00\","
                + "\"images\":[],\"thumbnails\":[]}]},{\"stu_id\":12,\"stu_name\":\"李小红\",\"hs_id\":2,\"has_stu_submit\":true,"
                + "\"submit_time\":\"2024-05-01 19:00:00\"}],\"unsubmit\":[]}");
        reply("new_homework/teacher_eval.json", "null");
        reply("new_homework/get_stu_submit_detail.json", "{\"hs_list\":[{\"hs_id\":1,\"hs_is_last_submit\":true,\"submit_time\":\"2024-05-01 18:00:00\",\"images\":[],\"thumbnails\":[]}]}");
        HomeworkReadOver.DataListBean hw = new Gson().fromJson("{\"id\":9,\"subject\":\"语文\",\"class_name\":\"一年级1班\",\"content\":\"抄写课文\",\"images\":[],\"thumbnails\":[],"
                + "\"pub_time\":\"2024-05-01 08:00:00\",\"deadline\":\"2030-05-02 08:00:00\"}", HomeworkReadOver.DataListBean.class);
        HomeworkReadOverActivity a = open(HomeworkReadOverActivity.class, new Intent(app, HomeworkReadOverActivity.class).putExtra("homework", hw));
        RecyclerView submitted = (RecyclerView) ((ViewPager) a.findViewById(R.id.vp_homework)).getChildAt(0).findViewById(R.id.rv_read_over);
        submitted.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The detail is opened with the Intent that the row tap started for a result.
        HomeworkReadOverDetailActivity marking = open(HomeworkReadOverDetailActivity.class, shadowOf(a).getNextStartedActivityForResult().intent);
        // The next button moves to the following submitted student.
        marking.findViewById(R.id.tv_next).performClick();
        settle();
        List<String> shown = texts(marking);
        // The second student's name must show and the first's must be gone.
        assertTrue(shown.toString(), shown.contains("李小红") && !shown.contains("张小明"));
    }

    /** The calendar's day on the screen that shows the number. */
    static View dayShown(View v, String day) {
        // Matches a CheckedTextView whose text equals the day number and which is wholly shown, so
        // a copy of the same number outside the visible area is passed over.
        if (v instanceof android.widget.CheckedTextView && whollyShown(v) && day.equals(((TextView) v).getText().toString())) return v;
        // Searches depth first through all children and returns the first match, or null when none
        // is found.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = dayShown(((ViewGroup) v).getChildAt(i), day);
            if (f != null) return f;
        }
        return null;
    }

    /** The colour most of the view's box is drawn in on the screen, and how many of its pixels are drawn in a colour (not a grey). */
    static int[] drawn(View v) {
        // The whole window is drawn once, then only the view's box in it is scanned.
        android.graphics.Bitmap b = window(v);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // r[0] is the colour most of the view is drawn in; r[1] counts its coloured pixels.
        int[] r = {mostDrawn(b, v), 0};
        for (int x = at[0]; x < at[0] + v.getWidth(); x++) {
            for (int y = at[1]; y < at[1] + v.getHeight(); y++) {
                int c = b.getPixel(x, y);
                // A pixel counts as coloured when its red, green and blue values are not all
                // equal: (200, 200, 200) is a grey and is skipped, (255, 0, 0) is counted.
                if (android.graphics.Color.red(c) != android.graphics.Color.green(c) || android.graphics.Color.green(c) != android.graphics.Color.blue(c)) r[1]++;
            }
        }
        // The view's box must lie inside the drawn window, as getPixel throws outside the bitmap.
        return r;
    }

    // J55
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void homeworkHistoryListsTheDaysHomeworkAndOpensItsFeedback() throws Exception {
        // Opens homework history at a phone size, checks both rows under the calendar, picks a day
        // and compares how picked, plain and today's days are drawn, then opens a homework's
        // feedback.
        logIn();
        // Two homeworks for class 1, with ids 21 and 22.
        reply("homework/teacher_history.json", "{\"records\":[{\"id\":21,\"class_id\":1,\"content\":\"背诵古诗\",\"pub_time\":\"2024-05-01 08:00:00\",\"pictures\":[]},"
                + "{\"id\":22,\"class_id\":1,\"content\":\"口算练习\",\"pub_time\":\"2024-05-01 09:00:00\",\"pictures\":[]}]}");
        WorkHistoryActivity a = open(WorkHistoryActivity.class);
        assertTrue(texts(a).toString(), texts(a).contains("背诵古诗"));
        RecyclerView rv = a.findViewById(R.id.work_history_recycler);
        assertTrue("both homework rows wholly on the screen under the calendar", whollyShown(row(rv, 0)) && whollyShown(row(rv, 1)));
        // Today's day of the month, read from the calendar library.
        int today = com.prolificinteractive.materialcalendarview.CalendarDay.today().getDay();
        // The picked day is 1, or 2 when today is the 1st; the plain day is 3, or 4 when today is
        // the 3rd. This keeps all three days different: if today is the 3rd, the days are 1, 4 and
        // 3.
        View picked = dayShown(a.findViewById(R.id.cal_view), today == 1 ? "2" : "1"), plain = dayShown(a.findViewById(R.id.cal_view), today == 3 ? "4" : "3");
        picked.performClick();
        settle();
        int[] p = drawn(picked), n = drawn(plain), t = drawn(dayShown(a.findViewById(R.id.cal_view), String.valueOf(today)));
        // The picked day has coloured pixels, the plain day has none, and their main colours
        // differ.
        assertTrue("only the picked day draws the selection", p[1] > 0 && n[1] == 0 && n[0] != p[0]);
        // Today's marking is also coloured but its main colour differs from the picked day's.
        assertTrue("today is marked unlike the picked day", t[1] > 0 && t[0] != p[0]);
        // The picked day's number must reach a contrast of at least 3 on its selection.
        assertTrue("the picked day's number readable", contrast((TextView) picked) >= 3);
        // The first row's feedback button starts the feedback history.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.work_look_feedback).performClick();
        Intent next = nextStarted();
        assertEquals(FeedbackHistoryActivity.class.getName(), next.getComponent().getClassName());
        // The homework id 21 of the first row is passed on.
        assertEquals(21, next.getIntExtra("homework_id", 0));
    }
}
