/*
 * Serves the school's teachers, departments, roles, groups, subject categories, subjects,
 * timetable, resource types and classes to callers as RxJava Flowables, and keeps each last result
 * in a field of this injected instance. Six getters concatenate two sources. The first emits the
 * field when it is set and otherwise completes empty. The second either deserializes a file from
 * the app's files directory or calls the common web service, and saves the result back into the
 * field. The four id-based lookups ignore the fields and reread their file on every subscription,
 * filtering it by the given ids. The remove methods clear a field so the next subscription reads
 * the file again.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import android.content.Context;
import android.util.Log;

import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.depart.ChildrenFirst;
import com.vallador.zw_pt.doubleflyer.entry.depart.Group;
import com.vallador.zw_pt.doubleflyer.entry.depart.TeacherInfo;
import com.zw.baselibrary.base.BaseResult;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CacheClient {
    @Inject
    public CacheClient(Context context, ServiceManager serviceManager) {
        this.mContext = context;
        this.mService = serviceManager;
    }

    private Context mContext;
    private ServiceManager mService;
    /**
     * Set by the file read in getTeacherCache() and cleared by removeTeacherCache(); while it is
     * null the next subscription deserializes the map file again.
     */
    Map<Integer,TeacherInfo> mTeachers;
    /**
     * Holds the last list built by getGroupCache; that lookup rereads its file each time and does
     * not consult this field.
     */
    List<Group> mGroup;
    /**
     * Holds the last list built by getChilderCache from the department file.
     */
    List<ChildrenFirst> mChildrenFirst;
    /**
     * Holds the last list built by getRoleCache, which reads the same department file as
     * getChilderCache.
     */
    List<ChildrenFirst> mRoles;
    /**
     * Filled from the "subject_category" file and kept apart from mSubjects, which comes from the
     * web service although it has the same element type.
     */
    List<SubjectCategory> mSubjectCategories;
    /**
     * Filled only from the web service response in getSchoolSubject.
     */
    List<SubjectCategory> mSubjects;

    /**
     * Filled from the "time_table" file and cleared by removeTimeTable().
     */
    List<TimeTable> mTimeTables;
    /**
     * Filled from the web service in getResType; no remove method clears it, so once set every
     * later call is served from memory.
     */
    List<ResType> mResTypes;
    /**
     * Flat list of classes across all grades, each tagged with its grade label by getSchoolClass.
     */
    private List<SchoolClass.GradeClassForSelectBean.ChildrenBean> mClass;
    /**
     * Holds the last id-filtered teacher list; getTeacherCache(ids) writes it but never reads it.
     */
    List<TeacherInfo> mListTeachers;

    public Flowable<Map<Integer,TeacherInfo>> getTeacherCache(){
        // When the field is set, this source emits it and never completes, so concat stays on it
        // and neither the file nor the service is used.
        Flowable f1=Flowable.create(new FlowableOnSubscribe<Map<Integer,TeacherInfo>>() {
            @Override
            public void subscribe(FlowableEmitter<Map<Integer,TeacherInfo>> e) throws Exception {
                if(mTeachers!=null){
                    e.onNext(mTeachers);
                }else {
                    // Completing empty is what lets concat move on to the file-reading source.
                    e.onComplete();
                }
            }
        }, BackpressureStrategy.BUFFER);

        Flowable f2=Flowable.create(new FlowableOnSubscribe<Map<Integer,TeacherInfo>>() {
            @Override
            public void subscribe(FlowableEmitter<Map<Integer,TeacherInfo>> emitter) throws Exception {
                FileInputStream fis = null;
                ObjectInputStream ois = null;
                try {
                    // Same file that getTeacherCache(ids) filters by id.
                    File file=new File(mContext.getFilesDir(),"depart_role_teacher_map");
                    fis = new FileInputStream(file);
                    // The ObjectInputStream constructor reads the stream header, so an empty or
                    // corrupt file throws here with ois still null; that is why the finally block
                    // closes fis on its own.
                    ois = new ObjectInputStream(fis);
                    // Because of erasure the cast checks only that the object is a Map. A file
                    // holding another type throws ClassCastException, which none of these catches
                    // handle, so Flowable.create passes it to onError.
                    Map<Integer,TeacherInfo> t=(Map<Integer, TeacherInfo>) ois.readObject();
                    // Storing before emitting means the next subscription is answered from memory
                    // by f1.
                    mTeachers=t;
                    emitter.onNext(t);
                    emitter.onComplete();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    // tryOnError drops the error when the downstream has already cancelled, so it
                    // does not reach RxJava's global error handler.
                    emitter.tryOnError(e);
                } catch (IOException e) {
                    e.printStackTrace();
                    emitter.tryOnError(e);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                    emitter.tryOnError(e);
                } finally {
                    try {
                        if(ois!=null) {
                            ois.close();
                        }

                        if(fis!=null){
                            fis.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, BackpressureStrategy.BUFFER);

       // concat subscribes to f2 only after f1 completes, so the file is read only on a cache
       // miss.
       return  Flowable.concat(f1,f2);
    }

    public Flowable<List<SubjectCategory>> getCacheSubjectCategory(){
        Flowable f1=Flowable.create(new FlowableOnSubscribe<List<SubjectCategory>>() {
            @Override
            public void subscribe(FlowableEmitter<List<SubjectCategory>> e) throws Exception {
                if(mSubjectCategories!=null){
                    e.onNext(mSubjectCategories);
                }else {
                    e.onComplete();
                }
            }
        }, BackpressureStrategy.BUFFER);

        Flowable f2=Flowable.create(new FlowableOnSubscribe<List<SubjectCategory>>() {
            @Override
            public void subscribe(FlowableEmitter<List<SubjectCategory>> emitter) throws Exception {
                FileInputStream fis = null;
                ObjectInputStream ois = null;
                try {
                    // A missing file arrives as FileNotFoundException, which is caught before the
                    // broader IOException and sent downstream as an error.
                    File file=new File(mContext.getFilesDir(),"subject_category");
                    fis = new FileInputStream(file);
                    ois = new ObjectInputStream(fis);
                    List<SubjectCategory> t=(List<SubjectCategory>) ois.readObject();
                    mSubjectCategories=t;
                    emitter.onNext(t);
                    emitter.onComplete();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    emitter.tryOnError(e);
                } catch (IOException e) {
                    e.printStackTrace();
                    emitter.tryOnError(e);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                    emitter.tryOnError(e);
                } finally {
                    try {
                        if(ois!=null) {
                            ois.close();
                        }
                        if(fis!=null) {
                            fis.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, BackpressureStrategy.BUFFER);

        return  Flowable.concat(f1,f2);
    }

    public Flowable<List<TimeTable>> getTimeTable(){
        Flowable f1=Flowable.create(new FlowableOnSubscribe<List<TimeTable>>() {
            @Override
            public void subscribe(FlowableEmitter<List<TimeTable>> e) throws Exception {
                // Same cache-then-file pattern as the teacher map, for the timetable list.
                if(mTimeTables!=null){
                    e.onNext(mTimeTables);
                }else {
                    e.onComplete();
                }
            }
        }, BackpressureStrategy.BUFFER);

        Flowable f2=Flowable.create(new FlowableOnSubscribe<List<TimeTable>>() {
            @Override
            public void subscribe(FlowableEmitter<List<TimeTable>> emitter) throws Exception {
                FileInputStream fis = null;
                ObjectInputStream ois = null;
                try {
                    File file=new File(mContext.getFilesDir(),"time_table");
                    fis = new FileInputStream(file);
                    ois = new ObjectInputStream(fis);
                    List<TimeTable> t=(List<TimeTable>) ois.readObject();
                    mTimeTables=t;
                    emitter.onNext(t);
                    emitter.onComplete();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    emitter.tryOnError(e);
                } catch (IOException e) {
                    e.printStackTrace();
                    emitter.tryOnError(e);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                    emitter.tryOnError(e);
                } finally {
                    try {
                        if(ois!=null) {
                            ois.close();
                        }
                        if(fis!=null) {
                            fis.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, BackpressureStrategy.BUFFER);

        // Only the file-reading source is moved to RxJava's shared single-thread scheduler. The
        // in-memory source and the other file reads in this class run on whatever thread
        // subscribes.
        return  Flowable.concat(f1,f2.subscribeOn(Schedulers.single()));
    }

    /**
     * Clears memory only and leaves the file in place, so the next getTeacherCache() reads the
     * file rather than the network.
     */
    public void removeTeacherCache(){
        mTeachers=null;
    }

    public void removeSubjectCategoryCache(){
        mSubjectCategories=null;
    }

    public void removeTimeTable(){
        mTimeTables=null;
    }


    public Flowable<List<ResType>> getResType(){
        Flowable f1= Flowable.create(new FlowableOnSubscribe<List<ResType>>() {
            @Override
            public void subscribe(FlowableEmitter<List<ResType>> e) throws Exception {
                if(mResTypes!=null){
                    Log.e("msg","this");
                    e.onNext(mResTypes);
                }else {
                    e.onComplete();
                }
            }
        }, BackpressureStrategy.BUFFER);
        // The service method is called when getResType() runs, but concat subscribes to the
        // Flowable it returns only after f1 completes empty.
        return Flowable.concat(f1,mService.getCommonService().getResType().map(new Function<BaseResult<List<ResType>>, List<ResType>>() {
            @Override
            public List<ResType> apply(BaseResult<List<ResType>> listBaseResult) throws Exception {
                // If the response carries null data, the field stays null and RxJava 2's map
                // signals a NullPointerException, because a mapper may not return null.
                mResTypes=listBaseResult.getData();
                Log.e("msg","that");
                return mResTypes;
            }
        }));
    }

    public Flowable<List<SchoolClass.GradeClassForSelectBean.ChildrenBean>> getSchoolClass(){

        Flowable f1= Flowable.create(new FlowableOnSubscribe<List<SchoolClass.GradeClassForSelectBean.ChildrenBean>>() {
            @Override
            public void subscribe(FlowableEmitter<List<SchoolClass.GradeClassForSelectBean.ChildrenBean>> e) throws Exception {
                if(mClass!=null){
                    e.onNext(mClass);
                }else {
                    e.onComplete();
                }
            }
        }, BackpressureStrategy.BUFFER);

        return Flowable.concat(f1,mService.getCommonService().getSchoolClass().map(new Function<BaseResult<SchoolClass>, List<SchoolClass.GradeClassForSelectBean.ChildrenBean>>() {
            @Override
            public List<SchoolClass.GradeClassForSelectBean.ChildrenBean> apply(BaseResult<SchoolClass> schoolClassBaseResult) throws Exception {
                // A fresh list per response keeps a repeated fetch from appending to the previous
                // classes. Example: grade "Grade 1" with classes A and B plus "Grade 2" with class
                // C gives [A, B, C], where A and B carry "Grade 1" and C carries "Grade 2".
                mClass=new ArrayList<>();
                for (SchoolClass.GradeClassForSelectBean classSelect:schoolClassBaseResult.getData().getGrade_class_for_select()) {
                    for (SchoolClass.GradeClassForSelectBean.ChildrenBean bean:classSelect.getChildren()) {
                        bean.setGrade(classSelect.getLabel());
                        mClass.add(bean);
                    }
                }
                return mClass;
            }
        }));
    }

    public Flowable<List<SubjectCategory>> getSchoolSubject(){

        Flowable f1= Flowable.create(new FlowableOnSubscribe<List<SubjectCategory>>() {
            @Override
            public void subscribe(FlowableEmitter<List<SubjectCategory>> e) throws Exception {
                if(mSubjects!=null){
                    e.onNext(mSubjects);
                }else {
                    e.onComplete();
                }
            }
        }, BackpressureStrategy.BUFFER);

        // Subjects come from the web service here, while getCacheSubjectCategory reads subject
        // categories from a file.
        return Flowable.concat(f1,mService.getCommonService().getSchoolSubject().map(new Function<BaseResult<List<SubjectCategory>>, List<SubjectCategory>>() {
            @Override
            public List<SubjectCategory> apply(BaseResult<List<SubjectCategory>> subjectsBaseResult) throws Exception {
                mSubjects=subjectsBaseResult.getData();
                return mSubjects;
            }
        }));
    }

    /**
     * Rereads the teacher map file on every subscription and checks neither mTeachers nor
     * mListTeachers. A null ids list throws NullPointerException in the loop; no catch here
     * handles it, so Flowable.create sends it to onError.
     */
    public Flowable<List<TeacherInfo>> getTeacherCache(List<Integer> ids){

        return Flowable.create(new FlowableOnSubscribe<List<TeacherInfo>>() {
            @Override
            public void subscribe(FlowableEmitter<List<TeacherInfo>> emitter) throws Exception {
                FileInputStream fis = null;
                ObjectInputStream ois = null;
                try {
                    File file=new File(mContext.getFilesDir(),"depart_role_teacher_map");
                    fis = new FileInputStream(file);
                    ois = new ObjectInputStream(fis);
                    Map<Integer,TeacherInfo> infoMap=(Map<Integer,TeacherInfo>) ois.readObject();
                    List<TeacherInfo> list=new ArrayList<>();
                    // Output order follows ids. Ids missing from the map are skipped, repeated ids
                    // give repeated entries, and an empty ids list emits an empty list.
                    for(Integer i:ids){
                        if(infoMap.get(i)!=null)
                            list.add(infoMap.get(i));
                    }
                    // The list is fully built before it is stored and emitted, so a failed read
                    // leaves the previous value in place.
                    mListTeachers=list;

                    emitter.onNext(list);
                    emitter.onComplete();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    emitter.tryOnError(e);
                } catch (IOException e) {
                    e.printStackTrace();
                    emitter.tryOnError(e);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                    emitter.tryOnError(e);
                } finally {
                    try {
                        if(ois!=null) {
                            ois.close();
                        }
                        if(fis!=null){
                            fis.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, BackpressureStrategy.BUFFER);
    }


    /**
     * Rereads the department file on every subscription and keeps every entry whose value equals
     * one of the ids.
     */
    public Flowable<List<ChildrenFirst>> getChilderCache(List<Integer> ids){

        return Flowable.create(new FlowableOnSubscribe<List<ChildrenFirst>>() {
            @Override
            public void subscribe(FlowableEmitter<List<ChildrenFirst>> emitter) throws Exception {
                FileInputStream fis = null;
                ObjectInputStream ois = null;
                try {
                    File file=new File(mContext.getFilesDir(),"depart_role_depart");
                    fis = new FileInputStream(file);
                    ois = new ObjectInputStream(fis);
                    List<ChildrenFirst> departs=(List<ChildrenFirst>) ois.readObject();
                    List<ChildrenFirst> list=new ArrayList<>();
                    // Order is by ids first, then by file order. Every entry whose value matches
                    // is added, so a repeated id or several matching entries give several results.
                    for (Integer i:ids) {
                        for(ChildrenFirst f:departs){
                            // Example: ids [3, 1] against entries with values 1, 3, 3 gives both
                            // value-3 entries in file order, then the value-1 entry.
                            if(i==f.getValue()){
                                list.add(f);
                            }
                        }
                    }
                    mChildrenFirst=list;

                    emitter.onNext(list);
                    emitter.onComplete();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    emitter.tryOnError(e);
                } catch (IOException e) {
                    e.printStackTrace();
                    emitter.tryOnError(e);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                    emitter.tryOnError(e);
                } finally {
                    try {
                        if(ois!=null) {
                            ois.close();
                        }
                        if(fis!=null){
                            fis.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, BackpressureStrategy.BUFFER);
    }


    /**
     * Matches on group id. Order follows ids, then file order, and a repeated id yields the group
     * again.
     */
    public Flowable<List<Group>> getGroupCache(List<Integer> ids){

        // Each subscription deserializes the group file again, so changes written to it are seen
        // without clearing anything.
        return Flowable.create(new FlowableOnSubscribe<List<Group>>() {
            @Override
            public void subscribe(FlowableEmitter<List<Group>> emitter) throws Exception {
                FileInputStream fis = null;
                ObjectInputStream ois = null;
                try {
                    File file=new File(mContext.getFilesDir(),"depart_role_group");
                    fis = new FileInputStream(file);
                    ois = new ObjectInputStream(fis);
                    List<Group> groups=(List<Group>) ois.readObject();

                    List<Group> list=new ArrayList<>();
                    for (Integer i:ids) {
                        for(Group f:groups){
                            if(i==f.getId()){
                                list.add(f);
                            }
                        }
                    }

                    // Stored only after filtering; an exception in the read or cast leaves the
                    // earlier list unchanged.
                    mGroup=list;

                    emitter.onNext(list);
                    emitter.onComplete();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    emitter.tryOnError(e);
                } catch (IOException e) {
                    e.printStackTrace();
                    emitter.tryOnError(e);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                    emitter.tryOnError(e);
                } finally {
                    try {
                        if(ois!=null) {
                            ois.close();
                        }
                        if(fis!=null){
                            fis.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, BackpressureStrategy.BUFFER);
    }


    /**
     * Reads the same department file and matches on the same value as getChilderCache. The only
     * difference is that the result is stored in mRoles.
     */
    public Flowable<List<ChildrenFirst>> getRoleCache(List<Integer> ids){

        return Flowable.create(new FlowableOnSubscribe<List<ChildrenFirst>>() {
            @Override
            public void subscribe(FlowableEmitter<List<ChildrenFirst>> emitter) throws Exception {
                FileInputStream fis = null;
                ObjectInputStream ois = null;
                try {
                    File file=new File(mContext.getFilesDir(),"depart_role_depart");
                    fis = new FileInputStream(file);
                    ois = new ObjectInputStream(fis);
                    List<ChildrenFirst> departs=(List<ChildrenFirst>) ois.readObject();
                    List<ChildrenFirst> list=new ArrayList<>();
                    for (Integer i:ids) {
                        for(ChildrenFirst f:departs){
                            if(i==f.getValue()){
                                list.add(f);
                            }
                        }
                    }
                    // Kept apart from mChildrenFirst, so a role lookup does not overwrite the last
                    // department lookup.
                    mRoles=list;

                    emitter.onNext(list);
                    emitter.onComplete();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    emitter.tryOnError(e);
                } catch (IOException e) {
                    e.printStackTrace();
                    emitter.tryOnError(e);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                    emitter.tryOnError(e);
                } finally {
                    try {
                        if(ois!=null) {
                            ois.close();
                        }
                        if(fis!=null){
                            fis.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, BackpressureStrategy.BUFFER);
    }

}
