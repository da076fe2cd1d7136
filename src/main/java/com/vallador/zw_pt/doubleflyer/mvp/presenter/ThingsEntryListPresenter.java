/*
 * Loads a depot's entry items from the model page by page and shows them through an adapter that
 * the presenter builds on the first reply and hands to the view. initDate has to run first,
 * because it puts depot_id into the shared query map and sets the choose flag and the list of
 * entries chosen earlier. getThingsEntryList asks for the current page and replaces the adapter
 * data, and loadMore asks for the next page and appends to it; both build a display label for each
 * item on the io thread and advance the shared page counter. In choose mode, searching filters
 * allEntrys locally instead of asking the server. EventBus events trigger reloads, and
 * getCurrentChoose collects the items whose buy number is above zero.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ThingsEntryList;
import com.vallador.zw_pt.doubleflyer.entry.bus.HandleBus;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsEntryListContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ThingsEntryListAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.reactivestreams.Subscription;

/**
 * 物品入库 列表 逻辑实现层
 */
@ActivityScope
public class ThingsEntryListPresenter extends BasePresenter<ThingsEntryListContract.Model,ThingsEntryListContract.View> {


    /**
     * Used for string resources, for the subscribers and for closing the keyboard.
     */
    private Application mApplication;
    /**
     * Null until the first successful reply to getThingsEntryList; the choose-mode search,
     * loadMore and getCurrentChoose's scan all rely on that first load having happened.
     */
    private ThingsEntryListAdapter mAdpater ;
    /**
     * Query parameters sent with every request: depot_id from initDate and name from a normal-mode
     * search, which stays in place until the next search replaces it.
     */
    private Map<String,String> map = new HashMap<>() ;
    /**
     * The next page number to request; it goes up by one after each successful reply and is reset
     * to 1 by a search or a delete event.
     */
    private int page = 1 ;
    /**
     * Page size in normal mode; in choose mode 0 is sent instead.
     */
    private int size = 12 ;
    /**
     * Selection mode, set by initDate; it is passed to the adapter only when the adapter is first
     * created.
     */
    private boolean choose ;
    /**
     * The caller's list of items chosen earlier; their buy numbers are copied onto freshly loaded
     * items with the same id.
     */
    ArrayList<ThingsEntryList.DataListBean> entrys ;
/* 最近一次加载的全部录入数据，选择模式下用于本地筛选*/
 List<ThingsEntryList.DataListBean> allEntrys ;
    /**
     * Dagger injects the model, the view and the Application.
     */
    @Inject
    public ThingsEntryListPresenter(ThingsEntryListContract.Model mModel, ThingsEntryListContract.View mBaseView, Application application) {
            super(mModel, mBaseView);
        this.mApplication = application ;
    }

