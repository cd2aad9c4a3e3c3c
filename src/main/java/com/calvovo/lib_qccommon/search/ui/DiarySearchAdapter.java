/*
 * Binds the mixed rows of a search result list. Each row's item type picks one of eleven layouts
 * registered in the constructor, and convert casts the item to the bean for that type and fills
 * its views. A shared keyWord, set by the caller, drives highlighting. For most types the first
 * case-sensitive occurrence in the name or title is coloured with the skin's theme operation
 * colour; important-day rows instead match ignoring case and use a fixed colour. Static helpers
 * turn month numbers and goal stage codes into Chinese labels, and getWeekText builds weekday
 * lists for habit rows. Multi-level goal rows show or hide their child rows through the base
 * adapter's expand and collapse calls, keeping an expanded flag on the bean in step.
 */
package com.calvovo.lib_qccommon.search.ui;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.model.AttachmentType;
import com.calvovo.lib_qccommon.model.CreditCardData;
import com.calvovo.lib_qccommon.model.DiaryBean;
import com.calvovo.lib_qccommon.model.HomeTargetBean;
import com.calvovo.lib_qccommon.model.ImportantDayBean;
import com.calvovo.lib_qccommon.model.LoanBillData;
import com.calvovo.lib_qccommon.model.NoteItemBean;
import com.calvovo.lib_qccommon.model.RepaymentAllDetailData;
import com.calvovo.lib_qccommon.model.SearchBeanWarpper;
import com.calvovo.lib_qccommon.model.TargetTemp;
import com.calvovo.lib_qccommon.model.daily.RecordBean;
import com.calvovo.lib_qccommon.model.habit.HabitBean;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.search.bean.CourseBean;
import com.calvovo.lib_qccommon.search.bean.HeaderBean;
import com.calvovo.lib_qccommon.utils.DateUtils;
import com.calvovo.lib_qccommon.utils.GestrueUtils;
import com.calvovo.lib_qccommon.utils.HabitDrawableUtils;
import com.calvovo.lib_qccommon.utils.ImageUtils;
import com.calvovo.lib_skinsupport.content.res.SkinCompatResources;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.library.utils.RegularUtil;

import java.util.List;

import org.joda.time.DateTime;

/**
 * Every item must be the bean class that convert casts to for its type, or binding throws
 * ClassCastException. Diary, empty and title rows use DiaryBean, header rows HeaderBean, repayment
 * rows RepaymentAllDetail, course rows CourseBean, read rows SearchBookItemBean, important-day
 * rows ImportantDayBean, habit rows HabitBean, and both goal row types HomeTargetBean.
 */
