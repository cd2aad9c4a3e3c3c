/*
 * Renders views and list contents into off-screen Bitmaps and stitches header, body and footer
 * pieces top to bottom on one Canvas. The RecyclerView captures create and bind a fresh ViewHolder
 * for every adapter position, measure it with unbounded height, and draw it into its own Bitmap
 * held in a per-call LruCache keyed by position. They then sum the heights to size the output,
 * redraw the pieces in order, and recycle each piece once it has been copied. Scroll-view captures
 * size the output from the child heights and draw the first child in one pass. Header and footer
 * views are either drawn at their current on-screen size or first measured at the screen width and
 * laid out at the origin, so inflated views that are not attached can be captured. The background
 * varies by method: a solid color, a stretched drawable, a white fill or a tiled bitmap.
 */
package com.calvovo.lib_qccommon.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.LruCache;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.calvovo.lib_qccommon.R;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.utils.AppUtil;
import com.calvovo.library.utils.BitmapUtil;
import com.calvovo.library.utils.ContextImplUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:任意View截图工具
 *
 */

public class ShotUtils {


    /**
     * Forwards to the six-argument capture as a long picture with color 0 and padding 0; image is
     * passed on as the background drawable resource id.
     */
    public static Bitmap shotRecyclerView(View headerView, RecyclerView recyclerView, String titles, int image) {
        return shotRecyclerView(headerView,recyclerView,true,image,0,0);
    }

