/*
 * Shows a list of device-specific settings steps that help reminders keep working, plus one switch
 * for an extra ring option. setUpDatas gets a PermissionsStrategy from MyBrandSallocation, takes
 * its stability list as the adapter data, and passes each tapped row's type string back to that
 * strategy's onItemClick. MyAdapter draws rows by item type: type 0 rows get a title, description
 * and icon chosen by type string and phone brand, and the single type 1 row binds a switch stored
 * in UserInfoPref. setUpDatas uses mRecyclerView, which setUpViews looks up, so setUpViews must
 * run first. onResume rebinds every row so it shows the current preference values.
 */
package com.calvovo.module_user.ui.noticesetting.noticetype.permissionnotice;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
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

/**
 * The fields title, mTitle and context used below are not declared here; they come from
 * BaseTitleActivity.
 */
public class AppStabilityActivity extends BaseTitleActivity {

    private RecyclerView mRecyclerView;
    private MyAdapter myAdapter;
    /**
     * Chooses the PermissionsStrategy; the strategy supplies the row list and handles taps.
     */
    private MyBrandSallocation mySallocation;
    /**
     * The same list the adapter holds, as returned by the strategy; rows appear in its order.
     */
    private ArrayList<PermissionBean> mData;
    private TextView numTv;
    /**
     * Kept in a field because the click listener calls it on every tap, long after setUpDatas
     * returns.
     */
    private PermissionsStrategy permissionsStrategy;
    private boolean isExpand = false;

    @Override
    protected int generateLayout() {
        return R.layout.activity_app_stability;
    }

    @Override
    protected void setUpViews() {
        // Both views must come from the layout set by generateLayout; mRecyclerView is used later
        // in setUpDatas.
        numTv = findViewById(R.id.permissions_num);
        mRecyclerView = findViewById(R.id.permissions_rv);
        // Clears the inherited title bar's background.
        title.setBackground(null);
        mTitle.setText(R.string.user_app_stability_title);
        QCStatusBarHelper.getStatusbarHeight(context);
        // The title text comes from the layout, so the highlight works on whatever text the layout
        // holds.
        TextView recylerText = findViewById(R.id.recycler_title);
        CharSequence charSequence = recylerText.getText();
        // Highlight the last five characters of the list title
        if (!TextUtils.isEmpty(charSequence)&& charSequence.length() > 5){
            SpannableStringBuilder builder = new SpannableStringBuilder(charSequence);
            // Fully opaque ARGB colour applied only to the tail of the title.
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFFA7734"));
            // For a 9-character title the span covers indices 4 to 9, which are the last five
            // characters. With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the span
            // does not take the colour.
            builder.setSpan(colorSpan, charSequence.length() - 5,charSequence.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            recylerText.setText(builder);
        }
    }

    @Override
    protected void setUpDatas() {
        mySallocation = new MyBrandSallocation(this);
        // The list and all click behaviour come from this strategy, so which rows appear and what
        // a tap opens is decided there, not here.
        permissionsStrategy = mySallocation.getPermissionsStrategy();
        mData = permissionsStrategy.getPmsStabilityList();
        myAdapter = new MyAdapter(mData);
        myAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Checks the position against the adapter's current data before indexing, so a
                // stale or out-of-range position, such as one equal to the list size, is ignored
                // instead of throwing.
                if (myAdapter.getData() != null && myAdapter.getData().size() > position &&
                        position >= 0 && myAdapter.getData().get(position) != null) {
                    // Only the row's type string is handed over; the strategy maps it to the
                    // screen or action to open.
                    permissionsStrategy.onItemClick(myAdapter.getData().get(position).getType());
                }
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(myAdapter);
        // Inflated with a null parent, so the layout params on the footer's root element are not
        // applied.
        View footerView = LayoutInflater.from(context).inflate(R.layout.footerview_appstability, null);
        // Added after the data rows, so it always sits below the last row.
        myAdapter.addFooterView(footerView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (myAdapter != null) {
            // Rebinding on return re-reads UserInfoPref, so the switch and the ring label show
            // changes made on other screens, for example the ring picked through the
            // "/mine/notice_ring" route. The null check covers a resume with no adapter yet.
            myAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Maps item types to layouts: types 0 and 2 share one row layout and type 1 uses the switch
     * layout. convert fills in only types 0 and 1, so a type 2 row shows its layout's own content.
     */
    private class MyAdapter extends BaseMultiItemQuickAdapter<PermissionBean, BaseViewHolder> {

        public MyAdapter(List<PermissionBean> data) {
            super(data);
            addItemType(0, R.layout.item_permissions_lin_layout);
            addItemType(1, R.layout.item_permissions_lin_layout_other);
            addItemType(2, R.layout.item_permissions_lin_layout);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final PermissionBean item) {
            // The item type picks the layout and the binding; rows of type 0 are then told apart
            // by their type string.
            switch (item.getItemType()) {
                case 0:
                    updateItemView(helper, item.getType());
                    break;
                case 1:
                    SwitchButton switchButton = helper.getView(R.id.gestrue_notice);
                    LinearLayout llRing = helper.getView(R.id.ll_ring);
                    TextView tvRing = helper.getView(R.id.tv_ring);
                    View viewBottom = helper.getView(R.id.view_bottom);
                    // Fills the ring label from the stored notice type; see setRingName for which
                    // values change it.
                    setRingName(tvRing);
                    boolean thirdMobileShowRing = UserInfoPref.getInstance().getThirdMobileShowRing();
                    // The switch takes its state from the stored preference on every bind, so a
                    // rebind always matches what was saved.
                    switchButton.setCheck(thirdMobileShowRing);
                    // The ring row and the divider below it show only while the switch is on; both
                    // read the switch after setCheck.
                    llRing.setVisibility(switchButton.isChecked() ? View.VISIBLE : View.GONE);
                    viewBottom.setVisibility(switchButton.isChecked() ? View.VISIBLE : View.GONE);
                    switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(SwitchButton switchButton, boolean isChecked) {
                            // Saves the new state first, so the LocalReminder init and the rebind
                            // that follow both see the new value.
                            UserInfoPref.getInstance().putThirdMobileShowRing(isChecked);
                            LocalReminder.getInstance().init();
                            // A full rebind shows or hides the ring row and its divider, because
                            // their visibility is set only in convert.
                            notifyDataSetChanged();
                        }
                    });
                    llRing.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppLetList appLetList = new AppLetList();
                            // Applet id 55 is the same key setRingName reads with
                            // getScheduleNoticeType("55"), so the ring picked on the opened screen
                            // is the one this row shows.
                            appLetList.setAppletId(Integer.parseInt("55"));
                            // Opens the ring screen by route path and passes the AppLetList under
                            // the "extras_plan_data" key.
                            ARouter.getInstance().build("/mine/notice_ring")
                                    .withSerializable("extras_plan_data", appLetList)
                                    .navigation();
                        }
                    });
                    break;
                default:
                    break;
            }
        }