    /**
     * Requests the current page with the query map, shows a loading message on subscribe, and on
     * the main thread either creates the adapter or replaces its data, then advances page.
     */
    public void getThingsEntryList(){
        mModel.getThingsEntryList(this.page,choose ? 0 : this.size,map)
                .map(new Function<BaseResult<ThingsEntryList>, BaseResult<ThingsEntryList>>() {
                    @Override
                    public BaseResult<ThingsEntryList> apply(BaseResult<ThingsEntryList> thingsEntryBaseResult) throws Exception {
                        // Only this method sets allEntrys, so it holds the latest reply's list and
                        // does not include pages that loadMore appends.
                        allEntrys = thingsEntryBaseResult.getData().getData_list() ;
                        for(ThingsEntryList.DataListBean data : thingsEntryBaseResult.getData().getData_list()){
                            // Builds the label from the non-empty brand, spec and model; for
                            // example name "Pen", brand "A", an empty spec and model "M1" give
                            // "Pen(A,M1)", and with none of the three set it is just "Pen".
                            List<String> list = new ArrayList<>() ;
                            if(!TextUtils.isEmpty(data.getBrand())) list.add(data.getBrand()) ;
                            if(!TextUtils.isEmpty(data.getSpec())) list.add(data.getSpec()) ;
                            if(!TextUtils.isEmpty(data.getModel())) list.add(data.getModel()) ;
                            StringBuffer sb = new StringBuffer() ;
                            sb.append(data.getName()) ;
                            if(!list.isEmpty()){
                                sb.append("(") ;
                                for(int i = 0 ; i <list.size() ; i ++){
                                    sb.append(list.get(i)) ;
                                    if(i != list.size() - 1) sb.append(",") ;
                                }
                                sb.append(")") ;
                            }
                            data.setResult(sb.toString());
                            // For each loaded item, scans the earlier chosen list for a matching
                            // id and keeps its buy number, so choices survive a reload; the cost
                            // is loaded items times chosen items.
                            if(entrys != null){
                                for(ThingsEntryList.DataListBean data1 : entrys){
                                    if(data.getId() == data1.getId()){
                                        data.setBuyNum(data1.getBuyNum());
                                    }
                                }
                            }

                        }
                        return thingsEntryBaseResult;
                    }
                }).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
//        在Flowable将事件发射给Subscriber之前回调。
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)) ;
                    }
                })

                .compose(RxUtils.<BaseResult<ThingsEntryList>>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<ThingsEntryList>>(mApplication,mBaseView,true) {
                    @Override
                    public void next(BaseResult<ThingsEntryList> thingsEntryBaseResult) {
                        if( mAdpater == null ){
                            // The choose flag is fixed into the adapter here, so calling initDate
                            // again later does not change the adapter's mode.
                            mAdpater = new ThingsEntryListAdapter(R.layout.item_things_entry ,
                                    thingsEntryBaseResult.getData().getData_list() ,choose) ;

                            // The second argument is true once page has reached page_num; for
                            // example page 1 of page_num 1 gives true.
                            mBaseView.setAdapter(mAdpater,page >= thingsEntryBaseResult.getData().getPage_num());
                        }else{

                            // Later replies, such as after a search or a delete event, replace the
                            // list rather than append to it.
                            mAdpater.setNewData(thingsEntryBaseResult.getData().getData_list());
                            if(page >= thingsEntryBaseResult.getData().getPage_num()){
                                mAdpater.loadMoreEnd();
                            }else{
                                mAdpater.loadMoreComplete();
                            }
                        }
                        // After the first load page goes from 1 to 2, so the next loadMore asks
                        // for page 2.
                        page ++ ;
                    }
                }) ;
    }


    /**
     * In normal mode this stores the name, resets to page 1 and reloads from the server; in choose
     * mode it filters allEntrys on the calling thread. value must not be null, because equals is
     * called on it.
     */
    public void setSearchParams(String value){
        if(!choose){
            map.put("name",value) ;
            page = 1 ;
            getThingsEntryList();
        }else{
            // With no scheduler set, this Flowable and its toList run synchronously before
            // setSearchParams returns.
            if(!value.equals(""))
            Flowable.fromIterable(allEntrys)
                    .filter(new Predicate<ThingsEntryList.DataListBean>() {
                        @Override
                        public boolean test(ThingsEntryList.DataListBean dataListBean) throws Exception {
                            // A case-sensitive substring match, so "pen" does not match "Pen".
                            return dataListBean.getName().contains(value);
                        }
                    })
                    .toList()
                    .subscribe(new Consumer<List<ThingsEntryList.DataListBean>>() {
                        @Override
                        public void accept(List<ThingsEntryList.DataListBean> thingsEntryListDataList) throws Exception {
                            mAdpater.setNewData(thingsEntryListDataList);
                            // The filtered list is final, so load-more is closed for it.
                            mAdpater.loadMoreEnd();
                        }
                    }).isDisposed() ;
            else{
                // An empty value restores the full last-loaded list.
                mAdpater.setNewData(allEntrys);
                mAdpater.loadMoreEnd();
            }
        }
    }



    /**
     * Must be called before the first load; depotId is stored as text (5 becomes "5"), and the
     * caller's list is kept by reference.
     */
    public void initDate(int depotId , boolean choose , ArrayList<ThingsEntryList.DataListBean> entrys){
        map.put("depot_id",depotId + "") ;
        this.choose = choose ;
        this.entrys = entrys ;
    }


    /**
     * Requests the current page and appends it to the adapter without a loading message. Unlike
     * getThingsEntryList, it does not update allEntrys or copy earlier buy numbers. The adapter
     * must already exist.
     */
    public void loadMore(){
        mModel.getThingsEntryList(this.page,choose ? 0 : this.size,map)
                .map(new Function<BaseResult<ThingsEntryList>, BaseResult<ThingsEntryList>>() {
                    @Override
                    public BaseResult<ThingsEntryList> apply(BaseResult<ThingsEntryList> thingsEntryBaseResult) throws Exception {
                        // Builds the same label format as getThingsEntryList.
                        for(ThingsEntryList.DataListBean data : thingsEntryBaseResult.getData().getData_list()){
                            List<String> list = new ArrayList<>() ;
                            if(!TextUtils.isEmpty(data.getBrand())) list.add(data.getBrand()) ;
                            if(!TextUtils.isEmpty(data.getSpec())) list.add(data.getSpec()) ;
                            if(!TextUtils.isEmpty(data.getModel())) list.add(data.getModel()) ;
                            StringBuffer sb = new StringBuffer() ;
                            sb.append(data.getName()) ;
                            if(!list.isEmpty()){
                                sb.append("(") ;
                                for(int i = 0 ; i <list.size() ; i ++){
                                    sb.append(list.get(i)) ;
                                    if(i != list.size() - 1) sb.append(",") ;
                                }
                                sb.append(")") ;
                            }
                            data.setResult(sb.toString());
                        }
                        return thingsEntryBaseResult;
                    }
                }).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
//        在Flowable将事件发射给Subscriber之前回调。
                    }
                })

                .compose(RxUtils.<BaseResult<ThingsEntryList>>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<ThingsEntryList>>(mApplication,mBaseView) {
                    @Override
                    public void next(BaseResult<ThingsEntryList> thingsEntryBaseResult) {
                        mAdpater.addData(thingsEntryBaseResult.getData().getData_list());
                        // Same last-page test as the first load: page at or beyond page_num ends
                        // load-more.
                        if(page >= thingsEntryBaseResult.getData().getPage_num()){
                            mAdpater.loadMoreEnd();
                        }else{
                            mAdpater.loadMoreComplete();
                        }
                        page ++ ;
                    }
                }) ;
    }



    /**
     * 需要EventBus 返回true ，不需要 返回false
     */
    @Override
    protected boolean isUseEventBus() {
        // The two @Subscribe handlers below depend on this returning true.
        return true;
    }



    /**
     * Runs on the main thread and goes through setSearchParams(""), so in normal mode it clears
     * the name and reloads from page 1, and in choose mode it restores allEntrys in the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(UpdateListBus entry){
        setSearchParams("");
    }


    /**
     * Reloads from page 1 and keeps the current name and depot_id in the query map.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteThingsCall(HandleBus entry){
        page = 1 ;
        getThingsEntryList();
    }




    /**
     * Closes the keyboard and returns the items in allEntrys whose buy number is above zero,
     * including items hidden by a local filter; if no adapter exists yet it returns an empty list.
     */
    public ArrayList<ThingsEntryList.DataListBean> getCurrentChoose(View view){
        CommonUtils.closeKeyboard(mApplication,view);
        ArrayList<ThingsEntryList.DataListBean>  myEntrys = new ArrayList<>() ;
        if(mAdpater != null){
            mAdpater.setAllEdittextDisFocus();
            for(ThingsEntryList.DataListBean data : allEntrys){
                if(data.getBuyNum() >0){
                    myEntrys.add(data) ;
                }
            }
        }
        return myEntrys ;
    }


}