public class DiarySearchAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Search text that convert highlights in titles, names and note text. When it is null or
     * empty, every branch skips highlighting and sets plain text.
     */
    private String keyWord;

    public String getKeyWord() {
        return keyWord;
    }

    /**
     * Only stores the value. Rows already on screen keep their old highlighting until they are
     * bound again.
     */
    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    /**
     * Row type ids that items return from getItemType(). Each id is tied to one layout in the
     * constructor and to one branch of convert. Empty and title rows also carry a DiaryBean but
     * read only its dateTime.
     */
    public static final int diary_common = 0;
    public static final int empty = 1;
    public static final int title = 2;
    public static final int header = 3;
    public static final int credit_card = 4;
    public static final int course = 5;
    public static final int read = 6;
    public static final int importday = 7;
    public static final int habit = 8;
    public static final int target_father = 9;
    public static final int target_child = 10;

    /**
     * Registers the layout for each row type before any row is bound. The given list becomes the
     * adapter's data.
     */
    public DiarySearchAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(diary_common, R.layout.item_diary_day_search_common);
        addItemType(empty, R.layout.item_day_search_empty);
        addItemType(title, R.layout.item_day_search_title);
        addItemType(header, R.layout.item_schedule_search_title);
        addItemType(credit_card, R.layout.item_credit_card_search);
        addItemType(course, R.layout.item_course_search);
        addItemType(read, R.layout.item_read_search);
        addItemType(importday, R.layout.item_important_day_search);
        addItemType(habit, R.layout.item_habit_search);
        addItemType(target_father, R.layout.item_multi_taget_search);
        addItemType(target_child, R.layout.item_taget_search_child);
    }

    /**
     * Called by the base adapter for each row being bound. It dispatches on the item's type and
     * reads views through the holder. Because views come from recycled layouts of the same type,
     * branches set visibility on both sides of most conditions.
     */
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case diary_common:
                TextView tv_title = helper.getView(R.id.day);
                TextView tv_month = helper.getView(R.id.month);
                TextView mConContentTv = helper.getView(R.id.memo_item_title);
                TextView content = helper.getView(R.id.memo_item_content);
                TextView dateTv = helper.getView(R.id.memo_item_date);
                ImageView bg = helper.getView(R.id.memo_item_image_bg);
                ImageView contencIm = helper.getView(R.id.memo_item_image);
                ImageView play = helper.getView(R.id.memo_video_play_icon);
                DiaryBean bean = (DiaryBean) item;
                // The title shows on one line with the content below only when the user's
                // diary-title setting is on and the title is non-empty. Otherwise the content
                // alone fills the title view with up to two lines and the content view is hidden.
                // Both strings are parsed as HTML, so their markup renders as styled text.
                if (UserInfoPref.getInstance().getDiaryTitleSwitch() && !TextUtils.isEmpty(bean.getTitle())) {
                    content.setVisibility(View.VISIBLE);
                    mConContentTv.setMaxLines(1);
                    mConContentTv.setText(Html.fromHtml(bean.getTitle()));
                    content.setText(Html.fromHtml(bean.getContent()));
                } else {
                    content.setVisibility(View.GONE);
                    mConContentTv.setMaxLines(2);
                    mConContentTv.setText(Html.fromHtml(bean.getContent()));
                }
                // Day and month are filled only for a positive dateTime. The month number goes
                // through getChineseMonthName and gets 月 appended, so month 3 shows 三月.
                if (bean.getDateTime() > 0) {
                    DateTime dateTime = DateUtils.transformYYYYMMdd2Date(bean.getDateTime());
                    tv_title.setText(DateUtils.getZeroInt(dateTime.getDayOfMonth()));
                    tv_month.setText(getChineseMonthName(dateTime.getMonthOfYear())+"月");
                }
                // Only hour and minute of the update time are shown. A non-positive value clears
                // the text so a recycled row shows no time.
                if (bean.getUpdated()>0){
                    dateTv.setText(DateUtils.transformYYYYMMddHHmm2Date(bean.getUpdated()).toString("HH:mm "));
                }else{
                    dateTv.setText("");
                }

                String coverAnnexType = bean.getCoverAnnexType();
                // The cover appears only when needPwdToEnterApp returns 0 for this key and the
                // diary has a cover type. Any other result hides all three image views in the else
                // branch.
                int needPassWord = GestrueUtils.needPwdToEnterApp("37");
                if (needPassWord == 0 && !TextUtils.isEmpty(coverAnnexType)) {
                    contencIm.setVisibility(View.VISIBLE);
                    bg.setVisibility(View.GONE);
                    play.setVisibility(View.GONE);
                    // Video covers load a still frame: the URL is the OSS base path, then the file
                    // key, then a video snapshot processing query, with the play icon shown on
                    // top. Image and sticker covers load through ImageUtils with the background
                    // frame visible. Any other type shows that attachment type's own icon resource
                    // with both overlays hidden.
                    AttachmentType attachmentTypeByValue = AttachmentType.getAttachmentTypeByValue(coverAnnexType);
                    if (attachmentTypeByValue == AttachmentType.VIDEO) {
                        play.setVisibility(View.VISIBLE);
                        GlideImageUtil.loadImageFromInternetCenterCropRadius(Constant.systemConfig.getOssFilePath() + bean.getCoverAnnexUrl() + "?x-oss-process=video/snapshot,t_1,f_png,w_0,h_0,m_fast,ar_auto", contencIm, 2);
                    } else if (attachmentTypeByValue == AttachmentType.IMG || attachmentTypeByValue == AttachmentType.STICKER) {
                        GlideImageUtil.loadImageFromInternetCenterCropRadius(ImageUtils.getImageUrl(bean.getCoverAnnexUrl()), contencIm, 2);
                        bg.setVisibility(View.VISIBLE);
                        play.setVisibility(View.GONE);
                    } else {
                        contencIm.setImageResource(attachmentTypeByValue.getResId());
                        play.setVisibility(View.GONE);
                        bg.setVisibility(View.GONE);
                    }
                } else {
                    bg.setVisibility(View.GONE);
                    contencIm.setVisibility(View.GONE);
                    play.setVisibility(View.GONE);
                }
                break;
            case empty:
                // Empty rows show only a day and month, using the same formatting and
                // positive-only rule as diary rows.
                DiaryBean beanTime = (DiaryBean) item;
                TextView tv_name = helper.getView(R.id.tv_name);
                TextView month = helper.getView(R.id.month);
                if (beanTime.getDateTime() > 0) {
                    DateTime dateTime = DateUtils.transformYYYYMMdd2Date(beanTime.getDateTime());
                    tv_name.setText(DateUtils.getZeroInt(dateTime.getDayOfMonth()));
                    month.setText(getChineseMonthName(dateTime.getMonthOfYear())+"月");
                }
                break;
            case title:
                // Title rows print dateTime unchanged with 年 (year) appended, so this field holds
                // a year number here: a value N shows as N年.
                DiaryBean beanDate = (DiaryBean) item;
                TextView tvDate = helper.getView(R.id.tv_title);
                tvDate.setText(beanDate.getDateTime()+"年");
                break;
            case header:
                // The top divider and the more link follow the bean's two flags. The click on more
                // is registered with the base adapter, which passes it to the adapter's item-child
                // click listener.
                HeaderBean headerBean = (HeaderBean) item;
                TextView itemSearchTitle = helper.getView(R.id.item_search_title);
                TextView itemSearchMore = helper.getView(R.id.item_search_more);
                View headerLine = helper.getView(R.id.ll_line_top);
                headerLine.setVisibility(headerBean.isShowHeaderLine()?View.VISIBLE:View.GONE);
                itemSearchTitle.setText(headerBean.getTitle());
                itemSearchMore.setVisibility(headerBean.isShowMore() ? View.VISIBLE : View.GONE);
                helper.addOnClickListener(R.id.item_search_more);
                break;
            case credit_card:
                ImageView icon = helper.getView(R.id.im_image);
                TextView titleView = helper.getView(R.id.item_search_title);
                TextView textV = helper.getView(R.id.qc_tv_remain);
                TextView currentV = helper.getView(R.id.tv_repay_countdown);
                TextView dayV = helper.getView(R.id.tv_day);
                SpannableStringBuilder style;
                // A row is a bank card only when type equals "bank". Any other value, including
                // null, takes the loan branch.
                RepaymentAllDetailData.RepaymentAllDetail data = (RepaymentAllDetailData.RepaymentAllDetail) item;
                String name;
                if ("bank".equals(data.type)) {
                    CreditCardData creditCardData = data.bankCardOutput;
                    String bankCardNo = creditCardData.getCardNo();
                    // Keeps the last four characters of the card number: 12345678 gives 5678 and a
                    // title like Bank(5678). Numbers of four or fewer characters are kept whole.
                    String cardNo = bankCardNo.length() > 4 ?
                            bankCardNo.substring(bankCardNo.length() - 4, bankCardNo.length()) : bankCardNo;
                    name = creditCardData.getBankName() + "(" + cardNo + ")";

                    GlideImageUtil.loadImageFromIntenet(creditCardData.getLogo(), icon);
                    int startIndex;
                    // Only the first occurrence is coloured, and matching is case-sensitive. The
                    // span runs from indexOf to indexOf plus the keyword length, so keyword "ab"
                    // in "xabab" colours characters 1 and 2. The span is exclusive at both ends,
                    // so text inserted at its edges stays uncoloured.
                    if (!TextUtils.isEmpty(keyWord) && name.contains(keyWord)) {
                        startIndex = name.indexOf(keyWord);
                        style = new SpannableStringBuilder(name);
                        style.setSpan(new ForegroundColorSpan(SkinCompatResources
                                        .getColor(BaseApplication.getInstance(),
                                                R.color.qc_theme_operation_color)),
                                startIndex, startIndex + keyWord.length(), Spannable
                                        .SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        style = new SpannableStringBuilder(name);
                    }
                    titleView
                            .setText(style);
                    // An empty or "0" days-to-repayment value shows 今 (today) and hides the
                    // remaining and day labels. Any other value shows the count with both labels
                    // visible, so recycled rows are reset either way.
                    if (TextUtils.isEmpty(creditCardData.getBetweenRepaymentDay())
                            || "0".equals(creditCardData.getBetweenRepaymentDay())) {
                        textV.setVisibility(View.GONE);
                        dayV.setVisibility(View.GONE);
                        currentV.setText("今");
                    } else {
                        textV.setVisibility(View.VISIBLE);
                        dayV.setVisibility(View.VISIBLE);
                        currentV.setText(String.valueOf(creditCardData.getBetweenRepaymentDay()));
                    }
                } else {
                    // Loan rows follow the same highlight and countdown rules as bank rows, but
                    // hold the day count as a number, with 0 meaning today.
                    LoanBillData loanBillData = data.loanOutput;
                    int startIndex;
                    if (!TextUtils.isEmpty(keyWord) && loanBillData.getLoanName().contains(keyWord)) {
                        startIndex = loanBillData.getLoanName().indexOf(keyWord);
                        style = new SpannableStringBuilder(loanBillData.getLoanName());
                        style.setSpan(new ForegroundColorSpan(SkinCompatResources
                                        .getColor(BaseApplication.getInstance(),
                                                R.color.qc_theme_operation_color)),
                                startIndex, startIndex + keyWord.length(), Spannable
                                        .SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        style = new SpannableStringBuilder(loanBillData.getLoanName());
                    }
                    titleView.setText(style);
                    GlideImageUtil.loadImageFromIntenet(loanBillData.getLogo(), icon);
                    if (loanBillData.getBetweenRepaymentDay() == 0) {
                        textV.setVisibility(View.GONE);
                        dayV.setVisibility(View.GONE);
                        currentV.setText("今");
                    } else {
                        textV.setVisibility(View.VISIBLE);
                        dayV.setVisibility(View.VISIBLE);
                        currentV.setText(String.valueOf(loanBillData.getBetweenRepaymentDay()));
                    }
                }
                break;
            case course:
                CourseBean courseBean = (CourseBean) item;
                TextView titleSearchTite = helper.getView(R.id.item_search_title);
                TextView subTitleView = helper.getView(R.id.item_search_subtitle);
                SpannableStringBuilder style2;
                // The course title gets the same first-match highlight; the subtitle is set as
                // plain text.
                if (!TextUtils.isEmpty(keyWord) && courseBean.getTitle().contains(keyWord)) {
                    int startIndex = courseBean.getTitle().indexOf(keyWord);
                    style2 = new SpannableStringBuilder(courseBean.getTitle());
                    style2.setSpan(new ForegroundColorSpan(SkinCompatResources.getColor(BaseApplication.getInstance(), R.color.qc_theme_operation_color)), startIndex, startIndex + keyWord.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                } else {
                    style2 = new SpannableStringBuilder(courseBean.getTitle());
                }
                titleSearchTite.setText(style2);
                subTitleView.setText(courseBean.getSubTitle());
                break;
            case read:

                ImageView im_pic = helper.getView(R.id.im_pic);
                TextView itemSearchTitleRead = helper.getView(R.id.item_search_title);
                TextView itemSearchSubtitleRead = helper.getView(R.id.item_search_subtitle);
                SearchBeanWarpper.SearchBookItemBean itemBean = (SearchBeanWarpper.SearchBookItemBean) item;
                // A cover key is appended to the OSS base path. Without a key, the bundled
                // placeholder image is set so a recycled row does not keep another book's cover.
                if (!TextUtils.isEmpty(itemBean.getCoverImg())) {
                    GlideImageUtil.loadImageFromIntenet(Constant.systemConfig.getOssFilePath() + itemBean.getCoverImg(), im_pic);

                } else {
                    im_pic.setImageResource(R.drawable.read_photo);
                }
                itemSearchTitleRead.setText(itemBean.getName());
                SpannableStringBuilder style3;
                // The styled name built here replaces the plain text set just above.
                if (!TextUtils.isEmpty(keyWord) && itemBean.getName().contains(keyWord)) {
                    int startIndex = itemBean.getName().indexOf(keyWord);
                    style3 = new SpannableStringBuilder(itemBean.getName());
                    style3.setSpan(new ForegroundColorSpan(SkinCompatResources.getColor(BaseApplication.getInstance(), R.color.qc_theme_operation_color)), startIndex, startIndex + keyWord.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                } else {
                    style3 = new SpannableStringBuilder(itemBean.getName());
                }
                itemSearchTitleRead.setText(style3);

                // The subtitle is author/publisher when a publisher exists, otherwise the author
                // alone.
                String subTitle = "";
                if (!TextUtils.isEmpty(itemBean.getPublisher())) {
                    subTitle = itemBean.getAuthor() + "/" + itemBean.getPublisher();
                } else {
                    subTitle = itemBean.getAuthor();
                }


                // name is the variable declared in the credit-card case. All cases of the switch
                // share one scope, and every path here assigns it before it is read.
                if (!TextUtils.isEmpty(subTitle)) {
                    name = subTitle;
                } else {
                    name = "";
                }

                // When a note's content contains the keyword, it replaces the author/publisher
                // line, so the matching note text is what the row shows.
                if (itemBean.getNote() != null) {
                    NoteItemBean note = itemBean.getNote();
                    if (!TextUtils.isEmpty(note.getNoteContent())) {
                        if (!TextUtils.isEmpty(keyWord) && note.getNoteContent().contains(keyWord)) {
                            name = note.getNoteContent();
                        }
                    }
                }


                SpannableStringBuilder style4;
                // The highlight applies to whichever text ended up in name, whether
                // author/publisher or note.
                if (!TextUtils.isEmpty(keyWord) && name.contains(keyWord)) {
                    int startIndex = name.indexOf(keyWord);
                    style4 = new SpannableStringBuilder(name);
                    style4.setSpan(new ForegroundColorSpan(SkinCompatResources.getColor(BaseApplication.getInstance(), R.color.qc_theme_operation_color)), startIndex, startIndex + keyWord.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                } else {
                    style4 = new SpannableStringBuilder(name);
                }

                // An empty subtitle hides the view. Otherwise the view is made visible and given
                // the styled text.
                int length = style4.toString().length();
                if (length == 0) {
                    itemSearchSubtitleRead.setVisibility(View.GONE);
                } else {
                    itemSearchSubtitleRead.setVisibility(View.VISIBLE);
                    itemSearchSubtitleRead.setText(style4);
                }
                break;
            case importday:
                TextView tvName = helper.getView(R.id.qc_tv_name);
                TextView tvTime = helper.getView(R.id.qc_tv_time);
                TextView tvDay = helper.getView(R.id.qc_tv_day);
                View tvDayFlag = helper.getView(R.id.qc_tv_day_flag);
                TextView tvCountFlag = helper.getView(R.id.qc_tv_count_flag);
                ImportantDayBean importantDayBean = (ImportantDayBean) item;
                // Matching here ignores case by upper-casing both strings, and the span uses a
                // fixed colour instead of the skin theme colour. With no keyword or no match, the
                // plain title is set.
                if (!TextUtils.isEmpty(keyWord)) {
                    int keyWordIndex = importantDayBean.title.toUpperCase().indexOf(keyWord.toUpperCase());
                    if (keyWordIndex >= 0) {
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF2899FB"));
                        SpannableString spannableString = new SpannableString(importantDayBean.title);
                        spannableString
                                .setSpan(foregroundColorSpan, keyWordIndex, keyWordIndex + keyWord.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvName.setText(spannableString);
                    } else {
                        tvName.setText(importantDayBean.title);
                    }
                } else {
                    tvName.setText(importantDayBean.title);
                }
                tvTime.setText(importantDayBean.subTitle);

                // A countDownDay of 0 shows 今天 (today) at 20sp with both flags hidden. A positive
                // value shows 还有 (still) plus the count. A negative value shows 已经 (already) plus
                // its absolute value, so -5 shows 5. Every branch sets size and colour, resetting
                // recycled views.
                if (importantDayBean.countDownDay == 0) {
                    //今天
                    tvCountFlag.setVisibility(View.GONE);
                    tvDayFlag.setVisibility(View.GONE);
                    tvDay.setText("今天");
                    tvDay.setTextSize(20);
                    tvDay.setTextColor(Color.parseColor("#FF232323"));
                } else if (importantDayBean.countDownDay > 0) {
                    //还有
                    tvCountFlag.setText("还有");
                    tvCountFlag.setVisibility(View.VISIBLE);
                    tvDayFlag.setVisibility(View.VISIBLE);
                    tvDay.setText(String.valueOf(Math.abs(importantDayBean.countDownDay)));
                    tvDay.setTextSize(22);
                    tvDay.setTextColor(Color.parseColor("#FF232323"));
                } else {
                    //已经
                    tvCountFlag.setText("已经");
                    tvCountFlag.setVisibility(View.VISIBLE);
                    tvDayFlag.setVisibility(View.VISIBLE);
                    tvDay.setText(String.valueOf(Math.abs(importantDayBean.countDownDay)));
                    tvDay.setTextSize(22);
                    tvDay.setTextColor(Color.parseColor("#FF232323"));
                }
                break;
            case habit:
                HabitBean habitBean = (HabitBean) item;
                TextView cycleNameTv = helper.getView(R.id.item_name_tv);
                TextView cycleTimeTv = helper.getView(R.id.first_item_time_tv);

                // The finished-day count is shown with 天 (days) appended.
                cycleTimeTv.setText(habitBean.getFinishDayCount() + "天");
                TextView cycleTvNameTv = helper.getView(R.id.item_date_tv);
                ImageView cycleIcon = helper.getView(R.id.item_icon_iv);
                SpannableStringBuilder habitStyle;
                // The habit name gets the same case-sensitive first-match highlight as other rows.
                if (!TextUtils.isEmpty(keyWord) && habitBean.getName().contains(keyWord)) {
                    int startIndex = habitBean.getName().indexOf(keyWord);
                    habitStyle = new SpannableStringBuilder(habitBean.getName());
                    habitStyle.setSpan(new ForegroundColorSpan(SkinCompatResources.getColor(BaseApplication.getInstance(), R.color.qc_theme_operation_color)),  startIndex, startIndex + keyWord.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    habitStyle = new SpannableStringBuilder(habitBean.getName());
                }
                cycleNameTv.setText(habitStyle);

                Drawable drawable;
                // For "img" icons, the background is a text drawable without text, 36dp in the
                // habit's colour, and Glide loads the picture on top. For any other icon type, the
                // icon string is drawn as 20sp text on that background. Any image left from a
                // recycled row is cleared.
                if ("img".equals(habitBean.getIconType())) {
                    drawable = HabitDrawableUtils.getTextDrawable(null, 0, DpPxConvertUtil.dip2px(mContext, 36), habitBean.getColor());
                    // 使用 glide 加载图片
                    GlideImageUtil.loadImageFromIntenet(habitBean.getIcon(), cycleIcon);
                } else {
                    drawable = HabitDrawableUtils.getTextDrawable(habitBean.getIcon(), HabitDrawableUtils.sp2px(mContext, 20), DpPxConvertUtil.dip2px(mContext, 36), habitBean.getColor());
                    cycleIcon.setImageDrawable(null);
                }
                cycleIcon.setBackground(drawable);

                // The frequency label is set only when a rule exists with one of the three known
                // finish types. In other cases the label is not touched.
                HabitBean.CurrentHabitRuleBean currentHabitRule = habitBean.getCurrentHabitRule();
                if (currentHabitRule != null && !TextUtils.isEmpty(currentHabitRule.getFinishType())) {
                    if ("week_fixed".equals(currentHabitRule.getFinishType())) {
                        List<Integer> fixedRuleDayList = currentHabitRule.getFixedRuleDayList();
                        if (fixedRuleDayList != null && !fixedRuleDayList.isEmpty()) {
                            int size = fixedRuleDayList.size();
                            // More than six fixed days shows 每天 (every day); fewer go to
                            // getWeekText, so days 1 and 3 show 每周一、三.
                            if (size > 6) {
                                cycleTvNameTv.setText("每天");
                            } else {
                                String weekText = getWeekText(fixedRuleDayList);
                                cycleTvNameTv.setText(weekText);
                            }
                        }

                    } else if ("week_times".equals(currentHabitRule.getFinishType())) {
                        // Count-based rules show the count inside 每周…天 or 每月…天, so 3 becomes 每周3天.
                        cycleTvNameTv.setText("每周" + currentHabitRule.getTimesCount() + "天");
                    } else if ("month_times".equals(currentHabitRule.getFinishType())) {
                        cycleTvNameTv.setText("每月" + currentHabitRule.getTimesCount() + "天");
                    }

                }
                break;
            case target_father:
                ImageView iconT = helper.getView(R.id.im_image);
                TextView timeRangeTv = helper.getView(R.id.tv_time);
                TextView titleT = helper.getView(R.id.tv_title);
                TextView timeTV = helper.getView(R.id.tv_doing);
                TextView progressTV = helper.getView(R.id.tv_progress);
                TextView detailTV = helper.getView(R.id.tv_detail);
                ProgressBarSearchView progressBar = helper.getView(R.id.progress_bar);

                HomeTargetBean homeTargetBean = (HomeTargetBean) item;
                // The 360dp corner radius fully rounds the coloured background behind the icon.
                // getColor() must be a string Color.parseColor accepts, or it throws
                // IllegalArgumentException; the progress bar reuses the same colour.
                GradientDrawable gradientDrawable = new GradientDrawable();
                int radius = DpPxConvertUtil.dip2px(mContext, 360f);
                gradientDrawable.setColor(Color.parseColor(homeTargetBean.getColor()));
                gradientDrawable.setCornerRadius(radius);
                iconT.setBackground(gradientDrawable);
                GlideImageUtil.loadImageFromIntenet(homeTargetBean.getIcon(), iconT);
                SpannableStringBuilder targetStyle;
                if (!TextUtils.isEmpty(keyWord) && homeTargetBean.getName().contains(keyWord)) {
                    int startIndex = homeTargetBean.getName().indexOf(keyWord);
                    targetStyle = new SpannableStringBuilder(homeTargetBean.getName());
                    targetStyle
                            .setSpan(new ForegroundColorSpan(SkinCompatResources.getColor(BaseApplication.getInstance(), R.color.qc_theme_operation_color)), startIndex, startIndex + keyWord.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    targetStyle = new SpannableStringBuilder(homeTargetBean.getName());
                }
                titleT.setText(targetStyle);
                DateTime startTime = DateUtils.transformYYYYMMdd2Date(homeTargetBean.getStartDate());
                DateTime endTime = DateUtils.transformYYYYMMdd2Date(homeTargetBean.getEndDate());
                // When start and end fall in the same year, the end date drops its year
                // (yyyy/MM/dd-MM/dd). Otherwise both dates carry the year.
                if(endTime.getYear() == startTime.getYear()){
                    timeRangeTv.setText(startTime.toString("yyyy/MM/dd-") + endTime.toString("MM/dd"));
                }else{
                    timeRangeTv.setText(startTime.toString("yyyy/MM/dd-") + endTime.toString("yyyy/MM/dd"));
                }

                HomeTargetBean.Process totalProcess = homeTargetBean.getTotalProcess();
                // The percent text is shown as given with % appended. The bar takes the value only
                // when RegularUtil reports it numeric; otherwise the bar keeps its previous
                // progress.
                progressTV.setText(totalProcess.getPercent() + "%");
                progressBar.setColors(Color.parseColor("#3DA5A5A5"), Color.parseColor(homeTargetBean.getColor()));
                if (RegularUtil.isNumeric(totalProcess.getPercent())) {
                    progressBar.setProgress(Float.parseFloat(totalProcess.getPercent()));
                }

                TargetTemp.GoalTempleteBean.GoalRuleBean goalRuleBean = homeTargetBean.getGoalRule();
                // A missing goal rule is handled like a quantified goal, showing the percentage.
                // Non-quantified goals instead show the stage label and a bar that is full only
                // when the stage is "done".
                if (goalRuleBean == null || goalRuleBean.isQuantifiedGoal()) {
                    timeTV.setVisibility(View.GONE);
                    progressTV.setVisibility(View.VISIBLE);
                    detailTV.setVisibility(View.VISIBLE);

                    // Single goals show actual/needed plus the unit (empty when there is no rule),
                    // so 3 of 10 with unit km reads 3/10km. Other goal types hide the detail. Only
                    // multi_super rows get an arrow, pointing up when expanded and down when
                    // collapsed.
                    if ("single".equals(homeTargetBean.getGoalType())) {
                        detailTV.setVisibility(View.VISIBLE);
                        progressTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        detailTV.setText(totalProcess.getActualQuantifiedValue() + "/" + totalProcess.getNeedQuantifiedValue() + (goalRuleBean != null ? goalRuleBean.getUnit() : ""));
                    } else {
                        detailTV.setVisibility(View.GONE);
                        //说明是多重目标
                        if ("multi_super".equals(homeTargetBean.getGoalType())) {
                            if (homeTargetBean.isExpanded()) {
                                progressTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.common_btn_up_black, 0);
                            } else {
                                progressTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.common_btn_drop_black, 0);
                            }
                        } else {
                            progressTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        }
                    }

                } else {

                    timeTV.setVisibility(View.VISIBLE);
                    progressTV.setVisibility(View.GONE);
                    detailTV.setVisibility(View.GONE);
                    setProcessString(totalProcess.getStage(), timeTV);
                    // The bar is set after the percentage branch above, so for non-quantified
                    // goals it is overridden to 100 or 0.
                    if ("done".equals(totalProcess.getStage())) {
                        progressBar.setProgress(100f);
                    } else {
                        progressBar.setProgress(0f);
                    }


                }


                // A new listener replaces the previous one on every bind. Only multi_super rows
                // react. The row position is read at click time, the base adapter's collapse or
                // expand is called for it, and then the flag is flipped and the arrow redrawn to
                // match.
                progressTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("multi_super".equals(homeTargetBean.getGoalType())) {
                            if (homeTargetBean.isExpanded()) {
                                collapse(helper.getBindingAdapterPosition());
                                homeTargetBean.setExpanded(false);
                            } else {
                                expand(helper.getBindingAdapterPosition());
                                homeTargetBean.setExpanded(true);
                            }

                            if (homeTargetBean.isExpanded()) {
                                progressTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.common_btn_up_black, 0);
                            } else {
                                progressTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.common_btn_drop_black, 0);
                            }
                        }

                    }
                });
                break;
            case target_child:
                TextView titleC = helper.getView(R.id.tv_title);
                TextView timeChildTV = helper.getView(R.id.tv_doing);
                TextView progressChildTV = helper.getView(R.id.tv_progress);
                TextView detailChildTV = helper.getView(R.id.tv_detail);

                // Child rows use the same name highlight. This branch sets no icon, date range or
                // progress bar.
                HomeTargetBean childBean = (HomeTargetBean) item;
                SpannableStringBuilder targetStyleChild;
                if (!TextUtils.isEmpty(keyWord) && childBean.getName().contains(keyWord)) {
                    int startIndex = childBean.getName().indexOf(keyWord);
                    targetStyleChild = new SpannableStringBuilder(childBean.getName());
                    targetStyleChild.setSpan(new ForegroundColorSpan(SkinCompatResources.getColor(BaseApplication.getInstance(), R.color.qc_theme_operation_color)), startIndex, startIndex + keyWord.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                } else {
                    targetStyleChild = new SpannableStringBuilder(childBean.getName());
                }
                titleC.setText(targetStyleChild);

                TargetTemp.GoalTempleteBean.GoalRuleBean goalRuleChildBean = childBean.getGoalRule();
                HomeTargetBean.Process totalProcessChild = childBean.getTotalProcess();
                progressChildTV.setText(totalProcessChild.getPercent() + "%");
                // Unlike parent rows, a child shows the numeric detail only with a non-null rule
                // that is quantified. A null rule falls through to the stage label.
                if (goalRuleChildBean != null && goalRuleChildBean.isQuantifiedGoal()) {
                    timeChildTV.setVisibility(View.GONE);
                    progressChildTV.setVisibility(View.VISIBLE);
                    detailChildTV.setVisibility(View.VISIBLE);
                    // The unit is appended directly after the needed value, as in parent rows, for
                    // example 2/5次.
                    detailChildTV.setText(totalProcessChild.getActualQuantifiedValue() + "/" + totalProcessChild.getNeedQuantifiedValue() + goalRuleChildBean.getUnit());
                } else {

                    timeChildTV.setVisibility(View.VISIBLE);
                    progressChildTV.setVisibility(View.GONE);
                    detailChildTV.setVisibility(View.GONE);
                    setProcessString(totalProcessChild.getStage(), timeChildTV);

                }


                break;
        }

    }

    /**
     * Maps the four known stage codes to Chinese labels for not started, not done, in progress and
     * done. Any other code leaves the text unchanged. A null stage throws NullPointerException,
     * because a switch on a null String does.
     */
    private static void setProcessString(String stage, final TextView timeChildView) {

        switch (stage) {
            case "not_start":
                timeChildView.setText("未开始");
                break;
            case "undone":
                timeChildView.setText("未完成");
                break;
            case "processing":
                timeChildView.setText("进行中");
                break;
            case "done":
                timeChildView.setText("已完成");
                break;
        }
    }

    /**
     * 获取周的文字
     */
    private String getWeekText(List<Integer> fixedRuleDayList) {
        // Builds 每周 followed by weekday numerals joined by 、, where 1 to 7 stand for Monday
        // through Sunday (7 gives 日). For example, [1, 3, 7] gives 每周一、三、日. A value outside 1 to 7
        // adds no numeral but still adds its separator.
        StringBuilder sbWeek = new StringBuilder();
        sbWeek.append("每周");
        for (int i = 0; i < fixedRuleDayList.size(); i++) {
            if (1 == fixedRuleDayList.get(i)) {
                sbWeek.append("一");
            }
            if (2 == fixedRuleDayList.get(i)) {
                sbWeek.append("二");
            }
            if (3 == fixedRuleDayList.get(i)) {
                sbWeek.append("三");
            }
            if (4 == fixedRuleDayList.get(i)) {
                sbWeek.append("四");
            }
            if (5 == fixedRuleDayList.get(i)) {
                sbWeek.append("五");
            }
            if (6 == fixedRuleDayList.get(i)) {
                sbWeek.append("六");
            }
            if (7 == fixedRuleDayList.get(i)) {
                sbWeek.append("日");
            }
            // The separator follows every entry except the last, so no trailing 、 is left.
            if (i != fixedRuleDayList.size() - 1) {
                sbWeek.append("、");
            }
        }
        return sbWeek.toString().trim();
    }

    /**
     * Maps a record's summary type to a row type: "day" gives diary_common, "week" and "month"
     * give 1, and anything else, including null, gives 2. The values 1 and 2 equal the empty and
     * title constants.
     */
    private int getSummaryType(RecordBean item) {
        if ("day".equals(item.getSummaryType())) {
            return diary_common;
        } else if ("week".equals(item.getSummaryType())) {
            return 1;
        } else if ("month".equals(item.getSummaryType())) {
            return 1;
        }
        return 2;
    }

    /**
     * Returns the Chinese numeral for months 1 to 12; for example, 11 gives 十一, which callers
     * follow with 月. Any other value, including 0 or 13, gives an empty string, leaving callers
     * with just 月.
     */
    public static String getChineseMonthName(int months) {
        switch (months) {
            case 1:
                return "一";
            case 2:
                return "二";
            case 3:
                return "三";
            case 4:
                return "四";
            case 5:
                return "五";
            case 6:
                return "六";
            case 7:
                return "七";
            case 8:
                return "八";
            case 9:
                return "九";
            case 10:
                return "十";
            case 11:
                return "十一";
            case 12:
                return "十二";
        }
        return "";
    }

}
