/*
 * Binds ScheduleSearchBean rows for a search list, where each row shows a title, an icon coloured
 * from its classify entry, and counts of finished and unfinished items. The bean id is used as a
 * classify id both for the colour lookup and for the icon.
 */
package com.calvovo.lib_qccommon.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.model.ClassifyList;
import com.calvovo.lib_qccommon.model.ScheduleSearchBean;
import com.calvovo.lib_qccommon.utils.DrawableUtils;
import com.calvovo.lib_qccommon.utils.ScheduleUtilsNew;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.library.adapter.CommonBaseAdapter;
import com.calvovo.library.adapter.ViewHolder;
import com.calvovo.library.utils.DpPxConvertUtil;

import java.util.List;

/**
 * @describe: 记事搜索界面适配器
 */
public class SearchAdapter extends CommonBaseAdapter<ScheduleSearchBean> {
    public SearchAdapter(List<ScheduleSearchBean> list, Context context, int res) {
        super(list, context, res);
    }

    @Override
    protected void convert(int position, View convertView, ViewGroup parent) {
        TextView mTitle = ViewHolder.get(convertView, R.id.search_title);
        ImageView mImage = ViewHolder.get(convertView, R.id.search_image);
        TextView mFinish = ViewHolder.get(convertView, R.id.search_finish);
        TextView mUnFinish = ViewHolder.get(convertView, R.id.search_unfinish);
        ScheduleSearchBean scheduleSearchBean = data.get(position);
        mTitle.setText(scheduleSearchBean.getTitle());

        ClassifyList.ListBean listBean = ScheduleUtilsNew.getClassListBeanByClassifyId(String.valueOf(scheduleSearchBean.getId()));
        // The background is set only when the classify entry, its extra params and its colour all
        // exist; Color.parseColor throws IllegalArgumentException if the stored default colour
        // string is malformed.
        if (listBean != null && listBean.getExtParams() != null && listBean.getExtParams().getColor()!=null) {
            // The same default colour is passed as both colour arguments, with a 360 dp radius
            // converted to pixels.
            mImage.setBackground(DrawableUtils.getRoundedGraudalDrawable(DpPxConvertUtil.dip2px(context, 360),
                    Color.parseColor(listBean.getExtParams().getColor().getDefaultColor()), Color.parseColor(listBean.getExtParams().getColor().getDefaultColor())));
        }
        // The id is converted with StringUtils.parseLong here, while the colour lookup above uses
        // its String form.
        mImage.setImageResource(ScheduleUtilsNew.getClassifyManagerIcon(StringUtils.parseLong(scheduleSearchBean.getId())));
        mFinish.setText(String.format("完成:%d", scheduleSearchBean.getFinished()));
        mUnFinish.setText(String.format("未完成:%d", scheduleSearchBean.getUnfinished()));
    }
}
