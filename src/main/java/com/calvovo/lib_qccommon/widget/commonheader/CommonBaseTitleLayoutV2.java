/*
 * A title bar view that inflates a fixed layout into itself, keeps references to its buttons and
 * text views, and forwards their clicks to a single OnTitleLayoutButtonClickListener. The left
 * button either reports a settings action directly or opens a MorePopWindow filled from morelist.
 * setUpBaseLyoutPopWindowType rebuilds morelist from a PopWindowType. The theme, visibility, text
 * and icon setters change the child views in place. The click handlers read the listener and
 * morelist when a click happens, so callers may set them at any point after construction.
 */
package com.calvovo.lib_qccommon.widget.commonheader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.model.MorePopWindowBean;
import com.calvovo.lib_qccommon.widget.MorePopWindow;
import com.calvovo.library.utils.DpPxConvertUtil;

import java.util.ArrayList;
import java.util.List;

public class CommonBaseTitleLayoutV2 extends FrameLayout {

    private View root;
    private ImageView leftButton;
    private ImageView rightButtonRight;
    private ImageView rightButtonLeft;
    private ImageView right_more_button;
    private LinearLayout titleBar;
    private TextView titleText;
    private TextView titleSubTitle;
    private OnTitleLayoutButtonClickListener onTitleLayoutButtonClickListener;
    /**
     * Created on the first left click that has entries and reused on later clicks.
     */
    private MorePopWindow morePopWindow;
    /**
     * Entries for the left button's drop-down. It starts empty, so the left button sends the
     * settings callback directly until a type with entries is set. setUpBaseLyoutPopWindowType
     * replaces the list rather than appending to it.
     */
    private List<MorePopWindowBean> morelist = new ArrayList<>();
    private LinearLayout lyRight;
    private View view_divider;
    private RelativeLayout rl_close;

