/*
 * Pager adapter for the image viewer that builds one zoomable PhotoView per entry up front. It
 * loads each image by name through GlideImageUtil when the page is instantiated. A photo tap on
 * any page is forwarded to the single listener set with setOnItemClickListener. After
 * notifyDataSetChanged, getItemPosition reports POSITION_NONE once per page, so the pager drops
 * and re-creates every page.
 */
package com.calvovo.module_user.ui.suggeust;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calvovo.lib_qccommon.model.PicUpload;
import com.calvovo.library.utils.GlideImageUtil;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class MyImageBrownViewPagerAdapter extends PagerAdapter {

    private List<PicUpload> imgs;
    /**
     * Built in the constructor in the same order as imgs, so one page position indexes both lists.
     */
    private List<PhotoView> views;
    private Context mContext;
    private View.OnClickListener clickListener;
    /**
     * Number of POSITION_NONE answers still owed after a data change.
     */
    private int mChildCount = 0;

    public MyImageBrownViewPagerAdapter(Context context, List<PicUpload> imgs) {
        this.mContext = context;
        this.imgs = imgs;

        views = new ArrayList<PhotoView>();

        for (PicUpload url : imgs) {
            PhotoView photoView = new PhotoView(mContext);
            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // The listener is read at tap time, so setting it after construction still takes
            // effect.
            photoView.setOnPhotoTapListener((view, x, y) -> {
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
            });
            views.add(photoView);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // Snapshot of the page count, taken before the pager starts asking for item positions.
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // force every page to be re-created after a data change
        if (mChildCount > 0) {
            // For example, with 3 pages the first three calls return POSITION_NONE and later calls
            // fall back to the default.
            mChildCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public int getCount() {
        return imgs.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView(views.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ((ViewPager) container).addView(views.get(position));
        // The image is loaded again each time a page is instantiated.
        GlideImageUtil.loadImageFromIntenet(imgs.get(position).getPicName(), views.get(position));
        return views.get(position);
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }
}
