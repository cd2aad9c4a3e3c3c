/*
 * Binds LittleProgram.SapplistBean items to the item_little_program layout through
 * BaseQuickAdapter. It also offers two static ways to build the item list: getSpListBean reads a
 * JSON list saved in UserInfoPref, and initalizeData builds a fixed default list from the parallel
 * names and codes arrays. An optional listener receives each onViewAttachedToWindow event after
 * the base adapter has handled it.
 */
package com.calvovo.lib_qccommon.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.model.LittleProgram;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.library.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class HomeLittleProgramAdapter extends BaseQuickAdapter<LittleProgram.SapplistBean,BaseViewHolder> {

    /**
     * Display names paired by index with codes; both arrays have 13 entries and must keep the same
     * length and order, because initalizeData reads codes at the positions of names.
     */
    private static String[] names = {"天气", "生理期", "记账", "专注", "健康作息", "纪念日", "生日", "闹钟"
            ,"万年历","还款提醒", "课程表", "节日", "倒数日"};
    private static String[] codes = {"Weather", "Menses", "Bookkeeping", "FocusLog", "ScheduleRoutine", "Anniversary", "Birthday", "AlarmClock"
            , "PerpetualCalendar", "CreditCard","Syllabus","Festival","CountDown"};
    private OnViewAttachedToWindowListener mOnViewAttachedToWindowListener;

    public HomeLittleProgramAdapter(List<LittleProgram.SapplistBean> items) {
        super(R.layout.item_little_program,items);
    }

    /**
     * Returns null rather than an empty list when nothing is stored, when the stored text is
     * empty, or when the JSON parses to null or to an empty list, so one null check covers every
     * case where no saved list exists.
     */
    public static List<LittleProgram.SapplistBean> getSpListBean(){
        String littleProgram = UserInfoPref.getInstance().getLittleProgram();
        if (!TextUtils.isEmpty(littleProgram)) {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // SapplistBean objects instead of untyped maps.
            Type listType = new TypeToken<List<LittleProgram.SapplistBean>>() {}.getType();
            List<LittleProgram.SapplistBean> sapplistBeanList = GsonUtils.getInstance().getGson().fromJson(littleProgram, listType);
            if (sapplistBeanList != null && sapplistBeanList.size() > 0) {
                return sapplistBeanList;
            }
        }
        return null;
    }

    public static List<LittleProgram.SapplistBean> initalizeData(){
        List<LittleProgram.SapplistBean> sapplistBeanList = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            LittleProgram.SapplistBean sapplistBean = new LittleProgram.SapplistBean();
            sapplistBean.setAppCode(codes[i]);
            sapplistBean.setAppName(names[i]);
            // Modify times count down from 100, so the first default entry gets 100 and the
            // thirteenth gets 88, making the times descend in array order.
            sapplistBean.setModifyTime(100-i);
            sapplistBeanList.add(sapplistBean);
        }
       return sapplistBeanList;
    }

    public void setOnViewAttachedToWindowListener(OnViewAttachedToWindowListener onViewAttachedToWindowListener) {
        mOnViewAttachedToWindowListener = onViewAttachedToWindowListener;
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (mOnViewAttachedToWindowListener != null){
            mOnViewAttachedToWindowListener.onViewAttachedToWindow(holder);
        }
    }

    @Override
    protected void convert(final BaseViewHolder helper, LittleProgram.SapplistBean sapplistBean) {
        ImageView im_image = helper.getView(R.id.im_image);
        TextView tv_name = (TextView) helper.getView(R.id.tv_name);
        if (sapplistBean != null && !TextUtils.isEmpty(sapplistBean.getAppCode())) {
            im_image.setImageResource(sapplistBean.getImageRes());
        }
        if (!TextUtils.isEmpty(sapplistBean.getAppName())) {
            tv_name.setText(sapplistBean.getAppName());
        }
        tv_name.setTextColor(mContext.getResources().getColor(R.color.qc_text_white));
    }


    public interface OnViewAttachedToWindowListener{
        void onViewAttachedToWindow(BaseViewHolder holder);
    }
}
