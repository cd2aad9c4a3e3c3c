/*
 * Shows mini-program entries in two three-column grids: a visible list and a hidden list, both
 * filled by one list request during setup. The title-bar text toggles edit mode. Edit mode shows
 * the hidden grid when it has entries and turns on the +/- icons in both adapters. Tapping an icon
 * sends one status change. On success the tapped entry moves to the other adapter, the visible
 * list is saved as JSON in UserInfoPref, and a refresh string is posted on EventBus. clickPosition
 * and sapplistBean carry the tapped entry from the click to the reply. setUpViews must bind the
 * views before setUpDatas and setListenner use them.
 */
package com.calvovo.module_user.ui.applist;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.LittleProgram;
import com.calvovo.lib_qccommon.model.LittleProgramList;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.JumpUtils;
import com.calvovo.library.utils.PreventFastClickUtil;
import com.calvovo.lib_qccommon.widget.MainPageLayout;
import com.calvovo.lib_qccommon.widget.PlanDetailGuideDialog;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_user.R;
import com.calvovo.module_user.net.UserAPIService;
import com.calvovo.widget.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * desc   : 实用工具列表
 */

public class AppListActivity extends BaseTitleActivity {

    private RecyclerView recycleApplist;
    /**
     * Entry most recently tapped. The click handlers write it and the modify reply reads it to
     * know which entry to insert into the other list.
     */
    private LittleProgram.SapplistBean sapplistBean;
    private AppListAdapter appListAdapter;
    /**
     * Toggled by the title-bar text and copied into both adapters so their icons follow it.
     */
    private boolean isEditMode = false;
    private RecyclerView recycleApplistHide;
    private TextView tv_hide_list, tvShowApp;
    /**
     * Adapter position of the tapped icon, used on success to remove the entry from the list it
     * came from.
     */
    private int clickPosition;
    private AppListAdapter appListAddAdapter;
    private MainPageLayout mainPageLayout;
    private LinearLayout noticeLienar;
    private ImageView noticeClose;
    private TextView tvDrag;
    private PlanDetailGuideDialog planDetailGuideDialog;

    @Override
    protected int generateLayout() {
        return R.layout.activity_app_list;
    }

    @Override
    protected void setUpDatas() {
        mTitle.setText("实用功能");
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("编辑");
        // Three columns here match the modulo-3 padding in ifNeedAddOrRemoveEmptyBean.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        recycleApplist.setLayoutManager(gridLayoutManager);
        // true makes the visible grid draw remove icons.
        appListAdapter = new AppListAdapter(null, true);
        recycleApplist.setAdapter(appListAdapter);

        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(context, 3);
        recycleApplistHide.setLayoutManager(gridLayoutManager1);
        // false makes the hidden grid draw add icons.
        appListAddAdapter = new AppListAdapter(null, false);
        recycleApplistHide.setAdapter(appListAddAdapter);

        recycleApplistHide.setNestedScrollingEnabled(false);
        recycleApplist.setNestedScrollingEnabled(false);
        loadLittleProgramList();
    }

