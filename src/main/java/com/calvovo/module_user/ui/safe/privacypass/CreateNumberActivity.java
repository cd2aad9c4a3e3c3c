/*
 * Lets the user set a six-digit numeric password on a 3-column keypad, first verifying the stored
 * number when started with a MODIFY extra. Key taps edit the text of editTextView, and a
 * TextWatcher mirrors that text's length onto six dot views. The tap handler checks each six-digit
 * entry in one of three ways: against the stored number, against the first entry, or by recording
 * it as the first entry. setStatusText only changes the detail message. A matching second entry is
 * written to the SafeCenterBean through GestrueUtils, replacing any gesture pattern, before the
 * activity finishes with RESULT_OK.
 */
package com.calvovo.module_user.ui.safe.privacypass;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvovo.lib_qccommon.model.SafeCenterBean;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.GestrueUtils;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.module_user.R;

import java.util.ArrayList;
import java.util.List;

public class CreateNumberActivity extends BaseTitleActivity {

    /**
     * These codes are passed to setStatusText.
     */
    private static final int CORRECT = 0;
    //二次确认错误
    private static final int CONFIRMERROR = 1;
    //二次确认正确
    private static final int CONFIRMCORRECT = 2;

    /**
     * Detail shown when the number entered in modify mode does not match the stored one.
     */
    private static final int MODIFYBASEPASSERROR = 3;

    /**
     * Restores the prompt for a new number once the stored one has been matched.
     */
    private static final int DEFAULT = 4;


    private ImageView backButton;
    private TextView gestureTitle;
    private TextView gestureDetail;
    private View viewPoint1;
    private View viewPoint2;
    private View viewPoint3;
    private View viewPoint4;
    private View viewPoint5;
    private View viewPoint6;
    /**
     * Holds viewPoint1 to viewPoint6 in order, filled in setUpViews, so the TextWatcher can colour
     * dot i for the i-th digit.
     */
    private View[] viewPoints = new View[6];
    private RecyclerView rvNum;
    private TextView editTextView;

    /**
     * Null until the first six-digit entry is recorded; once it is non-null, every later entry is
     * treated as the confirmation.
     */
    private String passFirstSetString = null;
    /**
     * Stored number loaded in modify mode and compared against the first complete entry.
     */
    private String setPatternString;
    /**
     * While true, a six-digit entry is checked against setPatternString instead of being recorded.
     */
    private boolean isModifyed = false;

    @Override
    protected int generateLayout() {
        return R.layout.activity_create_number;
    }

    private NumberAdapter numberAdapter;

    @Override
    protected void setUpDatas() {
        // Three columns lay the twelve keys from getListData out in four rows: 1-3, 4-6, 7-9, then
        // blank, 0 and delete.
        rvNum.setLayoutManager(new GridLayoutManager(context,3));
        numberAdapter = new NumberAdapter();
        rvNum.setAdapter(numberAdapter);
        numberAdapter.setNewData(getListData());
        Bundle bundle = getIntent().getExtras();
        // Modify mode needs both the key and the value "MODIFY"; it writes to gestureDetail, so
        // setUpViews must already have bound that view.
        if (bundle != null && bundle.containsKey("MODIFY") && "MODIFY".equals(bundle.getString("MODIFY"))) {
            isModifyed = true;
            setPatternString = GestrueUtils.getSafeCenterBean().getNumPassString();
            gestureDetail.setText(getResources().getString(R.string.modify_gesture_pass));
        }
    }

