/*
 * Shows a bottom-anchored dialog whose header carries cancel and confirm buttons and whose body is
 * a grid of ValueData options. Each option is drawn as a TextView, and tapping it toggles that
 * item's isSelected flag. The tap rules depend on selectLimit and atLeastLimit: a negative
 * selectLimit allows any number of picks, 1 gives single choice tracked by oldPositon, and other
 * values cap the picks while mCurrentSelectedCount is kept in step. onShow can reseed the flags
 * from a string of codes. The confirm button gathers the flagged items into selectedValueDataList
 * and hands them to the OnOperationBtnClickListener.
 */
package com.calvovo.ui.dialog.base.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.lib_skinsupport.content.res.SkinCompatResources;
import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.api.IDialogDataApi;
import com.calvovo.ui.dialog.api.IDialogSettingApi;
import com.calvovo.ui.dialog.base.BaseDialog;
import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.base.holder.DefaultHeaderHolder;
import com.calvovo.ui.dialog.filter.bean.ValueData;
import com.calvovo.ui.dialog.listener.OnOperationBtnClickListener;
import com.calvovo.ui.dialog.util.FilterDataUtil;
import com.calvovo.widget.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 过滤默认面板基类
 */
public class DefaultFilterTypeDialog extends BaseDialog<DialogDelegate> implements IDialogDataApi<OnOperationBtnClickListener>, IDialogSettingApi {
    protected View mContentView;
    /**
     * Called only for single-choice picks, after the grid has been redrawn.
     */
    protected OnItemClickListener mItemClickListener;

    /**
     * Null is ignored but an empty string is passed on, and nothing happens until the header
     * exists.
     */
    public void setTitleLeftText(String tag) {
        if (tag != null && mHeaderHolder != null) {
            mHeaderHolder.setLeftText(tag);
        }
    }


    public void setRightVisibility(int visibility) {
    }


    /**
     * 选择回调接口
     */
    public interface OnItemClickListener {
        /**
         * 条目选中回调
         *
         * @param position 坐标
         * @param v        ValueData
         */
        void onItemClick(int position, ValueData v);
    }


    /**
     * Grid index of the current pick in single-choice mode, or -1 for none; onShow sets it to the
     * last item it matched.
     */
    protected int oldPositon = -1;

    protected MAdapter mAdapter;

    /**
     * All options shown by the grid; setValueDataList appends to it, so calling it again adds the
     * items a second time.
     */
    protected List<ValueData> valueDataList;
    /**
     * Rebuilt from the isSelected flags on confirm and refilled by onShow; this is the list handed
     * to onConfirmClick.
     */
    protected List<ValueData> selectedValueDataList;


