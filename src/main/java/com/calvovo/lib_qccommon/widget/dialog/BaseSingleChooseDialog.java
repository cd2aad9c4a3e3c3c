/*
 * Bottom-anchored dialog that shows a list of RelationResult values on a single wheel and reports
 * the chosen one. The constructor only stores the list. onCreate inflates the layout, builds the
 * wheel labels from each result's value and preselects the last entry marked default. Confirm
 * dismisses the dialog and then passes the result at the wheel's current index to the registered
 * listener, while cancel only dismisses. Setters that touch views, such as setCyclic or
 * setTitleTips, need onCreate to have run, since the view fields stay null until then.
 */
package com.calvovo.lib_qccommon.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.calvovo.lib_qccommon.DatePickHelper;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.model.RelationResult;

import java.util.ArrayList;
import java.util.List;

public class BaseSingleChooseDialog extends Dialog implements View.OnClickListener {
    private DatePickHelper helper = new DatePickHelper();
    /**
     * Index preselected on the wheel. It stays 0 when no result is marked default, and if several
     * are marked, the last one wins.
     */
    private int default_index = 0;
    private boolean isCyclic = true;
    private Context context;
    private TextView tvCancel;
    private TextView tvConfirm;
    private LinearLayout dateLinear;
    private TextView tvTips;
    private BaseSingleChooseDialog.OnRelationPickerSelectListner onRelationPickerSelectListner;
    private WheelView wvRelation;
    private List<RelationResult> relationResults;
    private ArrayList<String> relation;

    public BaseSingleChooseDialog(Context context, List<RelationResult> relationResults) {
        super(context, R.style.loadDialog);
        this.context = context;
        this.relationResults = relationResults;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_relation_choose);
        initRes();
        initListenner();
    }

    private void initRes() {
        Window dialogWindow = getWindow();
        //设置Dialog弹出来的时候停顿在底部
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置Dialog 关闭和弹出时候的动画
        dialogWindow.setWindowAnimations(R.style.dialog_anim_style);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvTips = (TextView) findViewById(R.id.tv_tips);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        dateLinear = (LinearLayout) findViewById(R.id.date_linear);

        //关系
        wvRelation = (WheelView) findViewById(R.id.wv_relation);
        // Labels are added in the same order as relationResults, so a wheel index maps straight
        // back to the result list on confirm; e.g. defaults at indexes 1 and 3 leave default_index
        // at 3.
        relation = new ArrayList<>();
        for (int i = 0; i < relationResults.size(); i++) {
            RelationResult result = relationResults.get(i);
            if (result.isDefault()) {
                default_index = i;
            }
            relation.add(result.getValue());
        }
        wvRelation.setAdapter(new ArrayWheelAdapter<String>(relation));
        wvRelation.setCurrentItem(default_index);
        wvRelation.setCyclic(true);

    }

    private void initListenner() {
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onRelationPickerSelectListner != null) {
                    // The dialog is dismissed before the listener is notified, and the wheel's
                    // current index is used directly on relationResults, relying on the one-to-one
                    // label list built in initRes.
                    onRelationPickerSelectListner.OnRelationPickerSelect(relationResults.get(wvRelation.getCurrentItem()));
                }
            }
        });
    }

    /**
     * wvRelation is assigned in initRes, so this needs the dialog to have been created first; it
     * returns this for chaining.
     */
    public BaseSingleChooseDialog setCyclic(boolean cyclic) {
        isCyclic = cyclic;
        wvRelation.setCyclic(cyclic);
        return this;
    }

    /**
     * The position is passed to the wheel as given and should lie within the size of the result
     * list.
     */
    public void setWeelDefaultSelect(int position) {
        wvRelation.setCurrentItem(position);
    }

    public BaseSingleChooseDialog setTitleTips(String str) {
        tvTips.setText(str);
        return this;
    }

    /**
     * Makes two extra text views from the layout visible; returns this for chaining.
     */
    public BaseSingleChooseDialog showText() {
        findViewById(R.id.tv_text_front).setVisibility(View.VISIBLE);
        findViewById(R.id.tv_text_behind).setVisibility(View.VISIBLE);
        return this;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Only one listener is kept, so a later call replaces the earlier one.
     */
    public BaseSingleChooseDialog setOnRelationPickerSelectListner(BaseSingleChooseDialog.OnRelationPickerSelectListner onRelationPickerSelectListner) {
        this.onRelationPickerSelectListner = onRelationPickerSelectListner;
        return this;
    }

    // 关系选择接口
    public interface OnRelationPickerSelectListner {
        void OnRelationPickerSelect(RelationResult relationResult);
    }
}
