/*
 * Binds memo records to rows of a single item layout. convert renders the title and content as
 * HTML, shows a cover thumbnail or icon only when the memo applet needs no password and a cover
 * type exists, and formats the record's sort time relative to today. The keyword is only stored
 * and returned; convert does not read it.
 */
package com.calvovo.lib_qccommon.search.ui;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.model.AttachmentType;
import com.calvovo.lib_qccommon.model.daily.RecordBean;
import com.calvovo.lib_qccommon.utils.DateUtils;
import com.calvovo.lib_qccommon.utils.GestrueUtils;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GlideImageUtil;
import com.necer.ncalendar.utils.Utils;

import java.util.List;

import org.joda.time.DateTime;

public class MemoSearchAdapter extends BaseQuickAdapter<RecordBean, BaseViewHolder> {
    private String keyWord;

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public MemoSearchAdapter(List<RecordBean> data) {
        super(R.layout.item_memo_search_all, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordBean item) {
        LinearLayout rl_root = helper.getView(R.id.memo_item);
        TextView tv_title = helper.getView(R.id.memo_item_title);
        //备忘录内容
        TextView tv_content = helper.getView(R.id.memo_item_content);
        TextView tv_date = helper.getView(R.id.memo_item_date);
        ImageView iv_bg = helper.getView(R.id.memo_item_image_bg);
        ImageView iv_img = helper.getView(R.id.memo_item_image);
        ImageView iv_video = helper.getView(R.id.memo_video_play_icon);
        View viewline = helper.getView(R.id.view_line);
        View ll_warpper = helper.getView(R.id.iv_warpper);

        // A null title or content becomes an empty string before HTML parsing, so markup in the
        // text is rendered rather than shown literally.
        tv_title.setText(Html.fromHtml(item.getTitle() == null ? "" : item.getTitle()));
        //备忘录内容
        tv_content.setText(Html.fromHtml(item.getContent() == null ? "" : item.getContent()));

        // Rows are recycled, so the play icon is hidden first and shown again only for video
        // covers.
        iv_video.setVisibility(View.GONE);
        String coverAnnexType = item.getCoverAnnexType();
        // "36" is the memo applet; 0 means no password is needed to open it
        if (GestrueUtils.needPwdToEnterApp("36") == 0
                && !TextUtils.isEmpty(coverAnnexType)) {
            iv_img.setVisibility(View.VISIBLE);
            ll_warpper.setVisibility(View.VISIBLE);

            // Maps the cover type string to an AttachmentType. Types that are neither video nor
            // image show that type's own icon resource.
            AttachmentType attachmentType = AttachmentType.getAttachmentTypeByValue(coverAnnexType);
            if (attachmentType == AttachmentType.VIDEO) {
                iv_video.setVisibility(View.VISIBLE);
                // Video covers load an image from the cover URL with a fixed query suffix
                // appended, center-cropped with a 1dp corner radius.
                GlideImageUtil.loadImageFromInternetCenterCropRadius(item.getCoverAnnexUrl() + "?x-oss-process=video/snapshot,t_1,f_png,w_0,h_0,m_fast,ar_auto", iv_img, DpPxConvertUtil.dip2px(mContext, 1));
            } else if (attachmentType == AttachmentType.IMG) {
                GlideImageUtil.loadImageFromInternetCenterCropRadius(item.getCoverAnnexUrl(), iv_img, DpPxConvertUtil.dip2px(mContext, 1));
            } else {
                iv_img.setImageResource(attachmentType.getResId());
            }
        } else {
            // Both the image and its wrapper are hidden when a password is needed or there is no
            // cover type, undoing any earlier binding on a recycled row.
            iv_img.setVisibility(View.GONE);
            ll_warpper.setVisibility(View.GONE);
        }

        // The sort time is parsed as a number and read back as a date by DateUtils' yyyyMMddHHmm
        // transform. A value of 0 or below shows no date.
        Long sortTime = StringUtils.parseLong(item.getSortDateTime());
        if (sortTime > 0) {
            DateTime dateTime = DateUtils.transformYYYYMMddHHmm2Date(sortTime);
            // A time today shows only hours and minutes.
            if (Utils.isDatetimeToday(dateTime)) {
                tv_date.setText(dateTime.toString("HH:mm"));
            } else {
                if (dateTime.withTimeAtStartOfDay().isBefore(DateTime.now().withTimeAtStartOfDay())) {
                    // A day exactly one day before today shows the yesterday label; older days
                    // fall through to a month/day format.
                    if (Utils.getIntervalDay(dateTime.withTimeAtStartOfDay(), DateTime.now().withTimeAtStartOfDay()) == 1) {
                        tv_date.setText("昨天");
                    } else {
                        // The trailing space stays in the output. The year is added only when it
                        // differs from the current year.
                        String format = "MM/dd ";
                        if (DateTime.now().getYear() != DateUtils.transformYYYYMMddHHmm2Date(sortTime).getYear()) {
                            format = "yyyy/MM/dd";
                        }
                        tv_date.setText(DateUtils.transformYYYYMMddHHmm2Date(sortTime).toString(format));
                    }
                } else {
                    // Days after today use the same month/day rule, with the year shown when it is
                    // not the current one.
                    String format = "MM/dd ";
                    if (DateTime.now().getYear() != DateUtils.transformYYYYMMddHHmm2Date(sortTime).getYear()) {
                        format = "yyyy/MM/dd";
                    }
                    tv_date.setText(DateUtils.transformYYYYMMddHHmm2Date(sortTime).toString(format));
                }
            }
        } else {
            // Cleared explicitly so a recycled row does not keep a previous record's date.
            tv_date.setText("");
        }
    }
}
