/*
 * Builds an animated bottom tab bar: each added tab takes an equal share of a 50dp strip at the
 * bottom, and clicking one plays an exit range of SVGA frames on the previously selected tab, then
 * an entry range on the clicked one, and restyles the bar's background, divider and title colours.
 * Once setRootView has run, a sector-style sub navigation overlay lives in the given root view,
 * and choosing a type there plays a transition on the tab at index 1 and restyles the bar again.
 * The fields currentType, previousType and previousFrameClickIndex are shared between the tab
 * click handler and the overlay handler, so re-entering the multi-state tab replays the state last
 * chosen in the overlay. show and hide slide the whole bar vertically.
 */
package com.calvovo.lib_qccommon.widget.commontabview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.widget.commontabview.listener.SubNavigationApi;
import com.calvovo.lib_skinsupport.content.res.SkinCompatResources;
import com.calvovo.lib_skinsupport.widget.SkinCompatRelativeLayout;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.utils.SVGARange;

import java.util.ArrayList;

/**
 * Each tab view must be a FrameLayout whose tag is its SVGAActionData and whose first child is its
 * SVGAImageView, because the click handler casts to these types when it animates the tab being
 * left.
 */
public class SVGATabLayout extends SkinCompatRelativeLayout {

    /**
     * Index in tabParent of the selected tab. It is -1 until the first click, and getChildAt(-1)
     * returns null, which the click handler treats as the first click.
     */
    private int previousLayoutIndex = -1;
    /**
     * Which of the four overlay states (0 to 3, for types 111 to 114) was chosen last. It picks
     * entry frames 4 to 7 when the multi-state tab is selected again, and it starts at 0, so the
     * first entry uses frame 4.
     */
    private int previousFrameClickIndex;
    /**
     * Overlay type from which the next overlay transition starts. It stays 0 until the multi-state
     * tab has been entered or a type has been chosen, and while it is 0 an overlay choice plays no
     * transition range.
     */
    private int previousType;
    /**
     * Type last chosen in the overlay, starting at 111. It selects the exit frames when the
     * multi-state tab is left, and choosing it again in the overlay is ignored.
     */
    private int currentType = 111;

    /**
     * Tabs are kept in the order added, which matches the child order of tabParent, so the same
     * index reaches both.
     */
    private ArrayList<SVGATab> cacheTabs = new ArrayList<>(3);

    private LinearLayout tabParent;

    private View division;

    private SubNavigationApi subNavigationApi;

    private ViewGroup mRootView;

    /**
     * Both animators are built on first use and reused by later calls.
     */
    private ObjectAnimator showAnimator;
    private ObjectAnimator hideAnimator;
    private static final int DURATION = 300;

    public SVGATabLayout(Context context) {
        super(context);
    }

    public SVGATabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGATabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int currentIndex;

