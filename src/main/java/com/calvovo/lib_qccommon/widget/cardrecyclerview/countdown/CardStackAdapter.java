/*
 * Binds schedule entries to countdown cards in a multi-type list that uses one layout. Each card
 * shows the short or full title and a subtitle built from the target date plus one extra detail.
 * It also shows the number of whole days left, or a finished marker once the date has passed, and
 * a category icon. The detail is chosen from the special type, the repeat type, subtasks, the
 * remark, the address and attached pictures, in that order of preference.
 */
package com.calvovo.lib_qccommon.widget.cardrecyclerview.countdown;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.dros.nativepackage.entity.ScheduleEntity;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.model.MediaUploadEntity;
import com.calvovo.lib_qccommon.model.ScheduleModel;
import com.calvovo.lib_qccommon.utils.DateUtils;
import com.calvovo.lib_qccommon.utils.ScheduleUtilsNew;
import com.calvovo.library.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Days;

public class CardStackAdapter extends BaseMultiItemQuickAdapter<ScheduleModel, BaseViewHolder> {

    /**
     * This is the only item type registered, and convert binds only rows that report it.
     */
    private static final int TYPE_ITEM = 0;

    public CardStackAdapter(List<ScheduleModel> data) {
        super(data);
        addItemType(TYPE_ITEM, R.layout.item_count_down);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScheduleModel item) {
        if (item.getItemType() == TYPE_ITEM) {
            TextView remainDay = helper.getView(R.id.qc_tv_remain_day);
            ImageView imgIcon = helper.getView(R.id.qc_img_icon);
            TextView tvTitle = helper.getView(R.id.qc_tv_title);
            TextView tvSubTitle = helper.getView(R.id.qc_tv_subtitle);
            View tvFinish = helper.getView(R.id.qc_tv_finish);
            View tvDay = helper.getView(R.id.qc_tv_day);
            ScheduleEntity scheduleEntity = item.getScheduleEntity();
            // An empty short title falls back to the full title.
            if (!TextUtils.isEmpty(scheduleEntity.getShorttitle())) {
                tvTitle.setText(scheduleEntity.getShorttitle());
            } else {
                tvTitle.setText(scheduleEntity.getTitle());
            }
            StringBuilder spinnerBuilder = new StringBuilder();
            // targetDay feeds both the year check below and the day count further down.
            DateTime targetDay = DateUtils.transformYYYYMMddHHmm2Date(scheduleEntity.getTodotime());
            // The year is shown only for dates outside the current year, giving yyyy/MM/dd instead
            // of MM/dd.
            if (targetDay.getYear() != new DateTime().getYear()){
                spinnerBuilder.append(DateUtils.transformYYYYMMddHHmm2Date(scheduleEntity.getTodotime()).toString("yyyy/MM/dd"));
            }else {
                spinnerBuilder.append(DateUtils.transformYYYYMMddHHmm2Date(scheduleEntity.getTodotime()).toString("MM/dd"));
            }

            // Special types "13" and "12" only ever show the remark, and every other type goes
            // through the chain below.
            if (!scheduleEntity.getSpecialtype().equals("13")
                    && !scheduleEntity.getSpecialtype().equals("12")) {
                // A repeating entry shows only its repeat label, and nothing is added when the
                // repeat code is not recognised.
                if (scheduleEntity.getType() == ScheduleEntity.REPEAT) {
                    if (!TextUtils.isEmpty(getRepeatTypeString(scheduleEntity.getRepeatType()))) {
                        spinnerBuilder.append(" ").append(getRepeatTypeString(scheduleEntity.getRepeatType()));
                    }
                } else {
                    // For a non-repeating entry the first detail present wins: the subtask count,
                    // then the remark, then the address, then the picture count. For example, with
                    // two subtasks the count is appended and the remark is skipped even if it is
                    // set.
                    if (scheduleEntity.getSonlist() != null && scheduleEntity.getSonlist().size() > 0) {
                        spinnerBuilder.append(" ").append(String.format("包含%d个子任务", scheduleEntity.getSonlist().size()));
                    } else {
                        if (!TextUtils.isEmpty(scheduleEntity.getRemark())) {
                            // Newlines in the remark become spaces so the subtitle stays on one
                            // line.
                            String newTitle = scheduleEntity.getRemark().replaceAll("\\n", " ");
                            spinnerBuilder.append(" ").append(newTitle);
                        } else {
                            if (!TextUtils.isEmpty(scheduleEntity.getAddress())) {
                                spinnerBuilder.append(" ").append(scheduleEntity.getAddress());
                            } else {
                                if (scheduleEntity.getPicinfo() != null && scheduleEntity.getPicinfo().length() > 0) {
                                    // picinfo holds a JSON array of MediaUploadEntity, and only
                                    // the size of the parsed list is used. A null or empty parse
                                    // adds nothing.
                                    Type mediaListType = new TypeToken<List<MediaUploadEntity>>() {
                                    }.getType();
                                    List<MediaUploadEntity> mediaList = GsonUtils.getInstance().getGson().fromJson(scheduleEntity.getPicinfo(), mediaListType);
                                    if (mediaList != null && mediaList.size() > 0) {
                                        spinnerBuilder.append(" ").append(String.format("包含%d张图片", mediaList.size()));
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                if (!TextUtils.isEmpty(scheduleEntity.getRemark())) {
                    String newTitle = scheduleEntity.getRemark().replaceAll("\\n", " ");
                    spinnerBuilder.append(" ").append(newTitle);
                }
            }

            if (spinnerBuilder.length() > 0) {
                tvSubTitle.setText(spinnerBuilder.toString());
            }
            // Both ends are cut to midnight so only calendar days count. A target tomorrow at any
            // hour gives 1, and an earlier day gives a negative value.
            int dayDiff = Days.daysBetween(
                    DateTime.now().withTimeAtStartOfDay(),
                    targetDay.withTimeAtStartOfDay()).getDays();

            // A target on the same calendar day shows the "今" marker instead of a number, and the
            // day label stays visible.
            if (dayDiff == 0) {
                remainDay.setVisibility(View.VISIBLE);
                tvDay.setVisibility(View.VISIBLE);
                tvFinish.setVisibility(View.GONE);
                remainDay.setText("今");
            } else if (dayDiff > 0) {
                remainDay.setVisibility(View.VISIBLE);
                tvDay.setVisibility(View.VISIBLE);
                tvFinish.setVisibility(View.GONE);
                // Counts above 99999 are capped as "99999+" to keep the label short.
                if (dayDiff > 99999) {
                    remainDay.setText("99999+");
                } else {
                    remainDay.setText(String.valueOf(dayDiff));
                }
            } else {
                // A past target hides the count and the day label and shows only the finished
                // view.
                remainDay.setVisibility(View.GONE);
                tvDay.setVisibility(View.GONE);
                tvFinish.setVisibility(View.VISIBLE);
            }
            // The icon is looked up from the entry's category id.
            imgIcon.setImageResource(ScheduleUtilsNew.getClassifyManagerIcon(scheduleEntity.getTodoclassifyid()));
        }
    }

    /**
     * Maps repeat codes to labels; "fm", "fw" and "fd" share the custom label. A null, empty or
     * unrecognised code returns an empty string, which the caller skips.
     */
    private String getRepeatTypeString(String repeateType) {
        if (TextUtils.isEmpty(repeateType)) {
            return "";
        }
        String repeatString = "";
        switch (repeateType) {
            case "m":
                repeatString = "每月重复";
                break;
            case "w":
                repeatString = "每周重复";
                break;
            case "d":
                repeatString = "每天重复";
                break;
            case "fm":
            case "fw":
            case "fd":
                repeatString = "自定义重复";
                break;

            case "sp":
                repeatString = "任意多天";
                break;
        }
        return repeatString;
    }
}
