/*
 * Shows a seven-column grid of numbered week cells and three filter toggles for odd, even and all
 * weeks. Tapping a cell flips its selection, then matchDateType checks which filter the current
 * selection fits exactly and selectFilterPosition highlights it. Tapping a filter selects every
 * cell of that parity, or clears all cells if that filter was already current. reset rebuilds the
 * cells from the delegate and marks the preselected weeks. getCurResult returns the selected week
 * numbers together with the filter index.
 */
package com.calvovo.ui.dialog.littleprogram.course.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dourong.ui.R;
import com.calvovo.ui.dialog.base.delegate.DialogListDelegate;
import com.calvovo.ui.dialog.base.holder.DefaultLitPgViewHolder;
import com.calvovo.ui.dialog.bean.IListBean;
import com.calvovo.ui.dialog.littleprogram.course.adapter.LitPgWeekGridAdapter;
import com.calvovo.ui.dialog.littleprogram.course.bean.WeekFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示每周的格子
 */
public class LitPgWeekGridHolder extends DefaultLitPgViewHolder<DialogListDelegate<Integer>, IListBean<String>> {

    private TextView mTv1, mTv2, mTv3;
    private ImageView mIv1, mIv2, mIv3;
    private LinearLayout mLy1, mLy2, mLy3;
    private RecyclerView mWeekRecyclerView;
    /**
     * Filter index: -1 means none, 0 odd weeks, 1 even weeks, 2 all weeks. The filter click
     * handlers compare against it to decide between selecting and clearing.
     */
    private int curFilterIndex = -1;//默认不选中任何筛选项
    /**
     * Week cells in ascending order starting at 1. The cell at index i is week i+1, which the
     * parity checks rely on.
     */
    private ArrayList<WeekFilter> weekList;
    private LitPgWeekGridAdapter mAdapter;

    public LitPgWeekGridHolder(Context context) {
        super(context);
    }

    public LitPgWeekGridHolder(Context context, DialogListDelegate<Integer> iDefaultLitPgDelegate) {
        super(context, iDefaultLitPgDelegate);
    }


    @Override
    protected View initView() {
        return LayoutInflater.from(mContext).inflate(R.layout.dialog_lit_pg_week_grid_content, null);
    }

    @Override
    protected void resetView() {

        mWeekRecyclerView = (RecyclerView) mRoot.findViewById(R.id.rv_week);
        mLy1 = mRoot.findViewById(R.id.filter_ly1);
        mLy2 = mRoot.findViewById(R.id.filter_ly2);
        mLy3 = mRoot.findViewById(R.id.filter_ly3);


        mIv1 = mRoot.findViewById(R.id.filter_iv1);
        mIv2 = mRoot.findViewById(R.id.filter_iv2);
        mIv3 = mRoot.findViewById(R.id.filter_iv3);


        mTv1 = mRoot.findViewById(R.id.filter_tv1);
        mTv2 = mRoot.findViewById(R.id.filter_tv2);
        mTv3 = mRoot.findViewById(R.id.filter_tv3);

        setAdapter();
        setListener();
    }