    /**
     * Clamps the position into the tab range and simulates a click, so the same animations,
     * callbacks and background change run as for a touch. For example, 5 with three tabs becomes
     * 2, and -1 becomes 0. The index is stored and persisted only here; a direct touch on a tab
     * does not update currentIndex.
     */
    public void setCurrentTabIndex(int position) {
        if (position < 0) {
            position = 0;
        }
        if (position > tabParent.getChildCount() - 1) {
            position = tabParent.getChildCount() - 1;
        }
        SVGATab svgaTab = cacheTabs.get(position);
        if (svgaTab != null && svgaTab.viewGroup != null) {
            svgaTab.viewGroup.performClick();
            currentIndex = position;
            UserInfoPref.getInstance().putMainPageIndex(currentIndex);
        }
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Returns null when the position is at or past the number of tabs.
     */
    public View getItemView(int position) {
        if (cacheTabs == null) {
            return null;
        }
        if (position >= cacheTabs.size()) {
            return null;
        }
        return cacheTabs.get(position).viewGroup;
    }

    /**
     * This method and the two delegates below do nothing until setRootView has created the sub
     * navigation.
     */
    public void setCurrentSubTabIndex(int position) {
        if (subNavigationApi != null) {
            subNavigationApi.setCurrentTabIndex(position);
        }
    }

    public void setCurrentSubTabByType(int type) {
        if (null != subNavigationApi) {
            subNavigationApi.setCurrentTabByType(type);
        }
    }

    public void setCurrentTabByTypeNoCallback(int type) {
        if (null != subNavigationApi) {
            subNavigationApi.setCurrentTabByTypeNoCallback(type);
        }
    }

    /**
     * Each call creates a new sub navigation from the factory and adds its view to the given root.
     * setOnItemClickListener has an effect only after this call.
     */
    public void setRootView(ViewGroup mRootView) {
        this.mRootView = mRootView;
        buildSubTabLayout();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        if (subNavigationApi != null) {
            subNavigationApi.setOnItemClickListener(mOnItemClickListener);
        }
    }

    /**
     * Tabs that are null or have no view are ignored. The strip is created on first use, and each
     * tab gets width 0 with weight 1 so all tabs share the width equally.
     */
    public void addSVGATab(final SVGATab tab) {
        if (tab == null || tab.viewGroup == null) {
            return;
        }

        buildTabParent();
        cacheTabs.add(tab);

        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        tabParent.addView(tab.viewGroup, linearLayoutParams);

        tab.viewGroup.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before the first click previousLayoutIndex is -1, so this is null and no exit
                // animation runs.
                View previousLayout = tabParent.getChildAt(previousLayoutIndex);
                if (previousLayout != null) {
                    // Clicking the selected tab again plays nothing and skips the tab's listener.
                    // It only opens the sub navigation when the tab allows repeat clicks and a
                    // root view is set.
                    if (view == previousLayout) {
                        if (tab.canRepeatClick && mRootView != null) {
                            subNavigationApi.show();
                        }
                    } else {
                        FrameLayout previousFrameLayout = (FrameLayout) previousLayout;
                        SVGAActionData actionData = (SVGAActionData) previousFrameLayout.getTag();
                        // A whole tab replays the range stored on its image view when it was
                        // selected. Here it passes true and FillMode.Backward, where selection
                        // passed false and Forward.
                        if (actionData.isWhole) {
                            SVGAImageView previousSvgImageView = (SVGAImageView) previousFrameLayout.getChildAt(0);
                            SVGARange svgaRange = (SVGARange) previousSvgImageView.getTag();
                            SVGATab previousTab = getPreviousTab(previousLayout);
                            if (previousTab != null) {
                                previousTab.addRange(svgaRange, true, SVGAImageView.FillMode.Backward).playInOrder();
                            }
                        } else {
                            FrameClick frameClick = null;
                            SVGATab previousTab = getPreviousTab(previousLayout);
                            // Multi-state tab: any currentType outside 111 to 114 leaves
                            // frameClick null, and buildSvgaRange then passes null to addRange.
                            // The extra view, which was hidden while this tab was selected, is
                            // shown again.
                            if (actionData.isMultiState) {
                                // frames 0..3: leaving the tab in sub-navigation type 111..114
                                if (currentType == 111) {
                                    frameClick = actionData.frameClicks[0];
                                } else if (currentType == 112) {
                                    frameClick = actionData.frameClicks[1];
                                } else if (currentType == 113) {
                                    frameClick = actionData.frameClicks[2];
                                } else if (currentType == 114) {
                                    frameClick = actionData.frameClicks[3];
                                }
                                if (previousTab != null) {
                                    previousTab.addRange(buildSvgaRange(frameClick)).playInOrder();
                                }
                                if (previousTab != null && previousTab.extraView != null) {
                                    previousTab.extraView.setVisibility(View.VISIBLE);
                                }
                            } else if (actionData.frameClicks.length == 2) {
                                frameClick = actionData.frameClicks[1];
                                // Ranges include both end frames: start 10 and end 24 give
                                // SVGARange(10, 15), which is fifteen frames.
                                SVGARange svgaRange = new SVGARange(frameClick.startFrame, frameClick.endFrame - frameClick.startFrame + 1);
                                if (previousTab != null) {
                                    previousTab.addRange(svgaRange, false, SVGAImageView.FillMode.Forward).playInOrder();
                                }
                            }
                        }
                    }
                }

                // The tab's own listener runs before its entry animation and background change.
                if (previousLayout == null) {
                    if (tab.onClickListener != null) {
                        tab.onClickListener.onClick(view);
                    }
                    if (tab.actionData.isWhole) {
                        FrameClick frameClick = tab.actionData.frameClicks[0];
                        SVGARange svgaRange = new SVGARange(frameClick.startFrame, frameClick.endFrame - frameClick.startFrame + 1);
                        // The range is stored on the image view so that the exit branch above can
                        // replay it when another tab is chosen.
                        tab.svgaImageView.setTag(svgaRange);
                        tab.addRange(svgaRange, false, SVGAImageView.FillMode.Forward).playInOrder();
                        // The tab at index 2 gets the blue background (116). Any other tab passes
                        // -111, which changeBackground handles like 114 by clearing every
                        // background.
                        if (view == tabParent.getChildAt(2)) {
                            changeBackground(116);
                        } else {
                            changeBackground(-111);
                        }
                    } else if (tab.actionData.isMultiState) {
                        FrameClick frameClick = null;
                        // Re-entering the multi-state tab restores the last overlay state. For
                        // example, previousFrameClickIndex 2 plays frameClicks[6] and sets
                        // previousType to 113, so the next overlay transition starts from 113. The
                        // index assignments inside each branch leave the index unchanged.
                        if (previousFrameClickIndex == 0) {
                            frameClick = tab.actionData.frameClicks[4];
                            previousFrameClickIndex = 0;
                            previousType = 111;
                        } else if (previousFrameClickIndex == 1) {
                            frameClick = tab.actionData.frameClicks[5];
                            previousFrameClickIndex = 1;
                            previousType = 112;
                        } else if (previousFrameClickIndex == 2) {
                            frameClick = tab.actionData.frameClicks[6];
                            previousFrameClickIndex = 2;
                            previousType = 113;
                        } else if (previousFrameClickIndex == 3) {
                            frameClick = tab.actionData.frameClicks[7];
                            previousFrameClickIndex = 3;
                            previousType = 114;
                        }
                        // The extra view stays hidden while this tab is selected.
                        if (tab.extraView != null) {
                            tab.extraView.setVisibility(View.GONE);
                        }
                        tab.addRange(buildSvgaRange(frameClick)).playInOrder();

                        changeBackground(previousType);
                    } else if (tab.actionData.frameClicks.length == 2) {
                        FrameClick frameClick = tab.actionData.frameClicks[0];
                        SVGARange svgaRange = new SVGARange(frameClick.startFrame, frameClick.endFrame - frameClick.startFrame + 1);
                        tab.svgaImageView.setTag(svgaRange);
                        tab.addRange(svgaRange, false, SVGAImageView.FillMode.Forward).playInOrder();
                        if (view == tabParent.getChildAt(2)) {
                            changeBackground(116);
                        } else {
                            changeBackground(-111);
                        }
                    }
                } else if (previousLayout != view) {
                    if (tab.onClickListener != null) {
                        tab.onClickListener.onClick(view);
                    }
                    if (tab.actionData.isWhole) {
                        FrameClick frameClick = tab.actionData.frameClicks[0];
                        SVGARange svgaRange = new SVGARange(frameClick.startFrame, frameClick.endFrame - frameClick.startFrame + 1);
                        tab.svgaImageView.setTag(svgaRange);
                        tab.addRange(svgaRange, false, SVGAImageView.FillMode.Forward).playInOrder();
                        if (view == tabParent.getChildAt(2)) {
                            changeBackground(116);
                        } else {
                            changeBackground(-111);
                        }
                    } else if (tab.actionData.isMultiState) {
                        FrameClick frameClick = null;
                        if (previousFrameClickIndex == 0) {
                            frameClick = tab.actionData.frameClicks[4];
                            previousFrameClickIndex = 0;
                            previousType = 111;
                        } else if (previousFrameClickIndex == 1) {
                            frameClick = tab.actionData.frameClicks[5];
                            previousFrameClickIndex = 1;
                            previousType = 112;
                        } else if (previousFrameClickIndex == 2) {
                            frameClick = tab.actionData.frameClicks[6];
                            previousFrameClickIndex = 2;
                            previousType = 113;
                        } else if (previousFrameClickIndex == 3) {
                            frameClick = tab.actionData.frameClicks[7];
                            previousFrameClickIndex = 3;
                            previousType = 114;
                        }
                        if (tab.extraView != null) {
                            tab.extraView.setVisibility(View.GONE);
                        }
                        tab.addRange(buildSvgaRange(frameClick)).playInOrder();
                        changeBackground(previousType);
                    } else if (tab.actionData.frameClicks.length == 2) {
                        FrameClick frameClick = tab.actionData.frameClicks[0];
                        SVGARange svgaRange = new SVGARange(frameClick.startFrame, frameClick.endFrame - frameClick.startFrame + 1);
                        tab.svgaImageView.setTag(svgaRange);
                        tab.addRange(svgaRange, false, SVGAImageView.FillMode.Forward).playInOrder();
                        if (view == tabParent.getChildAt(2)) {
                            changeBackground(116);
                        } else {
                            // Unlike the first click, a tab other than index 2 passes 117 here,
                            // which gives the blue background instead of clearing it.
                            changeBackground(117);
                        }
                    }
                }

                // The index is recorded last, after the exit branch has read the old one.
                for (int i = 0; i < tabParent.getChildCount(); i++) {
                    if (view == tabParent.getChildAt(i)) {
                        previousLayoutIndex = i;
                        break;
                    }
                }
            }
        });
    }

    /**
     * Creates the strip and the divider once; later calls keep the existing views. The divider is
     * 0.5dp high with a 50dp bottom margin, so it sits on the strip's top edge, and it stays
     * hidden until type 112 or 113 is applied.
     */
    private void buildTabParent() {
        if (tabParent == null) {
            tabParent = new LinearLayout(getContext());
            LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DpPxConvertUtil.dip2px(getContext(), 50));
            layoutParams.addRule(ALIGN_PARENT_BOTTOM);
            addView(tabParent, layoutParams);
        }

        if (division == null) {
            division = new View(getContext());
            LayoutParams divisionLayoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DpPxConvertUtil.dip2px(getContext(), 0.5f));
            divisionLayoutParams.addRule(ALIGN_PARENT_BOTTOM);
            divisionLayoutParams.bottomMargin = DpPxConvertUtil.dip2px(getContext(), 50);
            division.setVisibility(View.INVISIBLE);
            division.setBackgroundColor(Color.parseColor("#EDEDED"));
            addView(division, divisionLayoutParams);
        }
    }

    /**
     * Adds the overlay as the last child of mRootView, filling it and starting hidden, so it draws
     * above the root's other children. mRootView must already be set.
     */
    private void buildSubTabLayout() {
        subNavigationApi = (SubNavigationApi) SubNavigationFactory.getSubNavigation(getContext(), SubNavigationType.SECTOR);
        subNavigationApi.getView().setVisibility(GONE);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mRootView.addView(subNavigationApi.getView(), mRootView.getChildCount(), layoutParams);

        subNavigationApi.setOnItemClickListenerInner(new OnItemClickListenerInner() {
            @Override
            public void onItemClickInner(int type, View itemView) {
                // Choosing the type that is already current does nothing, not even a background
                // change.
                if (type == currentType) {
                    return;
                }
                changeBackground(type);

                currentType = type;

                FrameClick frameClick = null;
                // Overlay transitions always play on the tab at index 1, whatever tab is selected,
                // and they read frame ranges up to index 19.
                SVGATab tab = cacheTabs.get(1);
                // With no starting type yet, only the state index is recorded. No branch below
                // matches 0, so frameClick stays null.
                if (previousType == 0) {
                    if (type == 111) {
                        previousFrameClickIndex = 0;
                    } else if (type == 112) {
                        previousFrameClickIndex = 1;
                    } else if (type == 113) {
                        previousFrameClickIndex = 2;
                    } else if (type == 114) {
                        previousFrameClickIndex = 3;
                    }
                }
                // pick the transition animation from the previous type to the new one
                if (previousType == 111) {
                    if (type == 111) {
                        frameClick = tab.actionData.frameClicks[4];
                        previousFrameClickIndex = 0;
                    } else if (type == 112) {
                        frameClick = tab.actionData.frameClicks[8];
                        previousFrameClickIndex = 1;
                    } else if (type == 113) {
                        frameClick = tab.actionData.frameClicks[9];
                        previousFrameClickIndex = 2;
                    } else if (type == 114) {
                        frameClick = tab.actionData.frameClicks[10];
                        previousFrameClickIndex = 3;
                    }
                } else if (previousType == 112) {
                    if (type == 111) {
                        frameClick = tab.actionData.frameClicks[11];
                        previousFrameClickIndex = 0;
                    } else if (type == 112) {
                        frameClick = tab.actionData.frameClicks[5];
                        previousFrameClickIndex = 1;
                    } else if (type == 113) {
                        frameClick = tab.actionData.frameClicks[12];
                        previousFrameClickIndex = 2;
                    } else if (type == 114) {
                        frameClick = tab.actionData.frameClicks[13];
                        previousFrameClickIndex = 3;
                    }
                } else if (previousType == 113) {
                    if (type == 111) {
                        frameClick = tab.actionData.frameClicks[14];
                        previousFrameClickIndex = 0;
                    } else if (type == 112) {
                        frameClick = tab.actionData.frameClicks[15];
                        previousFrameClickIndex = 1;
                    } else if (type == 113) {
                        frameClick = tab.actionData.frameClicks[6];
                        previousFrameClickIndex = 2;
                    } else if (type == 114) {
                        frameClick = tab.actionData.frameClicks[16];
                        previousFrameClickIndex = 3;
                    }
                } else if (previousType == 114) {
                    if (type == 111) {
                        frameClick = tab.actionData.frameClicks[17];
                        previousFrameClickIndex = 0;
                    } else if (type == 112) {
                        frameClick = tab.actionData.frameClicks[18];
                        previousFrameClickIndex = 1;
                    } else if (type == 113) {
                        frameClick = tab.actionData.frameClicks[19];
                        previousFrameClickIndex = 2;
                    } else if (type == 114) {
                        frameClick = tab.actionData.frameClicks[7];
                        previousFrameClickIndex = 3;
                    }
                }
                // previousType becomes the new type after the range is queued, so the next choice
                // starts its transition from here.
                tab.addRange(buildSvgaRange(frameClick)).playInOrder();
                previousType = type;
            }
        });
    }

    public void showSubTab() {
        if (null != subNavigationApi) {
            subNavigationApi.show();
        }
    }

    public void hideSubTab() {
        if (null != subNavigationApi) {
            subNavigationApi.hide();
        }
    }

    /**
     * Matches tabs by view identity and returns null when no tab owns the view.
     */
    private SVGATab getPreviousTab(View previousLayout) {
        for (SVGATab svgaTab : cacheTabs) {
            if (svgaTab.viewGroup == previousLayout) {
                return svgaTab;
            }
        }
        return null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Each tab releases its own resources when the bar leaves the window.
        for (SVGATab svgaTab : cacheTabs) {
            svgaTab.release();
        }
    }

    /**
     * Reads the sub navigation directly, so setRootView must have run first.
     */
    public boolean isBlurSelectionShowing() {
        return subNavigationApi.isShowing();
    }

    /**
     * Types 111, 116 and 117 give the whole bar the blue background, with a transparent strip and
     * a hidden divider. Types 112 and 113 clear the bar's background, give the strip its own shape
     * and show the divider. Any other type, such as 114 or -111, clears both backgrounds and hides
     * the divider. Titles are recoloured afterwards.
     */
    private void changeBackground(int type) {
        if (type == 111 || type == 117) {
            setBackgroundResource(R.drawable.tab_bg_blue);
            tabParent.setBackground(null);
            division.setVisibility(View.INVISIBLE);
        } else if (type == 112 || type == 113) {
            setBackground(null);
            division.setVisibility(View.VISIBLE);
            tabParent.setBackgroundResource(R.drawable.shape_bottom_tab);
        } else if (type == 116) {
            setBackgroundResource(R.drawable.tab_bg_blue);
            tabParent.setBackground(null);
            division.setVisibility(View.INVISIBLE);
        } else {
            setBackground(null);
            tabParent.setBackground(null);
            division.setVisibility(View.INVISIBLE);
        }
        changeTitleColor(type);
    }

    /**
     * Titles use the theme text colour for types 112 and 113 and white for every other type.
     */
    private void changeTitleColor(int type) {
        for (int i = 0; i < cacheTabs.size(); i++) {
            SVGATab svgaTab = cacheTabs.get(i);
            if (svgaTab != null && svgaTab.tvTitle != null) {
                if (type == 112 || type == 113) {
                    svgaTab.tvTitle.setTextColor(SkinCompatResources.getColor(getContext(), R.color.qc_text_color));
                } else {
                    svgaTab.tvTitle.setTextColor(SkinCompatResources.getColor(getContext(), R.color.qc_text_white));
                }
            }
        }
    }

    /**
     * Changes only when a show or hide animation ends, so it keeps its old value while the bar is
     * sliding.
     */
    private boolean isShowing = true;

    /**
     * Slides the bar from its own height to 0. The height is read when the animator is first built
     * and reused after that. With three values, the bar reaches 0 at 150ms of the 300ms and holds
     * there.
     */
    public void show() {
        if (showAnimator == null) {
            showAnimator = ObjectAnimator.ofFloat(this, "translationY", getMeasuredHeight(), 0, 0);
            showAnimator.setDuration(DURATION);
            showAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    isShowing = true;
                }
            });
        }
        showAnimator.start();
    }

    /**
     * Mirrors show: the bar slides down to the height captured on first use, reaching it at 150ms
     * and holding it for the second half.
     */
    public void hide() {
        if (hideAnimator == null) {
            hideAnimator = ObjectAnimator.ofFloat(this, "translationY", 0, getMeasuredHeight(), getMeasuredHeight());
            hideAnimator.setDuration(DURATION);
            hideAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    isShowing = false;
                }
            });
        }
        hideAnimator.start();
    }

    /**
     * Returns null for a null frame click. Otherwise it builds a range with the same
     * both-ends-included length as the ranges built inline above.
     */
    private SVGARange buildSvgaRange(FrameClick frameClick) {
        SVGARange svgaRange = null;
        if (frameClick != null) {
            svgaRange = new SVGARange(frameClick.startFrame, frameClick.endFrame - frameClick.startFrame + 1);
        }
        return svgaRange;
    }

    public interface OnItemClickListener {
        public void onItemClick(int type, View itemView);
    }

    public interface OnItemClickListenerInner {
        public void onItemClickInner(int type, View itemView);
    }

    /**
     * After the base skin switch, each tab reloads its resources, and extra views that are
     * TextViews take the theme operation colour.
     */
    @Override
    public void applySkin() {
        super.applySkin();
        for (SVGATab svgaTab : cacheTabs) {
            svgaTab.updateResource(getContext());
            if (svgaTab.extraView instanceof TextView) {
                ((TextView) svgaTab.extraView).setTextColor(SkinCompatResources.getColor(getContext(), R.color.qc_theme_operation_color));
            }
        }
    }

    public boolean isShowing() {
        return isShowing;
    }

    /**
     * Shows the title at position at full opacity and dims the rest to 0.4. A position outside the
     * tab range dims all titles.
     */
    public void setCurrentTabToChangeColor(int position) {
        for (int i = 0; i < cacheTabs.size(); i++) {
            SVGATab svgaTab = cacheTabs.get(i);
            if (svgaTab != null && svgaTab.tvTitle != null) {
                if (position == i) {
                    svgaTab.tvTitle.setAlpha(1.0f);
                } else {
                    svgaTab.tvTitle.setAlpha(0.4f);
                }
            }
        }
    }
}
