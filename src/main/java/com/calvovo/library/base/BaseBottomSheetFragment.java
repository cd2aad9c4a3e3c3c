/*
 * Provides a base bottom-sheet dialog fragment: it inflates one of two shell layouts, places the
 * subclass's view inside the bottom_sheet_content frame, then calls the subclass setup hooks in a
 * fixed order. An isShow flag, set on the first show call and cleared only in onDetach, stops a
 * second show while one is active. In onStart the Material sheet container is found, optionally
 * resized to nearly full screen, and driven to the stored behavior state. It also offers a loading
 * dialog, including a variant that only appears if it has not been cancelled within 500 ms,
 * scheduled through BaseApplication's thread pool.
 */
package com.calvovo.library.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calvovo.library.R;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.LogUtil;
import com.calvovo.library.widght.LoadingDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 描述：底部弹窗
 **/
public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {
    /**
     * Uses the runtime subclass's simple name, so each subclass logs under its own tag.
     */
    public final String TAG = getClass().getSimpleName();
    private FrameLayout frameLayout;
    private int topOffset = 0;
    private BottomSheetBehavior<FrameLayout> behavior;
    /**
     * Applied to the behavior only in onStart, so setBehaviorState must run before the dialog
     * starts to affect that showing.
     */
    private int state = BottomSheetBehavior.STATE_EXPANDED;
    private boolean isShow = false;
    /**
     * Mirrors the BottomSheetBehavior constants so subclasses can pass them to setBehaviorState
     * directly.
     */
    public static final int STATE_EXPANDED = BottomSheetBehavior.STATE_EXPANDED;
    public static final int STATE_COLLAPSED = BottomSheetBehavior.STATE_COLLAPSED;
    public static final int STATE_DRAGGING = BottomSheetBehavior.STATE_DRAGGING;
    public static final int STATE_SETTLING = BottomSheetBehavior.STATE_SETTLING;
    public static final int STATE_HIDDEN = BottomSheetBehavior.STATE_HIDDEN;
    public static final int STATE_HALF_EXPANDED = BottomSheetBehavior.STATE_HALF_EXPANDED;
    /**
     * When true, onStart forces the soft keyboard hidden for the dialog window.
     */
    protected boolean softInputAutoHide = true;

    /**
     * view
     */
    protected View contentView;

    public FrameLayout getParentLayout() {
        return frameLayout;
    }

    @Override
    public void dismiss() {
        // Dismissing with state loss allowed avoids the IllegalStateException a normal dismiss
        // throws after the host saved its state.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isShow = false;
    }

    public void show(BaseActivity activity) {
        if (!activity.isActivityLive()) {
            return;
        }
        // The subclass simple name doubles as the fragment tag.
        show(activity.getSupportFragmentManager(), this.getClass().getSimpleName());
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Being already added is only logged here; isShow alone decides whether the call proceeds.
        if (isAdded()) {
            LogUtil.e(TAG, "ooooo isAdded");
        }
        if (isShow) {
            LogUtil.e(TAG, "ooooo isShow");
            return;
        }
        isShow = true;
        super.show(manager, tag);
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        // Refused or failed calls return -1 instead of a back-stack id.
        if (isShow) {
            LogUtil.e(TAG, "ooooo isShow");
            return -1;
        }
        if (isAdded()) {
            LogUtil.e(TAG, "ooooo isAdded");
            return -1;
        }
        try {
            isShow = true;
            return super.show(transaction, tag);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    @Override
    public void showNow(FragmentManager manager, String tag) {
        if (isShow) {
            LogUtil.e(TAG, "ooooo isShow");
            return;
        }
        if (isAdded()) {
            LogUtil.e(TAG, "ooooo isAdded");
            return;
        }
        try {
            isShow = true;
            super.showNow(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (getContext() == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        // Uses the library's transparent bottom sheet style; the default dialog is used only when
        // no context is attached.
        return new BottomSheetDialog(getContext(), R.style.TransparentBottomSheetStyle);
    }

    /**
     * 是否需要透明背景
     *
     * @return
     */
    protected boolean needTransparentBackground() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.d("CURRENT_PAGE", getClass().getName());
        // Both shell layouts must contain a bottom_sheet_content view whose parent is a
        // LinearLayout, because onViewCreated looks it up and setUpContainerMagin casts its layout
        // params.
        if (!needTransparentBackground()) {
            return inflater.inflate(R.layout.fragment_bottom_sheet_base, container, false);
        } else {
            return inflater.inflate(R.layout.fragment_bottom_sheet_transparent_base, container, false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        frameLayout = view.findViewById(R.id.bottom_sheet_content);
        contentView = rootView();
        // A non-null rootView() wins; otherwise generateLayout() is inflated with the frame as
        // parent for layout params, then added explicitly.
        if (contentView == null) contentView = LayoutInflater.from(view.getContext()).inflate(generateLayout(), frameLayout, false);
        frameLayout.addView(contentView);
    }

    /**
     * 是否全屏显示
     *
     * @return true，全屏
     */
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Hooks run in this order: views, then data, then listeners, so setUpData can rely on
        // views bound in setUpView.
        setUpView(contentView);
        setUpData(savedInstanceState);
        setListenner();
        // A 20 dp top margin is applied to the content frame after the subclass hooks.
        setUpContainerMagin(DpPxConvertUtil.dip2px(getContext(), 20));
        if (getDialog() != null) {
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                    // Back is acted on at key release only and routed to onBackPressed, which
                    // subclasses may override instead of dismissing.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                        onBackPressed();
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    /**
     * 使用 contentView 显示
     *
     * @return
     */
    protected View rootView() {
        return null;
    }



    @Override
    public void onStart() {
        super.onStart();
        if (softInputAutoHide) getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // design_bottom_sheet is the Material dialog's sheet container; its behavior is only
        // reachable after the dialog is built.
        FrameLayout bottomSheet = ((BottomSheetDialog) getDialog()).getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            if (isFullScreen()) {
                // Full-screen sheets get an explicit height from getHeight instead of wrapping
                // their content.
                bottomSheet.setLayoutParams(getLayoutParams(bottomSheet));
            }
            behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setFitToContents(true);
            behavior.setState(state);
        }
    }

    protected CoordinatorLayout.LayoutParams getLayoutParams(FrameLayout bottomSheet) {
        CoordinatorLayout.LayoutParams paramsCore = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
        paramsCore.height = getHeight();
        return paramsCore;
    }

    protected int getHeight() {
        // Defaults to 1920 px when no context or window manager is available; otherwise display
        // height minus topOffset, e.g. 2340 - 200 gives 2140.
        int height = 1920;
        if (getContext() != null) {
            WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            Point point = new Point();
            if (windowManager != null) {
                windowManager.getDefaultDisplay().getSize(point);
                height = point.y - getTopOffset();
            }
        }
        return height;
    }

    public int getTopOffset() {
        return topOffset;
    }

    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
    }

    protected abstract int generateLayout();

    protected abstract void setUpView(View contentView);

    protected abstract void setUpData(Bundle savedInstanceState);

    protected abstract void setListenner();

    public BottomSheetBehavior<FrameLayout> getBehavior() {
        return behavior;
    }

    protected void setBehaviorState(int behaviorState) {
        this.state = behaviorState;
    }

    public void setUpContainerMagin(int topMargin){
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) frameLayout.getLayoutParams();
        layoutParams.topMargin = topMargin;
        frameLayout.setLayoutParams(layoutParams);
    }

    //loading
    protected LoadingDialog loadingDialog;

    /**
     * 显示loading对话框
     */
    public void showLoadingDialog() {
        try {
            // Created once and reused for later calls; any exception while showing is printed, not
            // rethrown.
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(getContext());
            }
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置Dialog是否可以取消
     *
     * @param cannotCansel false 不能取消
     */
    public void setDialogCannotCansel(boolean cannotCansel) {
        if (loadingDialog != null) {
            // The argument is passed straight to setCancelable, so false makes the dialog
            // non-cancelable.
            loadingDialog.setCancelable(cannotCansel);
        }
    }

    /**
     * 外部点击是否可取消
     *
     * @param canceledOnTouchOutside true可取消
     */
    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        if (loadingDialog != null) {
            loadingDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        }
    }

    /**
     * 设置loading的提示text
     */
    protected void setLoadingNoticeText(String loadingText) {
        if (loadingDialog != null) {
            loadingDialog.setTipsText(loadingText);
        }
    }

    /**
     * 隐藏loading对话框
     */
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) loadingDialog.dismiss();
        }
    }

    public void onBackPressed() {
        //默认为下落
        dismiss();
    }

    /**==========================懒加载LoadingDialog start==========================**/
    private static Subscription lazyLoading;

    /**
     * 显示loading对话框
     */
    public void showLazyLoading() {
        // Cancelling the earlier timer keeps at most one delayed show pending.
        if (lazyLoading != null) {
            lazyLoading.unsubscribe();
        }
        // If hideLazyLoading runs within 500 ms the dialog never appears, so short operations show
        // no spinner.
        lazyLoading = Observable.timer(500, TimeUnit.MILLISECONDS)
                .compose(schedulersTransformer())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object notifiction) {
                        showLoadingDialog();
                    }
                });
    }

    /**
     * 隐藏loading对话框
     */
    public void hideLazyLoading() {
        if (lazyLoading != null) {
            // Cancels a pending delayed show before hiding a dialog that may already be visible.
            lazyLoading.unsubscribe();
        }
        hideLoadingDialog();
    }

    /**
     * 异步转换
     *
     * @return
     */
    Observable.Transformer schedulersTransformer() {
        return new Observable.Transformer() {
            @Override
            public Object call(Object observable) {
                // The timer is subscribed and unsubscribed on BaseApplication's pool, but results
                // arrive on the main thread, so showLoadingDialog touches views there.
                return ((Observable) observable).subscribeOn(BaseApplication.io())
                        .unsubscribeOn(BaseApplication.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
    /**==========================懒加载LoadingDialog end==========================**/

}
