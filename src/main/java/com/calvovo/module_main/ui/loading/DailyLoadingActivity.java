/*
 * Shows a timed splash screen and then opens "/main/activity". Depending on a stored content type,
 * it shows either a random cached skin image or today's motto, read from a cached JSON list.
 * setUpDatas chooses the source and starts getDailyData, which refreshes that list from the
 * network. Each content branch schedules the exit through startCountdown. The cached JSON string
 * in UserInfoPref is shared: the network response overwrites it, and loadCollection and
 * loadDeleteCollection patch the collected flag of the matching entry in it. When the cache is
 * empty, the network callback draws the motto instead of setUpDatas, so a non-empty cache is never
 * drawn twice.
 */
package com.calvovo.module_main.ui.loading;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.config.AppConstant;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.BaseResultList;
import com.calvovo.lib_qccommon.model.Dailysoup;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.perf.UserInfoSp;
import com.calvovo.lib_qccommon.skin.SkinWrapBean;
import com.calvovo.lib_qccommon.skin.util.SkinCacheLogicUtil;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_main.R;
import com.calvovo.module_main.net.MainAPIService;
import com.calvovo.widget.toast.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * Splash screen that can only be left through the runnable posted by startCountdown, either after
 * its delay or at once from the skip button, because back presses are swallowed.
 */
public class DailyLoadingActivity extends BaseTitleActivity{

    /**
     * View references bound once in setUpViews. The motto rendering animates the date block,
     * content, creator text and divider to alpha 1, and slowly scales mqcImgBg up behind them.
     */
    private TextView mQcTvDay;
    private TextView mQcTvYearMonth;
    private TextView mQcTvContent;
    private ImageView mqcImgBg;
    private View mQcLlDate;
    private TextView mQcTvFrom;
    private View mQcVLine;
    private ImageView mQcImgCollect;

