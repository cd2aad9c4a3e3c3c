/*
 * Bottom-sheet picker for a label text and its background color, shown together in a live preview.
 * setUpData reads the starting color, paints the preview and starts a network fetch of the color
 * list; when that returns, getColorList fills the shared list, marks the matching or first color
 * selected and refreshes the horizontal grid. Tapping a swatch moves the selection, repaints the
 * preview and updates currentColor, while typing updates the preview text and the confirm state.
 * Confirm hands the text and currentColor to the listener.
 */
package com.calvovo.module_habit.dialogs;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.BaseResultList;
import com.calvovo.lib_qccommon.utils.KeyboardUtils;
import com.calvovo.library.base.BaseBottomSheetFragment;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.module_habit.R;
import com.calvovo.module_habit.bean.HabitColorBean;
import com.calvovo.module_habit.net.HabitAPIService;
import com.calvovo.widget.toast.ToastUtils;
import com.necer.ncalendar.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 习惯 底部文字颜色选择页面
 */
public class HabitTextColorChooseDialog extends BaseBottomSheetFragment {

    private RecyclerView mColorRecyclerView;
    private MyColorAdapter mColorAdapter;
    /**
     * Same list instance the adapter renders, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<HabitColorBean> mColorDatas = new ArrayList<>();
    private TextView iv_current_text_display;
    private EditText ed_font_input;
    private TextView qc_img_ok;
    /**
     * Both parsed for painting and compared with each bean's color name; set from the arguments,
     * by the first loaded color, or by a tap.
     */
    private String currentColor;
    private GridLayoutManager gridLayoutManager2;
    private void hideKeyBoard() {
        KeyboardUtils.hideSoftInput(ed_font_input,getActivity());

    }


    public void setHabitTextColorChooseDialogListener(IHabitTextColorChooseDialog listener) {
        this.listener = listener;

    }

    private IHabitTextColorChooseDialog listener;


    @Override
    public void onDismiss(DialogInterface dialog) {
        hideKeyBoard();
        super.onDismiss(dialog);
    }

    @Override
    protected int generateLayout() {
        return R.layout.dialog_habit_text_color_choose;
    }

