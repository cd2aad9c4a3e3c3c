/*
 * Shows a centred 280dp dialog where the user picks one applet from a paged grid. On confirm it
 * passes the held text and the chosen applet id to SemanticEngineUtils. Callers build the applet
 * list with one of the static asset readers and then call setData after the dialog has been
 * created, because setData uses the adapter and index views that onCreate sets up. setData cuts
 * the list into pages of four for the ViewPager2, and each page is bound by an inner grid adapter
 * whose cell clicks feed selectItem. The selected id is the shared state: it drives the confirm
 * button and is cleared on dismiss.
 */
package com.calvovo.lib_qccommon.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.model.BaseDecodeResult;
import com.calvovo.lib_qccommon.utils.ImageUtils;
import com.calvovo.lib_qccommon.xiaoxu.utils.SemanticEngineUtils;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.widget.timetable.utilits.LogUtils;
import com.calvovo.widget.toast.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class XiaoXuAppletAddOrUpdateDialog extends Dialog {
    private ViewGroup mQcLlIndex;
    private TextView mQcTvConfirm;
    private ViewPager2 mQcVp2;
    private AppletAdapter mAdapter;
    private TextView mQcTvTitle;
    /**
     * Text handed unchanged to the semantic call on confirm; it is set only through the
     * constructor.
     */
    private String ogText;
    /**
     * Id of the applet currently chosen, or null when nothing is chosen; the confirm button is
     * enabled exactly when this is non-empty.
     */
    private String mSelectedAppletId;

    public XiaoXuAppletAddOrUpdateDialog(Context context, String ogText) {
        super(context, R.style.loadDialog);
        this.ogText = ogText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_xx_add_or_edit);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setLayout(DpPxConvertUtil.dip2px(getContext(), 280), ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.dialog_anim_style);
        }
        mQcTvTitle = findViewById(R.id.qc_tv_title);
        mQcLlIndex = findViewById(R.id.qc_ll_index);
        mQcTvConfirm = findViewById(R.id.qc_tv_confirm);
        // Confirm starts disabled because no applet is selected until the user taps one.
        mQcTvConfirm.setEnabled(false);
        mQcVp2 = findViewById(R.id.qc_vp2);
        mAdapter = new AppletAdapter(this);
        mQcVp2.setAdapter(mAdapter);
        findViewById(R.id.qc_tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mQcTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against firing the semantic call without a selection, in addition to the
                // button being disabled in that state.
                if (!TextUtils.isEmpty(mSelectedAppletId)) {
                    SemanticEngineUtils.loadInputSemanticRecordingWithAppIdWithLogic(getContext(), ogText, mSelectedAppletId);
                    dismiss();
                }
            }
        });
        // Keeps the indicator dots in step with swipes; setIndex only draws the starting state
        // with the first dot highlighted.
        mQcVp2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                setSelectedIndex(position);
            }
        });
        // Clearing the id on dismiss puts the confirm button back into its disabled state for the
        // next showing.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mSelectedAppletId = null;
                updateConfirmBtnState();
            }
        });
    }

    /**
     * Only takes effect after onCreate, since the title view is looked up there; before that the
     * call does nothing.
     */
    public void setTitle(String title) {
        if (mQcTvTitle != null) {
            mQcTvTitle.setText(title);
        }
    }

    /**
     * Reads the bundled asset EnableAddAppletList.json line by line, joins the lines with no
     * separator and strips every space, returning null if opening or reading fails. The space
     * stripping also applies inside string values, so an applet name "Foo Bar" comes out as
     * "FooBar".
     */
    private static String readSBJson(Context context) {
        String result = null;
        try {
            InputStreamReader inputReader = new InputStreamReader(context.getAssets().open("EnableAddAppletList.json"), "UTF-8");
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            StringBuilder sb = new StringBuilder();
            while ((line = bufReader.readLine()) != null) {
                sb.append(line);
            }
            inputReader.close();
            bufReader.close();
            result = sb.toString().replace(" ", "");
            LogUtils.i("TAG", sb.toString());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
    /**
     * 获取小程序列表，过滤掉 appletId 为 49 和 36 的小程序
     */
    public static List<AppletBean> getUnknownDataList(Context context) {
        // The list is parsed fresh on every call, so the removals below only affect the returned
        // copy.
        List<AppletBean> unknownAppletList=  GsonUtils.getInstance().fromJson(readSBJson(context),new TypeToken<List<AppletBean>>(){}.getType());
        if (null!=unknownAppletList&&unknownAppletList.size()>0){
            for (int i = 0; i < unknownAppletList.size(); i++) {
                AppletBean appletBean=unknownAppletList.get(i);
                if ("49".equalsIgnoreCase(appletBean.appletId)){
                    // After a removal, i-- makes the next pass revisit the same index, which now
                    // holds the following element, so two matching entries in a row are both
                    // removed.
                    unknownAppletList.remove(i);
                    i--;
                }
                  // This still tests the bean read before any removal, and a bean cannot match
                  // both ids, so at most one removal happens per pass.
                  if ("36".equalsIgnoreCase(appletBean.appletId)){
                    unknownAppletList.remove(i);
                    i--;
                }
            }
        }
        return unknownAppletList;
    }

    /**
     * 获取要变更的小程序列表
     */
    public static List<AppletBean> getChangeAppletDataList(Context context){
        // Same parsed asset list as getUnknownDataList, with nothing filtered out.
        return GsonUtils.getInstance().fromJson(readSBJson(context),new TypeToken<List<AppletBean>>(){}.getType());
    }

    /**
     * Builds the pages. Applets named in recommendList are moved to the front, then the list is
     * cut into pages of four, leaving out selectedApplet and id "47". A null or empty appletList
     * shows an error toast and dismisses instead. appletList itself is modified in place.
     */
    public void setData(BaseDecodeResult.DecodeAppletBean selectedApplet, List<BaseDecodeResult.DecodeAppletBean> recommendList,List<AppletBean> appletList) {
        if (appletList != null && !appletList.isEmpty()) {
            List<List<AppletBean>> pageList = new ArrayList<>();

            List<AppletBean> pageApplet = null;

            // copyYes collects the entries of appletList whose id appears in recommendList, in
            // appletList order, so recommended ids with no matching applet are ignored.
            List<AppletBean> copyYes = null;
            if (recommendList != null && !recommendList.isEmpty()) {
                copyYes = new ArrayList<>(recommendList.size());
                for (AppletBean applet : appletList) {
                    Iterator<BaseDecodeResult.DecodeAppletBean> recommendIterator = recommendList.iterator();
                    while (recommendIterator.hasNext()) {
                        BaseDecodeResult.DecodeAppletBean recommendApplet = recommendIterator.next();
                        if (applet.appletId.equals(recommendApplet.getAppletId())) {
                            copyYes.add(applet);
                            break;
                        }
                    }
                }
            }
            // Removing the matches and reinserting them at index 0 reorders the list without
            // duplicating entries: applets A,B,C,D with recommendations D,B become B,D,A,C.
            if (copyYes != null && !copyYes.isEmpty()) {
                Iterator<AppletBean> iterator = appletList.iterator();
                while (iterator.hasNext()) {
                    AppletBean applet = iterator.next();
                    Iterator<AppletBean> copyIterator = copyYes.iterator();
                    while (copyIterator.hasNext()) {
                        AppletBean copyApplet = copyIterator.next();
                        if (applet.appletId.equals(copyApplet.appletId)) {
                            iterator.remove();
                            break;
                        }
                    }
                }
                appletList.addAll(0, copyYes);
            }
            for (AppletBean applet : appletList) {
                // A new page opens whenever the current one holds four applets, so nine kept
                // applets give pages of 4, 4 and 1.
                if (pageApplet == null || pageApplet.size() == 4) {
                    pageApplet = new ArrayList<>();
                    pageList.add(pageApplet);
                }
                // 跳过当前选中的小程序和 appletId 为 47 的小程序
                if ((selectedApplet != null && applet.appletId.equals(selectedApplet.getAppletId())) || applet.appletId.equals("47")) {
                    continue;
                }
                pageApplet.add(applet);
            }
            mAdapter.setNewData(pageList);
            // One indicator dot is drawn per page.
            setIndex(pageList);

        } else {
            ToastUtils.show("数据错误");
            dismiss();
        }
    }

    /**
     * Tapping the chosen applet again clears the selection. Tapping another applet marks it and
     * unmarks every other bean across all pages by id, so at most one applet shows as selected.
     * notifyDataSetChanged rebinds every page so the highlight updates.
     */
    private void selectItem(AppletBean applet) {
        if (applet == null) {
            return;
        }
        if (applet.selected) {
            applet.selected = false;
            mSelectedAppletId = null;
        } else {
            mSelectedAppletId = applet.appletId;
            for (List<AppletBean> appletBeans : mAdapter.getData()) {
                for (AppletBean appletBean : appletBeans) {
                    if (appletBean.appletId.equals(applet.appletId)) {
                        appletBean.selected = true;
                    } else {
                        appletBean.selected = false;
                    }
                }
            }
        }
        mAdapter.notifyDataSetChanged();
        updateConfirmBtnState();
    }

    /**
     * The confirm state follows mSelectedAppletId alone: enabled with the highlight text colour
     * when an id is set, and disabled with the dimmed colour otherwise.
     */
    private void updateConfirmBtnState() {
        if (TextUtils.isEmpty(mSelectedAppletId)) {
            mQcTvConfirm.setTextColor(Color.parseColor("#663C3C43"));
            mQcTvConfirm.setEnabled(false);
        } else {
            mQcTvConfirm.setTextColor(Color.parseColor("#FF2899FB"));
            mQcTvConfirm.setEnabled(true);
        }
    }

    /**
     * Rebuilds the dots from scratch: one 4dp view per page with a 6dp right margin, the first
     * drawn with the darker oval to match page 0.
     */
    private void setIndex(List<List<AppletBean>> pageList) {
        mQcLlIndex.removeAllViews();
        for (int i = 0; i < pageList.size(); i++) {
            View view = new View(getContext());
            if (i == 0) {
                view.setBackgroundResource(R.drawable.shape_ffa5a5a5_oval);
            } else {
                view.setBackgroundResource(R.drawable.shape_ffd8d8d8_oval);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DpPxConvertUtil.dip2px(getContext(), 4), DpPxConvertUtil.dip2px(getContext(), 4));
            params.rightMargin = DpPxConvertUtil.dip2px(getContext(), 6);
            view.setLayoutParams(params);
            mQcLlIndex.addView(view);
        }
    }

    /**
     * Highlights the dot at position and resets the rest; a position past the last dot leaves
     * every dot unhighlighted.
     */
    private void setSelectedIndex(int position) {
        for (int i = 0; i < mQcLlIndex.getChildCount(); i++) {
            View childAt = mQcLlIndex.getChildAt(i);
            if (i == position) {
                childAt.setBackgroundResource(R.drawable.shape_ffa5a5a5_oval);
            } else {
                childAt.setBackgroundResource(R.drawable.shape_ffd8d8d8_oval);
            }
        }
    }


    /**
     * Outer adapter for the ViewPager2: each item is one page's list of up to four applets, and
     * its item view is itself a RecyclerView.
     */
    private static class AppletAdapter extends BaseQuickAdapter<List<AppletBean>, BaseViewHolder> {
        private XiaoXuAppletAddOrUpdateDialog dialog;

        public AppletAdapter(XiaoXuAppletAddOrUpdateDialog dialog) {
            super(R.layout.item_applet_team);
            this.dialog = dialog;
        }

        @Override
        protected void convert(BaseViewHolder helper, List<AppletBean> item) {
            // The page layout's root view is cast to RecyclerView, so item_applet_team must have a
            // RecyclerView as its root.
            RecyclerView recyclerView = (RecyclerView) helper.itemView;
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
            // A new grid adapter is created on every bind, so each notifyDataSetChanged rebuilds
            // the page's cells from the beans' current selected flags.
            AppletItemAdapter adapter = new AppletItemAdapter(dialog);
            adapter.bindToRecyclerView(recyclerView);
            adapter.setNewData(item);
        }
    }

    private static class AppletItemAdapter extends BaseQuickAdapter<AppletBean, BaseViewHolder> {
        /**
         * The dialog is held through a WeakReference, and each click resolves it with get() at the
         * moment of the tap.
         */
        private WeakReference<XiaoXuAppletAddOrUpdateDialog> reference;

        public AppletItemAdapter(XiaoXuAppletAddOrUpdateDialog dialog) {
            super(R.layout.item_applet_item);
            reference = new WeakReference<>(dialog);
        }

        @Override
        protected void convert(BaseViewHolder helper, final AppletBean item) {
            ImageView imgLogo = helper.getView(R.id.qc_img_logo);
            TextView tvTitle = helper.getView(R.id.qc_tv_title);
            View flLogo = helper.getView(R.id.qc_fl_logo);
            GlideImageUtil.loadImageFromIntenetNoDefault(ImageUtils.getImageUrl(item.appletIcon), imgLogo);
            tvTitle.setText(item.appletName);
            // Selected cells get a bordered oval behind the logo; resource 0 clears the background
            // for unselected cells.
            flLogo.setBackgroundResource(item.selected ? R.drawable.shape_oval_ff2899fb_border_2 : 0);
            tvTitle.setTextColor(Color.parseColor(item.selected ? "#FF2899FB" : "#FF232323"));
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Routes the tap to the dialog, which updates the selection and the confirm
                    // state.
                    reference.get().selectItem(item);
                }
            });
        }
    }

    /**
     * Gson target for one entry of the asset JSON; selected is UI-only state, toggled by
     * selectItem and read when cells are bound.
     */
    private static class AppletBean {
        /**
         * 图标
         */
        public String appletIcon;
        /**
         * appid
         */
        public String appletId;
        /**
         * 标题
         */
        public String appletName;
        public boolean selected;
    }
}
