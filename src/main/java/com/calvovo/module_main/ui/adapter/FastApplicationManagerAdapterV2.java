/*
 * Binds a list with two item types for an applet management screen: type 0 is a header layout and
 * type 1 is an applet row. Each row can be opened, deleted or added, and its preview can be
 * expanded. convert fills each type 1 row with its icon, name, VIP tag and a preview image, loaded
 * with Glide or taken from the bitmap cached on the bean. For ids 49, 1, 2, 3, 50 and 55 it also
 * adds a row of three count radio buttons, whose choice is saved in UserInfoPref and announced as
 * an EventBus string event. For id 49 the row shows two sub widgets from the bean's list, each
 * with an on/off switch that goes through fastAppletAppletManage, which reports back only after a
 * successful server reply. The showDelete flag, set at construction, decides whether the action
 * button deletes or adds; clicks go to the listener passed to setAppManagementAdapterListener.
 */
package com.calvovo.module_main.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.http.BaseHttpService;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.AppLetList;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.MyApplicationItemBean;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.VipHelper;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.AppUtil;
import com.calvovo.library.utils.BitmapUtil;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.library.widght.SwitchButton;
import com.calvovo.module_main.R;
import com.calvovo.ui.util.ViewUtil;
import com.calvovo.widget.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 快捷应用管理列表适配器
 */
public class FastApplicationManagerAdapterV2 extends BaseMultiItemQuickAdapter<MyApplicationItemBean, BaseViewHolder> {


    /**
     * Cached on the first convert call as the screen width minus 72dp in pixels, with 0 meaning
     * not yet computed. For example, if 72dp converts to 216 px on a 1080 px wide screen, it holds
     * 864.
     */
    private int contentWidth;
    /**
     * When true, the action button shows a delete or disabled icon and calls onDelete. When false,
     * it shows an add icon and calls onAdd, and the row at adapter position 0 opens already
     * expanded. The constructor always overwrites the initial value.
     */
    private boolean showDelete = true;//用于区分是否显示删除icon

    /**
     * This field is read at click time, so it may be set after the adapter is built. While it is
     * null, row clicks and action button clicks are ignored, but the VIP redirect still happens.
     */
    public AppManagementAdapterListener mAppManagementAdapterListener;

    /**
     * Registers view type 0 with the header layout and type 1 with the applet row layout, so each
     * bean's getItemType must return 0 or 1. convert binds only type 1 rows; header rows are
     * inflated and left as the layout defines them.
     */
    public FastApplicationManagerAdapterV2(List<MyApplicationItemBean> data,
                                           boolean showDelete) {
        super(data);
        addItemType(0, R.layout.fast_managerment_head);
        addItemType(1, R.layout.layout_fast_application_item);
        this.showDelete = showDelete;
    }



    /**
     * Replaces any earlier listener. Rows that are already bound pick up the new one on their next
     * click, because their click handlers read the field, not a copy.
     */
    public void setAppManagementAdapterListener(AppManagementAdapterListener mAppManagementAdapterListener) {
        this.mAppManagementAdapterListener = mAppManagementAdapterListener;
    }

