/*
 * Full-screen image viewer that pages through the PicUpload list from the "image_list" extra and
 * keeps a "current/total" counter in sync. It starts at "choose_pos" when that is a valid index.
 * Tapping an image toggles the control bar, and the delete button remembers the current page in
 * selectPosition and shows a confirm dialog, with the activity itself as the dialog's confirm
 * listener. Confirming posts a PictureBean on EventBus so the opener can drop the same image. The
 * viewer then closes if that was the last image, or removes the entry and refreshes the pager.
 */
package com.calvovo.module_user.ui.suggeust;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.calvovo.lib_qccommon.model.PicUpload;
import com.calvovo.lib_qccommon.model.PictureBean;
import com.calvovo.lib_qccommon.widget.HackyViewPager;
import com.calvovo.lib_qccommon.widget.dialog.CommonDialog;
import com.calvovo.library.base.BaseActivity;
import com.calvovo.module_user.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ImageBrowseActivity extends BaseActivity implements View.OnClickListener {

    private HackyViewPager imgsViewpager;
    private TextView imNum;
    private ImageView imClose;
    private ImageView imDelete;
    private View controlContainer;
    private MyImageBrownViewPagerAdapter adapter;
    private ArrayList<PicUpload> pictureBeans;
    private CommonDialog recordDeleteDialog;
    /**
     * Page captured when delete is tapped, read by deleteImage after confirmation.
     */
    private int selectPosition; //选择位置

    @Override
    protected int generateLayout() {
        return R.layout.activity_image_browse;
    }

    @Override
    protected void setUpViews() {
        imgsViewpager = findViewById(R.id.imgs_viewpager);
        imClose = findViewById(R.id.im_close);
        controlContainer = findViewById(R.id.ll_control_container);
        imNum = findViewById(R.id.im_num);
        imDelete = findViewById(R.id.im_delete);
    }

    @Override
    protected void setUpDatas() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            pictureBeans = bundle.getParcelableArrayList("image_list");
            adapter = new MyImageBrownViewPagerAdapter(this, pictureBeans);
            imgsViewpager.setAdapter(adapter);
            // A position of -1 or past the end falls back to the first page and a "1/N" label. For
            // example, choose_pos 2 with 5 images selects page 2 and shows "3/5".
            if (bundle.containsKey("choose_pos")) {
                int selectPos = bundle.getInt("choose_pos");
                if (selectPos == -1 || selectPos >= pictureBeans.size()) {
                    imNum.setText("1/" + pictureBeans.size());
                } else {
                    imgsViewpager.setCurrentItem(selectPos);
                    imNum.setText((selectPos + 1) + "/" + pictureBeans.size());
                }
            } else {
                imNum.setText("1/" + pictureBeans.size());
            }
        }
    }

    @Override
    protected void setListenner() {
        adapter.setOnItemClickListener(v -> {
            // Each photo tap flips the control bar between shown and gone.
            controlContainer.setVisibility(controlContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        });

        imgsViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page indexes start at zero, so the label adds one.
                imNum.setText((position + 1) + "/" + pictureBeans.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        imClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.finish();
            }
        });

        imDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saved here so that deleteImage acts on the page that was shown when delete was
                // tapped.
                selectPosition = imgsViewpager.getCurrentItem();
                // The dialog is created once and reused, and its texts and confirm listener are
                // applied again on every tap.
                if (recordDeleteDialog == null) {
                    recordDeleteDialog = new CommonDialog(context);
                }
                recordDeleteDialog.show();
                recordDeleteDialog
                        .setTitle("确认删除？")
                        .settvContentVisbility(View.GONE)
                        .setRightTitle("确认")
                        .setLeftTitle("取消");
                recordDeleteDialog.setConfirm(ImageBrowseActivity.this);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Reached through setConfirm above when the user confirms the deletion.
        recordDeleteDialog.dismiss();
        deleteImage();
    }

    private void deleteImage() {
        // With a single image left, the event carries that image's local file path and the viewer
        // closes instead of showing an empty pager.
        if (pictureBeans.size() == 1) {
            PictureBean pictureBean = new PictureBean();
            pictureBean.setImagePath(pictureBeans.get(selectPosition).getLocalFilePath());
            pictureBean.setPosition(selectPosition);
            EventBus.getDefault().post(pictureBean);
            context.finish();
        } else {
            // Otherwise the event carries only the position. The entry is removed from the list
            // the adapter also holds, so notifyDataSetChanged sees the new size.
            PictureBean pictureBean = new PictureBean();
            pictureBean.setPosition(selectPosition);
            EventBus.getDefault().post(pictureBean);
            pictureBeans.remove(selectPosition);
            adapter.notifyDataSetChanged();
            // Recomputed from the pager's current item after the refresh, since removing a page
            // can change both numbers.
            imNum.setText((imgsViewpager.getCurrentItem() + 1) + "/" + pictureBeans.size());
        }
    }
}
