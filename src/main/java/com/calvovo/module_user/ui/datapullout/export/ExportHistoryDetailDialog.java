/*
 * Shows a read-only dialog describing one past export: its data type title, the covered date range
 * and the destination email. The static Builder collects an optional title and an
 * ExportHistoryBean. createDialog hands the Builder itself to the dialog, and the views are filled
 * from it only in onCreate, which runs when the dialog is first shown. The close icon and the
 * confirm button both only dismiss the dialog.
 */
package com.calvovo.module_user.ui.datapullout.export;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvovo.lib_qccommon.utils.DateUtils;
import com.calvovo.module_user.R;
import com.calvovo.module_user.bean.ExportHistoryBean;

import org.joda.time.DateTime;

public class ExportHistoryDetailDialog extends Dialog {

    private ImageView ivClose;
    private TextView tvTitle;
    private TextView tvType;
    private TextView tvDate;
    private TextView tvEmail;
    private Button btn_confirm;

    /**
     * The dialog holds the Builder itself rather than copies of its values, so setters called on
     * that Builder after createDialog but before the first show still take effect.
     */
    private Builder builder;

    private ExportHistoryDetailDialog(Context context) {
        super(context, R.style.loadDialog);
    }

    private void setBuilder(Builder builder) {
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_export_history_detail);

        ivClose = (ImageView) findViewById(R.id.imv_close);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvType = (TextView) findViewById(R.id.tv_data_type);
        tvDate = (TextView) findViewById(R.id.tv_date_interval);
        tvEmail = (TextView) findViewById(R.id.tv_email);
        btn_confirm = (Button) findViewById(R.id.btn_confirm);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // An empty or null title leaves the layout's own title text in place.
        if (!TextUtils.isEmpty(builder.title)) {
            tvTitle.setText(builder.title);
        }
        // Without data, the type, date and email fields keep whatever text the layout gives them.
        if (builder.data != null) {
            tvType.setText(builder.data.getTitle());
            // Begin and end times are parsed from a year-month-day-hour-minute form, then printed
            // as yyyy/MM/dd, so the time of day is dropped from the shown range.
            DateTime startDate = DateUtils.transformYYYYMMddHHmm2Date(builder.data.getBegintime());
            DateTime endDate = DateUtils.transformYYYYMMddHHmm2Date(builder.data.getEndtime());
            tvDate.setText(startDate.toString("yyyy/MM/dd") + " - " + endDate.toString("yyyy/MM/dd"));
            tvEmail.setText(builder.data.getEmail());
        }
    }

    public static class Builder {
        private Context context;
        private String title;
        private ExportHistoryBean data;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setData(ExportHistoryBean data) {
            this.data = data;
            return this;
        }

        /**
         * Only builds the dialog and attaches this Builder; the caller still has to call show()
         * for onCreate to run.
         */
        public ExportHistoryDetailDialog createDialog() {
            ExportHistoryDetailDialog dialog = new ExportHistoryDetailDialog(context);
            dialog.setBuilder(this);
            return dialog;
        }
    }
}
