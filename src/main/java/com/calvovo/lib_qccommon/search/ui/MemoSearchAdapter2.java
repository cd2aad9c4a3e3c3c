/*
 * Binds each memo search result to a row of item_memo_search_all. Title and content are rendered
 * from HTML, and a cover thumbnail is chosen by attachment type. The sort time becomes a short
 * date label. The adapter itself keeps only the keyword that the hosting fragment sets, while
 * rows, header and load-more paging are driven by that fragment through the BaseQuickAdapter API.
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
import com.calvovo.lib_qccommon.model.daily.MemoItemBean;
import com.calvovo.lib_qccommon.utils.DateUtils;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GlideImageUtil;
import com.necer.ncalendar.utils.Utils;

import java.util.List;

import org.joda.time.DateTime;

/*
 *@Description 备忘录汇总adapter
 */

public class MemoSearchAdapter2 extends BaseQuickAdapter<MemoItemBean, BaseViewHolder> {


    /**
     * Search keyword that MemoSearchFragment sets at the start of each requestData call.
     */
    private String keyWord;

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    /**
     * Passing null starts the adapter with no rows; the fragment fills it later with setNewData or
     * addData.
     */
    public MemoSearchAdapter2(List<MemoItemBean> data) {
        super(R.layout.item_memo_search_all, data);
    }

    /**
     * Called for each shown row. Visibility of the thumbnail, its wrapper and the play icon is set
     * on every pass, because a recycled row may still carry the previous item's state.
     */
    @Override
    protected void convert(BaseViewHolder helper, final MemoItemBean item) {
        LinearLayout mLlMemoItem = helper.getView(R.id.memo_item);
        TextView tv_title = (TextView) helper.getView(R.id.memo_item_title);
        TextView tv_content = (TextView) helper.getView(R.id.memo_item_content);
        TextView memo_item_date = (TextView) helper.getView(R.id.memo_item_date);
        ImageView im_bg =  (ImageView)helper.getView(R.id.memo_item_image_bg);
        ImageView im = (ImageView) helper.getView(R.id.memo_item_image);
        ImageView video_play = (ImageView) helper.getView(R.id.memo_video_play_icon);
        View viewLine = helper.getView(R.id.view_line);
        View mIvWarpper = helper.getView(R.id.iv_warpper);
        // A null title or content becomes an empty string, so Html.fromHtml always receives text.
        String title = "";

        if (item.getTitle() != null) {
            title = item.getTitle();
        }

            tv_title.setText(Html.fromHtml(title));
        String content = "";
        if (item.getContent() != null) {
            content = item.getContent();
        }
        tv_content.setText(Html.fromHtml(content));

        String annexType = item.getCoverAnnexType();
        // The play icon is hidden first and only shown again for video covers, so a recycled video
        // row does not leave the icon on an image row.
        video_play.setVisibility(View.GONE);
        // An empty cover type hides both the thumbnail and its wrapper. Otherwise the resolved
        // type picks between a remote video frame, a remote image, or the type's bundled icon
        // resource.
        if (!TextUtils.isEmpty(annexType)){
            mIvWarpper.setVisibility(View.VISIBLE);
            im.setVisibility(View.VISIBLE);
            AttachmentType attachmentType = AttachmentType.getAttachmentTypeByValue(annexType);
            if (attachmentType == AttachmentType.VIDEO){
                video_play.setVisibility(View.VISIBLE);
                // The query string appended to the cover URL asks for a still snapshot of the
                // video, so it can be loaded as an image with corners rounded by 1dp.
                GlideImageUtil.loadImageFromInternetCenterCropRadius(item.getCoverAnnexUrl()+"?x-oss-process=video/snapshot,t_1,f_png,w_0,h_0,m_fast,ar_auto", im, DpPxConvertUtil.dip2px(mContext, 1));
            }else if (attachmentType == AttachmentType.IMG){

                GlideImageUtil.loadImageFromInternetCenterCropRadius(item.getCoverAnnexUrl(), im,DpPxConvertUtil.dip2px(mContext,1));
            }else{
                im.setImageResource(attachmentType.getResId());
            }

        }else {
            im.setVisibility(View.GONE);
            mIvWarpper.setVisibility(View.GONE);
        }

        // The sort time is a number decoded by DateUtils.transformYYYYMMddHHmm2Date, and values
        // not above zero leave the date blank. Today shows HH:mm, the previous day shows 昨天, and
        // any other day shows MM/dd within the current year or yyyy/MM/dd otherwise. For example,
        // a memo from three days ago in this year reads as month/day.
        Long sortDateTimeLong = StringUtils.parseLong(item.getSortDateTime());
        if (sortDateTimeLong > 0) {
            DateTime sortDate = DateUtils.transformYYYYMMddHHmm2Date(sortDateTimeLong);
            if (Utils.isDatetimeToday(sortDate)) {
                memo_item_date.setText(sortDate.toString("HH:mm"));
            } else {
                // Comparing start-of-day values makes both the past-or-future test and the day
                // interval ignore the time of day.
                boolean before = sortDate.withTimeAtStartOfDay().isBefore(DateTime.now().withTimeAtStartOfDay());
                if (before) {//今天以前的计划
                    int intervalDay = Utils.getIntervalDay(sortDate.withTimeAtStartOfDay(), DateTime.now().withTimeAtStartOfDay());
                    if (intervalDay == 1) {
                        memo_item_date.setText("昨天");
                    }else {
                        String patternDay = (DateTime.now().getYear() == DateUtils.transformYYYYMMddHHmm2Date(sortDateTimeLong).getYear()) ? "MM/dd "
                                : "yyyy/MM/dd";
                        memo_item_date.setText(DateUtils.transformYYYYMMddHHmm2Date(sortDateTimeLong).toString(patternDay));
                    }

                } else {
                    // Days after today skip the yesterday check and always get the month/day or
                    // full-date form.
                    String patternDay = (DateTime.now().getYear() == DateUtils.transformYYYYMMddHHmm2Date(sortDateTimeLong).getYear()) ? "MM/dd "
                            : "yyyy/MM/dd";
                    memo_item_date.setText(DateUtils.transformYYYYMMddHHmm2Date(sortDateTimeLong).toString(patternDay));
                }
            }
        }else {
            memo_item_date.setText("");
        }
    }
}
