/*
 * Binds a mixed list of ring rows and section titles in one RecyclerView. The constructor maps
 * each item type to its layout, and convert casts each item by its type, so a TYPE_ITEM item must
 * be a FoucesRingBean and a TYPE_TYPE item must be a BaseAddBean.
 */
package com.calvovo.module_user.ui.ringsetting;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.calvovo.lib_qccommon.model.BaseAddBean;
import com.calvovo.library.base.BasePermissionsActivity;
import com.calvovo.module_user.R;
import com.calvovo.ui.pagerandindex.bean.FoucesRingBean;

import java.util.List;

public class PushRingSelectAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {
    private BasePermissionsActivity context;
    public static final int TYPE_ITEM = 0;
    /**
     * The section type is 1, one past the ring-row type 0.
     */
    public static final int TYPE_TYPE = TYPE_ITEM+1;
    public PushRingSelectAdapter(BasePermissionsActivity context, List<MultiItemEntity> datas) {
        super(datas);
        this.context=context;
        addItemType(TYPE_ITEM, R.layout.item_ring_setting_new);
        addItemType(TYPE_TYPE, R.layout.item_travel_good);
    }
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case TYPE_ITEM:
                TextView tv_name=helper.getView(R.id.tv_name);
                TextView tv_minute=helper.getView(R.id.tv_minute);
                TextView tv_inuse=helper.getView(R.id.tv_inuse);
                TextView tv_use=helper.getView(R.id.tv_use);
                View view_line=helper.getView(R.id.view_line);
                FoucesRingBean foucesRingBean=(FoucesRingBean)item;
                tv_name.setText(foucesRingBean.getTitle());
                tv_minute.setText(foucesRingBean.getSeconds());
                // A selected ring shows the in-use label and hides the use button with INVISIBLE
                // so the row keeps its layout; an unselected ring shows the reverse.
                if(foucesRingBean.isSelected()){
                    tv_inuse.setVisibility(View.VISIBLE);
                    tv_use.setVisibility(View.INVISIBLE);
                }else{
                    tv_inuse.setVisibility(View.INVISIBLE);
                    tv_use.setVisibility(View.VISIBLE);
                }
                // The divider is hidden only when the holder's adapter position equals the last
                // data index, for example the fifth of five items at position 4.
                if(helper.getAdapterPosition()==getData().size()-1){
                    view_line.setVisibility(View.GONE);
                }else{
                    view_line.setVisibility(View.VISIBLE);
                }
                break;
            case TYPE_TYPE:
                BaseAddBean baseAddbBean = (BaseAddBean) item;
                TextView selction_id=helper.getView(R.id.selction_id);
                selction_id.setText(baseAddbBean.getSectionName());
                break;
        }
    }
}
