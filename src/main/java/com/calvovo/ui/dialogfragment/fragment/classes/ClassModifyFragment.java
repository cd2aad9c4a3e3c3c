/*
 * Bottom sheet for deleting a class: the user either picks another class from the list to move its
 * contents into, or taps the bottom row to delete the class and clear its contents. Views are
 * found in setUpView, arguments are read and the adapter built in setUpData, and setListenner then
 * wires the clicks, so it needs setUpData to have run first. Each choice is reported to the
 * listener, if one is set, and then the sheet dismisses.
 */
package com.calvovo.ui.dialogfragment.fragment.classes;

import android.content.Context;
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

public class ClassModifyFragment extends BaseBottomSheetFragment {

    private View deleteView;
    private RelativeLayout llTitle;
    private TextView closeIv;
    private TextView titleText;
    private TextView confirm;
    private RecyclerView rvRemind;
    private TextView tvDeleteAll;
    private ClassDeleteAdapter remindNoticeAdapter;
    private OnClassFragmentClickListener onClassFragmentClickListener;
    /**
     * The class being deleted, passed as the first argument of every listener callback; it stays
     * null if CLASSIFY_BEAN was not supplied.
     */
    private ClassesData classesData;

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
        tvDeleteAll = viewPar.findViewById(R.id.tv_delete_all);
        deleteView = viewPar.findViewById(R.id.rl_bottom_all);
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {
        // Arguments must be set before the sheet is shown, since a null getArguments() would throw
        // here; BASE_BEAN holds the classes offered as move targets.
        ArrayList<ClassesData> remindDataList = getArguments().getParcelableArrayList("BASE_BEAN");
        classesData = getArguments().getParcelable("CLASSIFY_BEAN");
        // Without CLASSIFY_BEAN both texts keep the layout's own wording.
        if (classesData != null) {
            tvDeleteAll.setText("删除" + classesData.getTitle() + "，并将内容清空");
            titleText.setText("删除" + classesData.getTitle() + "，并将内容迁移至");
        }
        rvRemind.setLayoutManager(new LinearLayoutManager(getActivity()));
        remindNoticeAdapter = new ClassDeleteAdapter(remindDataList);
        rvRemind.setAdapter(remindNoticeAdapter);
    }

    @Override
    protected void setListenner() {
        remindNoticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped class becomes newData; the sheet dismisses even when no listener is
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

        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClassFragmentClickListener != null) {
                    onClassFragmentClickListener.onDeleteAll(classesData);
                }
                dismiss();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that implements the listener replaces any listener given earlier through the
        // setter; any other host leaves that listener in place.
        if (context instanceof OnClassFragmentClickListener) {
            onClassFragmentClickListener = (OnClassFragmentClickListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the listener whichever way it was set, so after a detach a listener has to be
        // supplied again.
        onClassFragmentClickListener = null;
    }

    public void setOnClassFragmentClickListener(OnClassFragmentClickListener onClassFragmentClickListener) {
        this.onClassFragmentClickListener = onClassFragmentClickListener;
    }
}