        /**
         * Sets name, description and icon for one row from its type string. The type must not be
         * null, because a switch on a null String throws NullPointerException. A type with no case
         * sets nothing, so the row keeps whatever the view already holds.
         */
        private void updateItemView(BaseViewHolder helper, String type) {
            switch (type) {
                case "permissions_notice_good":
                    helper.setText(R.id.permissions_name, R.string.user_app_stability_notice_settings);
                    helper.setText(R.id.permissions_des, R.string.user_app_stability_notice_settings_subtitle);
                    helper.setImageResource(R.id.permissions_icon, R.drawable.icon_remind_optimize);
                    break;
                case "permissions_notification_ai":
                    helper.setText(R.id.permissions_name, "智能通知管理");
                    helper.setText(R.id.permissions_des, "设置-应用和通知-通知和状态栏设置-关闭智能通知管理");
                    helper.setImageResource(R.id.permissions_icon, R.drawable.icon_notice);
                    break;
                case "permissions_notification":
                    helper.setText(R.id.permissions_name, "开启通知权限");
                    // Brands are checked in a fixed order, HUAWEI, OPPO, VIVO, XIAOMI, and the
                    // first match wins; any other brand gets the generic path.
                    if (DeviceUtils.Brand.isBrandHUAWEI()) {
                        helper.setText(R.id.permissions_des, "设置-通知管理-" + getString(R.string.app_name) + "-允许通知-开启");
                    } else if (DeviceUtils.Brand.isBrandOPPO()) {
                        helper.setText(R.id.permissions_des, "设置-通知与状态栏-通知管理-" + getString(R.string.app_name) + "-允许通知-开启");
                    } else if (DeviceUtils.Brand.isBrandVIVO()) {
                        helper.setText(R.id.permissions_des, "设置-通知与状态栏-通知管理-" + getString(R.string.app_name) + "-允许通知-开启");
                    } else if (DeviceUtils.Brand.isBrandXIAOMI()) {
                        helper.setText(R.id.permissions_des, "设置-管理通知-" + getString(R.string.app_name) + "-允许通知-开启");
                    } else {
                        // The default text is used for every brand none of the four checks
                        // matches.
                        helper.setText(R.id.permissions_des, "设置-应用和通知-" + getString(R.string.app_name) + "-开启显示通知");
                    }
                    helper.setImageResource(R.id.permissions_icon, R.drawable.icon_message);
                    break;
                case "permissions_close_sleep":
                    helper.setText(R.id.permissions_name, "关闭睡眠模式");
                    // Only OPPO gets its own path here; every other brand, HUAWEI included, gets
                    // the second text.
                    if (DeviceUtils.Brand.isBrandOPPO()) {
                        helper.setText(R.id.permissions_des, "设置-电池-智能省电场景-睡眠模式-关闭开关");
                    } else {
                        helper.setText(R.id.permissions_des, "设置-电量和性能-场景配置-睡眠模式-关闭");
                    }
                    helper.setImageResource(R.id.permissions_icon, R.drawable.icon_notice);
                    break;
                case "permissions_autorun":
                    helper.setText(R.id.permissions_name, R.string.user_app_stability_self_launcher);
                    if (DeviceUtils.Brand.isBrandHUAWEI()) {
                        helper.setText(R.id.permissions_des, "设置-应用-应用启动管理-" + getString(R.string.app_name) + "-关闭开关（变为手动管理）-在打开的弹窗内开启3个开关");
                    } else if (DeviceUtils.Brand.isBrandOPPO()) {
                        helper.setText(R.id.permissions_des, "设置-应用管理-应用列表-" + getString(R.string.app_name) + "-允许自动启动-开启");
                    } else if (DeviceUtils.Brand.isBrandVIVO()) {
                        helper.setText(R.id.permissions_des, "设置-应用与权限-应用管理-" + getString(R.string.app_name) + "-权限-单项权限-自启动-开");
                    } else if (DeviceUtils.Brand.isBrandXIAOMI()) {
                        helper.setText(R.id.permissions_des,R.string.user_app_stability_self_launcher_subtitle_xiaomi );
                    } else {
                        // Only this fallback also replaces the row name, so non-listed brands see
                        // a different title from the four named brands.
                        helper.setText(R.id.permissions_name, "自启动管理");
                        helper.setText(R.id.permissions_des, "手机管家-启动管理-关闭自动管理-允许");
                    }
                    helper.setImageResource(R.id.permissions_icon, R.drawable.icon_start);
                    break;
                case "permissions_white_list":
                    helper.setText(R.id.permissions_name, "加速白名单");
                    helper.setText(R.id.permissions_des, "i管家-设置按钮-加速白名单-开启");
                    helper.setImageResource(R.id.permissions_icon, R.drawable.icon_cyclic);
                    break;
                case "permissions_notice_battery_strategy":
                    helper.setText(R.id.permissions_name,R.string.user_app_stability_battery_strategy);
                    helper.setText(R.id.permissions_des,R.string.user_app_stability_battery_strategy_subtitle);
                    helper.setImageResource(R.id.permissions_icon,R.drawable.ic_battery_opt);
                    break;
                case "permissions_notice_lock":
                    // The four brand cases use separate string resources, but the XIAOMI case
                    // shares its description with the fallback case.
                    if (DeviceUtils.Brand.isBrandXIAOMI()) {
                        helper.setText(R.id.permissions_name, R.string.user_app_stability_lock_notice_xiaomi);
                        helper.setText(R.id.permissions_des, R.string.user_app_stability_lock_notice_subtitle);
                    } else if (DeviceUtils.Brand.isBrandVIVO()) {
                        helper.setText(R.id.permissions_name, R.string.user_app_stability_lock_notice_vivo);
                        helper.setText(R.id.permissions_des, R.string.user_app_stability_lock_notice_subtitle_vivo);
                    } else if (DeviceUtils.Brand.isBrandOPPO()) {
                        helper.setText(R.id.permissions_name, R.string.user_app_stability_lock_notice_oppo);
                        helper.setText(R.id.permissions_des, R.string.user_app_stability_lock_notice_subtitle_oppo);
                    } else {
                        helper.setText(R.id.permissions_name, R.string.user_app_stability_lock_notice);
                        helper.setText(R.id.permissions_des, R.string.user_app_stability_lock_notice_subtitle);
                    }
                    helper.setImageResource(R.id.permissions_icon, R.drawable.icon_backend_lock);
                    break;
                case "permissions_app_cold":
                    helper.setText(R.id.permissions_name, "关闭应用速冻");
                    helper.setText(R.id.permissions_des, "设置-电池-应用速冻-" + getString(R.string.app_name) + "-关闭开关");
                    helper.setImageResource(R.id.permissions_icon, R.drawable.icon_cyclic);
                    break;
                case "permissions_notice_light":
                    if (DeviceUtils.Brand.isBrandVIVO()) {
                        helper.setText(R.id.permissions_name, R.string.user_app_stability_light_notice_vivo);
                        helper.setText(R.id.permissions_des, R.string.user_app_stability_light_notice_subtitle_vivo);
                    } else if (DeviceUtils.Brand.isBrandOPPO()) {
                        helper.setText(R.id.permissions_name, R.string.user_app_stability_light_notice_oppo);
                        helper.setText(R.id.permissions_des, R.string.user_app_stability_light_notice_subtitle_oppo);
                    } else if (DeviceUtils.Brand.isBrandXIAOMI()) {
                        helper.setText(R.id.permissions_name, R.string.user_app_stability_light_notice_xiaomi);
                        helper.setText(R.id.permissions_des, R.string.user_app_stability_light_notice_subtitle_xiaomi);
                    } else {
                        helper.setText(R.id.permissions_name, R.string.user_app_stability_light_notice);
                        helper.setText(R.id.permissions_des, R.string.user_app_stability_light_notice_subtitle);
                    }
                    // The icon is picked by a separate brand test from the text above, so HUAWEI
                    // gets the HUAWEI icon even though its text comes from the fallback branch.
                    if (DeviceUtils.Brand.isBrandHUAWEI()){
                        helper.setImageResource(R.id.permissions_icon, R.drawable.icon_backend);
                    }else {
                        helper.setImageResource(R.id.permissions_icon, R.drawable.icon_backend_bright);
                    }
                    break;
                case "permissions_notice_opt_permission":
                    helper.setText(R.id.permissions_name, R.string.user_app_stability_opt_permission);
                    // The title is the same for every brand; only the description depends on
                    // whether the phone is VIVO.
                    if (DeviceUtils.Brand.isBrandVIVO()){
                        helper.setText(R.id.permissions_des, R.string.user_app_stability_opt_permission_subtitle_vivo);
                    }else {
                        helper.setText(R.id.permissions_des, R.string.user_app_stability_opt_permission_subtitle);
                    }
                    helper.setImageResource(R.id.permissions_icon, R.drawable.icon_backend);
                    break;
                case "permissions_notice_sleep_link":
                    helper.setText(R.id.permissions_name,R.string.user_app_stability_sleep_link);
                    helper.setText(R.id.permissions_des,R.string.user_app_stability_sleep_link_subtitle);
                    helper.setImageResource(R.id.permissions_icon, R.drawable.icon_wifi);
                    break;
                case "permissions_background_run":
                    helper.setText(R.id.permissions_name, "后台运行");
                    helper.setText(R.id.permissions_des, "手机管家-权限管理-后台管理-允许");
                    helper.setImageResource(R.id.permissions_icon, R.drawable.icon_start);
                    break;
                case "permissions_battery_optimizer":
                    // The four named brands share the "close" title and differ only in
                    // description; other brands get the "ignore" title.
                    if (DeviceUtils.Brand.isBrandHUAWEI()) {
                        helper.setText(R.id.permissions_name, R.string.user_app_stability_battery_close);
                        helper.setText(R.id.permissions_des, R.string.user_app_stability_battery_close_subtitle_huawei);
                    } else if (DeviceUtils.Brand.isBrandOPPO()) {
                        helper.setText(R.id.permissions_name, R.string.user_app_stability_battery_close);
                        helper.setText(R.id.permissions_des, R.string.user_app_stability_battery_close_subtitle_oppo);
                    } else if (DeviceUtils.Brand.isBrandVIVO()) {
                        helper.setText(R.id.permissions_name, R.string.user_app_stability_battery_close);
                        helper.setText(R.id.permissions_des, R.string.user_app_stability_battery_close_subtitle_vivo);
                    } else if (DeviceUtils.Brand.isBrandXIAOMI()) {
                        helper.setText(R.id.permissions_name, R.string.user_app_stability_battery_close);
                        helper.setText(R.id.permissions_des, R.string.user_app_stability_battery_close_subtitle_xiaomi);
                    } else {
                        helper.setText(R.id.permissions_name, R.string.user_app_stability_battery_ignore);
                        helper.setText(R.id.permissions_des, R.string.user_app_stability_battery_close_subtitle_default);
                    }
                    helper.setImageResource(R.id.permissions_icon, R.drawable.icon_battery);
                    break;
                case "permissions_battery_protect":
                    helper.setText(R.id.permissions_name, "智能耗电保护");
                    helper.setText(R.id.permissions_des, "设置-电池-智能耗电保护-关闭开关-自定义耗电保护-" + getString(R.string.app_name) + "-允许后台运行");
                    helper.setImageResource(R.id.permissions_icon, R.drawable.icon_battery);
                    break;
                case "permissions_sleep_net":
                    helper.setText(R.id.permissions_name, "休眠时保持网络连接");
                    helper.setText(R.id.permissions_des, "设置-电池-更多电池设置-开启开关");
                    helper.setImageResource(R.id.permissions_icon, R.drawable.icon_wifi);
                    break;
                case "permissions_background_dialog":
                    helper.setText(R.id.permissions_name, "后台弹出界面");
                    helper.setText(R.id.permissions_des, "设置-应用与权限-应用管理-" + getString(R.string.app_name) + "-权限管理-后台弹出界面-开启");
                    helper.setImageResource(R.id.permissions_icon, R.drawable.icon_background_notice);
                    // Indents this row's divider to start 51dp (converted to pixels) from the
                    // left. The change is made only when the params support margins, and it edits
                    // the existing params object in place.
                    View view = helper.getView(R.id.permissions_line);
                    if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                        lp.leftMargin = DpPxConvertUtil.dip2px(AppStabilityActivity.this.context, 51);
                    }
                    break;
                case "permissions_background":
                    helper.setText(R.id.permissions_name, "锁定后台运行");
                    // The description is a fixed literal, not built from the app_name resource
                    // like the other rows.
                    helper.setText(R.id.permissions_des, "多任务界面-时光序-锁定");
                    helper.setImageResource(R.id.permissions_icon, R.drawable.icon_backstage);
                    break;
                case "permissions_otherrun":
                    helper.setText(R.id.permissions_name, "关联启动管理");
                    helper.setText(R.id.permissions_des, "手机管家-权限隐私-关联启动管理-" + getString(R.string.app_name) + "-开启开关");
                    helper.setImageResource(R.id.permissions_icon, R.drawable.icon_relevance);
                    break;
                // Help row; what a tap on it opens is decided by the strategy's onItemClick, like
                // every other row.
                case "permissions_help":
                    helper.setText(R.id.permissions_name, "如何开启通知和铃声");
                    helper.setText(R.id.permissions_des, "查看设置教程");
                    helper.setImageResource(R.id.permissions_icon, R.drawable.icon_permission_help);
                    break;
            }
        }
    }

    /**
     * Left empty; click handling is wired up in setUpDatas and convert instead.
     */
    @Override
    protected void setListenner() {
    }

    /**
     * Turns the stored notice type for id 55 into a label: 1 vibrate, 2 mute, 3 ring, 4 ring and
     * vibrate. Any other value, 0 included, sets no text, so the view keeps its layout default or
     * the text from an earlier bind.
     */
    private void setRingName(TextView tvRing) {
        int type = UserInfoPref.getInstance().getScheduleNoticeType("55");
        if (type == 1) {
            tvRing.setText("震动");
        } else if (type == 2) {
            tvRing.setText("静音");
        } else if (type == 3) {
            tvRing.setText("铃声");
        } else if (type == 4) {
            tvRing.setText("铃声和震动");
        }
    }
}