    @Override
    protected void setListenner() {
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tests the state before the toggle at the bottom. Leaving edit mode hides the
                // hidden grid and both labels. Entering edit mode shows the hidden grid only when
                // it holds entries.
                if (isEditMode) {
                    //完成
                    recycleApplistHide.setVisibility(View.GONE);
                    tv_hide_list.setVisibility(View.GONE);
                    tvShowApp.setVisibility(View.GONE);
                    rightText.setText("编辑");
                } else {
                    rightText.setText("保存");
                    tvShowApp.setVisibility(View.VISIBLE);
                    if (appListAddAdapter.getData() != null && appListAddAdapter.getData().size() > 0) {
                        recycleApplistHide.setVisibility(View.VISIBLE);
                        tv_hide_list.setVisibility(View.VISIBLE);
                    } else {
                        recycleApplistHide.setVisibility(View.GONE);
                        tv_hide_list.setVisibility(View.GONE);
                    }
                }
                // The flag is flipped after the branch, then pushed into both adapters. A full
                // rebind follows so convert redraws every icon.
                isEditMode = !isEditMode;
                appListAdapter.setEdit(isEditMode);
                appListAddAdapter.setEdit(isEditMode);
                appListAdapter.notifyDataSetChanged();
                appListAddAdapter.notifyDataSetChanged();
            }
        });
        appListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                sapplistBean = appListAdapter.getItem(position);
                // Only entries with a non-empty app code respond, and only outside edit mode.
                // PreventFastClickUtil drops rapid repeat taps before the jump.
                if (sapplistBean != null && !TextUtils.isEmpty(sapplistBean.getAppCode())) {
                    if (!isEditMode) {
                        if (!PreventFastClickUtil.isNotFastClick()) {
                            return;
                        }
                        JumpUtils.appListJump(sapplistBean.getAppCode(), "function");//实用工具列表里的实用工具
                    }
                }
            }
        });

        appListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.im_delete) {
                    clickPosition = position;
                    sapplistBean = appListAdapter.getItem(position);
                    // Marks the visible list busy before the request, which disables its icons
                    // until endDeleteing runs.
                    appListAdapter.setDeleteing(true);
                    appListAdapter.notifyDataSetChanged();
                    // Status "0" with isShow false moves the entry from the visible list to the
                    // hidden list.
                    loadLittleProgramModify(sapplistBean.getAppCode(), "0", sapplistBean.getGrade(), false);
                }
            }
        });

        appListAddAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.im_delete) {
                    clickPosition = position;
                    sapplistBean = appListAddAdapter.getItem(position);
                    // Status "1" with isShow true moves the entry from the hidden list back to the
                    // visible list.
                    loadLittleProgramModify(sapplistBean.getAppCode(), "1", sapplistBean.getGrade(), true);
                    appListAddAdapter.setDeleteing(true);
                    appListAddAdapter.notifyDataSetChanged();
                }
            }
        });

        noticeClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once the guide has been acknowledged, the close icon stores false and hides the
                // banner. Until then it opens the guide dialog instead.
                if (UserInfoPref.getInstance().getLittleProgramIfKnow()) {
                    UserInfoPref.getInstance().putLittleProgramClose(false);
                    noticeLienar.setVisibility(View.GONE);
                } else {
                    // The dialog is created on first use and reused afterwards.
                    if (planDetailGuideDialog == null) {
                        planDetailGuideDialog = new PlanDetailGuideDialog(context);
                    }
                    planDetailGuideDialog.show();
                    planDetailGuideDialog.setUpTopImage(R.drawable.guide_sygj_liebiao);
                    planDetailGuideDialog.setUpIknowClickListenner(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Acknowledging sets the flag, so the next tap on the close icon hides
                            // the banner.
                            UserInfoPref.getInstance().putLittleProgramIfKnow(true);
                            planDetailGuideDialog.dismiss();
                        }
                    });
                }
            }
        });

        noticeLienar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (planDetailGuideDialog == null) {
                    planDetailGuideDialog = new PlanDetailGuideDialog(context);
                }
                planDetailGuideDialog.show();
                planDetailGuideDialog.setUpTopImage(R.drawable.guide_sygj_liebiao);
                planDetailGuideDialog.setUpIknowClickListenner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserInfoPref.getInstance().putLittleProgramIfKnow(true);
                        planDetailGuideDialog.dismiss();
                    }
                });

            }
        });
    }

    @Override
    protected void setUpViews() {
        recycleApplist = findViewById(R.id.recycle_applist);
        recycleApplistHide = findViewById(R.id.recycle_applist_hide);
        tv_hide_list = findViewById(R.id.tv_hide_list);
        tvShowApp = findViewById(R.id.tv_showApp);
        mainPageLayout = findViewById(R.id.main_page);
        noticeLienar = findViewById(R.id.notice_linear);
        noticeClose = findViewById(R.id.notice_close);
        tvDrag = findViewById(R.id.tv_drag);
    }

    /**
     * Fetches both lists with one JSON request. The loading dialog is hidden on both success and
     * error. A failed or empty reply leaves the adapters untouched.
     */
    private void loadLittleProgramList() {
        showLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("appletVersion", "5");//小程序版本
        HttpUtils.createRetrofit(context, UserAPIService.API.class).loadAppletList(GsonUtils.createJsonRequestBody(map)).subscribe(new BaseSubscriber<BaseResult<LittleProgramList>>() {
            @Override
            public void onNext(BaseResult<LittleProgramList> smallProgramBaseResult) {
                hideLoadingDialog();
                if (smallProgramBaseResult.isSuccessful()) {
                    LittleProgramList smallProgramList = smallProgramBaseResult.getData();
                    if (smallProgramList != null) {
                        // Rows go to the visible grid. The label margin is then aligned to its
                        // first cell.
                        appListAdapter.setNewData(smallProgramList.getRows());
                        setUpNoticeTextMaginLeft();
                        if (smallProgramList.getCloseRows() != null && smallProgramList.getCloseRows().size() > 0) {//隐藏的小程序
                            // Outside edit mode the hidden grid stays hidden even when it has
                            // data. Toggling edit mode reveals it later.
                            if (isEditMode) {
                                recycleApplistHide.setVisibility(View.VISIBLE);
                                tv_hide_list.setVisibility(View.VISIBLE);
                            }
                            appListAddAdapter.setNewData(smallProgramList.getCloseRows());
                        } else {
                            recycleApplistHide.setVisibility(View.GONE);
                            tv_hide_list.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                hideLoadingDialog();
            }
        });
    }

    /**
     * Sends a single-row payload {"rows":[{appCode, grade, status}]}. isShow is true when the
     * entry comes from the hidden list, so the same flag selects the target adapter here and the
     * busy adapter in endDeleteing.
     */
    private void loadLittleProgramModify(String sappcode, String status, String grade, final boolean isShow) {
        showLoadingDialog();
        LittleProgram.SapplistBean rowsBean = new LittleProgram.SapplistBean();
        rowsBean.setAppCode(sappcode);
        rowsBean.setGrade(grade);
        rowsBean.setStatus(status);
        List<LittleProgram.SapplistBean> rows = new ArrayList<>();
        rows.add(rowsBean);
        Map<String, List<LittleProgram.SapplistBean>> map = new HashMap<>();
        map.put("rows", rows);
        HttpUtils.createRetrofit(context, UserAPIService.API.class).loadSaveAppletList(GsonUtils.createJsonRequestBody(map)).subscribe(new BaseSubscriber<BaseResult<LittleProgramList>>() {
            @Override
            public void onNext(BaseResult<LittleProgramList> micProgramModifryBaseResult) {
                hideLoadingDialog();
                if (micProgramModifryBaseResult.isSuccessful()) {//把该项在显示列表和隐藏列表之间移动
                    if (isShow) {
                        // Drops a trailing placeholder (type 1) from the target first, so the
                        // moved entry lands after the real entries. For example, [A, B,
                        // placeholder] becomes [A, B], then [A, B, X].
                        if (appListAdapter.getData().size() > 0 && appListAdapter.getData().get(appListAdapter.getData().size() - 1).getType() == 1) {
                            appListAdapter.remove(appListAdapter.getData().size() - 1);
                        }
                        appListAdapter.addData(appListAdapter.getData().size(), sapplistBean);
                        // Removes the entry from its source list at the stored click position.
                        appListAddAdapter.remove(clickPosition);
                    } else {
                        if (appListAddAdapter.getData().size() > 0 && appListAddAdapter.getData().get(appListAddAdapter.getData().size() - 1).getType() == 1) {
                            appListAddAdapter.remove(appListAddAdapter.getData().size() - 1);
                        }
                        appListAddAdapter.addData(appListAddAdapter.getData().size(), sapplistBean);
                        appListAdapter.remove(clickPosition);
                    }
                    // Hidden grid visibility follows its size after the move, so it disappears
                    // once its last entry is moved out.
                    if (appListAddAdapter.getData().size() == 0) {
                        recycleApplistHide.setVisibility(View.GONE);
                        tv_hide_list.setVisibility(View.GONE);
                    } else {
                        recycleApplistHide.setVisibility(View.VISIBLE);
                        tv_hide_list.setVisibility(View.VISIBLE);
                    }
                    // The visible list is persisted after every successful move, including any
                    // placeholders it holds.
                    UserInfoPref.getInstance().putLittleProgram(GsonUtils.getInstance().getGson().toJson(appListAdapter.getData()).toString());
                    EventBus.getDefault().post("EVENT_KEY_FRESH_LITTLE_PROGRAM");
                } else {
                    // On a failed reply both lists stay unchanged and the server message is shown.
                    ToastUtils.show(micProgramModifryBaseResult.getMsg());
                }
                // Runs on success and failure alike, so the source list is never left disabled.
                endDeleteing(isShow);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                hideLoadingDialog();
                ToastUtils.show(e.getMessage());
                endDeleteing(isShow);
            }
        });
    }

    /**
     * The busy flag is cleared on any server reply, including failure, and on a network error, so
     * the icons of the source list become tappable again.
     */
    private void endDeleteing(boolean isShow) {
        // isShow names the source list, the one marked busy at click time.
        if (isShow) {
            appListAddAdapter.setDeleteing(false);
            appListAddAdapter.notifyDataSetChanged();
        } else {
            appListAdapter.setDeleteing(false);
            appListAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Pads a grid with an invisible placeholder. A trailing placeholder is removed first, then one
     * is appended when the count mod 3 is 1. For example, 4 real entries gives 4 % 3 = 1, so one
     * placeholder makes 5. With 5 or 6 entries nothing is added. An empty list returns at once.
     */
    private void ifNeedAddOrRemoveEmptyBean(AppListAdapter appListAdapter) {
        List<LittleProgram.SapplistBean> dList = appListAdapter.getData();
        if (dList.size() == 0) {
            return;
        }
        if (dList.get(dList.size() - 1).getType() == 1) {
            appListAdapter.remove(dList.size() - 1);
        }
        if (appListAdapter.getData().size() % 3 == 1) {
            LittleProgram.SapplistBean momentBean = new LittleProgram.SapplistBean();
            momentBean.setType(1);
            appListAdapter.addData(momentBean);
        }
    }

    /**
     * Aligns the left margins of both labels with the window x of fl_layout in the first grid
     * cell. Nothing happens if no cell is laid out yet or x is 0. Only values above 20 are
     * applied. The same LayoutParams object is set on both labels, and the cast requires tvShowApp
     * to sit in a LinearLayout.
     */
    private void setUpNoticeTextMaginLeft() {
        int[] location = new int[2];
        View view = recycleApplist.getChildAt(0);
        if (view != null) {
            LinearLayout linearLayout = view.findViewById(R.id.fl_layout);
            if (linearLayout != null) {
                linearLayout.getLocationInWindow(location);
                if (location[0] != 0) {
                    if (location[0] > 20) {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvShowApp.getLayoutParams();
                        layoutParams.leftMargin = location[0];
                        tvShowApp.setLayoutParams(layoutParams);
                        tv_hide_list.setLayoutParams(layoutParams);
                    }
                }
            }
        }
    }
}
