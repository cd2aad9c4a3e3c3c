/*
 * Shows a tabbed catalogue of skills: one page per category returned by the command-help request,
 * each page listing applets with up to two sample commands. setUpDatas registers with EventBus,
 * installs an empty pager adapter and then starts the request; the response replaces the adapter
 * data, and only then is the tab strip bound to the pager. Tapping an applet opens
 * AIHelperDetailActivity with that applet. Tapping a sample command either closes this screen and
 * posts the command text as an EventActionBean (VIP users) or routes non-VIP users to the VIP
 * video page. The screen also closes itself when the String event "finish_ai_helper" is posted.
 */
package com.calvovo.lib_qccommon.xiaoxu.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.http.BaseHttpService;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.VipCenter;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.EventActionBean;
import com.calvovo.lib_qccommon.utils.ImageUtils;
import com.calvovo.lib_qccommon.xiaoxu.bean.CommandHelperBean;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.widget.toast.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.ViewPager2TitleGetter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AIHelperActivity extends BaseTitleActivity {

    /**
     * Tab strip that is bound to helperVp2 only after the data request succeeds, so it stays empty
     * until then.
     */
    private SlidingTabLayout recordStl;
    private ViewPager2 helperVp2;
    /**
     * Created empty in setUpDatas so the pager already has an adapter before the request returns;
     * its data list also supplies the tab titles.
     */
    private CommandHelperPagerAdapter helperPagerAdapter;

    @Override
    protected int generateLayout() {
        return R.layout.activity_ai_helper;
    }

    @Override
    protected void setUpViews() {
        // mTitle and back are views provided by BaseTitleActivity; only their look is changed
        // here.
        mTitle.setTextColor(Color.parseColor("#FF232323"));
        back.setImageResource(R.drawable.nav_icon_back_blue_nor);
        recordStl = findViewById(R.id.ai_helper_stl);
        helperVp2 = findViewById(R.id.ai_helper_vp2);
    }

    @Override
    protected void setUpDatas() {
        // Paired with the unregister in onDestroy; the registration lets onEvent receive
        // "finish_ai_helper" from the detail screen.
        EventBus.getDefault().register(this);
        mTitle.setText("全部技能");
        helperPagerAdapter = new CommandHelperPagerAdapter(new ArrayList<>());
        helperVp2.setAdapter(helperPagerAdapter);
        // The request starts only after the adapter is attached, because onNext writes straight
        // into helperPagerAdapter.
        requestData();
    }

    @Override
    protected void setListenner() {

    }

    /**
     * Shows the loading dialog, posts the map as a JSON request body to getCommandHelp, and on
     * success replaces the pager data with the returned rows.
     */
    private void requestData() {
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        // The request body is the JSON form of this one-entry map, built by
        // GsonUtils.createJsonRequestBody.
        map.put("dataVersion", "SGX_V20");
        HttpUtils.createRetrofit(this, BaseHttpService.API.class)
                .getCommandHelp(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult<CommandHelperBean>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // Both callbacks hide the loading dialog first, so it does not stay on
                        // screen after either a reply or a failure.
                        hideLoadingDialog();
                        ToastUtils.showCenter(e.message);
                    }

                    @Override
                    public void onNext(BaseResult<CommandHelperBean> commandHelperBeanBaseResult) {
                        hideLoadingDialog();
                        // A null result or null data leaves the pager empty and the tabs unbound,
                        // and no message is shown.
                        if (commandHelperBeanBaseResult != null && commandHelperBeanBaseResult.getData() != null) {
                            helperPagerAdapter.setNewData(commandHelperBeanBaseResult.getData().getRows());
                            // Binding comes after setNewData so the tabs are built from the loaded
                            // rows; notifyDataSetChanged then makes the strip re-read the titles.
                            recordStl.setViewPager(helperVp2);
                            recordStl.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Each page is one RowsBean (a category), rendered with a grid-item layout that holds a
     * RecyclerView of that category's applets; getPagerTitle supplies the tab labels.
     */
    public static class CommandHelperPagerAdapter extends BaseQuickAdapter<CommandHelperBean.RowsBean, BaseViewHolder> implements ViewPager2TitleGetter {


        public CommandHelperPagerAdapter(List<CommandHelperBean.RowsBean> data) {
            super(com.dourong.ui.R.layout.layout_grid_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CommandHelperBean.RowsBean itemList) {
            // Every bind creates a new layout manager and inner adapter, so a recycled page shows
            // only the current category's applets.
            RecyclerView helperRv = helper.getView(com.dourong.ui.R.id.qc_grid_rv);
            helperRv.setLayoutManager(new LinearLayoutManager(mContext));
            // One row per applet: icon, name and the first two of its command items, plus click
            // handling for the row and for each sample line.
            BaseQuickAdapter helperListAdapter = new BaseQuickAdapter<CommandHelperBean.RowsBean.AppletCommandListBean, BaseViewHolder>(R.layout.item_ai_help, itemList.getAppletCommandList()) {
                @Override
                protected void convert(BaseViewHolder helper, CommandHelperBean.RowsBean.AppletCommandListBean bean) {
                    ImageView iconIv = helper.getView(R.id.ai_helper_applet_logo_iv);
                    GlideImageUtil.loadImageFromIntenet(ImageUtils.getImageUrl(bean.getAppletIconUrl()), iconIv);
                    helper.setText(R.id.ai_helper_applet_name_tv, bean.getAppletName());
                    List<CommandHelperBean.RowsBean.AppletCommandListBean.AppletCommandItemsBean> appletcommandItems = bean.getAppletCommandItems();
                    // Visibility is set in every branch because rows are recycled. For example, 3
                    // items shows items 0 and 1 and ignores the third; 1 item shows only the first
                    // and hides the second; a null or empty list hides both text views.
                    if (appletcommandItems != null && appletcommandItems.size() > 0) {
                        if (appletcommandItems.size() > 1) {
                            helper.setVisible(R.id.ai_helper_applet_text_1_tv, true);
                            helper.setVisible(R.id.ai_helper_applet_text_2_tv, true);
                            helper.setText(R.id.ai_helper_applet_text_1_tv, appletcommandItems.get(0).getContent());
                            helper.setText(R.id.ai_helper_applet_text_2_tv, appletcommandItems.get(1).getContent());
                        } else {
                            helper.setVisible(R.id.ai_helper_applet_text_1_tv, true);
                            helper.setText(R.id.ai_helper_applet_text_1_tv, appletcommandItems.get(0).getContent());
                            helper.setGone(R.id.ai_helper_applet_text_2_tv, false);
                        }
                    } else {
                        helper.setGone(R.id.ai_helper_applet_text_1_tv, false);
                        helper.setGone(R.id.ai_helper_applet_text_2_tv, false);
                    }
                    // Passes the whole applet bean as the Serializable extra "BASE_BEAN"; the
                    // detail screen checks its type before using it.
                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(helper.itemView.getContext(), AIHelperDetailActivity.class);
                            intent.putExtra("BASE_BEAN", bean);
                            helper.itemView.getContext().startActivity(intent);
                        }
                    });
                    TextView text1tv = helper.getView(R.id.ai_helper_applet_text_1_tv);
                    TextView text2tv = helper.getView(R.id.ai_helper_applet_text_2_tv);
                    // The command sent is the text shown in the view at click time, read through
                    // text1tv rather than from the bean.
                    text1tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // VIP status is checked on each click, not at bind time, so a change
                            // in status applies without rebinding.
                            if (UserInfoPref.getInstance().isVip()) {
                                String content = text1tv.getText().toString();
                                //点我试试，如果是vip就先关闭当前页面，再通过事件把指令文字发出去
                                if (text1tv.getContext() instanceof Activity) {
                                    ((Activity) text1tv.getContext()).finish();
                                }
                                EventActionBean eventActionBean = new EventActionBean("event_key_add_ai_info");
                                eventActionBean.setAction_data("event_key_add_ai_info",content);
                                EventBus.getDefault().post(eventActionBean);
                            } else {
                                // Non-VIP path: parses the stored VIP privilege JSON into a list.
                                // For each entry whose id equals "10" (ignoring case), it routes
                                // to /mine/vip_video with the whole list and that entry's index as
                                // currentIndex. A null or empty list does nothing.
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
                    // Same behaviour as text1tv, but it sends the second sample command's text.
                    text2tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (UserInfoPref.getInstance().isVip()) {
                                String content = text2tv.getText().toString();
                                //点我试试，如果是vip就先关闭当前页面，再通过事件把指令文字发出去
                                if (text2tv.getContext() instanceof Activity) {
                                    ((Activity) text2tv.getContext()).finish();
                                }
                                EventActionBean eventActionBean = new EventActionBean("event_key_add_ai_info");
                                eventActionBean.setAction_data("event_key_add_ai_info",content);
                                EventBus.getDefault().post(eventActionBean);
                            } else {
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
            };
            helperRv.setAdapter(helperListAdapter);
        }

        /**
         * The position must be a valid index into getData(); the row's type name becomes the tab
         * label.
         */
        @Override
        public String getPagerTitle(int i) {
            return getData().get(i).getTypeName();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, so no String event reaches a destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Every String posted to the default EventBus reaches this method; only "finish_ai_helper"
     * (ignoring case) closes the screen, and any other value is ignored.
     */
    @Subscribe
    public void onEvent(String string) {
        if("finish_ai_helper".equalsIgnoreCase(string)){
            finish();
        }
    }
}
