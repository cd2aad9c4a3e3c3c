/*
 * Lets the user create or edit the basic-info entry of a wiki record: name, nickname, a
 * description with a 20-character counter, phone, email, birthplace, gender, birthday and a photo.
 * The intent extra KEY_WIKI_ITEM_DATA picks the mode: when it is present, its items fill the form
 * and edits are written back into them, and a clone taken first lets addOrModify skip the request
 * when nothing changed. Birthday and birthplace come from reusable pickers whose choices are kept
 * in fields, and the birthplace picker's two-level list is built once from a JSON asset. Saving
 * checks the form, uploads a freshly cropped photo to OSS first when one was picked, then calls
 * addInfo or updateInfo, and on success posts a refresh event and closes.
 */
package com.calvovo.module_baike.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.imageselect.ImagesSelectorActivity;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.Birthday;
import com.calvovo.lib_qccommon.model.OssCallBackBean;
import com.calvovo.lib_qccommon.model.UploadFileBean;
import com.calvovo.lib_qccommon.oss.OssService;
import com.calvovo.lib_qccommon.oss.OssUploadUtil;
import com.calvovo.lib_qccommon.utils.EventActionBean;
import com.calvovo.lib_qccommon.utils.LoginUiHelper;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.lib_qccommon.widget.dialog.BirthTimeDialog;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.BitmapUtil;
import com.calvovo.library.utils.DateUtils;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_baike.R;
import com.calvovo.module_baike.bean.BaseWikiBean;
import com.calvovo.module_baike.bean.BasicInfoBean;
import com.calvovo.module_baike.net.BaikeAPIService;
import com.calvovo.ui.dialog.DialogFactory;
import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.api.IDialogObjectApi;
import com.calvovo.ui.dialog.bean.CityListBean;
import com.calvovo.ui.dialog.bean.IDialogBaseBean;
import com.calvovo.ui.dialog.bean.IDialogDoubleBean;
import com.calvovo.ui.dialog.bean.IListBean;
import com.calvovo.ui.dialog.listener.IDefaultListener;
import com.calvovo.widget.base.util.QCStatusBarHelper;
import com.calvovo.widget.calendarview.core.LunarUtil;
import com.calvovo.widget.timetable.utilits.LogUtils;
import com.calvovo.widget.toast.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * setUpDatas and setListenner both use the views looked up in setUpViews, so the base class must
 * call setUpViews before either of them.
 */
public class BaikeEditBasicInfoActivity extends BaseTitleActivity {
    /**
     * The album result leads to the clip screen, and the clip result then loads the cropped file;
     * the two codes keep those two steps apart in onActivityResult.
     */
    private static final int REQUEST_CODE_ALBUM = 0x01;
    private static final int REQUEST_CODE_CLIPIMGAGE = 0x02;

    private ImageView mQcImgPic;
    private TextView mQcTvBirthday;
    private TextView mQcTvBirthplace;
    private TextView maleButton;
    private TextView femaleButton;

    private EditText mQcEtName;
    private EditText mQcEtNickname;
    private EditText mQcEtDesc;
    private TextView mQcTvWordLeft;
    private EditText mQcEtPhone;
    private EditText mQcEtEmail;

    /**
     * Null in create mode. In edit mode the form and the gender buttons write straight into its
     * items, which addOrModify then sends.
     */
    private BaseWikiBean<BasicInfoBean> mCacheBaseWikiBean;//用于保存传入的对象
    /**
     * Set once in setUpDatas from whether the intent extra was present, and never changed after
     * that.
     */
    private boolean mIsEdit;

    /**
     * Holds the last picked date in the chosen calendar (lunar year, month and day when lunar),
     * and it is handed back to the dialog as its default each time it opens.
     */
    private Birthday birthday;
    /**
     * "0" means lunar. The birthday label is filled in this class only where this and mBirthdayStr
     * are also set, so once canSaveOrModify accepts the label, both are available to addOrModify.
     */
    private String mIsLunar; //是否是阴历
    /**
     * Always a solar date in yyyyMMdd form, even when the user picked a lunar date, because lunar
     * picks are converted before they are stored here.
     */
    private String mBirthdayStr;
    /**
     * The three birthplace fields start empty; create mode sends them only when all three are
     * non-empty, while edit mode always copies them into items.
     */
    private String mBornProvince = "";
    private String mBornCity = "";
    private String mBornCityCode = "";
    private BirthTimeDialog birthTimeDialog;
    /**
     * Used only in create mode; edit mode writes the gender straight into mCacheBaseWikiBean.items
     * instead.
     */
    private String mGender;
    private IDialogObjectApi mCityChooseDialog;

