/*
 * Loads one exam's grade-wide score analysis and turns the nested JSON reply into tables of
 * strings for the view. getGradeClassAnalyze fetches the data and runs handleData on the io
 * scheduler. handleData builds one flat cell list per project and the column headers, and it also
 * refills the lefts field. On the main thread, the first project's rows, the headers and a new
 * adapter are then handed to the view. changeLeft filters lefts by project key to get row labels,
 * so it always reflects the last parsed reply. showProjectPop reuses list, cacheMap and mAdapter
 * from a successful load to switch the table to another project.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.util.Log;
import android.view.View;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.grade.GradeClassAnalyze;
import com.vallador.zw_pt.doubleflyer.entry.grade.LeftItem;
import com.vallador.zw_pt.doubleflyer.entry.grade.MapPostion;
import com.vallador.zw_pt.doubleflyer.entry.scores.AllStudentScores;
import com.vallador.zw_pt.doubleflyer.mvp.contract.GradeClassAnalyzeContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ClassGradeAnalyzeAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.pop.AllStudentScoresProjectPop;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

/**
 * 年级的班级成绩分析p层
 */
@ActivityScope
public class GradeClassAnalyzePresenter
        extends BasePresenter<GradeClassAnalyzeContract.Model, GradeClassAnalyzeContract.View> {
    /**
     * Created only in the branch where the project list is non-empty, so the size check in
     * showProjectPop ensures it exists before setNewData is called.
     */
    private ClassGradeAnalyzeAdapter mAdapter;
    /**
     * Holds every row-label item of every project, in parsing order. It is replaced at the start
     * of each handleData call and read by changeLeft.
     */
    private List<LeftItem> lefts;
    /**
     * Holds the projects in reply order, subjects first and then extra items; the first one is
     * shown after loading.
     */
    private List<AllStudentScores.Config> list;
    /**
     * Created on the first showProjectPop call and reused afterwards, so its single listener is
     * set only once.
     */
    private AllStudentScoresProjectPop mPop;
    /**
     * With a minimum of one fraction digit, a stored percent of 0.853 renders as 85.3% and 1
     * renders as 100.0%.
     */
    private final NumberFormat nt ;//百分数格式化
    /**
     * Maps each project title to its flat cell list. Titles are the keys, so two projects with the
     * same title keep only the later list.
     */
    private Map<String, List<String>> cacheMap;
    private Application mApplication;
    @Inject
    public GradeClassAnalyzePresenter(GradeClassAnalyzeContract.Model mModel,
                                      GradeClassAnalyzeContract.View mBaseView,Application application) {
        super(mModel, mBaseView);
        this.mApplication = application;
        nt = NumberFormat.getPercentInstance();
        nt.setMinimumFractionDigits(1);//设置保留位
    }

    /**
     * The view shows a loading message on subscribe. Parsing happens off the main thread, and the
     * stream is bound to the view's lifecycle through RxUtils.
     */
    public void getGradeClassAnalyze(int examId, int classId) {
        mModel.getGradeClassAnalyze(examId, classId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(@NonNull Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication , R.string.load));
                    }
                })
                .map(new Function<BaseResult<JsonObject>, GradeClassAnalyze>() {
                    @Override
                    public GradeClassAnalyze apply(@NonNull BaseResult<JsonObject> result) throws Exception {
                        // Runs on the io thread because it sits after subscribeOn and before
                        // observeOn, so the lefts field is rewritten from that thread.
                        return handleData(result.getData());
                    }
                })
                .compose(RxUtils.<GradeClassAnalyze>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<GradeClassAnalyze>(mApplication , mBaseView){
                    @Override
                    public void next(GradeClassAnalyze gradeClassAnalyze) {
                        // A reply whose parse hit a caught exception comes back with no names set,
                        // so nothing is shown in that case.
                        if(gradeClassAnalyze != null&&gradeClassAnalyze.getNames() != null){
                            list = gradeClassAnalyze.getNames();
                            if(list.size() > 0){
                                // Sets the title and row labels for the first project. changeLeft
                                // already sees the new rows here because handleData refilled lefts
                                // before this callback.
                                mBaseView.tileChange(list.get(0).getName() ,changeLeft(list.get(0).getKey()));
                                cacheMap =gradeClassAnalyze.getAll();
                                mBaseView.setTopView(gradeClassAnalyze.getTop());
                                // Each column defaults to 94dp. With at most two headers (the
                                // grade plus at most one class), the screen width is split evenly
                                // instead, e.g. 1080px over 2 headers gives 540px each.
                                int width = CommonUtils.dip2px(mApplication , 94F);//默认宽度
                                if(gradeClassAnalyze.getTop().size() <= 2)
                                    width = CommonUtils.getScreenWidth(mApplication) / gradeClassAnalyze.getTop().size();
                                // The adapter receives the first project's flat cell list together
                                // with the column count and column width.
                                mAdapter = new ClassGradeAnalyzeAdapter(R.layout.item_class_grade_analyz, cacheMap.get(list.get(0).getName()) , gradeClassAnalyze.getTop().size() , width);
                                mBaseView.setAdapter(mAdapter , gradeClassAnalyze.getTop().size());
                            }else
                                ToastUtil.showToast(mApplication , "暂时没有班级成绩查看");
                        }
                    }
                });
    }

    /**
     * 处理数据
     */
    private GradeClassAnalyze handleData(JsonObject data){
        // Builds one flat list of cell strings for every project: for each row item, one cell for
        // the grade column followed by one cell per class in class_list order. For example, 3
        // classes and 10 row items give 4 × 10 = 40 strings. A missing dict or key usually yields
        // an empty string rather than aborting.
        GradeClassAnalyze analyze = new GradeClassAnalyze();
        Map<String,List<String>> map = new HashMap<>();
        List<String> tops = new ArrayList<>();
        List<Integer> classIds = new ArrayList<>();
        List<AllStudentScores.Config> names = new ArrayList<>();
        // Despite its name, this holds the grade config's id, which keys grade_percent_dict and
        // grade_cache_dict.
        int classId = -1;
        // The field is reset here. The loop below collects each project's items in a local list of
        // the same name, then appends them to this field.
        lefts = new ArrayList<>();
        try{
            JsonArray grade_config_list = data.getAsJsonArray("grade_config_list");
            JsonObject grade_percent_dict = data.getAsJsonObject("grade_percent_dict");//key是年级id,value是dict | key是项目key,value是等级list
            JsonObject class_cache_dict  = data.getAsJsonObject("class_cache_dict");//存储班级成绩数据key是班级id
            JsonObject grade_cache_dict = data.getAsJsonObject("grade_cache_dict");//存储年级成绩数据key是年级id
            JsonObject class_teach_info_dict = data.getAsJsonObject("class_teach_info_dict");//班级每个科目老师 key是班级id,value是dict | key是科目id,value是老师
            JsonObject class_head_teacher_dict = data.getAsJsonObject("class_head_teacher_dict");//班级班主任 key是班级id,value是dict
            // Only the first grade entry is read.
            JsonObject grade_config = grade_config_list.get(0).getAsJsonObject();//目前就一个年级
            JsonArray class_map_ids = grade_config.getAsJsonArray("class_list");
            classId = grade_config.get("id").getAsInt();
            tops.add(grade_config.get("name").getAsString());
            // -1 marks the grade-wide column. That column reads grade_cache_dict instead of
            // class_cache_dict and gets empty teacher cells.
            classIds.add(-1);
            for(int i = 0 ;i < class_map_ids.size() ; i++){
                JsonObject class_config = class_map_ids.get(i).getAsJsonObject();
                int id = class_config.get("id").getAsInt();
                int classNo = class_config.get("class_no").getAsInt();
                // Builds the class header from class_no, e.g. class_no 3 gives "3班".
                tops.add (classNo + "班");
                classIds.add(id);
            }
            JsonArray subject_config_list = grade_config.getAsJsonArray("subject_config_list");
            JsonArray extra_item_config_list = grade_config.getAsJsonArray("extra_item_config_list");
            // Subjects come first, then extra items. With 5 subjects and 2 extras, indexes 0–4
            // read subject_config_list and indexes 5–6 read extra_item_config_list at i − 5.
            int all  = subject_config_list.size();
            if(extra_item_config_list != null)//有额外加分项
                all += extra_item_config_list.size();
            for(int i = 0 ; i< all ; i ++){
                List<String> values = new ArrayList<>();
                List<LeftItem> lefts = new ArrayList<>();
                JsonObject config;
                if(i >= subject_config_list.size()){
                    config = extra_item_config_list.get(i - subject_config_list.size()).getAsJsonObject();//项目数据配置
                }else{
                    config = subject_config_list.get(i).getAsJsonObject();//项目数据配置
                }
                String title = config.get("name").getAsString();//项目名字
                String key = config.get("key").getAsString();
                int id = config.get("id").getAsInt();
                // Stores the project key and title for the selection popup; the title also keys
                // the cell map.
                names.add(new AllStudentScores.Config(key , title));
                // Every project starts with the same four rows: count, rank, teacher and average.
                // Grade-level rows and per-exam rows follow.
                lefts.add(new LeftItem("人数" , "stu_num", key, MapPostion.C, key ));
                lefts.add(new LeftItem("排名", "rank", key, MapPostion.C, key));
                //判断是加分还是科目
                if(i >= subject_config_list.size()){
                    lefts.add (new LeftItem("教师","teacher", key, MapPostion.H,key));//班主任
                } else
                    lefts.add (new LeftItem("教师","teacher", key, MapPostion.T,key));//任课老师
                lefts.add ( new LeftItem("平均分","average_score", key, MapPostion.C,key));
                // Levels are looked up under the grade id, so all projects share one entry and
                // pick their own list from it by project key.
                JsonObject object = grade_percent_dict.getAsJsonObject(classId + "");//此项班级等级人数
                if(object != null){
                    JsonArray jsonArray = object.getAsJsonArray(key);
                    if(jsonArray != null){
                        for(int b = 0 ; b< jsonArray.size() ; b++){
                            JsonObject object1 = jsonArray.get(b).getAsJsonObject();
                            String name = object1.get("name").getAsString();
                            String key1 = object1.get("key").getAsString();
                            lefts.add(new LeftItem(name,key1, key, MapPostion.P, key ));
                            // Each level yields two rows: its percentage and its head count. A
                            // name containing 率 has it replaced by 人数, otherwise 人数 is appended.
                            // That 人数 in the label later selects the num field instead of percent.
                            if(name.contains("率"))
                                lefts.add(new LeftItem(name.replace("率" , "人数") ,key1, key , MapPostion.P ,key));
                            else
                                lefts.add(new LeftItem(name+"人数" ,key1, key, MapPostion.P, key));//补
                        }
                    }
                }
                JsonArray exam_item_list = config.getAsJsonArray("exam_item_list");//项目下的多考试数据
                // Per-exam rows are added only when a project has at least two exams. Each exam
                // gets an average row and level rows keyed by the exam key, and these rows still
                // carry the project key.
                if(exam_item_list != null&& exam_item_list.size() >= 2 ){
                    for(int b = 0 ; b<exam_item_list.size() ; b++){
                        JsonObject exam = exam_item_list.get(b).getAsJsonObject();
                        String name_exam = exam.get("name").getAsString();
                        String key_exam = exam.get("key").getAsString();
                        lefts.add(new LeftItem(name_exam + "平均分","average_score", key_exam, MapPostion.C, key));
                        if(object != null){
                            JsonArray jsonArray_exam = object.getAsJsonArray(key_exam);
                            if(jsonArray_exam != null){
                                for(int a = 0 ; a< jsonArray_exam.size() ; a++){
                                    JsonObject object1 = jsonArray_exam.get(a).getAsJsonObject();
                                    String name = object1.get("name").getAsString();
                                    String key1 = object1.get("key").getAsString();
                                    lefts.add(new LeftItem(name,key1, key_exam, MapPostion.P, key ));
                                    if(name.contains("率"))
                                        lefts.add(new LeftItem(name.replace("率" , "人数") ,key1, key_exam , MapPostion.P ,key));
                                    else
                                        lefts.add(new LeftItem(name + "人数",key1, key_exam, MapPostion.P, key));//补
                                }
                            }
                        }
                    }
                }
                // Fills cells row by row: for each item, one cell per column in classIds order, so
                // values ends with items × columns entries.
                for(LeftItem item : lefts){//生成单一项目数据
                    this.lefts.add(item);//存放LeftItem信息
                    for(int l  = 0 ; l < classIds.size(); l++){
                        int classNo = classIds.get(l);
                        // Each of the four handled positions adds exactly one cell per column,
                        // empty strings included, which keeps the rows aligned.
                        switch (item.getPos()){
                            case P:
                                JsonObject class_object_P;
                                if(classNo != -1)
                                    class_object_P = class_cache_dict.getAsJsonObject("" +classNo);
                                else
                                    class_object_P = grade_cache_dict.getAsJsonObject("" +classId);//年级的是有grade_id
                                if(class_object_P == null)
                                    values.add("");
                                else{
                                    JsonObject class_object_P1 = class_object_P.getAsJsonObject(item.getKey_sub());//取出科目信息
                                    if(class_object_P1 == null)
                                        values.add("");
                                    else{
                                        // Labels containing 人数 show the level's head count (num).
                                        // Other labels show the percent formatted by nt, with a
                                        // missing percent shown as 0.0%.
                                        if(item.getName().contains("人数")){//人数
                                            JsonObject class_object_P2 = class_object_P1.getAsJsonObject(item.getKey());
                                            if(class_object_P2 != null)
                                                values.add(class_object_P2.get("num") == null?"":class_object_P2.get("num").getAsString());
                                            else  values.add("");
                                        }else{
                                            JsonObject class_object_P2 = class_object_P1.getAsJsonObject(item.getKey());
                                            if(class_object_P2 != null) {
                                                float value = class_object_P2.get("percent") == null ? 0F :  class_object_P2.get("percent").getAsFloat();
                                                values.add(nt.format(value));
                                            }else  values.add("");
                                        }
                                    }
                                }
                                break;
                            case C:
                                JsonObject class_object_;
                                if(classNo != -1)
                                    class_object_ = class_cache_dict.getAsJsonObject("" +classNo);
                                else
                                    class_object_ = grade_cache_dict.getAsJsonObject("" +classId);//年级的是有grade_id
                                if(class_object_ == null)
                                    values.add("");
                                else{
                                    JsonObject class_object_1 = class_object_.getAsJsonObject(item.getKey_sub());//取出科目信息
                                    if(class_object_1 == null)
                                        values.add("");
                                    else{
                                        // C rows copy the raw field named by the item key, such as
                                        // average_score or rank, as a string.
                                        JsonElement elementC = class_object_1.get(item.getKey());
                                        if(elementC == null)
                                            values.add("");
                                        else values.add(elementC.getAsString());
                                    }

                                }
                                break;
                            case H://班主任
                                if(classNo != -1){
                                    JsonObject class_object_2 = class_head_teacher_dict.getAsJsonObject("" +classNo);
                                    if(class_object_2 == null)
                                        values.add("");
                                    else{
                                        // If name is absent, get returns null and this throws
                                        // NullPointerException, which the catch below turns into
                                        // an empty result.
                                        String teacher = class_object_2.get("name").getAsString();
                                        if(teacher == null)
                                            values.add("");
                                        else values.add(teacher);//老师
                                    }
                                }else values.add("");
                                break;
                            case T:
                                if(classNo != -1){
                                    JsonObject class_object_3 = class_teach_info_dict.getAsJsonObject("" +classNo);
                                    if(class_object_3 == null)
                                        values.add("");
                                    else{
                                        // The teacher entry is keyed by the project's numeric id,
                                        // not by its key.
                                        JsonElement teacher1= class_object_3.get("" +id );//老师在这里
                                        if(teacher1 == null)
                                            values.add("");
                                        else values.add(teacher1.getAsString() == null?"":teacher1.getAsString());//老师
                                    }
                                }else values.add("");
                                break;
                        }
                    }
                }
                map.put(title , values);
            }
            analyze.setAll(map);
            analyze.setTop(tops);
            analyze.setNames(names);
        }catch (JsonIOException e) {
            Log.i("info", "JsonIOException错误信息:" + e.toString());
            e.printStackTrace();
        } catch (NullPointerException e) {
            Log.i("info", "NullPointerException错误信息:" + e.toString());
            e.printStackTrace();
        }
        return analyze;
    }

    /**
     * Opens the project picker. Picking a project swaps the title, row labels and adapter data to
     * that project's cached list without sending a new request.
     */
    public void showProjectPop(View v) {
        // An empty or missing list also means mAdapter and cacheMap may be unset, so this guard
        // protects the listener below.
        if (list == null || list.size() == 0) {
            ToastUtil.showToast(mApplication, "请联系管理员添加班级");
            return;
        }
        if (mPop == null) {
            mPop = new AllStudentScoresProjectPop(mApplication);
            mPop.setListener(new AllStudentScoresProjectPop.OnItemSelectListener() {

                @Override
                public void getClassData(AllStudentScores.Config config) {
                    mBaseView.tileChange(config.getName(), changeLeft(config.getKey()));
                    mAdapter.setNewData(cacheMap.get(config.getName()));
                }
            });
        }
        mPop.show(v, list);
    }

    /**
     * Returns the row labels for one project in parsing order, which matches the row order of that
     * project's cell list. An unknown key gives an empty list.
     */
    public List<String> changeLeft(String key) {
        List<String> datas = new ArrayList<>();
        for (LeftItem item : lefts) {
            if (item.getSubKey().equals(key))
                datas.add(item.getName());
        }
        return datas;
    }
}
