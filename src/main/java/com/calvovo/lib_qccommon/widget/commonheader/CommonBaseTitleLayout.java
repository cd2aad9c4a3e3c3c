/*
 * Builds a title bar by inflating a shared layout into a frame layout, then exposes setters for
 * its icons, texts, colors and visibility. Clicks on the left button, the close button and the
 * extra right button are all passed to one optional listener, so a host registers a single
 * callback. The left button's behavior depends on the menu list chosen through the pop-window
 * type: an empty list reports a settings item straight away, while a filled list opens a dropdown
 * popup whose item taps reach the same callback. The menu type may be set before or after
 * construction, because the click handler reads the list only at click time.
 */
package com.calvovo.lib_qccommon.widget.commonheader;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.model.MorePopWindowBean;
import com.calvovo.lib_qccommon.widget.MorePopWindow;
import com.calvovo.library.utils.DpPxConvertUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Views are looked up once during construction, so every setter works on the same inflated
 * children and may be called right after the constructor returns.
 */
public class CommonBaseTitleLayout extends FrameLayout {
    private View root;
    private ImageView leftButton;
    private LinearLayout titleBar;
    private TextView titleText;
    private TextView titleSubTitle;
    private LinearLayout rightLayout;
    private ImageView rightButtonLeft;
    private ImageView rightButtonRight;
    private OnTitleLayoutButtonClickListener onTitleLayoutButtonClickListener;
    /**
     * Created lazily on the first left-button click that has menu items, then reused for later
     * clicks.
     */
    private MorePopWindow morePopWindow;
    private View rightLineView;
    /**
     * Starts empty rather than null, so until a pop-window type is set the left button takes the
     * direct settings path.
     */
    private List<MorePopWindowBean> morelist = new ArrayList<>();

    public CommonBaseTitleLayout(Context context) {
        this(context, null);
    }

    public CommonBaseTitleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflation must come before listener wiring, because the listeners are attached to the view
     * fields that initView fills in.
     */
    public CommonBaseTitleLayout(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        intListener(context);
    }


    public ImageView getLeftButton() {
        return leftButton;
    }

    /**
     * Returns the close button at the far right, the same view the close callback and the theme
     * setters use; the other right-hand button comes from getOtherRightBtn.
     */
    public ImageView getRightButton() {
        return rightButtonRight;
    }

    private void initView(Context context) {
        // Passing this as the parent attaches the inflated layout to this frame, and the returned
        // view is this frame itself, so the lookups below search the whole inflated tree.
        View view = inflate(context, R.layout.layout_base_title, this);
        // root and titleBar are found by the same id, so getRoot and setUpBackGroundColor act on
        // one view.
        this.root = view.findViewById(R.id.base_titleBar);
        this.leftButton = (ImageView) view.findViewById(R.id.left_button);
        this.titleBar = (LinearLayout) view.findViewById(R.id.base_titleBar);
        this.titleText = (TextView) view.findViewById(R.id.title_text);
        this.titleSubTitle = (TextView) view.findViewById(R.id.title_subText);
        this.rightButtonLeft = (ImageView) view.findViewById(R.id.right_button_left);
        this.rightButtonRight = (ImageView) view.findViewById(R.id.right_button_right);
        this.rightLayout = (LinearLayout) view.findViewById(R.id.right_button_ll);
        this.rightLineView = (View) view.findViewById(R.id.right_button_line);
    }