    /**
     * Runs on every bind, including when a row view is recycled for another bean. That is why each
     * visibility, image, option row and listener is set again here instead of once per view.
     */
    @Override
    protected void convert(BaseViewHolder helper, final MyApplicationItemBean item) {
        // Computed lazily here because mContext is only usable once the adapter is attached; the
        // zero check keeps it to one computation.
        if (contentWidth == 0) {
            contentWidth = mContext.getResources().getDisplayMetrics().widthPixels - DpPxConvertUtil.dip2px(mContext, 72);
        }
        // Type 0 header rows fall through this check and get no binding at all.
        if (item.getItemType() == 1) {
            // Tags the row view with the string "1", the same value as its item type.
            helper.itemView.setTag("1");
            ImageView img = helper.getView(R.id.qc_img_app_logo);
            GlideImageUtil.loadImageFromIntenet(item.getAppletIcon(), img);
            // A tap anywhere on the row passes the bean to the listener's onClick; the action and
            // expand buttons have their own handlers below.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mAppManagementAdapterListener != null) {
                        mAppManagementAdapterListener.onClick(item);
                    }
                }
            });
            TextView appTitleTextView = helper.getView(R.id.qc_tv_app_name);
            ImageView opBtn = helper.getView(R.id.qc_img_op);
            TextView tvVipTag = helper.getView(R.id.tvVipTag);
            // Places the VIP drawable on the left only when the bean is VIP-only. Passing 0 clears
            // it, which matters for a recycled view that last showed a VIP row.
            tvVipTag.setCompoundDrawablesWithIntrinsicBounds(item.viped ? R.drawable.icon_vip_tag : 0, 0, 0, 0);

            View viewDivider = helper.getView(R.id.view_divider);
            ImageView mPreviewImage = helper.getView(R.id.mPreviewImage);

            TextView scheduleAllTv = helper.getView(R.id.tv_schedule_all);
            TextView scheduleFourTv = helper.getView(R.id.tv_schedule_four);

            ImageView mPreviewImageV2 = helper.getView(R.id.mPreviewImage_v2);

            // Resets the first preview to the default image before any asynchronous load, so a
            // recycled row does not show the previous bean's bitmap while the new one loads.
            mPreviewImage.setImageResource(R.drawable.banner_load_defaultimg);
            LinearLayout lv_opt = helper.getView(R.id.lv_opt);
            LinearLayout lv_opt_v2 = helper.getView(R.id.lv_opt_v2);

            LinearLayout ll_schadule_all = helper.getView(R.id.ll_schadule_all);
            LinearLayout ll_schadule_four = helper.getView(R.id.ll_schadule_four);

            SwitchButton allScheduleSwitch = helper.getView(R.id.qc_schedule_allSwitch);
            SwitchButton fourScheduleSwitch = helper.getView(R.id.qc_four_allSwitch);

            View ly_preview = helper.getView(R.id.ly_preview);
            View ly_preview_v2 = helper.getView(R.id.ly_preview_v2);
            // Both option containers get a freshly inflated radio layout on each bind. Clearing
            // them first keeps a recycled row from piling up one option row per bind.
            lv_opt.removeAllViews();
            lv_opt_v2.removeAllViews();

            // Only ids 49, 1, 2, 3, 50 and 55 get count options. The string comparison is true
            // exactly when the id is 55. Every other id only gets a preview, in the final else
            // branch.
            if (49 == item.getAppletId() || 1 == item.getAppletId() || 2 == item.getAppletId() ||
                    3 == item.getAppletId() || 50 == item.getAppletId() || "55".equals(String.valueOf(item.getAppletId()))   ) {
                // A new ly_applet_preview is inflated on each bind, and its three radio buttons
                // are looked up from that view rather than from the holder.
                View view = LayoutInflater.from(mContext).inflate(R.layout.ly_applet_preview, null, false);
                lv_opt.addView(view);

                RadioButton rb_1 = view.findViewById(R.id.qc_rb_1);
                RadioButton rb_2 = view.findViewById(R.id.qc_rb_2);
                RadioButton rb_3 = view.findViewById(R.id.qc_rb_3);


                // This count is keyed by the row's own id and is used by the id 50 branch and the
                // fallback branch. The id 49 branch reads separate counts keyed by its sub
                // widgets' ids.
                int rb_type = UserInfoPref.getInstance().getScheduleAllWidgetShowCount(item.getAppletId());

                // Id 49 shows both sub widget sections and both previews. Below, each section's
                // visibility then follows that sub widget's switch.
                if (49 == item.getAppletId()) {
                    lv_opt_v2.setVisibility(View.VISIBLE);
                    ll_schadule_all.setVisibility(View.VISIBLE);
                    ll_schadule_four.setVisibility(View.VISIBLE);
                    ly_preview.setVisibility(View.VISIBLE);
                    ly_preview_v2.setVisibility(View.VISIBLE);

                    List<MyApplicationItemBean> subWidgetList = item.getSubWidgetList();
                    // At least two sub widgets are needed: index 0 drives the first section and
                    // index 1 drives the second. With fewer than two, nothing in this block runs,
                    // and the option row inflated above keeps its layout defaults with no labels
                    // or listeners.
                    if (subWidgetList != null && subWidgetList.size() >= 2) {
                        MyApplicationItemBean itemOne = subWidgetList.get(0);
                        MyApplicationItemBean itemWeek = subWidgetList.get(1);
                        // 加载预览图
                        GlideImageUtil.loadImageFromIntenetTarget(itemOne.getAppletFastPreviewImgs(), new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                // Converts the loaded drawable to a bitmap, shows it, and passes
                                // the screen width minus 72dp together with the bitmap's own width
                                // and height to ViewUtil.widthFixed to size the view.
                                Bitmap bmp = BitmapUtil.convertDrawable2Bitmap(resource);
                                mPreviewImage.setImageBitmap(bmp);
                                // 修复宽度
                                ViewUtil.widthFixed(mPreviewImage, AppUtil.getScreenWidth(mContext) - DpPxConvertUtil.dip2px(mContext, 72), bmp.getWidth(), bmp.getHeight());
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {

                            }
                        });
                        // Same load as above, for the second sub widget's preview into the second
                        // image view.
                        GlideImageUtil.loadImageFromIntenetTarget(itemWeek.getAppletFastPreviewImgs(), new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                Bitmap bmp = BitmapUtil.convertDrawable2Bitmap(resource);
                                mPreviewImageV2.setImageBitmap(bmp);
                                // 修复宽度
                                ViewUtil.widthFixed(mPreviewImageV2, AppUtil.getScreenWidth(mContext) - DpPxConvertUtil.dip2px(mContext, 72), bmp.getWidth(), bmp.getHeight());
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {

                            }
                        });

                        scheduleAllTv.setText(itemOne.getAppletName());
                        scheduleFourTv.setText(itemWeek.getAppletName());

                        // Each switch starts from its sub widget bean's stored state, and the
                        // visibility checks that follow read the switch back rather than the bean.
                        allScheduleSwitch.setCheck(itemOne.isState());
                        fourScheduleSwitch.setCheck(itemWeek.isState());

                        // When the first switch is off, its preview image and count options are
                        // hidden, but the section with its title and switch stays visible.
                        if (allScheduleSwitch.isChecked()) {
                            mPreviewImage.setVisibility(View.VISIBLE);
                            lv_opt.setVisibility(View.VISIBLE);
                        } else {
                            mPreviewImage.setVisibility(View.GONE);
                            lv_opt.setVisibility(View.GONE);
                        }

                        // The second switch also controls the divider, so the divider shows only
                        // while the second sub widget is on.
                        if (fourScheduleSwitch.isChecked()) {
                            viewDivider.setVisibility(View.VISIBLE);
                            mPreviewImageV2.setVisibility(View.VISIBLE);
                            lv_opt_v2.setVisibility(View.VISIBLE);
                        } else {
                            viewDivider.setVisibility(View.GONE);
                            mPreviewImageV2.setVisibility(View.GONE);
                            lv_opt_v2.setVisibility(View.GONE);
                        }

                        // Each sub widget keeps its own count, keyed by its own id, not by 49.
                        int rb_type_3 = UserInfoPref.getInstance().getScheduleAllWidgetShowCount(itemOne.getAppletId());

                        rb_1.setText("3条");
                        rb_2.setText("5条");
                        rb_3.setText("8条");

                        // Only a stored 3, 5 or 8 maps to a button. Any other value, including an
                        // unset one, checks none of the freshly inflated buttons here.
                        if (rb_type_3 == 3) {
                            rb_1.setChecked(true);
                        } else if (rb_type_3 == 5) {
                            rb_2.setChecked(true);
                        } else if (rb_type_3 == 8) {
                            rb_3.setChecked(true);
                        }

                        // These listeners store 3, 5 and 8 when the sub widget's id is 49 or 50,
                        // and 5, 8 and 10 for any other id. For example, a sub widget with id 51
                        // stores 8 when its second button is chosen. They are attached after the
                        // initial check, so restoring the selection writes nothing.
                        rb_1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (isChecked) {
                                    UserInfoPref.getInstance().putScheduleAllWidgetShowCount(itemOne.getAppletId(), itemOne.getAppletId() == 49 || itemOne.getAppletId() == 50 ? 3 : 5);
                                    EventBus.getDefault().post("EVENT_KEY_REFRESH_ALL_SCHEDULE_WIDGET");
                                }
                            }
                        });
                        rb_2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (isChecked) {
                                    UserInfoPref.getInstance().putScheduleAllWidgetShowCount(itemOne.getAppletId(), itemOne.getAppletId() == 49 || itemOne.getAppletId() == 50 ? 5 : 8);
                                    EventBus.getDefault().post("EVENT_KEY_REFRESH_ALL_SCHEDULE_WIDGET");
                                }
                            }
                        });
                        rb_3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (isChecked) {
                                    UserInfoPref.getInstance().putScheduleAllWidgetShowCount(itemOne.getAppletId(), itemOne.getAppletId() == 49 || itemOne.getAppletId() == 50 ? 8 : 10);
                                    EventBus.getDefault().post("EVENT_KEY_REFRESH_ALL_SCHEDULE_WIDGET");
                                }
                            }
                        });

                        // Toggling the first switch sends the new state to the server. Only on
                        // success is the bean's state updated, two refresh events posted and the
                        // visibility redone from the switch. On failure, fastAppletAppletManage
                        // flips the switch back and the bean is left as it was.
                        allScheduleSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(SwitchButton view, final boolean isChecked) {
                                fastAppletAppletManage(isChecked, itemOne.getAppletId(), allScheduleSwitch, new OnCheckChangelistener() {
                                    @Override
                                    public void onCheckChange(boolean success) {
                                        itemOne.setState(isChecked);
                                        EventBus.getDefault().post("EVENT_KEY_QUILK_APPLICATION_REFRESH");
                                        EventBus.getDefault().post("EVENT_KEY_REFRESH_ALL_SCHEDULE_WIDGET");
                                        if (allScheduleSwitch.isChecked()) {
                                            mPreviewImage.setVisibility(View.VISIBLE);
                                            lv_opt.setVisibility(View.VISIBLE);
                                        } else {
                                            mPreviewImage.setVisibility(View.GONE);
                                            lv_opt.setVisibility(View.GONE);
                                        }
                                    }
                                });
                            }
                        });

                        // Same flow for the second sub widget, except that it posts the quadrant
                        // refresh event instead of the all-schedule one.
                        fourScheduleSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(SwitchButton view, final boolean isChecked) {
                                fastAppletAppletManage(isChecked, itemWeek.getAppletId(), fourScheduleSwitch, new OnCheckChangelistener() {
                                    @Override
                                    public void onCheckChange(boolean success) {
                                        itemWeek.setState(isChecked);
                                        EventBus.getDefault().post("EVENT_KEY_REFRESH_QUADRANT_SCHEDULE_WIDGET");
                                        EventBus.getDefault().post("EVENT_KEY_QUILK_APPLICATION_REFRESH");
                                        if (fourScheduleSwitch.isChecked()) {
                                            viewDivider.setVisibility(View.VISIBLE);
                                            mPreviewImageV2.setVisibility(View.VISIBLE);
                                            lv_opt_v2.setVisibility(View.VISIBLE);
                                        } else {
                                            viewDivider.setVisibility(View.GONE);
                                            mPreviewImageV2.setVisibility(View.GONE);
                                            lv_opt_v2.setVisibility(View.GONE);
                                        }
                                    }
                                });
                            }
                        });


                        // The second option row is inflated into lv_opt_v2 on every bind; the
                        // removeAllViews call near the top of convert keeps it from stacking up.
                        View view2 = LayoutInflater.from(mContext).inflate(R.layout.ly_applet_preview, null, false);
                        lv_opt_v2.addView(view2);

                        // The count is keyed by the second sub widget's id. The listeners below
                        // use the same mapping as the first row's listeners, but post the quadrant
                        // refresh event.
                        int rb_type_four = UserInfoPref.getInstance().getScheduleAllWidgetShowCount(itemWeek.getAppletId());
                        RadioButton rb_1_v2 = view2.findViewById(R.id.qc_rb_1);
                        RadioButton rb_2_v2 = view2.findViewById(R.id.qc_rb_2);
                        RadioButton rb_3_v2 = view2.findViewById(R.id.qc_rb_3);

                        rb_1_v2.setText("3条");
                        rb_2_v2.setText("5条");
                        rb_3_v2.setText("8条");

                        if (rb_type_four == 3) {
                            rb_1_v2.setChecked(true);
                        } else if (rb_type_four == 5) {
                            rb_2_v2.setChecked(true);
                        } else if (rb_type_four == 8) {
                            rb_3_v2.setChecked(true);
                        }

                        rb_1_v2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (isChecked) {
                                    UserInfoPref.getInstance().putScheduleAllWidgetShowCount(itemWeek.getAppletId(), itemWeek.getAppletId() == 49 || itemWeek.getAppletId() == 50 ? 3 : 5);
                                    EventBus.getDefault().post("EVENT_KEY_REFRESH_QUADRANT_SCHEDULE_WIDGET");
                                }
                            }
                        });

                        rb_2_v2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (isChecked) {
                                    UserInfoPref.getInstance().putScheduleAllWidgetShowCount(itemWeek.getAppletId(), itemWeek.getAppletId() == 49 || itemWeek.getAppletId() == 50 ? 5 : 8);
                                    EventBus.getDefault().post("EVENT_KEY_REFRESH_QUADRANT_SCHEDULE_WIDGET");
                                }
                            }
                        });

                        rb_3_v2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (isChecked) {
                                    UserInfoPref.getInstance().putScheduleAllWidgetShowCount(itemWeek.getAppletId(), itemWeek.getAppletId() == 49 || itemWeek.getAppletId() == 50 ? 8 : 10);
                                    EventBus.getDefault().post("EVENT_KEY_REFRESH_QUADRANT_SCHEDULE_WIDGET");
                                }
                            }
                        });
                    }
                } else if (50 == item.getAppletId()) {
                    // Id 50 has a single section, so every part used only by the id 49 sub widgets
                    // is hidden.
                    lv_opt_v2.setVisibility(View.GONE);
                    ll_schadule_all.setVisibility(View.GONE);
                    ll_schadule_four.setVisibility(View.GONE);
                    ly_preview_v2.setVisibility(View.GONE);

                    // 加载预览图
                    if (item.getPreviewBmp() == null) {
                        // Loads from the network only when the bean has no preview bitmap;
                        // otherwise the bean's bitmap is shown directly and widthFixed is not
                        // applied.
                        GlideImageUtil.loadImageFromIntenetTarget(item.getAppletFastPreviewImgs(), new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                Bitmap bmp = BitmapUtil.convertDrawable2Bitmap(resource);
                                mPreviewImage.setImageBitmap(bmp);
                                // 修复宽度
                                ViewUtil.widthFixed(mPreviewImage, AppUtil.getScreenWidth(mContext) - DpPxConvertUtil.dip2px(mContext, 72), bmp.getWidth(), bmp.getHeight());
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {

                            }
                        });
                    } else {
                        mPreviewImage.setImageBitmap(item.getPreviewBmp());
                    }

                    rb_1.setText("3条");
                    rb_2.setText("5条");
                    rb_3.setText("8条");

                    // Unlike the fallback branch, an unset or unknown stored count here leaves all
                    // three buttons unchecked, and nothing is written.
                    if (rb_type == 3) {
                        rb_1.setChecked(true);
                    } else if (rb_type == 5) {
                        rb_2.setChecked(true);
                    } else if (rb_type == 8) {
                        rb_3.setChecked(true);
                    }
                }else {
                    {
                        // 加载预览图
                        if (item.getPreviewBmp() == null) {
                            // Reached for ids 1, 2, 3 and 55. The preview comes from the bean's
                            // bitmap if it has one, otherwise it is loaded and sized as above.
                            GlideImageUtil.loadImageFromIntenetTarget(item.getAppletFastPreviewImgs(), new CustomTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    Bitmap bmp = BitmapUtil.convertDrawable2Bitmap(resource);
                                    mPreviewImage.setImageBitmap(bmp);
                                    // 修复宽度
                                    ViewUtil.widthFixed(mPreviewImage, AppUtil.getScreenWidth(mContext) - DpPxConvertUtil.dip2px(mContext, 72), bmp.getWidth(), bmp.getHeight());
                                }

                                @Override
                                public void onLoadCleared(Drawable placeholder) {

                                }
                            });
                        } else {
                            mPreviewImage.setImageBitmap(item.getPreviewBmp());
                        }
                        // Hides the sections used only by id 49, which a recycled view may still
                        // show from an earlier bind.
                        lv_opt_v2.setVisibility(View.GONE);
                        ll_schadule_all.setVisibility(View.GONE);
                        ll_schadule_four.setVisibility(View.GONE);
                        ly_preview_v2.setVisibility(View.GONE);

                        rb_1.setText("3条");
                        rb_2.setText("5条");
                        rb_3.setText("8条");

                        if (rb_type == 3) {
                            rb_1.setChecked(true);
                        } else if (rb_type == 5) {
                            rb_2.setChecked(true);
                        } else if (rb_type == 8) {
                            rb_3.setChecked(true);
                        } else {
                            UserInfoPref.getInstance().putScheduleAllWidgetShowCount(item.getAppletId(),5);
                            rb_2.setChecked(true);
                        }

                    }

                }

                // These listeners store 3, 5 or 8 under the row's own id, matching the labels.
                // They are attached after the initial setChecked calls above, so the initial
                // selection does not trigger these writes or refresh posts. Id 49 keeps the
                // listeners its branch set, which store under the sub widgets' ids.
                if (49 != item.getAppletId()) {
                    rb_1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                UserInfoPref.getInstance().putScheduleAllWidgetShowCount(item.getAppletId(), 3);
                                EventBus.getDefault().post("EVENT_KEY_REFRESH_ALL_SCHEDULE_WIDGET");
                            }
                        }
                    });
                    rb_2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                UserInfoPref.getInstance().putScheduleAllWidgetShowCount(item.getAppletId(), 5);
                                EventBus.getDefault().post("EVENT_KEY_REFRESH_ALL_SCHEDULE_WIDGET");
                            }
                        }
                    });
                    rb_3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                UserInfoPref.getInstance().putScheduleAllWidgetShowCount(item.getAppletId(), 8);
                                EventBus.getDefault().post("EVENT_KEY_REFRESH_ALL_SCHEDULE_WIDGET");
                            }
                        }
                    });
                }
            } else {
                // 加载预览图
                if (item.getPreviewBmp() == null) {
                    // Rows without count options only get the preview. lv_opt was already cleared
                    // above, so it stays empty for them.
                    GlideImageUtil.loadImageFromIntenetTarget(item.getAppletFastPreviewImgs(), new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            Bitmap bmp = BitmapUtil.convertDrawable2Bitmap(resource);
                            mPreviewImage.setImageBitmap(bmp);
                            // 修复宽度
                            ViewUtil.widthFixed(mPreviewImage, AppUtil.getScreenWidth(mContext) - DpPxConvertUtil.dip2px(mContext, 72), bmp.getWidth(), bmp.getHeight());
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }
                    });
                } else {
                    mPreviewImage.setImageBitmap(item.getPreviewBmp());
                }
            }

            // 箭头
            ImageView btn_expand = helper.getView(R.id.btn_expand);
            // A row opens expanded when its bean says so or, in add mode, when it sits at adapter
            // position 0. Setting expand to true here makes the next tap of the arrow collapse it.
            if (item.expand || (!showDelete && helper.getBindingAdapterPosition() == 0)) {
                item.expand = true;
                ly_preview.setVisibility(View.VISIBLE);
                // Only id 49 has a second preview to show when expanded.
                if (49 == item.getAppletId()) {
                    ly_preview_v2.setVisibility(View.VISIBLE);
                } else {
                    ly_preview_v2.setVisibility(View.GONE);
                }
                btn_expand.setImageResource(R.drawable.gj_fastapp_manage_packup);
            } else {
                ly_preview.setVisibility(View.GONE);
                ly_preview_v2.setVisibility(View.GONE);
                item.expand = false;
                btn_expand.setImageResource(R.drawable.gj_fastapp_manage_unfold);
            }
            // The click reads the bean's expand flag, changes the views to the opposite state,
            // then flips the flag. Because the flag lives on the bean, a later rebind restores the
            // same expanded or collapsed state.
            btn_expand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (49 == item.getAppletId()) {
                        if (item.expand) {
                            ly_preview.setVisibility(View.GONE);
                            ly_preview_v2.setVisibility(View.GONE);
                        } else {
                            ly_preview.setVisibility(View.VISIBLE);
                            ly_preview_v2.setVisibility(View.VISIBLE);
                        }

                    } else {
                        if (item.expand) {
                            ly_preview.setVisibility(View.GONE);
                            ly_preview_v2.setVisibility(View.GONE);
                            btn_expand.setImageResource(R.drawable.gj_fastapp_manage_unfold);
                        } else {
                            ly_preview.setVisibility(View.VISIBLE);
                            ly_preview_v2.setVisibility(View.GONE);
                            btn_expand.setImageResource(R.drawable.gj_fastapp_manage_packup);
                        }
                    }
                    // The flip comes after the view changes because both branches above decide
                    // what to show from the old value.
                    item.expand = !item.expand;
                }
            });


            appTitleTextView.setText(item.getAppletName());

            // In delete mode, beans marked as not unsubscribable get a gray icon and a disabled
            // button, so their click handler does not fire.
            if (showDelete) {//不可退订的应用不能删除
                if (!item.isCannotUnsubscribe()) {
                    opBtn.setImageResource(R.drawable.gj_common_icon_app_manage_del);
                    opBtn.setEnabled(true);
                } else {
                    opBtn.setImageResource(R.drawable.gj_common_icon_app_manage_red_grray);
                    opBtn.setEnabled(false);
                }
                // getData counts every item, header rows included, so a list with one header and
                // one applet (size 2) dims the button to 0.3. Only the alpha changes here; whether
                // the button is enabled still follows the unsubscribe rule above.
                if (getData().size() <= 2) {
                    opBtn.setAlpha(0.3f);
                } else {
                    opBtn.setAlpha(1.0f);
                }
            } else {
                // In add mode the button is always enabled with the add icon, whatever the bean's
                // unsubscribe flag.
                opBtn.setEnabled(true);
                opBtn.setImageResource(R.drawable.gj_common_icon_app_manage_add);
            }
            //应用管理页面删除、增加应用事件
            opBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A VIP-only applet tapped by a non-VIP user goes to the VIP prompt with the
                    // id as a string (id 12 becomes "12"), and the listener is not called.
                    if (item.viped && !UserInfoPref.getInstance().isVip()) {
                        VipHelper.jumToVipVideoTipByAppId(item.getAppletId() + "");
                        return;
                    }
                    // The same button deletes or adds depending on the mode fixed at construction.
                    if (mAppManagementAdapterListener != null) {
                        if (showDelete) {
                            mAppManagementAdapterListener.onDelete(item);
                        } else {
                            mAppManagementAdapterListener.onAdd(item);
                        }
                    }
                }
            });

        }
    }

    /**
     * Called by fastAppletAppletManage only after the server reports success, and always with
     * true.
     */
    public interface OnCheckChangelistener {
        void onCheckChange(boolean success);
    }

    /**
     * Sends one applet's new on/off state to the server and, on failure, undoes the switch passed
     * in. The request body is JSON built from a map whose "appletList" key holds a one-element
     * list with the id and requested state.
     */
    private void fastAppletAppletManage(final boolean isCheck, int appletId, final SwitchButton qc_schedule_four_allSwitch, final OnCheckChangelistener onCheckChangelistener) {
        Map<String, Object> map = new HashMap<>();
        List<AppLetList> appLetList = new ArrayList<>();
        AppLetList bean = new AppLetList();
        bean.setAppletId(appletId);
        bean.setState(isCheck);
        appLetList.add(bean);
        map.put("appletList", appLetList);

        // Builds the API service from BaseHttpService.API and subscribes with a BaseSubscriber,
        // whose onNext and onError below decide what happens to the switch.
        HttpUtils.createRetrofit(mContext, BaseHttpService.API.class).
                fastAppletAppletManage(GsonUtils.createJsonRequestBody(map)).
                subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // Flips whatever the switch shows now, which after a user toggle is the
                        // requested state. For example, a switch just turned on goes back to off.
                        // The error message is then shown as a toast.
                        qc_schedule_four_allSwitch.setCheck(!qc_schedule_four_allSwitch.isChecked());
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult data) {
                        // For an unsuccessful result, the switch goes back and the server message
                        // is shown as a toast. The callback is not called, so the bean state and
                        // visibility stay unchanged.
                        if (data.isSuccessful()) {
                            if (onCheckChangelistener != null) {
                                onCheckChangelistener.onCheckChange(true);
                            }
                        } else {
                            qc_schedule_four_allSwitch.setCheck(!isCheck);
                            ToastUtils.show(data.getMsg());
                        }
                    }
                });
    }


    /**
     * Row taps go to onClick, and the action button goes to onAdd in add mode or onDelete in
     * delete mode. Each callback receives the bound bean.
     */
    public interface AppManagementAdapterListener {

        void onClick(MyApplicationItemBean item);

        void onAdd(MyApplicationItemBean item);

        void onDelete(MyApplicationItemBean item);
    }
}
