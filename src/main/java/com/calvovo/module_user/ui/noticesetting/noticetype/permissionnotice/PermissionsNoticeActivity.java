/*
 * Shows a list of device settings the user can change so reminders keep working, plus a ringing
 * toggle row and a help entry. setUpDatas builds a MyBrandSallocation, takes its
 * PermissionsStrategy, and fills the adapter from getPmsListClose; item clicks go back to that
 * same strategy. MyAdapter picks a row layout from each PermissionBean's item type and fills type
 * 0 rows from the bean's type string, choosing help text per device brand through DeviceUtils. The
 * ringing row reads and writes UserInfoPref directly, and onResume re-binds every row so those
 * preference-backed views show current values.
 */
package com.calvovo.module_user.ui.noticesetting.noticetype.permissionnotice;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.model.AppLetList;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.DeviceUtils;
import com.calvovo.library.utils.PreventFastClickUtil;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.widght.SwitchButton;
import com.calvovo.module_remind.remind.LocalReminder;
import com.calvovo.module_user.R;
import com.calvovo.module_user.ui.noticesetting.noticetype.permissionnotice.base.PermissionsStrategy;
import com.calvovo.module_user.ui.noticesetting.noticetype.permissionnotice.bean.PermissionBean;
import com.calvovo.widget.base.util.QCStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

public class PermissionsNoticeActivity extends BaseTitleActivity {

    private RecyclerView mRecyclerView;
    /**
     * List the adapter is showing. notifiDataSetChange replaces it with one of the two lists the
     * strategy offers.
     */
    private ArrayList<PermissionBean> mData;
    private MyAdapter myAdapter;
    /**
     * Created in setUpDatas and kept only as the source of permissionsStrategy.
     */
    private MyBrandSallocation mySallocation;
    private PermissionsStrategy permissionsStrategy;

    /**
     * Records which strategy list notifiDataSetChange last loaded: true for getPmsList, false for
     * getPmsListClose.
     */
    private boolean isExpand = false;
    private TextView numTv;

    @Override
    protected void setUpViews() {
        // Both views come from R.layout.activity_notice_permissions, which BaseTitleActivity
        // inflates from generateLayout.
        numTv = findViewById(R.id.permissions_num);
        mRecyclerView = findViewById(R.id.permissions_rv);

        // Clears the background of the base class's title bar so the page background shows through
        // behind it.
        title.setBackground(null);
        mTitle.setText("优化提醒");
        QCStatusBarHelper.getStatusbarHeight(context);

    }

    @Override
    protected void setUpDatas() {
        // The strategy must exist before the adapter's click listener runs, because that listener
        // calls it directly.
        mySallocation = new MyBrandSallocation(this);
        permissionsStrategy = mySallocation.getPermissionsStrategy();
        mData = permissionsStrategy.getPmsListClose();
        // The count label gets its text only when the strategy returned a list.
        if (mData != null) {
            numTv.setText("可优化项");
        }
        myAdapter = new MyAdapter(mData);
        myAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the list the adapter holds at the time of the click, so it
                // stays consistent with whichever list notifiDataSetChange last loaded.
                permissionsStrategy.onItemClick(view,position);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(myAdapter);
        myAdapter.notifyDataSetChanged();
    }


    /**
     * Swaps the shown rows between the strategy's full list and its getPmsListClose list.
     * setNewData hands the new list to the adapter so positions in later clicks refer to it.
     */
    private void notifiDataSetChange(boolean isExpand) {
        this.isExpand = isExpand;
        if (isExpand) {
            mData = permissionsStrategy.getPmsList();
        } else {
            mData = permissionsStrategy.getPmsListClose();
        }
        myAdapter.setNewData(mData);
    }

    @Override
    protected void setListenner() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The adapter is null only if setUpDatas has not run yet. Re-binding on every resume
        // redraws the ringing switch and ring name from UserInfoPref, for example after returning
        // from the ring screen opened by the ring row.
        if (myAdapter != null) {
            myAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_notice_permissions;
    }

    /**
     * Binds PermissionBean rows. Each bean's getItemType selects the layout registered in the
     * constructor and the branch used in convert.
     */
    private class MyAdapter extends BaseMultiItemQuickAdapter<PermissionBean, BaseViewHolder> {

