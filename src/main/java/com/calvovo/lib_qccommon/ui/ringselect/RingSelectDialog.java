/*
 * Bottom-sheet dialog that lists rings using RingSelectAdapter, lets the user preview one and
 * reports the choice. The caller sets texts, data and a listener before the dialog is shown.
 * setUpView builds the adapter, setUpData pushes the texts and list into it, and setListenner
 * wires the buttons and row taps. Tapping a row's "use" button makes that ring the only selected
 * one and plays it through AudioPlayer. Save hands the last picked ring to onConfirm. Dismissal
 * stops playback unless AudioPlayer.sIsRecordStopMusic is set.
 */
package com.calvovo.lib_qccommon.ui.ringselect;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.utils.AudioPlayer;
import com.calvovo.library.base.BaseBottomSheetFragment;
import com.calvovo.library.base.BasePermissionsActivity;
import com.calvovo.ui.pagerandindex.bean.FoucesRingBean;

import java.util.ArrayList;
import java.util.List;

public class RingSelectDialog extends BaseBottomSheetFragment {
    private String leftText = "取消";
    private String rightText = "保存";
    private String title = "选择铃声";
    private TextView mQcTvCancel;
    private TextView mQcTvOk;
    private TextView mQcTvTitle;
    private RingSelectedDialogListener mRingSelectedDialogListener;
    /**
     * Last ring picked through a "use" tap; it stays null until one is tapped, and onConfirm
     * receives null in that case.
     */
    private FoucesRingBean foucesRingBean;
    private RingSelectAdapter mAdapter;
    /**
     * Filled by setData and passed to the adapter in setUpData.
     */
    private List<MultiItemEntity> data;

    public void setRingSelectedDialogListener(RingSelectedDialogListener ringSelectedDialogListener) {
        mRingSelectedDialogListener = ringSelectedDialogListener;
    }

    @Override
    protected int generateLayout() {
        return R.layout.dialog_ring_select_layout;
    }

    @Override
    protected void setUpView(View view) {
        RecyclerView musicRecylcerView = (RecyclerView) view.findViewById(R.id.music_recylcerView);
        mQcTvCancel = view.findViewById(R.id.qc_tv_cancel);
        mQcTvOk = view.findViewById(R.id.qc_tv_ok);
        mQcTvTitle = view.findViewById(R.id.qc_tv_title);
        // The host activity must be a BasePermissionsActivity, otherwise this cast throws
        // ClassCastException.
        mAdapter = new RingSelectAdapter((BasePermissionsActivity) getActivity());
        mAdapter.bindToRecyclerView(musicRecylcerView);
        musicRecylcerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        musicRecylcerView.setAdapter(mAdapter);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Playback is stopped on dismiss only when sIsRecordStopMusic is false.
        if (!AudioPlayer.sIsRecordStopMusic) {
            AudioPlayer.getInstance(getActivity()).stop();
        }
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {
        // The text setters only take effect if they are called before this runs; later calls do
        // not update the views.
        mQcTvCancel.setText(leftText);
        mQcTvOk.setText(rightText);
        mQcTvTitle.setText(title);
        mAdapter.setNewData(data);
    }

    @Override
    protected void setListenner() {
        mQcTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mRingSelectedDialogListener != null) {
                    mRingSelectedDialogListener.onCancel(RingSelectDialog.this);
                }
            }
        });

        mQcTvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mRingSelectedDialogListener != null) {
                    mRingSelectedDialogListener.onConfirm(RingSelectDialog.this, foucesRingBean);
                }
            }
        });

        /**
         * 试听
         */
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_use) {
                    foucesRingBean = (FoucesRingBean) mAdapter.getItem(position);

                    // 选中同一个不刷新
                    if(foucesRingBean.isSelected()){
                        return;
                    }

                    // 播放试听首先需要逻辑上的重置
                    List<MultiItemEntity> list = mAdapter.getData();
                    // Clears every ring's flag so that only one stays selected; header rows are
                    // skipped by the instanceof check.
                    for (MultiItemEntity item : list) {
                        if (item instanceof FoucesRingBean)
                            ((FoucesRingBean) item).setSelected(false);
                    }
                    foucesRingBean.setSelected(true);
                    // Rebinding makes the selected row show the in-use marker and the other rows
                    // show their download or "use" state again.
                    mAdapter.notifyDataSetChanged();
                    if ("1".equals(foucesRingBean.getType())) {
                        if (!TextUtils.isEmpty(foucesRingBean.getUrl())) {
                            AudioPlayer.getInstance(getContext()).play(foucesRingBean.getUrl(), false, false);

                        } else {
                            // A type "1" ring with no URL plays a raw resource named by
                            // getLocalUrlResource; getIdentifier returns 0 when no such resource
                            // exists.
                            int identifier = getContext().getResources().getIdentifier(foucesRingBean.getLocalUrlResource(), "raw", getContext().getPackageName());
                            AudioPlayer.getInstance(getContext()).playRaw(identifier, false, false);
                        }
                    } else {
                        // Other ring types are always played from their URL.
                        AudioPlayer.getInstance(getContext()).play(foucesRingBean.getUrl(), false, false);
                    }
                }
            }
        });
    }

    /**
     * 左侧文字
     *
     * @param leftText
     */
    public void setLeftBtnText(String leftText) {
        this.leftText = leftText;
    }

    /**
     * 右边文字
     *
     * @param rightText
     */
    public void setRightBtnText(String rightText) {
        this.rightText = rightText;
    }

    /**
     * 标题
     *
     * @param title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setData(List<FoucesRingBean> data) {
        // Copies the list so it can be held as MultiItemEntity; the beans themselves are shared,
        // so selection flags set here also change the caller's objects.
        this.data = new ArrayList<>(data);
    }

    /**
     * Callbacks for the two buttons; this class does not dismiss itself on either one, so the
     * listener must do that.
     */
    public interface RingSelectedDialogListener {

        void onCancel(DialogFragment dialog);

        void onConfirm(DialogFragment dialog, FoucesRingBean foucesRingBean);
    }
}