    private void setAdapter() {
        // Seven columns, so each row holds seven weeks.
        GridLayoutManager manager = new GridLayoutManager(mContext, 7);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        mWeekRecyclerView.setLayoutManager(manager);
        mAdapter = new LitPgWeekGridAdapter(weekList);
        mAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                // Positions 31 and beyond, which are week 32 onward, take two of the seven columns
                // each.
                if (position > 30) {
                    return 2;
                }
                return 1;
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the weekList field, so after reset replaces the list, taps act on the new
                // cells.
                if (position < weekList.size()) {
                    weekList.get(position).setSelect(!weekList.get(position).isSelect());
                    // Recomputes which filter the selection now matches after each toggle. For
                    // example, selecting every odd week and no even week lights the odd-week
                    // filter.
                    selectFilterPosition(matchDateType());
                    mAdapter.notifyItemChanged(position);
                }
            }
        });
        mWeekRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void reset() {

        // The week count comes from the delegate's object data, parsed as an integer. If that is
        // empty, the size of the selected-week list is used instead. A non-numeric string makes
        // parseInt throw NumberFormatException.
        int weekCount = TextUtils.isEmpty(mDelegate.getObjectData()) ? mDelegate.getListData().size() : Integer.parseInt(mDelegate.getObjectData());
        if (mDelegate.getListData() != null) {
            List<Integer> selectedLists = mDelegate.getListData();
            // A fresh list replaces the current one, dropping any earlier selection.
            weekList = new ArrayList<>();
            for (int i = 1; i <= weekCount; i++) {
                WeekFilter weekFilter = new WeekFilter();
                weekFilter.setString("" + i);
                weekList.add(weekFilter);
            }
            // The adapter receives the list before the flags are set; notifyDataSetChanged below
            // redraws the cells with their final state.
            mAdapter.setNewData(weekList);
            for (int i = 0; i < weekList.size(); i++) {
                for (int j = 0; j < selectedLists.size(); j++) {
                    // A week is selected if its number appears in the delegate's list; listed
                    // weeks beyond weekCount are ignored. For example, with empty object data and
                    // list [2, 4], there are two cells and only week 2 is selected.
                    if (selectedLists.get(j).equals(Integer.valueOf(weekList.get(i).getString()))) {
                        weekList.get(i).setSelect(true);
                        break;
                    }
                }
            }
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            // In the [2, 4] example, only the even week 2 is selected, so matchDateType returns 1
            // and the even-week filter is highlighted.
            selectFilterPosition(matchDateType());
        }
    }

    /**
     * 匹配单双周等
     */
    private int matchDateType() {
        // Returns 2 if every week is selected, 1 if exactly the even weeks are, 0 if exactly the
        // odd weeks are, and otherwise -1, which is also the result for an empty list. The
        // all-weeks check comes first, so a full selection always reports 2.
        if (weekList != null && weekList.size() > 0) {
            //只匹配单双周与全周
            boolean isAll = true;
            boolean isJ = true;
            boolean isO = true;
            for (int i = 0; i < weekList.size(); i++) {
                if (!weekList.get(i).isSelect()) {
                    isAll = false;
                }
                // An unselected even week or a selected odd week rules out the even-only pattern
                // (isJ). The opposite case rules out odd-only (isO). For example, weeks 1-4 with 1
                // and 3 selected leave only isO true, so the result is 0.
                if ((Integer.valueOf(weekList.get(i).getString()) & 1) == 0) {
                    if (!weekList.get(i).isSelect()) {
                        isJ = false;
                    } else {
                        isO = false;
                    }
                } else {
                    if (!weekList.get(i).isSelect()) {
                        isO = false;
                    } else {
                        isJ = false;
                    }
                }
            }

            if (isAll) {
                return 2;
            } else if (isJ) {
                return 1;
            } else if (isO) {
                return 0;
            }
        }
        return -1;
    }

    private void setListener() {
        mLy1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing a different filter makes it current and selects cells by parity.
                // Tapping the current filter again clears every cell.
                if (curFilterIndex != 0) {
                    curFilterIndex = 0;
                    selectFilterPosition(curFilterIndex);
                    selectData();
                } else {
                    unSelectData();
                }
            }
        });

        mLy2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (curFilterIndex != 1) {
                    curFilterIndex = 1;
                    selectFilterPosition(curFilterIndex);
                    selectData();
                } else {
                    unSelectData();
                }
            }
        });

        mLy3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (curFilterIndex != 2) {
                    curFilterIndex = 2;
                    selectFilterPosition(curFilterIndex);
                    selectData();
                } else {
                    unSelectData();
                }
            }
        });
    }

    /**
     * Clears every cell and passes -1 to selectFilterPosition, which also resets curFilterIndex to
     * -1. Nothing happens when the list is empty.
     */
    private void unSelectData() {
        if (weekList != null && weekList.size() > 0) {
            for (int i = 0; i < weekList.size(); i++) {
                weekList.get(i).setSelect(false);
            }
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            selectFilterPosition(-1);
        }
    }

    private void selectData() {
        if (weekList != null && weekList.size() > 0) {
            for (int i = 0; i < weekList.size(); i++) {
                // Even weeks are selected for filters 1 and 2, and odd weeks for filters 0 and 2.
                // Every other cell is deselected, so the result matches the filter exactly.
                if ((Integer.valueOf(weekList.get(i).getString()) & 1) == 0) {
                    if (curFilterIndex == 1 || curFilterIndex == 2) {
                        weekList.get(i).setSelect(true);
                    } else {
                        weekList.get(i).setSelect(false);
                    }
                } else {
                    if (curFilterIndex == 0 || curFilterIndex == 2) {
                        weekList.get(i).setSelect(true);
                    } else {
                        weekList.get(i).setSelect(false);
                    }
                }
            }
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 刷新单周/双周/全周筛选项的选中状态
     */
    private void selectFilterPosition(int selectPosition) {
        // Highlights one of the three filters with the select icon and theme text color, and shows
        // the other two as unselected. It assigns curFilterIndex only in the default branch; for 0
        // to 2, the caller sets it.
        switch (selectPosition) {
            case 0://单周
                mIv1.setImageResource(R.drawable.icon_lit_pg_course_select_blue);
                mIv2.setImageResource(R.drawable.icon_lit_pg_course_unselect_blue);
                mIv3.setImageResource(R.drawable.icon_lit_pg_course_unselect_blue);

                mTv1.setTextColor(mContext.getResources().getColor(R.color.lit_pg_theme_operation_color));
                mTv2.setTextColor(mContext.getResources().getColor(R.color.lit_pg_text_color));
                mTv3.setTextColor(mContext.getResources().getColor(R.color.lit_pg_text_color));
                break;
            case 1://双周
                mIv1.setImageResource(R.drawable.icon_lit_pg_course_unselect_blue);
                mIv2.setImageResource(R.drawable.icon_lit_pg_course_select_blue);
                mIv3.setImageResource(R.drawable.icon_lit_pg_course_unselect_blue);

                mTv1.setTextColor(mContext.getResources().getColor(R.color.lit_pg_text_color));
                mTv2.setTextColor(mContext.getResources().getColor(R.color.lit_pg_theme_operation_color));
                mTv3.setTextColor(mContext.getResources().getColor(R.color.lit_pg_text_color));
                break;
            case 2://全周
                mIv1.setImageResource(R.drawable.icon_lit_pg_course_unselect_blue);
                mIv2.setImageResource(R.drawable.icon_lit_pg_course_unselect_blue);
                mIv3.setImageResource(R.drawable.icon_lit_pg_course_select_blue);

                mTv1.setTextColor(mContext.getResources().getColor(R.color.lit_pg_text_color));
                mTv2.setTextColor(mContext.getResources().getColor(R.color.lit_pg_text_color));
                mTv3.setTextColor(mContext.getResources().getColor(R.color.lit_pg_theme_operation_color));
                break;
            default:
                mIv1.setImageResource(R.drawable.icon_lit_pg_course_unselect_blue);
                mIv2.setImageResource(R.drawable.icon_lit_pg_course_unselect_blue);
                mIv3.setImageResource(R.drawable.icon_lit_pg_course_unselect_blue);

                mTv1.setTextColor(mContext.getResources().getColor(R.color.lit_pg_text_color));
                mTv2.setTextColor(mContext.getResources().getColor(R.color.lit_pg_text_color));
                mTv3.setTextColor(mContext.getResources().getColor(R.color.lit_pg_text_color));

                // Any value outside 0 to 2 clears all highlights and records that no filter is
                // active.
                curFilterIndex = -1;
                break;
        }
    }


    @Override
    protected void initData() {
        // Default list of 25 weeks. setAdapter gives it to the adapter until reset replaces it.
        weekList = new ArrayList<>();
        //默认25周
        for (int i = 1; i <= 25; i++) {
            WeekFilter weekFilter = new WeekFilter();
            weekFilter.setString("" + i);
            weekList.add(weekFilter);
        }
    }

    @Override
    public IListBean<String> getCurResult() {
        IListBean<String> value = new IListBean<>();
        List<String> weeks = new ArrayList<>();
        // Collects selected week numbers as strings, in ascending order because the list runs from
        // week 1 upward.
        for (int i = 0; i < weekList.size(); i++) {
            if (weekList.get(i).isSelect()) {
                weeks.add(weekList.get(i).getString());
            }
        }
        value.setListData(weeks);
        // The key is the filter index as text, for example "-1" when no filter is active.
        value.setKey(curFilterIndex + "");
        return value;
    }

    @Override
    public void updateView() {

    }
}
