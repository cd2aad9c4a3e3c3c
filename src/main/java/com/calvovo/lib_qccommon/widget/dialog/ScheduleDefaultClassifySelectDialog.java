/*
 * Bottom dialog for choosing a default classification from a list of the user's classifications,
 * read from JSON stored in UserInfoPref, plus a follow-the-last-added option. Tapping a row sends
 * that row's classifyId, parsed to a long, to the listener; tapping the follow icon sends -1.
 * Either choice then dismisses, and the cancel text dismisses without a callback.
 * setAdapterSelectClassifyId marks the current choice and depends on the views and adapter that
 * onCreate creates.
 */
package com.calvovo.lib_qccommon.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.model.ClassifyExtParams;
import com.calvovo.lib_qccommon.model.ClassifyList;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.ScheduleUtilsNew;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.library.R;
import com.calvovo.library.utils.GsonUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ScheduleDefaultClassifySelectDialog extends Dialog {
    private RecyclerView recyclerView;
    private ClassifySelectAdapter adapter;
    private BottomSheetBehavior<FrameLayout> behavior;
    private TextView cancelTv;
    private ImageView followBeforeIv;
    private OnClassifySelectListener listener;
    public ScheduleDefaultClassifySelectDialog(Context context) {
        super(context, R.style.TransparentBottomSheetStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.calvovo.lib_qccommon.R.layout.dialog_default_importance_select);
        Window window = getWindow();
        // Clearing the decor padding and setting the width to MATCH_PARENT lets the content span
        // the screen width; onStart then pins it to the bottom.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        cancelTv = findViewById(com.calvovo.lib_qccommon.R.id.dialog_default_imp_cancel_tv);
        recyclerView = findViewById(com.calvovo.lib_qccommon.R.id.dialog_default_imp_recycleView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        followBeforeIv = findViewById(com.calvovo.lib_qccommon.R.id.dialog_default_imp_follow_iv);
        TextView followTv = findViewById(com.calvovo.lib_qccommon.R.id.dialog_default_imp_follow_tv);
        followTv.setText("跟随上一次添加的分类");
        TextView topTv = findViewById(com.calvovo.lib_qccommon.R.id.dialog_default_imp_recycleView_top_tv);
        topTv.setText("指定分类");
        TextView title = findViewById(com.calvovo.lib_qccommon.R.id.dialog_title_tv);
        title.setText("选择默认分类");
        // initData must run before initListener, which attaches the item listener to the adapter
        // created there.
        initData();
        initListener();
    }

    /**
     * -1 is the same value the follow icon sends; it marks that icon and leaves the list
     * untouched. Any other id goes to the adapter, and all rows are redrawn. followBeforeIv is
     * bound in onCreate, so call this after the dialog is created.
     */
    public void setAdapterSelectClassifyId(long id) {
        if (id==-1){
            followBeforeIv.setSelected(true);
        }else {
            if (adapter!=null){
                adapter.setSelectImport(id);
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void initData() {
        // The TypeToken keeps the generic element type, so Gson builds ListBean objects.
        Type type = new TypeToken<ArrayList<ClassifyList.ListBean>>() {}.getType();
        ArrayList<ClassifyList.ListBean> list = (ArrayList<ClassifyList.ListBean>) GsonUtils.getInstance().fromJson(UserInfoPref.getInstance().getMineClassifyData(), type);
        adapter = new ClassifySelectAdapter(list);
        recyclerView.setAdapter(adapter);
    }

    private void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows are looked up by position in the adapter's data, and only ListBean items
                // notify the listener and dismiss.
                Object o = adapter.getData().get(position);
                if (o instanceof ClassifyList.ListBean) {
                    ClassifyList.ListBean listBean = (ClassifyList.ListBean) o;
                    if (listener!=null){
                        // The value sent comes from classifyId through StringUtils.parseLong.
                        listener.onSelect(StringUtils.parseLong(listBean.getClassifyId()));
                    }
                    dismiss();
                }
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        followBeforeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onSelect(-1);
                }
                dismiss();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
    }

    public void setOClassifySelectListener(OnClassifySelectListener listener) {
        this.listener = listener;
    }

    public interface OnClassifySelectListener {
        void onSelect(long id);
    }

    private static class ClassifySelectAdapter extends BaseQuickAdapter<ClassifyList.ListBean, BaseViewHolder> {
        /**
         * -1 marks no row, matching the follow-option value; callers set it with setSelectImport
         * and then call notifyDataSetChanged.
         */
        private long selectImport = -1;

        public long getSelectImport() {
            return selectImport;
        }

        public void setSelectImport(long selectImport) {
            this.selectImport = selectImport;
        }

        public ClassifySelectAdapter(@Nullable List<ClassifyList.ListBean> data) {
            super(com.calvovo.lib_qccommon.R.layout.item_classify_select_bottom, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ClassifyList.ListBean item) {
            // A failure while filling in the name, icon or tint is printed and the row continues,
            // so the selection icon below is still set. One example is a color string that
            // Color.parseColor cannot read.
            try {
                final ClassifyExtParams extParams = item.getExtParams();
                helper.setText(com.calvovo.lib_qccommon.R.id.tv_important_tips, item.getClassifyName());
                ImageView imageView = helper.getView(com.calvovo.lib_qccommon.R.id.imv_important_icon);
                imageView.setImageResource(ScheduleUtilsNew.getClassifyManagerHomeIcon_V2(item.getClassifyIcon()));
                // Tints only when the item carries a non-empty default color; otherwise the icon
                // keeps its own colors.
                if (extParams!=null&&extParams.getColor()!=null&&!TextUtils.isEmpty(extParams.getColor().getDefaultColor())){
                    imageView.setColorFilter(Color.parseColor(extParams.getColor().getDefaultColor()));
                }
                helper.addOnClickListener(com.calvovo.lib_qccommon.R.id.im_delete);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A row shows the checked icon when its getDataTodoClassifyId equals selectImport.
            // Both branches set an icon, so a recycled row never keeps an old mark.
            if (item.getDataTodoClassifyId() == selectImport) {
                helper.setImageResource(com.calvovo.lib_qccommon.R.id.imv_important_select, com.calvovo.lib_qccommon.R.drawable.uc_icon_click);
            } else {
                helper.setImageResource(com.calvovo.lib_qccommon.R.id.imv_important_select, com.calvovo.lib_qccommon.R.drawable.uc_icon_unclick);
            }
        }
    }
}
