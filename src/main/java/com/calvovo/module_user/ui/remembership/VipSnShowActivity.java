/*
 * Shows the user's membership serial number and join date, loaded from the server, along with a
 * hidden message that appears when the user taps a preview line. getVipInfo stores the result in
 * mUserVipInfo and passes it to initVipData, which writes VIP flags to preferences and fills the
 * views, or closes the screen if the number or date is missing. The share button relies on
 * mUserVipInfo being loaded: share builds an off-screen copy of the layout, renders it to a bitmap
 * and hands the JPEG bytes to ShareActivity. setListenner uses the views found in setUpViews.
 */
package com.calvovo.module_user.ui.remembership;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calvovo.lib_qccommon.http.BaseHttpService;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.UserVipInfo;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.ui.share.ImageType;
import com.calvovo.lib_qccommon.ui.share.ShareActivity;
import com.calvovo.lib_qccommon.ui.share.ShareDataBean;
import com.calvovo.lib_qccommon.ui.share.ShareType;
import com.calvovo.lib_qccommon.utils.DateUtils;
import com.calvovo.lib_qccommon.utils.ShotUtils;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_user.R;
import com.calvovo.widget.base.util.QCStatusBarHelper;
import com.calvovo.widget.toast.ToastUtils;

import java.io.ByteArrayOutputStream;

import org.joda.time.DateTime;