    /**
     *
     * @param headerView 需要作为头部显示的header view
     * @param view 目标View
     * @param isLongPic  是否作为长图截图
     * @param image bg
     * @param color  背景色
     * @param padding  上右下左的padding
     */
    public static Bitmap shotRecyclerView(View headerView,RecyclerView view, boolean isLongPic, int image, int color, int padding) {
        Bitmap bitmap = null;
        RecyclerView.Adapter listAdapter = view.getAdapter();
        // With no adapter, or an adapter with no items, there is nothing to measure, so null is
        // returned before any Bitmap is allocated.
        if (listAdapter == null) {
            return null;
        }
        int count = listAdapter.getItemCount();
        if (count <= 0) {
            return null;
        }
        int totalHeight = 0;
        // Capacity is one eighth of the heap limit in KB. android.util.LruCache counts each entry
        // as size 1 unless sizeOf is overridden, so this is an entry count: a 256 MB heap gives
        // 262144 / 8 = 32768 entries. Positions beyond that would evict the oldest entries, and
        // the draw loops skip keys that return null.
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        int cacheSize = maxMemory / 8;
        LruCache<String, Bitmap> bitmapCache = new LruCache<>(cacheSize);
        LruCache<String, Integer> marginCache = new LruCache<>(cacheSize);
        for (int i = 0; i < count; i++) {
            // A new holder is created and bound for every position instead of reading the
            // RecyclerView's children, so items scrolled out of view are captured as well.
            RecyclerView.ViewHolder holder = listAdapter.onCreateViewHolder(view, listAdapter.getItemViewType(i));
            // A bind exception is only printed; the holder is still measured and drawn in whatever
            // state creation and the partial bind left it.
            try {
                listAdapter.onBindViewHolder(holder, i);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Items are measured at the RecyclerView's exact width when it has been laid out,
            // otherwise at the ScreenUtils screen width; the UNSPECIFIED height lets each item
            // report its full natural height.
            if (view.getWidth() > 0) {
                holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            } else {
                holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenWidth(BaseApplication.getInstance()), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            }

            // The item is laid out from x = padding to measured width minus padding. With a 1080
            // px measurement and padding 30, its bounds are 30..1050, while the bitmap below is
            // still allocated at the full measured width of 1080 px.
            holder.itemView.layout(padding, 0, holder.itemView.getMeasuredWidth()-padding, holder.itemView.getMeasuredHeight());
            // The cast needs the item root's layout params to be MarginLayoutParams or a subclass,
            // or it throws ClassCastException; null params throw when the margins are read.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
            Bitmap bitmap1 = ContextImplUtils.createBitmapSafe(holder.itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight());
            Canvas canvas = new Canvas(bitmap1);
            holder.itemView.draw(canvas);
            // Top plus bottom margin is stored per position. It is added to the total height and,
            // in the draw loops, used as the gap after that item.
            int margin = layoutParams.bottomMargin + layoutParams.topMargin;
            bitmapCache.put(String.valueOf(i), bitmap1);
            marginCache.put(String.valueOf(i), margin);
            totalHeight += holder.itemView.getMeasuredHeight();
            totalHeight += margin;
        }
        // Long pictures get a minimum content height of 1700 px. Items totalling 1200 px still
        // give 1700, which leaves a 500 px strip below the items that only the background covers.
        if (isLongPic && totalHeight < 1700) {
            totalHeight = 1700;
        }
        int width = view.getMeasuredWidth();
        // Output height = header height + item heights and margins + padding; for example, header
        // 200, items 1700 and padding 30 give 1930. The width falls back to the screen width when
        // the list has no measured width.
        bitmap = ContextImplUtils.createBitmapSafe(width <= 0 ? ScreenUtils.getScreenWidth(BaseApplication.getInstance()) : width,
                (headerView == null ? 0 : headerView.getHeight()) + totalHeight + padding);
        Canvas canvasBg = new Canvas(bitmap);
        // A color of 0 skips the fill, so the canvas keeps the new bitmap's initial pixels.
        if (color!=0){
            canvasBg.drawColor(color);
        }
        // bottom is the y where the list content begins: the padding plus the header height when a
        // header is given. It is also the top edge of the background drawable.
        int bottom = padding;
        if (headerView != null) {
            // The header is drawn at its current on-screen size from getWidth and getHeight and is
            // not measured here, so it must already have been laid out.
            Bitmap bmTitle = ContextImplUtils.createBitmapSafe(headerView.getWidth(), headerView.getHeight());
            Canvas canvasTitle = new Canvas(bmTitle);
            headerView.draw(canvasTitle);
            bottom += bmTitle.getHeight();
            canvasBg.drawBitmap(bmTitle, 0, 0, null);
        }

        // image is a drawable resource id; 0 skips it, and so does a null result from
        // ResourcesCompat.
        if (image != 0) {
            Drawable bitmapBg = ResourcesCompat.getDrawable(BaseApplication.getInstance().getResources(), image, null);
            if (bitmapBg != null) {
                // The drawable is stretched from the content top down to the bitmap's bottom edge.
                // It is painted before the items, so they appear over it.
                bitmapBg.setBounds(0, bottom, bitmap.getWidth(), bitmap.getHeight());
                bitmapBg.draw(canvasBg);
            }
        }
        // For a ShotAdapter, getData().size() picks the layout: an empty data list draws only the
        // position-0 piece, and otherwise all pieces are stacked. This branch places pieces at x 0
        // directly under the header and does not apply the padding offset that the generic branch
        // uses.
        if (listAdapter instanceof ShotAdapter) {
            if (((ShotAdapter) listAdapter).getData().size() == 0) {
                if (bitmapCache.get(String.valueOf(0)) != null) {
                    Bitmap temp = bitmapCache.get(String.valueOf(0));
                    int headerViewHeight = headerView == null ? 0 : headerView.getHeight();
                    // Only the position-0 item is drawn. On a long picture its top edge sits at
                    // totalHeight / 2 minus half the header height: with totalHeight 1700 and a
                    // 200 px header it lands at y 750. Otherwise it sits right below the header.
                    canvasBg.drawBitmap(temp, 0, isLongPic ? totalHeight / 2 - (headerViewHeight + 0) / 2 : headerViewHeight, null);
                    if (temp != null) {
                        temp.recycle();
                    }
                }
            } else {
                int top = 0;
                for (int i = 0; i < count; i++) {
                    int margin = 0;
                    if (marginCache.get(String.valueOf(i)) != null) {
                        margin = marginCache.get(String.valueOf(i));
                    }
                    if (bitmapCache.get(String.valueOf(i)) != null) {
                        Bitmap temp = bitmapCache.get(String.valueOf(i));
                        // Each piece goes at its running offset below the header. With a 200 px
                        // header and a 300 px item followed by a 20 px margin, the first two items
                        // land at y 200 and y 520.
                        canvasBg.drawBitmap(temp, 0, top + (headerView == null ? 0 : headerView.getHeight()), null);
                        top += temp.getHeight();
                        top += margin;
                        // Each piece is recycled as soon as it is copied. The caches are local and
                        // each key is read once, so no recycled entry is drawn again.
                        if (temp != null) {
                            temp.recycle();
                        }
                    }
                }
            }
        }else {
            int top = 0;
            for (int i = 0; i < count; i++) {
                int margin = 0;
                if (marginCache.get(String.valueOf(i)) != null) {
                    margin = marginCache.get(String.valueOf(i));
                }
                if (bitmapCache.get(String.valueOf(i)) != null) {
                    Bitmap temp = bitmapCache.get(String.valueOf(i));
                    // Here items are shifted right by padding and down by bottom. With padding 30
                    // and a 200 px header, the first item sits at (30, 230), and each later item
                    // starts below the previous item and its margins.
                    canvasBg.drawBitmap(temp, padding, top + bottom, null);//padding
                    top += temp.getHeight();
                    top += margin;
                    if (temp != null) {
                        temp.recycle();
                    }
                }
            }
        }

        // After the off-screen binding, notifyDataSetChanged makes the RecyclerView rebind the
        // items it actually displays.
        listAdapter.notifyDataSetChanged();
        return bitmap;
    }









    /**
     *
     * @param headerView 需要作为头部显示的header view
     * @param view 目标View
     * @param isLongPic  是否作为长图截图
     */
    public static Bitmap shotRecyclerView(View headerView,RecyclerView view, boolean isLongPic) {
        // Uses the same pipeline as the six-argument overload, but without padding, background
        // color or drawable. Items are laid out at x 0 and stacked straight under the header.
        Bitmap bitmap = null;
        RecyclerView.Adapter listAdapter = view.getAdapter();
        if (listAdapter == null) {
            return null;
        }
        int count = listAdapter.getItemCount();
        if (count <= 0) {
            return null;
        }
        int totalHeight = 0;
        // The cache is an entry-count cache sized as in the overload above, and it lives only for
        // this call.
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        int cacheSize = maxMemory / 8;
        LruCache<String, Bitmap> bitmapCache = new LruCache<>(cacheSize);
        LruCache<String, Integer> marginCache = new LruCache<>(cacheSize);
        for (int i = 0; i < count; i++) {
            RecyclerView.ViewHolder holder = listAdapter.onCreateViewHolder(view, listAdapter.getItemViewType(i));
            try {
                listAdapter.onBindViewHolder(holder, i);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (view.getWidth() > 0) {
                holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            } else {
                holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenWidth(BaseApplication.getInstance()), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            }

            // The item is laid out at the origin with its full measured size, so its bounds match
            // the bitmap allocated for it.
            holder.itemView.layout(0, 0, holder.itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight());
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
            Bitmap bitmap1 = ContextImplUtils.createBitmapSafe(holder.itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight());
            Canvas canvas = new Canvas(bitmap1);
            holder.itemView.draw(canvas);
            int margin = layoutParams.bottomMargin + layoutParams.topMargin;
            bitmapCache.put(String.valueOf(i), bitmap1);
            marginCache.put(String.valueOf(i), margin);
            totalHeight += holder.itemView.getMeasuredHeight();
            totalHeight += margin;
        }
        // Long pictures get the same 1700 px minimum. Because this overload draws no background,
        // the padded area below the items stays unpainted.
        if (isLongPic && totalHeight < 1700) {
            totalHeight = 1700;
        }
        int width = view.getMeasuredWidth();
        // Height is the header height plus the content height; for example, a 150 px header over
        // 900 px of items with isLongPic false gives 1050 px.
        bitmap = ContextImplUtils.createBitmapSafe(width <= 0 ? ScreenUtils.getScreenWidth(BaseApplication.getInstance()) : width,
                (headerView == null ? 0 : headerView.getHeight()) + totalHeight);
        Canvas canvasBg = new Canvas(bitmap);
        if (headerView != null) {
            Bitmap bmTitle = ContextImplUtils.createBitmapSafe(headerView.getWidth(), headerView.getHeight());
            Canvas canvasTitle = new Canvas(bmTitle);
            headerView.draw(canvasTitle);
            canvasBg.drawBitmap(bmTitle, 0, 0, null);
        }
        if (listAdapter instanceof ShotAdapter) {
            if (((ShotAdapter) listAdapter).getData().size() == 0) {
                if (bitmapCache.get(String.valueOf(0)) != null) {
                    Bitmap temp = bitmapCache.get(String.valueOf(0));
                    int headerViewHeight = headerView == null ? 0 : headerView.getHeight();
                    // With isLongPic and no header, the position-0 piece starts at y = totalHeight
                    // / 2, which is 850 on a 1700 px canvas. Without isLongPic it starts directly
                    // under the header.
                    canvasBg.drawBitmap(temp, 0, isLongPic ? totalHeight / 2 - (headerViewHeight + 0) / 2 : headerViewHeight, null);
                    if (temp != null) {
                        temp.recycle();
                    }
                }
            } else {
                int top = 0;
                for (int i = 0; i < count; i++) {
                    int margin = 0;
                    if (marginCache.get(String.valueOf(i)) != null) {
                        margin = marginCache.get(String.valueOf(i));
                    }
                    if (bitmapCache.get(String.valueOf(i)) != null) {
                        Bitmap temp = bitmapCache.get(String.valueOf(i));
                        // Pieces are stacked at the running top plus the header height, so the
                        // first one starts exactly at the header's bottom edge.
                        canvasBg.drawBitmap(temp, 0, top + (headerView == null ? 0 : headerView.getHeight()), null);
                        top += temp.getHeight();
                        top += margin;
                        if (temp != null) {
                            temp.recycle();
                        }
                    }
                }
            }
        }else {
            int top = 0;
            for (int i = 0; i < count; i++) {
                int margin = 0;
                if (marginCache.get(String.valueOf(i)) != null) {
                    margin = marginCache.get(String.valueOf(i));
                }
                if (bitmapCache.get(String.valueOf(i)) != null) {
                    Bitmap temp = bitmapCache.get(String.valueOf(i));
                    // Because this overload has no padding, the generic branch stacks pieces
                    // exactly as the ShotAdapter branch does.
                    canvasBg.drawBitmap(temp, 0, top + (headerView == null ? 0 : headerView.getHeight()), null);
                    top += temp.getHeight();
                    top += margin;
                    if (temp != null) {
                        temp.recycle();
                    }
                }
            }
        }

        listAdapter.notifyDataSetChanged();
        return bitmap;
    }

    /**
     *
     *
     * @param headerView 需要作为头部显示的header view
     * @param view 目标View
     * @param isLongPic  是否作为长图截图
     */
    public static Bitmap shotRecyclerViewContainGrid(View headerView, RecyclerView view, boolean isLongPic) {
        // Items that share a row are drawn side by side into one row bitmap, and the rows are then
        // stacked like the items of a list.
        Bitmap bitmap = null;
        RecyclerView.Adapter listAdapter = view.getAdapter();
        if (listAdapter == null) {
            return null;
        }
        int count = listAdapter.getItemCount();
        if (count <= 0) {
            return null;
        }
        int totalHeight = 0;

        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        int cacheSize = maxMemory / 8;
        LruCache<String, Bitmap> bitmapCache = new LruCache<>(cacheSize);
        LruCache<String, Integer> marginCache = new LruCache<>(cacheSize);

        // The column count comes from a GridLayoutManager or a StaggeredGridLayoutManager; any
        // other layout manager is treated as one column.
        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
        int canSpanCount = 1;
        if (layoutManager instanceof GridLayoutManager) {
            canSpanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        }else if (layoutManager instanceof StaggeredGridLayoutManager){
            canSpanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        // integers buffers the item bitmaps of the row being built, and spanCount counts how many
        // have been added to it.
        List<Bitmap> integers = new ArrayList<>();
        int spanCount = 0;
        for (int i = 0; i < count; i++) {
            RecyclerView.ViewHolder holder = listAdapter.onCreateViewHolder(view, listAdapter.getItemViewType(i));
            try {
                listAdapter.onBindViewHolder(holder, i);
            } catch (Exception e) {
                e.printStackTrace();
            }
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
            // This is the item's left plus right margin. A sum of zero is raised to 1, so each
            // column still gives up 1 px of width.
            int itemViewMargin = layoutParams.leftMargin + layoutParams.rightMargin;
            if (itemViewMargin==0){
                itemViewMargin = 1;
            }
            // Exact item width = (list width − margin sum × columns) / columns. A 1080 px list
            // with 10 + 10 px margins and 3 columns gives (1080 − 60) / 3 = 340; with no margins
            // it gives (1080 − 3) / 3 = 359. Integer division drops any remainder.
            holder.itemView.measure(View.MeasureSpec.makeMeasureSpec((view.getWidth() - (itemViewMargin * canSpanCount)) / canSpanCount, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

            holder.itemView.layout(0, 0, holder.itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight());
            // In the single-column case each item becomes its own piece keyed by its position, and
            // only its top margin is added as spacing.
            if (1==canSpanCount) {
                Bitmap bitmap1 = ContextImplUtils.createBitmapSafe(holder.itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight());
                Canvas canvas = new Canvas(bitmap1);
                holder.itemView.draw(canvas);
                bitmapCache.put(String.valueOf(i), bitmap1);
                marginCache.put(String.valueOf(i), layoutParams.topMargin);
                totalHeight += holder.itemView.getMeasuredHeight();
                totalHeight += layoutParams.topMargin;
            }else {
                Bitmap bitmap1 = ContextImplUtils.createBitmapSafe(holder.itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight());
                Canvas canvas = new Canvas(bitmap1);
                holder.itemView.draw(canvas);
                // The row counter advances by one for each item, and no per-item span size is
                // read.
                integers.add(bitmap1);
                spanCount += 1;
                // A row closes when it holds canSpanCount items or when the last position is
                // reached, so a final partial row is still emitted.
                if (spanCount==canSpanCount||i == (count - 1)){
                    int offestWidth = 0;
                    // Row height is the height of the tallest item in the row.
                    int rowHeight = 0;
                    for (Bitmap integer : integers) {
                        rowHeight = Math.max(rowHeight, integer.getHeight());
                    }
                    // The row bitmap spans the full list width, so a partial last row leaves its
                    // right side unpainted.
                    Bitmap bitmap2 = ContextImplUtils.createBitmapSafe(view.getWidth(), rowHeight);
                    Canvas canvas2 = new Canvas(bitmap2);
                    for (Bitmap integer : integers) {
                        // Items are placed left to right using the margins of the row's last item
                        // for every column. With 340 px items and 10 px margins on each side, x is
                        // 10, 370 and 730.
                        canvas2.drawBitmap(integer,offestWidth+layoutParams.leftMargin,0,null);
                        offestWidth += integer.getWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
                    }
                    integers.clear();
                    // The row piece is keyed by the position of its last item. The other positions
                    // in that row have no entry, and the draw loop skips them because it
                    // null-checks each key.
                    bitmapCache.put(String.valueOf(i), bitmap2);
                    marginCache.put(String.valueOf(i), layoutParams.topMargin);
                    totalHeight += rowHeight;
                    // Row spacing uses only the top margin, while the list overloads add both top
                    // and bottom margins.
                    totalHeight += layoutParams.topMargin;
                    spanCount = 0;
                }
            }
        }
        if (isLongPic && totalHeight < 1700) {
            totalHeight = 1700;
        }
        int width = view.getMeasuredWidth();
        // The width comes straight from getMeasuredWidth, with no screen-width fallback in this
        // variant.
        bitmap = ContextImplUtils.createBitmapSafe(width,
                (headerView == null ? 0 : headerView.getHeight()) + totalHeight);
        Canvas canvasBg = new Canvas(bitmap);
        if (headerView != null) {
            Bitmap bmTitle = ContextImplUtils.createBitmapSafe(headerView.getWidth(), headerView.getHeight());
            Canvas canvasTitle = new Canvas(bmTitle);
            headerView.draw(canvasTitle);
            canvasBg.drawBitmap(bmTitle, 0, 0, null);
        }

        if (listAdapter instanceof ShotAdapter) {
            if (((ShotAdapter) listAdapter).getData().size() == 0) {
                if (bitmapCache.get(String.valueOf(0)) != null) {
                    Bitmap temp = bitmapCache.get(String.valueOf(0));
                    int headerViewHeight = headerView == null ? 0 : headerView.getHeight();
                    // In a multi-column grid, key 0 exists only when position 0 closes a row,
                    // which happens only when it is the only item; otherwise this branch draws no
                    // piece.
                    canvasBg.drawBitmap(temp, 0, isLongPic ? totalHeight / 2 - (headerViewHeight + 0) / 2 : headerViewHeight, null);
                    if (temp != null) {
                        temp.recycle();
                    }
                }
            } else {
                int top = 0;
                for (int i = 0; i < count; i++) {
                    int margin = 0;
                    if (marginCache.get(String.valueOf(i)) != null) {
                        margin = marginCache.get(String.valueOf(i));
                    }
                    if (bitmapCache.get(String.valueOf(i)) != null) {
                        Bitmap temp = bitmapCache.get(String.valueOf(i));
                        // Pieces here are row bitmaps or single items, stacked at x 0 with each
                        // stored top margin after them.
                        canvasBg.drawBitmap(temp, 0, top + (headerView == null ? 0 : headerView.getHeight()), null);
                        top += temp.getHeight();
                        top += margin;
                        if (temp != null) {
                            temp.recycle();
                        }
                    }
                }
            }
        }else {
            int top = 0;
            for (int i = 0; i < count; i++) {
                int margin = 0;
                if (marginCache.get(String.valueOf(i)) != null) {
                    margin = marginCache.get(String.valueOf(i));
                }
                if (bitmapCache.get(String.valueOf(i)) != null) {
                    Bitmap temp = bitmapCache.get(String.valueOf(i));
                    canvasBg.drawBitmap(temp, 0, top + (headerView == null ? 0 : headerView.getHeight()), null);
                    top += temp.getHeight();
                    top += margin;
                    if (temp != null) {
                        temp.recycle();
                    }
                }
            }
        }

        listAdapter.notifyDataSetChanged();
        return bitmap;
    }





    public static Bitmap shotMesureRecyclerView(View headerView, View bottomView, RecyclerView view, Drawable image,
                                                boolean needFullScreen,boolean needModifyTextColor) {
        // There is no empty check here. Zero items give a content height of 0, and the output
        // holds only the background, header and footer.
        Bitmap bitmap = null;
        RecyclerView.Adapter listAdapter = view.getAdapter();
        if (listAdapter == null) {
            return null;
        }
        int count = listAdapter.getItemCount();
        int totalHeight = 0;
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        int cacheSize = maxMemory / 8;
        LruCache<String, Bitmap> bitmapCache = new LruCache<>(cacheSize);
        LruCache<String, Integer> marginCache = new LruCache<>(cacheSize);
        for (int i = 0; i < count; i++) {
            RecyclerView.ViewHolder holder = listAdapter.onCreateViewHolder(view, listAdapter.getItemViewType(i));
            try {
                listAdapter.onBindViewHolder(holder, i);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Item width is the RecyclerView's current width with no fallback, so the list must
            // already be laid out.
            holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

            holder.itemView.layout(0, 0, holder.itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight());
            // When requested, each new item loses its background and every TextView inside it
            // turns white through setUpTextViewColor before it is drawn; the item root must be a
            // ViewGroup for the cast.
            if (needModifyTextColor) {
                holder.itemView.setBackground(null);
                setUpTextViewColor((ViewGroup) holder.itemView);
            }
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
            Bitmap bitmap1 = ContextImplUtils.createBitmapSafe(holder.itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight());
            Canvas canvas = new Canvas(bitmap1);
            holder.itemView.draw(canvas);
            int margin = layoutParams.bottomMargin + layoutParams.topMargin;
            bitmapCache.put(String.valueOf(i), bitmap1);
            marginCache.put(String.valueOf(i), margin);
            totalHeight += holder.itemView.getMeasuredHeight();
            totalHeight += margin;
        }
        // Header and footer are measured at the AppUtil screen width with unbounded height and
        // laid out at the origin, so detached inflated views get a real size.
        int measuredSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int headerViewHeight = 0;
        int bottomViewHeight=0;
        if (headerView != null) {
            headerView.measure(View.MeasureSpec.makeMeasureSpec(AppUtil.getScreenWidth(view.getContext()), View.MeasureSpec.EXACTLY), measuredSpec);
            headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());
            headerViewHeight = headerView.getMeasuredHeight();
        }
        if (bottomView != null) {
            bottomView.measure(View.MeasureSpec.makeMeasureSpec(AppUtil.getScreenWidth(view.getContext()), View.MeasureSpec.EXACTLY), measuredSpec);
            bottomView.layout(0, 0, bottomView.getMeasuredWidth(), bottomView.getMeasuredHeight());
            bottomViewHeight = bottomView.getMeasuredHeight();
        }
        int allHeight = headerViewHeight + bottomViewHeight + totalHeight;
        // needFullScreen raises the height to at least the AppUtil screen height; taller content
        // keeps its own height.
        if (needFullScreen && allHeight < AppUtil.getScreenHeight(view.getContext())) {
            allHeight = AppUtil.getScreenHeight(view.getContext());
        }
        int width = view.getMeasuredWidth();
        bitmap = ContextImplUtils.createBitmapSafe(width, allHeight);
        Canvas canvasBg = new Canvas(bitmap);
        // The drawable is stretched over the whole output before any content is drawn, so it
        // serves as the full-page background.
        if (image != null) {
            image.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            image.draw(canvasBg);
        }
        if (headerView != null) {
            // After the layout call above, getWidth and getHeight equal the measured size.
            Bitmap bmTitle = ContextImplUtils.createBitmapSafe(headerView.getWidth(), headerView.getHeight());
            Canvas canvasTitle = new Canvas(bmTitle);
            headerView.draw(canvasTitle);
            canvasBg.drawBitmap(bmTitle, 0, 0, null);
            bmTitle.recycle();
        }

        int top = 0;
        for (int i = 0; i < count; i++) {
            int margin = 0;
            if (marginCache.get(String.valueOf(i)) != null) {
                margin = marginCache.get(String.valueOf(i));
            }
            if (bitmapCache.get(String.valueOf(i)) != null) {
                Bitmap temp = bitmapCache.get(String.valueOf(i));
                // Items stack from the header's measured bottom edge down.
                canvasBg.drawBitmap(temp, 0, top + headerViewHeight, null);
                top += temp.getHeight();
                top += margin;
                if (temp != null) {
                    temp.recycle();
                }
            }
        }

        if (bottomView != null) {
            // Adding the header height turns the running item offset into an absolute y just below
            // the last item; a 200 px header and 1500 px of items put the footer at y 1700.
            top += headerViewHeight;
            Bitmap bmTitle = ContextImplUtils.createBitmapSafe(bottomView.getWidth(), bottomView.getHeight());
            Canvas canvasTitle = new Canvas(bmTitle);
            bottomView.draw(canvasTitle);
            // The two placements differ only when the screen height padded the canvas. With screen
            // height 2340, a 300 px footer and 1200 px of header plus items, the footer is pinned
            // at y 2040 instead of y 1200. When the content exceeds the screen height, both give
            // header plus items.
            if (needFullScreen) {
                //整体底部对齐
                canvasBg.drawBitmap(bmTitle, 0, allHeight - bottomViewHeight, null);
            }else {
                //内容底部对齐
                canvasBg.drawBitmap(bmTitle, 0, top, null);
            }
            bmTitle.recycle();
        }
        listAdapter.notifyDataSetChanged();
        return bitmap;
    }

    /**
     * Measures the view at the screen width with unbounded height, lays it out at the origin and
     * draws it into a bitmap of its measured size; null input returns null.
     */
    public static Bitmap shotMesureInflateView(View viewStub) {
        int measuredSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        if (viewStub!=null){
            viewStub.measure(View.MeasureSpec.makeMeasureSpec(AppUtil.getScreenWidth(viewStub.getContext()), View.MeasureSpec.EXACTLY), measuredSpec);
            viewStub.layout(0, 0, viewStub.getMeasuredWidth(), viewStub.getMeasuredHeight());
            Bitmap bitmap = ContextImplUtils.createBitmapSafe(viewStub.getMeasuredWidth(), viewStub.getMeasuredHeight());
            Canvas canvasHeader = new Canvas(bitmap);
            viewStub.draw(canvasHeader);
            return bitmap;
        }
        return null;
    }

    /**
     * Builds a page from a header view at the top and a footer view at the bottom, both measured
     * at the screen width and laid out here, over an optional drawable stretched across the whole
     * page.
     */
    public static Bitmap shotMesureInflateView(View viewStub, View viewStub2,Drawable image, boolean needFullScreen) {
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        int cacheSize = maxMemory / 8;
        int measuredSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int headerHeight = 0;
        if (viewStub!=null){
            viewStub.measure(View.MeasureSpec.makeMeasureSpec(AppUtil.getScreenWidth(viewStub.getContext()), View.MeasureSpec.EXACTLY), measuredSpec);
            viewStub.layout(0, 0, viewStub.getMeasuredWidth(), viewStub.getMeasuredHeight());
            headerHeight = viewStub.getMeasuredHeight();
        }
        int bottomHeight=0;
        if (viewStub2 != null) {
            viewStub2.measure(View.MeasureSpec.makeMeasureSpec(AppUtil.getScreenWidth(viewStub2.getContext()), View.MeasureSpec.EXACTLY), measuredSpec);
            viewStub2.layout(0, 0, viewStub2.getMeasuredWidth(), viewStub2.getMeasuredHeight());
            bottomHeight = viewStub2.getMeasuredHeight();
        }
        // The page height is header plus footer. needFullScreen raises it to at least the screen
        // height, which is read through viewStub's context.
        int totalHeight = headerHeight + 0 + bottomHeight;
        if (needFullScreen && totalHeight < AppUtil.getScreenHeight(viewStub.getContext())) {
            totalHeight = AppUtil.getScreenHeight(viewStub.getContext());
        }
        // The output width is the AppUtil screen width taken from the application context, which
        // matches the width both views were measured at.
        Bitmap bitmap = ContextImplUtils.createBitmapSafe(AppUtil.getScreenWidth(BaseApplication.getInstance().getApplicationContext()),
                totalHeight);
        Canvas canvasBg = new Canvas(bitmap);
        if (image != null) {
            image.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            image.draw(canvasBg);
        }
        if (viewStub!=null){
            Bitmap bitmap1 = ContextImplUtils.createBitmapSafe(viewStub.getWidth(),viewStub.getHeight());
            Canvas canvas1 = new Canvas(bitmap1);
            viewStub.draw(canvas1);
            canvasBg.drawBitmap(bitmap1, 0, 0, null);
            bitmap1.recycle();
        }

        if (viewStub2 != null) {
            Bitmap bmTitle = ContextImplUtils.createBitmapSafe(viewStub2.getWidth(), viewStub2.getHeight());
            Canvas canvasTitle = new Canvas(bmTitle);
            viewStub2.draw(canvasTitle);
            // The footer's top is totalHeight − bottomHeight. A 2340 px screen and a 300 px footer
            // give y 2040; without the full-screen padding this equals the header height, so the
            // footer sits directly below the header.
            canvasBg.drawBitmap(bmTitle, 0, totalHeight - bottomHeight, null);
            bmTitle.recycle();
        }
        return bitmap;
    }

    /**
     * This variant neither measures nor lays out the view; it uses the view's current measured
     * height and on-screen size, so the view must already have been laid out.
     */
    public static Bitmap shotMesureView(View viewStub, Drawable image, boolean needFullScreen) {
        int headerHeight = 0;
        if (viewStub!=null){
            headerHeight = viewStub.getMeasuredHeight();
        }
        int totalHeight = headerHeight + 0 + 0;
        // needFullScreen pads the canvas to at least the screen height, and the drawable fills the
        // space under the view.
        if (needFullScreen && totalHeight < AppUtil.getScreenHeight(viewStub.getContext())) {
            totalHeight = AppUtil.getScreenHeight(viewStub.getContext());
        }
        Bitmap bitmap = ContextImplUtils.createBitmapSafe(AppUtil.getScreenWidth(BaseApplication.getInstance().getApplicationContext()),
                totalHeight);
        Canvas canvasBg = new Canvas(bitmap);
        if (image != null) {
            image.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            image.draw(canvasBg);
        }
        if (viewStub!=null){
            Bitmap bitmap1 = ContextImplUtils.createBitmapSafe(viewStub.getWidth(),viewStub.getHeight());
            Canvas canvas1 = new Canvas(bitmap1);
            viewStub.draw(canvas1);
            canvasBg.drawBitmap(bitmap1, 0, 0, null);
            bitmap1.recycle();
        }
        return bitmap;
    }






    /**
     *
     * @param fl_parent view的最外层父布局
     * @param mScrollView 想要截图的view
     * @param comeFromBitmap 拼接在下方的Bitmap
     */
    public static Bitmap shotView(View fl_parent, View mScrollView, Bitmap comeFromBitmap) {
        // ScrollView and NestedScrollView go through shotScrollView, which sizes the capture from
        // the child's measured height instead of the scroll view's own height. All other views go
        // through BitmapUtil.view2Bitmap.
        Bitmap shotBitmap;
        if (mScrollView instanceof ScrollView || mScrollView instanceof NestedScrollView) {
            //处理 scrollView 的截图
            shotBitmap = shotScrollView((ViewGroup) mScrollView);
        } else {
            //先截取需要整合的目标 View
            shotBitmap = BitmapUtil.view2Bitmap(mScrollView);
        }

        // comeFromBitmap is optional. Its height extends the output so that it can be appended
        // below the capture.
        int comeFromHeight = 0;

        if (comeFromBitmap != null) {
            comeFromHeight = comeFromBitmap.getHeight();
        }

        Bitmap resultBitmap;
        // A BitmapDrawable background on fl_parent is tiled across the whole output by
        // createReBitmap; for any other background the output is filled white.
        if (fl_parent.getBackground() instanceof BitmapDrawable) {
            //平铺背景图
            BitmapDrawable bound = (BitmapDrawable) fl_parent.getBackground();
            resultBitmap = createReBitmap(shotBitmap.getWidth(), shotBitmap.getHeight() + comeFromHeight, bound.getBitmap());
        } else {
            resultBitmap = ContextImplUtils.createBitmapSafe(shotBitmap.getWidth(), shotBitmap.getHeight() + comeFromHeight);
        }
        Canvas canvas = new Canvas(resultBitmap);
        if (!(fl_parent.getBackground() instanceof BitmapDrawable)) {
            canvas.drawColor(Color.WHITE);
        }
        canvas.drawBitmap(shotBitmap, 0, 0, null);
        if (comeFromBitmap != null) {
            // The appended bitmap starts exactly at the capture's bottom edge. Any part wider than
            // the capture falls outside the canvas.
            canvas.drawBitmap(comeFromBitmap, 0, shotBitmap.getHeight(), null);
        }
        return resultBitmap;
    }



    /**
     * Like the two-view inflate capture, except that the header is measured at exactly the screen
     * width and height, so it fills one full screen, and the footer always goes below that area.
     */
    public static Bitmap shotMesureInflateViewDialy(View viewStub, View viewStub2, Drawable image) {
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        int cacheSize = maxMemory / 8;
        int measuredSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int headerHeight = 0;
        if (viewStub!=null){
            viewStub.measure(View.MeasureSpec.makeMeasureSpec(AppUtil.getScreenWidth(viewStub.getContext()), View.MeasureSpec.EXACTLY)
                    , View.MeasureSpec.makeMeasureSpec(AppUtil.getScreenHeight(viewStub.getContext()), View.MeasureSpec.EXACTLY));
            viewStub.layout(0, 0, viewStub.getMeasuredWidth(), viewStub.getMeasuredHeight());
            headerHeight = viewStub.getMeasuredHeight();
        }
        int bottomHeight=0;
        if (viewStub2 != null) {
            viewStub2.measure(View.MeasureSpec.makeMeasureSpec(AppUtil.getScreenWidth(viewStub2.getContext()), View.MeasureSpec.EXACTLY), measuredSpec);
            viewStub2.layout(0, 0, viewStub2.getMeasuredWidth(), viewStub2.getMeasuredHeight());
            bottomHeight = viewStub2.getMeasuredHeight();
        }
        // Height is the screen height plus the footer height; a 2340 px screen and a 400 px footer
        // give 2740, with the footer drawn from y 2340.
        int totalHeight = AppUtil.getScreenHeight(viewStub.getContext()) + bottomHeight;
        Bitmap bitmap = ContextImplUtils.createBitmapSafe(AppUtil.getScreenWidth(BaseApplication.getInstance().getApplicationContext()),
                totalHeight);
        Canvas canvasBg = new Canvas(bitmap);
        if (image != null) {
            // The drawable covers the whole output, including the footer area below the
            // screen-height region.
            image.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            image.draw(canvasBg);
        }
        if (viewStub!=null){
            Bitmap bitmap1 = ContextImplUtils.createBitmapSafe(viewStub.getWidth(),viewStub.getHeight());
            Canvas canvas1 = new Canvas(bitmap1);
            viewStub.draw(canvas1);
            canvasBg.drawBitmap(bitmap1, 0, 0, null);
            bitmap1.recycle();
        }

        if (viewStub2 != null) {
            Bitmap bmTitle = ContextImplUtils.createBitmapSafe(viewStub2.getWidth(), viewStub2.getHeight());
            Canvas canvasTitle = new Canvas(bmTitle);
            viewStub2.draw(canvasTitle);
            canvasBg.drawBitmap(bmTitle, 0, totalHeight - bottomHeight, null);
            bmTitle.recycle();
        }
        return bitmap;
    }




    /**
     * The bitmap height is the sum of each child's measured height plus top and bottom margins,
     * and only child 0 is drawn, at the scroll view's width. ScrollView and NestedScrollView host
     * one direct child, so for them the loop runs once. Null input returns null.
     */
    public static Bitmap shotScrollView(ViewGroup mScrollView) {
        Bitmap bitmap = null;
        if (mScrollView != null) {
            View mShot = mScrollView.getChildAt(0);
            int height = 0;
            for (int i = 0; i < mScrollView.getChildCount(); i++) {
                height += mScrollView.getChildAt(i).getMeasuredHeight();
                // The margins come from child 0's layout params on every pass, and those params
                // must be MarginLayoutParams.
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mScrollView.getChildAt(0).getLayoutParams();
                height += (layoutParams.topMargin + layoutParams.bottomMargin);
            }
            bitmap = ContextImplUtils.createBitmapSafe(mScrollView.getWidth(), height);
            Canvas canvas = new Canvas(bitmap);
            // Drawing the child instead of the scroll view means the parent's scroll offset is not
            // applied, so the content is rendered from its top.
            mShot.draw(canvas);
        }
        return bitmap;
    }

    /**
     * 用背景图平铺生成指定尺寸的新Bitmap
     *
     * @param mWidth 目标宽度
     * @param mHeight 目标高度
     * @param BG   背景图
     * @return 生成的新的Bitmap
     */
    private static Bitmap createReBitmap(int mWidth, int mHeight, Bitmap BG) {
        // Tile counts use ceiling division. A 1080 × 1930 target with a 500 × 800 tile gives (1080
        // + 499) / 500 = 3 columns and (1930 + 799) / 800 = 3 rows, and the last row and column
        // are clipped at the canvas edge. The tile width and height must be positive.
        int left = mWidth;
        int top = mHeight;
        int columns, rows;

        columns = (left + BG.getWidth() - 1) / BG.getWidth();

        rows = (top + BG.getHeight() - 1) / BG.getHeight();

        Bitmap bm = ContextImplUtils.createBitmapSafe(mWidth, mHeight);
        Canvas canvas = new Canvas(bm);
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < columns; j++) {
                // Tiles are drawn unscaled at whole multiples of the tile size, starting from the
                // top-left corner.
                canvas.drawBitmap(BG, BG.getWidth() * j, BG.getHeight() * i, null);
            }
        }
        return bm;
    }

    /**
     * Sums child heights and margins the same way as shotScrollView and returns true only below
     * 20000 px; 19990 passes and 20000 does not. A null container returns false.
     */
    public static boolean checkCanShot(ViewGroup mScrollView) {
        if (mScrollView==null){
            return false;
        }
        int height = 0;
        for (int i = 0; i < mScrollView.getChildCount(); i++) {
            height += mScrollView.getChildAt(i).getMeasuredHeight();
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mScrollView.getChildAt(0).getLayoutParams();
            height += (layoutParams.topMargin + layoutParams.bottomMargin);
        }
        LogUtils.d("abc height: " + height);
        return height < 20000;
    }

    /**
     * Stacks header, scroll content and footer from top to bottom. Header and footer are measured
     * at the screen width and laid out here, while the content is drawn from the scroll view's
     * first child at its existing size. A null mScrollView returns null.
     */
    public static Bitmap shotMesureNestedScrollView(View headerViewStub, View bottomViewStub, ViewGroup mScrollView, Drawable image) {
        Bitmap bitmap = null;
        if (mScrollView != null) {
            View mShot = mScrollView.getChildAt(0);
            int contentViewHeight = 0;
            for (int i = 0; i < mScrollView.getChildCount(); i++) {
                contentViewHeight += mScrollView.getChildAt(i).getMeasuredHeight();
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mScrollView.getChildAt(0).getLayoutParams();
                contentViewHeight += (layoutParams.topMargin + layoutParams.bottomMargin);
            }
            int measuredSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int headerHeight = 0;
            if (headerViewStub!=null){
                headerViewStub.measure(View.MeasureSpec.makeMeasureSpec(AppUtil.getScreenWidth(mScrollView.getContext()), View.MeasureSpec.EXACTLY)
                        , measuredSpec);
                headerViewStub.layout(0, 0, headerViewStub.getMeasuredWidth(), headerViewStub.getMeasuredHeight());
                headerHeight = headerViewStub.getMeasuredHeight();
            }
            int bottomHeight=0;
            if (bottomViewStub != null) {
                bottomViewStub.measure(View.MeasureSpec.makeMeasureSpec(AppUtil.getScreenWidth(mScrollView.getContext()), View.MeasureSpec.EXACTLY)
                        , measuredSpec);
                bottomViewStub.layout(0, 0, bottomViewStub.getMeasuredWidth(), bottomViewStub.getMeasuredHeight());
                bottomHeight = bottomViewStub.getMeasuredHeight();
            }
            // For example, header 200, content 3000 and footer 300 give a 3500 px page, with the
            // content at y 200 and the footer at y 3200.
            int height = bottomHeight+headerHeight + contentViewHeight;
            bitmap = ContextImplUtils.createBitmapSafe(mScrollView.getMeasuredWidth(), height);
            Canvas canvas = new Canvas(bitmap);
            // The page is filled white first and the optional drawable is stretched over it, so
            // any transparent parts of the drawable show white.
            canvas.drawColor(Color.WHITE);
            if (image != null) {
                image.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                image.draw(canvas);
            }
            if (headerViewStub!=null){
                Bitmap headerViewBitmap = ContextImplUtils.createBitmapSafe(headerViewStub.getWidth(),
                        headerViewStub.getHeight());
                Canvas headerCanvas = new Canvas(headerViewBitmap);
                headerViewStub.draw(headerCanvas);
                canvas.drawBitmap(headerViewBitmap,0,0,null);
                headerViewBitmap.recycle();
            }

            // The content piece takes its width from the AppUtil screen width and its height from
            // the summed child heights.
            Bitmap contentViewBitmap = ContextImplUtils.createBitmapSafe(AppUtil.getScreenWidth(mScrollView.getContext()),
                    contentViewHeight);
            Canvas contentCanvas = new Canvas(contentViewBitmap);
            mShot.draw(contentCanvas);
            canvas.drawBitmap(contentViewBitmap,0,headerHeight,null);
            contentViewBitmap.recycle();

            if (bottomViewStub!=null){
                Bitmap mShotFooter = ContextImplUtils.createBitmapSafe(bottomViewStub.getWidth(), bottomViewStub.getHeight());
                Canvas canvasFooter = new Canvas(mShotFooter);
                bottomViewStub.draw(canvasFooter);
                canvas.drawBitmap(mShotFooter,0,headerHeight+contentViewHeight,null);
                mShotFooter.recycle();
            }
        }
        return bitmap;
    }

    /**
     * Captures the scroll content at its own height and paints a ready-made header bitmap at the
     * top-left. The header adds no height, so it covers the top of the content. The header bitmap
     * is not recycled here.
     */
    public static Bitmap shotTargetNestedScrollView(Bitmap headerViewBitmap, ViewGroup mScrollView,Drawable drawable) {
        Bitmap bitmap = null;
        if (mScrollView != null) {
            View mShot = mScrollView.getChildAt(0);
            int contentViewHeight = 0;
            for (int i = 0; i < mScrollView.getChildCount(); i++) {
                contentViewHeight += mScrollView.getChildAt(i).getMeasuredHeight();
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mScrollView.getChildAt(0).getLayoutParams();
                contentViewHeight += (layoutParams.topMargin + layoutParams.bottomMargin);
            }
            int measuredSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int headerHeight = 0;
            int bottomHeight=0;
            // headerHeight and bottomHeight are both zero, so the output is exactly the content
            // height and the content starts at y 0.
            int height = bottomHeight+headerHeight + contentViewHeight;
            bitmap = ContextImplUtils.createBitmapSafe(mScrollView.getMeasuredWidth(), height);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            if (drawable != null) {
                drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                drawable.draw(canvas);
            }

            Bitmap contentViewBitmap = ContextImplUtils.createBitmapSafe(AppUtil.getScreenWidth(mScrollView.getContext()),
                    contentViewHeight);
            Canvas contentCanvas = new Canvas(contentViewBitmap);
            mShot.draw(contentCanvas);
            canvas.drawBitmap(contentViewBitmap,0,headerHeight,null);
            // The header is drawn after the content, so it overlays the content.
            canvas.drawBitmap(headerViewBitmap,0,0,null);
            contentViewBitmap.recycle();
        }
        return bitmap;
    }




    /**
     * 将所有TextView的文字颜色改为白色
     *
     * @param viewGroup
     */
    private static void setUpTextViewColor(ViewGroup viewGroup) {
        // Walks nested ViewGroups depth-first. The instanceof check means any TextView subclass,
        // such as Button or EditText, also turns white.
        int childCount = viewGroup.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i += 1) {
                View childView = viewGroup.getChildAt(i);
                if (childView instanceof ViewGroup) {
                    setUpTextViewColor((ViewGroup) childView);
                } else if (childView instanceof TextView) {
                    ((TextView) childView).setTextColor(Color.WHITE);
                }
            }
        }
    }

    /**
     * Copies the group's direct children into an array in order and stacks them; nested children
     * are drawn as part of their direct parent.
     */
    public static Bitmap shotContainInflateView(@Nullable View viewStub, int viewHeightDefault, int bgColor, ViewGroup viewGroup) {
        View[] view = new View[viewGroup.getChildCount()];
        for (int i =0;i<view.length;i++){
            view[i] = viewGroup.getChildAt(i);
        }
        return shotContainInflateView(viewStub, viewHeightDefault, bgColor, view);
    }
    /**
     * Stacks the given views without a header bitmap.
     */
    public static Bitmap shotView(int viewHeightDefault, int bgColor, View ...view){
        return shotContainInflateView(null, viewHeightDefault, bgColor, view);
    }
    /**
     * Passes isRecycleView as false, so a RecyclerView is captured through BitmapUtil.view2Bitmap
     * like any other view.
     */
    public static Bitmap shotContainInflateView(@Nullable View viewStub, int viewHeightDefault, int bgColor, View ...view){
        return shotContainInflateListRecycleView(viewStub, viewHeightDefault, bgColor,false,view);
    }
    /**
     * A null view array returns null. Height starts at viewHeightDefault, which is added on top of
     * the summed heights: 50 extra, a 200 px header and views of 300 and 400 px give 950, leaving
     * a 50 px strip at the bottom. The width is that of the widest view; the header's width does
     * not count.
     */
    public static Bitmap shotContainInflateListRecycleView(@Nullable View viewStub, int viewHeightDefault, int bgColor,boolean isRecycleView, View ...view){
        if (view == null) {
            return null;
        }
        int height = viewHeightDefault;
        int width = 0;
        Bitmap bitmap = null;
        if (viewStub != null) {
            // The header is measured at the screen width and captured through
            // shotMesureInflateView.
            bitmap = shotMesureInflateView(viewStub);
            if (bitmap != null) {
                height += bitmap.getHeight();
            }
        }
        List<Bitmap> recycleBitmaps = new ArrayList<>();
        for (View view1 : view) {
            // With isRecycleView, each RecyclerView is captured in full through the three-argument
            // shotRecyclerView. Results are stored in encounter order, null ones included, so the
            // indices stay aligned.
            if (isRecycleView  && view1 instanceof RecyclerView) {
                Bitmap bitmapRecycle =shotRecyclerView(null,(RecyclerView) view1,false);
                recycleBitmaps.add(bitmapRecycle);
                if (bitmapRecycle != null) {
                    height += bitmapRecycle.getHeight();
                    width = Math.max(bitmapRecycle.getWidth(), width);
                }
            } else {
                height += view1.getMeasuredHeight();
                width = Math.max(view1.getMeasuredWidth(), width);
            }
        }
        Bitmap sharebitmap = ContextImplUtils.createBitmapSafe(width, height);
        Canvas canvas = new Canvas(sharebitmap);
        if (bgColor != 0) {
            canvas.drawColor(bgColor);
        }
        int bottom = 0;
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, null);
            bottom += bitmap.getHeight();
        }

