/*
 * Shows a fixed, four-step guide to turning an uploaded screenshot into courses. The constructor
 * builds the steps, wraps them in a SchoolTimeSpaceAdapter and attaches that adapter to the
 * inherited recyclerView. setListener then routes the adapter's item clicks and child clicks to a
 * RecycleViewListenner. Listeners are attached to the adapter made in the constructor, so
 * setListener works only once construction has finished.
 */
package com.calvovo.ui.itemview.schooltimespace;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvovo.ui.itemview.RecycleViewListenner;
import com.calvovo.ui.itemview.base.ListItemUIHolder;

import java.util.ArrayList;
import java.util.List;

public class SchoolTimeSpaceHolder extends ListItemUIHolder implements SchoolTimeSpaceUIAPI<SchoolTimeSpaceBean>{
    /**
     * Assigned once in initRecycleViewData and never replaced, so every listener set later
     * attaches to this adapter.
     */
    SchoolTimeSpaceAdapter schoolTimeSpaceAdapter;
    public SchoolTimeSpaceHolder(Context context) {
        super(context);
        // This runs after super(context), so it relies on the superclass constructor having
        // already prepared recyclerView.
        initRecycleViewData();
    }
    /**
     * Builds a new list on every call. The order of the add calls sets the step numbers the
     * adapter displays, with the first bean as step 1.
     */
    private void initRecycleViewData(){
        List<SchoolTimeSpaceBean> list=new ArrayList<>();
        SchoolTimeSpaceBean schoolTimeSpaceBean=new SchoolTimeSpaceBean();
        schoolTimeSpaceBean.setTitle("上传图片");
        schoolTimeSpaceBean.setDetail("上传包含课程名称、上课教室、特殊字符@的截图，如 下图示例");
        list.add(schoolTimeSpaceBean);

        schoolTimeSpaceBean=new SchoolTimeSpaceBean();
        schoolTimeSpaceBean.setTitle("调整识别范围");
        schoolTimeSpaceBean.setDetail("务必调整至示例中的有效区域，提高准确率");
        list.add(schoolTimeSpaceBean);

        schoolTimeSpaceBean=new SchoolTimeSpaceBean();
        schoolTimeSpaceBean.setTitle("系统识别");
        schoolTimeSpaceBean.setDetail("识别图片中的课程信息，耐心等待");
        list.add(schoolTimeSpaceBean);

        schoolTimeSpaceBean=new SchoolTimeSpaceBean();
        schoolTimeSpaceBean.setTitle("识别成功，批量添加课程");
        schoolTimeSpaceBean.setDetail("识别成功后，按顺序填写课程剩余信息");
        list.add(schoolTimeSpaceBean);

        schoolTimeSpaceAdapter=new SchoolTimeSpaceAdapter(list);
        // Attaching the adapter here means the steps render as soon as the holder is shown.
        // Neither a listener nor later data is needed for that.
        recyclerView.setAdapter(schoolTimeSpaceAdapter);
    }

    @Override
    public void setListener(RecycleViewListenner listener) {
        // The adapter is set in the constructor, so the check passes once construction has
        // succeeded. If it is null, the call does nothing.
        if (schoolTimeSpaceAdapter!=null){
            // Passing a null listener is accepted: the listener is checked on each click, so
            // clicks are simply dropped. Calling setListener again installs new adapter callbacks
            // in place of the previous ones.
            schoolTimeSpaceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (listener!=null)
                        listener.setonItemClick(view,position);
                }
            });
            // Child clicks fire only for child views the adapter registers for them, and this
            // adapter registers none in the code here.
            schoolTimeSpaceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (listener!=null)
                        listener.setOnItemChildClick(view,position);
                }
            });
        }
    }
}