    /**
     * Selects which entries setUpBaseLyoutPopWindowType puts in morelist; many values add none.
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
        //记账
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

    public CommonBaseTitleLayoutV2(Context context) {
        this(context, null);
    }

    public CommonBaseTitleLayoutV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here. initView must find the child views before intListener
     * attaches handlers to them, otherwise the button fields would still be null.
     */
    public CommonBaseTitleLayoutV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        initView(context);
        intListener(context);
    }

    public ImageView getLeftButton() {
        return leftButton;
    }

    public ImageView getRightButton() {
        return rightButtonRight;
    }

    private void initView(Context context) {
        // Inflating with this view as parent attaches the layout to this FrameLayout and returns
        // this view, so the lookups below search the attached children.
        View view = inflate(context, R.layout.layout_base_titlev2, this);
        root = view.findViewById(R.id.base_titleBar);
        leftButton = view.findViewById(R.id.left_button);
        // Same view as root; both are looked up from base_titleBar.
        titleBar = view.findViewById(R.id.base_titleBar);
        titleText = view.findViewById(R.id.title_text);
        titleSubTitle = view.findViewById(R.id.title_subText);
        rightButtonLeft = view.findViewById(R.id.right_button_left);
        rightButtonRight = view.findViewById(R.id.right_button_right);
        right_more_button = view.findViewById(R.id.right_more_button);
        lyRight = view.findViewById(R.id.ly_right);
        view_divider = view.findViewById(R.id.view_divider);
        rl_close = view.findViewById(R.id.rl_close);
    }

    /**
     * 设置右边关闭按钮的显示和隐藏
     */
    public void setCloseButtonVisible(boolean isVisable){
        // The rounded background behind the right-side group is shown and removed together with
        // the close area and its divider, so the group has no background while the close area is
        // gone.
        if (isVisable){
            lyRight.setBackgroundResource(R.drawable.common_basetitle_topbtn_bg);
            view_divider.setVisibility(VISIBLE);
            rl_close.setVisibility(VISIBLE);
        }else{
            lyRight.setBackground(null);
            view_divider.setVisibility(GONE);
            rl_close.setVisibility(GONE);
        }
    }

    /**
     * Each handler does nothing when no listener is set.
     */
    private void intListener(final Context context) {
        leftButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no entries, a settings bean is built and reported as position 0 with the
                // left button as the view, as if that bean were the only row picked.
                if (morelist == null || morelist.size() ==0) {
                    MorePopWindowBean indexBean = new MorePopWindowBean(R.drawable.medicine_icon_set_nor, "设置", MorePopWindowBean.MoreButtonType.SETTING);
                    if (onTitleLayoutButtonClickListener != null) {
                        onTitleLayoutButtonClickListener.onPopWindowButtonClick(leftButton, 0, indexBean);

                    }
                } else {
                    if (morePopWindow == null) {
                        morePopWindow = new MorePopWindow(context);
                    }
                    // The pop-up is shown 10dp to the right of the left button's start. Its rows
                    // are filled from the current morelist and the item handler is attached again
                    // on each click.
                    morePopWindow.showAsDropDown(leftButton, DpPxConvertUtil.dip2px(context
                            , 10), 0, Gravity.CENTER);
                    if (morelist != null && morelist.size() > 0) {
                        morePopWindow.refreshData(morelist);
                    }
                    morePopWindow.setOnRecycleViewItemCLickLitener(new MorePopWindow.OnRecycleViewItemCLickLitener() {
                        @Override
                        public void onItemClick(View view, int postion, MorePopWindowBean listBean) {
                            // The pop-up is closed before the picked row is reported.
                            morePopWindow.dismiss();
                            if (onTitleLayoutButtonClickListener != null) {
                                onTitleLayoutButtonClickListener.onPopWindowButtonClick(view, postion, listBean);
                            }
                        }
                    });
                }
            }
        });
        // The outer right icon reports the close callback and the inner one reports the other
        // callback. getRightButton returns the outer icon and getOtherRightBtn returns the inner
        // one.
        rightButtonRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onTitleLayoutButtonClickListener != null) {
                    onTitleLayoutButtonClickListener.onRightCloseButtonClick(view);
                }
            }
        });
        rightButtonLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onTitleLayoutButtonClickListener != null) {
                    onTitleLayoutButtonClickListener.onRightOtherButtonClick(view);
                }
            }
        });
        right_more_button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onTitleLayoutButtonClickListener != null) {
                    onTitleLayoutButtonClickListener.onMoreButtonClick(view);
                }
            }
        });
    }

    /**
     * 设置左边按钮的资源ID
     */
    public void setUpLeftButtonRes(int res) {
        leftButton.setImageResource(res);
    }

    /**
     * 设置右边关闭按钮的资源ID
     */
    public void setUpRightButtonRes(int res) {
        rightButtonRight.setImageResource(res);
    }

    public void setUpTitleClickListener(OnClickListener onClickListener) {
        titleText.setOnClickListener(onClickListener);
    }

    /**
     * 设置背景颜色
     */
    public void setUpBackGroundColor(int res) {
        // The value goes to setBackgroundColor, so it must be an ARGB color int, not a resource
        // ID.
        titleBar.setBackgroundColor(res);
    }

    /**
     * Swaps all four icons and both text colors to the black variants, and setUpWitheTheme is its
     * white mirror. Either call overrides icons set earlier through setUpLeftButtonRes or
     * setUpRightButtonRes.
     */
    public void setUpBlackTheme() {
        leftButton.setImageResource(R.drawable.common_btn_sidebar_black);
        rightButtonRight.setImageResource(R.drawable.icon_close_black_nor);
        titleText.setTextColor(getResources().getColor(R.color.base_title_black_clor));
        right_more_button.setImageResource(R.drawable.common_icon_more_black);
        titleSubTitle.setTextColor(getResources().getColor(R.color.base_title_black_clor));
    }

    public void setUpWitheTheme() {
        leftButton.setImageResource(R.drawable.common_btn_sidebar_white);
        rightButtonRight.setImageResource(R.drawable.icon_common_close_nor);
        titleText.setTextColor(getResources().getColor(R.color.qc_text_white));
        titleSubTitle.setTextColor(getResources().getColor(R.color.qc_text_white));
        right_more_button.setImageResource(R.drawable.common_icon_more_white);
    }

    /**
     * 设置标题文字的可见性
     */
    public void setTitleTextVisibility(int visibility){
        titleText.setVisibility(visibility);
    }

    /**
     * 设置左边按钮的可见性
     */
    public void setTitleLeftBtnVisibility(int visibility){
        leftButton.setVisibility(visibility);
    }

    /**
     * The arguments are drawable resource IDs for the title's left, top, right and bottom sides; 0
     * leaves that side empty.
     */
    public void setUpTitleDrawable(int left, int top, int right, int bottom) {
        titleText.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }


    /**
     * Setting an image is also what makes the inner right icon visible; this class never hides it
     * again.
     */
    public void setUpRightOtherButtonImage(int imageres) {
        rightButtonLeft.setVisibility(VISIBLE);
        rightButtonLeft.setImageResource(imageres);
    }

    /**
     * Setting text also shows the subtitle; setUpSubTitleTextShowHide can hide it again without
     * clearing the text.
     */
    public void setUpSubTitleText(String subtitle) {
        titleSubTitle.setVisibility(VISIBLE);
        titleSubTitle.setText(subtitle);
    }

    public void setUpSubTitleTextShowHide(boolean flag) {
        if (flag) {
            titleSubTitle.setVisibility(VISIBLE);
        } else {
            titleSubTitle.setVisibility(GONE);
        }
    }


    /**
     * Sets the main title text, whatever the parameter is called.
     */
    public void setUpTitleText(String subtitle) {
        titleText.setText(subtitle);
    }

    public String getSubTitleText() {
        return titleSubTitle.getText().toString();
    }

    /**
     * Builds a fresh list for the given type. Types without entries leave it empty, which makes
     * the left button skip the pop-up. For HEALTHY the pop-up shows two rows, medicine kit and
     * then settings.
     */
    public void setUpBaseLyoutPopWindowType(PopWindowType popWindowType) {
        morelist = new ArrayList<>();
        switch (popWindowType) {
            case WEARTHER:
                break;
            case ALARMCLOCK:
                break;
            case BIRTHDAY:
                morelist.add(new MorePopWindowBean(R.drawable.bir_icon_map_36px_nor, "地图模式", MorePopWindowBean.MoreButtonType.MAP_MODE));
                morelist.add(new MorePopWindowBean(R.drawable.medicine_icon_set_nor, "设置", MorePopWindowBean.MoreButtonType.SETTING));
                break;
            case CALENDER:

                break;
            case ANNIVERSARY:

                break;
            case COUNTDOWN:

                break;
            case SYLLAUS:

                break;
            case HEALTHY:
                morelist.add(new MorePopWindowBean(R.drawable.medicine_icon_yx_nor, "药箱", MorePopWindowBean.MoreButtonType.MEDICINE_KIT));
                morelist.add(new MorePopWindowBean(R.drawable.medicine_icon_set_nor, "设置", MorePopWindowBean.MoreButtonType.SETTING));
                break;
            case SCHEDULEROUTINE:

                break;
            case WATHER:
                morelist.add(new MorePopWindowBean(R.drawable.water_icon_statistics_nor, "统计", MorePopWindowBean.MoreButtonType.STATICS));
                morelist.add(new MorePopWindowBean(R.drawable.medicine_icon_set_nor, "设置", MorePopWindowBean.MoreButtonType.SETTING));
                break;
            case BOOK:

                break;
            case WORK:
                break;
            case LIFEDAY:

                break;
            case CALCULATOR:
                break;
            // RUN lists settings before statistics, the reverse of WATHER, so the same position
            // means a different action between these types. Listeners should branch on the bean's
            // button type.
            case RUN:
                morelist.add(new MorePopWindowBean(R.drawable.medicine_icon_set_nor, "设置", MorePopWindowBean.MoreButtonType.SETTING));
                morelist.add(new MorePopWindowBean(R.drawable.water_icon_statistics_nor, "统计", MorePopWindowBean.MoreButtonType.STATICS));
                break;
            case CREDITCARD:
                break;
            // DUTY gets the same entries as FOUCES.
            case DUTY:
            case FOUCES:
                morelist.add(new MorePopWindowBean(R.drawable.water_icon_statistics_nor, "统计", MorePopWindowBean.MoreButtonType.STATICS));
                morelist.add(new MorePopWindowBean(R.drawable.medicine_icon_set_nor, "设置", MorePopWindowBean.MoreButtonType.SETTING));
                break;
            case BIRTHDAY_MAP:
                morelist.add(new MorePopWindowBean(R.drawable.bir_icon_list_36px_nor, "列表模式", MorePopWindowBean.MoreButtonType.LIST_MODE));
                morelist.add(new MorePopWindowBean(R.drawable.medicine_icon_set_nor, "设置", MorePopWindowBean.MoreButtonType.SETTING));
                break;
            case BOOKKEEPING:
                // 记账
                morelist.add(new MorePopWindowBean(R.drawable.bookkeeping_book, "账本", MorePopWindowBean.MoreButtonType.ACCOUNT));
                morelist.add(new MorePopWindowBean(R.drawable.bookkeeping_wallet, "钱包", MorePopWindowBean.MoreButtonType.WALLET));
                morelist.add(new MorePopWindowBean(R.drawable.bookkeeping_statistics, "统计", MorePopWindowBean.MoreButtonType.STATICS));
                morelist.add(new MorePopWindowBean(R.drawable.bookkeeping_set, "记账提醒", MorePopWindowBean.MoreButtonType.SETTING));
            case SUMMARY:
                break;
            case MENSES:
                break;
            case RECORD:
                morelist.add(new MorePopWindowBean(R.drawable.matter_icon_search_nor, "搜索", MorePopWindowBean.MoreButtonType.SEARCH));
                morelist.add(new MorePopWindowBean(R.drawable.medicine_icon_set_nor, "设置", MorePopWindowBean.MoreButtonType.SETTING));
                break;
            case HABIT:
                morelist.add(new MorePopWindowBean(R.drawable.habit_icon_pause1, "已暂停习惯", MorePopWindowBean.MoreButtonType.PAUSE_HABIT));
                morelist.add(new MorePopWindowBean(R.drawable.habit_icon_set_nor, "设置", MorePopWindowBean.MoreButtonType.SETTING));
                break;
        }
    }

    /**
     * Returns the inflated bar, the same view that titleBar points to.
     */
    public View getRoot() {
        return root;
    }

    /**
     * onPopWindowButtonClick receives either a picked pop-up row or the settings bean built when
     * the left button has no entries. The other three methods map to the outer right icon, the
     * inner right icon and the more icon.
     */
    public interface OnTitleLayoutButtonClickListener {
        void onPopWindowButtonClick(View view, int postion, MorePopWindowBean listBean);

        void onRightCloseButtonClick(View view);

        void onRightOtherButtonClick(View view);

        void onMoreButtonClick(View view);
    }

    /**
     * Only one listener is kept: a later call replaces the earlier one, and null turns all
     * callbacks off.
     */
    public void setOnButtonClickListener(OnTitleLayoutButtonClickListener onTitleLayoutButtonClickListener) {
        this.onTitleLayoutButtonClickListener = onTitleLayoutButtonClickListener;
    }

    public View getOtherRightBtn() {
        return rightButtonLeft;
    }

    public TextView getTitleText() {
        return titleText;
    }
}
