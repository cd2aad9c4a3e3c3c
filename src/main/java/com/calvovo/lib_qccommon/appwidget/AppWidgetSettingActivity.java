/*
 * Lets the user pick a background (a preset color, a preset image or a custom picture) and a
 * transparency for one kind of home-screen widget, shows a live preview, then uploads the
 * resulting theme as JSON, stores it locally and refreshes that widget. setUpViews builds the
 * views and an empty horizontal list, and it must run before setUpDatas and setListenner because
 * both use the adapter. setUpDatas reads the widget kind from the intent, parses the stored theme
 * JSON, fills the list with color or image beans and checks the saved one. The listeners then keep
 * four pieces of shared state in step: selectBgBean (a clone of the chosen bean), origin (the
 * first bean found checked), alpha (-1 until the slider moves) and the custom flag. updateTheme
 * turns that state into a map, posts it, and on success saveThemeAndRefreshByType stores it under
 * the current widget kind.
 */
package com.calvovo.lib_qccommon.appwidget;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.appwidget.api.AppWidgetApi;
import com.calvovo.lib_qccommon.appwidget.util.AppWidgetThemesUtils;
import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.impl.AppwidgetRefreshImpl;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.AppWidgetUtils;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.lib_qccommon.widget.dialog.ModifyConfirmDialog;
import com.calvovo.lib_skinsupport.utils.QcResourceUtil;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.BitmapUtil;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.widget.toast.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Subclasses can add their own controls through four hooks: getAdditionLayoutId,
 * setupAdditionView, setupAdditionData and setupAdditionListener. Each runs at the end of the
 * matching base step.
 */
public class AppWidgetSettingActivity extends BaseTitleActivity {

    /**
     * Widget kind codes, compared with the "appwidget_type_key" extra. Codes 1 to 19 each have a
     * branch in updateTheme, which picks the server customType, and in saveThemeAndRefreshByType,
     * which picks the local pref and the refresh call.
     */
    public static int THEME_SCHEDULE_TYPE = 1;
    public static int THEME_TODO_TYPE = 2;
    public static int THEME_COUNTDOWN_TYPE = 3;
    public static int THEME_EVERYTHING_TYPE = 4;
    public static int THEME_CALENDAR_TYPE = 5;
    public static int THEME_HABIT_TYPE = 6;
    public static int THEME_DRINK_WATER_TYPE = 7;
    public static int THEME_QUADRANT_TYPE = 8;
    public static int THEME_HEALTH_TYPE = 9;
    public static int THEME_CLASS_SCHEDULE_TYPE = 10;
    public static int THEME_KEEP_ACCOUNT_TYPE = 11;
    public static int THEME_DAILY_SUMMARY_LIST_TYPE = 12;
    public static int THEME_DAILY_SUMMARY_GRID_TYPE = 13;
    public static int THEME_KEEP_ACCOUNT_SIMPLE_TYPE = 14;
    public static int THEME_IMPORTANT_DAY_TYPE = 15;
    public static int THEME_PERPETUAL_CALENDER_TYPE = 16;
    public static int THEME_WEATHER_TYPE = 17;
    public static int THEME_MY_TARGET_TYPE = 18;
    public static int THEME_FOUCES_LIST_TYPE = 19; //专注列表小部件


    /**
     * Built on first use in showConfimDialog and reused on later back presses.
     */
    private ModifyConfirmDialog modifyConfirmDialog;
    /**
     * Slider value in percent, or -1 while the slider has not been moved. While it is -1, the
     * preview and the upload fall back to the stored transparency, and back and save treat the
     * alpha as unchanged.
     */
    private int alpha = -1;

    private ImageView mPreviewLl;
    private ImageView mPreViewIv;
    private View mNameRl;
    private TextView mNameTv;
    private SeekBar mProgressSb;
    private TextView mProgressTv;
    protected String appwidgetClassName;
    private ViewGroup mQcLlAddition;
    private RecyclerView mThemeRv;

    /**
     * Replaced in setUpDatas from the intent extras. Bundle.getInt gives 0 for a missing key, and
     * 0 matches none of the THEME_ codes.
     */
    private int currentType = THEME_SCHEDULE_TYPE;
    private TextView mColorTv;
    private TextView mPicTv;
    private ThemeListAdapter themeListAdapter;
    /**
     * Defaults used only when the stored theme JSON parses to null. Otherwise every field below is
     * overwritten from the map.
     */
    private Integer themeId = 25;
    private String textColor = "#ffffff";
    private String bgColor = "#232323";
    /**
     * Percent from 0 to 100. It feeds the slider and is converted to 0-255 when the preview is
     * drawn.
     */
    private Integer transparency = 80;//透明度
    private String bgPreviewName = "widget_preview_bg_img_0";
    private String bgImgName = "widget_bg_img_0";
    /**
     * "1" means a custom picture, "2" a custom color and "0" a preset; item clicks, tab switches
     * and deletion keep it in step.
     */
    private String custom = "";
    private String customBg = "";
    private String customColor = "";

    /**
     * Created on demand by addCustomBean and kept as the same instance. The identity check there
     * relies on this to avoid inserting it twice at index 0.
     */
    AppwidgetBackgroundBean firstBgBean;//用作自定义图片
    AppwidgetBackgroundBean firstColorBean;
    /**
     * Always a clone, so later check-flag changes on list items do not alter it. A non-null value
     * makes updateTheme save themeId 26 with this bean's names. The restore in setUpDatas also
     * sets it whenever checkColor or checkImage finds a match.
     */
    private AppwidgetBackgroundBean selectBgBean;//当前选择的背景
    /**
     * Set once, by the first bean that checkColor or checkImage marks. The back handler compares
     * selectBgBean with it to decide whether anything changed.
     */
    private AppwidgetBackgroundBean origin;//缓存原始背景

    @Override
    protected int generateLayout() {
        return R.layout.activity_app_widget_setting;
    }