    @Override
    protected void setUpView(View rootView) {
        iv_current_text_display = (TextView) rootView.findViewById(R.id.iv_current_text_display);
        mColorRecyclerView = (RecyclerView) rootView.findViewById(R.id.mColorRecylcerView);
        // Two rows filled column by column and scrolled sideways: items 0 and 1 share the first
        // column, 2 and 3 the next.
        gridLayoutManager2 = new GridLayoutManager(getActivity(), 2, RecyclerView.HORIZONTAL, false);
        mColorRecyclerView.setLayoutManager(gridLayoutManager2);
        mColorAdapter = new MyColorAdapter(mColorDatas);
        mColorRecyclerView.setAdapter(mColorAdapter);
        ed_font_input = rootView.findViewById(R.id.ed_font_input);
        qc_img_ok = rootView.findViewById(R.id.qc_img_ok);

        rootView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        qc_img_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCommit(ed_font_input.getText().toString(),currentColor);
                }
                dismiss();
            }
        });
        // Toggles the confirm text by whether the field is empty, and hides the keyboard once the
        // field holds at least one character.
        ed_font_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(TextUtils.isEmpty(s)){
                    qc_img_ok.setEnabled(false);
                    qc_img_ok.setTextColor(Color.parseColor("#4D3C3C43"));
                }else{
                    qc_img_ok.setEnabled(true);
                    qc_img_ok.setTextColor(Color.parseColor("#FF2899FB"));
                }

                if(s.length()>=1){
                    //隐藏键盘
                    hideKeyBoard();
                }
            }
        });
        // Starts disabled because the input begins empty and no watcher has run yet.
        qc_img_ok.setEnabled(false);
        qc_img_ok.setTextColor(Color.parseColor("#4D3C3C43"));
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {
        // Arguments must be present; a missing "currentColor" leaves the field null, which
        // getColorList treats like empty and replaces with the first loaded color.
        currentColor = getArguments().getString("currentColor");
        // The fetch is asynchronous, so the preview below is painted from the argument before the
        // list arrives.
        getColorList();
        if(!TextUtils.isEmpty(currentColor)){
            GradientDrawable shape = new GradientDrawable();
            int cornerRadius = (int) Utils.dp2px(getContext(), 25);
            shape.setCornerRadius(cornerRadius);
            // An unparseable color string is logged and ignored; the preview still gets the
            // rounded 25dp shape, only without that fill.
            try {
                shape.setColor(Color.parseColor(currentColor));
            }catch (Exception e){
                e.printStackTrace();
            }
            iv_current_text_display.setBackground(shape);
        }
    }

    private void getColorList() {

        HttpUtils.createRetrofit(getContext(), HabitAPIService.API.class)
                .getColorList()
                .subscribe(new BaseSubscriber<BaseResult<BaseResultList<HabitColorBean>>>() {
                    @Override
                    public void onNext(BaseResult<BaseResultList<HabitColorBean>> userBaseResult) {
                        // A failed result leaves the list and selection untouched.
                        if (userBaseResult.isSuccessful()) {

                            mColorDatas.clear();
                            int selectPosition = -1;
                            // With no rows the method stops after clearing the list, without
                            // selecting or scrolling.
                            if (userBaseResult.getData() == null || userBaseResult.getData().getRows() == null || userBaseResult.getData().getRows().isEmpty()) {
                                return;
                            }
                            mColorDatas.addAll(userBaseResult.getData().getRows());
                            // Selects the first bean whose color name equals currentColor exactly;
                            // with no match nothing is selected and selectPosition stays -1.
                            if(!TextUtils.isEmpty(currentColor)){
                                for (int i = 0; i < mColorDatas.size(); i++) {
                                    if(currentColor.equals(mColorDatas.get(i).getColorName())){
                                        mColorDatas.get(i).setSelected(true);
                                        selectPosition = i;
                                        break;
                                    }
                                }
                            }else{
                                // With no starting color, the first bean becomes the selection and
                                // its color is adopted as currentColor and painted into the
                                // preview.
                                if(!mColorDatas.isEmpty()) {
                                    mColorDatas.get(0).setSelected(true);

                                    GradientDrawable shape = new GradientDrawable();
                                    int cornerRadius = (int) Utils.dp2px(getContext(), 25);
                                    shape.setCornerRadius(cornerRadius);
                                    try {
                                        shape.setColor(Color.parseColor(mColorDatas.get((0)).getColorName()));
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                    currentColor = mColorDatas.get(0).getColorName();
                                    iv_current_text_display.setBackground(shape);
                                    selectPosition = 0;
                                }
                            }
                            mColorAdapter.notifyDataSetChanged();
                            // Index 0 and -1 skip scrolling; e.g. selectPosition 5 sits in the
                            // third column, which is scrolled to the start edge.
                            if(selectPosition>0){
                                gridLayoutManager2.scrollToPositionWithOffset(selectPosition , 0);

                            }


                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // Only a toast is shown; the list keeps whatever it held before.
                        ToastUtils.show(e.getMessage());
                    }
                });

    }


    @Override
    protected void setListenner() {
        // A second watcher on the same field, besides the one from setUpView, mirrors typed text
        // into the preview; an emptied field is ignored, so the preview keeps the last non-empty
        // text.
        ed_font_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                iv_current_text_display.setText(s);
            }
        });
        // Leaves exactly one bean selected: every flag is cleared, the tapped one set, then
        // currentColor and the preview follow it and the whole grid redraws.
        mColorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HabitColorBean  isItemChecked = mColorAdapter.getItem(position);
                if (isItemChecked != null) {
                    for (int i = 0; i < mColorDatas.size(); i++) {

                        mColorAdapter.getItem(i).setSelected(false);
                    }
                    isItemChecked.setSelected(true);
                    GradientDrawable shape = new GradientDrawable();
                    int cornerRadius = (int) Utils.dp2px(getContext(), 25);
                    shape.setCornerRadius(cornerRadius);
                    try {
                        shape.setColor(Color.parseColor(isItemChecked.getColorName()));
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    currentColor =isItemChecked.getColorName();
                    iv_current_text_display.setBackground(shape);
                    mColorAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    private class MyColorAdapter extends BaseQuickAdapter<HabitColorBean, BaseViewHolder> {
        public MyColorAdapter(List<HabitColorBean> data) {
            super(R.layout.habit_list_color_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final HabitColorBean item) {


            ImageView itemColorIv = helper.getView(R.id.item_color_iv);
            View select_v = helper.getView(R.id.select_v);

            GradientDrawable shape = new GradientDrawable();
            int cornerRadius = (int) Utils.dp2px(getContext(), 20);
            shape.setCornerRadius(cornerRadius);
            try {
                shape.setColor(Color.parseColor(item.getColorName()));
            }catch (Exception e){
                e.printStackTrace();
            }
            itemColorIv.setBackground(shape);
            if (item.isSelected())
                select_v.setVisibility(View.VISIBLE);
            else
                select_v.setVisibility(View.INVISIBLE);

        }
    }

    public interface IHabitTextColorChooseDialog {

        /**
         * labelColor is currentColor at confirm time and may still be null if no color was passed
         * and the list has not loaded.
         */
        void onCommit(String labelName,String labelColor);
    }
}
