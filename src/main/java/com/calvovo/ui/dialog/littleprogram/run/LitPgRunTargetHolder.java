/*
 * Shows two linked picker wheels built from one list of key/data pairs. Keys fill the left wheel
 * and data values fill the right one, so row i of both wheels belongs to the same pair. initData
 * creates the buffer lists and resetView binds the pickers and the unit label; setViewDate uses
 * all of these, so it must run after both. Once setViewDate has run, scrolling either wheel moves
 * the other to the same position. getCurResult reads the pair shown on the two wheels back out.
 */
package com.calvovo.ui.dialog.littleprogram.run;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.ui.dialog.api.IDialogViewApi;
import com.calvovo.ui.dialog.base.delegate.DialogListDelegate;
import com.calvovo.ui.dialog.base.holder.DefaultLitPgViewHolder;
import com.calvovo.ui.dialog.bean.IDialogBaseBean;
import com.calvovo.ui.dialog.bean.IListBean;
import com.calvovo.widget.picker.PickerView;

import java.util.ArrayList;
import java.util.List;

public class LitPgRunTargetHolder extends DefaultLitPgViewHolder<DialogListDelegate<IDialogBaseBean<String>>,IDialogBaseBean<String>> implements IDialogViewApi<IListBean<IDialogBaseBean<String>>,IDialogBaseBean<String>> {
    protected PickerView mLeftPickerView;
    protected PickerView mRightPickerView;
    protected List<String> leftList;
    protected List<String> rightList;
    private TextView unitTv;
    private float curIndex;

    public LitPgRunTargetHolder(Context a_context) {
        super(a_context);
    }

    public LitPgRunTargetHolder(Context a_context, DialogListDelegate<IDialogBaseBean<String>> delegate) {
        super(a_context, delegate);
    }

    @Override
    public void setViewDate(IListBean<IDialogBaseBean<String>> bean) {
        if(bean!=null){
            List<IDialogBaseBean<String>> listData = bean.getListData();
            if(listData!=null){
                leftList.clear();
                rightList.clear();
                // Splits the pairs into the two buffers; for example, pairs (a,1) and (b,2) give
                // left [a,b] and right [1,2].
                for (int i = 0; i < listData.size(); i++) {
                    String key = listData.get(i).getKey();
                    String data = listData.get(i).getData();
                    leftList.add(key);
                    rightList.add(data);
                }
                setLeftDatas(leftList);
                setRightDatas(rightList);
                setCurIndex(bean.getCurIndex());
                setCurValue(bean.getCurValue());
                setUnit(bean.getObjectData().toString());
                // Keeps each pair aligned: a pick at position 3 on the left scrolls the right
                // wheel to position 3, and the right listener does the same in reverse.
                mLeftPickerView.setOnSelectListener(new PickerView.OnSelectListener() {
                    @Override
                    public void onSelect(View view, String selected) {
                        if(mRightPickerView!=null&&mLeftPickerView!=null){
                            mRightPickerView.scrollToIndex2(mLeftPickerView.getSelectPosition());
                        }
                    }
                });
                mRightPickerView.setOnSelectListener(new PickerView.OnSelectListener() {
                    @Override
                    public void onSelect(View view, String selected) {
                        if(mRightPickerView!=null&&mLeftPickerView!=null){
                            mLeftPickerView.scrollToIndex2(mRightPickerView.getSelectPosition());
                        }
                    }
                });
            }
        }
    }

    public void initViewDate() {

    }

    /**
     * Replaces the left wheel's rows and selects the first; setViewDate passes the leftList field
     * itself, which it has just refilled.
     */
    public void setLeftDatas(List<String> leftList){
        mLeftPickerView.clearDateList();
        mLeftPickerView.setDataList(leftList);
        mLeftPickerView.setSelected(0);
    }

    public void setRightDatas(List<String> rightList){
        mRightPickerView.clearDateList();
        mRightPickerView.setDataList(rightList);
        mRightPickerView.setSelected(0);
    }

    private void setUnit(String text){
        if(text!=null){
            if(unitTv!=null){
                unitTv.setText(text);
            }
        }
    }

    /**
     * Returns an empty bean instead of null when the pickers are not bound; otherwise the key is
     * the left wheel's selected text and the data is the right wheel's.
     */
    @Override
    public IDialogBaseBean<String> getCurResult() {
        IDialogBaseBean<String> stringIDialogBaseBean = new IDialogBaseBean<String>();
        if(mLeftPickerView==null||mRightPickerView==null){
            return stringIDialogBaseBean;
        }
        stringIDialogBaseBean.setKey(mLeftPickerView.getSelect());
        stringIDialogBaseBean.setData(mRightPickerView.getSelect());
        return stringIDialogBaseBean;
    }

    @Override
    protected View initView() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_lit_pg_run_target_layout, null);
        return inflate;
    }

    @Override
    protected void resetView() {
        mLeftPickerView = mRoot.findViewById(R.id.content_pv_left);
        mLeftPickerView.setCanScroll(true);
        mRightPickerView = mRoot.findViewById(R.id.content_pv);
        mRightPickerView.setCanScroll(true);
        unitTv = mRoot.findViewById(R.id.unit_tv);
    }

    @Override
    protected void initData() {
        leftList = new ArrayList<>();
        rightList = new ArrayList<>();
    }

    @Override
    public void updateView() {

    }

    @Override
    public void setCanScrollLoop(boolean canScrollLoop) {
        mLeftPickerView.setCanScrollLoop(canScrollLoop);
        mRightPickerView.setCanScrollLoop(canScrollLoop);
    }

    /**
     * Scrolls each bound wheel to the same row index. The curIndex field is stored as a float and
     * is only written here.
     */
    public void setCurIndex(int curIndex) {
        if(mLeftPickerView!=null){
            this.curIndex = curIndex;
            mLeftPickerView.scrollToIndex2(curIndex);
        }

        if(mRightPickerView!=null){
            this.curIndex = curIndex;
            mRightPickerView.scrollToIndex2(curIndex);
        }
    }

    /**
     * Scrolls each wheel by matching its own text: the key on the left wheel and the data on the
     * right. The two matches are made independently of each other.
     */
    public void setCurValue(IDialogBaseBean<String> value){
        if(value!=null){
            String key = value.getKey();
            String data = value.getData();
            if(mLeftPickerView!=null){
                mLeftPickerView.scrollToValue(key);
            }
            if(mRightPickerView!=null){
                mRightPickerView.scrollToValue(data);
            }
        }
    }

    /**
     * Reports the left wheel's position, which the select listeners keep equal to the right
     * wheel's; it returns 0 when no picker is bound, the same value as the first row.
     */
    public int getCurIndex(){
        if(mLeftPickerView!=null){
            return mLeftPickerView.getSelectPosition();
        }
        return 0;
    }
}
