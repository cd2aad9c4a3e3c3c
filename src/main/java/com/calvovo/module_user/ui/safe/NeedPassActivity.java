/*
 * Offers six fixed choices for a minute value kept in the shared SafeCenterBean and highlights the
 * one currently stored. setUpViews binds the six buttons, setUpDatas reads the bean through
 * GestrueUtils and selects the matching button, and setListenner gives each button a handler that
 * writes its own minute value back and closes the screen with RESULT_OK. The pairing of buttons to
 * minutes lives in two places, the click handlers and setUpNeedPassSelected, and both must change
 * together.
 */
package com.calvovo.module_user.ui.safe;

import android.view.View;
import android.widget.TextView;

import com.calvovo.lib_qccommon.model.SafeCenterBean;
import com.calvovo.lib_qccommon.utils.GestrueUtils;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.module_user.R;

public class NeedPassActivity extends BaseTitleActivity {

    /**
     * These fields stay null until setUpViews assigns them, and both setUpDatas and setListenner
     * dereference them.
     */
    private TextView btn0;
    private TextView btn1;
    private TextView btn2;
    private TextView btn3;
    private TextView btn4;
    private TextView btn5;

    @Override
    protected int generateLayout() {
        return R.layout.activity_need_pass;
    }

    @Override
    protected void setUpDatas() {
        mTitle.setText("需要密码");
        SafeCenterBean safeCenterBean = GestrueUtils.getSafeCenterBean();
        setUpNeedPassSelected(safeCenterBean);
    }

    @Override
    protected void setListenner() {
        btn0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is read again at click time rather than kept from setUpDatas, and only
                // its minute is changed before it is saved back.
                SafeCenterBean safeCenterBean = GestrueUtils.getSafeCenterBean();
                safeCenterBean.setMinute(0);
                GestrueUtils.saveSafeCenterList(safeCenterBean);
                // RESULT_OK tells the caller that a new value was saved. Every handler finishes
                // right after saving, so a single tap makes the choice.
                setResult(RESULT_OK);
                context.finish();
            }
        });
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SafeCenterBean safeCenterBean = GestrueUtils.getSafeCenterBean();
                safeCenterBean.setMinute(1);
                GestrueUtils.saveSafeCenterList(safeCenterBean);
                setResult(RESULT_OK);
                context.finish();
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SafeCenterBean safeCenterBean = GestrueUtils.getSafeCenterBean();
                // From here on the button index no longer equals the minutes: btn2 stores 3, btn3
                // stores 5, btn4 stores 10 and btn5 stores 60.
                safeCenterBean.setMinute(3);
                GestrueUtils.saveSafeCenterList(safeCenterBean);
                setResult(RESULT_OK);
                context.finish();
            }
        });
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SafeCenterBean safeCenterBean = GestrueUtils.getSafeCenterBean();
                safeCenterBean.setMinute(5);
                GestrueUtils.saveSafeCenterList(safeCenterBean);
                setResult(RESULT_OK);
                context.finish();
            }
        });
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SafeCenterBean safeCenterBean = GestrueUtils.getSafeCenterBean();
                safeCenterBean.setMinute(10);
                GestrueUtils.saveSafeCenterList(safeCenterBean);
                setResult(RESULT_OK);
                context.finish();
            }
        });
        btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SafeCenterBean safeCenterBean = GestrueUtils.getSafeCenterBean();
                safeCenterBean.setMinute(60);
                GestrueUtils.saveSafeCenterList(safeCenterBean);
                setResult(RESULT_OK);
                context.finish();
            }
        });
    }

    @Override
    protected void setUpViews() {
        btn0 = (TextView) findViewById(R.id.btn_0);
        btn1 = (TextView) findViewById(R.id.btn_1);
        btn2 = (TextView) findViewById(R.id.btn_2);
        btn3 = (TextView) findViewById(R.id.btn_3);
        btn4 = (TextView) findViewById(R.id.btn_4);
        btn5 = (TextView) findViewById(R.id.btn_5);
    }

    /**
     * Marks at most one button as selected by matching the stored minute against the same six
     * values the click handlers write. For example, a stored 5 selects btn3. Any other value, such
     * as 2, matches no case and leaves every button unselected.
     */
    private void setUpNeedPassSelected(SafeCenterBean safeCenterBean) {
        switch (safeCenterBean.getMinute()) {
            case 0:
                btn0.setSelected(true);
                break;
            case 1:
                btn1.setSelected(true);
                break;
            case 3:
                btn2.setSelected(true);
                break;
            case 5:
                btn3.setSelected(true);
                break;
            case 10:
                btn4.setSelected(true);
                break;
            case 60:
                btn5.setSelected(true);
                break;
        }
    }
}
