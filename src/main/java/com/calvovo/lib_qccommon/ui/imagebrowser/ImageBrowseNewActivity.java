/*
 * Shows a swipeable pager of the pictures passed in the "image_list" extra, with an "n/total"
 * counter and delete, share and OCR buttons that the launcher turns on through the KEY_DELETE,
 * KEY_SHARE and KEY_OCR flags. setUpViews finds the views and wires share, and setUpDatas builds
 * the adapter and applies the start page and flags. setListenner uses that adapter, so it has to
 * run after setUpDatas. Deleting goes through a confirm dialog whose callback is this activity's
 * onClick, posts a PictureBean on EventBus and shrinks the list. OCR opens OCRActivity with
 * request code 559 and relays a non-empty result over EventBus, and close returns the list as the
 * activity result.
 */
package com.calvovo.lib_qccommon.ui.imagebrowser;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.model.PicUpload;
import com.calvovo.lib_qccommon.model.PictureBean;
import com.calvovo.lib_qccommon.model.RecordDetailBean;
import com.calvovo.lib_qccommon.ui.OCRActivity;
import com.calvovo.lib_qccommon.ui.share.ImageType;
import com.calvovo.lib_qccommon.ui.share.ShareActivity;
import com.calvovo.lib_qccommon.ui.share.ShareDataBean;
import com.calvovo.lib_qccommon.ui.share.ShareType;
import com.calvovo.lib_qccommon.utils.EventActionBean;
import com.calvovo.lib_qccommon.utils.ImageUtils;
import com.calvovo.lib_qccommon.widget.HackyViewPager;
import com.calvovo.lib_qccommon.widget.dialog.CommonDialog;
import com.calvovo.library.base.BaseTitleActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * des:图片查看
 */

public class ImageBrowseNewActivity extends BaseTitleActivity implements View.OnClickListener {
    /**
     * The list the pager shows, read from the "image_list" extra; deleteImage removes entries from
     * it and the close button hands it back as the result.
     */
    private ArrayList<PicUpload> pictureBeans;
    private HackyViewPager imgsViewpager;
    private ImageView imClose, imDelete;
    private View imShare, ocrView;
    private TextView imNum;
    /**
     * Built on the first delete tap and reused for later ones.
     */
    private CommonDialog recordDeleteDialog;
    private ImageBrownViewPagerAdapter adapter;
    private RecordDetailBean recordDetailBean;
    /**
     * Index of the page that was showing when delete was tapped, read again once the user
     * confirms.
     */
    private int selectPosition;
    private View rightTextTv;
    public static final String EXTRA_BROWSE_TYPE="extra_browse_type";//浏览类型
    public static final int TYPE_OCR=0;//OCR
    public static final int TYPE_BROWSE=1;//浏览
    @Override
    protected int generateLayout() {
        return R.layout.activity_image_browse_new;
    }