    /**
     * Province list for the birthplace picker, plus the current province and city that the picker
     * shows preselected.
     */
    private IListBean<IDialogDoubleBean> iListBean;
    /**
     * Snapshot cloned before any edits, so that isModify can compare it with the edited items at
     * save time.
     */
    private BasicInfoBean mTempBasicInfoBean;
    /**
     * Set once a cropped image file exists. It makes the save button upload first, and in create
     * mode it stops the gender buttons from replacing the chosen picture with a default avatar.
     */
    private boolean mIsChoosePic;
    /**
     * Relative OSS path of the uploaded photo; it stays null unless an upload succeeded during
     * this screen's life.
     */
    private String mImageUrl;

    @Override
    protected void setUpViews() {
        title.setBackgroundColor(Color.WHITE);
        this.mTitle.setText("基本信息");
        this.mTitle.setTextColor(Color.parseColor("#FF29282B"));

        this.rightText.setVisibility(View.VISIBLE);
        this.rightText.setTextColor(Color.parseColor("#FF4BA2F3"));
        this.rightText.setText("保存");

        back.setImageResource(R.drawable.btn_back__black_selector);

        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                QCStatusBarHelper.setStatusBarLightMode(context);
            }
        });

        mQcImgPic = (ImageView) this.findViewById(R.id.qc_img_pic);
        mQcTvBirthday = (TextView) this.findViewById(R.id.qc_tv_birthday);
        mQcTvBirthplace = (TextView) this.findViewById(R.id.qc_tv_birthplace);
        maleButton = (TextView) this.findViewById(R.id.btn_0);
        femaleButton = (TextView) this.findViewById(R.id.btn_2);

        mQcEtName = (EditText) this.findViewById(R.id.qc_et_name);
        mQcEtNickname = (EditText) this.findViewById(R.id.qc_et_nickname);
        mQcEtDesc = (EditText) this.findViewById(R.id.qc_et_desc);
        mQcTvWordLeft = (TextView) this.findViewById(R.id.qc_tv_word_left);
        mQcEtPhone = (EditText) this.findViewById(R.id.qc_et_phone);
        mQcEtEmail = (EditText) this.findViewById(R.id.qc_et_email);
    }

    @Override
    protected void setUpDatas() {
        iListBean = new IListBean<>();
        List<IDialogDoubleBean> list = new ArrayList<>();

        // Null when the asset can't be read, in which case the picker list data is never set.
        final String cityJson = readTextFromSDcard();
        if (!TextUtils.isEmpty(cityJson)) {
            Type type = new TypeToken<CityListBean>() {
            }.getType();
            CityListBean cityListBean = GsonUtils.getInstance().getGson().fromJson(cityJson, type);
            // Builds one entry per top-level row, keyed by getShengji with its division code as
            // data, and gives each entry a child list keyed by getDiji with each child's code as
            // data.
            for (int i = 0; i < cityListBean.getRows().size(); i++) {
                IDialogDoubleBean bean = new IDialogDoubleBean();
                bean.setKey(cityListBean.getRows().get(i).getShengji());
                bean.setData(String.valueOf(cityListBean.getRows().get(i).getQuHuaDaiMa()));
                List<IDialogBaseBean<String>> cityLists = new ArrayList<>();
                for (int j = 0; j < cityListBean.getRows().get(i).getChildren().size(); j++) {
                    IDialogBaseBean<String> base = new IDialogBaseBean<>();
                    CityListBean.RowsBean.ChildrenBean child = cityListBean.getRows().get(i).getChildren().get(j);
                    base.setKey(child.getDiji());
                    base.setData("" + child.getQuHuaDaiMa());
                    cityLists.add(base);
                }
                bean.setList(cityLists);
                list.add(bean);
            }
            iListBean.setListData(list);
        }
        birthday = new Birthday();
        // The presence of this extra is the only thing that decides between edit and create mode.
        Serializable params = getIntent().getSerializableExtra("KEY_WIKI_ITEM_DATA");
        if (params == null) {
            mIsEdit = false;
            // A new entry starts as gender "1" with the male button selected.
            mGender = "1";
            maleButton.setSelected(true);
        } else {
            mCacheBaseWikiBean = (BaseWikiBean<BasicInfoBean>) params;
            // The clone has to be taken before the form below changes anything in items, or
            // isModify would have nothing unchanged to compare with.
            mTempBasicInfoBean = mCacheBaseWikiBean.items.clone();
            mIsEdit = true;
            BasicInfoBean infoBean = mCacheBaseWikiBean.items;
            mQcEtName.setText(infoBean.name);
            mQcEtNickname.setText(infoBean.nickname);
            // A null description becomes "" so that length() works; for example "abc" makes the
            // counter show 17.
            if (TextUtils.isEmpty(infoBean.description)) {
                infoBean.description = "";
            }
            mQcEtDesc.setText(infoBean.description);
            mQcTvWordLeft.setText(String.valueOf(20 - infoBean.description.length()));
            if (!TextUtils.isEmpty(infoBean.mobile)) {
                mQcEtPhone.setText(infoBean.mobile);
            }
            if (!TextUtils.isEmpty(infoBean.email)) {
                mQcEtEmail.setText(infoBean.email);
            }
            // The birthplace is restored only when province, city and code are all present, and it
            // is also set as the picker's current value so reopening it starts there.
            if (!TextUtils.isEmpty(infoBean.bornProvince) &&
                    !TextUtils.isEmpty(infoBean.bornCity) &&
                    !TextUtils.isEmpty(infoBean.bornCityCode)) {
                mQcTvBirthplace.setText(infoBean.bornProvince + infoBean.bornCity);

                mBornProvince = infoBean.bornProvince;
                mBornCity = infoBean.bornCity;
                mBornCityCode = infoBean.bornCityCode;
                IDialogDoubleBean dialogBean = new IDialogDoubleBean();
                dialogBean.setKey(mBornProvince);
                dialogBean.setData(mBornCity);
                iListBean.setCurValue(dialogBean);
            }

            // Gender "0" selects femaleButton and the girl avatar. Anything else, including null, falls
            // back to maleButton and the man avatar.
            if ("0".equals(infoBean.gender)) {
                maleButton.setSelected(false);
                femaleButton.setSelected(true);
                mQcImgPic.setImageResource(R.drawable.baike_avatar_girl);
            } else {
                maleButton.setSelected(true);
                femaleButton.setSelected(false);
                mQcImgPic.setImageResource(R.drawable.baike_avatar_man);
            }

            // The stored birthday is solar yyyyMMdd. With calendarType 0 it is turned into a lunar
            // date for the dialog default and the label, and lunarDate[3] equal to 1 marks a leap
            // month.
            if (!TextUtils.isEmpty(infoBean.birthday)) {
                mIsLunar = String.valueOf(infoBean.calendarType);
                DateTime dateTime = DateTime.parse(infoBean.birthday, DateTimeFormat.forPattern("yyyyMMdd"));
                if ("0".equals(mIsLunar)) {//阴历
                    int[] lunarDate = LunarUtil.solarToLunar(dateTime.getYear(), dateTime.getMonthOfYear(), dateTime.getDayOfMonth());
                    birthday.setYear(lunarDate[0]);
                    birthday.setMonth(lunarDate[1]);
                    birthday.setDay(lunarDate[2]);
                    birthday.setIsLunar(mIsLunar);
                    birthday.setLeapMonth(lunarDate[3] == 1);

                    // Unlike the label, mBirthdayStr keeps the solar form here, the same form a
                    // date chosen in the dialog is stored in.
                    mBirthdayStr = dateTime.getYear() + DateUtils.getZeroInt(dateTime.getMonthOfYear()) +
                            DateUtils.getZeroInt(dateTime.getDayOfMonth());
                    mQcTvBirthday.setText(com.calvovo.lib_qccommon.utils.DateUtils.getChineseDate(lunarDate[0], lunarDate[1],
                            lunarDate[2], 1 == lunarDate[3] ? true : false));
                } else {//阳历
                    // Solar case: the parsed date is used unchanged for the dialog default, the
                    // stored string and the yyyy/MM/dd label.
                    birthday.setYear(dateTime.getYear());
                    birthday.setMonth(dateTime.getMonthOfYear());
                    birthday.setDay(dateTime.getDayOfMonth());
                    birthday.setIsLunar(mIsLunar);
                    birthday.setLeapMonth(false);

                    mBirthdayStr = dateTime.getYear() + DateUtils.getZeroInt(Math.abs(dateTime.getMonthOfYear())) +
                            DateUtils.getZeroInt(dateTime.getDayOfMonth());
                    mQcTvBirthday.setText(dateTime.toString("yyyy/MM/dd"));
                }
            }

            // The stored photo is a relative path, so the configured OSS file path is put in front
            // of it before it is loaded as a circle.
            if (!TextUtils.isEmpty(infoBean.photo)) {
                GlideImageUtil.loadImageFromIntenetCircle(Constant.systemConfig.getOssFilePath() + infoBean.photo, mQcImgPic);
            }
        }
    }

    @Override
    protected void setListenner() {
        // Opens the image selector for a single image, with the camera option on and no
        // preselected images; the result comes back under REQUEST_CODE_ALBUM.
        mQcImgPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 进入相册
                Intent intent = new Intent(context, ImagesSelectorActivity.class);
                // 最大图片选择数量
                intent.putExtra("selector_max_image_number", 1);
                // 最小选择图片大小
                intent.putExtra("selector_min_image_size", 100 * 1000);
                // 是否显示拍摄图片
                intent.putExtra("selector_show_camera", true);
                // 设置初始选择的图片数组
                ArrayList<String> mResults = null;
                intent.putStringArrayListExtra("selector_initial_selected_list", mResults);
                context.startActivityForResult(intent, REQUEST_CODE_ALBUM);
            }
        });

        findViewById(R.id.qc_ll_birthday).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBirthTimeDialog();
            }
        });
        findViewById(R.id.qc_ll_birthplace).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCityChooseDialog();
            }
        });

        // The counter is worked out as in setUpDatas, 20 minus the current length, and is
        // refreshed after every change.
        mQcEtDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mQcTvWordLeft.setText(String.valueOf(20 - mQcEtDesc.getText().toString().length()));
            }
        });

        // In edit mode the gender goes straight into items, and the default avatar replaces the
        // picture only when the entry has no stored photo; in create mode it replaces it only when
        // no picture was cropped.
        maleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIsEdit) {
                    mCacheBaseWikiBean.items.gender = "1";
                    if (TextUtils.isEmpty(mCacheBaseWikiBean.items.photo)) {
                        mQcImgPic.setImageResource(R.drawable.baike_avatar_man);
                    }
                } else {
                    mGender = "1";
                    if (!mIsChoosePic) {
                        mQcImgPic.setImageResource(R.drawable.baike_avatar_man);
                    }
                }
                maleButton.setSelected(true);
                femaleButton.setSelected(false);
            }
        });
        // Mirror of the male button with gender "0" and the girl avatar.
        femaleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIsEdit) {
                    mCacheBaseWikiBean.items.gender = "0";
                    if (TextUtils.isEmpty(mCacheBaseWikiBean.items.photo)) {
                        mQcImgPic.setImageResource(R.drawable.baike_avatar_girl);
                    }
                } else {
                    mGender = "0";
                    if (!mIsChoosePic) {
                        mQcImgPic.setImageResource(R.drawable.baike_avatar_girl);
                    }
                }
                maleButton.setSelected(false);
                femaleButton.setSelected(true);
            }
        });

        // Validation with toasts comes first; after that a cropped picture is uploaded first and
        // its URL is used by addOrModify, and otherwise the request goes out directly.
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (canSaveOrModify(true)) {
                    if (mIsChoosePic) {
                        //先上传图片，拿地址
                        ObservableUpload();
                    } else {
                        //请求新增或修改接口
                        addOrModify();
                    }
                }
            }
        });
        // Name and nickname edits turn the save button on or off, dimming its colour when
        // disabled; description, phone and email don't, since canSaveOrModify doesn't check them.
        mQcEtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (canSaveOrModify(false)) {
                    rightText.setEnabled(true);
                    rightText.setTextColor(Color.parseColor("#FF4BA2F3"));
                } else {
                    rightText.setEnabled(false);
                    rightText.setTextColor(Color.parseColor("#FFAFD3F7"));
                }
            }
        });
        mQcEtNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (canSaveOrModify(false)) {
                    rightText.setEnabled(true);
                    rightText.setTextColor(Color.parseColor("#FF4BA2F3"));
                } else {
                    rightText.setEnabled(false);
                    rightText.setTextColor(Color.parseColor("#FFAFD3F7"));
                }
            }
        });
    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_baike_edit_basic_info;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or clip screen leaves the current picture and mIsChoosePic as they
        // are.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_ALBUM) {
            // 获取返回的图片列表
            ArrayList<String> resultList = data.getStringArrayListExtra("selector_results");
            // Only the first selected path is used; it goes to the clip route under "image_list",
            // and the result comes back as REQUEST_CODE_CLIPIMGAGE.
            if (resultList != null && resultList.size() > 0) {
                String path = resultList.get(0);
                Bundle bundle = new Bundle();
                bundle.putString("image_list", path);
                ARouter.getInstance().build("/mine/imageclip").with(bundle).navigation(context, REQUEST_CODE_CLIPIMGAGE, null);
            }
        } else if (requestCode == REQUEST_CODE_CLIPIMGAGE) {
            // The cropped image is read from Constant.USER_HEADER_IMAGEPATH, the same path
            // ObservableUpload later uploads. If that file is missing, nothing is marked as
            // chosen.
            if (new File(Constant.USER_HEADER_IMAGEPATH).exists()) {
                mIsChoosePic = true;
                // It is decoded at about 100dp on each side and made round for the preview only;
                // the file on disk is what gets uploaded.
                Bitmap bmp = BitmapUtil.decodeFile(Constant.USER_HEADER_IMAGEPATH, DpPxConvertUtil.dip2px(context, 100f),
                        DpPxConvertUtil.dip2px(context, 100f));
                Bitmap roundBmp = BitmapUtil.toRoundBitmap(bmp);
                mQcImgPic.setImageBitmap(roundBmp);
            }
        }
    }

    private void showBirthTimeDialog() {
        // The dialog and its listener are built once and then reused; later opens only reapply the
        // defaults below.
        if (null == birthTimeDialog) {
            birthTimeDialog = new BirthTimeDialog(this, birthday != null && birthday.getId() > 0 ? birthday : null);
            birthTimeDialog.setEndToday(true);
            birthTimeDialog.setOnTimeSelectListener(new BirthTimeDialog.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(String isLunarStr, String year, String month, String day, boolean isLeapMonth,
                                         String showText, String oldYear, String oldMonth, String oldDay) {
                    try {
                        // A negative month string marks a leap month: for example month "-4"
                        // stores month 4 with leap month true, and the absolute value is used
                        // wherever a month number is needed.
                        birthday.setYear(Integer.valueOf(year));
                        birthday.setMonth(Math.abs(Integer.valueOf(month)));
                        birthday.setDay(Integer.valueOf(day));
                        birthday.setIsLunar(isLunarStr);
                        birthday.setLeapMonth(Integer.valueOf(month) >= 0 ? false : true);

                        mIsLunar = isLunarStr;
                        // For a lunar pick, the date is converted to solar for mBirthdayStr, while
                        // the label shows the lunar date built from the raw year, month and day
                        // strings.
                        if ("0".equals(mIsLunar)) {//阴历
                            int[] lunarInfo = LunarUtil.lunarToSolar(Integer.valueOf(year), Math.abs(Integer.valueOf(month)),
                                    Integer.valueOf(day), isLeapMonth);
                            mBirthdayStr = lunarInfo[0] + DateUtils.getZeroInt(lunarInfo[1]) +
                                    DateUtils.getZeroInt(lunarInfo[2]);
                            mQcTvBirthday.setText(com.calvovo.lib_qccommon.utils.DateUtils.getChineseDate(Integer.valueOf(year),
                                    Integer.valueOf(month), Integer.valueOf(day), isLeapMonth));
                        } else {
                            // For a solar pick, the string is parsed back with the yyyyMMdd
                            // pattern, which makes the label read yyyy/MM/dd.
                            mBirthdayStr = year + DateUtils.getZeroInt(Math.abs(Integer.valueOf(month))) +
                                    DateUtils.getZeroInt(Integer.valueOf(day));
                            DateTime dateTime = DateTime.parse(mBirthdayStr, DateTimeFormat.forPattern("yyyyMMdd"));
                            mQcTvBirthday.setText(dateTime.toString("yyyy/MM/dd"));
                        }

                        // A birthday can complete the form, so the save button state is checked
                        // again here, just as the name and nickname watchers do.
                        if (canSaveOrModify(false)) {
                            rightText.setEnabled(true);
                            rightText.setTextColor(Color.parseColor("#FF4BA2F3"));
                        } else {
                            rightText.setEnabled(false);
                            rightText.setTextColor(Color.parseColor("#FFAFD3F7"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        birthTimeDialog.show();
        // The defaults are reapplied from birthday on every open, so the dialog shows the last
        // pick rather than its first state.
        birthTimeDialog.setDefaultData(birthday);
        birthTimeDialog.setLitPgSkin(true);
        birthTimeDialog.setIsFullDate(true);
    }

    /**
     * With toast true (save click), the first missing field is reported; with false (watchers and
     * birthday pick), it only answers whether saving is allowed. Description, phone, email and
     * birthplace are optional.
     */
    private boolean canSaveOrModify(boolean toast) {
        if (TextUtils.isEmpty(mQcEtName.getText().toString())) {
            if (toast) {
                ToastUtils.show("请输入姓名");
            }
            return false;
        }
        if (TextUtils.isEmpty(mQcEtNickname.getText().toString())) {
            if (toast) {
                ToastUtils.show("请输入昵称");
            }
            return false;
        }
        if (TextUtils.isEmpty(mQcTvBirthday.getText().toString())) {
            if (toast) {
                ToastUtils.show("请选择生日");
            }
            return false;
        }
        return true;
    }

    private void addOrModify() {
        // The loading dialog is hidden in the request callbacks; the unchanged-edit branch below
        // finishes without a request.
        showLoadingDialog();
        if (mIsEdit) {
            String name = mQcEtName.getText().toString();
            String nickName = mQcEtNickname.getText().toString();
            String desc = mQcEtDesc.getText().toString();
            String phone = mQcEtPhone.getText().toString();
            String email = mQcEtEmail.getText().toString();
            // Form values are copied into the cached items so that isModify can compare them with
            // mTempBasicInfoBean.
            mCacheBaseWikiBean.encyclopediasTemplatedCode = "V1";
            mCacheBaseWikiBean.items.name = name;
            mCacheBaseWikiBean.items.nickname = nickName;
            mCacheBaseWikiBean.items.birthday = mBirthdayStr;
            // Throws if mIsLunar is not a number, so this relies on a birthday having been loaded
            // or picked, as canSaveOrModify requires.
            mCacheBaseWikiBean.items.calendarType = Integer.valueOf(mIsLunar);
            mCacheBaseWikiBean.items.description = desc;
            mCacheBaseWikiBean.items.mobile = phone;
            mCacheBaseWikiBean.items.email = email;
            mCacheBaseWikiBean.items.bornProvince = mBornProvince;
            mCacheBaseWikiBean.items.bornCity = mBornCity;
            mCacheBaseWikiBean.items.bornCityCode = mBornCityCode;
            // The old photo path is kept unless this save uploaded a new picture.
            if (!TextUtils.isEmpty(mImageUrl)) {
                mCacheBaseWikiBean.items.photo = mImageUrl;
            }

            // When nothing differs from the snapshot, the screen closes without a network call.
            if (mTempBasicInfoBean.isModify(mCacheBaseWikiBean.items)) {
                Map<String, Object> params = new HashMap<>();
                params.put("encyclopediasTemplateCode", "jbxx");
                params.put("templateVersion", "V1");
                params.put("id", mCacheBaseWikiBean.id);

                Map<String, Object> items = new HashMap<>();
                items.put("name", mCacheBaseWikiBean.items.name);
                items.put("nickname", mCacheBaseWikiBean.items.nickname);
                items.put("gender", mCacheBaseWikiBean.items.gender);
                items.put("birthday", mCacheBaseWikiBean.items.birthday);
                items.put("calendarType", mCacheBaseWikiBean.items.calendarType);
                items.put("description", mCacheBaseWikiBean.items.description);
                items.put("photo", mCacheBaseWikiBean.items.photo);
                items.put("mobile", mCacheBaseWikiBean.items.mobile);
                items.put("email", mCacheBaseWikiBean.items.email);
                items.put("bornProvince", mCacheBaseWikiBean.items.bornProvince);
                items.put("bornCity", mCacheBaseWikiBean.items.bornCity);
                items.put("bornCityCode", mCacheBaseWikiBean.items.bornCityCode);
                // The area code comes from the currently selected login area, not from the form.
                items.put("areaCode", LoginUiHelper.getSelectedArea().getCode());
                params.put("items", items);
                // On success a refresh event is posted and the screen closes; on a server or
                // network error the message is shown and the user can try again.
                HttpUtils.createRetrofit(context, BaikeAPIService.API.class)
                        .updateInfo(GsonUtils.createJsonRequestBody(params))
                        .subscribe(new BaseSubscriber<BaseResult>() {
                            @Override
                            public void onError(ExceptionHandle.ResponeThrowable e) {
                                hideLoadingDialog();
                                ToastUtils.show(e.getMessage());
                            }

                            @Override
                            public void onNext(BaseResult baseResult) {
                                hideLoadingDialog();
                                if (baseResult.isSuccessful()) {
                                    ToastUtils.show("保存成功");
                                    EventBus.getDefault().post(new EventActionBean("EVENT_KEY_REFRESH_WIKI"));
                                    finish();
                                } else {
                                    ToastUtils.show(baseResult.getMsg());
                                }
                            }
                        });
            } else {
                finish();
            }
        } else {
            // Create mode sends only the optional fields that are non-empty, and here calendarType
            // goes as the string in mIsLunar, where the edit path sends an Integer.
            Map<String, Object> params = new HashMap<>();
            params.put("encyclopediasTemplateCode", "jbxx");
            params.put("templateVersion", "V1");

            Map<String, Object> items = new HashMap<>();
            items.put("name", mQcEtName.getText().toString());
            items.put("nickname", mQcEtNickname.getText().toString());
            items.put("gender", mGender);
            items.put("birthday", mBirthdayStr);
            items.put("calendarType", mIsLunar);
            String desc = mQcEtDesc.getText().toString();
            if (!TextUtils.isEmpty(desc)) {
                items.put("description", desc);
            }
            if (!TextUtils.isEmpty(mImageUrl)) {
                items.put("photo", mImageUrl);
            }
            String phone = mQcEtPhone.getText().toString();
            if (!TextUtils.isEmpty(phone)) {
                items.put("mobile", phone);
            }
            String email = mQcEtEmail.getText().toString();
            if (!TextUtils.isEmpty(email)) {
                items.put("email", email);
            }
            if (!TextUtils.isEmpty(mBornProvince) &&
                    !TextUtils.isEmpty(mBornCity) &&
                    !TextUtils.isEmpty(mBornCityCode)) {
                items.put("bornProvince", mBornProvince);
                items.put("bornCity", mBornCity);
                items.put("bornCityCode", mBornCityCode);
            }
            params.put("items", items);
            HttpUtils.createRetrofit(context, BaikeAPIService.API.class)
                    .addInfo(GsonUtils.createJsonRequestBody(params))
                    .subscribe(new BaseSubscriber<BaseResult>() {
                        @Override
                        public void onError(ExceptionHandle.ResponeThrowable e) {
                            hideLoadingDialog();
                            ToastUtils.show(e.getMessage());
                        }

                        @Override
                        public void onNext(BaseResult baseResult) {
                            hideLoadingDialog();
                            if (baseResult.isSuccessful()) {
                                ToastUtils.show("保存成功");
                                EventBus.getDefault().post(new EventActionBean("EVENT_KEY_REFRESH_WIKI"));
                                finish();
                            } else {
                                ToastUtils.show(baseResult.getMsg());
                            }
                        }
                    });
        }
    }

    private void ObservableUpload() {
        // One file, with type "18", taken from the path the clip screen wrote to.
        final List<UploadFileBean> uploadFileBeans = new ArrayList<>(1);
        UploadFileBean fileBean = new UploadFileBean();
        fileBean.setFileType("18");
        fileBean.setFilePath(Constant.USER_HEADER_IMAGEPATH);
        uploadFileBeans.add(fileBean);

        showLoadingDialog();
        this.setDialogCannotCansel(false);
        this.setLoadingNoticeText("正在奋力加载中...");
        // The upload starts on the io scheduler, and callbacks come back on the main thread, so
        // onNext can touch views and call addOrModify.
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                OSSUpload(uploadFileBeans, subscriber);
            }
        })
                .subscribeOn(BaseApplication.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        hideLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // This also runs after uploadFail, which has already hidden the dialog and
                        // shown its own toast.
                        hideLoadingDialog();
                        ToastUtils.show("处理失败！");
                    }

                    @Override
                    public void onNext(String url) {
                        ToastUtils.show("上传成功");
                        // Keeps only the part of the returned URL relative to
                        // "livelihood/encyclopedias", the same form setUpDatas later prefixes with
                        // the OSS file path.
                        mImageUrl = StringUtils.getOSSRelativePath("livelihood/encyclopedias", url);
                        // Submitting from here means the request always carries the new photo
                        // path; the loading dialog shown by addOrModify then covers the request.
                        addOrModify();
                    }
                });
    }

    /**
     * Turns the OSS callbacks into subscriber events: the first returned path becomes onNext
     * followed by onCompleted, and an empty or null path list becomes onError with a null
     * throwable.
     */
    private void OSSUpload(final List<UploadFileBean> uploadFileBeans, final Subscriber<? super String> subscriber) {
        OssUploadUtil.uploadPic(context, uploadFileBeans, "")
                .setUploadCallBackListenner(new OssService.UploadCallBackListener() {
                    @Override
                    public void uploadSuccess(List<String> path, List<OssCallBackBean> imageCallBack) {
                        if (path != null && path.size() > 0) {
                            subscriber.onNext(path.get(0));
                            subscriber.onCompleted();
                        } else {
                            subscriber.onError(null);
                        }
                    }

                    @Override
                    public void uploadFail() {
                        hideLoadingDialog();
                        ToastUtils.show("上传失败");
                        subscriber.onError(new Exception("上传失败"));
                    }

                    @Override
                    public void uploadProgres(long total, long progress) {
                    }
                });
    }

    private void showCityChooseDialog() {
        // Built once; the listener writes the province, city and city code into the fields that
        // addOrModify reads.
        if (mCityChooseDialog == null) {
            mCityChooseDialog = (IDialogObjectApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_DOUBLE_PICKER);
            mCityChooseDialog.setTitle("请选择");
            mCityChooseDialog.onSetListener(new IDefaultListener<IDialogBaseBean<IDialogBaseBean<String>>>() {
                @Override
                public void onConfirmClick(final IDialogBaseBean<IDialogBaseBean<String>> valueData) {
                    // The confirmed value's key is the province, and its nested bean carries the
                    // city name as key and the city code as data.
                    mCityChooseDialog.onDismiss();
                    mBornProvince = valueData.getKey();
                    mBornCity = valueData.getData().getKey();
                    mBornCityCode = valueData.getData().getData();

                    IDialogDoubleBean dialogBean = new IDialogDoubleBean();
                    dialogBean.setKey(mBornProvince);
                    dialogBean.setData(mBornCity);
                    // Storing the choice as the current value makes the picker open on it next
                    // time.
                    iListBean.setCurValue(dialogBean);
                    mQcTvBirthplace.setText(mBornProvince + mBornCity);
                }

                @Override
                public void onCancelClick() {
                }
            });
        }
        mCityChooseDialog.onShow(iListBean);
    }

    /*
    * 从assets中的json文件读取省市详细信息
    */
    private String readTextFromSDcard() {
        // Stays null if the asset can't be opened or read, and setUpDatas treats that as no city
        // data.
        String readTextStr = null;
        InputStreamReader inputReader = null;
        BufferedReader bufReader = null;
        try {
            inputReader = new InputStreamReader(context.getAssets().open("new_city_json.json"),
                    "UTF-8");
            bufReader = new BufferedReader(inputReader);
            StringBuilder json = new StringBuilder();
            String line = "";
            // Lines are joined without separators, so the JSON must not depend on line breaks.
            while ((line = bufReader.readLine()) != null) {
                json.append(line);
            }
            inputReader.close();
            bufReader.close();
            // Every space is removed from the whole text, including any inside names, before it is
            // returned for parsing.
            readTextStr = json.toString().replace(" ", "");
            LogUtils.i("TAG", json.toString());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return readTextStr;
    }
}
