/*
 * Bottom-sheet dialog whose state is the single jobCode field: select sets it and redraws the
 * three tick icons, and confirm hands that code and jobName's text to the listener. The views
 * exist only after onCreate, which show runs the first time, so setDefaultInfo must be called
 * after show; before that customEt and the icons are null, and onCreate's select("") would clear
 * the choice anyway.
 */
package com.calvovo.module_user.ui.personmessage;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;

import com.calvovo.module_user.R;

/**
 * Bottom sheet for the profile's job: student, office worker or a job of one's own words. The
 * codes are those of PersonMessageActivity's job table; OTHER carries the typed name.
 */
public class JobSelectDialog extends Dialog {
    public static final String STUDENT = "01";
    public static final String WORKER = "02";
    public static final String OTHER = "03";

    private ImageView studentIv, workerIv, customIv;
    private EditText customEt;
    /**
     * The empty string means nothing is picked; confirm then reports ("", "").
     */
    private String jobCode = "";
    private JobSelectFinishListener listener;

    public JobSelectDialog(Context context) {
        // The theme comes from R.style.loadDialog; gravity, width and animation are set in
        // onCreate.
        super(context, R.style.loadDialog);
    }

    public void setOnJobSelectFinishListener(JobSelectFinishListener listener) {
        this.listener = listener;
    }

    /**
     * Marks the current job; under OTHER the custom name is put in the text field.
     */
    public void setDefaultInfo(String code, String customJob) {
        // The custom name goes in only under OTHER with a non-empty name; otherwise the field
        // keeps whatever text it had.
        if (OTHER.equalsIgnoreCase(code) && !TextUtils.isEmpty(customJob)) {
            customEt.setText(customJob);
        }
        // A null code becomes "", which clears all ticks; this also keeps null out of jobName's
        // switch, which would throw on it.
        select(code == null ? "" : code);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_job_select);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Full width and content height, so the sheet spans the bottom edge.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.dialog_anim_style);

        studentIv = findViewById(R.id.job_select_student_iv);
        workerIv = findViewById(R.id.job_select_worker_iv);
        customIv = findViewById(R.id.job_select_custom_iv);
        customEt = findViewById(R.id.job_select_custom_et);
        // Starts with nothing ticked, so setDefaultInfo can then mark the current job.
        select("");

        findViewById(R.id.job_select_student_ll).setOnClickListener(v -> select(STUDENT));
        findViewById(R.id.job_select_worker_ll).setOnClickListener(v -> select(WORKER));
        customIv.setOnClickListener(v -> select(OTHER));
        // Focusing the text field picks OTHER, so typing a job ticks it without a separate tap on
        // the icon.
        customEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                select(OTHER);
            }
        });
        findViewById(R.id.qc_tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.job_select_btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; without one, confirm just closes.
                if (listener != null) {
                    listener.onConfirm(jobCode, jobName());
                }
                dismiss();
            }
        });
    }

    /**
     * Gives fixed strings for student and worker and the trimmed typed text under OTHER, falling
     * back to the generic other label when that text is blank, e.g. "  " gives user_job_other; any
     * other code gives "".
     */
    private String jobName() {
        switch (jobCode) {
            case STUDENT:
                return getContext().getString(R.string.user_job_student);
            case WORKER:
                return getContext().getString(R.string.user_job_worker);
            case OTHER:
                String custom = customEt.getText().toString().trim();
                return TextUtils.isEmpty(custom) ? getContext().getString(R.string.user_job_other) : custom;
            default:
                return "";
        }
    }

    /**
     * Sets jobCode and ticks only the icon matching it by exact equals; any other code, including
     * "", leaves all three unticked.
     */
    private void select(String code) {
        jobCode = code;
        studentIv.setImageResource(STUDENT.equals(code) ? R.drawable.uc_icon_click : R.drawable.uc_icon_unclick);
        workerIv.setImageResource(WORKER.equals(code) ? R.drawable.uc_icon_click : R.drawable.uc_icon_unclick);
        customIv.setImageResource(OTHER.equals(code) ? R.drawable.uc_icon_click : R.drawable.uc_icon_unclick);
    }

    public interface JobSelectFinishListener {
        void onConfirm(String jobCode, String jobName);
    }
}