    @Override
    protected void setUpViews() {
        imgsViewpager = findViewById(R.id.imgs_viewpager);
        imClose = findViewById(R.id.im_close);
        imNum = findViewById(R.id.im_num);
        imDelete = findViewById(R.id.im_delete);
        rightTextTv = findViewById(R.id.tv_right_text);
        ocrView =  findViewById(R.id.btn_ocr);
        imShare = findViewById(R.id.im_share);
        imDelete.setImageResource(R.drawable.memo_icon_delete_nor);
        imClose.setImageResource(R.drawable.memo_icon_close_nor);
        // Shares the picture on the current page, so the index comes from the pager at tap time; a
        // picture with a null name does nothing.
        imShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareDataBean shareDataBean = new ShareDataBean();
                shareDataBean.setShareType(ShareType.SHARE_IMAGE);
                shareDataBean.setNeedSave(true);
                int currIndex=imgsViewpager.getCurrentItem();
                PicUpload picUpload=pictureBeans.get(currIndex);
                if (picUpload.getPicName()!=null){
                    String picname=ImageUtils.getImageUrl(picUpload.getPicName());
                    if (picname.startsWith("http")) {
                        shareDataBean.setImageType(ImageType.IMAGE_NET_URL);
                        shareDataBean.setImageNetUrl(picname);
                    }else {
                        shareDataBean.setImageType(ImageType.IMAGE_FILE);
                        shareDataBean.setImageFileUrl(picUpload.getPicName());
                    }
                    shareDataBean.setNeedFinishActivity(true);
                    Bundle bundle = new Bundle();
                    // ShareActivity reads the bean back under the "BASE_BEAN" key.
                    bundle.putSerializable("BASE_BEAN", shareDataBean);
                    startActivity(ShareActivity.class, bundle);
                }

            }
        });
    }


    @Override
    protected void setUpDatas() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            pictureBeans = bundle.getParcelableArrayList("image_list");

            adapter = new ImageBrownViewPagerAdapter(this, pictureBeans);
            imgsViewpager.setAdapter(adapter);
            // For example, with 5 pictures and choose_pos 2 the pager opens on the third page and
            // shows "3/5"; a missing key, -1 or a position of 5 or more leaves it on the first
            // page with "1/5".
            boolean contains = bundle.containsKey("choose_pos");
            if (contains) {
                int pos = bundle.getInt("choose_pos");
                if (pos != -1 && pos < pictureBeans.size()) {
                    imgsViewpager.setCurrentItem(pos);
                    imNum.setText((pos + 1) + "/" + pictureBeans.size());
                } else {
                    imNum.setText("1/" + pictureBeans.size());
                }
            } else {
                imNum.setText("1/" + pictureBeans.size());
            }
            // Every flag defaults to false, so each button stays hidden unless the launcher asks
            // for it.
            boolean showDelete = bundle.getBoolean("KEY_DELETE",false);
            boolean showShare = bundle.getBoolean("KEY_SHARE",false);
            boolean showOcr = bundle.getBoolean("KEY_OCR",false);

            //删除按钮
            imDelete.setVisibility(showDelete?View.VISIBLE:View.GONE);
            //分享按钮
            imShare.setVisibility(showShare?View.VISIBLE:View.GONE);
            //OCR按钮
            ocrView.setVisibility(showOcr?View.VISIBLE:View.GONE);
        }
    }

    /**
     * Tapping a photo shows or hides the title and the OCR button together. Both follow the
     * title's current visibility, and the OCR button only shows when enabled for this launch.
     */
    private void updateControllerContainer() {
        // Photo taps reach this through the adapter's item click listener set in setListenner; the
        // title's visibility decides which way both views flip.
        if (title.getVisibility() == View.VISIBLE) {
            title.setVisibility(View.GONE);
            ocrView.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.VISIBLE);
            ocrView.setVisibility(getIntent().getBooleanExtra("KEY_OCR", false) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void setListenner() {
        // adapter only exists after setUpDatas, so this method relies on that call having run
        // first.
        adapter.setItemClickListener(v -> updateControllerContainer());
        imgsViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so the first page reads "1/total".
                imNum.setText((position + 1) + "/" + pictureBeans.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        ocrView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int currIndex=imgsViewpager.getCurrentItem();
                PicUpload picUpload=pictureBeans.get(currIndex);
                // The request code 559 is the one onActivityResult matches to pick up the
                // recognised text.
                OCRActivity.start(context,picUpload.getPicName(),559,true);
            }
        });
        imClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // Returns the list as it stands, without the pictures deleted in this session.
                intent.putExtra("image_list", pictureBeans);
                setResult(RESULT_OK, intent);
                context.finish();
            }
        });
        imDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Captured before the dialog opens, so the delete acts on the page that was
                // visible at the tap.
                selectPosition = imgsViewpager.getCurrentItem();

                if (recordDeleteDialog == null) {
                    recordDeleteDialog = new CommonDialog(context);
                }
                recordDeleteDialog.show();
                recordDeleteDialog.setTitle("确认删除？")
                    .settvContentVisbility(View.GONE)
                    .setRightTitle("确认").setLeftTitle("取消");
                // The activity itself is the confirm listener, so the confirm button runs the
                // onClick below.
                recordDeleteDialog.setConfirm(ImageBrowseNewActivity.this);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the OCR request (code 559) is handled; a non-empty text is posted
        // under action key "ocr_result" and the viewer closes, while an empty one leaves it open.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 559:
                    String result = data.getStringExtra("result");
                    if (!TextUtils.isEmpty(result)) {
                        EventActionBean actionBean = new EventActionBean();
                        actionBean.setAction_key("ocr_result");
                        actionBean.setAction_data("ocr_result", result);
                        EventBus.getDefault().post(actionBean);
                        finish();
                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Runs only as the dialog's confirm callback; the buttons on screen use their own
        // anonymous listeners.
        if (recordDeleteDialog != null) {
            recordDeleteDialog.dismiss();
        }
        PicUpload img = pictureBeans.get(selectPosition);
        deleteImage();
    }

    /**
     * 执行删除
     */
    private void deleteImage() {
        // With one picture left the viewer posts the event and finishes rather than showing an
        // empty pager.
        if (pictureBeans.size() == 1) {
            PictureBean postDeleteRecord = new PictureBean();
            postDeleteRecord.setImagePath(pictureBeans.get(selectPosition).getPicName());
            postDeleteRecord.setPosition(selectPosition);
            EventBus.getDefault().post(postDeleteRecord);
            context.finish();
        } else {

            // The event carries the position and name before removal, so listeners see the picture
            // that was deleted.
            PictureBean postDeleteRecord = new PictureBean();
            postDeleteRecord.setPosition(selectPosition);
            postDeleteRecord.setImagePath(pictureBeans.get(selectPosition).getPicName());
            EventBus.getDefault().post(postDeleteRecord);
            // Removing shifts later entries down by one, which is why the name is read first. For
            // example, with 3 pictures, deleting index 1 posts position 1 and leaves 2 entries.
            pictureBeans.remove(selectPosition);
            adapter.notifyDataSetChanged();
            // The counter is rebuilt from the pager's current item against the new, smaller size.
            imNum.setText((imgsViewpager.getCurrentItem() + 1) + "/" + pictureBeans.size());
        }
    }

}
