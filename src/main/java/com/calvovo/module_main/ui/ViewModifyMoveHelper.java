/*
 * Animates an app tile between two RecyclerViews by floating a bitmap snapshot of the source tile
 * on the activity's decor view and sliding it to the target cell's window position over 300 ms.
 * moveDelete flies a tile into its section's nested grid inside the second list, then records
 * where it landed and which app it was. A later moveAdd for the same applet id reuses the held
 * view and starts from that recorded spot instead of taking a new snapshot. Both methods look up
 * the target after a 20 ms delay and remove the overlay when no target is found. release only
 * drops the held references.
 */
package com.calvovo.module_main.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.calvovo.module_main.R;
import com.calvovo.module_main.bean.AppManagementBean;
import com.calvovo.module_main.bean.AppManagermentItemBean;
import com.calvovo.module_main.ui.adapter.AppManagementAdapter;
import com.calvovo.module_main.ui.adapter.AppManagementMoreAdapter;

import java.util.List;

public class ViewModifyMoveHelper {
    /**
     * Overlay view created by the most recent moveAdd or moveDelete. moveAdd's cached branch
     * reuses whatever view this holds at that moment.
     */
    private View mMovingView;
    private Activity mActivity;
    /**
     * Window coordinates where the last successful moveDelete animation ended. They become
     * moveAdd's start point for the same app.
     */
    private int mCacheDeleteX, mCacheDeleteY;
    /**
     * Bean of the last moveDelete that found its target cell. It is compared with moveAdd's bean
     * by applet id and is cleared only by release.
     */
    private AppManagementBean mCacheAppManagementBean;

    private FrameLayout mDecorView;

    public ViewModifyMoveHelper(Activity activity) {
        mActivity = activity;
        // The cast requires the decor view to be a FrameLayout. Overlays sit at its top-left
        // corner and are placed only by translation, so window coordinates from
        // getLocationInWindow can be applied to them directly.
        mDecorView = (FrameLayout) activity.getWindow().getDecorView();
    }

