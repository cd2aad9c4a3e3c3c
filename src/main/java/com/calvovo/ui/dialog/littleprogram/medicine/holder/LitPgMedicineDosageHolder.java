/*
 * Builds a two-wheel dosage picker: the right wheel (mPickerView2) lists six units, and the left
 * wheel (mPickerView1) lists the amounts allowed for the chosen unit. Picking a unit replaces the
 * left list and jumps it back to its first entry. getCurResult packs the amount as key and the
 * unit as data, and reset restores that same pair from the delegate, unit first and amount second.
 * resetView reads the lists that initData fills, so initData must have run before it.
 */
package com.calvovo.ui.dialog.littleprogram.medicine.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.dourong.ui.R;
import com.calvovo.ui.dialog.base.delegate.DialogSimpleDelegate;
import com.calvovo.ui.dialog.base.holder.DefaultLitPgViewHolder;
import com.calvovo.ui.dialog.bean.IDialogBaseBean;
import com.calvovo.widget.picker.PickerView;

import java.util.ArrayList;
import java.util.List;

public class LitPgMedicineDosageHolder extends DefaultLitPgViewHolder<DialogSimpleDelegate<String>,IDialogBaseBean<String>> {

    private PickerView mPickerView1;
    private PickerView mPickerView2;

    /**
     * Unit labels for the right wheel, in display order; the select listener and reset match each
     * label to one of the amount lists below.
     */
    private List<String> units;  //几片 ，几粒
    private List<String> pieceList;
    private List<String> granuleList;
    private List<String> dropList;
    private List<String> packetList;
    private List<String> gramList;
    private List<String> milliliterList;

    public LitPgMedicineDosageHolder(Context context, DialogSimpleDelegate delegate) {
        super(context, delegate);
    }

    @Override
    public IDialogBaseBean<String> getCurResult() {
        // Key is the amount string from the left wheel and data is the unit from the right, e.g.
        // key "1.5" with data "片".
        IDialogBaseBean<String> conResultBean = new IDialogBaseBean<>();
        conResultBean.setKey(mPickerView1.getSelect());
        conResultBean.setData(mPickerView2.getSelect());
        return conResultBean;
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(mContext).inflate(R.layout.dialog_lit_pg_medicine_content, null);
    }

    @Override
    protected void resetView() {
        mPickerView1 = (PickerView) mRoot.findViewById(R.id.content_pv);
        mPickerView2 = (PickerView) mRoot.findViewById(R.id.content_pv2);
        // The left picker starts with the list for the first unit and is reloaded when a unit is
        // selected or in reset(), because its values depend on the unit.
        mPickerView1.setDataList(pieceList);
        mPickerView1.setCanScrollLoop(false);
        mPickerView1.setSelected(0);
        mPickerView2.setDataList(units);
        mPickerView2.setCanScrollLoop(false);
        mPickerView2.setSelected(0);
        mPickerView2.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(View view, String selected) {
                mPickerView1.clearDateList();
                if ("片".equals(selected)) {
                    mPickerView1.setDataList(pieceList);
                } else if ("粒".equals(selected)) {
                    mPickerView1.setDataList(granuleList);
                } else if ("毫升".equals(selected)) {
                    mPickerView1.setDataList(milliliterList);
                } else if ("克".equals(selected)) {
                    mPickerView1.setDataList(gramList);
                } else if ("滴".equals(selected)) {
                    mPickerView1.setDataList(dropList);
                } else if ("包".equals(selected)) {
                    mPickerView1.setDataList(packetList);
                }
                // Resetting to index 0 keeps the left selection inside the new list; an index
                // carried over from the 200-entry millilitre list, say 150, would lie past the end
                // of the 10-entry packet list.
                mPickerView1.setSelected(0);
                mPickerView1.scrollToIndex(0);
            }
        });
    }

    @Override
    public void reset() {
        if (mDelegate != null) {
            String selectKey = mDelegate.getKey();
            String selectData = mDelegate.getValue();
            // The unit is restored first because it decides which amount list is loaded, and the
            // amount is looked up in that list below; the list swap here uses the same mapping as
            // the select listener.
            if (!TextUtils.isEmpty(selectData) && mPickerView2 != null) {
                mPickerView2.scrollToValue(selectData);
                mPickerView1.clearDateList();
                if ("片".equals(selectData)) {
                    mPickerView1.setDataList(pieceList);
                } else if ("粒".equals(selectData)) {
                    mPickerView1.setDataList(granuleList);
                } else if ("毫升".equals(selectData)) {
                    mPickerView1.setDataList(milliliterList);
                } else if ("克".equals(selectData)) {
                    mPickerView1.setDataList(gramList);
                } else if ("滴".equals(selectData)) {
                    mPickerView1.setDataList(dropList);
                } else if ("包".equals(selectData)) {
                    mPickerView1.setDataList(packetList);
                }
            }
            // Runs after the list swap, so a saved amount such as "2.5" is searched among the
            // amounts of the saved unit; with no saved unit it is searched in whatever list the
            // left wheel already holds.
            if (!TextUtils.isEmpty(selectKey) && mPickerView1 != null) {
                mPickerView1.scrollToValue(selectKey);
            }
        }
    }

    @Override
    public void updateView() {

    }

    @Override
    protected void initData() {
        units = new ArrayList<>();
        pieceList = new ArrayList<>();
        granuleList = new ArrayList<>();
        milliliterList = new ArrayList<>();
        gramList = new ArrayList<>();
        dropList = new ArrayList<>();
        packetList = new ArrayList<>();

        units.add("片");
        units.add("粒");
        units.add("毫升");
        units.add("克");
        units.add("滴");
        units.add("包");

        // Half steps from 0.5 to 20 give 40 entries; 0.5 is exact in float, so the sum does not
        // drift and the last step is exactly 20. Whole values drop the fraction: at i = 2.0 the
        // cast gives j = 2 and j - i is 0, so "2" is added, while at i = 2.5 j is 2 and "2.5" is
        // added.
        for (float i = 0.5f; i <= 20f; i+=0.5) {
            int j = (int) i;
            if (j - i == 0) {
                pieceList.add(j + "");
            } else {
                pieceList.add(i+"");
            }
        }
        // The remaining lists hold whole numbers from 1: 50 granules, 200 millilitres, 50 grams,
        // 20 drops and 10 packets.
        for (int i = 1; i <= 50; i++) {
            granuleList.add(i + "");
        }
        for (int i = 1; i <= 200; i++) {
            milliliterList.add(i + "");
        }
        for (int i = 1; i <= 50; i++) {
            gramList.add((i) + "");
        }
        for (int i = 1; i <= 20; i++) {
            dropList.add(i + "");
        }
        for (int i = 1; i <= 10; i++) {
            packetList.add(i + "");
        }
    }


}