    @Override
    protected void setUpViews() {
        mQcVLine = findViewById(R.id.qc_v_line);
        mQcTvDay = (TextView) findViewById(R.id.qc_tv_day);
        mQcTvYearMonth = (TextView) findViewById(R.id.qc_tv_year_month);
        mQcTvContent = (TextView) findViewById(R.id.qc_tv_content);
        mqcImgBg = (ImageView) findViewById(R.id.qc_img_bg);
        mQcLlDate = findViewById(R.id.qc_ll_date);
        mQcTvFrom = (TextView) findViewById(R.id.qc_tv_from);

        mQcImgCollect = (ImageView)findViewById(R.id.qc_img_collect);
        // The collect toggle is visible only when AppConstant.isSGX() returns true. When it is
        // GONE, the motto code still attaches its click listener, but the view cannot be tapped.
        mQcImgCollect.setVisibility(AppConstant.isSGX() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void setUpDatas() {
        // Any content type other than "DEFAULT" shows a random image from the "daily_loading" skin
        // cache with no motto text. "DEFAULT" shows today's motto from the cache and the network.
        if (!"DEFAULT".equals(UserInfoPref.getInstance().getDailyLoadingContentType())) {
            List<SkinWrapBean> skinWrapBeanList = SkinCacheLogicUtil.getSkinCacheById("daily_loading");
            if (!skinWrapBeanList.isEmpty()) {
                // Seeds a new Random with the current time and picks an index in [0, size). For
                // example, with three cached skins, nextInt(3) returns 0, 1 or 2.
                SkinWrapBean bean = skinWrapBeanList.get(new Random(System.currentTimeMillis()).nextInt(skinWrapBeanList.size()));
                if (bean != null && bean.skinBean != null) {
                    GlideImageUtil.loadImageFromIntenetNoDefault(bean.skinBean.getPhotoUrl(),mqcImgBg);
                    // Zooms the background linearly to 107% over 3000 ms, which matches the
                    // shorter of the two display times below.
                    mqcImgBg.animate().scaleX(1.07f).scaleY(1.07f)
                            .setDuration(3000).setInterpolator(new LinearInterpolator()).start();
                    // Display time: a non-zero loading type leaves after 3000 ms, and type 0
                    // leaves after 5000 ms.
                    if (UserInfoPref.getInstance().getDailyLoadingType() != 0) {
                        startCountdown(3000);
                    }else {
                        startCountdown(5000);
                    }
                }else {
                    // A null entry, or one without a skinBean, leaves at once with no delay, as
                    // does an empty skin cache below.
                    startCountdown(0);
                }
            }else {
                startCountdown(0);
            }
        }else {
            // Starts the network refresh before the cache is read. The response draws the screen
            // only if the cache is empty when it arrives, so a non-empty cache is drawn only by
            // this path.
            getDailyData();

            String cacheData = UserInfoPref.getInstance().getDailyLoadingCache();
            // With an empty cache, nothing in this branch schedules the exit; getDailyData's
            // onError or onNext does it instead.
            if (!TextUtils.isEmpty(cacheData)) {
                List<Dailysoup.DailySoupData> dailysoupDataList = GsonUtils.getInstance().fromJson(cacheData, new TypeToken<List<Dailysoup.DailySoupData>>() {
                }.getType());
                if (dailysoupDataList != null && dailysoupDataList.size() > 0) {
                    // Today's local start of day. Each entry is compared at its own start of day,
                    // so only the calendar day in mottoDate matters, not its hour.
                    DateTime dateTime = DateTime.now().withTimeAtStartOfDay();
                    for (Dailysoup.DailySoupData dailySoupData : dailysoupDataList) {
                        // mottoDate must fit yyyyMMddHHmmss; DateTime.parse throws
                        // IllegalArgumentException on text that does not fit, and nothing here
                        // catches it. The first entry dated today is shown and any later match is
                        // ignored.
                        DateTime templateDateTime = DateTime.parse(dailySoupData.getEveryDayMottoTemplate().getMottoDate(), DateTimeFormat.forPattern("yyyyMMddHHmmss"));
                        if (templateDateTime.withTimeAtStartOfDay().equals(dateTime)) {
                            GlideImageUtil.loadImageFromIntenetNoDefault(dailySoupData.getEveryDayMottoTemplate().getImageUrl(), mqcImgBg);
                            mQcTvContent.setText(dailySoupData.getEveryDayMottoTemplate().getContent());

                            // Day of month without a leading zero, then the year and the locale's
                            // short month name, both taken from the entry's date rather than from
                            // the clock.
                            mQcTvDay.setText(String.valueOf(templateDateTime.getDayOfMonth()));
                            mQcTvYearMonth.setText(templateDateTime.toString("yyyy MMM"));

                            // Each fade waits 500 ms and then runs for 500 ms, so the text is
                            // fully shown at 1000 ms, well before the 3000 or 5000 ms exit.
                            mQcLlDate.animate().alpha(1f).setStartDelay(500).setDuration(500).setInterpolator(new LinearInterpolator()).start();
                            mQcTvContent.animate().alpha(1f).setStartDelay(500).setDuration(500).setInterpolator(new LinearInterpolator()).start();
                            mqcImgBg.animate().scaleX(1.07f).scaleY(1.07f)
                                    .setDuration(3000).setInterpolator(new LinearInterpolator()).start();

                            // The creator text and its divider appear together only when a creator
                            // is set; otherwise both are removed from layout.
                            if (!TextUtils.isEmpty(dailySoupData.getEveryDayMottoTemplate().getCreator())) {
                                mQcTvFrom.setVisibility(View.VISIBLE);
                                mQcTvFrom.setText(dailySoupData.getEveryDayMottoTemplate().getCreator());
                                mQcTvFrom.animate().alpha(1f).setStartDelay(500).setDuration(500).setInterpolator(new LinearInterpolator()).start();
                                mQcVLine.setVisibility(View.VISIBLE);
                                mQcVLine.animate().alpha(1f).setStartDelay(500).setDuration(500).setInterpolator(new LinearInterpolator()).start();
                            } else {
                                mQcTvFrom.setVisibility(View.GONE);
                                mQcVLine.setVisibility(View.GONE);
                            }

                            // beCollected "2" marks the entry as collected; any other value,
                            // including null, shows the unselected icon.
                            if ("2".equals(dailySoupData.getBeCollected())) {
                                mQcImgCollect.setImageResource(R.drawable.prophet_icon_collect_sel);
                            } else {
                                mQcImgCollect.setImageResource(R.drawable.prophet_icon_collect_nor);
                            }
                            //收藏按钮
                            mQcImgCollect.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Reads the flag at click time, so once loadCollection or
                                    // loadDeleteCollection flips it on this same object, the next
                                    // tap takes the opposite action. Deleting uses userMottoId,
                                    // which a successful loadCollection fills from its response.
                                    if (!"2".equals(dailySoupData.getBeCollected())) {
                                        loadCollection(dailySoupData);
                                    }else {
                                        loadDeleteCollection(dailySoupData.getUserMottoId(),dailySoupData);
                                    }
                                }
                            });

                            if (UserInfoPref.getInstance().getDailyLoadingType() != 0) {
                                startCountdown(3000);
                            }else {
                                startCountdown(5000);
                            }
                            // Ends the search so the exit below runs only when no cached entry is
                            // dated today.
                            return;
                        }
                    }
                }
                // Reached for a null or empty parsed list, or when no entry is dated today: leaves
                // at once instead of waiting for the network.
                startCountdown(0);
            }

        }
    }

    @Override
    protected void setListenner() {
        // Drops every pending runnable on mUiHandler, including the timed exit from
        // startCountdown, before posting an immediate one, so skipping does not stack a second
        // navigation on the queued one.
        findViewById(R.id.qc_tv_skip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mUiHandler != null) {
                    mUiHandler.removeCallbacksAndMessages(null);
                }
                startCountdown(0);
            }
        });

    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_daily_loading;
    }

    private void getDailyData() {
        // Fetches the home-page motto list. A successful response with rows always overwrites the
        // cached JSON for later launches. It draws the screen and schedules the exit only when the
        // cache was empty on arrival, because setUpDatas already handled a non-empty cache.
        HttpUtils.createRetrofit(context, MainAPIService.API.class).templateListHomePage()
                .subscribe(new BaseSubscriber<BaseResult<BaseResultList<Dailysoup.DailySoupData>>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        // With a cache present, setUpDatas has already scheduled the exit, so only
                        // the case with no cache needs to leave here.
                        responeThrowable.printStackTrace();
                        if (TextUtils.isEmpty(UserInfoPref.getInstance().getDailyLoadingCache())) {
                            startCountdown(0);
                        }
                    }

                    @Override
                    public void onNext(BaseResult<BaseResultList<Dailysoup.DailySoupData>> baseResponse) {
                        // Read before putDailyLoadingCache below overwrites the cache, so it tells
                        // whether setUpDatas had a list to work with.
                        boolean isNeedRefreshUI = TextUtils.isEmpty(UserInfoPref.getInstance().getDailyLoadingCache());
                        if (baseResponse.isSuccessful()) {
                            if (baseResponse.getData() != null && baseResponse.getData().getRows() != null && baseResponse.getData().getRows().size() > 0) {
                                List<Dailysoup.DailySoupData> dailysoupDataList = baseResponse.getData().getRows();
                                // Stores the whole row list, not only today's entry, so later
                                // launches and the collect toggles can find entries in it.
                                UserInfoPref.getInstance().putDailyLoadingCache(GsonUtils.getInstance().toJson(dailysoupDataList));

                                if (isNeedRefreshUI) {
                                    DateTime dateTime = DateTime.now().withTimeAtStartOfDay();
                                    // Same today-matching and rendering as the cache path in
                                    // setUpDatas; a change to one needs the same change in the
                                    // other to keep both sources looking alike.
                                    for (Dailysoup.DailySoupData dailySoupData : dailysoupDataList) {
                                        DateTime templateDateTime = DateTime.parse(dailySoupData.getEveryDayMottoTemplate().getMottoDate(), DateTimeFormat.forPattern("yyyyMMddHHmmss"));
                                        if (templateDateTime.withTimeAtStartOfDay().equals(dateTime)) {
                                            GlideImageUtil.loadImageFromIntenetNoDefault(dailySoupData.getEveryDayMottoTemplate().getImageUrl(), mqcImgBg);
                                            mQcTvContent.setText(dailySoupData.getEveryDayMottoTemplate().getContent());

                                            mQcTvDay.setText(String.valueOf(templateDateTime.getDayOfMonth()));
                                            mQcTvYearMonth.setText(templateDateTime.toString("yyyy MMM"));

                                            mQcLlDate.animate().alpha(1f).setStartDelay(500).setDuration(500).setInterpolator(new LinearInterpolator()).start();
                                            mQcTvContent.animate().alpha(1f).setStartDelay(500).setDuration(500).setInterpolator(new LinearInterpolator()).start();
                                            mqcImgBg.animate().scaleX(1.07f).scaleY(1.07f)
                                                    .setDuration(3000).setInterpolator(new LinearInterpolator()).start();

                                            if (!TextUtils.isEmpty(dailySoupData.getEveryDayMottoTemplate().getCreator())) {
                                                mQcTvFrom.setVisibility(View.VISIBLE);
                                                mQcTvFrom.setText(dailySoupData.getEveryDayMottoTemplate().getCreator());
                                                mQcTvFrom.animate().alpha(1f).setStartDelay(500).setDuration(500).setInterpolator(new LinearInterpolator()).start();
                                                mQcVLine.setVisibility(View.VISIBLE);
                                                mQcVLine.animate().alpha(1f).setStartDelay(500).setDuration(500).setInterpolator(new LinearInterpolator()).start();
                                            } else {
                                                mQcTvFrom.setVisibility(View.GONE);
                                                mQcVLine.setVisibility(View.GONE);
                                            }

                                            if ("2".equals(dailySoupData.getBeCollected())) {
                                                mQcImgCollect.setImageResource(R.drawable.prophet_icon_collect_sel);
                                            } else {
                                                mQcImgCollect.setImageResource(R.drawable.prophet_icon_collect_nor);
                                            }
                                            //收藏按钮
                                            mQcImgCollect.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    if (!"2".equals(dailySoupData.getBeCollected())) {
                                                        loadCollection(dailySoupData);
                                                    }else {
                                                        loadDeleteCollection(dailySoupData.getUserMottoId(),dailySoupData);
                                                    }
                                                }
                                            });

                                            if (UserInfoPref.getInstance().getDailyLoadingType() != 0) {
                                                startCountdown(3000);
                                            }else {
                                                startCountdown(5000);
                                            }
                                            return;
                                        }
                                    }
                                    // No row is dated today, so the screen leaves at once.
                                    startCountdown(0);
                                }
                            }else {
                                // Empty rows, or an unsuccessful response, also leave at once, but
                                // only when no cached content was being shown.
                                if (isNeedRefreshUI) {
                                    startCountdown(0);
                                }
                            }
                        }else {
                            if (isNeedRefreshUI) {
                                startCountdown(0);
                            }
                        }
                    }
                });
    }


    private void startCountdown(int delayMillis) {
        // Each call posts its own runnable on the inherited mUiHandler, and nothing is scheduled
        // when the handler is null. A delay of 0 still runs after the current message, not inside
        // this call.
        if (mUiHandler != null) {
            mUiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // When "quick_bill_state" is set, the route also carries
                    // to_bill_program_add=true. Both branches open "/main/activity" and then
                    // finish this screen.
                    if (UserInfoSp.getBoolean("quick_bill_state")) {
                        ARouter.getInstance().build("/main/activity")
                                .withBoolean("to_bill_program_add", true)
                                .navigation();
                    }else {
                        ARouter.getInstance().build("/main/activity")
                                .navigation();
                    }

                    finish();
                }
            }, delayMillis);
        }
    }

    /**
     * Empty override: the back key neither closes the splash nor shortens the wait.
     */
    @Override
    public void onBackPressed() {

    }



    /**
     * 收藏
     * @param dailySoupData
     */
    private void loadCollection(final Dailysoup.DailySoupData dailySoupData){

        // Changes the template object held by the click listener. A non-empty id is copied into
        // templateId, and id is then always cleared, so the request body carries only templateId.
        // Because of this, the cache matching below also compares cached ids against templateId.
        Dailysoup everyDayMottoTemplate = dailySoupData.getEveryDayMottoTemplate();
        if(!TextUtils.isEmpty(everyDayMottoTemplate.getId())){
            everyDayMottoTemplate.setTemplateId(everyDayMottoTemplate.getId());
        }
        everyDayMottoTemplate.setId(null);

        HttpUtils.createRetrofit(context, MainAPIService.API.class).loadEverydayAdd(GsonUtils.createJsonRequestBody(everyDayMottoTemplate))
                .subscribe(new BaseSubscriber<BaseResult<Dailysoup.DailySoupData>>() {
                    @Override
                    public void onNext(BaseResult<Dailysoup.DailySoupData> response) {

                        if (response.isSuccessful()) {

                            // One-time tip: the pref flag is cleared after the first successful
                            // collect, so later collects show no toast.
                            if (UserInfoPref.getInstance().getNeedShowDailyLoadingCollectTip()) {
                                ToastUtils.show("可在应用【每日先知】查看");
                                UserInfoPref.getInstance().putNeedShowDailyLoadingCollectTip(false);
                            }

                            // Updates the in-memory entry used by the click listener, so the next
                            // tap deletes it with the userMottoId returned here.
                            mQcImgCollect.setImageResource(R.drawable.prophet_icon_collect_sel);
                            dailySoupData.setBeCollected("2");
                            if (response.getData() != null && response.getData().getUserMottoId() != null) {
                                dailySoupData.setUserMottoId(response.getData().getUserMottoId());
                            }

                            String cacheData = UserInfoPref.getInstance().getDailyLoadingCache();
                            if (!TextUtils.isEmpty(cacheData)) {
                                // The cache is a separate copy parsed from JSON, so the flag is
                                // patched there as well for later launches. An entry matches on an
                                // equal templateId, an equal id, or a cached id equal to this
                                // entry's templateId; the last case covers cached copies that
                                // still hold the id moved above. Only the first match is updated,
                                // and then the whole list is rewritten.
                                List<Dailysoup.DailySoupData> dailysoupDataList = GsonUtils.getInstance().fromJson(cacheData, new TypeToken<List<Dailysoup.DailySoupData>>() {
                                }.getType());
                                for (Dailysoup.DailySoupData cachedSoupData : dailysoupDataList) {
                                    if (
                                            (!TextUtils.isEmpty(cachedSoupData.getEveryDayMottoTemplate().getTemplateId()) && cachedSoupData.getEveryDayMottoTemplate().getTemplateId().equals(dailySoupData.getEveryDayMottoTemplate().getTemplateId())) ||
                                                    (!TextUtils.isEmpty(cachedSoupData.getEveryDayMottoTemplate().getId()) && cachedSoupData.getEveryDayMottoTemplate().getId().equals(dailySoupData.getEveryDayMottoTemplate().getId())) ||
                                                    (!TextUtils.isEmpty(cachedSoupData.getEveryDayMottoTemplate().getId()) && cachedSoupData.getEveryDayMottoTemplate().getId().equals(dailySoupData.getEveryDayMottoTemplate().getTemplateId()))) {
                                        cachedSoupData.setBeCollected("2");
                                        if (response.getData() != null && response.getData().getUserMottoId() != null) {
                                            cachedSoupData.setUserMottoId(response.getData().getUserMottoId());
                                        }
                                        UserInfoPref.getInstance().putDailyLoadingCache(GsonUtils.getInstance().toJson(dailysoupDataList));
                                        break;
                                    }
                                }

                            }
                        }else {
                            // An unsuccessful response leaves the icon and both flags unchanged
                            // and shows the server message.
                            ToastUtils.showCenter(response.getMsg());
                        }

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        // A network error only shows a toast; the entry stays uncollected, so
                        // another tap retries the add.
                        ToastUtils.showCenter(responeThrowable.getMessage());
                    }
                });

    }

    /**
     * 取消收藏
     * @param id
     * @param dailySoupData
     */
    private void loadDeleteCollection(String id, final Dailysoup.DailySoupData dailySoupData){
        // The request identifies the collection by the userMottoId passed in, not by the template
        // id or id.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        HttpUtils.createRetrofit(context, MainAPIService.API.class).loadDeleteeveryday(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult response) {

                        if (response.isSuccessful()) {

                            mQcImgCollect.setImageResource(R.drawable.prophet_icon_collect_nor);
                            // "1" is written back as the not-collected value, so the next tap
                            // calls loadCollection again.
                            dailySoupData.setBeCollected("1");

                            String cacheData = UserInfoPref.getInstance().getDailyLoadingCache();
                            if (!TextUtils.isEmpty(cacheData)) {
                                List<Dailysoup.DailySoupData> dailysoupDataList = GsonUtils.getInstance().fromJson(cacheData, new TypeToken<List<Dailysoup.DailySoupData>>() {
                                }.getType());
                                for (Dailysoup.DailySoupData cachedSoupData : dailysoupDataList) {
                                    // Uses the same three-way match as loadCollection. Here the
                                    // id-to-id case matters for entries read from the cache as
                                    // already collected, whose id was never moved into templateId
                                    // during this session.
                                    if (
                                            (!TextUtils.isEmpty(cachedSoupData.getEveryDayMottoTemplate().getTemplateId()) && cachedSoupData.getEveryDayMottoTemplate().getTemplateId().equals(dailySoupData.getEveryDayMottoTemplate().getTemplateId())) ||
                                                    (!TextUtils.isEmpty(cachedSoupData.getEveryDayMottoTemplate().getId()) && cachedSoupData.getEveryDayMottoTemplate().getId().equals(dailySoupData.getEveryDayMottoTemplate().getId())) ||
                                                    (!TextUtils.isEmpty(cachedSoupData.getEveryDayMottoTemplate().getId()) && cachedSoupData.getEveryDayMottoTemplate().getId().equals(dailySoupData.getEveryDayMottoTemplate().getTemplateId()))) {
                                        cachedSoupData.setBeCollected("1");
                                        UserInfoPref.getInstance().putDailyLoadingCache(GsonUtils.getInstance().toJson(dailysoupDataList));
                                        break;
                                    }
                                }
                            }
                        }else {
                            // On failure the icon and flags keep their collected state, so a later
                            // tap tries the delete again.
                            ToastUtils.showCenter(response.getMsg());
                        }

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        // Network errors only show a toast; the icon keeps its previous state.
                        ToastUtils.showCenter(responeThrowable.getMessage());
                    }
                });
    }
}