    @Override
    protected void setUpViews() {
        // The optional "className" extra is kept in a protected field so subclasses can read it.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("className")) {
            appwidgetClassName = getIntent().getStringExtra("className");
        }
        mPreviewLl = (ImageView) findViewById(R.id.appwidget_setting_preview_background_iv);
        mPreViewIv = (ImageView) findViewById(R.id.appwidget_setting_preview_iv);
        mNameRl = findViewById(R.id.appwidget_setting_name_rl);
        mNameTv = (TextView) findViewById(R.id.appwidget_setting_name_tv);
        mProgressSb = (SeekBar) findViewById(R.id.appwidget_setting_progress_sb);
        mProgressTv = (TextView) findViewById(R.id.appwidget_setting_progress_tv);
        mQcLlAddition = (ViewGroup) findViewById(R.id.qc_ll_addition);
        mColorTv = (TextView) findViewById(R.id.appwidget_setting_color_tv);
        mPicTv = (TextView) findViewById(R.id.appwidget_setting_pic_tv);
        mThemeRv = (RecyclerView) findViewById(R.id.appwidget_setting_theme_rv);
        mThemeRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Starts empty. setUpDatas and the tab listeners fill it from
        // AppWidgetThemesUtils.bgColorList or bgImageList.
        themeListAdapter = new ThemeListAdapter(new ArrayList<AppwidgetBackgroundBean>());
        mThemeRv.setAdapter(themeListAdapter);
        // A subclass layout is inflated into qc_ll_addition only for a non-zero id.
        // setupAdditionView runs in either case.
        if (getAdditionLayoutId() != 0) {
            View view = LayoutInflater.from(context).inflate(getAdditionLayoutId(), null);
            mQcLlAddition.addView(view);
        }
        setupAdditionView();
    }

    /**
     * Returning 0 means no extra layout is added.
     */
    protected int getAdditionLayoutId() {
        return 0;
    }

    protected void setupAdditionView() {
    }

    /**
     * The stored theme JSON for the widget kind in currentType.
     */
    private String getThemesStrByType() {
        return AppWidgetThemesUtils.getThemesStrByType(currentType);
    }

    @Override
    protected void setUpDatas() {
        // Must run before getThemesStrByType below, because the lookup depends on currentType.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            currentType = bundle.getInt("appwidget_type_key");
        }
        mTitle.setText("桌面小部件设置");
        // The right title text serves as the save button; setListenner wires it to updateTheme.
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("保存");
        rightText.setTextColor(Color.parseColor("#FF2899FB"));
        String themesStr = getThemesStrByType();
        // Every value is read as a string; numeric ones go through StringUtils.getInteger.
        Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        Map<String, String> map = GsonUtils.getInstance().fromJson(themesStr, type);
        // Keys missing from the JSON leave their fields null here, because Map.get returns null
        // for them.
        if (map != null) {
            themeId = StringUtils.getInteger(map.get("themeId"));
            textColor = map.get("textcolor");
            bgColor = map.get("bgcolor");
            transparency = StringUtils.getInteger(map.get("transparency"));
            bgPreviewName = map.get("bgPreviewName");
            bgImgName = map.get("bgImgName");
            customBg = map.get("custom_bg");
            customColor = map.get("custom_color");
            custom = map.get("custom");
        }

        // Theme 26 is a user-chosen background. The color tab is shown when there is no preview
        // image name, custom is not "1" and some color is stored. Otherwise the image tab is shown
        // with the custom picture entry in front.
        if (themeId == 26) {
            if (TextUtils.isEmpty(bgPreviewName) && !"1".equals(custom)) {
                if (!TextUtils.isEmpty(bgColor) || !TextUtils.isEmpty(customColor)) {
                    List<AppwidgetBackgroundBean> bgColorList = AppWidgetThemesUtils.bgColorList;

                    themeListAdapter.addData(bgColorList);
                    mPicTv.setSelected(false);
                    mColorTv.setSelected(true);
                    mNameTv.setVisibility(View.GONE);
                    // With custom "2" the item is matched by its custom color, otherwise by the
                    // preset bgColor.
                    if ("2".equals(custom)) {
                        themeListAdapter.checkColor(customColor);
                    } else {
                        themeListAdapter.checkColor(bgColor);
                    }
                    // Color.parseColor throws on a malformed or null string, and the catch then
                    // falls back to preview 25. Example: bgColor "#ffffff" equals Color.WHITE, so
                    // preview 24 is used and the text turns dark ("#232323"); "#232323" gives
                    // preview 25.
                    try {
                        if (Color.parseColor(bgColor) == Color.WHITE) {
                            setImg(24);
                            textColor = "#232323";
                        } else {
                            setImg(25);
                        }
                    } catch (Exception e) {
                        setImg(25);
                    }
                }

            } else {
                // The custom entry (or whatever addCustomBean adds) is placed before the preset
                // images, so it sits at index 0.
                addCustomBean(false);
                List<AppwidgetBackgroundBean> bgImageList = AppWidgetThemesUtils.bgImageList;
                themeListAdapter.addData(bgImageList);
                mPicTv.setSelected(true);
                mColorTv.setSelected(false);
                mNameTv.setVisibility(View.VISIBLE);
                // A custom picture is matched by file path, a preset one by its image name.
                if ("1".equals(custom)) {
                    themeListAdapter.checkImage(customBg);
                } else {
                    themeListAdapter.checkImage(bgImgName);
                }
                setImg(25);

            }

        } else {
            // Any other theme id opens the color tab. Only 24 and 25 map to a fixed checked color
            // and text color; any id is still passed to setImg for the preview.
            List<AppwidgetBackgroundBean> bgColorList = AppWidgetThemesUtils.bgColorList;

            themeListAdapter.addData(bgColorList);
            mPicTv.setSelected(false);
            mColorTv.setSelected(true);
            mNameTv.setVisibility(View.GONE);
            if (themeId == 24) {
                themeListAdapter.checkColor("#ffffff");
                textColor = "#232323";
            } else if (themeId == 25) {
                themeListAdapter.checkColor("#232323");
                textColor = "#ffffff";
            }
            setImg(themeId);

        }

        mProgressTv.setText(transparency + "%");

        mProgressSb.setProgress(transparency);
        // The preview source follows custom: the picture path for "1", the custom color for "2",
        // and for anything else the preset image name plus color, which AppWidgetThemesUtils
        // resolves.
        if ("1".equals(custom)) {
            setmPreviewLlBg(customBg, null);
        } else if ("2".equals(custom)) {
            setmPreviewLlBg(null, customColor);
        } else {
            setmPreviewLlBg(bgImgName, bgColor);
        }
        // Posted so the scroll runs after the list has laid out its items. getSelectPosition gives
        // the first checked index, or 0 when none is checked.
        mThemeRv.post(() -> {
            int selectPosition = themeListAdapter.getSelectPosition();
            mThemeRv.scrollToPosition(selectPosition);
        });
        setupAdditionData();
    }

    protected void setupAdditionData() {
    }

    /**
     * Every caller in this class passes false, so the early return is never taken here.
     */
    private void addCustomBean(boolean isCustomColor) {
        if (isCustomColor) {
            return;
        }
        // With a saved custom picture, its bean becomes item 0, checked only when custom is "1".
        // Without one, AppWidgetThemesUtils.addCustom is called instead.
        if (!TextUtils.isEmpty(customBg)) {
            AppWidgetThemesUtils.removeCustom();

            if (firstBgBean == null) firstBgBean = new AppwidgetBackgroundBean();
            firstBgBean.setCustomBg(this.customBg);
            firstBgBean.setCheck(custom.equals("1"));
            firstBgBean.setType(AppwidgetBackgroundBean.TYPE_CUSTOM);
            // Inserted at the head only if item 0 is not already this same instance; the
            // comparison is by reference, not equals.
            if (themeListAdapter.getItemCount() == 0) {
                themeListAdapter.addData(firstBgBean);
            } else {
                if (themeListAdapter.getItem(0) != firstBgBean) {
                    themeListAdapter.addData(0, firstBgBean);
                }

            }

        } else {
            AppWidgetThemesUtils.addCustom();
        }
    }

    /**
     * Nothing changed (no selection and the slider untouched) means the screen closes without a
     * request; the loading dialog shown just before is hidden first.
     */
    private void updateTheme() {
        showLoadingDialog();
        if (selectBgBean == null && alpha == -1) {
            hideLoadingDialog();
            context.finish();
            return;
        }
        Map<String, String> jsonMap = new HashMap<>();
        // Without a selection the loaded values are written back under the old themeId. With one,
        // themeId 26 is saved together with the bean's color and image names; textColor comes from
        // the last item click or the restore.
        if (selectBgBean == null) {
            jsonMap.put("themeId", String.valueOf(themeId));
            jsonMap.put("textcolor", textColor);
            jsonMap.put("bgcolor", bgColor);
            jsonMap.put("bgPreviewName", bgPreviewName);
            jsonMap.put("bgImgName", bgImgName);
        } else {
            jsonMap.put("themeId", String.valueOf(26));
            jsonMap.put("textcolor", textColor);
            jsonMap.put("bgcolor", selectBgBean.getBackgroundColor());
            jsonMap.put("bgPreviewName", selectBgBean.getPreviewBackgroundImgeName());
            jsonMap.put("bgImgName", selectBgBean.getBackgroundImgName());
        }
        // The custom fields are sent only when a custom picture path or a custom color exists, so
        // presets without either leave them out.
        if (!TextUtils.isEmpty(customBg) || !TextUtils.isEmpty(customColor)) {
            jsonMap.put("custom", this.custom);
            jsonMap.put("custom_bg", customBg);
            jsonMap.put("custom_color", customColor);
        }
        // Example: slider moved to 40 saves "40"; slider untouched with a stored 80 saves "80".
        if (alpha == -1) {
            jsonMap.put("transparency", String.valueOf(transparency));
        } else {
            jsonMap.put("transparency", String.valueOf(alpha));
        }
        // These three derived colors, and the per-type colors below, switch on isBlackTheme, which
        // reads the same selectBgBean/textColor state used above.
        if (isBlackTheme()) {
            jsonMap.put("networkErrorColor", "#99FFFFFF");
        } else {
            jsonMap.put("networkErrorColor", "#B3000000");
        }
        if (isBlackTheme()) {
            jsonMap.put("selectTextColor", "#29FFFFFF");
        } else {
            jsonMap.put("selectTextColor", "#14000000");
        }

        if (isBlackTheme()) {
            jsonMap.put("titleBarColor", "#00000000");
        } else {
            jsonMap.put("titleBarColor", "#A6FFFFFF");
        }
        // The request body has two fields: customType names the server slot for this widget kind,
        // and customValue is the theme map serialized as a JSON string.
        Map<String, String> saveApi = new HashMap<>();
        if (currentType == THEME_SCHEDULE_TYPE) {
            if (isBlackTheme()) {
                jsonMap.put("textcolor_gray", "#CCFFFFFF");
                jsonMap.put("pageSizeColor", "#FFFFFF");
            } else {
                jsonMap.put("textcolor_gray", "#CC29282B");
                jsonMap.put("pageSizeColor", "#29282B");
            }
            saveApi.put("customType", "componentTheme");
        } else if (currentType == THEME_TODO_TYPE) {
            saveApi.put("customType", "todoTheme");
        } else if (currentType == THEME_COUNTDOWN_TYPE) {
            if (isBlackTheme()) {
                jsonMap.put("countdownNumberColor", "#FFFFFF");
                jsonMap.put("textcolor_gray", "#29FFFFFF");
            } else {
                jsonMap.put("countdownNumberColor", "#FFFFFF");
                jsonMap.put("textcolor_gray", "#14000000");
            }
            saveApi.put("customType", "countdownComponentTheme");
        } else if (currentType == THEME_HABIT_TYPE) {
            if (isBlackTheme()) {
                jsonMap.put("countdownNumberColor", "#FFFFFF");
                jsonMap.put("textcolor_gray", "#29FFFFFF");
            } else {
                jsonMap.put("countdownNumberColor", "#FFFFFF");
                jsonMap.put("textcolor_gray", "#14000000");
            }
            saveApi.put("customType", "habitComponentTheme");
        } else if (currentType == THEME_WEATHER_TYPE) {
            if (isBlackTheme()) {
                jsonMap.put("countdownNumberColor", "#FFFFFF");
                jsonMap.put("textcolor_gray", "#29FFFFFF");
            } else {
                jsonMap.put("countdownNumberColor", "#FFFFFF");
                jsonMap.put("textcolor_gray", "#14000000");
            }
            saveApi.put("customType", "weatherComponentTheme");
        } else if (currentType == THEME_EVERYTHING_TYPE) {
            if (isBlackTheme()) {
                jsonMap.put("textcolor_gray", "#99FFFFFF");
                jsonMap.put("pageSizeColor", "#FFFFFF");
            } else {
                jsonMap.put("textcolor_gray", "#a33c3c43");
                jsonMap.put("pageSizeColor", "#29282B");
            }
            saveApi.put("customType", "recordComponentTheme");
        } else if (currentType == THEME_CALENDAR_TYPE) {
            if (isBlackTheme()) {
                jsonMap.put("textcolor_gray", "#99FFFFFF");
                jsonMap.put("pageSizeColor", "#66FFFFFF");
            } else {
                jsonMap.put("textcolor_gray", "#9929282B");
                jsonMap.put("pageSizeColor", "#6629282B");
            }
            saveApi.put("customType", "myMonthComponentTheme");
        } else if (currentType == THEME_DRINK_WATER_TYPE) {
            if (isBlackTheme()) {
                jsonMap.put("countdownNumberColor", "#FFFFFF");
                jsonMap.put("textcolor_gray", "#29FFFFFF");
            } else {
                jsonMap.put("countdownNumberColor", "#FFFFFF");
                jsonMap.put("textcolor_gray", "#14000000");
            }

            saveApi.put("customType", "drinkWaterComponentTheme");
        } else if (currentType == THEME_QUADRANT_TYPE) {
            if (isBlackTheme()) {
                jsonMap.put("countdownNumberColor", "#FFFFFF");
                jsonMap.put("textcolor_gray", "#99FFFFFF");

                jsonMap.put("titleQuadrantColor1", "#7C4848");
                jsonMap.put("titleQuadrantColor2", "#7F5C47");
                jsonMap.put("titleQuadrantColor3", "#236053");
                jsonMap.put("titleQuadrantColor4", "#2D547A");
            } else {
                jsonMap.put("countdownNumberColor", "#FFFFFF");
                jsonMap.put("textcolor_gray", "#a33c3c43");

                jsonMap.put("titleQuadrantColor1", "#FEE5E5");
                jsonMap.put("titleQuadrantColor2", "#FEEDE0");
                jsonMap.put("titleQuadrantColor3", "#DCF5EB");
                jsonMap.put("titleQuadrantColor4", "#E5EFFD");
            }
            saveApi.put("customType", "quadrantComponentTheme");
        } else if (currentType == THEME_HEALTH_TYPE) {
            saveApi.put("customType", "healthComponentTheme");
        } else if (currentType == THEME_CLASS_SCHEDULE_TYPE) {
            if (isBlackTheme()) {
                jsonMap.put("countdownNumberColor", "#FFFFFF");
                jsonMap.put("textcolor_gray", "#29FFFFFF");
            } else {
                jsonMap.put("countdownNumberColor", "#FFFFFF");
                jsonMap.put("textcolor_gray", "#14000000");
            }
            saveApi.put("customType", "classScheduleComponentTheme");
        } else if (currentType == THEME_KEEP_ACCOUNT_TYPE) {
            if (isBlackTheme()) {
                jsonMap.put("countdownNumberColor", "#FFFFFF");
                jsonMap.put("textcolor_gray", "#29FFFFFF");
            } else {
                jsonMap.put("countdownNumberColor", "#FFFFFF");
                jsonMap.put("textcolor_gray", "#14000000");
            }
            saveApi.put("customType", "keepAccountComponentTheme");
        } else if (currentType == THEME_DAILY_SUMMARY_LIST_TYPE) {
            if (isBlackTheme()) {
                jsonMap.put("countdownNumberColor", "#FFFFFF");
                jsonMap.put("textcolor_gray", "#29FFFFFF");
            } else {
                jsonMap.put("countdownNumberColor", "#FFFFFF");
                jsonMap.put("textcolor_gray", "#14000000");
            }
            saveApi.put("customType", "dailySummaryListComponentTheme");
        } else if (currentType == THEME_DAILY_SUMMARY_GRID_TYPE) {
            if (isBlackTheme()) {
                jsonMap.put("countdownNumberColor", "#FFFFFF");
                jsonMap.put("textcolor_gray", "#29FFFFFF");
            } else {
                jsonMap.put("countdownNumberColor", "#FFFFFF");
                jsonMap.put("textcolor_gray", "#14000000");
            }
            saveApi.put("customType", "dailySummaryGridComponentTheme");
        } else if (currentType == THEME_KEEP_ACCOUNT_SIMPLE_TYPE) {
            if (isBlackTheme()) {
                jsonMap.put("countdownNumberColor", "#FFFFFF");
                jsonMap.put("textcolor_gray", "#29FFFFFF");
            } else {
                jsonMap.put("countdownNumberColor", "#FFFFFF");
                jsonMap.put("textcolor_gray", "#14000000");
            }
            saveApi.put("customType", "APPWIDGET_KEEP_ACCOUNT_SIMPLE_THEME_KEY");
        } else if (currentType == THEME_IMPORTANT_DAY_TYPE) {
            if (isBlackTheme()) {
                jsonMap.put("countdownNumberColor", "#FFFFFF");
                jsonMap.put("textcolor_gray", "#29FFFFFF");
            } else {
                jsonMap.put("countdownNumberColor", "#FFFFFF");
                jsonMap.put("textcolor_gray", "#14000000");
            }
            saveApi.put("customType", "APPWIDGET_IMPORTANT_DAY_THEME_KEY");
        } else if (currentType == THEME_PERPETUAL_CALENDER_TYPE) {
            // Map.put replaces the shared textcolor and selectTextColor written above, so this
            // kind gets its own text and selection colors.
            if (isBlackTheme()) {
                jsonMap.put("textcolor_gray", "#66FFFFFF");
                jsonMap.put("textcolor", "#FFFFFF");
                jsonMap.put("selectTextColor", "#FF000000");
                jsonMap.put("selectBgColor", "#FFFFFF");
            } else {
                jsonMap.put("textcolor_gray", "#66000000");
                jsonMap.put("textcolor", "#FF000000");
                jsonMap.put("selectTextColor", "#FFFFFF");
                jsonMap.put("selectBgColor", "#FF0089FF");
            }
            saveApi.put("customType", "APPWIDGET_PERPETUAL_CALENDER_THEME_KEY");
        } else if (currentType == THEME_MY_TARGET_TYPE) {
            if (isBlackTheme()) {
                jsonMap.put("countdownNumberColor", "#FFFFFF");
                jsonMap.put("textcolor_gray", "#29FFFFFF");
            } else {
                jsonMap.put("countdownNumberColor", "#FFFFFF");
                jsonMap.put("textcolor_gray", "#14000000");
            }
            saveApi.put("customType", "APPWIDGET_MY_TARGET_THEME_KEY");
        } else if (currentType == THEME_FOUCES_LIST_TYPE) {
            saveApi.put("customType", "foucesListComponentTheme");
        }
        // Serialized after all the puts; the success callback serializes jsonMap again for local
        // storage.
        saveApi.put("customValue", GsonUtils.getInstance().toJson(jsonMap));
        // Asynchronous. Both callbacks hide the loading dialog, and only success closes the
        // screen.
        HttpUtils.createRetrofit(this, AppWidgetApi.class)
                .updateAppwidgetTheme(GsonUtils.createJsonRequestBody(saveApi))
                .subscribe(new BaseSubscriber<BaseResult<Map<String, String>>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        ToastUtils.showCenter("提交失败，请重新提交！");
                    }

                    @Override
                    public void onNext(BaseResult<Map<String, String>> mapBaseResult) {
                        hideLoadingDialog();
                        Map<String, String> objectObjectMap = new HashMap<>();
                        objectObjectMap.put("customValue", GsonUtils.getInstance().toJson(jsonMap));
                        mapBaseResult.setData(objectObjectMap);
                        saveThemeAndRefreshByType(mapBaseResult);
                        context.finish();
                    }
                });

    }

    //保存主题到本地，更新widget
    private void saveThemeAndRefreshByType(BaseResult<Map<String, String>> mapBaseResult) {
        // Each widget kind writes its own UserInfoPref entry and then triggers a redraw. Some
        // kinds redraw through an ARouter-provided AppwidgetRefreshImpl, others through
        // AppWidgetUtils.
        if (currentType == THEME_SCHEDULE_TYPE) {
            UserInfoPref.getInstance().putUserAppWidgetThemesStr(mapBaseResult.getData().get("customValue"));
            updateAppwidget();
        } else if (currentType == THEME_TODO_TYPE) {
            UserInfoPref.getInstance().putTodoUserAppWidgetThemesStr(mapBaseResult.getData().get("customValue"));
            updateTodoAppwidget();
        } else if (currentType == THEME_COUNTDOWN_TYPE) {
            UserInfoPref.getInstance().putCountDownUserAppWidgetThemesStr(mapBaseResult.getData().get("customValue"));
            updateCountDownAppwidget();
        } else if (currentType == THEME_EVERYTHING_TYPE) {
            UserInfoPref.getInstance().putEveryThingUserAppWidgetThemesStr(mapBaseResult.getData().get("customValue"));
            updateEverythingAppwidget();
        } else if (currentType == THEME_CALENDAR_TYPE) {
            UserInfoPref.getInstance().putCalendarAppWidgetThemesStr(mapBaseResult.getData().get("customValue"));
            updateCalendarAppwidget();
        } else if (currentType == THEME_HABIT_TYPE) {
            UserInfoPref.getInstance().putHabitAppWidgetThemesStr(mapBaseResult.getData().get("customValue"));
            updateHabitAppwidget();
        } else if (currentType == THEME_WEATHER_TYPE) {
            UserInfoPref.getInstance().putWeatherAppWidgetThemesStr(mapBaseResult.getData().get("customValue"));
            updateWeatherAppwidget();
        } else if (currentType == THEME_DRINK_WATER_TYPE) {
            UserInfoPref.getInstance().putDrinkWaterAppWidgetThemesStr(mapBaseResult.getData().get("customValue"));
            AppWidgetUtils.refreshAppWidgetDrinkWater();
        } else if (currentType == THEME_QUADRANT_TYPE) {
            UserInfoPref.getInstance().putQuadrantAppWidgetThemesStr(mapBaseResult.getData().get("customValue"));
            AppWidgetUtils.refreshAppWidgetQuadrant();
        } else if (currentType == THEME_HEALTH_TYPE) {
            UserInfoPref.getInstance().putHealthAppWidgetThemesStr(mapBaseResult.getData().get("customValue"));
            AppWidgetUtils.refreshAppWidgetHealth();
        } else if (currentType == THEME_CLASS_SCHEDULE_TYPE) {
            UserInfoPref.getInstance().putClassScheduleAppWidgetThemesStr(mapBaseResult.getData().get("customValue"));
            AppWidgetUtils.refreshAppWidgetClassSchedule();
        } else if (currentType == THEME_KEEP_ACCOUNT_TYPE) {
            UserInfoPref.getInstance().putKeepAccountAppWidgetThemesStr(mapBaseResult.getData().get("customValue"));
            AppWidgetUtils.refreshAppWidgetKeepAccount();
        } else if (currentType == THEME_DAILY_SUMMARY_LIST_TYPE) {
            UserInfoPref.getInstance().putDailySummaryListAppWidgetThemesStr(mapBaseResult.getData().get("customValue"));
            AppWidgetUtils.refreshAppWidgetDailySummaryList();
        } else if (currentType == THEME_DAILY_SUMMARY_GRID_TYPE) {
            UserInfoPref.getInstance().putDailySummaryGridAppWidgetThemesStr(mapBaseResult.getData().get("customValue"));
            AppWidgetUtils.refreshAppWidgetDailySummaryGrid();
        } else if (currentType == THEME_KEEP_ACCOUNT_SIMPLE_TYPE) {
            UserInfoPref.getInstance().putKeepAccountSimpleAppWidgetThemesStr(mapBaseResult.getData().get("customValue"));
            AppWidgetUtils.refreshAppWidgetKeepAccountSimple();
        } else if (currentType == THEME_IMPORTANT_DAY_TYPE) {
            UserInfoPref.getInstance().putImportantDayAppWidgetThemesStr(mapBaseResult.getData().get("customValue"));
            AppWidgetUtils.refreshAppWidgetImportantDay();
        } else if (currentType == THEME_PERPETUAL_CALENDER_TYPE) {
            UserInfoPref.getInstance().putPerpetualAppWidgetThemesStr(mapBaseResult.getData().get("customValue"));
            AppWidgetUtils.refreshAppWidgetPerpetualCalendarCalendar();
        } else if (currentType == THEME_MY_TARGET_TYPE) {
            UserInfoPref.getInstance().putMyTargetAppWidgetThemesStr(mapBaseResult.getData().get("customValue"));
            AppWidgetUtils.refreshAppWidgetMyTarget();
        } else if (currentType == THEME_FOUCES_LIST_TYPE) {
            UserInfoPref.getInstance().putFoucesAppWidgetThemesStr(mapBaseResult.getData().get("customValue"));
            AppWidgetUtils.refreshAppWidgetFouces();
        }
    }

    private boolean isBlackTheme() {
        // Theme 25 is the dark preset. Theme 26, which any explicit selection is saved as, counts
        // as dark unless the text color is the dark "#232323" chosen for a white background.
        int savedThemeId = selectBgBean == null ? themeId : 26;
        return savedThemeId == 25 || (savedThemeId == 26 && !"#232323".equalsIgnoreCase(textColor));
    }

    private static void updateTodoAppwidget() {
    }

    /**
     * ARouter resolves the path to a provider object, which is cast to AppwidgetRefreshImpl so its
     * refresh can be called.
     */
    private void updateAppwidget() {
        ((AppwidgetRefreshImpl) ARouter.getInstance().build("/appwidget/schedule").navigation()).refresh();
    }

    private static void updateEverythingAppwidget() {
        ((AppwidgetRefreshImpl) ARouter.getInstance().build("/appwidget/everything").navigation()).refresh();
    }

    private static void updateCalendarAppwidget() {
        ((AppwidgetRefreshImpl) ARouter.getInstance().build("/appwidget/calendar").navigation()).refresh();
    }

    private static void updateHabitAppwidget() {
        ((AppwidgetRefreshImpl) ARouter.getInstance().build("/habit/appwidget/habit").navigation()).refresh();
    }

    private static void updateWeatherAppwidget() {
        ((AppwidgetRefreshImpl) ARouter.getInstance().build("/dailynews/appwidget/weather").navigation()).refresh();
    }


    private static void updateCountDownAppwidget() {
    }

    /**
     * Sets the foreground preview picture from the widget kind and a text-style theme id, for
     * example 24 or 25 as chosen in setUpDatas.
     */
    private void setImg(int i) {
        mPreViewIv.setImageResource(AppWidgetThemesUtils.getImageResource(currentType, i));

    }

    @Override
    protected void setListenner() {
        themeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the bean from the adapter's current list, which holds either the color set
                // or the image set depending on the tab.
                AppwidgetBackgroundBean item = (AppwidgetBackgroundBean) themeListAdapter.getData().get(position);
                int type = item.getType();
                // The add tile changes no selection. It sets custom from the active tab and hands
                // off to doAddCustom; the picked picture arrives in onActivityResult.
                if (type == AppwidgetBackgroundBean.TYPE_ADD) {
                    custom = mColorTv.isSelected() ? "2" : "1";
                    doAddCustom();
                    return;
                }
                // Cloned so that later check-flag changes on list items leave the selection as it
                // is.
                selectBgBean = (AppwidgetBackgroundBean) item.clone();

                //1 自定义图片，2 自定义颜色，0 默认背景
                custom = item.getType() == AppwidgetBackgroundBean.TYPE_CUSTOM ? (mColorTv.isSelected() ? "2" : "1") : "0";
                // checkItem clears all other checks by equals, and it also sets selectBgBean to a
                // clone of the matching entry.
                themeListAdapter.checkItem(item);
                setImg(item.getTextStyleThemeId());
                // On the color tab the preview gets only a color; on the image tab it gets only an
                // image name or custom path.
                if (mColorTv.isSelected()) {
                    //自定义或特殊素材使用自定义属性,默认是原背景色
                    setmPreviewLlBg(null, item.getType() == AppwidgetBackgroundBean.TYPE_CUSTOM ? item.getCustomColor() : item.getBackgroundColor());
                } else {
                    setmPreviewLlBg(item.getType() == AppwidgetBackgroundBean.TYPE_CUSTOM ? item.getCustomBg() : item.getBackgroundImgName(), null);

                }
                // Reset first so a dark text color from an earlier white choice does not carry
                // over. Example: backgroundColor "#FFFFFF" parses to Color.WHITE and sets
                // "#232323". Image beans without a backgroundColor keep "#ffffff".
                textColor = "#ffffff";
                if (!TextUtils.isEmpty(item.getBackgroundColor())) {
                    try {
                        if (Color.parseColor(item.getBackgroundColor()) == Color.WHITE) {
                            textColor = "#232323";
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Changes the preview in place instead of rebuilding it, so the chosen background stays as
        // it is.
        mProgressSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mProgressTv.setText(progress + "%");
                // Recorded for every change, whether from the user or from code, because fromUser
                // is not checked.
                alpha = progress;
                // mutate() gives the drawable its own state, so the alpha does not spread to other
                // users of the same resource. Example: progress 80 gives 80/100*255 = 204.
                // Drawables of other classes are left unchanged.
                Drawable drawable = mPreviewLl.getDrawable();
                if (drawable instanceof GradientDrawable) {
                    GradientDrawable background = (GradientDrawable) drawable;
                    background.mutate();
                    background.setAlpha((int) (progress / 100f * 255));
                } else if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).setAlpha((int) (255 * (progress / 100f)));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screen closes at once when the selection is missing or equal to origin and
                // the slider never moved. Any other state asks whether to save.
                if ((selectBgBean == null || selectBgBean.equals(origin)) && alpha == -1) {
                    context.finish();
                } else {
                    showConfimDialog();
                }
            }
        });
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateTheme();
            }
        });

        // Switching to colors rebuilds the list from bgColorList. The check flags in bgImageList
        // are cleared because those beans are shared lists that keep their flags across switches.
        mColorTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mColorTv.isSelected()) {
                    return;
                }
                List<AppwidgetBackgroundBean> bgColorList = AppWidgetThemesUtils.bgColorList;
                // Clearing the backing list directly does not notify the adapter; the addData that
                // follows does.
                themeListAdapter.getData().clear();
                themeListAdapter.addData(bgColorList);
                mColorTv.setSelected(true);
                mPicTv.setSelected(false);
                mNameTv.setVisibility(View.GONE);
                List<AppwidgetBackgroundBean> bgConfigList = AppWidgetThemesUtils.bgImageList;
                for (AppwidgetBackgroundBean bean : bgConfigList) {
                    bean.setCheck(false);
                }
                if (selectBgBean != null && (!TextUtils.isEmpty(selectBgBean.getCustomColor()) || !TextUtils.isEmpty(selectBgBean.getBackgroundColor()))) {
                    // Restores the previous choice only if the selected bean carries a color. A
                    // custom color wins and sets "2", otherwise the preset color is used with "0".
                    custom = !TextUtils.isEmpty(selectBgBean.getCustomColor()) ? "2" : "0";
                    String color = "2".equals(custom) ? selectBgBean.getCustomColor() : selectBgBean.getBackgroundColor();
                    themeListAdapter.checkColor(color);
                    setmPreviewLlBg(null, color);
                }

            }
        });
        // The mirror of the color tab. addCustomBean runs before the presets are added so the
        // custom or add entry ends up at index 0.
        mPicTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPicTv.isSelected()) {
                    return;
                }

                List<AppwidgetBackgroundBean> bgImageList = AppWidgetThemesUtils.bgImageList;
                themeListAdapter.getData().clear();
                addCustomBean(false);
                themeListAdapter.addData(bgImageList);
                mColorTv.setSelected(false);
                mPicTv.setSelected(true);
                mNameTv.setVisibility(View.VISIBLE);

                List<AppwidgetBackgroundBean> bgConfigList = AppWidgetThemesUtils.bgColorList;
                for (AppwidgetBackgroundBean bean : bgConfigList) {
                    bean.setCheck(false);
                }
                // Restores the previous choice only if the selected bean carries an image. A
                // custom picture path sets "1", otherwise the preset image name is used with "0".
                if (selectBgBean != null && (!TextUtils.isEmpty(selectBgBean.getCustomBg()) || !TextUtils.isEmpty(selectBgBean.getBackgroundImgName()))) {
                    custom = !TextUtils.isEmpty(selectBgBean.getCustomBg()) ? "1" : "0";
                    String image = "1".equals(custom) ? selectBgBean.getCustomBg() : selectBgBean.getBackgroundImgName();
                    themeListAdapter.checkImage(image);
                    setmPreviewLlBg(image, null);
                }
            }
        });
        setupAdditionListener();
    }

    protected void setupAdditionListener() {
    }

    /**
     * A custom picture whose path lacks the Constant.ZDY_BG marker is a file and is loaded by
     * Glide, with no alpha applied here. Everything else is built by AppWidgetThemesUtils from a
     * name or a color and faded by the slider value, or by the stored transparency while alpha is
     * -1. Example: transparency 80 and alpha -1 give an alpha of 204.
     */
    private void setmPreviewLlBg(String drawable, String color) {
        if ("1".equals(custom) && !TextUtils.isEmpty(drawable) && !drawable.contains(Constant.ZDY_BG)) {
            GlideImageUtil.loadImageFromFile(this, new File(drawable), mPreviewLl);
        } else {
            Drawable themeBackgroundDrawable = AppWidgetThemesUtils.getThemeBackgroundDrawable(context, drawable, color);
            int tempAlpha = alpha == -1 ? transparency : alpha;
            int newAlpha = (int) (255 * (tempAlpha / 100f));

            if (themeBackgroundDrawable instanceof GradientDrawable) {
                GradientDrawable drawable1 = (GradientDrawable) themeBackgroundDrawable;
                drawable1.mutate();
                drawable1.setAlpha(newAlpha);
            } else if (themeBackgroundDrawable instanceof BitmapDrawable) {
                ((BitmapDrawable) themeBackgroundDrawable).setAlpha(newAlpha);
            }

            mPreviewLl.setImageDrawable(themeBackgroundDrawable);
        }

    }

    /**
     * "Save" runs updateTheme, which closes the screen on success. "Don't save" and "cancel" both
     * close it without uploading.
     */
    private void showConfimDialog() {
        if (modifyConfirmDialog == null) {
            ModifyConfirmDialog.ModifyConfirmBuilder modifyConfirmBuilder = new ModifyConfirmDialog.ModifyConfirmBuilder(context).setMenuItemOnClickListener(new ModifyConfirmDialog.MenuItemOnClickListener() {
                @Override
                public void onSaved() {
                    updateTheme();
                    modifyConfirmDialog.dismiss();
                }

                @Override
                public void notSave() {

                    context.finish();
                }

                @Override
                public void onCancel() {
                    context.finish();
                }
            });
            modifyConfirmDialog = modifyConfirmBuilder.createDialog();
        }
        modifyConfirmDialog.show();
    }

    /**
     * The picker opens only on the image tab. It is started with request code 1, and its result
     * comes back in onActivityResult.
     */
    private void doAddCustom() {
        if (!mColorTv.isSelected()) {
            //自定义图片
            ARouter.getInstance().build("/user/skin_ware_house").withString("app_id", "8000").withBoolean("is_hide_library", true).navigation(this, 1);
        }
    }

    /**
     * The system back key goes through the same change check as the title back button.
     */
    @Override
    public void onBackPressed() {
        back.performClick();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked path must be stored in customBg before addCustomBean, which only adds the
        // custom bean when that field is non-empty. Item 0 (the add tile or the old custom bean)
        // is removed first, so the identity check sees a different head item and inserts
        // firstBgBean at index 0 in its place.
        if (data != null) {
            if (data.getExtras() != null) {
                String stringExtra = data.getExtras().getString(Constant.KEY_PHOTO_PATH);
                customBg = stringExtra;
                themeListAdapter.remove(0);
                addCustomBean(false);
                firstBgBean.setCustomBg(stringExtra);
                // The new picture becomes the selection at once, so saving without another tap
                // uploads it.
                selectBgBean = (AppwidgetBackgroundBean) firstBgBean.clone();
                themeListAdapter.checkImage(stringExtra);
                setmPreviewLlBg(stringExtra, null);
                mThemeRv.scrollToPosition(0);
            }
        }
    }


    //我的背景适配
    public class ThemeListAdapter extends BaseQuickAdapter<AppwidgetBackgroundBean, BaseViewHolder> {
        /**
         * Each item uses item_appwidget_setting_bg. The list passed in becomes the adapter's data,
         * and the tab handlers clear and refill it.
         */
        public ThemeListAdapter(List<AppwidgetBackgroundBean> data) {
            super(R.layout.item_appwidget_setting_bg, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AppwidgetBackgroundBean item) {
            ImageView itemImageView = helper.getView(R.id.item_appwidget_setting_iv);
            ImageView checkImageView = helper.getView(R.id.item_appwidget_setting_check_iv);
            ImageView addView = helper.getView(R.id.item_appwidget_add);
            ImageView delView = helper.getView(R.id.item_appwidget_del);
            addView.setVisibility(item.getType() == AppwidgetBackgroundBean.TYPE_ADD ? View.VISIBLE : View.GONE);
            delView.setVisibility(item.getType() == AppwidgetBackgroundBean.TYPE_CUSTOM ? View.VISIBLE : View.GONE);

            if (item.isCheck()) {
                checkImageView.setVisibility(View.VISIBLE);
            } else {
                checkImageView.setVisibility(View.GONE);
            }
            // The custom entry shows a 50dp-square thumbnail with 10dp rounded corners on the
            // image tab, or a rounded swatch of its custom color on the color tab. Preset entries
            // use their own preview drawable.
            if (item.getType() == AppwidgetBackgroundBean.TYPE_CUSTOM) {
                if (mPicTv.isSelected()) {
                    String bgName;
                    if ("custom_bg".equals(custom)) {
                        bgName = item.getBackgroundImgName();
                    } else {
                        bgName = item.getCustomBg();
                    }

                    Bitmap bitmap;
                    // Names containing Constant.ZDY_BG are looked up as drawable resources by
                    // name; anything else is decoded as a file path. If decoding yields no bitmap,
                    // a white drawable is shown.
                    if (!bgName.contains(Constant.ZDY_BG)) {
                        bitmap = BitmapUtil.scaleBitmap(BitmapUtil.decodeFile(bgName), DpPxConvertUtil.dip2px(context, 50), DpPxConvertUtil.dip2px(context, 50));
                    } else {
                        bitmap = BitmapUtil.scaleBitmap(BitmapUtil.decodeResource(context,
                                QcResourceUtil.getDrawableIdByName(context, bgName)), DpPxConvertUtil.dip2px(context, 50), DpPxConvertUtil.dip2px(context, 50));
                    }
                    if (bitmap != null) {
                        itemImageView.setImageBitmap(BitmapUtil.getRoundedCornerBitmap(bitmap, DpPxConvertUtil.dip2px(context, 10)));
                    } else {
                        itemImageView.setImageDrawable(AppWidgetThemesUtils.getThemeBackgroundDrawable(context, "", Color.WHITE));
                    }

                } else {
                    itemImageView.setImageDrawable(AppWidgetThemesUtils.getColorRadiusDrawable(mContext, item.getCustomColor(), DpPxConvertUtil.dip2px(context, 10)));
                }
            } else {
                itemImageView.setImageDrawable(AppWidgetThemesUtils.getThemePreviewDrawable(mContext, item));
            }
            // Deleting turns item 0 back into an add tile and forgets the custom path. If the
            // custom background was active, item 1 is checked and the activity's item-click
            // listener runs for it, so the selection and preview move to the first preset. custom
            // is then set to "0".
            delView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customBg = null;

                    // 第一项换回“添加”项
                    AppwidgetBackgroundBean bgBean = new AppwidgetBackgroundBean();
                    bgBean.setType(AppwidgetBackgroundBean.TYPE_ADD);
                    bgBean.setBackgroundColor("#ffffff");
                    setData(0, bgBean);
                    if ("1".equals(custom) || "2".equals(custom)) {
                        getItem(1).setCheck(true);
                        selectBgBean = (AppwidgetBackgroundBean) getItem(1).clone();
                        setOnItemClick(itemImageView, 1);
                    }
                    custom = "0";


                }
            });
        }

        /**
         * Matching uses equals rather than identity, so a clone matches its source. The add tile
         * is never left checked, and the matching entry's clone becomes selectBgBean.
         */
        public void checkItem(AppwidgetBackgroundBean item) {
            if (item == null) {
                return;
            }
            List<AppwidgetBackgroundBean> data = getData();
            for (AppwidgetBackgroundBean item1 : data) {
                if (!item1.equals(item) || item.getType() == AppwidgetBackgroundBean.TYPE_ADD) {
                    item1.setCheck(false);
                } else {
                    selectBgBean = (AppwidgetBackgroundBean) item1.clone();
                    item1.setCheck(true);

                }
            }
            notifyDataSetChanged();
        }

        /**
         * A bean matches when the string equals either its preset image name or its custom path.
         * When several beans match, the last one sets selectBgBean, while origin is set by the
         * first match ever seen. An empty string changes nothing.
         */
        public void checkImage(String image) {
            if (TextUtils.isEmpty(image)) {
                return;
            }
            for (AppwidgetBackgroundBean item : getData()) {
                if (!image.equals(item.getBackgroundImgName()) && !image.equals(item.getCustomBg())) {
                    item.setCheck(false);
                } else {
                    item.setCheck(true);
                    selectBgBean = (AppwidgetBackgroundBean) item.clone();
                    if (origin == null)
                        origin = (AppwidgetBackgroundBean) item.clone();
                }
            }
            notifyDataSetChanged();
        }

        /**
         * The condition reads as (matches neither color) OR (is the add tile), so the add tile is
         * unchecked even when its "#ffffff" equals the color searched for. Otherwise this behaves
         * like checkImage, including the single assignment of origin.
         */
        public void checkColor(String color) {
            if (TextUtils.isEmpty(color)) {
                return;
            }
            for (AppwidgetBackgroundBean item : getData()) {
                if (!color.equals(item.getBackgroundColor()) && !color.equals(item.getCustomColor()) || item.getType() == AppwidgetBackgroundBean.TYPE_ADD) {
                    item.setCheck(false);
                } else {
                    selectBgBean = (AppwidgetBackgroundBean) item.clone();
                    if (origin == null)
                        origin = (AppwidgetBackgroundBean) item.clone();
                    item.setCheck(true);
                }
            }
            notifyDataSetChanged();
        }

        /**
         * Gives the index of the first checked bean, or 0 when none is checked, so the list
         * scrolls to the start in that case.
         */
        public int getSelectPosition() {
            if (getData() != null) {
                for (int i = 0; i < getData().size(); i++) {
                    if (getData().get(i) != null) {
                        if (getData().get(i).isCheck()) {
                            return i;
                        }
                    }
                }
            }

            return 0;
        }
    }
}