    @Override
    protected void initView() {
        // Both lists are created before anything else, because the adapter's getCount reads
        // valueDataList directly and the confirm path clears selectedValueDataList.
        valueDataList = new ArrayList<>();
        selectedValueDataList = new ArrayList<>(0);
        super.initView();
        getHeadGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_top_corner));
        getContentGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_no_corner));
        // setListener uses mHeaderHolder with no null check, so it has to run after
        // super.initView.
        setListener();
    }

    @Override
    protected void initData() {
        // The defaults are single choice and no minimum, since -1 makes the count <= atLeastLimit
        // test never true, and no current pick.
        selectLimit = 1;
        atLeastLimit = -1;
        oldPositon = -1;
    }


    private GridView mQcFilterGv;
    protected DefaultHeaderHolder mHeaderHolder;
    private TextView mQcTvFilterTips;


    protected DefaultFilterTypeDialog(Context context, DialogDelegate delegate) {
        super(context, delegate);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
    }

    @Override
    protected void addContentView(ViewGroup container) {
        // Inflated with a null parent, so the layout root's own layout_ attributes are not applied
        // when it is added to the container.
        mContentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_filter_content, null);
        container.addView(mContentView);
        // The tips view is only looked up here; the setTips methods check it for null because they
        // may be called earlier.
        mQcTvFilterTips = mContentView.findViewById(R.id.qc_tv_filter_tips);
        mQcFilterGv = mContentView.findViewById(R.id.qc_filter_gv);
        mAdapter = new MAdapter();
        mQcFilterGv.setAdapter(mAdapter);
    }

    @Override
    protected void addHeadView(ViewGroup container) {
        mHeaderHolder = new DefaultHeaderHolder(getContext(), mDelegate);
        container.addView(mHeaderHolder.getView());
    }

    public void setTitle(String title) {
        // An empty or null title leaves the current one unchanged.
        if (!TextUtils.isEmpty(title)) {
            if (mHeaderHolder != null) {
                mHeaderHolder.setTitle(title);
            }
        }
    }

    @Override
    protected void onLayoutDialog(Window window) {
        if (window != null) {
            // Anchors the dialog to the bottom edge at full width, with its height following the
            // content.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.dialog_anim_style);
        }
    }

    protected void setTips(String msg) {
        if (mQcTvFilterTips != null) {
            mQcTvFilterTips.setText(msg);
        }
    }

    protected void setTips(int resId) {
        if (mQcTvFilterTips != null) {
            mQcTvFilterTips.setText(resId);
        }
    }

    protected void setTipsVisibility(int visibility) {
        if (mQcTvFilterTips != null) {
            mQcTvFilterTips.setVisibility(visibility);
        }
    }


    /**
     * 确定事件监听器
     */
    public OnOperationBtnClickListener mOnOperationBtnClickListener;
    //可选数量上限与当前选中数量
    private int selectLimit;
    /**
     * Only the minimum-limited and capped modes update this on taps; free multi-choice and single
     * choice change the flags without touching it.
     */
    protected int mCurrentSelectedCount;
    private String overChooseErrorTxt, atLeastChooseErrorTxt;
    /**
     * Minimum number of picks to keep, where 0 or less means no minimum; a tap that would deselect
     * is refused while the count is at or below it.
     */
    private int atLeastLimit;

    /**
     * A negative value means unlimited picks, 1 means single choice, and any other value is a cap,
     * so 0 refuses every new pick.
     */
    protected void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    protected void setAtLeastLimit(int atLeastLimit) {
        this.atLeastLimit = atLeastLimit;
    }

    protected void setOverChooseErrorTxt(String overChooseErrorTxt) {
        this.overChooseErrorTxt = overChooseErrorTxt;
    }

    protected void setAtLeastChooseErrorTxt(String s) {
        atLeastChooseErrorTxt = s;
    }

    public DefaultHeaderHolder getHeaderHolder() {
        return mHeaderHolder;
    }

    public void setListener() {
        // Cancel closes first and then notifies; the flags changed by taps are not rolled back.
        mHeaderHolder.setLeftBtnOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

                if (mOnOperationBtnClickListener != null) {
                    mOnOperationBtnClickListener.onCancelClick();
                }
            }
        });
        mHeaderHolder.setRightBtnOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm closes even with no listener set, but the picked list is rebuilt only
                // when there is a listener to receive it.
                dismiss();

                if (mOnOperationBtnClickListener != null) {
                    initSelect();
                    mOnOperationBtnClickListener.onConfirmClick(selectedValueDataList);
                }
            }
        });
    }

    protected void reset() {
    }

    /**
     * Rebuilds the picked list in grid order from the flags, so it reflects every tap made since
     * onShow.
     */
    protected void initSelect() {
        selectedValueDataList.clear();
        for (ValueData valueData : valueDataList) {
            if (valueData.isSelected) {
                selectedValueDataList.add(valueData);
            }
        }
    }


    @Override
    public void onShow(String checkedValues) {
        show();
        // An empty or null string leaves the earlier flags and counters as they are; only a
        // non-empty string resets them.
        if (!TextUtils.isEmpty(checkedValues)) {
            mCurrentSelectedCount = 0;
            oldPositon = -1;
            selectedValueDataList.clear();
            List<String> valueCodeList = FilterDataUtil.parseTo(checkedValues);
            for (ValueData valueData : valueDataList) {
                valueData.isSelected = false;
            }
            // Each code selects the first item whose value's string form equals it; for example,
            // codes "2" and "5" against values 1 to 5 select indexes 1 and 4, which gives a count
            // of 2 and oldPositon 4. A code listed twice adds its item twice and counts it twice,
            // and unmatched codes are skipped.
            for (int i = 0; i < valueCodeList.size(); i++) {
                String valueCode = valueCodeList.get(i);
                for (int j = 0; j < valueDataList.size(); j++) {
                    ValueData valueData = valueDataList.get(j);
                    if (valueData.value.toString().equals(valueCode)) {
                        valueData.isSelected = true;
                        selectedValueDataList.add(valueData);
                        mCurrentSelectedCount++;
                        oldPositon = j;
                        break;
                    }
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Appends rather than replaces, and adds this list's preselected items to
     * mCurrentSelectedCount without resetting the counter first; null is ignored.
     */
    protected void setValueDataList(List<ValueData> valueDataList) {
        if (valueDataList != null) {
            this.valueDataList.addAll(valueDataList);
            updateSelectedCount(valueDataList);
        }

    }

    protected void updateSelectedCount(List<ValueData> valueDataList) {
        for (ValueData valueData : valueDataList) {
            if (valueData.isSelected) {
                mCurrentSelectedCount++;
            }
        }
    }

    @Override
    public void setCanScrollLoop(boolean iscanScrollLoop) {
    }

    public void notifyAdapter() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDismiss() {
        dismiss();
    }

    @Override
    public void onDestroy() {

    }


    @Override
    public void onSetListener(OnOperationBtnClickListener onIosTypeSelectedListener) {
        // A null listener is ignored, so a listener, once set, cannot be cleared through this
        // method.
        if (onIosTypeSelectedListener != null) {
            this.mOnOperationBtnClickListener = onIosTypeSelectedListener;
        }
    }

    /**
     * Binds each ValueData to one grid cell, with the item index used as both position and id.
     */
    private class MAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return valueDataList.size();
        }

        @Override
        public Object getItem(int i) {
            return valueDataList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            // A new cell is inflated only when there is no recycled view, and both small-program
            // branches use the same layout. Each layout's root must be a TextView because of the
            // cast below.
            if (view == null) {
                if (DialogType.LIT_PG_ANNIVERSARY_FILTER_REMIND == mDelegate.type) {
                    view = LayoutInflater.from(getContext()).inflate(R.layout.lit_pg_anniversary_item_value_select, viewGroup, false);
                } else if (DialogType.LIT_PG_REPAYMENT_FILTER_REMIND == mDelegate.type || DialogType.LIT_PG_COURSE_FILTER_REMIND == mDelegate.type
                        || DialogType.LIT_PG_BIRTHDAY_FILTER_REMIND == mDelegate.type) {
                    view = LayoutInflater.from(getContext()).inflate(R.layout.lit_pg_anniversary_item_value_select, viewGroup, false);
                } else {
                    view = LayoutInflater.from(getContext()).inflate(R.layout.item_value_select, viewGroup, false);
                }
            }
            final TextView textView = (TextView) view;
            final ValueData valueData = valueDataList.get(position);
            textView.setText(valueData.name);
            changeState(textView, valueData);
            // The listener is replaced on every bind, so a recycled cell always acts on the item
            // at its current position.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Branches on selectLimit: a negative value gives free multi-choice, 1 gives
                    // single choice, and anything else gives capped multi-choice.
                    if (selectLimit < 0) {
                        //可多选
                        if (atLeastLimit <= 0) {
                            valueData.isSelected = !valueData.isSelected;
                            changeState(textView, valueData);
                        } else {
                            //至少需要一项才可选
                            if (valueData.isSelected) {
                                // For example, with atLeastLimit 1 and a count of 1, tapping the
                                // only picked item shows the toast and leaves it picked.
                                if (mCurrentSelectedCount <= atLeastLimit) {
                                    if (!TextUtils.isEmpty(atLeastChooseErrorTxt)) {
                                        ToastUtils.showCenter(atLeastChooseErrorTxt);
                                    }
                                    return;
                                }
                                mCurrentSelectedCount--;
                            } else {
                                mCurrentSelectedCount++;
                            }


                            valueData.isSelected = !valueData.isSelected;
                            changeState(textView, valueData);
                        }
                    } else {
                        if (selectLimit == 1) {
                            // Tapping the current pick does nothing, so single choice cannot be
                            // cleared by a tap.
                            if (oldPositon != position) {
                                //单选
                                if (-1 < oldPositon && oldPositon < valueDataList.size()) {
                                    ValueData value = valueDataList.get(oldPositon);
                                    if (value.isSelected) {
                                        value.isSelected = false;
                                    }
                                }
                                valueData.isSelected = !valueData.isSelected;
                                // Every cell is redrawn because the old pick's cell is a different
                                // view from this one.
                                notifyDataSetChanged();
                                oldPositon = position;


                                if (mItemClickListener != null) {
                                    mItemClickListener.onItemClick(position, valueData);
                                }

                            }

                        } else {
                            //至少需要一项才可选
                            if (valueData.isSelected) {
                                // On deselect, capped mode enforces the minimum exactly as the
                                // free mode does.
                                if (mCurrentSelectedCount <= atLeastLimit) {
                                    if (!TextUtils.isEmpty(atLeastChooseErrorTxt)) {
                                        ToastUtils.showCenter(atLeastChooseErrorTxt);
                                    }
                                    return;
                                }
                                mCurrentSelectedCount--;
                            } else {
                                // For example, with selectLimit 3 and three items picked, tapping
                                // a fourth shows overChooseErrorTxt and changes nothing.
                                if (mCurrentSelectedCount >= selectLimit) {
                                    if (!TextUtils.isEmpty(overChooseErrorTxt)) {
                                        ToastUtils.showCenter(overChooseErrorTxt);
                                    }
                                    return;
                                }
                                mCurrentSelectedCount++;
                            }


                            valueData.isSelected = !valueData.isSelected;
                            changeState(textView, valueData);
                        }
                    }
                }
            });

            return view;
        }

        /**
         * Picked cells always get white text and the same filled background. Unpicked cells get
         * the gray background, with the text color taken from plain resources for the
         * small-program types and from SkinCompatResources otherwise.
         */
        private void changeState(TextView textView, ValueData valueData) {
            if (DialogType.LIT_PG_ANNIVERSARY_FILTER_REMIND == mDelegate.type) {
                if (valueData.isSelected) {
                    textView.setTextColor(Color.WHITE);
                    textView.setBackgroundResource(R.drawable.lit_pg_repayment_shape_value_item_bg);
                } else {
                    textView.setTextColor(getContext().getResources().getColor(R.color.lit_pg_text_color));
                    textView.setBackgroundResource(R.drawable.lit_pg_anniversary_shape_value_item_bg_gray);
                }
            } else if (DialogType.LIT_PG_REPAYMENT_FILTER_REMIND == mDelegate.type || DialogType.LIT_PG_COURSE_FILTER_REMIND == mDelegate.type
                    || DialogType.LIT_PG_BIRTHDAY_FILTER_REMIND == mDelegate.type) {
                if (valueData.isSelected) {
                    textView.setTextColor(Color.WHITE);
                    textView.setBackgroundResource(R.drawable.lit_pg_repayment_shape_value_item_bg);
                } else {
                    textView.setTextColor(getContext().getResources().getColor(R.color.lit_pg_text_color));
                    textView.setBackgroundResource(R.drawable.lit_pg_anniversary_shape_value_item_bg_gray);
                }
            } else {
                if (valueData.isSelected) {
                    textView.setTextColor(Color.WHITE);
                    textView.setBackgroundResource(R.drawable.lit_pg_repayment_shape_value_item_bg);
                } else {
                    textView.setTextColor(SkinCompatResources.getColor(getContext(), R.color.qc_littleprogram_title_color));
                    textView.setBackgroundResource(R.drawable.lit_pg_anniversary_shape_value_item_bg_gray);
                }
            }
        }

    }

}
