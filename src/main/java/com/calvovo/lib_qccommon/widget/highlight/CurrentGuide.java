/*
 * Builds and shows a guide overlay on top of a host screen that highlights chosen views. The
 * nested Builder collects regions, each from one view or a group of views, with per-region
 * padding, side images and click listeners, plus overlay options; create() copies these into a
 * guide. show() locates each region on screen through LocationUtils, grows it by its padding and
 * stores the result on the region and its images. It then builds a HighLightLayout, attaches it to
 * the host's content view and adds any extra images. dismiss() detaches the overlay and notifies
 * an optional listener, after which show() builds a fresh one.
 */
package com.calvovo.lib_qccommon.widget.highlight;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.calvovo.lib_qccommon.widget.highlight.region.CircleRegion;
import com.calvovo.lib_qccommon.widget.highlight.region.OvalRegion;
import com.calvovo.lib_qccommon.widget.highlight.region.RectRegion;
import com.calvovo.lib_qccommon.widget.highlight.region.RoundRectRegion;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 高光工具
 */
public class CurrentGuide {
    /**
     * Decides whether show() adds a dismiss button; customIKnowBtn chooses between the layout's
     * built-in button and the one passed to showCustomIKnowBtn with layoutId.
     */
    private boolean isShowIKnowButton;
    private boolean customIKnowBtn;
    private int layoutId;
    /**
     * When true, clicking the overlay dismisses the guide.
     */
    private boolean cancelOutSide;
    private String tips;
    /**
     * Shared by the tips text and the tips image; the Builder keeps whichever margin was set last.
     */
    private float tipsMargin;
    /**
     * Resource id for a tips image; 0 means none.
     */
    private int tipsImage;

    /**
     * Regions in the order they were added; show() fills in each region's rectangle before handing
     * this same list to the overlay.
     */
    private List<RectRegion> highLightViewList = new ArrayList<>();

    /**
     * Non-null only between show() and dismiss(); having a parent is what marks the overlay as
     * attached.
     */
    private HighLightLayout mLightLayout;
    private boolean mShowing = false;
    /**
     * Extra images keyed by resource id with their bounds; adding the same id again replaces the
     * earlier rect. They reach the overlay only during show(), after it is attached.
     */
    private SparseArray<Rect> rectSparseArray = new SparseArray<>(0);

    /**
     * Returns the live list, not a copy; show() iterates this list.
     */
    public List<RectRegion> getHighLightViewList() {
        return highLightViewList;
    }

    /**
     * The list is stored as given, so later changes to it are seen by the next show().
     */
    public void setHighLightViewList(List<RectRegion> highLightViewList) {
        this.highLightViewList = highLightViewList;
    }


