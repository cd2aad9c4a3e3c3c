/*
 * Renders account search results as a list with two row types, date title rows and bill rows, each
 * registered against its own layout in the constructor. The hosting fragment stores the search
 * keyword with setKeyWord before new data arrives. convert reads that keyword to color the first
 * match in a bill's type name and in its wallet/title line. Bill rows also choose an icon, a
 * colored oval background, an attachment marker and a money text. The names and the amount are
 * masked when GestrueUtils reports that item "10" needs a password.
 */
package com.calvovo.lib_qccommon.search.ui;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.model.BillMonthBean;
import com.calvovo.lib_qccommon.model.daily.RecordBean;
import com.calvovo.lib_qccommon.utils.DateUtils;
import com.calvovo.lib_qccommon.utils.GestrueUtils;
import com.calvovo.lib_skinsupport.content.res.SkinCompatResources;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.utils.GlideImageUtil;

import java.util.List;

import org.joda.time.DateTime;

public class AccountSearchAdapter extends BaseMultiItemQuickAdapter<BillMonthBean, BaseViewHolder> {
    /**
     * Keyword from the latest search; when it is null or empty, no text is highlighted.
     */
    private String keyWord;

    /**
     * View type ids passed to addItemType; convert switches on item.getItemType() against these
     * values, so rows with any other type are left unbound.
     */
    public static final int common = 2;
    public static final int title = 3;

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public AccountSearchAdapter(List<BillMonthBean> data) {
        super(data);
        addItemType(common, R.layout.item_account_search_comon);
        addItemType(title, R.layout.item_account_title);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillMonthBean item) {
        switch (item.getItemType()) {
            case title:
                TextView tv_title = (TextView) helper.getView(R.id.tv_title);
                // Title rows carry a yyyyMMdd day number as useTime, built by the fragment's
                // grouping, so the year is shown only when it differs from the current year.
                DateTime dateTimeDemo = DateUtils.transformYYYYMMdd2Date(item.getUseTime());
                if (dateTimeDemo.getYear() == DateTime.now().getYear()) {
                    tv_title.setText(dateTimeDemo.toString("MM/dd EE"));
                } else {
                    tv_title.setText(dateTimeDemo.toString("yyyy/MM/dd EE"));
                }
                break;
            case common:
                TextView bill_title = (TextView) helper.getView(R.id.tv_title);
                TextView bill_suBtitle = (TextView) helper.getView(R.id.tv_suBtitle);
                TextView tv_money = (TextView) helper.getView(R.id.tv_money);
                ImageView imageView = (ImageView) helper.getView(R.id.image_account);

                // The account type's logo wins, and the wallet logo is the fallback when the type
                // has none.
                if (!TextUtils.isEmpty(item.getAccountTypeLogoUrl())) {
                    GlideImageUtil.loadImageFromIntenet(item.getAccountTypeLogoUrl(), imageView);
                } else {
                    GlideImageUtil.loadImageFromIntenet(item.getWalletLogoUrl(), imageView);
                }

                // An explicit color string on the bill takes priority. Otherwise "+" and "-" each
                // get one fixed color, and any other symbol leaves the paint's default color.
                String colorstr = item.getColor();
                ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
                if (!TextUtils.isEmpty(colorstr)) {
                    drawable.getPaint().setColor(Color.parseColor(colorstr));//颜色
                } else {
                    if ("+".equals(item.getSymbol())) {
                        drawable.getPaint().setColor(Color.parseColor("#46D378"));//颜色
                    } else if ("-".equals(item.getSymbol())) {
                        drawable.getPaint().setColor(Color.parseColor("#00AEC6"));//颜色
                    }
                }
                imageView.setBackground(drawable);

                // The type-name line is hidden when the bill has no type name, so the row
                // collapses to the subtitle.
                if (!TextUtils.isEmpty(item.getAccountTypeName())) {
                    bill_title.setVisibility(View.VISIBLE);
                } else {
                    bill_title.setVisibility(View.GONE);
                }

                SpannableStringBuilder spannableString;

                // Only the first occurrence is colored: indexOf gives its start, and the span
                // covers keyWord.length() characters. For example, name "Food" with key "oo"
                // colors indexes 1 to 3.
                if (!TextUtils.isEmpty(keyWord) && item.getAccountTypeName().contains(keyWord)) {
                    int start = item.getAccountTypeName().indexOf(keyWord);

                    spannableString = new SpannableStringBuilder(item.getAccountTypeName());
                    spannableString.setSpan(new ForegroundColorSpan(SkinCompatResources.getColor(BaseApplication.getInstance(), R.color.qc_theme_operation_color)),
                            start, start + keyWord.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    spannableString = new SpannableStringBuilder(item.getAccountTypeName());
                }

                bill_title.setText(spannableString);

                // A null title leaves just the wallet name; otherwise wallet and title are joined
                // by a colon. For example, wallet "Cash" and title "Lunch" give "Cash:Lunch", and
                // key "Lun" is then colored from index 5 to 8.
                String descTxt;
                if (item.getTitle() == null) {
                    descTxt = item.getWalletName();
                } else {
                    descTxt = item.getWalletName() + ":" + item.getTitle();
                }

                SpannableStringBuilder spannableStringB;

                if (!TextUtils.isEmpty(keyWord) && descTxt.contains(keyWord)) {
                    int start = descTxt.indexOf(keyWord);

                    spannableStringB = new SpannableStringBuilder(descTxt);
                    spannableStringB.setSpan(new ForegroundColorSpan(SkinCompatResources.getColor(BaseApplication.getInstance(), R.color.qc_theme_operation_color)),
                            start, start + keyWord.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    spannableStringB = new SpannableStringBuilder(descTxt);
                }

                bill_suBtitle.setText(spannableStringB);

                // Bills with images get a picture icon at the end of the subtitle. The else branch
                // clears it, so a recycled row that showed an image bill does not keep the icon.
                if (item.getImgList() != null && item.getImgList().size() > 0) {
                    Drawable nav_up = mContext.getResources().getDrawable(R.drawable.bookkeeping_list_icon_pic);
                    // 这一步必须要做,否则不会显示.
                    nav_up.setBounds(0, 0, nav_up.getIntrinsicWidth(), nav_up.getIntrinsicHeight());
                    bill_suBtitle.setCompoundDrawables(null, null, nav_up, null);
                } else {
                    bill_suBtitle.setCompoundDrawables(null, null, null, null);
                }
                // A nonzero result for "10" masks the row: both texts go through
                // GestrueUtils.convertString and the amount becomes "**". Otherwise the amount is
                // the symbol plus two decimals; for example, "-" with 12.5 gives "-12.50".
                if (GestrueUtils.needPwdToEnterApp("10") != 0) {
                    bill_title.setText(GestrueUtils.convertString(spannableString.toString()));
                    bill_suBtitle.setText(GestrueUtils.convertString(spannableStringB.toString()));
                    tv_money.setText("**");
                } else {
                    bill_title.setText(spannableString.toString());
                    bill_suBtitle.setText(spannableStringB.toString());
                    tv_money.setText(item.getSymbol() + String.format("%.2f", Double.valueOf(item.getMoney())));
                }

                break;
        }
    }

    /**
     * Maps a summary type to a bucket: "day" gives 0, "week" and "month" give 1, and anything
     * else, including null, gives 2.
     */
    private int getSummaryType(RecordBean item) {
        if ("day".equals(item.getSummaryType())) {
            return 0;
        } else if ("week".equals(item.getSummaryType()) || "month".equals(item.getSummaryType())) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Returns the Chinese numeral for months 1 to 12. Eleven and twelve are written as ten
     * followed by one and ten followed by two, and any other value yields an empty string.
     */
    public static String getChineseMonthName(int month) {
        switch (month) {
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
            default:
                return "";
        }
    }
}
