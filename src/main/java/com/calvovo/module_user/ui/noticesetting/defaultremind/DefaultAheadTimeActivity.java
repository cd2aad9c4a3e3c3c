/*
 * Lets the user pick up to three default "remind ahead" offsets from a grid. The options are
 * loaded from the server as system defaults plus the user's own entries, sorted by advance
 * minutes, and pre-selected wherever they match the offsets saved as JSON in UserInfoPref. The
 * edit button hands the full list to a routed editor screen, and the list that comes back is
 * merged in with selections kept by minute value. Leaving through the title back button or system
 * back posts the chosen offsets plus a zero offset to a local HTTP service and saves them to
 * UserInfoPref on success. Whatever the outcome, onFinish then returns the sorted selection as the
 * activity result.
 */
package com.calvovo.module_user.ui.noticesetting.defaultremind;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvovo.dros.nativepackage.CXXOperateHelper;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.AheadTimeBean;
import com.calvovo.lib_qccommon.model.AheaderOffset;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_user.R;
import com.calvovo.module_user.net.UserAPIService;
import com.calvovo.widget.toast.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DefaultAheadTimeActivity extends BaseTitleActivity {
    private DefaultAheadtimeAdapter normalAdapter;
    private String aheadTime = null;
    /**
     * Tracks the selected options. It is seeded from the saved offsets on load, kept in step with
     * taps, and used to re-apply selection after the editor returns.
     */
    private List<AheadTimeBean.ScheduleNoticeTypeBean> optionMenuBean = new ArrayList<>();
    /**
     * Extra key under which onFinish puts the selected list in the result intent.
     */
    public static final String EXTRA_SELECT_ITEM = "item";
    private RecyclerView rvNormalAheadtime;
    private TextView tv_notice_detail, tv_noticetitle, tv_noticedetail;
    private NestedScrollView parentView, scrollView;
    public static final int REQUEST_CODE_CUSTOM_EDIT_AHEAD_TYPE = 99;
    /**
     * Bundle key used both to send the full list to the editor and to read the edited list back.
     */
    public static final String KEY_EXTRA_PARAM_SELECTED_AHEAD_TYPE = "curent_selected_ahead_type";

    @Override
    protected void setUpViews() {
        rvNormalAheadtime = findViewById(R.id.rv_aheadtime);
        tv_notice_detail = findViewById(R.id.tv_notice_detail);
        tv_noticetitle = findViewById(R.id.tv_noticetitle);
        tv_noticedetail = findViewById(R.id.tv_noticedetail);
        parentView = findViewById(R.id.nsv_menu);

        // Options are laid out in a three-column grid.
        rvNormalAheadtime.setLayoutManager(new GridLayoutManager(context, 3));
        // The adapter starts empty; loadAheadtimeOptionsFromNet appends the options once the
        // server answers.
        normalAdapter = new DefaultAheadtimeAdapter(null);
        rvNormalAheadtime.setAdapter(normalAdapter);
    }

    @Override
    protected void setUpDatas() {
        mTitle.setText("提前提醒");
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setImageResource(R.drawable.uc_icon_remind_edit);
        rlRight.setVisibility(View.VISIBLE);
        UserInfoPref.getInstance().getDefaultAheadtypeCode();
        loadAheadtimeOptionsFromNet(context);
    }

    @Override
    protected void setListenner() {
        normalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AheadTimeBean.ScheduleNoticeTypeBean item = normalAdapter.getData().get(position);
                if (item.isSelected()) {
                    item.setSelected(false);
                    normalAdapter.notifyDataSetChanged();
                    optionMenuBean.remove(item);
                } else {
                    // The limit is counted from the adapter's selected items, so a fourth pick
                    // only shows a toast and changes nothing.
                    if (normalAdapter.getSelectItem().size() >= 3) {
                        ToastUtils.show("最多选择3个");
                        return;
                    }
                    item.setSelected(true);
                    optionMenuBean.add(item);
                    normalAdapter.notifyDataSetChanged();
                }
            }
        });

        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The cast needs the adapter's data list to be an ArrayList. The editor gets every
                // option, selected or not.
                bundle.putParcelableArrayList(KEY_EXTRA_PARAM_SELECTED_AHEAD_TYPE, (ArrayList<? extends Parcelable>) normalAdapter.getData());
                // The editor's reply comes back to onActivityResult under
                // REQUEST_CODE_CUSTOM_EDIT_AHEAD_TYPE.
                ARouter.getInstance()
                        .build("/schedule/schedule_aheader_time_edit")
                        .with(bundle)
                        .navigation(context, REQUEST_CODE_CUSTOM_EDIT_AHEAD_TYPE);
            }
        });

        // The title back button behaves like system back: it saves the selection first and then
        // finishes.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadAheadTimeModify(true);
            }
        });

    }

    @Override
    public void onBackPressed() {
        loadAheadTimeModify(true);
    }

    /**
     * Posts the selected offsets as the alltodoaheadtype custom setting. When finish is true,
     * onFinish runs after any reply or error, so the screen closes even if the save fails.
     */
    private void loadAheadTimeModify(boolean finish) {
        final boolean isFinish = finish;
        Map<String, String> map = new HashMap<>();
        map.put("customType", "alltodoaheadtype");
        List<AheaderOffset> aheaderOffsets = new ArrayList<>();
        if (isFinish) {
            List<AheadTimeBean.ScheduleNoticeTypeBean> item = normalAdapter.getSelectItem();
            // A zero offset is always appended. For example, picks of 15 and 60 send offsets 15,
            // 60, 0, and no picks send just 0.
            if (item != null && item.size() > 0) {
                for (AheadTimeBean.ScheduleNoticeTypeBean atb : item) {
                    AheaderOffset aheaderOffset = new AheaderOffset();
                    aheaderOffset.setOffset(atb.getAdvanceMinute());
                    aheaderOffsets.add(aheaderOffset);
                }
                AheaderOffset ao = new AheaderOffset();
                ao.setOffset(0);
                aheaderOffsets.add(ao);
                map.put("customValue", GsonUtils.getInstance().toJson(aheaderOffsets));
            } else {
                AheaderOffset ao = new AheaderOffset();
                ao.setOffset(0);
                aheaderOffsets.add(ao);
                map.put("customValue", GsonUtils.getInstance().toJson(aheaderOffsets));
            }
        }
        // Sorts ascending by offset the list that onNext saves to UserInfoPref; for example, 15,
        // 60, 0 is stored as 0, 15, 60.
        Collections.sort(aheaderOffsets, new Comparator<AheaderOffset>() {
            @Override
            public int compare(AheaderOffset o1, AheaderOffset o2) {
                return o1.getOffset() - o2.getOffset();
            }
        });

        // Targets an HTTP service on the local device, at the port reported by
        // CXXOperateHelper.getHttpPort(), rather than the default remote base URL.
        HttpUtils.createRetrofit(context, "http://127.0.0.1:" + CXXOperateHelper.getHttpPort(), UserAPIService.API.class)
                .loadCustomupdate(GsonUtils.createJsonRequestBody(map)).subscribe(new BaseSubscriber<BaseResult<Map<String, String>>>() {
            @Override
            public void onNext(BaseResult<Map<String, String>> ret) {
                hideLoadingDialog();
                if (ret.isSuccessful()) {
                    // The preference is updated only when the server reports success, and it is
                    // what loadAheadtimeOptionsFromNet reads for pre-selection next time.
                    UserInfoPref.getInstance().putDefaultAheadtype(GsonUtils.getInstance().toJson(aheaderOffsets));
                    if (isFinish) {
                        onFinish();
                    }
                } else {
                    // On failure the server message is shown, and the screen still finishes.
                    ToastUtils.showCenter(ret.getMsg());
                    if (isFinish) {
                        onFinish();
                    }
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                hideLoadingDialog();
                ToastUtils.showCenter(e.getMessage());
                if (isFinish) {
                    onFinish();
                }
            }
        });

    }


    public void loadAheadtimeOptionsFromNet(Context context) {

        // Fetches the option lists. Errors only show a toast, which leaves the grid empty.
        HttpUtils.createRetrofit(context, UserAPIService.API.class).getRemindTimeList().subscribe(new BaseSubscriber<BaseResult<AheadTimeBean>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                ToastUtils.show(e.getMessage());
            }

            @Override
            public void onNext(BaseResult<AheadTimeBean> listBaseResult) {
                if (listBaseResult.isSuccessful() && listBaseResult.getData() != null) {
                    AheadTimeBean mAheadTimeBean = listBaseResult.getData();
                    if (mAheadTimeBean != null) {
                        List<AheadTimeBean.ScheduleNoticeTypeBean> sysDefaultList = mAheadTimeBean.getSysDefaultList();
                        List<AheadTimeBean.ScheduleNoticeTypeBean> userList = mAheadTimeBean.getUserList();
                        final List<AheadTimeBean.ScheduleNoticeTypeBean> datas = new ArrayList<>();
                        // Both lists from the response must be non-null, because addAll
                        // dereferences them.
                        datas.addAll(sysDefaultList);
                        datas.addAll(userList);
                        // Sorts system and user options together by advance minutes; for example,
                        // 60, 5, 15 becomes 5, 15, 60.
                        Collections.sort(datas, new Comparator<AheadTimeBean.ScheduleNoticeTypeBean>() {
                            @Override
                            public int compare(AheadTimeBean.ScheduleNoticeTypeBean o1, AheadTimeBean.ScheduleNoticeTypeBean o2) {
                                return o1.getAdvanceMinute() - o2.getAdvanceMinute();
                            }
                        });
                        String defaultAheadtypeCode = UserInfoPref.getInstance().getDefaultAheadtypeCode();
                        Type listcustomType = new TypeToken<List<AheaderOffset>>() {
                        }.getType();
                        // Parses the saved preference as a list of offsets. A null result skips
                        // pre-selection.
                        List<AheaderOffset> aheaderOffsets = GsonUtils.getInstance().getGson().fromJson(defaultAheadtypeCode, listcustomType);
                        for (AheadTimeBean.ScheduleNoticeTypeBean atb : datas) {
                            if (aheaderOffsets != null && aheaderOffsets.size() > 0) {
                                for (AheaderOffset ao : aheaderOffsets) {
                                    // An option is selected when its minutes exactly equal a saved
                                    // offset. Each match is also added to optionMenuBean, so a
                                    // value saved twice is added twice.
                                    if (atb.getAdvanceMinute() == ao.getOffset()) {
                                        atb.setSelected(true);
                                        optionMenuBean.add(atb);
                                    }
                                }
                            }
                        }
                        // addData appends, so the grid shows the merged, sorted options.
                        normalAdapter.addData(datas);
                    }
                }
            }
        });
    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_default_ahead_time;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the editor's reply is handled here; this branch does not call super.
        if (requestCode != REQUEST_CODE_CUSTOM_EDIT_AHEAD_TYPE) {
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            Bundle extras = data == null ? null : data.getExtras();
            List<AheadTimeBean.ScheduleNoticeTypeBean> allItems = extras == null ? null : extras.getParcelableArrayList(KEY_EXTRA_PARAM_SELECTED_AHEAD_TYPE);
            // If the editor returns no data or no list, the grid is left unchanged.
            if (allItems == null)
                return;
            if (optionMenuBean == null) {
                normalAdapter.setNewData(allItems);
            } else {
                // Items keep whatever selected flag they came back with. This loop only adds the
                // flag to any item whose minutes match a previously selected option.
                for (AheadTimeBean.ScheduleNoticeTypeBean atb : allItems) {
                    if (optionMenuBean != null && optionMenuBean.size() > 0) {
                        for (AheadTimeBean.ScheduleNoticeTypeBean ao : optionMenuBean) {
                            if (atb.getAdvanceMinute() == ao.getAdvanceMinute()) {
                                atb.setSelected(true);
                            }
                        }
                    }
                }
                // setNewData replaces the grid contents with the edited list.
                normalAdapter.setNewData(allItems);
            }
        }
    }

    /**
     * Builds the activity result from the adapter's selected items, then closes the screen.
     */
    private void onFinish() {

        List<AheadTimeBean.ScheduleNoticeTypeBean> selectItem = normalAdapter.getSelectItem();
        if (selectItem != null) {
            AheadTimeBean.ScheduleNoticeTypeBean ss = new AheadTimeBean.ScheduleNoticeTypeBean();
            ss.setAdvanceMinute(0);
            // A zero-minute entry is added before sorting. For example, picks of 30 and 10 are
            // returned as 0, 10, 30.
            selectItem.add(ss);
            Collections.sort(selectItem, new Comparator<AheadTimeBean.ScheduleNoticeTypeBean>() {
                @Override
                public int compare(AheadTimeBean.ScheduleNoticeTypeBean o1, AheadTimeBean.ScheduleNoticeTypeBean o2) {
                    return o1.getAdvanceMinute() - o2.getAdvanceMinute();
                }
            });
            Intent data = new Intent();
            // The cast needs getSelectItem() to return an ArrayList.
            data.putParcelableArrayListExtra(EXTRA_SELECT_ITEM, (ArrayList<? extends Parcelable>) selectItem);
            setResult(RESULT_OK, data);
        } else {
            AheadTimeBean.ScheduleNoticeTypeBean ss = new AheadTimeBean.ScheduleNoticeTypeBean();
            ss.setAdvanceMinute(0);
            selectItem.add(ss);
            Intent data = new Intent();
            data.putParcelableArrayListExtra(EXTRA_SELECT_ITEM, (ArrayList<? extends Parcelable>) selectItem);
            setResult(RESULT_OK, data);
        }

        // This finishes the screen through context, so context must refer to this activity.
        context.finish();
    }


}
