/*
 * Shows a two-page tab view for picking either a year or a month of a year, and turns the current
 * page's selection into a date result. resetView builds both delegates from the owner delegate's
 * type, wraps them in a pager adapter and binds the index bar to the pager. getCurResult then
 * reads from whichever page is current, through that adapter's holders. The adapter and delegates
 * are only created in resetView, so before it runs reset does nothing and the getters return null.
 */
package com.calvovo.ui.dialog.littleprogram.bill.holder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.dourong.ui.R;
import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.base.delegate.DialogListDelegate;
import com.calvovo.ui.dialog.base.delegate.DialogLitPgDelegate;
import com.calvovo.ui.dialog.base.holder.DefaultLitPgViewHolder;
import com.calvovo.ui.dialog.bean.IDateTimeBean;
import com.calvovo.ui.dialog.bean.IDialogBaseBean;
import com.calvovo.ui.dialog.littleprogram.bill.adapter.LitPgTabPagerAdapter;
import com.calvovo.ui.dialog.time.bean.ParseData;
import com.calvovo.ui.dialog.time.bean.ScrollValueData;
import com.calvovo.widget.viewpager.ViewPager;
import com.calvovo.widget.viewpagerbar.TextPagerIndexBar;

import org.joda.time.DateTime;

import java.util.List;

/**
 * <p>
 * 小程序年月页面，tab类型
 */

public class LitPgTabMonthAndYearHolder extends DefaultLitPgViewHolder<DialogLitPgDelegate, IDateTimeBean>{

    private TextPagerIndexBar textPagerIndexBar;
    private ViewPager viewPager;
    private LitPgTabPagerAdapter mAdapter;
    /**
     * Bound to the looper of the thread that constructs the holder, so the delayed refresh in
     * reset runs on that thread.
     */
    private Handler mHandler = new Handler(Looper.myLooper());
    private DialogListDelegate<IDialogBaseBean<String>> rightDelegate;
    private DialogDelegate leftDelegate;

    public LitPgTabMonthAndYearHolder(Context context) {
        super(context);
    }

    public LitPgTabMonthAndYearHolder(Context context, DialogLitPgDelegate data) {
        super(context, data);
    }

    @Override
    public IDateTimeBean getCurResult() {
        // The key records which page was read, so callers can tell a year pick from a month pick;
        // page 1 gives the key "1".
        IDateTimeBean resultList = new IDateTimeBean();
        DateTime date = null;

        if(viewPager.getCurrentItem() == 0){
            IDialogBaseBean<String> stringIDialogBaseBean = mAdapter.getmLitPgSinglePickerHolder().getCurResult();
            // The single picker's key is parsed as the year; month and day are fixed at 1 and the
            // time is cut to the start of that day.
            date = new DateTime(ParseData.str2int(stringIDialogBaseBean.getKey()),1,1,0,0)
                    .withTimeAtStartOfDay();
        }else {
            List<ScrollValueData> scrollValueDatas = mAdapter.getMonthWithYearHolder().getCurResult();
            // Only the first scrolled value is read; if it is not a ParseData, date stays null and
            // the result carries a null date with the page key.
            ScrollValueData scrollValueData = scrollValueDatas.get(0);
            if(scrollValueData instanceof ParseData){
                ParseData parseData = (ParseData) scrollValueData;
                date = new DateTime(parseData.getYear(),parseData.getMonth(),1,0,0)
                        .withTimeAtStartOfDay();
            }
        }
        resultList.setDateTime(date);
        resultList.setKey(viewPager.getCurrentItem()+"");
        return resultList;
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(mContext).inflate(R.layout.dialog_lit_pg_tab_month_and_year,null);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void resetView() {
        leftDelegate = new DialogDelegate(mDelegate.type);
        rightDelegate = new DialogListDelegate(mDelegate.type);
        mAdapter = new LitPgTabPagerAdapter(leftDelegate,rightDelegate);
        viewPager = mRoot.findViewById(R.id.pager);
        textPagerIndexBar = mRoot.findViewById(R.id.pageIndex);

        viewPager.setAdapter(mAdapter);
        // The pager gets its adapter before the index bar is attached to it.
        textPagerIndexBar.setViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void updateView() {

    }

    @Override
    public void reset() {
        // Skipped until resetView has created the adapter.
        if(mAdapter == null)
            return;
        // The refresh of every page is posted 16 ms later instead of running at once.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mAdapter.updateAllView();
            }
        },16);
    }

    public DialogDelegate getLeftDelegate() {
        return leftDelegate;
    }

    public DialogListDelegate<IDialogBaseBean<String>> getRightDelegate() {
        return rightDelegate;
    }
}
