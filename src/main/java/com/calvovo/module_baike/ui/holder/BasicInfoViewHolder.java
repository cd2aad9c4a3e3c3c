/*
 * Fills the basic-information card with a name, a gender-and-birthday line, a description and an
 * avatar from the first parsed entry. The birthday line comes from the stored login profile when
 * that profile carries a calendar flag and a non-zero year, month and day. Otherwise it comes from
 * the entry's yyyyMMdd birthday, and the two helpers format month and day for Gregorian or lunar
 * display. Any exception while filling is caught and printed, which can leave the card partly
 * updated. showContentView and showNoDataView switch between the data layout and the no-data text.
 */
package com.calvovo.module_baike.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.model.LoginMessage;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.necer.ncalendar.utils.LunarCalendarUtils;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_baike.R;
import com.calvovo.module_baike.bean.BaseWikiBean;
import com.calvovo.module_baike.bean.BasicInfoBean;
import com.calvovo.module_baike.bean.WikiDetailParentBean;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class BasicInfoViewHolder extends BaseItemViewHolder {
    private TextView mQcTvName;
    private TextView mQcTvGenderAndBirthday;
    private TextView mQcTvDesc;
    private ImageView mQcImgLogo;
    private View mQcLlDataView;
    private View mQcTvNoDataView;

    public BasicInfoViewHolder(Context context) {
        super(context, R.layout.item_basic_info);
    }

    @Override
    public void setData(WikiDetailParentBean baseData) {
        try {
            List<BaseWikiBean<BasicInfoBean>> basicInfoList = GsonUtils.getActualTypeList(baseData.userEncyclopediasOutputList, new TypeToken<List<BaseWikiBean<BasicInfoBean>>>() {
            }.getType());

            // A null or empty result leaves every view as it was, and only the first entry is
            // read.
            if (basicInfoList != null && basicInfoList.size() > 0) {
                BasicInfoBean basicInfoBean = basicInfoList.get(0).items;
                if (!TextUtils.isEmpty(basicInfoBean.name)) {
                    mQcTvName.setVisibility(View.VISIBLE);
                    mQcTvName.setText(basicInfoBean.name);
                } else {
                    mQcTvName.setVisibility(View.GONE);
                }

                // Gender defaults to the male label. Only the value "0" selects the female label,
                // and the same value picks the girl avatar further down.
                String gender = "男";
                if (!TextUtils.isEmpty(basicInfoBean.gender) && "0".equals(basicInfoBean.gender)) {
                    gender = "女";
                }
                // The calendar details come from the logged-in user's stored profile JSON, not
                // from the wiki entry.
                String userMsg = UserInfoPref.getInstance().getUserMessage();
                if (!TextUtils.isEmpty(userMsg)) {
                    Type LoginMessageType = new TypeToken<LoginMessage>() {
                    }.getType();
                    LoginMessage bind = GsonUtils.getInstance().getGson().fromJson(userMsg, LoginMessageType);
                    if (bind != null && !TextUtils.isEmpty(bind.getLunar())) {
                        String yinyang = bind.getLunar();
                        int birthYear = bind.getBirthYear();
                        int birthMonth = bind.getBirthMonth();
                        int birthDay = bind.getBirthDay();
                        String isleapmonth = bind.getLeapMonth();
                        // A birthYear of -1 passes this check, and the next branch then leaves the
                        // year out and prints only month and day.
                        if (!TextUtils.isEmpty(yinyang) && birthYear != 0 && birthMonth != 0 && birthDay != 0) {
                            StringBuilder luarData = new StringBuilder();
                            // A flag of "1" labels the line Gregorian, and any other value labels
                            // it lunar and formats month and day through the lunar helpers.
                            if ("1".equals(yinyang)) {
                                luarData.append("公历 ");
                            } else {
                                luarData.append("农历 ");
                            }
                            if (birthYear == -1) {
                                luarData.append(getLuarMonth(birthMonth, yinyang, isleapmonth));
                                luarData.append(getLuarDay(birthDay, yinyang));
                            } else {
                                // For flag "1", year 1990, month 3 and day 5, the builder holds 公历
                                // 1990年3月5日.
                                luarData.append(birthYear);
                                luarData.append("年");
                                luarData.append(getLuarMonth(birthMonth, yinyang, isleapmonth));
                                luarData.append(getLuarDay(birthDay, yinyang));
                            }
                            mQcTvGenderAndBirthday.setText(gender + " " + luarData.toString());
                            // For the Gregorian flag, the profile-built text is replaced by the
                            // entry's own birthday, or the line is hidden when the entry has none.
                            // So the profile text survives only for lunar flags.
                            if ("1".equals(yinyang)) {
                                if (!TextUtils.isEmpty(basicInfoBean.birthday)) {
                                    mQcTvGenderAndBirthday.setVisibility(View.VISIBLE);
                                    // For example, birthday 19900305 with the default gender gives
                                    // 男 公历1990/03/05.
                                    DateTime dateTime = DateTime.parse(basicInfoBean.birthday, DateTimeFormat.forPattern("yyyyMMdd"));
                                    mQcTvGenderAndBirthday.setText(gender + " 公历" + dateTime.toString("yyyy/MM/dd"));
                                } else {
                                    mQcTvGenderAndBirthday.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // The profile's date is incomplete, so the line falls back to the
                            // entry's birthday, as in the two branches below.
                            if (!TextUtils.isEmpty(basicInfoBean.birthday)) {
                                mQcTvGenderAndBirthday.setVisibility(View.VISIBLE);
                                DateTime dateTime = DateTime.parse(basicInfoBean.birthday, DateTimeFormat.forPattern("yyyyMMdd"));
                                mQcTvGenderAndBirthday.setText(gender + " 公历" + dateTime.toString("yyyy/MM/dd"));
                            } else {
                                mQcTvGenderAndBirthday.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // The profile has no lunar flag or failed to parse, so the entry's
                        // birthday is used.
                        if (!TextUtils.isEmpty(basicInfoBean.birthday)) {
                            mQcTvGenderAndBirthday.setVisibility(View.VISIBLE);
                            DateTime dateTime = DateTime.parse(basicInfoBean.birthday, DateTimeFormat.forPattern("yyyyMMdd"));
                            mQcTvGenderAndBirthday.setText(gender + " 公历" + dateTime.toString("yyyy/MM/dd"));
                        } else {
                            mQcTvGenderAndBirthday.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // With no stored profile at all, the entry's birthday is the only source.
                    if (!TextUtils.isEmpty(basicInfoBean.birthday)) {
                        mQcTvGenderAndBirthday.setVisibility(View.VISIBLE);
                        DateTime dateTime = DateTime.parse(basicInfoBean.birthday, DateTimeFormat.forPattern("yyyyMMdd"));
                        mQcTvGenderAndBirthday.setText(gender + " 公历" + dateTime.toString("yyyy/MM/dd"));
                    } else {
                        mQcTvGenderAndBirthday.setVisibility(View.GONE);
                    }
                }

                if (!TextUtils.isEmpty(basicInfoBean.description)) {
                    mQcTvDesc.setVisibility(View.VISIBLE);
                    mQcTvDesc.setText(basicInfoBean.description);
                } else {
                    mQcTvDesc.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(basicInfoBean.photo)) {
                    // A remote photo is drawn cropped to a circle. Without one, a local avatar
                    // chosen by gender is used.
                    GlideImageUtil.loadImageFromIntenetCircle(Constant.systemConfig.getOssFilePath() + basicInfoBean.photo, mQcImgLogo);
                } else {
                    if ("0".equals(basicInfoBean.gender)) {
                        mQcImgLogo.setImageResource(R.drawable.baike_avatar_girl);
                    } else {
                        mQcImgLogo.setImageResource(R.drawable.baike_avatar_man);
                    }
                }
            }

        } catch (Exception e) {
            // Parse or view errors are only logged, and views already updated keep their new
            // values.
            e.printStackTrace();
        }
    }

    /**
     * A Gregorian day prints as the number plus the day character. A lunar day takes the calendar
     * library's name for that day number.
     */
    private String getLuarDay(int birthDay, String yinyang) {
        if ("1".equals(yinyang)) {
            return birthDay + "日";
        } else {
            return LunarCalendarUtils.getLunarDayByNum(birthDay);
        }
    }

    private String getLuarMonth(int birthMonth, String yinyang, String isleapmonth) {
        if ("1".equals(yinyang)) {
            return birthMonth + "月";
        } else {
            String flag = "";
            // The leap prefix applies to lunar months only, when the leap flag is "1".
            if ("1".equals(isleapmonth)) {
                flag = "闰";
            }
            // The index is birthMonth minus one. An index greater than the array length uses the
            // first name, and a zero or negative month is clamped to index 0.
            if (birthMonth - 1 > LunarCalendarUtils.CHINESE_MONTH_NUMBER.length) {
                return flag + LunarCalendarUtils.CHINESE_MONTH_NUMBER[0];
            }
            return flag + LunarCalendarUtils.CHINESE_MONTH_NUMBER[birthMonth - 1 < 0 ? 0 : birthMonth - 1];
        }
    }

    @Override
    void initItemViews(View itemView) {
        mQcTvName = itemView.findViewById(R.id.qc_tv_name);
        mQcTvGenderAndBirthday = itemView.findViewById(R.id.qc_tv_gender_and_birthday);
        mQcTvDesc = itemView.findViewById(R.id.qc_tv_desc);
        mQcImgLogo = itemView.findViewById(R.id.qc_img_logo);
        // Either view may be null if the layout lacks it, in which case both show methods do
        // nothing.
        mQcLlDataView = itemView.findViewById(R.id.qc_ll_data);
        mQcTvNoDataView = itemView.findViewById(R.id.qc_tv_no_data);
    }


    /**
     * Callers decide which view to show, since setData never switches between data and no-data.
     */
    public void showContentView() {
        if (mQcLlDataView != null && mQcTvNoDataView != null) {
            mQcLlDataView.setVisibility(View.VISIBLE);
            mQcTvNoDataView.setVisibility(View.GONE);
        }
    }

    public void showNoDataView() {
        if (mQcLlDataView != null && mQcTvNoDataView != null) {
            mQcLlDataView.setVisibility(View.GONE);
            mQcTvNoDataView.setVisibility(View.VISIBLE);
        }
    }
}
