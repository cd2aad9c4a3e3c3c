/*
 * Content view of the read-edit dialog: a page-number field, a text field with a live character
 * counter, and an optional photo preview. skipToPhotos opens a picker. A page-type-1 PhotoEvent
 * then sends the first pick to an edit screen, and a page-type-2 PhotoEvent shows the image at a
 * fixed read.jpg path on external storage. resetView registers the holder on the default EventBus
 * and only onDestory unregisters it, so the two calls come in pairs. getCurResult packs the
 * trimmed page number, the trimmed text and a has-photo flag into nested beans.
 */
package com.calvovo.ui.dialog.littleprogram.read.holder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dourong.ui.R;
import com.calvovo.library.utils.BitmapUtil;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.ui.dialog.base.delegate.DialogSimpleDelegate;
import com.calvovo.ui.dialog.base.holder.DefaultLitPgViewHolder;
import com.calvovo.ui.dialog.bean.IDialogBaseBean;
import com.calvovo.ui.dialog.bean.IDialogPicUpload;
import com.calvovo.ui.dialog.bean.IDialogPictureBean;
import com.calvovo.ui.dialog.littleprogram.read.event.PhotoEvent;
import com.calvovo.widget.toast.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LitPgReadEditHolder extends DefaultLitPgViewHolder<DialogSimpleDelegate<String>,
        IDialogBaseBean<IDialogBaseBean<String>>> {

    private static final int REQUEST_CODE_ALBUM = 0x1F;
    private static final int REQUEST_CODE_CLIPIMGAGE = 0x2F;
    private static final int REQUEST_CODE_LOOKMGAGE = 0x3F;
    private static final int REQUEST_CODE_DELETEMGAGE = 0x4F;
    private EditText mContentEt,pageIndexEt;
    private TextView mContentNumTv;
    private View photoBtn;
    private String maxPageIndex ,curContent , curPageIndex , curImgUrl;
    private int photoType;
    /**
     * Its visibility is the has-photo flag that getCurResult reports; setImageUrl and onEventBus
     * show it, and deleteImageCallBack hides it.
     */
    private ImageView photoSelectedIv;

    public LitPgReadEditHolder(Context context) {
        super(context);
    }

    public LitPgReadEditHolder(Context context, DialogSimpleDelegate<String> data) {
        super(context, data);
    }


    @Override
    protected void initData() {

    }

    @Override
    protected View initView() {
        return LayoutInflater.from(mContext).inflate(R.layout.dialog_lit_pg_read_edit_content,null);
    }

    @Override
    protected void resetView() {
        // From here on, every PhotoEvent and IDialogPictureBean posted on the default bus reaches
        // this holder. EventBus throws if the same object registers twice, so resetView must not
        // run again before onDestory.
        EventBus.getDefault().register(this);
        pageIndexEt = mRoot.findViewById(R.id.page_index_et);
        mContentEt = mRoot.findViewById(R.id.content_et);
        mContentNumTv = mRoot.findViewById(R.id.content_num_tv);
        photoBtn = mRoot.findViewById(R.id.photo_btn);
        photoSelectedIv = mRoot.findViewById(R.id.photo_iv);

        setListener();
    }

    private void setListener(){
        photoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipToPhotos();
            }
        });

        // Tapping the preview opens the image browser on a one-item list with deletion allowed.
        // The item is the remote URL when one is set, otherwise the local read.jpg path.
        photoSelectedIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<IDialogPicUpload> list = new ArrayList<>();
                IDialogPicUpload vuePicBean = new IDialogPicUpload();

                if (curImgUrl != null && !TextUtils.isEmpty(curImgUrl)) {
                    vuePicBean.setPicName(curImgUrl);
                } else {
                    vuePicBean.setPicName(Environment.getExternalStorageDirectory()+"/SmartTool/read/read.jpg");
                }
                list.add(vuePicBean);
                Bundle bundle=new Bundle();
                bundle.putParcelableArrayList("image_list", (ArrayList<? extends Parcelable>) list);
                bundle.putBoolean("canDelete",true);
                ARouter.getInstance().build("/read/image_browse").with(bundle).navigation(mContext);
            }
        });
    }

    /**
     * Runs when an IDialogPictureBean is posted, without reading it: it hides the preview, forgets
     * the remote URL and removes the local file, so getCurResult then reports no photo. With no
     * threadMode it runs on the posting thread, so the post must come from the main thread for the
     * view change.
     */
    @Subscribe
    public void deleteImageCallBack(IDialogPictureBean bean){
        photoType = REQUEST_CODE_ALBUM;
        photoSelectedIv.setVisibility(View.GONE);
        curImgUrl = null;
        File file = new File(Environment.getExternalStorageDirectory()+"/SmartTool/read/read.jpg");
        if(file.exists()){
            // curImgUrl is cleared above, so tapping a later picture opens the local edited file.
            file.delete();
        }
    }

    /**
     * Opens the picker for a single image, with the camera option and nothing preselected. The
     * choice is not returned here; onEventBus reads it later from the selector_results extra of a
     * page-type-1 PhotoEvent.
     */
    private void skipToPhotos(){
        ARouter.getInstance()
                .build("/jump_action/photo")
                .withInt("selector_max_image_number", 1) // 图片选择，自动切换单选模式
                .withInt("selector_min_image_size", 100000) // 设置选择图片最小尺寸
                .withBoolean("selector_show_camera", true) // 是否显示拍照按钮
                .withStringArrayList("selector_initial_selected_list", null) // 当前已选中的图片集合
                .navigation();
    }

    /**
     * Loads the delegate's key into the page field and its value into the text field, then sets
     * the counter, schedules the keyboard and watches edits. The value must not be null, since it
     * is trimmed at once.
     */
    @Override
    public void reset() {
        curPageIndex = mDelegate.getKey();
        pageIndexEt.setText(curPageIndex);
        curContent = mDelegate.getValue();

        mContentEt.setText(curContent);
        // The counter shows the trimmed length, so "  abc " reads (3/1000). Empty text hides the
        // counter with INVISIBLE, which keeps its space in the layout.
        String tmp = curContent.trim();
        mContentNumTv.setText("("+ tmp.length()+"/1000)");
        if (tmp.length() == 0){
            mContentNumTv.setVisibility(View.INVISIBLE);
        }else{
            mContentNumTv.setVisibility(View.VISIBLE);
            if (tmp.length() >= 200) {
                mContentNumTv.setTextColor(Color.RED);

            } else {
                mContentNumTv.setTextColor(0xFFB8BFCD);
            }
        }
        // The Handler posts to the current thread's looper, so showKeyboard runs 50 ms later,
        // after this method has finished and the requestFocus at its end has run.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard();
            }
        }, 50);
        mContentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String charSequence = s.toString().trim();
                // Red and the toast come only while text beyond 1000 trimmed characters is being
                // added (count > 0). Typing the 1001st character warns, while deleting from 1005
                // to 1004 turns the counter grey again. Input is not cut off at 1000.
                if(charSequence.length() > 1000 && count > 0){
                    mContentNumTv.setTextColor(Color.RED);
                    ToastUtils.show("最多只能添加1000个字哦");
                }else{
                    mContentNumTv.setTextColor(0xFFB8BFCD);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String tmp = s.toString().trim();
                mContentNumTv.setText("("+ tmp.length()+"/1000)");
                if (tmp.length() == 0){
                    mContentNumTv.setVisibility(View.INVISIBLE);
                }else{
                    mContentNumTv.setVisibility(View.VISIBLE);

                }

            }
        });
        pageIndexEt.requestFocus();
    }

    /**
     * Delivered on the main thread. Only RESULT_OK events that carry an intent are handled: page
     * type 1 forwards the first selected path to the photo-edit route, and page type 2 shows the
     * read.jpg file if it exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(PhotoEvent event) {
        if (event == null || event.getIntent() == null) {
            return;
        }
        if (event.getType() == Activity.RESULT_OK) {
            //选择后跳转到照片编辑
            if (event.getPageType() == 1) {
                ArrayList<String> photos = event.getIntent().getStringArrayListExtra("selector_results");
                if (photos != null && photos.size() > 0) {
                    ARouter.getInstance()
                            .build("/read/photo_edit")
                            .withString("image_list", photos.get(0))
                            .navigation();
                }
            }
            else if (event.getPageType() == 2) {
                //编辑后显示照片
                if(new File(Environment.getExternalStorageDirectory()+"/SmartTool/read/read.jpg").exists()) {
                    Bitmap bitmap = BitmapUtil.decodeFile(Environment.getExternalStorageDirectory() + "/SmartTool/read/read.jpg",
                            photoSelectedIv.getWidth(), photoSelectedIv.getHeight());
                    photoSelectedIv.setVisibility(View.VISIBLE);
                    photoSelectedIv.setImageBitmap(bitmap);
                }
            }
        }
    }

    /**
     * Shows a remote image and keeps its URL so that a tap on the preview browses it. An empty or
     * null URL, or a call before resetView has found the preview, changes nothing.
     */
    public void setImageUrl(String url){
        if(!TextUtils.isEmpty(url) && photoSelectedIv != null) {
            curImgUrl = url;
            photoSelectedIv.setVisibility(View.VISIBLE);
            GlideImageUtil.loadImageFromIntenet(url,photoSelectedIv);
        }
    }

    public void onDestory(){
        EventBus.getDefault().unregister(this);
    }

    /**
     * 显示输入法
     */
    public void showKeyboard() {
        if (pageIndexEt != null) {
            /**设置可获得焦点*/
            pageIndexEt.setFocusable(true);
            pageIndexEt.setFocusableInTouchMode(true);
            /**请求获得焦点*/
            pageIndexEt.requestFocus();
            /**调用系统输入法*/
            InputMethodManager inputManager = (InputMethodManager) pageIndexEt.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(pageIndexEt, 0);
        }
    }

    @Override
    public void updateView() {

    }

    /**
     * The inner bean holds the trimmed page number as key and the trimmed text as data; the outer
     * key is "1" while the preview is visible and "" otherwise. Example: page "12 ", text " notes"
     * and a visible photo give outer key "1" wrapping key "12" and data "notes".
     */
    @Override
    public IDialogBaseBean<IDialogBaseBean<String>> getCurResult() {
        IDialogBaseBean<IDialogBaseBean<String>> pictobean = new IDialogBaseBean<>();
        IDialogBaseBean<String> pictoUrlBean = new IDialogBaseBean<>();
        pictoUrlBean.setKey(pageIndexEt.getText().toString().trim());
        pictoUrlBean.setData(mContentEt.getText().toString().trim());
        if(photoSelectedIv.getVisibility() == View.VISIBLE){
            pictobean.setKey("1");
        }else{
            pictobean.setKey("");
        }
        pictobean.setData(pictoUrlBean);
        return pictobean;
    }
}
