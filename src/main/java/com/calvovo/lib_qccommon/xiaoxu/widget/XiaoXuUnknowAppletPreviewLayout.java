/*
 * Offers fallback actions when the input was not understood. The schedule and memo entries
 * resubmit the original text to SemanticEngineUtils, each with its own fixed app id string. Other
 * opens an add-or-update dialog, suggestion opens a help dialog, and all navigates to a router
 * path. initData stores the decoded bean that these handlers read, so it must run before any tap.
 * It also restores the suggestion entry, which the help dialog's operate callback swaps for the
 * help entry.
 */
package com.calvovo.lib_qccommon.xiaoxu.widget;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.model.BaseDecodeResult;
import com.calvovo.lib_qccommon.widget.XiaoXuAppletAddOrUpdateDialog;
import com.calvovo.lib_qccommon.widget.XiaoXuAppletHelpDialog;
import com.calvovo.lib_qccommon.xiaoxu.utils.SemanticEngineUtils;
import com.calvovo.library.base.BaseApplication;

/**
 * 小序无法推测时对应的预览布局
 */
public class XiaoXuUnknowAppletPreviewLayout extends BaseAppletPreviewLayout {

    private View mQcTvAddSchedule;
    private View mQcTvAddMemo;
    private View mQcTvAddOther;
    private View mQcTvSuggestion;
    private View mQcTvHelp;
    private View mQcTvAll;

    /**
     * Set by initData; the schedule, memo and other handlers read it directly, so initData must
     * come before any tap.
     */
    private BaseDecodeResult.DecodeAppletBean mDecodeAppletBean;
    /**
     * Created on first use and reused afterwards, so its listener is attached only once.
     */
    private XiaoXuAppletHelpDialog mXiaoXuAppletHelpDialog;

    @Override
    protected int getContentLayout() {
        return R.layout.layout_xiaoxu_applet_preview;
    }

    @Override
    protected void setUpView(View view) {
        // Hidden once at setup; initData does not hide it again.
        hideBottom();
        mQcTvAddSchedule = view.findViewById(R.id.qc_tv_add_schedule);
        mQcTvAddMemo = view.findViewById(R.id.qc_tv_add_memo);
        mQcTvAddOther = view.findViewById(R.id.qc_tv_add_other);
        mQcTvSuggestion = view.findViewById(R.id.qc_tv_suggestion);
        mQcTvHelp = view.findViewById(R.id.qc_tv_help);
        mQcTvAll = view.findViewById(R.id.qc_tv_all);
        mQcTvAddSchedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resubmits the user's original text together with the fixed app id string shown
                // below.
                SemanticEngineUtils.loadInputSemanticRecordingWithAppIdWithLogic(mContext, mDecodeAppletBean.getOriginText(),
                        "49");
            }
        });
        mQcTvAddMemo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same path as the schedule entry, differing only in the app id string passed.
                SemanticEngineUtils.loadInputSemanticRecordingWithAppIdWithLogic(mContext, mDecodeAppletBean.getOriginText(),
                        "36");
            }
        });
        mQcTvAddOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showXiaoXuAppletAddOrUpdateDialog();
            }
        });
        mQcTvSuggestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showXiaoXuAppletHelpDialog();
            }
        });
        mQcTvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation goes through ARouter by path, so the target is resolved at runtime by
                // the router.
                ARouter.getInstance().build("/util/ai_help").navigation();
            }
        });
    }

    @Override
    public void initData(Object object,  BaseDecodeResult.DecodeAppletBean decodeAppletBean) {
        titleTv.setText("小序不知道您的意思，猜您想？");
        mDecodeAppletBean = decodeAppletBean;
        // Undoes any swap made by the help dialog's onOperate, so each new result shows the
        // suggestion entry again.
        mQcTvHelp.setVisibility(View.GONE);
        mQcTvSuggestion.setVisibility(View.VISIBLE);
    }

    //新增
    private void showXiaoXuAppletAddOrUpdateDialog() {
        // The dialog is built on the current activity from BaseApplication rather than on
        // mContext, seeded with the original text.
        XiaoXuAppletAddOrUpdateDialog dialog = new XiaoXuAppletAddOrUpdateDialog(BaseApplication.getInstance().getCurActivity(), mDecodeAppletBean.getOriginText());
        dialog.show();
        // setData runs after show, passing null for the first two arguments and a list built from
        // getUnknownDataList.
        dialog.setData(null, null, XiaoXuAppletAddOrUpdateDialog.getUnknownDataList(mContext));
    }

    private void showXiaoXuAppletHelpDialog() {
        if (mXiaoXuAppletHelpDialog == null) {
            // Built on the activity current at first use; later calls reuse this instance.
            mXiaoXuAppletHelpDialog = new XiaoXuAppletHelpDialog(BaseApplication.getInstance().getCurActivity());
            mXiaoXuAppletHelpDialog.setOnOperateListener(new XiaoXuAppletHelpDialog.OnOperateListener() {
                @Override
                public void onOperate() {
                    // After the user acts in the help dialog, the help entry replaces the
                    // suggestion entry until the next initData.
                    mQcTvHelp.setVisibility(View.VISIBLE);
                    mQcTvSuggestion.setVisibility(View.GONE);
                }
            });
        }
        mXiaoXuAppletHelpDialog.show();
        // Set on every show so a reused dialog carries the latest result's original text.
        if (mDecodeAppletBean != null) {
            mXiaoXuAppletHelpDialog.setOG(mDecodeAppletBean.getOriginText());
        }
    }
}
