/*
 * Shows a class roster as a list with three row types: a teacher grid, a header row with
 * select-all controls, and a student grid. Each grid is backed by its own nested adapter laid out
 * in four columns. Selection lives on the student beans' own check flags; the outer adapter flips
 * them in bulk and the nested student adapter draws them. The editor flag decides what a student
 * tap does. Outside edit mode it reports that single student, and in edit mode it toggles the
 * student and callBack reports every checked one through StudentsListener. The header and student
 * grid are reached by fixed list positions 2 and 3, and mStudentAdapter only exists once convert
 * has bound the student row.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.MineClass;
import com.vallador.zw_pt.doubleflyer.entry.MineClassHeader;
import com.vallador.zw_pt.doubleflyer.entry.MineClassStudent;
import com.vallador.zw_pt.doubleflyer.entry.MineClassTeacher;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.RosterPresenter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseHolder;

import io.reactivex.Flowable;
import io.reactivex.functions.Predicate;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

public class RosterAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseHolder> {
    /**
     * View-type keys that pair each row type with its layout; entities must return one of these
     * from getItemType for convert to pick the matching branch.
     */
    public static final int ITEM_TEACHER = 1232;
    public static final int ITEM_FUNC_HEADER = 1233;
    public static final int ITEM_STUDENT = 1234;
    /**
     * Replaced with a new instance every time the student row is bound, so setEditor, callBack and
     * the click handler always act on the most recently bound grid.
     */
    private MineClassStudentAdapter mStudentAdapter;
    private boolean editor;
    /**
     * Position of the last student tapped outside edit mode, or -1 for none; a second tap on the
     * same position is ignored until this is reset.
     */
    private int last_position = -1;
    private StudentsListener onListener;

    /**
     * Pushes the mode to the nested adapter, clears its single-tap highlight and resets
     * last_position so the next tap is not swallowed, then rebinds row 2 so the header's controls
     * show or hide for the new mode.
     */
    public void setEditor(boolean editor) {
        this.editor = editor;
        mStudentAdapter.setEditor(editor);
        mStudentAdapter.setClickPosition(-1);
        last_position = -1;
        notifyItemChanged(2);
    }

    /**
     * Marks every student checked and rebinds row 3, which builds a fresh student adapter over the
     * same list so the marks appear; it does not notify the listener or change the header label,
     * which setStudents does.
     */
    public void chooseAll() {
        MineClassStudent studentHeader = (MineClassStudent) getItem(3);
        if (studentHeader != null) {
            List<MineClass.StudentListBean> mStudents = studentHeader.getStudents();
            for (MineClass.StudentListBean item : mStudents) {
                item.setCheck(true);
            }
            notifyItemChanged(3);
        }
    }

    /**
     * Clears all checks, leaves edit mode through setEditor (which rebinds header row 2), then
     * rebinds the grid at row 3 so no marks remain.
     */
    public void cancel() {
        MineClassStudent studentHeader = (MineClassStudent) getItem(3);
        if (studentHeader != null) {
            List<MineClass.StudentListBean> mStudents = studentHeader.getStudents();
            for (MineClass.StudentListBean item : mStudents) {
                item.setCheck(false);
            }
            setEditor(false);
            notifyItemChanged(3);
        }
    }

    /**
     * Reports the currently checked students to the listener and updates the header's select-all
     * label to match.
     */
    public void setStudents() {
        callBack();
    }

    /**
     * Same as chooseAll but unchecks everyone; like chooseAll, it neither reports nor relabels the
     * header.
     */
    public void chooseNoAll() {
        MineClassStudent studentHeader = (MineClassStudent) getItem(3);
        if (studentHeader != null) {
            List<MineClass.StudentListBean> mStudents = studentHeader.getStudents();
            for (MineClass.StudentListBean item : mStudents) {
                item.setCheck(false);
            }
            notifyItemChanged(3);
        }
    }

    public void setOnListener(StudentsListener onListener) {
        this.onListener = onListener;
    }

    /**
     * Receives a one-element list for a tap outside edit mode, or every checked student (possibly
     * none) from edit-mode taps and setStudents.
     */
    public interface StudentsListener {
        void callback(List<MineClass.StudentListBean> mCheckStudent);
    }

    private RosterPresenter mPresenter;

    /**
     * Registers one layout per row type; rows whose type has no registered layout cannot be shown.
     */
    public RosterAdapter(List<MultiItemEntity> data, RosterPresenter mPresenter) {
        super(data);
        addItemType(ITEM_TEACHER, R.layout.item_roster_teacher);
        addItemType(ITEM_FUNC_HEADER, R.layout.item_student_header);
        addItemType(ITEM_STUDENT, R.layout.item_roster_student);
        this.mPresenter = mPresenter;
    }

    @Override
    protected void convert(BaseHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case ITEM_TEACHER:
                MineClassTeacher classTeacher = (MineClassTeacher) item;
                // A new teacher adapter is made on each bind; tapping a teacher hands that
                // teacher's name and phone to the presenter's dialog.
                MineClassTeacherAdapter teacherAdapter = new MineClassTeacherAdapter(R.layout.item_mine_class_teacher_layout, classTeacher.getTeacher_teach_list());
                helper.setLayoutManage(R.id.roster_teacher, new GridLayoutManager(mContext, 4))
                        .setAdapter(R.id.roster_teacher, teacherAdapter);
                teacherAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        MineClass.TeacherTeachListBean listBean = teacherAdapter.getItem(position);
                        mPresenter.showTeacherDialog(listBean.getTeacher_name(), listBean.getTeacher_phone());
                    }
                });
                break;
            case ITEM_FUNC_HEADER:
                MineClassHeader header = (MineClassHeader) item;
                // With BaseViewHolder's setGone, true means visible: the all and none controls
                // show only while editing on a header that allows editing, and choose_more shows
                // only when not editing on such a header.
                helper.setText(R.id.app_header_name, header.getName())
                        .setText(R.id.tv_choose_all, header.getChoose())
                        .setGone(R.id.choose_all, editor && header.isEditor())
                        .setGone(R.id.choose_no_all, editor && header.isEditor())
                        .addOnClickListener(R.id.choose_all)
                        .addOnClickListener(R.id.choose_no_all)
                        .addOnClickListener(R.id.choose_more)
                        .setGone(R.id.choose_more, editor ? false : header.isEditor());
                break;
            case ITEM_STUDENT:
                MineClassStudent student = (MineClassStudent) item;
                RecyclerView view = helper.getView(R.id.roster_student);
                // The adapter starts in the current editor mode, so rebinding after setEditor or a
                // select-all change shows the right state.
                mStudentAdapter = new MineClassStudentAdapter(R.layout.item_mine_class_student, student.getStudents(), editor);
                helper.setLayoutManage(R.id.roster_student, new GridLayoutManager(mContext, 4))
                        .setAdapter(R.id.roster_student, mStudentAdapter);
                // Binding to the RecyclerView lets getViewByPosition in the click handler find the
                // tapped child view.
                mStudentAdapter.bindToRecyclerView(view);
                mStudentAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (!mStudentAdapter.isEditor()) {
                            // Repeated taps on the same student do nothing, so the listener is not
                            // called again for it.
                            if (last_position == position) return;
                            mStudentAdapter.setClickPosition(position);
                            // The text is recoloured directly as well as through setClickPosition;
                            // the view is null when the row is not laid out, and then only the
                            // stored position changes.
                            TextView textView = (TextView) mStudentAdapter.getViewByPosition(position, R.id.application_name);
                            if (textView != null)
                                textView.setTextColor(ResourceUtils.getColor(mContext, R.color.text_color_457ffd));
                            last_position = position;
                            MineClass.StudentListBean item = mStudentAdapter.getItem(position);
                            if (onListener != null) {
                                List<MineClass.StudentListBean> data;
                                data = new ArrayList<>();
                                data.add(item);
                                onListener.callback(data);
                            }

                        } else {
                            // In edit mode a tap flips that student's flag, redraws only that
                            // cell, then reports the whole checked set.
                            MineClass.StudentListBean item = mStudentAdapter.getItem(position);
                            item.setCheck(!item.isCheck());
                            mStudentAdapter.notifyItemChanged(position);
                            callBack();
                        }
                    }
                });
                break;
        }
    }

    /**
     * Filters the nested adapter's data down to checked students and collects them into one list.
     * The header label becomes "全不选" when every student is checked and "全选" otherwise. For
     * example, 10 of 10 checked gives "全不选" and 9 of 10 gives "全选"; an empty roster also counts as
     * all checked, because 0 equals 0. With no listener set, neither the label nor any callback
     * happens.
     */
    private void callBack() {
        Flowable.fromIterable(mStudentAdapter.getData())
                .filter(new Predicate<MineClass.StudentListBean>() {
                    @Override
                    public boolean test(MineClass.StudentListBean studentListBean) throws Exception {
                        return studentListBean.isCheck();
                    }
                }).toList().subscribe(new DisposableSingleObserver<List<MineClass.StudentListBean>>() {
            @Override
            public void onSuccess(List<MineClass.StudentListBean> studentListBeans) {
                if (onListener != null) {
                    if (mStudentAdapter.getData().size() == studentListBeans.size()) {
                        setItemCheck("全不选");
                    } else {
                        setItemCheck("全选");
                    }
                    onListener.callback(studentListBeans);
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * Sets the visible header text if row 2 is currently laid out, and also stores it on the
     * header model so the next bind of row 2 shows the same text.
     */
    private void setItemCheck(String choose) {
        TextView textView = (TextView) getViewByPosition(2, R.id.tv_choose_all);
        if (textView != null) {
            textView.setText(choose);
        }
        MineClassHeader item = (MineClassHeader) getItem(2);
        item.setChoose(choose);
    }
}
