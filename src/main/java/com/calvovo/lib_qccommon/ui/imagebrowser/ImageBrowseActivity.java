/*
 * Full-screen viewer for the PicUpload list passed in the intent extras under "image_list", opened
 * at "choose_pos" when that index is valid. setUpViews binds the widgets, setUpDatas reads the
 * extras and creates the adapter, and setListenner wires page changes, close, delete, share, save
 * and photo taps. setListenner uses adapter, so setUpDatas must have built it first. Deleting
 * removes the entry from pictureBeans and posts a PictureBean on EventBus. Closing, going back or
 * deleting the last image returns the remaining list as the activity result. Share and save both
 * re-encode the displayed bitmap as JPEG at quality 50, and saving runs on the io scheduler and
 * reports the path on the main thread.
 */
package com.calvovo.lib_qccommon.ui.imagebrowser;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.model.PicUpload;
import com.calvovo.lib_qccommon.model.PictureBean;
import com.calvovo.lib_qccommon.model.RecordDetailBean;
import com.calvovo.lib_qccommon.ui.share.ImageType;
import com.calvovo.lib_qccommon.ui.share.ShareActivity;
import com.calvovo.lib_qccommon.ui.share.ShareDataBean;
import com.calvovo.lib_qccommon.ui.share.ShareType;
import com.calvovo.lib_qccommon.ui.share.ShareUtils;
import com.calvovo.lib_qccommon.utils.ShotUtils;
import com.calvovo.lib_qccommon.widget.HackyViewPager;
import com.calvovo.lib_qccommon.widget.dialog.CommonDialog;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.base.BasePermissionsActivity;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.widget.toast.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

import uk.co.senab.photoview.PhotoView;

/**
 * 图片浏览器
 * use： 1.传入图片list
 * 2.传入选中的图片位置  变量key choose_pos
 *
 */