    /**
     * Preconditions: appManagementAdapter must be non-null because the delayed runnable reads it
     * without a check. formView must already be measured and drawn so that its size and drawing
     * cache can be used.
     */
    public void moveAdd(final View formView, final RecyclerView addView, final AppManagementBean appManagementBean, final AppManagementAdapter appManagementAdapter) {
        if (null != formView && null != addView) {
            // Reuse the moving view and start position left by the preceding delete of the same app
            if (null != mCacheAppManagementBean && mCacheAppManagementBean.getAppletId() == appManagementBean.getAppletId()) {
                // The cached view is normally removed from the decor view when the delete
                // animation ends. A view that still has a parent cannot be added again, so any
                // running animation is ended and the view detached first.
                mMovingView.animate().cancel();
                if (null != mMovingView.getParent()) {
                    ((ViewGroup) mMovingView.getParent()).removeView(mMovingView);
                }
                mDecorView.addView(mMovingView);
                // Starting at the recorded delete end makes the tile appear to fly back out of the
                // cell it was dropped into.
                mMovingView.setTranslationX(mCacheDeleteX);
                mMovingView.setTranslationY(mCacheDeleteY);
            } else {
                // No matching delete is cached, so a fresh overlay is built from a snapshot of
                // formView.
                mMovingView = new View(formView.getContext());
                mDecorView.addView(mMovingView);
                // addView gave the overlay the decor FrameLayout's default params. Only width and
                // height are replaced, using formView's measured size.
                ViewGroup.LayoutParams mLayoutParams = mMovingView.getLayoutParams();
                mLayoutParams.width = formView.getMeasuredWidth();
                mLayoutParams.height = formView.getMeasuredHeight();
                mMovingView.setLayoutParams(mLayoutParams);

                formView.setDrawingCacheEnabled(true);
                formView.buildDrawingCache();
                // The drawing cache must be enabled and built first, or getDrawingCache has no
                // image to return.
                Bitmap bitmap = Bitmap.createBitmap(formView.getDrawingCache());
                mMovingView.setBackgroundDrawable(new BitmapDrawable(bitmap));
                int[] startLocation = new int[2];
                // The start position is formView's window location, applied as translation because
                // the overlay sits at the decor origin.
                formView.getLocationInWindow(startLocation);
                mMovingView.setTranslationX(startLocation[0]);
                mMovingView.setTranslationY(startLocation[1]);
            }
            // A final local keeps the runnable and the listener acting on this overlay even if a
            // later call reassigns mMovingView.
            final View movingView = mMovingView;
            mMovingView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    View toView;
                    // With more than 8 items the last child is skipped. For example, 10 children
                    // aim at child index 8, while 5 items and 5 children aim at index 4.
                    if (appManagementAdapter.getData().size() > 8) {
                        toView = addView.getChildAt(addView.getChildCount() - 2);
                    } else {
                        toView = addView.getChildAt(addView.getChildCount() - 1);
                    }
                    if (null != toView) {
                        int[] endLocation = new int[2];
                        toView.getLocationInWindow(endLocation);
                        final View finalToView = toView;
                        movingView.animate()
                                .translationX(endLocation[0]).translationY(endLocation[1])
                                .setDuration(300)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        // Clears the bean's invisible flag so later binds in
                                        // AppManagementAdapter show the tile. It then removes the
                                        // overlay and reveals the cell the overlay was covering.
                                        appManagementBean.setInvisible(false);
                                        mDecorView.removeView(movingView);
                                        finalToView.setVisibility(View.VISIBLE);
                                    }
                                })
                                .start();
                    } else {
                        // There is no child to aim at, so the overlay is dropped at once instead
                        // of being left floating.
                        mDecorView.removeView(movingView);
                    }
                }
            }, 20);

        }
    }

    /**
     * deleteView must be non-null. Only formView, the bean and the adapter are checked, and the
     * runnable uses deleteView directly.
     */
    public void moveDelete(final View formView, final RecyclerView deleteView, final AppManagementBean appManagementBean, final AppManagementMoreAdapter appManagementMoreAdapter) {
        if (null != formView && null != appManagementMoreAdapter && null != appManagementBean) {
            // Delete always takes a fresh snapshot, and the setup matches moveAdd's uncached
            // branch.
            mMovingView = new View(formView.getContext());
            mDecorView.addView(mMovingView);
            ViewGroup.LayoutParams mLayoutParams = mMovingView.getLayoutParams();
            mLayoutParams.width = formView.getMeasuredWidth();
            mLayoutParams.height = formView.getMeasuredHeight();
            mMovingView.setLayoutParams(mLayoutParams);

            formView.setDrawingCacheEnabled(true);
            formView.buildDrawingCache();
            Bitmap bitmap = Bitmap.createBitmap(formView.getDrawingCache());

            mMovingView.setBackgroundDrawable(new BitmapDrawable(bitmap));
            int[] startLocation = new int[2];
            formView.getLocationInWindow(startLocation);
            mMovingView.setTranslationX(startLocation[0]);
            mMovingView.setTranslationY(startLocation[1]);

            final View movingView = mMovingView;
            mMovingView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    final List<AppManagermentItemBean> data = appManagementMoreAdapter.getData();

                    // i is used both as the section index in the data and as the adapter position
                    // of the section in deleteView.
                    for (int i = 0; i < data.size(); i++) {
                        AppManagermentItemBean appManagermentItemBean = data.get(i);
                        // A section is matched by the app's type, and the app is then located by
                        // applet id inside that section's list.
                        if (appManagermentItemBean.getType().equals(appManagementBean.getAppletType())) {
                            RecyclerView.ViewHolder holder = deleteView.findViewHolderForAdapterPosition(i);
                            // The section row is not currently bound, for example because it was
                            // scrolled away, so there is no cell to fly to.
                            if (null == holder) {
                                mDecorView.removeView(movingView);
                                return;
                            }
                            ViewGroup view = (ViewGroup) holder.itemView;
                            RecyclerView moreAppView = view.findViewById(R.id.qc_rv_more_app);
                            final List<AppManagementBean> dataList = appManagermentItemBean.getDataList();

                            for (int temp = 0; temp < dataList.size(); temp++) {
                                AppManagementBean appManagementBean1 = dataList.get(temp);
                                if (appManagementBean1.getAppletId() == appManagementBean.getAppletId()) {

                                    // The child index is taken to be the same as the data index in
                                    // the nested grid. getChildAt returns null when that index is
                                    // past the laid-out children.
                                    View tempView = moreAppView.getChildAt(temp);
                                    if (null != tempView) {
                                        int[] endLocation = new int[2];
                                        tempView.getLocationInWindow(endLocation);

                                        // The landing spot and the bean are recorded only when a
                                        // target exists, so a following moveAdd for this applet id
                                        // starts from here.
                                        mCacheDeleteX = endLocation[0];
                                        mCacheDeleteY = endLocation[1];
                                        mCacheAppManagementBean = appManagementBean;
                                        final View finalTempView = tempView;
                                        movingView.animate()
                                                .translationX(endLocation[0]).translationY(endLocation[1])
                                                .setDuration(300)
                                                .setListener(new AnimatorListenerAdapter() {
                                                    @Override
                                                    public void onAnimationEnd(Animator animation) {
                                                        // These are the same finishing steps as in moveAdd:
                                                        // the flag is cleared, the overlay is removed and
                                                        // the target cell is shown.
                                                        appManagementBean.setInvisible(false);
                                                        mDecorView.removeView(movingView);
                                                        finalTempView.setVisibility(View.VISIBLE);
                                                    }
                                                })
                                                .start();
                                    } else {
                                        mDecorView.removeView(movingView);
                                    }
                                    // Stops at the first matching applet id, whether or not an
                                    // animation was started.
                                    return;
                                }
                            }
                        }
                    }
                    // Reached when no section has the app's type, or when the id is not in any
                    // matching section.
                    mDecorView.removeView(movingView);
                }
            }, 20);
        }
    }

    /**
     * Only nulls the references. With the cache gone, the next moveAdd builds a new snapshot, and
     * an overlay still mid-animation is removed by its own end listener.
     */
    public void release() {
        if (null != mMovingView) {
            mMovingView = null;
        }
        if (null != mCacheAppManagementBean) {
            mCacheAppManagementBean = null;
        }
    }

}
