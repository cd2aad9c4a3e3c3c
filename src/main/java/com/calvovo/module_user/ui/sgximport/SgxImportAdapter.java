/*
 * Renders one row of the import list from its status string, which decides the label text, the
 * label's opacity, whether the finish time shows and which status icon appears. The app name is
 * set on every row, and taps on the import label are passed to the adapter's child-click listener.
 */
package com.calvovo.module_user.ui.sgximport;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.utils.DateUtils;
import com.calvovo.module_user.R;
import com.calvovo.module_user.bean.SgxImportBean;

/**
 * description: Sgx列表适配器
 */

public class SgxImportAdapter extends BaseQuickAdapter<SgxImportBean, BaseViewHolder> {

    /**
     * Bean statuses are matched against these four values. The constant is the receiver of equals,
     * so a null or unknown status matches none of them and falls to the last branch, which shows
     * the plain import label.
     */
    public static final String NOT_STARTED="not_started";
    public static final String TRANSFERRING="transferring";
    public static final String DONE="done";
    public static final String FAIL="fail";


    /**
     * Every row inflates item_import_data, and convert looks up its views by id.
     */
    public SgxImportAdapter() {
        super(R.layout.item_import_data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SgxImportBean item) {

        TextView textAppName=helper.getView(R.id.qc_title);
        TextView textImport=helper.getView(R.id.tv_import);
        TextView textTime=helper.getView(R.id.qc_time);

        ImageView imageState=helper.getView(R.id.im_import_status);


        // Each branch sets the visibility of all three views because rows are recycled, and a
        // reused row would otherwise keep the previous item's visibility.
        if (NOT_STARTED.equals(item.getStatus())){
            textTime.setVisibility(View.GONE);
            textImport.setAlpha(1f);
            textImport.setText("导入");
            imageState.setVisibility(View.GONE);
            textImport.setVisibility(View.VISIBLE);
        }else if (TRANSFERRING.equals(item.getStatus())){
            textTime.setVisibility(View.GONE);
            textImport.setAlpha(1f);
            textImport.setText("导入中");
            imageState.setVisibility(View.GONE);
            textImport.setVisibility(View.VISIBLE);
        }else if (DONE.equals(item.getStatus())){
            textTime.setVisibility(View.VISIBLE);
            // Only done rows show a time: the end time is parsed and printed with seconds, the
            // label is dimmed to half opacity, and the check icon replaces it.
            textTime.setText(DateUtils.transformYYYYMMddHHmm2Date(item.getEndTime()).toString("yyyy/MM/dd HH:mm:ss"));
            textImport.setAlpha(0.5f);
            textImport.setText("已导入");
            imageState.setImageResource(R.drawable.common_icon_check);
            imageState.setVisibility(View.VISIBLE);
            textImport.setVisibility(View.GONE);
        }else if (FAIL.equals(item.getStatus())){
            textImport.setAlpha(1f);
            textImport.setText("导入失败");
            textTime.setVisibility(View.GONE);
            imageState.setVisibility(View.VISIBLE);
            textImport.setVisibility(View.GONE);
            imageState.setImageResource(R.drawable.common_icon_info_error);
        }else {
            textImport.setAlpha(1f);
            textImport.setText("导入");
            textTime.setVisibility(View.GONE);
            imageState.setVisibility(View.GONE);
            textImport.setVisibility(View.VISIBLE);
            textImport.setTextColor(mContext.getResources().getColor(R.color.qc_theme_operation_color));;
        }

        textAppName.setText(item.getAppletName());
        // The import label is hidden in the done and failed states, so taps can only come from
        // rows showing it.
        helper.addOnClickListener(R.id.tv_import);

    }

}
