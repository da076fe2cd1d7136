/*
 * Shows send targets as a sectioned list of headers and contact rows, with each row showing the
 * target's unified name. checkHeader counts the non-header rows of the teacher or non-teacher
 * kind. When none remain, it calls removeHeader to drop that group's header ("教师" or "家长"), so an
 * empty group does not keep its title.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Contact;
import com.vallador.zw_pt.doubleflyer.entry.ISendObj;
import com.vallador.zw_pt.doubleflyer.entry.ParentSend;
import com.vallador.zw_pt.doubleflyer.entry.SendObjSection;
import com.zw.baselibrary.base.BaseHolder;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class UnifySendObjAdapter extends BaseSectionQuickAdapter<SendObjSection, BaseHolder> {

    public UnifySendObjAdapter(int layoutResId, int sectionHeadResId, List<SendObjSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseHolder helper, SendObjSection item) {
        helper.setText(R.id.item_album_details_time, item.header);
    }

    @Override
    protected void convert(BaseHolder helper, SendObjSection item) {
        helper.setText(R.id.all_contact_name, item.t.getUnifyName());
    }

    //检查分组列表
    public void checkHeader(boolean isTeacher) {
        if (isTeacher) {
            // The chain has no scheduler, so it counts synchronously on the calling thread, and
            // the callback has already run when dispose() is called. The cast requires every
            // teacher row to be a Contact.SingleContact, just as the other branch requires every
            // non-teacher row to be a ParentSend.
            Flowable.fromIterable(mData)
                    .filter(of -> !of.isHeader)
                    .map(of -> ((ISendObj) of.t))
                    .filter(ISendObj::isTeacher)
                    .map(iSendObj -> ((Contact.SingleContact) iSendObj))
                    .count()
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) {
                            // An mData with no rows of this kind also counts 0, so its header is
                            // removed.
                            if (aLong <= 0) {
                                removeHeader(true);
                            }
                        }
                    }).dispose();

        } else {
            Flowable.fromIterable(mData)
                    .filter(of -> !of.isHeader)
                    .map(of -> ((ISendObj) of.t))
                    .filter(iSendObj -> !iSendObj.isTeacher())
                    .map(iSendObj -> ((ParentSend) iSendObj))
                    .count()
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) {
                            if (aLong <= 0) {
                                removeHeader(false);
                            }
                        }
                    }).dispose();
        }

    }

    /**
     * Removes only the first header whose title matches, through the base adapter's remove(i),
     * which also notifies the list; return and break both end the scan after that one removal.
     */
    private void removeHeader(boolean isTeacher) {
        if (isTeacher) {
            for (int i = 0; i < mData.size(); i++) {
                SendObjSection sendObjSection = mData.get(i);
                if (sendObjSection.isHeader && sendObjSection.header.equals("教师")) {
                    remove(i);
                    return;
                }
            }
        } else {
            for (int i = 0; i < mData.size(); i++) {
                SendObjSection sendObjSection = mData.get(i);
                if (sendObjSection.isHeader && sendObjSection.header.equals("家长")) {
                    remove(i);
                    break;
                }
            }
        }
    }
}