        public MyAdapter(List<PermissionBean> data) {
            super(data);
            // Types 0 and 2 share one layout and type 1 uses its own. Type 2 reuses the permission
            // row and fills it with fixed help content instead of looking it up by type string.
            addItemType(0, R.layout.item_permissions_lin_layout);
            addItemType(1, R.layout.item_permissions_lin_layout_other);
            addItemType(2, R.layout.item_permissions_lin_layout);

        }

        @Override
        protected void convert(BaseViewHolder helper, PermissionBean item) {
            switch (item.getItemType()) {
                case 0:
                    // Type 0 rows are filled from the bean's type string, not its item type.
                    updateItemView(helper, item.getType());
                    break;
                case 1:
                    SwitchButton switchButton = helper.getView(R.id.gestrue_notice);
                    LinearLayout llRing = helper.getView(R.id.ll_ring);
                    TextView tvRing = helper.getView(R.id.tv_ring);
                    View view_bottom = helper.getView(R.id.view_bottom);
                    // Fills the ring name from the stored notice type for key "55", the same key
                    // used as the applet id below.
                    setRingName  (tvRing);
                    // The switch state is loaded from the preference on every bind, so that stored
                    // value decides what the switch shows.
                    switchButton.setCheck(UserInfoPref.getInstance().getThirdMobileShowRing());
                    // The ring row and the bottom divider are shown only while the switch is on. A
                    // bind with the preference false hides both.
                    llRing.setVisibility(switchButton.isChecked() ? View.VISIBLE : View.GONE);
                    view_bottom.setVisibility(switchButton.isChecked() ? View.VISIBLE : View.GONE);
                    switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(SwitchButton view,  boolean isChecked) {
                            // Writes the preference first, then sets up the reminder component
                            // again, then re-binds. Re-binding runs the visibility lines above, so
                            // the ring row appears or disappears to match the new value.
                            UserInfoPref.getInstance().putThirdMobileShowRing(isChecked);
                            LocalReminder.getInstance().init();
                            notifyDataSetChanged();
                        }
                    });
                    llRing.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Sends applet id 55 to the ring screen as a serializable extra.
                            // setRingName reads the notice type under the same "55" key, so
                            // choices made there show up here after onResume re-binds.
                            AppLetList appLetList = new AppLetList();
                            appLetList.setAppletId(Integer.parseInt("55"));
                            ARouter.getInstance().build("/mine/notice_ring").withSerializable("extras_plan_data", appLetList).navigation();
                        }
                    });
                    break;
                case 2:
                    // Type 2 rows set every field themselves, because a recycled holder of the
                    // shared layout may still hold a type 0 row's values.
                    helper.setImageResource(R.id.permissions_icon, R.drawable.icon_meg_stable);
                    helper.setText(R.id.permissions_name, "如何提高提醒弹窗准确率");
                    // BaseViewHolder.setGone with false hides the description, leaving only the
                    // icon and the name.
                    helper.setGone(R.id.permissions_des, false);
                    View view_line = helper.getView(R.id.permissions_line);
                    // Indents the divider 51dp from the left, and only when its layout params
                    // support margins. With other params the divider keeps its default position.
                    if (view_line.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view_line.getLayoutParams();
                        lp.leftMargin = DpPxConvertUtil.dip2px(context, 51);
                    }
                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // PreventFastClickUtil reports repeated quick taps. Those return
                            // early, so one burst of taps opens the stability page only once.
                            if (!PreventFastClickUtil.isNotFastClick()) {
                                return;
                            }
                            ARouter.getInstance().build("/notice/app_stability").navigation();
                        }
                    });
                    break;
            }
        }

        /**
         * Maps each known type string to a name, a step-by-step settings path and an icon. A
         * string with no case sets nothing, so the holder keeps whatever a previous bind left in
         * it.
         */
        private void updateItemView(BaseViewHolder helper, String type) {
            switch (type) {
                case "permissions_background":
                    helper.setText(R.id.permissions_name, "后台保护");
                    helper.setText(R.id.permissions_des, "在多任务中锁定APP");
                    helper.setImageResource(R.id.permissions_icon, R.drawable.icon_backstage);
                    break;
                case "permissions_background_run":
                    helper.setText(R.id.permissions_name, "后台运行");
                    helper.setText(R.id.permissions_des, "手机管家-权限管理-后台管理-允许");
                    helper.setImageResource(R.id.permissions_icon, R.drawable.icon_start);
                    break;
                case "permissions_notification_ai":
                    helper.setText(R.id.permissions_name, "智能通知管理");
                    helper.setText(R.id.permissions_des, "设置-应用和通知-通知和状态栏设置-关闭智能通知管理");
                    helper.setImageResource(R.id.permissions_icon, R.drawable.icon_notice);
                    break;
                case "permissions_sleep_net":
                    helper.setText(R.id.permissions_name, "休眠时保持网络连接");
                    helper.setText(R.id.permissions_des, "设置-电池-更多电池设置-开启开关");
                    helper.setImageResource(R.id.permissions_icon, R.drawable.icon_wifi);
                    break;
                case "permissions_battery_protect":
                    helper.setText(R.id.permissions_name, "智能耗电保护");
                    // Settings paths that name this app insert it from R.string.app_name, so the
                    // text follows the app's label.
                    helper.setText(R.id.permissions_des,
                            "设置-电池-智能耗电保护-关闭开关-自定义耗电保护-"
                                    + getString(R.string.app_name) + "-允许后台运行");

                    helper.setImageResource(R.id.permissions_icon, R.drawable.icon_battery);
                    break;
                case "permissions_close_sleep":
                    helper.setText(R.id.permissions_name, "关闭睡眠模式");
                    // The first brand check selects one path; every other device gets the second
                    // text.
                    if (DeviceUtils.Brand.isBrandOPPO())
                        helper.setText(R.id.permissions_des, "设置-电池-智能省电场景-睡眠模式-关闭开关");
                    else
                        helper.setText(R.id.permissions_des, "设置-电量和性能-场景配置-睡眠模式-关闭");

                    helper.setImageResource(R.id.permissions_icon, R.drawable.icon_notice);
                    break;
                case "permissions_battery_optimizer":
                    helper.setText(R.id.permissions_name, "忽略电池优化");

                    // The checks run in order and the first brand that matches wins. A device
                    // matching none gets the last text, which is the same as the one-plus branch.
                    if (DeviceUtils.Brand.isBrandHUAWEI())
                        helper.setText(R.id.permissions_des,
                                "设置-应用-权限管理-特殊访问权限-电池优化-" + getString(R.string.app_name) + "-不允许");
                    else if (DeviceUtils.Brand.isBrandVIVO())
                        helper.setText(R.id.permissions_des,
                                "i管家-电池管理-后台高耗电-开启");
                    else if (DeviceUtils.Brand.isBrandXIAOMI())
                        helper.setText(R.id.permissions_des,
                                "设置-电量和性能-应用配置-" + getString(R.string.app_name) + "-选无限制");
                    else if (DeviceUtils.Brand.isBrandONEPLUS())
                        helper.setText(R.id.permissions_des,
                                "设置-电池-电池优化-选择不优化");
                    else if (DeviceUtils.Brand.isBrandMEIZU())
                        helper.setText(R.id.permissions_des,
                                "手机管家-电量管理-耗电详情-" + getString(R.string.app_name) + "-待机运行权限-允许后台运行");
                    else
                        helper.setText(R.id.permissions_des,
                                "设置-电池-电池优化-选择不优化");

                    helper.setImageResource(R.id.permissions_icon, R.drawable.icon_battery);
                    break;
                case "permissions_white_list":
                    helper.setText(R.id.permissions_name, "加速白名单");
                    helper.setText(R.id.permissions_des, "i管家-设置按钮-加速白名单-开启");
                    helper.setImageResource(R.id.permissions_icon, R.drawable.icon_cyclic);
                    break;
                case "permissions_notification":
                    helper.setText(R.id.permissions_name, "消息通知");
                    // The brand checks run in order and the first match wins. Unmatched devices
                    // get a generic app-and-notifications path.
                    if (DeviceUtils.Brand.isBrandHUAWEI())
                        helper.setText(R.id.permissions_des, "设置-通知中心-" + getString(R.string.app_name) + "-营销通知");
                    else if (DeviceUtils.Brand.isBrandOPPO())
                        helper.setText(R.id.permissions_des, "设置-通知与状态栏-通知管理-" + getString(R.string.app_name) + "-系统默认通道");
                    else if (DeviceUtils.Brand.isBrandVIVO())
                        helper.setText(R.id.permissions_des, "设置-状态栏与通知-管理通知-" + getString(R.string.app_name) + "-推送通知");
                    else if (DeviceUtils.Brand.isBrandXIAOMI())
                        helper.setText(R.id.permissions_des, "设置-通知管理-" + getString(R.string.app_name) + "-" + getString(R.string.app_name) + "通知");
                    else if (DeviceUtils.Brand.isBrandONEPLUS())
                        helper.setText(R.id.permissions_des, "设置-应用和通知-" + getString(R.string.app_name) + "-开启显示通知");
                    else if (DeviceUtils.Brand.isBrandMEIZU())
                        helper.setText(R.id.permissions_des, "设置-通知和状态栏-通知智能管理-" + getString(R.string.app_name) + "-允许");
                    else
                        helper.setText(R.id.permissions_des, "设置-应用和通知-" + getString(R.string.app_name) + "-开启显示通知");

                    helper.setImageResource(R.id.permissions_icon, R.drawable.icon_message);
                    break;
                case "permissions_otherrun":
                    helper.setText(R.id.permissions_name, "关联启动管理");
                    helper.setText(R.id.permissions_des, "手机管家-权限隐私-关联启动管理-" + getString(R.string.app_name) + "-开启开关");
                    helper.setImageResource(R.id.permissions_icon, R.drawable.icon_relevance);
                    break;
                case "permissions_app_cold":
                    helper.setText(R.id.permissions_name, "关闭应用速冻");
                    helper.setText(R.id.permissions_des, "设置-电池-应用速冻-" + getString(R.string.app_name) + "-关闭开关");
                    helper.setImageResource(R.id.permissions_icon, R.drawable.icon_cyclic);
                    break;
                case "permissions_autorun":
                    helper.setText(R.id.permissions_name, "自启动管理");
                    // The checks run in order. Devices matching none of them get the same path as
                    // the first branch.
                    if (DeviceUtils.Brand.isBrandHUAWEI())
                        helper.setText(R.id.permissions_des, "手机管家-启动管理-关闭自动管理-允许");
                    else if (DeviceUtils.Brand.isBrandOPPO())
                        helper.setText(R.id.permissions_des, "手机管家-权限隐私-自启动管理-" + getString(R.string.app_name) + "-开启开关");
                    else if (DeviceUtils.Brand.isBrandVIVO())
                        helper.setText(R.id.permissions_des, "i管家-应用管理-权限管理-自启动-" + getString(R.string.app_name) + "-开启");
                    else if (DeviceUtils.Brand.isBrandXIAOMI())
                        helper.setText(R.id.permissions_des, "设置-授权管理-自启动管理-" + getString(R.string.app_name) + "-开启");
                    else
                        helper.setText(R.id.permissions_des, "手机管家-启动管理-关闭自动管理-允许");

                    helper.setImageResource(R.id.permissions_icon, R.drawable.icon_start);
                    break;
                case "permissions_help":
                    helper.setText(R.id.permissions_name, "如何开启通知和铃声");
                    helper.setText(R.id.permissions_des, "查看设置教程");
                    helper.setImageResource(R.id.permissions_icon, R.drawable.icon_permission_help);
                    break;
                case "permissions_background_dialog":
                    helper.setText(R.id.permissions_name, "后台弹出界面");
                    helper.setText(R.id.permissions_des,
                            "设置-应用与权限-应用管理-"
                                    + getString(R.string.app_name)
                                    + "-权限-单项权限-后台弹出界面-开启");

                    helper.setImageResource(R.id.permissions_icon, R.drawable.icon_background_notice);
                    View view_dialog = helper.getView(R.id.permissions_line);
                    // RecyclerView.MarginLayoutParams is the MarginLayoutParams nested in
                    // ViewGroup, so this check matches the one in the type 2 branch. It gives this
                    // row's divider the same 51dp indent, and other type 0 rows keep the layout
                    // default.
                    if (view_dialog.getLayoutParams() instanceof RecyclerView.MarginLayoutParams) {
                        RecyclerView.MarginLayoutParams lp = (RecyclerView.MarginLayoutParams) view_dialog.getLayoutParams();
                        lp.leftMargin = DpPxConvertUtil.dip2px(context, 51);
                    }
                    break;
            }
        }
    }

    /**
     * 设置铃声名称
     *
     * @param ringName 显示铃声名称的文本
     */
    private void setRingName(TextView ringName) {
        // Maps stored notice types 1 to 4 to vibrate, silent, ring, and ring plus vibrate. Any
        // other value, including one never stored, leaves the TextView's existing text untouched.
        int type = UserInfoPref.getInstance().getScheduleNoticeType("55");
        if (type == 1) {
            ringName.setText("振动");
        } else if (type == 2) {
            ringName.setText("静音");
        } else if (type == 3) {
            ringName.setText("铃声");
        } else if (type == 4) {
            ringName.setText("铃声和振动");
        }
    }

}
