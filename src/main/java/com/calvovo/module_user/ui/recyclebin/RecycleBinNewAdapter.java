/*
 * Binds recycle-bin schedule entries to a two-level list in which each row is drawn as a parent or
 * a child according to the entity's item type. Parent rows show a selection checkbox, a short
 * title with the search keyword highlighted, an arrow that appears only when there are sub-items,
 * and a one-line description built from the entity's type. Child rows show the title, the checkbox
 * and, for one subtype only, a formatted time. Taps on the parent background and arrow go to the
 * adapter's child-click callback, so the fragment handles selection and expand/collapse. The
 * keyword from setKeyStr is read each time a row is bound.
 */
package com.calvovo.module_user.ui.recyclebin;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.dros.nativepackage.entity.ScheduleEntity;
import com.calvovo.lib_qccommon.utils.DateTimeUtils;
import com.calvovo.lib_qccommon.utils.DateUtils;
import com.calvovo.lib_qccommon.utils.LogUtils;
import com.calvovo.lib_qccommon.utils.ScheduleEntityUtils;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.lib_skinsupport.content.res.SkinCompatResources;
import com.calvovo.module_user.R;
import com.calvovo.nativepackage.util.ScheduleHelperUtils;

import java.util.List;

import org.joda.time.DateTime;

public class RecycleBinNewAdapter extends BaseMultiItemQuickAdapter<ScheduleEntity, BaseViewHolder> {
    /**
     * Search keyword highlighted in parent titles; it is shared by every row and read at bind
     * time.
     */
    private String keyStr;
    private RecycleBinFragment mFragment;
    /**
     * Item-type values that must match the types carried by the entities; the presenter tags son
     * entities with TYPE_CHILD.
     */
    public static final int TYPE_FATHER = 0;
    public static final int TYPE_CHILD = 1;

    /**
     * Only rows bound after this call use the new keyword, so rows already on screen change only
     * after the adapter is refreshed.
     */
    public void setKeyStr(String keyStr) {
        this.keyStr = keyStr;
    }

    public RecycleBinNewAdapter(List<ScheduleEntity> data, RecycleBinFragment activity) {
        super(data);

        mFragment = activity;

        addItemType(TYPE_FATHER, R.layout.item_recycle_father);
        addItemType(TYPE_CHILD, R.layout.item_recycle_child);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final ScheduleEntity item) {
        int itemType = item.getItemType();
        // Entities of any other item type fall through the switch and get no binding here.
        switch (itemType){
            case TYPE_FATHER:
                fatherView(holder,item);
                break;
            case TYPE_CHILD:
                childView(holder,item);
                break;
        }
    }

    private void fatherView(BaseViewHolder holder,ScheduleEntity item) {
        final View mattRelFatherLine0 = holder.getView(R.id.item_recycle_father_line_0);
        final View mattRelFatherLine1 = holder.getView(R.id.item_recycle_father_line_1);
        final View mattRelFatherDownLine = holder.getView(R.id.item_recycle_father_downLine);
        final ImageView mattRelFatherCheckbox = holder.getView(R.id.item_recycle_father_checkbox);
        ImageView mattRelFatherArrow = holder.getView(R.id.item_recycle_father_arrow);
        TextView mattRelFatherTitle = holder.getView(R.id.item_recycle_father_title);
        TextView mattRelFatherDesc = holder.getView(R.id.item_recycle_father_desc);
        TextView mattRelFatherTime = holder.getView(R.id.item_recycle_father_time);
        TextView mattRelFatherTimeHH = holder.getView(R.id.item_recycle_father_time_hh);


        // The entity's selection flag is copied to the view's selected state, and the icon is then
        // chosen from skin resources so it follows the active theme.
        mattRelFatherCheckbox.setSelected(item.isSelcted());
        if(mattRelFatherCheckbox.isSelected()) {
            mattRelFatherCheckbox.setImageDrawable(SkinCompatResources.getDrawable(mContext, R.drawable.matter_icon_checkbox_sel));
        }else {
            mattRelFatherCheckbox.setImageDrawable(SkinCompatResources.getDrawable(mContext, R.drawable.matter_icon_checkbox_unsel));
        }


        // Registering these ids sends taps to the adapter's item-child-click listener rather than
        // handling them in the adapter.
        holder.addOnClickListener(R.id.item_recycle_father_bg);
        holder.addOnClickListener(R.id.item_recycle_father_arrow);
        setFatherTypeSchedule(holder,item,mattRelFatherLine0,mattRelFatherLine1,mattRelFatherDownLine,mattRelFatherArrow, mattRelFatherTitle, mattRelFatherDesc, mattRelFatherTime, mattRelFatherTimeHH);
    }


