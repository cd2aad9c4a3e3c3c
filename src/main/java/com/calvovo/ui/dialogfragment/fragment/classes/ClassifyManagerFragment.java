/*
 * Bottom sheet for choosing a class, reusing the class-delete layout: the title becomes a
 * choose-class prompt and the bottom row becomes an add action with its icon shown. setUpView
 * retitles the views, setUpData reads the arguments and builds the adapter, and setListenner,
 * which needs that adapter, wires clicks that report to the listener from the setter and then
 * dismiss. Dismissal is also forwarded from onDismiss to an optional dismiss listener.
 */
package com.calvovo.ui.dialogfragment.fragment.classes;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dourong.ui.R;
import com.calvovo.library.base.BaseBottomSheetFragment;
import com.calvovo.ui.dialogfragment.adapter.ClassDeleteAdapter;
import com.calvovo.ui.dialogfragment.bean.ClassesData;

import java.util.ArrayList;

public class ClassifyManagerFragment extends BaseBottomSheetFragment {
    private RelativeLayout llTitle;
    private TextView closeIv;
    private TextView titleText;
    private TextView confirm;
    private RecyclerView rvRemind;
    private TextView tvDeleteAll;
    private View mQcLlAddZoom;
    private ClassDeleteAdapter remindNoticeAdapter;
    private OnClassifyManagerClickListener onClassFragmentClickListener;
    private RelativeLayout rl_bottom_all;
    /**
     * Never assigned in this class, so it stays null and onMoveToOtherClass always receives null
     * as oldData.
     */
    private ClassesData classesData;
    private OnClassifyDialogDismissListener onClassifyDialogDismissListener;

    @Override
    protected int generateLayout() {
        return R.layout.fragment_classes_delete;
    }

    @Override
    protected void setUpView(View viewPar) {
        llTitle = viewPar.findViewById(R.id.ll_title);
        closeIv = viewPar.findViewById(R.id.close_iv);
        titleText = viewPar.findViewById(R.id.title_text);
        confirm = viewPar.findViewById(R.id.confirm);
        rvRemind = viewPar.findViewById(R.id.rv_remind);
        mQcLlAddZoom = viewPar.findViewById(R.id.qc_ll_add_zoom);
        viewPar.findViewById(R.id.iv_add_icon).setVisibility(View.VISIBLE);
        tvDeleteAll = viewPar.findViewById(R.id.tv_delete_all);
        rl_bottom_all = (RelativeLayout) viewPar.findViewById(R.id.rl_bottom_all);
        // These texts replace the layout's delete wording so the shared layout reads as a picker
        // with an add action.
        titleText.setText("选择分类");
        tvDeleteAll.setText("添加");
        tvDeleteAll.setTextColor(Color.parseColor("#FF232323"));
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

        // The add area shows unless KEY_CLASSIFY_SHOW_ADD is passed as false; a missing key counts
        // as true.
        boolean cllassShowAdd = getArguments().getBoolean("KEY_CLASSIFY_SHOW_ADD", true);
        mQcLlAddZoom.setVisibility(cllassShowAdd ? View.VISIBLE : View.GONE);

        // getArguments() must be non-null here; BASE_BEAN supplies the classes listed.
        ArrayList<ClassesData> remindDataList = getArguments().getParcelableArrayList("BASE_BEAN");
        rvRemind.setLayoutManager(new LinearLayoutManager(getActivity()));
        remindNoticeAdapter = new ClassDeleteAdapter(remindDataList);
        rvRemind.setAdapter(remindNoticeAdapter);
    }

    @Override
    protected void setListenner() {
        remindNoticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reports the tapped class as newData, then dismisses whether or not a listener is
                // set.
                ClassesData data = (ClassesData) remindNoticeAdapter.getData().get(position);
                if (onClassFragmentClickListener != null) {
                    onClassFragmentClickListener.onMoveToOtherClass(classesData, data);
                }
                dismiss();
            }
        });

        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        rl_bottom_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet closes after the add tap whether or not a listener is set.
                if (onClassFragmentClickListener != null) {
                    onClassFragmentClickListener.onAdd();
                }
                dismiss();
            }
        });
    }


    /**
     * The only way a listener is set here; unlike ClassModifyFragment, nothing is taken from the
     * host on attach.
     */
    public void setOnClassFragmentClickListener(OnClassifyManagerClickListener onClassFragmentClickListener) {
        this.onClassFragmentClickListener = onClassFragmentClickListener;
    }

    public void setOnClassifyDialogDismissListener(OnClassifyDialogDismissListener onClassifyDialogDismissListener) {
        this.onClassifyDialogDismissListener = onClassifyDialogDismissListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs the base dismissal first, then notifies the optional dismiss listener.
        super.onDismiss(dialog);
        if (onClassifyDialogDismissListener != null) {
            onClassifyDialogDismissListener.onDismiss();
        }
    }
}
