/*
 * Runs a three-page onboarding pager over a looping background animation, where each page is its
 * own copy of one layout playing an SVGA animation from assets. setUpViews finds the pager and the
 * three indicator dots. setUpDatas builds the pages, seeds default birthday values, loads the
 * animations and sets page titles for the current app flavor. setListenner moves the dot highlight
 * and starts the second and third intros on their first selection; it uses the confirm button
 * assigned in setUpDatas, so it must run after it. Tapping confirm on the last page posts user
 * info and, on success, opens the main screen and closes this one.
 */
package com.calvovo.module_login;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.adapter.SVGACallbackAdapter;
import com.calvovo.lib_qccommon.config.AppConstant;
import com.calvovo.lib_qccommon.http.BaseHttpService;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.Birthday;
import com.calvovo.lib_qccommon.utils.AppWidgetUtils;
import com.calvovo.library.utils.PreventFastClickUtil;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.widget.toast.ToastUtils;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.utils.SVGARange;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SGXAppGuideActivity extends BaseTitleActivity {
    private ViewPager mQcVp;
    private TextView mQcTvConfirm;
    /**
     * Pages in pager order; the adapter indexes this list by position, so index i is page i and
     * matches indexViews[i].
     */
    private List<View> views = new ArrayList<>(3);
    /**
     * One animation view per page, taken from the inflated pages in setUpDatas.
     */
    private SVGAImageView mQcSvgaGuide1, mQcSvgaGuide2, mQcSvgaGuide3;
    /**
     * Indicator dots in page order; onPageSelected highlights the one whose index equals the
     * selected position.
     */
    private View[] indexViews;

    //--------**--------生日相关---------**-----------//
    private int gender = 1;
    /**
     * canSave only checks that this is non-empty.
     */
    private String job = "01";//工作

    /**
     * Filled with default values in setUpDatas.
     */
    private Birthday birthday = new Birthday();
    private int birthYear;//默认的年
    private int birthDay;
    private int birthMonth;//默认的月
    private String leapMonth;//阴历特有的闰月
    private String lunar;//默认的阳历阴历标识

    /**
     * Each flag is set the first time its page is selected, so that page's intro starts once;
     * later visits leave the animation as it is.
     */
    private boolean isLoad2;
    private boolean isLoad3;

    @Override
    protected int generateLayout() {
        return R.layout.activity_sgx_app_guide;
    }

    @Override
    protected void setUpViews() {
        // Clearing after stop is turned off so the last drawn frame stays on screen instead of
        // going blank.
        SVGAImageView svgBg = findViewById(R.id.svg_bg);
        svgBg.setLoops(-1);
        svgBg.setClearsAfterStop(false);
        SVGAParser parserBg = new SVGAParser(context);
        // Decoding runs asynchronously; onError does nothing, so if the asset fails the background
        // simply stays empty.
        parserBg.decodeFromAssets("fx_newer_guide_bg.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                svgBg.setImageDrawable(drawable);
                svgBg.startAnimation();
            }

            @Override
            public void onError() {

            }
        });
        mQcVp = findViewById(R.id.qc_vp);
        // A limit of 4 is above the page count of 3, so every page stays attached and its
        // animation view is never torn down while swiping.
        mQcVp.setOffscreenPageLimit(4);
        // Array order must match page order, because onPageSelected compares the array index with
        // the pager position.
        indexViews = new View[]{findViewById(R.id.qc_v_index_1), findViewById(R.id.qc_v_index_2), findViewById(R.id.qc_v_index_3)};
    }

    @Override
    protected void setUpDatas() {
        // Pages are inflated without a parent; the adapter attaches them. The confirm button is
        // hidden on the first two pages, leaving only the third page's button usable.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_app_guide_svga, null);
        view.findViewById(R.id.qc_tv_confirm).setVisibility(View.GONE);
        View view2 = LayoutInflater.from(context).inflate(R.layout.layout_app_guide_svga, null);
        view2.findViewById(R.id.qc_tv_confirm).setVisibility(View.GONE);
        View view3 = LayoutInflater.from(context).inflate(R.layout.layout_app_guide_svga, null);
        mQcTvConfirm = view3.findViewById(R.id.qc_tv_confirm);
        views.add(view);
        views.add(view2);
        views.add(view3);
        mQcSvgaGuide1 = view.findViewById(R.id.qc_svga_guide);
        mQcSvgaGuide2 = view2.findViewById(R.id.qc_svga_guide);
        mQcSvgaGuide3 = view3.findViewById(R.id.qc_svga_guide);
        // Defaults are 1 January 2000 with the lunar flag "1" and no leap month; the separate int
        // and String fields below hold the same values.
        birthday.setYear(2000);
        birthday.setMonth(1);
        birthday.setDay(1);
        birthday.setIsLunar("1");//阴历
        birthday.setLeapMonth(false);//润月
        birthYear = 2000;
        birthDay = 1;
        birthMonth = 1;
        leapMonth = "0";
        lunar = "1";//阴历
        // Must come after mQcTvConfirm is assigned above. With job "01", leapMonth "0" and lunar
        // "1", no field is empty, so the button starts enabled.
        canSave();

        mQcSvgaGuide1.setLoops(-1);
        mQcSvgaGuide1.setClearsAfterStop(false);

        mQcSvgaGuide2.setLoops(-1);
        mQcSvgaGuide2.setClearsAfterStop(false);

        mQcSvgaGuide3.setLoops(-1);
        mQcSvgaGuide3.setClearsAfterStop(false);

        // One parser decodes all three assets; each callback writes only to its own page's view.
        SVGAParser parser = new SVGAParser(context);
        parser.decodeFromAssets("fx_newer_guide_01.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                mQcSvgaGuide1.setImageDrawable(drawable);
                // Page one starts its intro (range from frame 0, 149 frames) as soon as it
                // decodes; pages two and three only get their drawable here and start from
                // onPageSelected.
                SVGARange range = new SVGARange(0, 149);
                mQcSvgaGuide1.startAnimation(range, false);
            }

            @Override
            public void onError() {

            }
        });

        parser.decodeFromAssets("fx_newer_guide_02.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                mQcSvgaGuide2.setImageDrawable(drawable);

            }

            @Override
            public void onError() {

            }
        });
        parser.decodeFromAssets("fx_newer_guide_03.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                mQcSvgaGuide3.setImageDrawable(drawable);
            }

            @Override
            public void onError() {

            }
        });
        // When an intro range ends, playback restarts at frame 150 for 150 frames, i.e. frames 150
        // to 299, so each page plays its intro once and then its later section.
        mQcSvgaGuide1.setCallback(new SVGACallbackAdapter() {
            @Override
            public void onFinished() {
                mQcSvgaGuide1.setLoops(-1);
                SVGARange range = new SVGARange(150, 150);
                mQcSvgaGuide1.startAnimation(range, false);
            }
        });
        mQcSvgaGuide2.setCallback(new SVGACallbackAdapter() {
            @Override
            public void onFinished() {
                mQcSvgaGuide2.setLoops(-1);
                SVGARange range = new SVGARange(150, 150);
                mQcSvgaGuide2.startAnimation(range, false);

            }
        });
        mQcSvgaGuide3.setCallback(new SVGACallbackAdapter() {
            @Override
            public void onFinished() {
                mQcSvgaGuide3.setLoops(-1);
                SVGARange range = new SVGARange(150, 150);
                mQcSvgaGuide3.startAnimation(range, false);

            }
        });
        // Pages are built once and reused; destroyItem only detaches a view, so its state and
        // animation survive being scrolled out.
        mQcVp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView(views.get(position));
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = views.get(position);
                // A view that still has a parent would make addView throw, so it is detached
                // first.
                if (view.getParent() != null) {
                    container.removeView(view);
                }
                container.addView(view);
                return view;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself, so identity comparison is enough.
                return view == object;
            }
        });
        //设置引导页标题

        TextView qcTvTitle1 = view.findViewById(R.id.qc_tv_title);
        TextView qcTvTitle2 = view2.findViewById(R.id.qc_tv_title);
        TextView qcTvTitle3 = view3.findViewById(R.id.qc_tv_title);

        // Flavors are checked in order and the first match wins; if none match, the titles keep
        // whatever the layout defines.
        if (AppConstant.isSGX()) {
            qcTvTitle1.setText("终身陪伴你的私人管家");
            qcTvTitle2.setText("规划你的每天每月每年");
            qcTvTitle3.setText("记录回顾你的成长经历");
        } else if (AppConstant.isAppBill()) {
            qcTvTitle1.setText("快速记账\n简单好记、秒记账");
            qcTvTitle2.setText("多钱包管理\n多处资产、一键管理");
            qcTvTitle3.setText("折线图/饼图\n收支明细、一目了然");
        } else if (AppConstant.isAppTarget()) {
            qcTvTitle1.setText("制定目标\n自律实现人生价值");
            qcTvTitle2.setText("坚持打卡\n记录奔向目标的每一天");
            qcTvTitle3.setText("未来寄语\n写一封信给未来的自己");
        } else if (AppConstant.isAppHabit()) {
            qcTvTitle1.setText("每日习惯\n记录习惯，每天看得到进步");
            qcTvTitle2.setText("添加习惯\n随时添加，塑造更好的自己");
            qcTvTitle3.setText("时光打卡\n轻轻一点，每天打卡养成习惯");
        } else if (AppConstant.isAppImportantDay()) {
            qcTvTitle1.setText("时光倒数\n不错过每一个重要日子");
            qcTvTitle2.setText("纪念日\n帮你记住纪念日子");
            qcTvTitle3.setText("生日\n为TA送去架卡祝福");
        }

        // Checked apart from the title chain, so this flavor shows tip images on all three pages
        // whatever its titles are.
        if (AppConstant.isAppRecord()) {
            ImageView ivTips1 = view.findViewById(R.id.iv_tips);
            ivTips1.setVisibility(View.VISIBLE);
            ivTips1.setImageResource(R.drawable.record_guide_tips1);

            ImageView ivTips2 = view2.findViewById(R.id.iv_tips);
            ivTips2.setVisibility(View.VISIBLE);
            ivTips2.setImageResource(R.drawable.record_guide_tips2);

            ImageView ivTips3 = view3.findViewById(R.id.iv_tips);
            ivTips3.setVisibility(View.VISIBLE);
            ivTips3.setImageResource(R.drawable.record_guide_tips3);
        }

        // Asks the app widgets to refresh; the result is not awaited.
        AppWidgetUtils.loginAllAppWidgetRefresh();

    }

    @Override
    protected void setListenner() {

        mQcVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Example: selecting position 2 gives dot 2 the darker shape and dots 0 and 1 the
                // lighter one.
                int length = indexViews.length;
                for (int i = 0; i < length; i++) {
                    indexViews[i].setBackgroundResource(i == position ? R.drawable.shape_663c3c43_oval : R.drawable.shape_1f3c3c43_oval);
                }

                // The same intro range used for page one is reused for pages two and three.
                SVGARange range = new SVGARange(0, 149);
                // Page 0 needs no branch here because its intro already started after decoding.
                if (position == 1 && !isLoad2) {
                    isLoad2 = true;
                    mQcSvgaGuide2.startAnimation(range, false);
                } else if (position == 2 && !isLoad3) {
                    isLoad3 = true;
                    mQcSvgaGuide3.startAnimation(range, false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mQcTvConfirm.setOnClickListener(v -> {
            // Taps that come too soon after the previous one are dropped.
            if (!PreventFastClickUtil.isNotFastClick()) return;
            updateUserInfo();
        });

    }


    /**
     * 根据填写情况设置确定按钮状态
     */

    private void canSave() {
        // Any empty value disables the button and shows the outlined style; otherwise it is
        // enabled with the filled style and white text.
        if (TextUtils.isEmpty(job) || TextUtils.isEmpty(leapMonth) || TextUtils.isEmpty(lunar)) {
            mQcTvConfirm.setEnabled(false);
            mQcTvConfirm.setBackgroundResource(R.drawable.shape_radius_27_border_05_ffa4d5ff);
            mQcTvConfirm.setTextColor(Color.parseColor("#ff2899fb"));
        } else {
            mQcTvConfirm.setEnabled(true);
            mQcTvConfirm.setBackgroundResource(R.drawable.shape_ff2899fb_27);
            mQcTvConfirm.setTextColor(Color.parseColor("#ffffffff"));
        }
    }


    private void updateUserInfo() {
        // The loading dialog is hidden in both onError and onNext, so every path that ends the
        // request closes it.
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        // The request body is a fixed data version plus the gender field (1 unless changed) and
        // the job code, sent as a JSON body.
        map.put("dataVersion", "SGX_V20");
        map.put("gender", gender);
        map.put("job", "03");

        HttpUtils.createRetrofit(context, BaseHttpService.API.class).updateUserInfo(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        hideLoadingDialog();
                        if (baseResult.isSuccessful()) {
                            // The Tracker extra this screen was started with is passed on
                            // unchanged, and finish() removes the guide so Back does not return to
                            // it.
                            ARouter.getInstance().build("/main/activity")
                                    .withString("from_login", "")
                                    .withString("Tracker", getIntent().getStringExtra("Tracker"))
                                    .navigation(context);
                            finish();
                        } else {
                            // When the server reports failure, its message is shown and the guide
                            // stays open.
                            ToastUtils.show(baseResult.getMsg());
                        }
                    }
                });
    }

}