public class ImageBrowseActivity extends BaseTitleActivity implements
        View.OnClickListener {
    private HackyViewPager imgsViewpager;
    private ImageView imClose;
    private TextView imNum;
    private ImageView imDelete;
    private ArrayList<PicUpload> pictureBeans;
    private MyImageBrownViewPagerAdapter adapter;
    /**
     * When this holds a summary output, onClick skips deleting any image whose id is non-empty.
     */
    private RecordDetailBean recordDetailBean;
    /**
     * Created on the first delete tap and reused after that.
     */
    private CommonDialog recordDeleteDialog;
    /**
     * Page index captured when the delete button is pressed, because the confirmation arrives
     * later in onClick(View).
     */
    private int selectPosition;
    private ImageView tvDownload;
    private ImageView imshare;

    @Override
    protected int generateLayout() {
        return R.layout.activity_image_browse_common;
    }

    @Override
    protected void setUpViews() {
        imgsViewpager = findViewById(R.id.imgs_viewpager);
        imClose = findViewById(R.id.im_close);
        imNum = findViewById(R.id.im_num);
        imDelete = findViewById(R.id.im_delete);
        tvDownload = findViewById(R.id.tv_download);
        imshare = findViewById(R.id.im_share);
        imDelete.setImageResource(R.drawable.memo_icon_delete_nor);
    }

    @Override
    protected void setUpDatas() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            pictureBeans = bundle.getParcelableArrayList("image_list");
            adapter = new MyImageBrownViewPagerAdapter(this, pictureBeans);
            imgsViewpager.setAdapter(adapter);
            if (bundle.containsKey("choose_pos")) {
                int chosePos = bundle.getInt("choose_pos");
                // With 4 images, choose_pos 2 opens page 3 and shows "3/4". A value of -1 or 4
                // keeps the first page and shows "1/4".
                if (chosePos != -1 && chosePos < pictureBeans.size())
                {
                    imgsViewpager.setCurrentItem(chosePos);
                    imNum.setText(chosePos + 1 + "/" + pictureBeans.size());
                }
                else
                {
                    imNum.setText("1/" + pictureBeans.size());
                }
            }
            else
            {
                imNum.setText("1/" + pictureBeans.size());
            }
            if(bundle.containsKey("record_detail"))
            {
                recordDetailBean = bundle.getParcelable("record_detail");
            }

            // Each visibility flag is applied only when its key is present; otherwise the layout's
            // own visibility stays.
            if(bundle.containsKey("is_not_delete"))
            {
                boolean isNotDelete = bundle.getBoolean("is_not_delete", false);
                if(isNotDelete)
                {
                    imDelete.setVisibility(View.INVISIBLE);
                    imDelete.setOnClickListener(null);
                }
                else
                {
                    imDelete.setVisibility(View.VISIBLE);
                }
            }
            if(bundle.containsKey("IS_NOT_UPLOAD"))
            {
                // A true value hides the save button and removes its click listener.
                boolean isNotDelete = bundle.getBoolean("IS_NOT_UPLOAD", true);
                if(isNotDelete)
                {
                    tvDownload.setVisibility(View.INVISIBLE);
                    tvDownload.setOnClickListener(null);
                }
                else
                {
                    tvDownload.setVisibility(View.VISIBLE);
                }
            }

            if(bundle.containsKey("IS_NOT_SHARE"))
            {
                boolean isNotshare = bundle.getBoolean("IS_NOT_SHARE", true);
                if(isNotshare)
                {
                    imshare.setVisibility(View.INVISIBLE);
                    imshare.setOnClickListener(null);
                }
                else
                {
                    imshare.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    @Override
    protected void setListenner() {
        imgsViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageSelected(int position) {
                // The page index is 0-based, so 1 is added for the "n/total" label.
                imNum.setText(position + 1 + "/" + pictureBeans.size());
            }
        });
        imClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The current list, possibly shortened by deletions, is returned so the caller can
                // update its copy.
                Intent data = new Intent();
                data.putExtra("image_list", pictureBeans);
                setResult(RESULT_OK, data);
                context.finish();

            }
        });
        imDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0)
            {
                selectPosition = imgsViewpager.getCurrentItem();
                if(null==recordDeleteDialog)
                {
                    recordDeleteDialog=new CommonDialog(context);
                }
                // The title and button texts are set after show() on every tap, so a reused dialog
                // always shows the delete prompt.
                recordDeleteDialog.show();
                recordDeleteDialog.setTitle("确认删除？").settvContentVisbility(View.GONE)
                        .setRightTitle("确认").setLeftTitle("取消");
                // The activity itself is the confirm listener, so confirmation is handled by
                // onClick(View) below.
                recordDeleteDialog.setConfirm(ImageBrowseActivity.this);
            }
        });

        imshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享BITMAP
                int currentItem = imgsViewpager.getCurrentItem();
                // A null view means there is nothing to share, so the handler returns without
                // opening the share screen.
                PhotoView itemImage = adapter.getItemImage(currentItem);
                if (itemImage == null) {
                    return;
                }

                Drawable drawable = itemImage.getDrawable();
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                Bitmap bitmap = bitmapDrawable.getBitmap();

                Bundle bundle = new Bundle();
                ShareDataBean shareDataBean = new ShareDataBean();
                shareDataBean.setShareType(ShareType.SHARE_IMAGE);
                shareDataBean.setNeedSave(true);

                // The bitmap is compressed to JPEG at quality 50 and handed to ShareActivity as
                // bytes (IMAGE_BYTE) inside the "BASE_BEAN" parcel, not as a file.
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                int options = 50;
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
                byte[] bytes = baos.toByteArray();
                shareDataBean.setImageType(ImageType.IMAGE_BYTE);
                shareDataBean.setShareImagesByte(bytes);
                shareDataBean.setNeedFinishActivity(true);
                bundle.putParcelable("BASE_BEAN", shareDataBean);
                startActivity(ShareActivity.class, bundle);

            }
        });

        tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //将图片保存在本地
                int hasPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                // Without WRITE_EXTERNAL_STORAGE the permission is requested with code 1, and
                // download runs only from onPermissionAllGranted. The other callback just shows a
                // toast.
                if (hasPermission != PackageManager.PERMISSION_GRANTED)
                {
                    String permission[] = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    performRequestPermissions(null, permission, 1, new BasePermissionsActivity.PermissionsResultListener() {
                        @Override
                        public void onPermissionGranted(int[] grantResults)
                        {
                            //当前权限组被禁止
                            ToastUtils.show("当前权限已被禁止，请前往系统设置页面打开该权限。");
                        }

                        @Override
                        public void onPermissionAllGranted()
                        {
                            try
                            {
                                download();
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }

                        }
                    });
                }
                else
                {
                    download();
                }
            }
        });

        // A tap on a photo toggles the title bar between visible and gone.
        adapter.setOnItemClickListener(view -> {
            //点击相册显示不显示
            title.setVisibility(title.getVisibility() == View.VISIBLE
                    ? View.GONE : View.VISIBLE);
        });
    }

    @Override
    public void onClick(View view)
    {
        //确认删除
        if(recordDeleteDialog != null)
        {
            recordDeleteDialog.dismiss();
        }
        // Deletion happens only when there is no record detail, or it has no summary output, or
        // the picture has no id. Otherwise the dialog closes and the list is unchanged.
        PicUpload picUpload = pictureBeans.get(selectPosition);
        if(recordDetailBean == null || recordDetailBean.getSummaryOutput() == null
                || TextUtils.isEmpty(picUpload.getId()))
        {
            deleteImage();
        }

    }

    @Override
    public void onBackPressed() {
        // Back behaves the same as the close button and returns the current list.
        Intent data = new Intent();
        data.putExtra("image_list", pictureBeans);
        setResult(RESULT_OK, data);
        context.finish();
    }

    //保存图片
    public void download(){
        int currentItem = imgsViewpager.getCurrentItem();
        // Saves whatever page is showing when download runs, which may be after a permission
        // prompt.
        PhotoView itemImage = adapter.getItemImage(currentItem);
        if (itemImage == null) {
            return;
        }
        saveImgObservable(itemImage)
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(String s) {
                        // s is the absolute path of the saved file emitted by saveImgObservable.
                        ToastUtils.show("已保存至本地相册:"+s);
                    }
                });

    }
    /**
     * Draws the current bitmap into an item_down_image view combined with the footer layout
     * through ShotUtils, compresses the result to JPEG, and writes it with ShareUtils. It emits
     * the file path and completes only when a file is returned; otherwise it emits nothing. The
     * work is subscribed on the io scheduler and observed on the main thread so the toast can run.
     */
    private Observable<String> saveImgObservable(PhotoView imageView) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                ImageView imageView1 = (ImageView) LayoutInflater.from(context).inflate(R.layout.item_down_image, null);
                View footerView = LayoutInflater.from(context).inflate(R.layout.footer_common_bottom_share, null);
                imageView1.setImageBitmap(((BitmapDrawable)imageView.getDrawable()).getBitmap());
                Bitmap bitmap = ShotUtils.shotMesureInflateViewDialy(imageView1, footerView, null);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                int options = 50;
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
                byte[] bytes = baos.toByteArray();
                File file = ShareUtils.saveBitmapIntoSdCard(context, bytes);
                if (file != null) {
                    subscriber.onNext(file.getAbsolutePath());
                    subscriber.onCompleted();
                }
            }
        }).subscribeOn(BaseApplication.io())
                .unsubscribeOn(BaseApplication.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 删除图片
     */
    private void deleteImage()
    {
        // The last remaining image: after the event is posted, the list is cleared and returned
        // empty, and the activity finishes.
        if (pictureBeans.size() == 1)
        {
            //直接把所有的图片删除
            PictureBean helpbean = new PictureBean();
            helpbean.setImagePath(pictureBeans.get(selectPosition).getPicName());
            helpbean.setPosition(selectPosition);
            EventBus.getDefault().post(helpbean);
            pictureBeans.clear();
            Intent data = new Intent();
            data.putExtra("image_list", pictureBeans);
            setResult(RESULT_OK, data);
            context.finish();
        }
        else
        {
            // The event is built before removal, so position and path still refer to the deleted
            // entry.
            PictureBean helpbean = new PictureBean();
            helpbean.setPosition(selectPosition);
            helpbean.setImagePath(pictureBeans.get(selectPosition).getPicName());
            EventBus.getDefault().post(helpbean);
            // For example, with 3 images and selectPosition 1, the list shrinks to 2 and
            // notifyDataSetChanged makes the pager rebuild its pages. The label then shows the
            // current page over 2.
            pictureBeans.remove(selectPosition);
            adapter.notifyDataSetChanged();
            imNum.setText(imgsViewpager.getCurrentItem() + 1 + "/"
                    + pictureBeans.size());
        }
    }


}