    private void intListener(final Context context) {
        leftButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no menu items no popup is shown, and the listener gets a settings bean at
                // position 0 as if that item had been picked.
                if (morelist == null || morelist.size() == 0) {
                    // This bean is built fresh on each click and is not taken from morelist.
                    MorePopWindowBean bean = new MorePopWindowBean(R.drawable.medicine_icon_set_nor, "设置", MorePopWindowBean.MoreButtonType.SETTING);
                    if (onTitleLayoutButtonClickListener != null) {
                        onTitleLayoutButtonClickListener.onPopWindowButtonClick(leftButton, 0, bean);
                    }
                } else {
                    if (morePopWindow == null) {
                        morePopWindow = new MorePopWindow(context);
                    }
                    // The popup is shown before its data is refreshed; the x offset is 10 dp
                    // converted to pixels for the current screen density.
                    morePopWindow.showAsDropDown(leftButton, DpPxConvertUtil.dip2px(context, 10f), 0, Gravity.CENTER);
                    if (morelist != null && morelist.size() > 0) {
                        morePopWindow.refreshData(morelist);
                    }
                    // The item listener is set again on every click, replacing the previous one;
                    // it closes the popup first, then passes the tapped position and bean to the
                    // host, so positions follow the order of morelist.
                    morePopWindow.setOnRecycleViewItemCLickLitener(new MorePopWindow.OnRecycleViewItemCLickLitener() {
                        @Override
                        public void onItemClick(View view, int position, MorePopWindowBean listBean) {
                            morePopWindow.dismiss();
                            if (onTitleLayoutButtonClickListener != null) {
                                onTitleLayoutButtonClickListener.onPopWindowButtonClick(view, position, listBean);
                            }
                        }
                    });
                }
            }
        });

        // The close and extra buttons report only the clicked view; with no listener registered
        // the click is dropped.
        rightButtonRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTitleLayoutButtonClickListener != null) {
                    onTitleLayoutButtonClickListener.onRightCloseButtonClick(v);
                }
            }
        });
        rightButtonLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTitleLayoutButtonClickListener != null) {
                    onTitleLayoutButtonClickListener.onRightOtherButtonClick(v);
                }
            }
        });
    }


    public void setUpLeftButtonRes(int res) {
        leftButton.setImageResource(res);
    }

    public void setUpRightButtonRes(int res) {
        rightButtonRight.setImageResource(res);
    }

    public void setUpTitleClickListener(OnClickListener onClickListener) {
        titleText.setOnClickListener(onClickListener);
    }


    /**
     * Colors the bar view itself, the same view returned by getRoot, not this outer frame.
     */
    public void setUpBackGroundColor(int color) {
        titleBar.setBackgroundColor(color);
    }

    /**
     * Sets icons and both text colors together; a later setUpTitleTextColor call overrides only
     * the title color.
     */
    public void setUpBlackTheme() {
        leftButton.setImageResource(R.drawable.common_btn_sidebar_black);
        rightButtonRight.setImageResource(R.drawable.icon_close_black_nor);
        titleText.setTextColor(getResources().getColor(R.color.base_title_black_clor));
        titleSubTitle.setTextColor(getResources().getColor(R.color.base_title_black_clor));
    }

    public void setUpWitheTheme() {
        leftButton.setImageResource(R.drawable.common_btn_sidebar_white);
        rightButtonRight.setImageResource(R.drawable.icon_common_close_nor);
        titleText.setTextColor(getResources().getColor(R.color.qc_text_white));
        titleSubTitle.setTextColor(getResources().getColor(R.color.qc_text_white));
    }

    public void setTitleTextVisibility(int visible) {
        titleText.setVisibility(visible);
    }

    public void setTitleLeftBtnVisibility(int visibility) {
        leftButton.setVisibility(visibility);
    }

    /**
     * The four values are drawable resource ids for the title's left, top, right and bottom sides,
     * sized to their intrinsic bounds; 0 leaves that side empty.
     */
    public void setUpTitleDrawable(int left, int top, int right, int bottom) {
        titleText.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }


    /**
     * Makes the extra right button visible as part of setting its image, so callers need no
     * separate visibility call; nothing in this class hides it again.
     */
    public void setUpRightOtherButtonImage(int imageres) {
        rightButtonLeft.setVisibility(View.VISIBLE);
        rightButtonLeft.setImageResource(imageres);
    }

    /**
     * Setting text also shows the subtitle; setUpSubTitleTextShowHide(false) hides it with GONE,
     * so its space is freed.
     */
    public void setUpSubTitleText(String text) {
        titleSubTitle.setVisibility(View.VISIBLE);
        titleSubTitle.setText(text);
    }


    public void setUpSubTitleTextShowHide(boolean flag) {
        if (flag) {
            titleSubTitle.setVisibility(View.VISIBLE);
        } else {
            titleSubTitle.setVisibility(View.GONE);
        }
    }

    public void setUpTitleText(String title) {
        titleText.setText(title);
    }

    public void setUpTitleTextColor(int color) {
        titleText.setTextColor(color);
    }

    /**
     * Replaces the whole menu list with a new one instead of appending, so calling it twice keeps
     * only the second type's items. Types with no entries leave the list empty, which sends the
     * left button back to the direct settings callback. Item order sets the positions the listener
     * receives: HEALTHY gives position 0 for the kit item and 1 for settings, while RUN gives 0
     * for settings and 1 for statistics, so a host that branches on position must match each
     * type's order.
     */
    public void setUpBaseLyoutPopWindowType(PopWindowType popWindowType) {
        morelist = new ArrayList<>();
        switch (popWindowType) {
            case CALENDER:
                break;
            case MENSES:
                break;
            case BOOKKEEPING:
                // Four entries, the only type here with more than two; settings is last, at
                // position 3.
                morelist.add(new MorePopWindowBean(R.drawable.bookkeeping_book, "账本", MorePopWindowBean.MoreButtonType.ACCOUNT));
                morelist.add(new MorePopWindowBean(R.drawable.bookkeeping_wallet, "钱包", MorePopWindowBean.MoreButtonType.WALLET));
                morelist.add(new MorePopWindowBean(R.drawable.bookkeeping_statistics, "统计", MorePopWindowBean.MoreButtonType.STATICS));
                morelist.add(new MorePopWindowBean(R.drawable.bookkeeping_set, "记账提醒", MorePopWindowBean.MoreButtonType.SETTING));
                break;
            case FOUCES:
                morelist.add(new MorePopWindowBean(R.drawable.water_icon_statistics_nor, "统计", MorePopWindowBean.MoreButtonType.STATICS));
                morelist.add(new MorePopWindowBean(R.drawable.medicine_icon_set_nor, "设置", MorePopWindowBean.MoreButtonType.SETTING));
                break;
            case ANNIVERSARY:
                break;
            case COUNTDOWN:
                break;
            case FESTIVAL:
                break;
            case SYLLAUS:
                break;
            case CREDITCARD:
                break;
            case HEALTHY:
                morelist.add(new MorePopWindowBean(R.drawable.medicine_icon_yx_nor, "药箱", MorePopWindowBean.MoreButtonType.MEDICINE_KIT));
                morelist.add(new MorePopWindowBean(R.drawable.medicine_icon_set_nor, "设置", MorePopWindowBean.MoreButtonType.SETTING));
                break;
            case SCHEDULEROUTINE:
                break;
            case WORK:
                break;
            case BOOK:
                break;
            case WEARTHER:
                break;
            case WATHER:
                morelist.add(new MorePopWindowBean(R.drawable.water_icon_statistics_nor, "统计", MorePopWindowBean.MoreButtonType.STATICS));
                morelist.add(new MorePopWindowBean(R.drawable.medicine_icon_set_nor, "设置", MorePopWindowBean.MoreButtonType.SETTING));
                break;
            case LIFEDAY:
                break;
            case SUMMARY:
                break;
            case CALCULATOR:
                break;
            case BIRTHDAY:
                // BIRTHDAY and BIRTHDAY_MAP each offer the switch to the other mode at position 0,
                // with settings at position 1.
                morelist.add(new MorePopWindowBean(R.drawable.bir_icon_map_36px_nor, "地图模式", MorePopWindowBean.MoreButtonType.MAP_MODE));
                morelist.add(new MorePopWindowBean(R.drawable.medicine_icon_set_nor, "设置", MorePopWindowBean.MoreButtonType.SETTING));
                break;
            case RUN:
                morelist.add(new MorePopWindowBean(R.drawable.medicine_icon_set_nor, "设置", MorePopWindowBean.MoreButtonType.SETTING));
                morelist.add(new MorePopWindowBean(R.drawable.water_icon_statistics_nor, "统计", MorePopWindowBean.MoreButtonType.STATICS));
                break;
            case BIRTHDAY_MAP:
                morelist.add(new MorePopWindowBean(R.drawable.bir_icon_list_36px_nor, "列表模式", MorePopWindowBean.MoreButtonType.LIST_MODE));
                morelist.add(new MorePopWindowBean(R.drawable.medicine_icon_set_nor, "设置", MorePopWindowBean.MoreButtonType.SETTING));
                break;
            case ALARMCLOCK:
                break;
            case DUTY:
                morelist.add(new MorePopWindowBean(R.drawable.water_icon_statistics_nor, "统计", MorePopWindowBean.MoreButtonType.STATICS));
                morelist.add(new MorePopWindowBean(R.drawable.medicine_icon_set_nor, "设置", MorePopWindowBean.MoreButtonType.SETTING));
                break;
            case RECORD:
                morelist.add(new MorePopWindowBean(R.drawable.matter_icon_search_nor, "搜索", MorePopWindowBean.MoreButtonType.SEARCH));
                morelist.add(new MorePopWindowBean(R.drawable.medicine_icon_set_nor, "设置", MorePopWindowBean.MoreButtonType.SETTING));
                break;
            case HABIT:
                morelist.add(new MorePopWindowBean(R.drawable.habit_icon_pause1, "已暂停习惯", MorePopWindowBean.MoreButtonType.PAUSE_HABIT));
                morelist.add(new MorePopWindowBean(R.drawable.habit_icon_set_nor, "设置", MorePopWindowBean.MoreButtonType.SETTING));
                break;
            default:
                break;
        }
    }

    /**
     * Keys for setUpBaseLyoutPopWindowType; only BOOKKEEPING, FOUCES, HEALTHY, WATHER, BIRTHDAY,
     * RUN, BIRTHDAY_MAP, DUTY, RECORD and HABIT produce menu items.
     */
    public enum PopWindowType {
        WEARTHER,
        ALARMCLOCK,
        BIRTHDAY,
        BIRTHDAY_MAP,
        CALENDER,
        SUMMARY,
        CREDITCARD,
        FOUCES,
        MENSES,
        BOOKKEEPING,
        ANNIVERSARY,
        COUNTDOWN,
        FESTIVAL,
        SYLLAUS,
        HEALTHY,
        SCHEDULEROUTINE,
        WORK,
        BOOK,
        WATHER,
        LIFEDAY,
        CALCULATOR,
        RUN,
        DUTY,
        RECORD,
        HABIT
    }

    public View getRoot() {
        return root;
    }

    /**
     * Holds a single listener; a later call replaces it, and passing null silences all three
     * buttons.
     */
    public void setOnButtonClickListener(OnTitleLayoutButtonClickListener onTitleLayoutButtonClickListener) {
        this.onTitleLayoutButtonClickListener = onTitleLayoutButtonClickListener;
    }

    /**
     * onPopWindowButtonClick receives the tapped row view, its position and bean, or else the left
     * button, position 0 and a new settings bean when the menu is empty; the other two methods
     * receive the clicked button.
     */
    public interface OnTitleLayoutButtonClickListener {
        void onPopWindowButtonClick(View view, int position, MorePopWindowBean listBean);

        void onRightCloseButtonClick(View view);

        void onRightOtherButtonClick(View view);
    }

    public View getOtherRightBtn() {
        return rightButtonLeft;
    }

    /**
     * Gives the container of both right-hand buttons, the same view setRightBackgroundResource
     * changes.
     */
    public ViewGroup getRightButtonLayout() {
        return rightLayout;
    }

    public TextView getTitleText() {
        return titleText;
    }

    /**
     * The divider is made visible before parsing, so a string that Color.parseColor rejects leaves
     * it shown with its existing background; the exception is printed and not rethrown.
     */
    public void showRightLineView(String bgcolor) {
        rightLineView.setVisibility(VISIBLE);
        try {
            rightLineView.setBackgroundColor(Color.parseColor(bgcolor));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the background of the right-hand button container, not of the buttons themselves.
     */
    public void setRightBackgroundResource(int resid) {
        rightLayout.setBackgroundResource(resid);
    }
}
