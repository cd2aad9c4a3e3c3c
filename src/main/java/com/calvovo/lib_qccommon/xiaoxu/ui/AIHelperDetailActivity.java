/*
 * Lists every command of the single applet passed in the "BASE_BEAN" extra, showing each command's
 * content and description with a try button. setUpViews attaches the RecyclerView's layout
 * manager; setUpDatas then reads the extra, sets the title to the applet name and attaches
 * CommandListAdapter. For VIP users, the try button closes both the skill list and this screen and
 * then posts the command text. For other users it routes to the VIP video page.
 */
package com.calvovo.lib_qccommon.xiaoxu.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.model.VipCenter;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.EventActionBean;
import com.calvovo.lib_qccommon.xiaoxu.bean.CommandHelperBean;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AIHelperDetailActivity extends BaseTitleActivity {

    private RecyclerView detailRv;

    @Override
    protected int generateLayout() {
        return R.layout.activity_ai_helper_detail;
    }

    @Override
    protected void setUpViews() {
        mTitle.setTextColor(Color.parseColor("#FF232323"));
        back.setImageResource(R.drawable.nav_icon_back_blue_nor);
        detailRv = findViewById(R.id.ai_helper_detail_rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        detailRv.setLayoutManager(layoutManager);
    }

    @Override
    protected void setUpDatas() {
        Intent intent = getIntent();
        Serializable serializableExtra = intent.getSerializableExtra("BASE_BEAN");
        // A missing extra or one of another type fails this check, which leaves the list without
        // an adapter and the title unset.
        if (serializableExtra instanceof CommandHelperBean.RowsBean.AppletCommandListBean) {
            CommandHelperBean.RowsBean.AppletCommandListBean appletCommandListBean = (CommandHelperBean.RowsBean.AppletCommandListBean) serializableExtra;
            mTitle.setText(appletCommandListBean.getAppletName());
            CommandListAdapter commandListAdapter = new CommandListAdapter(appletCommandListBean.getAppletCommandItems());
            detailRv.setAdapter(commandListAdapter);
        }
    }

    @Override
    protected void setListenner() {

    }

    /**
     * Binds one AppletCommandItemsBean per row and gives each row its own try-button listener,
     * which captures that row's item.
     */
    public static class CommandListAdapter extends BaseQuickAdapter<CommandHelperBean.RowsBean.AppletCommandListBean.AppletCommandItemsBean, BaseViewHolder> {

        public CommandListAdapter(List<CommandHelperBean.RowsBean.AppletCommandListBean.AppletCommandItemsBean> data) {
            super(R.layout.item_ai_help_detail, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CommandHelperBean.RowsBean.AppletCommandListBean.AppletCommandItemsBean item) {
            helper.setText(R.id.ai_helper_detail_title_tv, item.getContent());
            helper.setText(R.id.ai_helper_detail_subtitle_tv, item.getDesc());
            View view = helper.getView(R.id.ai_helper_detail_trytry_tv);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // VIP status is read on each click rather than at bind time.
                    if (UserInfoPref.getInstance().isVip()) {
                        //如果是vip就关闭技能列表和当前页面，再通过事件把指令文字发出去
                        EventBus.getDefault().post("finish_ai_helper");
                        if (view.getContext() instanceof Activity) {
                            ((Activity) view.getContext()).finish();
                        }
                        // The same key serves as both event name and action-data key; the data is
                        // the item's own content, not the text shown in the view.
                        EventActionBean eventActionBean = new EventActionBean("event_key_add_ai_info");
                        eventActionBean.setAction_data("event_key_add_ai_info",item.getContent());
                        EventBus.getDefault().post(eventActionBean);
                    } else {
                        // Non-VIP path: parses the stored VIP privilege JSON. For each entry whose
                        // id equals "10" (ignoring case), it routes to /mine/vip_video with the
                        // full list and that entry's index. A null or empty list does nothing.
                        String videoListStr = UserInfoPref.getInstance().getVIPFunctionJson();
                        Type type = new TypeToken<ArrayList<VipCenter.PrerogativeListBean>>() {
                        }.getType();
                        ArrayList<VipCenter.PrerogativeListBean> videoList = GsonUtils.getInstance().fromJson(videoListStr, type);
                        if (videoList != null && videoList.size() > 0) {
                            for (int i = 0; i < videoList.size(); i++) {
                                if ("10".equalsIgnoreCase(videoList.get(i).getId())) {
                                    ARouter.getInstance().build("/mine/vip_video")
                                            .withSerializable("videoPath", videoList)
                                            .withBoolean("showOpenVIP", true)
                                            .withString("Tracker", "xiaoxu")
                                            .withInt("currentIndex", i)
                                            .navigation();
                                }
                            }
                        }
                    }
                }
            });
        }
    }
}