    /**
     * Regions are located and padded before the layout is created, so setRegions receives regions
     * that already carry their rectangles; the overlay then goes into the activity's
     * android.R.id.content view.
     */
    public void show(Activity activity) {
        // Does nothing while a previous overlay is still attached, so repeated calls don't stack
        // overlays.
        if (mLightLayout != null && mLightLayout.getParent() != null) return;
        for (RectRegion rectRegion : getHighLightViewList()) {
            RectF rectF = null;
            // Single-view path: taken when the region has a target view, or when it has no view
            // list at all.
            if (rectRegion.tagetView != null || rectRegion.getViewList().size() == 0) {
                rectF = LocationUtils.getViewLocation(activity, rectRegion.tagetView);
                // If a single target can't be located, the method returns before creating the
                // overlay, so nothing is shown and mShowing stays false; regions processed earlier
                // keep their updated rectangles.
                if (rectF == null) return;
            } else {
                // 多个View时取其外接矩形
                float left = 0, top = 0, right = 0, bottom = 0;
                for (int i = 0; i < rectRegion.getViewList().size(); i++) {
                    RectF temp = LocationUtils.getViewLocation(activity, rectRegion.getViewList().get(i));
                    // The first view seeds the bounds so the zero initial values never enter the
                    // result; the min/max steps below then only widen the box.
                    if (i == 0) {
                        left = temp.left;
                        top = temp.top;
                        right = temp.right;
                        bottom = temp.bottom;
                    }

                    // Example: views at (10,20,50,60) and (40,5,90,30) give the bounding box
                    // (10,5,90,60).
                    left = left < temp.left ? left : temp.left;
                    top = top < temp.top ? top : temp.top;
                    right = right > temp.right ? right : temp.right;
                    bottom = bottom > temp.bottom ? bottom : temp.bottom;
                }
                rectF = new RectF(left, top, right, bottom);
                // Padding is applied once to the combined box, not to each view in the group.
                rectF = changeRectF(rectF, rectRegion);

                rectRegion.setRectF(rectF);

                // Every image of a group region is positioned against the same padded box.
                for (HighLightImageInfo info : rectRegion.getLightImageInfos()) {
                    info.setTagetRectF(rectF);
                }

                // Skips the default-radius step below, so only single-view regions get it.
                continue;
            }

            rectF = changeRectF(rectF, rectRegion);
            rectRegion.setRectF(rectF);

            // Images are repositioned against the padded rectangle, replacing the rectangle they
            // were given in the Builder.
            for (HighLightImageInfo info : rectRegion.getLightImageInfos()) {
                info.setTagetRectF(rectF);
            }

            if (rectRegion instanceof CircleRegion) {
                CircleRegion region = (CircleRegion) rectRegion;
                // A radius of 0 means none was given; it becomes half the padded width plus 20, so
                // a width of 80 gives a radius of 60.
                if (region.radius == 0) {
                    region.setRadius((rectF.right - rectF.left) / 2f + 20);
                }
            }
        }

        mLightLayout = new HighLightLayout(activity);
        mLightLayout.setRegions(getHighLightViewList());
        if (isShowIKnowButton) {
            if (customIKnowBtn) {
                // Either kind of button dismisses the guide when clicked.
                mLightLayout.showCustomIKnowBtn(layoutId, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            } else {
                mLightLayout.showIKonwView(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            }

        }

        // Null or empty tips are skipped.
        if (!TextUtils.isEmpty(tips)) {
            mLightLayout.setTipsText(tips, tipsMargin);
        }

        // A zero resource id means no tips image.
        if (tipsImage != 0) {
            mLightLayout.setTipsImage(tipsImage, tipsMargin);
        }

        if (cancelOutSide) {
            mLightLayout.setCancelOutside(true);
            // The listener sits on the overlay itself, so clicking it ends the guide.
            mLightLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        // The overlay fills the whole content view.
        ViewGroup.LayoutParams params =
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ViewGroup activityRoot = (ViewGroup) activity.findViewById(android.R.id.content);
        if (mLightLayout.getParent() == null) {
            activityRoot.addView(mLightLayout, params);
        }

        // Extra images are added after attachment, each with the bounds stored by addImageView.
        for (int i = 0; i < rectSparseArray.size(); i++) {
            int resId = rectSparseArray.keyAt(i);
            Rect rect = rectSparseArray.get(resId);

            mLightLayout.addImageView(resId, rect);
        }
        // Set only when the whole sequence has completed.
        mShowing = true;
    }

    /**
     * Follows the activity version step for step, but locates views relative to the dialog and
     * attaches the overlay to the dialog's own content view.
     */
    public void show(Dialog dialog) {
        if (mLightLayout != null && mLightLayout.getParent() != null) return;
        for (RectRegion rectRegion : getHighLightViewList()) {
            RectF rectF = null;
            // Same rule as the activity path: a target view, or an empty view list, selects the
            // single-view location.
            if (rectRegion.tagetView != null || rectRegion.getViewList().size() == 0) {
                rectF = LocationUtils.getViewLocation(dialog, rectRegion.tagetView);
                // One view that can't be located stops the whole show, and no overlay is created.
                if (rectF == null) return;
            } else {
                // 多个View时取其外接矩形
                float left = 0, top = 0, right = 0, bottom = 0;
                for (int i = 0; i < rectRegion.getViewList().size(); i++) {
                    RectF temp = LocationUtils.getViewLocation(dialog, rectRegion.getViewList().get(i));
                    if (i == 0) {
                        left = temp.left;
                        top = temp.top;
                        right = temp.right;
                        bottom = temp.bottom;
                    }

                    left = left < temp.left ? left : temp.left;
                    top = top < temp.top ? top : temp.top;
                    right = right > temp.right ? right : temp.right;
                    bottom = bottom > temp.bottom ? bottom : temp.bottom;
                }
                rectF = new RectF(left, top, right, bottom);
                // The group's bounding box gets the region padding once.
                rectF = changeRectF(rectF, rectRegion);

                rectRegion.setRectF(rectF);

                for (HighLightImageInfo info : rectRegion.getLightImageInfos()) {
                    info.setTagetRectF(rectF);
                }

                continue;
            }

            rectF = changeRectF(rectF, rectRegion);
            rectRegion.setRectF(rectF);

            for (HighLightImageInfo info : rectRegion.getLightImageInfos()) {
                info.setTagetRectF(rectF);
            }

            // Only single-view circle regions receive a default radius.
            if (rectRegion instanceof CircleRegion) {
                CircleRegion region = (CircleRegion) rectRegion;
                if (region.radius == 0) {
                    region.setRadius((rectF.right - rectF.left) / 2f + 20);
                }
            }
        }

        // Built with the dialog's context rather than an activity.
        mLightLayout = new HighLightLayout(dialog.getContext());
        mLightLayout.setRegions(getHighLightViewList());
        if (isShowIKnowButton) {
            if (customIKnowBtn) {
                mLightLayout.showCustomIKnowBtn(layoutId, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            } else {
                mLightLayout.showIKonwView(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            }

        }

        if (!TextUtils.isEmpty(tips)) {
            mLightLayout.setTipsText(tips, tipsMargin);
        }

        if (cancelOutSide) {
            mLightLayout.setCancelOutside(true);
            mLightLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        ViewGroup activityRoot = (ViewGroup) dialog.findViewById(android.R.id.content);
        // Sized to the content view's measured width and height instead of MATCH_PARENT, so the
        // dialog must already have been measured; before that both values are 0.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(activityRoot.getMeasuredWidth(), activityRoot.getMeasuredHeight());
        if (mLightLayout.getParent() == null) {
            activityRoot.addView(mLightLayout, params);
        }

        for (int i = 0; i < rectSparseArray.size(); i++) {
            int resId = rectSparseArray.keyAt(i);
            Rect rect = rectSparseArray.get(resId);

            mLightLayout.addImageView(resId, rect);
        }
        mShowing = true;
    }

    /**
     * 获取View的实际坐标，需在区域上下左右加上偏移量
     */
    private RectF changeRectF(RectF view, RectRegion rectViewOptions) {
        // paddingArray is ordered left, top, right, bottom, and each side grows outward; for
        // example, (10,5,90,60) with padding [4,2,4,2] becomes (6,3,94,62). Negative padding
        // shrinks the box. A new RectF is returned and the input stays unchanged.
        return new RectF(view.left - rectViewOptions.paddingArray[0],
                view.top - rectViewOptions.paddingArray[1],
                view.right + rectViewOptions.paddingArray[2],
                view.bottom + rectViewOptions.paddingArray[3]);
    }

    /**
     * Does nothing when no overlay exists or it is already detached; in that case the listener
     * isn't notified, so the dismiss listener fires once per attached overlay.
     */
    public void dismiss() {
        if (mLightLayout == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) mLightLayout.getParent();
        if (parent == null)
            return;
        parent.removeView(mLightLayout);
        // Child views are cleared and the reference is dropped, so the next show() builds a new
        // layout instead of reusing this one.
        mLightLayout.removeAllViews();
        mLightLayout = null;
        mShowing = false;

        // Notified only after the overlay has been removed and mShowing reset.
        if(onDismissListener != null){
            onDismissListener.dismiss();
        }
    }

    /**
     * True after a show() that completed and has not yet been followed by dismiss().
     */
    public boolean isShowing() {
        return mShowing;
    }


    /**
     * 使用id
     *
     * @param resId  id
     * @param l      left
     * @param t      top
     * @param r      right
     * @param bottom bottom
     */
    public void addImageView(int resId, int l, int t, int r, int bottom) {
        // Bounds are stored now and used on the next show(); an overlay that is already showing
        // doesn't get the image until then.
        Rect rect = new Rect(l, t, r, bottom);

        rectSparseArray.put(resId, rect);
    }

    public void addImageView(int resId, Rect rect) {
        rectSparseArray.put(resId, rect);
    }

    /**
     * Collects regions and options for one guide. Region-specific calls (padding, images, click
     * listener) apply to the most recently added region and throw if no region has been added yet.
     */
    public static class Builder {

        private boolean isShowIKnow;
        private boolean customIKnowBtn;
        private int layoutId;

        private View tagetView;
        private RectRegion tagetRegion;

        /**
         * Handed to the guide by reference in create().
         */
        private List<RectRegion> list = new ArrayList<>();

        private boolean isCancelOutSide = false;
        private String tips;
        private float tipsMargin;
        private int tipsImage;

        /**
         * 添加框形高亮区域
         */
        public Builder addRectHighLightView(View tagetView) {
            if (tagetView == null) {
                throw new RuntimeException("Can not add null!!!");
            }

            // Becomes the current region that later padding, image and listener calls modify.
            this.tagetView = tagetView;
            tagetRegion = new RectRegion(this.tagetView);
            list.add(tagetRegion);

            return this;
        }

        /**
         * add a circle region; without a radius it becomes half the region width plus 20 when shown
         */
        public Builder addCircleHighLightView(View tagetView) {
            if (tagetView == null) {
                throw new RuntimeException("Can not add null!!!");
            }

            this.tagetView = tagetView;
            tagetRegion = new CircleRegion(this.tagetView);
            list.add(tagetRegion);

            return this;
        }

        /**
         * add a circle region.
         *
         * @param tagetView the highlight View.
         * @param radiusDP  the radius of the circle.
         */
        public Builder addCircleHighLightView(View tagetView, float radiusDP) {
            if (tagetView == null) {
                throw new RuntimeException("Can not add null!!!");
            }

            this.tagetView = tagetView;
            // The radius value is passed unchanged to CircleRegion; no unit conversion happens
            // here.
            tagetRegion = new CircleRegion(this.tagetView, radiusDP);
            list.add(tagetRegion);

            return this;
        }

        /**
         * add a Ellipse region.
         */
        public Builder addOvalHighLightView(View tagetView) {
            if (tagetView == null) {
                throw new RuntimeException("Can not add null!!!");
            }

            this.tagetView = tagetView;
            tagetRegion = new OvalRegion(this.tagetView);
            list.add(tagetRegion);

            return this;
        }

        /**
         * add a RoundRect region.
         */
        public Builder addRoundHighLightView(View tagetView) {
            if (tagetView == null) {
                throw new RuntimeException("Can not add null!!!");
            }

            this.tagetView = tagetView;
            tagetRegion = new RoundRectRegion(this.tagetView);
            list.add(tagetRegion);

            return this;
        }

        public Builder addRoundListView(View... viewList) {
            if (viewList == null || viewList.length == 0) {
                throw new RuntimeException("Can not add null!!!");
            }

            // No single target view: show() then uses the bounding box of all the listed views.
            tagetRegion = new RoundRectRegion(null);
            tagetRegion.setViewList(Arrays.asList(viewList));
            list.add(tagetRegion);

            return this;
        }

        public Builder addOnClickListener(View.OnClickListener listener) {
            // Only the most recently added region receives the listener.
            if (tagetRegion == null) {
                throw new RuntimeException("please add highLight view first !!!");
            }

            tagetRegion.setListener(listener);

            return this;
        }

        public Builder addLeftImage(int imageRes,AlignType alignType) {
            if (tagetRegion == null) {
                throw new RuntimeException("please add highLight view first !!!");
            }

            // The rectangle recorded here is replaced in show() by the located, padded one, so
            // only the side and alignment chosen here carry over.
            HighLightImageInfo info = new HighLightImageInfo(tagetRegion.rectF, imageRes,
                    LocalPosition.LEFT,alignType);

            // A region can hold several images; each one is kept.
            tagetRegion.getLightImageInfos().add(info);

            return this;
        }

        public Builder addRightImage(int imageRes,AlignType alignType) {
            if (tagetRegion == null) {
                throw new RuntimeException("please add highLight view first !!!");
            }

            HighLightImageInfo info = new HighLightImageInfo(tagetRegion.rectF, imageRes,
                    LocalPosition.RIGHT,alignType);

            tagetRegion.getLightImageInfos().add(info);

            return this;
        }

        public Builder addTopImage(int imageRes,AlignType alignType) {
            if (tagetRegion == null) {
                throw new RuntimeException("please add highLight view first !!!");
            }

            HighLightImageInfo info = new HighLightImageInfo(tagetRegion.rectF, imageRes,
                    LocalPosition.TOP,alignType);

            tagetRegion.getLightImageInfos().add(info);

            return this;
        }

        public Builder addBottomImage(int imageRes,AlignType alignType) {
            if (tagetRegion == null) {
                throw new RuntimeException("please add highLight view first !!!");
            }

            HighLightImageInfo info = new HighLightImageInfo(tagetRegion.rectF, imageRes,
                    LocalPosition.BOTTOM,alignType);

            tagetRegion.getLightImageInfos().add(info);

            return this;
        }


        /**
         * 对高亮区域进行微调
         */
        public Builder addRegionPadding(float paddingLeft, float paddingTop, float paddingRight, float paddingBottom) {
            if (tagetRegion == null) {
                throw new RuntimeException("please add highLight view first !!!");
            }

            // Overwrites this region's earlier padding; the order left, top, right, bottom matches
            // changeRectF.
            tagetRegion.paddingArray[0] = paddingLeft;
            tagetRegion.paddingArray[1] = paddingTop;
            tagetRegion.paddingArray[2] = paddingRight;
            tagetRegion.paddingArray[3] = paddingBottom;

            return this;
        }

        /**
         * Only switches the button on; customIKnowBtn and customIKnowBtnLayoutId decide which kind
         * appears.
         */
        public Builder addIKnowButton() {
            isShowIKnow = true;
            return this;
        }

        public Builder addTips(String tips, float tipsMargin) {
            this.tips = tips;
            // Shares tipsMargin with addTipsImage, so the later call's margin applies to both.
            this.tipsMargin = tipsMargin;
            return this;
        }

        public Builder addTipsImage(int tipsImage, float tipsMargin) {
            this.tipsImage = tipsImage;
            this.tipsMargin = tipsMargin;
            return this;
        }

        public Builder setCancelOutSide(boolean isCancelOutSide) {
            this.isCancelOutSide = isCancelOutSide;
            return this;
        }

        public Builder customIKnowBtn(boolean isCustom) {
            this.customIKnowBtn = isCustom;
            return this;
        }

        public Builder customIKnowBtnLayoutId(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        /**
         * Copies the options into a new guide. The region list is passed by reference, so regions
         * added to this builder afterwards also appear in the guide.
         */
        public CurrentGuide create() {
            CurrentGuide mine = new CurrentGuide();
            mine.setHighLightViewList(list);
            mine.isShowIKnowButton = isShowIKnow;
            mine.customIKnowBtn = customIKnowBtn;
            mine.cancelOutSide = isCancelOutSide;
            mine.layoutId = this.layoutId;
            mine.tips = tips;
            mine.tipsImage = tipsImage;
            mine.tipsMargin = tipsMargin;

            return mine;
        }

    }


    /**
     * Called by dismiss() after the overlay is removed.
     */
    public interface OnDismissListener{
        void dismiss();
    }

    /**
     * Optional; when null, dismiss() notifies no one.
     */
    private OnDismissListener onDismissListener;
    public void setOnDismissListener(OnDismissListener onDismissListener){
        this.onDismissListener = onDismissListener;
    }

}
