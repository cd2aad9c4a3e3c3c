/*
 * Shows a bottom sheet of quick-action settings for the single app named by the "app_id" argument.
 * setUpView binds the views, and setUpData then reads those fields. It checks the argument, hides
 * entries for fixed ids, and loads the saved home/add choice and tab state. setListenner wires the
 * actions: save the home/add choice, add a desktop shortcut, toggle the home tab (VIP only), or
 * open the widget web page. Only a real change of the home/add choice sets needRefresh. The
 * dismiss listener posts the refresh event on EventBus only when that flag is set.
 */
package com.calvovo.module_main.ui.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.model.HomeTab;
import com.calvovo.lib_qccommon.model.VipCenter;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.skin.util.CustomAppUtil;
import com.calvovo.lib_qccommon.ui.LoadUrlActivity;
import com.calvovo.lib_qccommon.utils.CustomTabUtil;
import com.calvovo.lib_qccommon.utils.ShortcutUtils;
import com.calvovo.library.base.BaseBottomSheetFragment;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.library.widght.SwitchButton;
import com.calvovo.module_main.R;
import com.calvovo.widget.toast.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class AppQuickSettingDialogFragment extends BaseBottomSheetFragment {

    private TextView mQcTvTitle;
    private TextView mQcTvDesktop;
    private ImageView mQcImgHome;
    private ImageView mQcImgAdd;
    private SwitchButton mQcSbAddToTab;
    private View mQcTvDesktopWidget;
    /**
     * Set once in setUpData and read by every listener below to target the same app.
     */
    private String appId;
    //快捷功能设置有变更时, 关闭弹窗后刷新应用列表
    private boolean needRefresh;

    @Override
    protected int generateLayout() {
        return R.layout.dialog_fragment_app_quick_setting;
    }


    @Override
    protected void setUpView(View contentView) {
        mQcTvTitle = contentView.findViewById(R.id.qc_tv_title);
        mQcTvDesktop = contentView.findViewById(R.id.qc_tv_desktop);
        mQcImgHome = contentView.findViewById(R.id.qc_img_home);
        mQcImgAdd = contentView.findViewById(R.id.qc_img_add);
        mQcSbAddToTab = contentView.findViewById(R.id.qc_sb_add_to_tab);
        mQcTvDesktopWidget = contentView.findViewById(R.id.qc_tv_desktop_widget);
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {
        // A missing bundle and an empty id are handled the same way: show a toast, dismiss, and
        // return before any view is filled.
        Bundle arguments = getArguments();
        if(arguments==null) {
            ToastUtils.show("数据错误");
            dismiss();
            return;
        }
        appId = arguments.getString("app_id", "");
        if(TextUtils.isEmpty(appId)) {
            ToastUtils.show("数据错误");
            dismiss();
            return;
        }
        if("11".equals(appId)
                || "43".equals(appId)
                || "14".equals(appId)
                || "51".equals(appId)) {//这些应用不显示添加入口
            // Only the add row is hidden. The home row stays, so the stored preference for these
            // ids can still be the add option even though it is not shown.
            contentView.findViewById(R.id.qc_ll_add).setVisibility(View.GONE);
        }
        //以下应用隐藏桌面小组件入口
        if("37".equals(appId)
                || "43".equals(appId)
                || "11".equals(appId)
                || "31".equals(appId)
                || "47".equals(appId)
                || "42".equals(appId)
                || "48".equals(appId)
                || "34".equals(appId)) {
            mQcTvDesktopWidget.setVisibility(View.GONE);
        } else {
            mQcTvDesktopWidget.setVisibility(View.VISIBLE);
        }
        // The title is built from the tab name, e.g. a tab named X shows as "【X】快捷功能".
        HomeTab tab = HomeTab.getTabByAppId(appId);
        mQcTvTitle.setText("【" + tab.name+ "】快捷功能");
        // The home and add icons always start in opposite selected states, driven by the one
        // stored boolean.
        boolean isHome = UserInfoPref.getInstance().getQuickSettingIsHome(appId);
        mQcImgHome.setSelected(isHome);
        mQcImgAdd.setSelected(!isHome);
        mQcSbAddToTab.setCheck(CustomTabUtil.isOnHomeTab(appId));
    }

    @Override
    protected void setListenner() {
        mQcTvDesktop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is closed before the shortcut request, so the sheet does not stay open
                // after the tap.
                dismiss();
                ShortcutUtils.addShortcut(getContext(), appId);
            }
        });
        contentView.findViewById(R.id.qc_ll_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the option that is already selected does nothing, so the preference
                // write and needRefresh happen only on a real switch.
                if(!mQcImgHome.isSelected()) {
                    mQcImgHome.setSelected(true);
                    mQcImgAdd.setSelected(false);
                    UserInfoPref.getInstance().putQuickSettingIsHome(appId, true);
                    needRefresh = true;
                }
            }
        });
        contentView.findViewById(R.id.qc_ll_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!mQcImgAdd.isSelected()) {
                    mQcImgAdd.setSelected(true);
                    mQcImgHome.setSelected(false);
                    UserInfoPref.getInstance().putQuickSettingIsHome(appId, false);
                    needRefresh = true;
                }
            }
        });
        // For VIP users, a successful add or remove closes the sheet. On failure the switch is set
        // back to its prior state so it keeps matching CustomAppUtil.
        mQcSbAddToTab.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if(UserInfoPref.getInstance().isVip()) {
                    if(isChecked) {
                        if(CustomAppUtil.addTabByAppId(getContext(), appId)) {
                            ToastUtils.show("已成功添加至tab选项卡。");
                            dismiss();
                        } else {
                            // The failure toast assumes the add failed because of the tab limit of
                            // five, as its text states.
                            ToastUtils.show("添加失败，tab数量最多不能超过5个哦");
                            mQcSbAddToTab.setCheck(false);
                        }
                    } else {
                        if(CustomAppUtil.removeTabByAppId(getContext(), appId)) {
                            ToastUtils.show("已成功从tab选项卡中移除。");
                            dismiss();
                        } else {
                            ToastUtils.show("无法移除。");
                            mQcSbAddToTab.setCheck(true);
                        }
                    }
                } else {
                    // Non-VIP users get no tab change. The stored privilege JSON is parsed into a
                    // list, and each entry whose id equals "3" (ignoring case) opens the vip_video
                    // route with the whole list and that entry's index. If the JSON is empty or
                    // parses to null, no screen opens.
                    String vipFunctionJson = UserInfoPref.getInstance().getVIPFunctionJson();
                    Type type = new TypeToken<ArrayList<VipCenter.PrerogativeListBean>>() {
                    }.getType();
                    ArrayList<VipCenter.PrerogativeListBean> vipData = GsonUtils.getInstance()
                            .fromJson(vipFunctionJson, type);
                    if(vipData!=null&&vipData.size()>0) {
                        for(int i=0;i<vipData.size();i++) {
                            if("3".equalsIgnoreCase(vipData.get(i).getId())) {
                                ARouter.getInstance().build("/mine/vip_video")
                                        .withSerializable("videoPath", vipData)
                                        .withBoolean("showOpenVIP", true)
                                        .withString("Tracker", "applet_quick_tab_add")
                                        .withInt("currentIndex", i)
                                        .navigation();
                            }
                        }
                    }
                    // The switch is always set back to its pre-tap value, since nothing was
                    // actually added or removed.
                    mQcSbAddToTab.setCheck(!isChecked);
                }
            }
        });

        mQcTvDesktopWidget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), LoadUrlActivity.class);
                // appId is passed as both query values. For example, appId "20" gives "<widget
                // url>?pageSource=20&appletId=20".
                intent.putExtra("url", Constant.systemConfig.getDesktop().getWidgetAndroid()+"?pageSource="+appId+"&appletId="+appId);
                intent.putExtra("title","桌面小组件");
                intent.putExtra("WHITE_STYPE", true);
                getContext().startActivity(intent);
                dismiss();
            }
        });

        // The refresh listener is attached only if the dialog already exists when setListenner
        // runs. Otherwise a pending needRefresh is never posted.
        if (null != getDialog()) {
            getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // The event is a plain string key, so subscribers must listen for String
                    // events with this exact value.
                    if(needRefresh) EventBus.getDefault().post("EVENT_KEY_QUILK_APPLICATION_REFRESH");
                }
            });
        }


    }

    /**
     * Cancelling, by back press or an outside tap, also routes through dismiss after the base
     * handling.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        dismiss();
    }
}