        // recycleIndex walks recycleBitmaps in the same order as the first loop, because both
        // loops apply the same isRecycleView and instanceof test.
        int recycleIndex = 0;
        for (View view1 : view) {
            Bitmap bitmapRecycle = null;
            if (isRecycleView && view1 instanceof RecyclerView) {
                bitmapRecycle = recycleBitmaps.get(recycleIndex++);
            }
            if (isRecycleView && view1 instanceof RecyclerView && bitmapRecycle != null) {
                canvas.drawBitmap(bitmapRecycle,0,bottom,null);
                bottom += bitmapRecycle.getHeight();
            }else {
                // A view with no measured height adds nothing and is skipped.
                if (view1.getMeasuredHeight()<=0){
                    continue;
                }
                Bitmap bitmap2 = BitmapUtil.view2Bitmap(view1);
                canvas.drawBitmap(bitmap2,0,bottom,null);
                bottom += bitmap2.getHeight();
            }
        }
        return sharebitmap;
    }

    public static View getShareTitleView(Context context,String title){
        return getShareTitleView(context, title,true);
    }

    public static View getShareTitleView(Context context, String title, boolean needUpdate) {
        // The layout is inflated without a parent, so the layout_ attributes on its root are not
        // turned into layout params.
        View viewTitle = View.inflate(context, R.layout.layout_share_title, null);
        TextView textViewTitle = viewTitle.findViewById(R.id.qc_tv_share_title);
        // needUpdate true removes the title TextView's background, and false keeps the background
        // from the layout.
        if (needUpdate) {
            textViewTitle.setBackground(null);
        }
        textViewTitle.setText(title);
        return viewTitle;
    }
}
