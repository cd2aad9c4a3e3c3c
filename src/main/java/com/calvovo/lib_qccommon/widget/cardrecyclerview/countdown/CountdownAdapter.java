package com.calvovo.lib_qccommon.widget.cardrecyclerview.countdown;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.dros.nativepackage.entity.AppletEntity;
import com.calvovo.dros.nativepackage.entity.ScheduleEntity;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.model.ClassifyList;
import com.calvovo.lib_qccommon.model.ScheduleModel;
import com.calvovo.lib_qccommon.utils.DateUtils;
import com.calvovo.lib_qccommon.utils.ScheduleUtilsNew;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.library.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Days;

public class CountdownAdapter extends BaseQuickAdapter<ScheduleModel, BaseViewHolder> {

    /**
     * Pixel padding for 9dp, computed once from the application context when the adapter is built.
     * It is applied only on the classify-icon branch.
     */
    private int imagePadding = DpPxConvertUtil.dip2px(BaseApplication.getInstance(), 9);

    public CountdownAdapter(List<ScheduleModel> data) {
        super(R.layout.item_countdown_new, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScheduleModel item) {
        TextView tvRemainDay = helper.getView(R.id.qc_tv_remain_day);
        ImageView imgIcon    = helper.getView(R.id.qc_img_icon);
        TextView tvTitle     = helper.getView(R.id.qc_tv_title);
        TextView tvSubTitle  = helper.getView(R.id.qc_tv_subtitle);
        View     tvday        = helper.getView(R.id.qc_tv_day);
        TextView tvName   = helper.getView(R.id.qc_tv_name);
        TextView tvCountRemind = helper.getView(R.id.qc_tv_count_flag);
        // Every visible value in the row comes from this entity, so a model without one cannot be
        // bound.
        ScheduleEntity scheduleEntity = item.getScheduleEntity();
        //标题处理
        if (!TextUtils.isEmpty(scheduleEntity.getViewTitle())) {
            // A non-empty view title wins; otherwise the short title is shown.
            tvTitle.setText(scheduleEntity.getViewTitle());
        } else {
            tvTitle.setText(scheduleEntity.getShorttitle());
        }

        StringBuilder dateStringBuilder = new StringBuilder();
        DateTime date = DateUtils.transformYYYYMMddHHmm2Date(scheduleEntity.getTodotime());
        //不是今年的日期带上年份
        if (date.getYear() != new DateTime().getYear()) {
            // Only dates outside the current year carry the year, so the pattern is "yyyy/MM/dd"
            // rather than "MM/dd".
            dateStringBuilder.append(date.toString("yyyy/MM/dd"));
        } else {
            dateStringBuilder.append(date.toString("MM/dd"));
        }
        // EEE appends the abbreviated weekday name in the default locale.
        dateStringBuilder.append(" ").append(date.toString("EEE"));
        //普通日程在日期后追加备注
        if ("0".equals(scheduleEntity.getSpecialtype()) && !TextUtils.isEmpty(
                scheduleEntity.getRemark())) {
            // Line breaks in the remark become spaces so the subtitle stays on one line.
            String remark = scheduleEntity.getRemark().replaceAll("\\n", " ");
            dateStringBuilder.append(" ").append(remark);
        }

        // The year remark takes priority. The built date string always holds at least the date and
        // weekday, so the else branch applies whenever the year remark is empty.
        if (!TextUtils.isEmpty(scheduleEntity.getYearRemark())) {
            tvSubTitle.setText(scheduleEntity.getYearRemark());
        } else if (dateStringBuilder.length() > 0) {
            tvSubTitle.setText(dateStringBuilder.toString());
        }
        DateTime now = DateTime.now();
        now = now.withTimeAtStartOfDay();
        date = date.withTimeAtStartOfDay();
        int remainDay = Days.daysBetween(now, date).getDays();
        // A zero difference shows the single today label and hides both the prefix and the day
        // unit view.
        if (remainDay == 0) {
            tvCountRemind.setVisibility(View.GONE);
            tvRemainDay.setVisibility(View.VISIBLE);
            tvday.setVisibility(View.GONE);
            tvRemainDay.setText("今天");
        } else {
            tvCountRemind.setVisibility(View.VISIBLE);
            // A positive count is a future date and gets the remaining prefix. A negative count is
            // a past date and gets the elapsed prefix.
            if (remainDay > 0) {
                tvCountRemind.setText("还有");
            } else {
                tvCountRemind.setText("已经");
            }
            tvRemainDay.setVisibility(View.VISIBLE);
            tvday.setVisibility(View.VISIBLE);

            // The sign is carried by the prefix, so only the magnitude is shown. Anything above
            // 99999, such as 100000, is shown as "99999+".
            remainDay = Math.abs(remainDay);
            //范围检测
            if (remainDay > 99999) {
                tvRemainDay.setText("99999+");
            } else {
                tvRemainDay.setText(String.valueOf(remainDay));
            }
        }
        // Rows are reused, so the name label is hidden and the image shown before branching. Only
        // the relationship-colour branch reverses this.
        tvName.setVisibility(View.GONE);
        imgIcon.setVisibility(View.VISIBLE);
        if ("0".equals(scheduleEntity.getSpecialtype())) {
            ClassifyList.ListBean listBean = ScheduleUtilsNew.getClassListBeanByClassifyId(
                    String.valueOf(scheduleEntity.getTodoclassifyid()));
            if (listBean != null) {
                int    icon         = ScheduleUtilsNew.getClassifyManagerIcon(listBean.getClassifyIcon());
                // The colour string goes through Color.parseColor, which throws
                // IllegalArgumentException on a malformed value.
                String defaultColor = listBean.getExtParams().getColor().getDefaultColor();
                imgIcon.setImageResource(icon);
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setColor(Color.parseColor(defaultColor));
                // A 24dp corner radius gives the tinted background its rounded shape behind the
                // padded icon.
                gradientDrawable.setCornerRadius(DpPxConvertUtil.dip2px(mContext, 24));
                imgIcon.setBackground(gradientDrawable);
                imgIcon.setPadding(imagePadding, imagePadding, imagePadding, imagePadding);
            } else {
                // With no classify entry for the id, the image, background and padding are all
                // cleared so nothing from a previous row remains.
                imgIcon.setImageDrawable(null);
                imgIcon.setBackground(null);
                imgIcon.setPadding(0, 0, 0, 0);
            }
        } else if (scheduleEntity instanceof AppletEntity) {
            // Applet icons start with no background or padding; only the type "58" branch adds a
            // background afterwards.
            imgIcon.setBackground(null);
            imgIcon.setPadding(0, 0, 0, 0);
            String extendData = ((AppletEntity) scheduleEntity).getExtendData();
            if (!TextUtils.isEmpty(extendData)) {
                // Gson maps the JSON keys img, nickname, color and relationshipColor onto
                // ExtendData by field name.
                ExtendData data = GsonUtils.getInstance()
                        .fromJson(extendData, new TypeToken<ExtendData>() {
                        }.getType());
                if (data != null) {
                    if ("58".equals(scheduleEntity.getSpecialtype())) {
                        // Type "58" needs both a colour and an image. The circular network image
                        // is drawn over an oval filled with that colour; otherwise the type's
                        // default icon is shown.
                        if (!TextUtils.isEmpty(data.color) && !TextUtils.isEmpty(data.img)) {
                            GlideImageUtil.loadImageFromIntenetCircle(data.getImg(), imgIcon);
                            imgIcon.setVisibility(View.VISIBLE);
                            ShapeDrawable colorBg = new ShapeDrawable(new OvalShape());
                            Paint paint = colorBg.getPaint();
                            paint.setColor(Color.parseColor(data.color));
                            imgIcon.setBackground(colorBg);
                        } else {
                            int myYearIconResource = ScheduleUtilsNew.getMyYearIconResource(scheduleEntity.getSpecialtype());
                            imgIcon.setImageResource(myYearIconResource);
                        }
                    } else {
                        if (!TextUtils.isEmpty(data.getImg())) {
                            GlideImageUtil.loadImageFromIntenetCircle(data.getImg(), imgIcon);
                        } else {
                            //没有图片时按类型显示默认图标
                            if ("4".equals(scheduleEntity.getSpecialtype())) {//有关系颜色时显示昵称
                                // For type "4" with no image, a relationship colour switches the
                                // row from the icon to the nickname text on an oval of that
                                // colour. Without the colour, the default icon is used.
                                if (TextUtils.isEmpty(data.getRelationshipColor())) {
                                    int myYearIconResource = ScheduleUtilsNew.getMyYearIconResource(scheduleEntity.getSpecialtype());
                                    imgIcon.setImageResource(myYearIconResource);
                                } else {
                                    tvName.setVisibility(View.VISIBLE);
                                    imgIcon.setVisibility(View.GONE);
                                    tvName.setText(data.getNickname());
                                    ShapeDrawable colorBg = new ShapeDrawable(new OvalShape());
                                    Paint paint = colorBg.getPaint();
                                    paint.setColor(Color.parseColor(data.getRelationshipColor()));
                                    tvName.setBackground(colorBg);
                                }
                            } else if ("12".equals(scheduleEntity.getSpecialtype())) {
                                // Type "12" with no image falls back to the bundled memorial
                                // image, rounded at 24dp.
                                GlideImageUtil.loadImageFromResourceRound(R.drawable.memorial_default_image, imgIcon, DpPxConvertUtil.dip2px(mContext, 24));
                            } else {
                                int myYearIconResource = ScheduleUtilsNew.getMyYearIconResource(scheduleEntity.getSpecialtype());
                                imgIcon.setImageResource(myYearIconResource);
                            }
                        }
                    }
                } else {
                    // If the JSON parses to null, the entity's type icon is used, as it is for
                    // empty extend data below.
                    int myYearIconResource = ScheduleUtilsNew.getMyYearIconResource(scheduleEntity.getSpecialtype());
                    imgIcon.setImageResource(myYearIconResource);
                }
            } else {
                int myYearIconResource = ScheduleUtilsNew.getMyYearIconResource(scheduleEntity.getSpecialtype());
                imgIcon.setImageResource(myYearIconResource);
            }
        } else {
            int myYearIconResource = ScheduleUtilsNew.getMyYearIconResource(scheduleEntity.getSpecialtype());
            imgIcon.setImageResource(myYearIconResource);
        }
    }

    /**
     * Maps a repeat code to its label. "fd", "fw" and "fm" share the custom label; empty or
     * unknown codes give "".
     */
    private String getRepeatTypeString(String repeateType) {
        if (TextUtils.isEmpty(repeateType)) {
            return "";
        }
        switch (repeateType) {
            case "d":
                return "每天重复";
            case "w":
                return "每周重复";
            case "m":
                return "每月重复";
            case "fd":
            case "fw":
            case "fm":
                return "自定义重复";
            case "sp":
                return "任意多天";
        }
        return "";
    }

    /**
     * Target of the Gson parse of the extend data. color has no getter and is read directly as a
     * field.
     */
    class ExtendData {
        String img;
        String nickname;
        String color;
        String relationshipColor;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getRelationshipColor() {
            return relationshipColor;
        }

        public void setRelationshipColor(String relationshipColor) {
            this.relationshipColor = relationshipColor;
        }
    }
}