    @Override
    protected void setListenner() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.finish();
            }
        });
        editTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Dots with an index below the text length get the filled background and the rest
                // the empty one. For "123", dots 0-2 are filled and 3-5 empty. This runs on every
                // setText, including clears, so the dots return to empty whenever the text is
                // reset.
                String string = editable.toString();
                for (int index = 0; index <= 5; index++) {
                     if (index < string.length()){
                         viewPoints[index].setBackgroundResource(R.drawable.bg_round_180_ff2899fb);
                     }else {
                         viewPoints[index].setBackgroundResource(R.drawable.bg_round_180_ffc7c7cc);
                     }


                }
            }
        });
        numberAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NumberBean bean = (NumberBean) numberAdapter.getItem(position);
                // Delete removes the last digit and does nothing on empty text.
                if (bean.isDelete()){
                    if (editTextView.getText().toString().length() == 0){
                        return;
                    }else{
                        String oldString =  editTextView.getText().toString();
                        if (oldString.length() == 1){
                            editTextView.setText("");
                        }else{
                            editTextView.setText(oldString.substring(0,oldString.length()-1));
                        }
                    }
                }else if (bean.isEmpty()){
                    // The blank key in the bottom-left row has no action.
                    return;
                }else {
                    // The digit is appended first and the new length checked after; an entry is
                    // only judged at exactly six digits, so shorter input just waits for more
                    // taps.
                    editTextView.setText(editTextView.getText().toString() + bean.getNum());
                    if (editTextView.getText().toString().length() == 6 && passFirstSetString == null) {
                        //第一次输入
                        if (isModifyed) {
                            if (setPatternString != null) {
                                // A match leaves modify mode and clears the text, so the next six
                                // digits become the first entry of the new number. A mismatch
                                // clears the text and stays in modify mode.
                                if (editTextView.getText().toString().equals(setPatternString)) {
                                    isModifyed = false;
                                    editTextView.setText("");
                                    setStatusText(DEFAULT);
                                } else {
                                    setStatusText(MODIFYBASEPASSERROR);
                                    editTextView.setText("");
                                }
                            }
                            // Returning keeps the verifying entry from being recorded as the first
                            // entry.
                            return;
                        } else {
                            setStatusText(CORRECT);
                            // Read before the text is cleared on the next line, which is why the
                            // order matters.
                            passFirstSetString = editTextView.getText().toString();
                            editTextView.setText("");
                        }
                    }else if (passFirstSetString != null){
                        if (editTextView.getText().toString().length() == 6
                                && (passFirstSetString.equals(editTextView.getText().toString()))){
                        //二次确认相同设置成功
                            setStatusText(CONFIRMCORRECT);
                            // Saving a numeric password clears the gesture pattern, sets type 2
                            // and turns the gesture lock off. The new number starts with no wrong
                            // tries.
                            SafeCenterBean safeCenterBean = GestrueUtils.getSafeCenterBean();
                            safeCenterBean.setNumPassString(passFirstSetString);
                            safeCenterBean.setPasswordType(2);
                            safeCenterBean.setGesturePassLock(false);
                            safeCenterBean.setmChosenPattern(null);
                            GestrueUtils.saveSafeCenterList(safeCenterBean);
                            UserInfoPref.getInstance().putNumberPassErrorCount(0);
                            // RESULT_OK tells the caller a new number was saved.
                            setResult(RESULT_OK);
                            context.finish();
                        }else if (editTextView.getText().toString().length() == 6
                                && (!passFirstSetString.equals(editTextView.getText().toString()))){
                            // The first entry is kept, so only the confirmation has to be typed
                            // again.
                            setStatusText(CONFIRMERROR);
                            editTextView.setText("");
                        }
                    }

                }
            }
        });
    }

    @Override
    protected void setUpViews() {
        backButton = (ImageView) findViewById(R.id.back_button);
        gestureTitle = (TextView) findViewById(R.id.gesture_title);
        gestureDetail = (TextView) findViewById(R.id.gesture_detail);
        viewPoint1 = findViewById(R.id.view_point1);
        viewPoint2 = findViewById(R.id.view_point2);
        viewPoint3 = findViewById(R.id.view_point3);
        viewPoint4 = findViewById(R.id.view_point4);
        viewPoint5 = findViewById(R.id.view_point5);
        viewPoint6 = findViewById(R.id.view_point6);
        editTextView = findViewById(R.id.edit_text_view);
        rvNum = (RecyclerView) findViewById(R.id.rv_num);
        editTextView.setCursorVisible(false);
        viewPoints[0] = viewPoint1;
        viewPoints[1] = viewPoint2;
        viewPoints[2] = viewPoint3;
        viewPoints[3] = viewPoint4;
        viewPoints[4] = viewPoint5;
        viewPoints[5] = viewPoint6;
    }

    /**
     * Builds the twelve keypad cells. Positions 0-8 carry 1-9, position 9 is blank, position 10
     * carries 0 and position 11 is delete. Because num is set to i+1 before the overrides, the
     * blank and delete cells still carry 10 and 12. The tap handler checks isDelete and isEmpty
     * before it reads num, so those values are never appended.
     */
    private List<NumberBean> getListData() {
        List<NumberBean> list = new ArrayList<>();
        for (int i=0;i<12;i++){
            NumberBean bean = new NumberBean();
            bean.setNum(i+1);
            if (i == 9){
                bean.setEmpty(true);
            }else if (i == 10){
                bean.setNum(0);
            }else if (i == 11){
                bean.setDelete(true);
            }
            list.add(bean);
        }
        return list;
    }


    /**
     * 根据当前密码输入的状态更新界面
     *
     */
    private void setStatusText(int status) {
        // Only the detail text changes here; dots, input clearing and saving are handled by the
        // caller, and an unknown code leaves the text as it was.
        switch (status) {
            case CORRECT:
                //第一次输入正确
                gestureDetail.setText("请再次输入新密码");
                break;
            case CONFIRMERROR:
                //二次确认时输入错误
                gestureDetail.setText("两次数字密码不同，请重新输入");
                break;
            case CONFIRMCORRECT:
                //输入正确，要保存密码，并且退出当前的Activity
                gestureDetail.setText("设置成功");
                break;
            case MODIFYBASEPASSERROR:
                gestureDetail.setText("密码输入错误,请重新输入");
                break;
            case DEFAULT:
                gestureDetail.setText("设置新的数字密码");
                break;
        }
    }
}
