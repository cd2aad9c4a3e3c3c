/*
 * Checks a six-digit number password typed on an on-screen keypad against the stored number
 * password. setUpViews binds the views and fills viewPoints, setUpDatas loads the stored string
 * and fills a 3-column keypad, and setListenner wires the keypad to the hidden text view. That
 * text view's TextWatcher repaints the six dots on every change. A correct sixth digit finishes
 * with RESULT_OK, and so does a RESULT_OK from CreateNumberActivity after the forgot-password
 * dialog succeeds. setListenner uses numberAdapter, so it relies on setUpDatas having run first.
 */
package com.calvovo.module_user.ui.safe.privacypass;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvovo.lib_qccommon.utils.GestrueUtils;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.module_user.R;
import com.calvovo.module_user.widght.ForgetPassDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 验证数字密码
 */
public class NumberIdentifyActivity extends BaseTitleActivity {


    private ImageView backButton;
    private TextView gestureDetail;
    private View viewPoint1;
    private View viewPoint2;
    private View viewPoint3;
    private View viewPoint4;
    private View viewPoint5;
    private View viewPoint6;
    private TextView editTextView;
    private RecyclerView rvNum;

    private NumberAdapter numberAdapter;
    /**
     * The six dot indicators in input order; dot i is drawn filled when the input has more than i
     * characters.
     */
    private View[] viewPoints = new View[6];
    /**
     * Stored number password that the full six-digit input must equal; empty until setUpDatas
     * reads it.
     */
    private String setPatternString = "";
    private TextView tv_forgetPass;

    @Override
    protected int generateLayout() {
        return R.layout.activity_number_login;
    }

    @Override
    protected void setUpViews() {
        backButton = findViewById(R.id.back_button);
        gestureDetail = findViewById(R.id.gesture_detail);
        viewPoint1 = findViewById(R.id.view_point1);
        viewPoint2 = findViewById(R.id.view_point2);
        viewPoint3 = findViewById(R.id.view_point3);
        viewPoint4 = findViewById(R.id.view_point4);
        viewPoint5 = findViewById(R.id.view_point5);
        viewPoint6 = findViewById(R.id.view_point6);
        editTextView = findViewById(R.id.edit_text_view);
        rvNum = findViewById(R.id.rv_num);
        viewPoints[0] = viewPoint1;
        viewPoints[1] = viewPoint2;
        viewPoints[2] = viewPoint3;
        viewPoints[3] = viewPoint4;
        viewPoints[4] = viewPoint5;
        viewPoints[5] = viewPoint6;
        tv_forgetPass = findViewById(R.id.tv_forgetPass);
    }

    @Override
    protected void setUpDatas() {
        backButton.setVisibility(View.GONE);
        setPatternString = GestrueUtils.getSafeCenterBean().getNumPassString();


        //半透明
        Window localWindow = getWindow();
        WindowManager.LayoutParams params = localWindow.getAttributes();
        params.alpha = 0.95f;
        localWindow.setAttributes(params);
        // The 3-column grid lays the 12 cells from getListData out as four rows of three.
        rvNum.setLayoutManager(new GridLayoutManager(context, 3));
        numberAdapter = new NumberAdapter();
        rvNum.setAdapter(numberAdapter);
        numberAdapter.setNewData(getListData());
    }

    @Override
    protected void setListenner() {

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.finish();
            }
        });

        editTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String strings = s.toString();
                // All six dots are repainted on every change, so deleting a digit turns its dot
                // back to grey. For example, input "12" fills dots 0 and 1 and greys dots 2 to 5.
                for (int i = 0; i <= 5; i++) {
                    if (i < strings.length()) {
                        viewPoints[i].setBackgroundResource(R.drawable.bg_round_180_ff2899fb);
                    } else {
                        viewPoints[i].setBackgroundResource(R.drawable.bg_round_180_ffc7c7cc);
                    }
                }
            }
        });

        numberAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                NumberBean numberBean = (NumberBean) numberAdapter.getItem(position);
                if (numberBean.isDelete()) {//删除
                    // Delete on empty input does nothing.
                    if (editTextView.getText().toString().length() == 0) {
                        return;
                    }
                    String string = editTextView.getText().toString();
                    if (string.length() == 1) {
                        editTextView.setText("");
                    } else {
                        // Drops only the last digit, for example "123" becomes "12".
                        editTextView.setText(string.substring(0, string.length() - 1));
                    }
                } else {
                    // The blank cell is ignored, so tapping it neither adds a digit nor triggers
                    // the check.
                    if (!numberBean.isEmpty()) {
                        // setText runs the TextWatcher at once, so the dots are already updated
                        // before the length check below.
                        editTextView.setText(editTextView.getText().toString() + numberBean.getNum());
                        // The check runs only when the sixth digit arrives. A match returns RESULT_OK
                        // and closes the screen. A mismatch shows the red error and
                        // clears the input, so a new attempt starts from zero digits.
                        if (editTextView.getText().toString().length() == 6 && setPatternString.equals(editTextView.getText().toString())) {
                            gestureDetail.setText("密码正确");
                            setResult(RESULT_OK);
                            context.finish();
                        } else if (editTextView.getText().toString().length() == 6 && !setPatternString.equals(editTextView.getText().toString())) {
                            // The red colour is not reset afterwards, so it stays for later
                            // attempts.
                            gestureDetail.setTextColor(getResources().getColor(R.color.red_color));
                            gestureDetail.setText("数字密码错误,请重新输入");
                            editTextView.setText("");
                        }
                    }

                }
            }
        });

        tv_forgetPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                forgetPass();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored. Request code 1 is the CreateNumberActivity
        // started in forgetPass, so setting a new number password counts as passing this check.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1: {
                setResult(RESULT_OK);
                context.finish();
                break;
            }
        }
    }

    private void forgetPass() {
        // A new dialog is created on every tap. Its listener decides between resetting the
        // password and just closing.
        ForgetPassDialog forgetPassDialog = new ForgetPassDialog(context);
        forgetPassDialog.show();
        forgetPassDialog.setOnPassIdentifySuccessListener(new ForgetPassDialog.OnPassIdentifySuccessListener() {
            @Override
            public void onPassSuccess() {
                forgetPassDialog.dismiss();
                // Request code 1 must match the case in onActivityResult that finishes this
                // screen.
                startActivityNeedResult(CreateNumberActivity.class, null, 1);
            }

            @Override
            public void onPassOncancel() {
                forgetPassDialog.dismiss();
            }
        });

    }


    /**
     * Builds the 12 keypad cells. Indexes 0 to 8 carry digits 1 to 9, and index 9 is a blank cell
     * whose leftover num of 10 is never read. Index 10 is reset to digit 0, and index 11 is the
     * delete key. This gives the rows 1 2 3 / 4 5 6 / 7 8 9 / blank 0 delete.
     */
    private List<NumberBean> getListData() {
        List<NumberBean> dataList = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            NumberBean numberBean = new NumberBean();
            numberBean.setNum(i + 1);
            if (i == 9) {
                numberBean.setEmpty(true);
            } else if (i == 10) {
                numberBean.setNum(0);
            } else if (i == 11) {
                numberBean.setDelete(true);
            }
            dataList.add(numberBean);
        }
        return dataList;
    }
}