    private void setFatherTypeSchedule(BaseViewHolder helper, ScheduleEntity item,
                                       View mattRelFatherLine0, View mattRelFatherLine1, View mattRelFatherDownLine,
                                       ImageView mattRelFatherArrow, TextView mattRelFatherTitle,
                                       TextView mattRelFatherDesc, TextView mattRelFatherTime, TextView mattRelFatherTimeHH
    ) {

        // Occurrences of keyStr in the short title are coloured with the theme operation colour.
        mattRelFatherTitle.setText(StringUtils.setTextColorForKey(item.getShorttitle(), keyStr, SkinCompatResources.getColor(mContext, R.color.qc_theme_operation_color)));
        if(item.getSubItems() != null && item.getSubItems().size() > 0){
            mattRelFatherArrow.setVisibility(View.VISIBLE);
        }else {
            mattRelFatherArrow.setVisibility(View.GONE);
        }
        // The rotation is set on every bind because recycled holders keep the previous row's
        // rotation: -90 when expanded, 90 when collapsed.
        mattRelFatherArrow.setRotation(item.isExpanded() ? -90 : 90);
        if (item.getType() == ScheduleEntity.REPEAT) {
            // For example, repeat type "w" maps to a weekly label and is shown, while an empty or
            // unknown code maps to "" and hides the description.
            if(!TextUtils.isEmpty(getRepeateTypeString(item.getRepeatType()))){
                mattRelFatherDesc.setText(getRepeateTypeString(item.getRepeatType()));
                mattRelFatherDesc.setVisibility(View.VISIBLE);
            }else {
                mattRelFatherDesc.setVisibility(View.GONE);
            }
        }else if (item.getType() == ScheduleEntity.SCHEDULE) {

                ScheduleEntityUtils.printlnSchedule(item);

            mattRelFatherDesc.setVisibility(View.VISIBLE);
            if("ad".equals(item.getTodosubtype())){//全天
                StringBuilder mDscBuilder = new StringBuilder("日程：");
                String timeDesc = DateTimeUtils.getAllDateStr(item);
                mDscBuilder.append(timeDesc);
                LogUtils.d(mDscBuilder);
                // Only one detail is appended, in this order of priority: remark, then address,
                // then picture count. Newlines in the remark become spaces so the description
                // stays on one line.
                if (!TextUtils.isEmpty(item.getRemark())) {
                    mDscBuilder.append(item.getRemark().replaceAll("\\n", " "));
                } else if (!TextUtils.isEmpty(item.getAddress())) {
                    mDscBuilder.append(item.getAddress());
                } else if (ScheduleHelperUtils.getPicInfos(item.getPicinfo()).size() > 0) {
                    mDscBuilder.append(String.format("包含%d张图片", ScheduleHelperUtils.getPicInfos(item.getPicinfo()).size()));
                }
                //这里一般不会发生，如果发生了，应该是时间转换的时候出现了异常问题
                if(!TextUtils.isEmpty(mDscBuilder)&&mDscBuilder.toString().endsWith("：")){
                    // When the time string is empty and no detail was appended, the builder is
                    // just the prefix and its colon. Removing the colon leaves the bare prefix.
                    // replace removes every full-width colon in the text, not only the trailing
                    // one.
                    StringBuilder builder = new StringBuilder(mDscBuilder.toString().replace("：", ""));
                    mattRelFatherDesc.setText(builder);
                }else{
                    mattRelFatherDesc.setText(mDscBuilder);
                }
            }else if ("d".equals(item.getTodosubtype()) && item.getDuration() > 0) {//时长
                try {
                    String durationDateStr = DateTimeUtils.getDurationDateStr(item,false);
                    String mscDesc = "日程：" + durationDateStr;
                    if (!TextUtils.isEmpty(item.getRemark())) {
                        mscDesc += item.getRemark().replaceAll("\\n", " ");
                    } else if (!TextUtils.isEmpty(item.getAddress())) {
                        mscDesc += item.getAddress();
                    } else if (ScheduleHelperUtils.getPicInfos(item.getPicinfo()).size() > 0) {
                        mscDesc += String.format("包含%d张图片", ScheduleHelperUtils.getPicInfos(item.getPicinfo()).size());
                    }

                    //这里一般不会发生，如果发生了，应该是时间转换的时候出现了异常问题
                    if(!TextUtils.isEmpty(mscDesc)&&mscDesc.endsWith("：")){
                        mattRelFatherDesc.setText(mscDesc.replace("：",""));
                    }else{
                        mattRelFatherDesc.setText(mscDesc);
                    }
                } catch (Exception e) {
                    // If formatting fails, the stack trace is printed and the description text is
                    // not set during this bind.
                    e.printStackTrace();
                }
            }else {//普通
                try {
                    DateTime dateTime = DateUtils.transformYYYYMMddHHmm2Date(item.getTodotime());
                    String builder;
                    // The year is left out when it matches the current year ("MM/dd EE HH:mm") and
                    // included otherwise ("yyyy/MM/dd EE HH:mm"). EE gives the short day name in
                    // the default locale.
                    if(dateTime.getYear() == DateTime.now().getYear()){
                        builder = "日程：" + dateTime.toString("MM/dd EE HH:mm");
                    }else {
                        builder = "日程：" + dateTime.toString("yyyy/MM/dd EE HH:mm");
                    }

                    if (!TextUtils.isEmpty(item.getRemark())) {
                        builder += item.getRemark().replaceAll("\\n", " ");
                    } else if (!TextUtils.isEmpty(item.getAddress())) {
                        builder += item.getAddress();
                    } else if (ScheduleHelperUtils.getPicInfos(item.getPicinfo()).size() > 0) {
                        builder += String.format("包含%d张图片", ScheduleHelperUtils.getPicInfos(item.getPicinfo()).size());
                    }
                    //这里一般不会发生，如果发生了，应该是时间转换的时候出现了异常问题
                    if(!TextUtils.isEmpty(builder)&&builder.endsWith("：")){
                        mattRelFatherDesc.setText(builder.replace("：", ""));
                    }else{
                        mattRelFatherDesc.setText(builder);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }else if (item.getType() == ScheduleEntity.TODO) {
            mattRelFatherDesc.setVisibility(View.VISIBLE);
            // The prefix alone is the default. If no remark, address or picture is present, it
            // stays as the prefix and colon, and the colon is stripped below.
            String listDesc="清单：";
            if (!TextUtils.isEmpty(item.getRemark())) {
                listDesc = "清单：" + item.getRemark().replaceAll("\\n", " ");
            } else if (!TextUtils.isEmpty(item.getAddress())) {
                listDesc = "清单：" + item.getAddress();
            } else if (ScheduleHelperUtils.getPicInfos(item.getPicinfo()).size() > 0) {
                listDesc = "清单：" + String.format("包含%d张图片", ScheduleHelperUtils.getPicInfos(item.getPicinfo()).size());
            }
            if(!TextUtils.isEmpty(listDesc)&&listDesc.endsWith("：")){
                mattRelFatherDesc.setText(listDesc.replace("：",""));
            }else{
                mattRelFatherDesc.setText(listDesc);
            }
        }else {
            // Other entity types have no description line.
            mattRelFatherDesc.setVisibility(View.GONE);
        }
    }



    /**
     * Binds a child row; unlike parent rows, it uses the full title and applies no keyword
     * highlighting.
     */
    private void childView(BaseViewHolder holper, ScheduleEntity item) {
        ImageView mattRelChildCheckbox = holper.getView(R.id.item_recycle_father_checkbox);
        TextView mattRelChildTitle = holper.getView(R.id.item_recycle_child_title);
        TextView mattRelChildTime = holper.getView(R.id.item_recycle_time);

        mattRelChildTitle.setText(item.getTitle());

        mattRelChildCheckbox.setSelected(item.isSelcted());
        if(mattRelChildCheckbox.isSelected()) {
            mattRelChildCheckbox.setImageDrawable(SkinCompatResources.getDrawable(mContext, R.drawable.matter_icon_checkbox_sel));
        }else {
            mattRelChildCheckbox.setImageDrawable(SkinCompatResources.getDrawable(mContext, R.drawable.matter_icon_checkbox_unsel));
        }

        // A time is shown only for subtype "s", using the same current-year rule as the parent's
        // plain schedule branch. Every other subtype hides the time view.
        if("s".equals(item.getTodosubtype())){
            try {
                DateTime dateTime = DateUtils.transformYYYYMMddHHmm2Date(item.getTodotime());
                if(dateTime.getYear() == DateTime.now().getYear()){
                    mattRelChildTime.setText(dateTime.toString("MM/dd EE HH:mm"));
                }else {
                    mattRelChildTime.setText(dateTime.toString("yyyy/MM/dd EE HH:mm"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            mattRelChildTime.setVisibility(View.VISIBLE);
        }else {
            mattRelChildTime.setVisibility(View.GONE);
        }


        final int layoutPosition = holper.getLayoutPosition();
        int  nextPosition = layoutPosition+1;
        if(nextPosition < getData().size()){
            ScheduleEntity nextEntity = getData().get(nextPosition);
            TextUtils.equals(nextEntity.getTodotype(),"p1");
        }
    }



    /**
     * Maps a repeat code to its display label. "fd", "fw" and "fm" share one custom-repeat label,
     * and null, empty or unrecognised codes return "", which the caller uses to hide the
     * description.
     */
    private String getRepeateTypeString(String repeateType) {
        if(TextUtils.isEmpty(repeateType)){
            return "";
        }
        switch (repeateType) {
            case "d":
                return "每天重复";
            case "w":
                return "每周重复";
            case "m":
                return "每月重复";
            case "sp":
                return "任意多天";
            case "fd":
            case "fw":
            case "fm":
                    return "自定义重复";
        }
        return "";
    }
}