public class VipSnShowActivity extends BaseTitleActivity{
    /**
     * Set only when the server reports success, so it stays null until then; the share click
     * checks for null before calling share.
     */
    private UserVipInfo mUserVipInfo;
    private TextView mQcTvVipId;
    private TextView mQcTvEggSmall;
    private TextView mQcTvCreateTime;
    private View mQcLlEggBig;
    private TextView mQcTvEggTitle;
    private TextView mQcTvEggContent;
    /**
     * Created on first use and reused for every later tap.
     */
    private VipSnPopupWindow mVipSnPopupWindow;
    @Override
    protected void setUpViews() {
        // Posting defers the status-bar change until the handler runs it, after setUpViews has
        // returned.
        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                QCStatusBarHelper.setStatusBarDarkMode(context);
            }
        });
        mTitle.setText("我的序号");
        mQcTvVipId = (TextView) findViewById(R.id.qc_tv_vip_id);
        mQcTvEggSmall = (TextView) findViewById(R.id.qc_tv_egg_small);
        mQcTvCreateTime = (TextView) findViewById(R.id.qc_tv_create_time);
        mQcLlEggBig = findViewById(R.id.qc_ll_egg_big);
        mQcTvEggTitle = (TextView) findViewById(R.id.qc_tv_egg_title);
        mQcTvEggContent = (TextView) findViewById(R.id.qc_tv_egg_content);
    }

    @Override
    protected void setUpDatas() {
        getVipInfo();
    }

    @Override
    protected void setListenner() {
        findViewById(R.id.right_button_another).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mUserVipInfo==null){
                    ToastUtils.show("数据错误");
                }else{
                    share();
                }
            }
        });
        mQcTvEggSmall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The large message fades in only if the response filled its title or content, so
                // tapping the preview does nothing when both are empty.
                if(!TextUtils.isEmpty(mQcTvEggTitle.getText())||!TextUtils.isEmpty(mQcTvEggContent.getText())){
                    mQcLlEggBig.animate().alpha(1).start();
                    // hide the big easter egg again after two seconds
                    mUiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(mQcLlEggBig!=null)
                            mQcLlEggBig.animate().alpha(0).start();

                        }
                    }, 2000);
                }
            }
        });
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVipSnPopupWindow();
            }
        });
    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_vip_sn_show;
    }

    public void getVipInfo() {
        showLoadingDialog();
        // A new Retrofit service is created on every call rather than kept in a field.
        BaseHttpService.API API = HttpUtils.createRetrofit(context, BaseHttpService.API.class);
        API.getUserVip()
                .subscribe(new BaseSubscriber<BaseResult<UserVipInfo>>() {
                    @Override
                    public void onNext(BaseResult<UserVipInfo> baseResult) {
                        // The loading dialog is hidden in both onNext and onError, so it never
                        // stays up after a reply or failure.
                        hideLoadingDialog();
                        if(baseResult.isSuccessful()){
                            mUserVipInfo = baseResult.getData();
                            initVipData(baseResult.getData());
                        }else{
                            ToastUtils.show(baseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        ToastUtils.show(e.getMessage());
                        e.printStackTrace();

                    }
                });
    }

    private void initVipData(UserVipInfo data) {
        if (data != null) {
            // Preferences are written before the display check, so the VIP flag and ad list are
            // stored even when the screen then closes for a missing number or date.
            UserInfoPref.getInstance().putIsVip(data.isVip);
            UserInfoPref.getInstance().putUserAdList(GsonUtils.getInstance().getGson().toJson(data.adList));
            if (!data.isVip){
                // Daily loading type 2 is stored both for a non-VIP user and for a null record.
                UserInfoPref.getInstance().putDailyLoadingType(2);
            }
        } else {
            UserInfoPref.getInstance().putDailyLoadingType(2);
        }
        // Both vipId and vipIdCreatedTime must be non-empty; otherwise the user sees an error
        // toast and the activity finishes.
        if(data!=null&&!TextUtils.isEmpty(data.vipIdCreatedTime)&&!TextUtils.isEmpty(data.vipId)){
            mQcTvVipId.setText(data.vipId);
            // The creation time arrives as a string, is parsed to a long and converted by
            // DateUtils, then formatted as year, month and day with the join label appended.
            DateTime date = DateUtils.transformYYYYMMddHHmm2Date(StringUtils.parseLong(data.vipIdCreatedTime));
            mQcTvCreateTime.setText(date.toString("yyyy年MM月dd日")+" 加入");
            if(data.userVipIdCopywriting!=null){
                UserVipInfo.UserVipIdCopyWriteBean userVipIdCopywriting = data.userVipIdCopywriting;
                // Each copy field overwrites its view only when non-empty, so the layout's default
                // text remains for missing fields.
                if(!TextUtils.isEmpty(userVipIdCopywriting.preview)){
                    mQcTvEggSmall.setText(userVipIdCopywriting.preview);
                }
                if(!TextUtils.isEmpty(userVipIdCopywriting.title)){
                    mQcTvEggTitle.setText(userVipIdCopywriting.title);
                }
                if(!TextUtils.isEmpty(userVipIdCopywriting.content)){
                    mQcTvEggContent.setText(userVipIdCopywriting.content);
                }
            }
        }else{
            ToastUtils.show("数据错误");
            finish();
        }
    }
    private void showVipSnPopupWindow(){
        if(mVipSnPopupWindow==null){
            mVipSnPopupWindow = new VipSnPopupWindow(context);
        }
        // Anchored to the top-right of the decor view, 8 dp in from the right edge and shifted
        // down by the title bar's measured height so it opens below the bar.
        mVipSnPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.RIGHT | Gravity.TOP,
                DpPxConvertUtil.dip2px(context,8),title.getMeasuredHeight());
    }
    private void share() {
        // Inflates a second, detached copy of this screen's layout, so the visible views are not
        // changed while the share image is built.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_vip_sn_show, null);
        // INVISIBLE rather than GONE keeps the title bar's space, so the rest of the image keeps
        // its on-screen position.
        view.findViewById(com.calvovo.library.R.id.base_titleBar).setVisibility(View.INVISIBLE);
        TextView qcTvVipId = (TextView) view.findViewById(R.id.qc_tv_vip_id);
        View qcImgPlanet =  view.findViewById(R.id.qc_img_planet);
        View qcImgStar =  view.findViewById(R.id.qc_img_stars);
        qcImgPlanet.setVisibility(View.VISIBLE);
        qcImgStar.setVisibility(View.VISIBLE);
        // Only the serial number is filled in this copy; the date and message views keep their
        // layout defaults.
        qcTvVipId.setText(mUserVipInfo.vipId);
        // The detached view has never been attached to a window, so ShotUtils is given it to
        // produce the bitmap.
        Bitmap bitmap = ShotUtils.shotMesureInflateViewDialy(view, null, null);
        Bundle bundle = new Bundle();
        ShareDataBean shareDataBean = new ShareDataBean();
        shareDataBean.setShareType(ShareType.SHARE_IMAGE);
        shareDataBean.setNeedSave(true);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // JPEG at quality 50 keeps the byte array small, since the whole image travels inside the
        // Bundle to ShareActivity.
        bitmap.compress(Bitmap.CompressFormat.JPEG,50,baos);
        byte[] bytes = baos.toByteArray();
        shareDataBean.setImageType(ImageType.IMAGE_BYTE);
        shareDataBean.setShareImagesByte(bytes);
        // Tells the share screen to finish itself once sharing is done; the image is also marked
        // to be saved.
        shareDataBean.setNeedFinishActivity(true);
        bundle.putParcelable("BASE_BEAN", shareDataBean);
        startActivity(ShareActivity.class, bundle);
    }


}
