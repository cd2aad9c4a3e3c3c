/*
 * Implements an on-screen amount keypad that builds a text expression of one or two amounts joined
 * by a plus or minus, keeps it formatted with thousands commas, and evaluates it on finish. Each
 * click in onClick is mapped to a key string and passed with the current text to buildInput, whose
 * returned text replaces interimContent before the KeyboardEventListener receives the key, the
 * text and the isFinish flag. Digits go through checkInputOrNot for length limits, and operators
 * and finish go through calculateBigDecimal; most results are reformatted by numAddComma. show()
 * arms a one-time reset on the next key, and finish also stores the raw result in equResult and
 * fires FinishCallBack.
 */
package com.calvovo.lib_qccommon.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.utils.LoginUtils;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.library.utils.LogUtil;
import com.calvovo.library.utils.RegularUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.regex.Pattern;

/**
 * Inflates its own key layout and acts as the single click listener for every key, so all input
 * state lives in the fields below.
 */
public class BillInputKeyboardNew extends FrameLayout implements View.OnClickListener{


    private RelativeLayout rl_reset;
    private TextView tvAddition;
    private TextView tvSubtraction;
    private TextView tvDecimal;
    private TextView tvFinish;
    private TextView num0, num1, num2, num3, num4, num5, num6, num7, num8, num9;
    private ImageView imvDelete;
    /**
     * Key string of the last click, one of the state_ constants; it is "-1" before any key and
     * again after resetAll.
     */
    private String press_state = "-1";
    /**
     * Placeholder for an empty amount; clearInput falls back to it, and checkInputOrNot replaces
     * it with a key that cannot be appended, so typing 5 on "0.00" gives "5".
     */
    private String defalut_content = "0.00";
    /**
     * Key strings handed to buildInput and to KeyboardEventListener.onCallback; digits, operators
     * and the decimal point use the character they insert.
     */
    public static final String state_reset = "reset";
    public static final String state_addition = "+";
    public static final String state_subtraction = "-";
    public static final String state_decimal = ".";
    public static final String state_finish = "finish";
    public static final String state_num_0 = "0";
    public static final String state_num_1 = "1";
    public static final String state_num_2 = "2";
    public static final String state_num_3 = "3";
    public static final String state_num_4 = "4";
    public static final String state_num_5 = "5";
    public static final String state_num_6 = "6";
    public static final String state_num_7 = "7";
    public static final String state_num_8 = "8";
    public static final String state_num_9 = "9";
    public static final String state_delete = "delate";

    /**
     * Set true only by the finish branch of buildInput and false by every other key branch; it is
     * reported to the listener on each click.
     */
    private boolean isFinish = true;//是否按完成
    /**
     * Current expression as displayed, with thousands commas, e.g. "1,234.5+20"; buildInput strips
     * the commas before working on it.
     */
    private String interimContent = "0.00";
    /**
     * Amount from the last finish, kept without commas and with its sign; getEquResult reports its
     * magnitude.
     */
    private String equResult = "0.00";
    private boolean isEquelState = false;
    /**
     * Upper bound applied to sums in calculateBigDecimal; differences are not capped.
     */
    private BigDecimal maxValue = BigDecimal.valueOf(99999999.99);
    private KeyboardEventListener listener;
    private FinishCallBack finishCallBack;

    /*是否第一次开始出现*/
    private boolean isFirstShow;
    private OnCloseClickListener onCloseClickListener;
    private View parentLl;
    private View mQcLlTitle;
    private TextView mQcTvTitle;

    public BillInputKeyboardNew(Context context) {
        this(context,null);
    }

    public BillInputKeyboardNew(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * The views must be looked up before setListener, which dereferences every key field.
     */
    public BillInputKeyboardNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initalizeRes();
        setListener();
    }

    private void initalizeRes(){
        // Attaches the layout as children of this FrameLayout, so the findViewById calls below
        // search it.
        inflate(getContext(),R.layout.layout_bill_input_keyboard_2,this);
        parentLl = findViewById(R.id.bill_keyboard_parent_ll);
        rl_reset = findViewById(R.id.rl_reset);
        tvAddition = findViewById(R.id.tv_addition);
        tvSubtraction = findViewById(R.id.tv_subtraction);
        tvDecimal = findViewById(R.id.tv_decimal);
        tvFinish = findViewById(R.id.tv_finish);
        num0 = findViewById(R.id.tv_num_0);
        num1 = findViewById(R.id.tv_num_1);
        num2 = findViewById(R.id.tv_num_2);
        num3 = findViewById(R.id.tv_num_3);
        num4 = findViewById(R.id.tv_num_4);
        num5 = findViewById(R.id.tv_num_5);
        num6 = findViewById(R.id.tv_num_6);
        num7 = findViewById(R.id.tv_num_7);
        num8 = findViewById(R.id.tv_num_8);
        num9 = findViewById(R.id.tv_num_9);
        imvDelete = findViewById(R.id.imv_delete);
        mQcLlTitle = findViewById(R.id.qc_ll_title);
        mQcTvTitle = findViewById(R.id.qc_tv_title);
    }

    /**
     * 设置初始值
     */
    public void setInterimContent(String interimContent) {
        // BigDecimal.valueOf goes through Double.toString, so "12" is stored as "12.0"; no commas
        // are added here.
        this.interimContent = BigDecimal.valueOf(StringUtils.parseDouble(interimContent)).toPlainString();
    }

    /**
     * 设置初始值
     */
    public void setInterimContentView(String interimContent) {
        // Delegates to setInterimContent; no view is updated by this call.
        setInterimContent(interimContent);
    }
    /**
     * 获取输入框暂存的值
     */
    public String getInterimContent() {
        return interimContent;
    }

    public String getEquResult() {
        // Stays 0 when equResult cannot be parsed, giving "0.0"; otherwise the magnitude comes
        // back as a double string, e.g. "-3.50" gives "3.5".
        double d = 0;
        try {
            d = Double.parseDouble(equResult);
            //返回绝对值
            d = Math.abs(d);
        }catch (Exception e){
            e.printStackTrace();
        }
        return String.valueOf(d);
    }

    /**
     * 获取最终结果
     */
    public String getFinalResult() {
        // A complete expression such as "1,200+30.5" is evaluated to "1230.50" and then passed
        // through numAddComma.
        String result = interimContent.replaceAll(",","");
        if (Pattern.matches("^[-]?[0-9,]+[.]?\\d{0,2}[+-][0-9,]+[.]?\\d{0,2}$",result)){
            result = numAddComma(calculateBigDecimal(result));
        }else{
            try {
                // A single amount comes back from Double.toString without commas, e.g. "1,234"
                // gives "1234.0".
                result = String.valueOf(Double.parseDouble(result));
            }catch (Exception e){
                e.printStackTrace();
                // Parsing fails on a trailing operator, and the text before it is kept: "12+"
                // gives "12", "-12-" gives "-12".
                if (result.contains("+")){
                    result = result.substring(0,result.indexOf("+"));
                    if (result.indexOf("-") > 0){
                        result = result.substring(0,result.indexOf("-"));
                    }
                }else if (result.contains("-")) {
                    result = result.substring(0,result.lastIndexOf("-"));
                    if (result.contains("+")){
                        result = result.substring(0,result.indexOf("+"));
                    }
                }
            }
        }
        return result;
    }

    /**
     * 设置监听
     */
    private void setListener(){
        rl_reset.setOnClickListener(this);
        tvAddition.setOnClickListener(this);
        tvSubtraction.setOnClickListener(this);
        tvDecimal.setOnClickListener(this);
        tvFinish.setOnClickListener(this);
        imvDelete.setOnClickListener(this);
        num0.setOnClickListener(this);
        num1.setOnClickListener(this);
        num2.setOnClickListener(this);
        num3.setOnClickListener(this);
        num4.setOnClickListener(this);
        num5.setOnClickListener(this);
        num6.setOnClickListener(this);
        num7.setOnClickListener(this);
        num8.setOnClickListener(this);
        num9.setOnClickListener(this);

        findViewById(R.id.qc_img_close).setOnClickListener(this);
        // Passing null still makes the container clickable, so taps in gaps between keys are
        // consumed instead of reaching views behind the keyboard.
        parentLl.setOnClickListener(null);
    }

    @Override
    public void onClick(View v) {
        // When LoginUtils.isLogin reports false, the click is dropped with no feedback and no
        // state change.
        if(!LoginUtils.isLogin(getContext()))return;
        v.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        int i = v.getId();
        // The first key after show() clears the preset value, except "+" or "-", which continue
        // the calculation from it, and the close button.
        if (isFirstShow) {
            if (i != R.id.tv_addition && i != R.id.tv_subtraction && i != R.id.qc_img_close)
                resetAll();
        }
        // Cleared on every key, so only the first key after show() can trigger the reset.
        isFirstShow = false;

        if (i == R.id.rl_reset) {
            press_state = state_reset;
        } else if (i == R.id.tv_addition) {
            press_state = state_addition;

        } else if (i == R.id.tv_subtraction) {
            press_state = state_subtraction;

        } else if (i == R.id.tv_decimal) {
            press_state = state_decimal;

        } else if (i == R.id.tv_finish) {
            press_state = state_finish;

        } else if (i == R.id.tv_num_0) {
            press_state = state_num_0;

        } else if (i == R.id.tv_num_1) {
            press_state = state_num_1;

        } else if (i == R.id.tv_num_2) {
            press_state = state_num_2;

        } else if (i == R.id.tv_num_3) {
            press_state = state_num_3;

        } else if (i == R.id.tv_num_4) {
            press_state = state_num_4;

        } else if (i == R.id.tv_num_5) {
            press_state = state_num_5;

        } else if (i == R.id.tv_num_6) {
            press_state = state_num_6;

        } else if (i == R.id.tv_num_7) {
            press_state = state_num_7;

        } else if (i == R.id.tv_num_8) {
            press_state = state_num_8;

        } else if (i == R.id.tv_num_9) {
            press_state = state_num_9;

        } else if (i == R.id.imv_delete) {
            press_state = state_delete;

        }else if (i == R.id.qc_img_close){
            if (onCloseClickListener != null) {
                onCloseClickListener.onCloseClick(v);
            }
            return;
        }

        // The close button returns above and does not reach this call.
        interimContent = buildInput(interimContent,press_state);

        // For the reset key the listener is called twice, here and inside buildInput, both times
        // with key "-1" because resetAll has overwritten press_state, and with content "0.00".
        if (listener != null) {
            listener.onCallback(press_state, interimContent,isFinish);
        }
    }

    /**
     * 重置到初始状态
     */
    public void resetAll(){
        press_state = "-1";
        defalut_content = "0.00";
        interimContent = "0.00";
        equResult = "0.00";
        isEquelState = false;
    }

    /**
     * Removes the last character of comma-free text, e.g. "12.5" becomes "12." and "5" becomes the
     * placeholder; the placeholder is returned unchanged, so deleting on "0.00" does nothing. A
     * comma left at the end is also dropped.
     */
    private String clearInput(String input) {
        String result = "";
        if (TextUtils.isEmpty(input)) {
            result = defalut_content;
        } else {
            if (defalut_content.equals(input)) {
                result = defalut_content;
            } else {
                result = input.substring(0, input.length() - 1);
                if (TextUtils.isEmpty(result)) {
                    result = defalut_content;
                }
            }
        }
        if(result.length() > 0 ){
            if(result.endsWith(",")){
                result = result.substring(0,result.length() - 1);
            }
        }
        return result;
    }

    /**
     * 构建输入数据
     * @param interimInput 输入框中的值
     * @param click 键盘点击的值
     */
    private String buildInput(String interimInput,String click) {
        // Each branch works on comma-free text, and most add the commas back through numAddComma.
        String result = interimInput.replaceAll(",","");
        if (TextUtils.isEmpty(click)) {
            return result;
        }
        if (state_addition.equals(click) || state_subtraction.equals(click)) {
            // The test runs on interimContent, which may hold commas, hence the comma in the digit
            // classes. A full expression is evaluated first and the new operator chained on, so
            // "12+3" then "-" gives "15.00-"; the finish check inside is never true because click
            // is an operator here.
            if (isEquelState = Pattern.matches("^[-]?[0-9,]+[.]?\\d{0,2}[+-][0-9,]+[.]?\\d{0,2}$",interimContent)) {
                result = calculateBigDecimal(result) + (state_finish.equals(click) ? "" : click);
            } else {
                if (!TextUtils.isEmpty(result)) {
                    // A trailing operator is swapped for the new one, so "12+" then "-" gives
                    // "12-"; lastIndexOf keeps the leading minus of "-12-". Otherwise the operator
                    // is appended.
                    if ("+".equals(String.valueOf(result.charAt(result.length() - 1)))) {
                        result = result.substring(0, result.indexOf("+")) + click;
                    } else if ("-".equals(String.valueOf(result.charAt(result.length() - 1)))) {
                        result = result.substring(0, result.lastIndexOf("-")) + click;
                    } else {
                        result += click;
                    }
                }
            }
            result = numAddComma(result);
            isFinish = false;
        }else if (state_finish.equals(click)) {
            // With a full expression, equResult gets the comma-free result, e.g. "10-12.5" gives
            // "-2.50", and the display gets the comma form.
            if (isEquelState = Pattern.matches("^[-]?[0-9,]+[.]?\\d{0,2}[+-][0-9,]+[.]?\\d{0,2}$",interimContent)) {
                String calculateResult = calculateBigDecimal(result);
                equResult = calculateResult;
                isFinish = true;
                result = numAddComma(calculateResult);
            }else{
                isFinish = true;
                try {
                    // A single amount is stored as a double string, so "12." becomes "12.0".
                    equResult = String.valueOf(Double.parseDouble(result));
                }catch (Exception e){
                    e.printStackTrace();
                    // A trailing operator makes parsing fail, and equResult becomes the amount
                    // before it: "12+" stores "12".
                    if (result.contains("+")){
                        equResult = result.substring(0,result.indexOf("+"));
                        if (result.indexOf("-") > 0){
                            equResult = result.substring(0,result.indexOf("-"));
                        }
                    }else if (result.contains("-")) {
                        equResult = result.substring(0,result.lastIndexOf("-"));
                        if (result.contains("+")){
                            equResult = result.substring(0,result.indexOf("+"));
                        }
                    }
                }
            }
            // Runs on every finish, before onClick notifies the KeyboardEventListener, and also
            // when doFinish is called.
            if (finishCallBack != null){
                finishCallBack.finishCallback();
            }
        }else if(state_delete.equals(click)){
            isFinish = false;
            // Delete may remove an operator: "12+" becomes "12".
            result = numAddComma(clearInput(result));
        }else if(state_reset.equals(click)){
            isFinish = false;
            resetAll();
            result = defalut_content;
            if (listener != null) {
                listener.onCallback(press_state, interimContent,false);
            }
        }else {
            isFinish = false;
            //数字及小数点
            if (result.endsWith(".") && state_decimal.equals(click)) {
            }else{
                // The operator found decides how the second operand is checked; a negative single
                // result such as "-2.00" also takes the "-" path.
                if(result.contains("+")){
                    result = checkInputOrNot(result,click,"\\+");
                }else if(result.contains("-")){
                    result = checkInputOrNot(result,click,"-");
                }else{
                    // A lone "0" does not accept a second zero.
                    if("0".equals(result) && "0".equals(click)){
                        //do nothing
                    }else{
                        result = checkInputOrNot(result,click,null);
                    }
                }
            }

            result = numAddComma(result);
        }

        return result;
    }

    /**
     * Runs the finish step on the current text as if the finish key were pressed, storing
     * equResult and firing FinishCallBack, but without haptics, the login check or a
     * KeyboardEventListener call.
     */
    public void doFinish(){
        press_state = state_finish;
        interimContent = buildInput(interimContent, state_finish);
    }

    /**
     * @Description : 校验数字长度
     * 规则：整数位不超过8位，小数位不超过2位
     */
    private String checkInputOrNot(String original,String click,String regex) {
        // Limits each operand to eight integer digits and two decimals; a key that would break
        // this is dropped and the comma-free text returned.
        original = original.replaceAll(",","");
        if(!TextUtils.isEmpty(regex)){
            // In "-12-3" the leading minus is the sign of the first operand, not the operator.
            String sign = "-".equals(regex) && original.startsWith("-") && original.lastIndexOf("-") > 0 ? "-" : "";
            String[] tempArray = original.substring(sign.length()).split(regex);
            if(tempArray != null) {
                if (tempArray.length == 1) {
                    // Nothing follows the operator yet: "12+" splits to just "12", so the key
                    // starts the second operand.
                    original += click;
                } else if (tempArray.length == 2) {
                    // A second operand ending in ".00", or a lone "0" receiving another "0", takes
                    // no further digit.
                    String tempNum = tempArray[1];
                    if(tempNum.endsWith(".00") || ("0".equals(tempNum) && "0".equals(click)) ) {
                        //do nothing
                    }else{
                        tempNum += click;
                    }
                    // Example: "12+3.4" with 5 gives "12+3.45", while a further 6 fails the
                    // pattern and the text stays "12+3.45". The escaped regex is turned back into
                    // a plain "+" when rebuilding.
                    if (Pattern.matches("^(\\-)?(\\d{1,8})([.]+(\\d{1,2})?)?$",tempNum)) {// 续输
                        original = sign + tempArray[0] + ("\\+".equals(regex) ? "+" : regex) + tempNum;
                    } else if (defalut_content.equals(original)) {
                        original = click;
                    }
                }
            }else{
                original += click;
            }
        }else{
            // Example: "12345678" with 9 fails the eight-digit limit and stays, while "0.00" with
            // 5 fails the two-decimal limit, so the placeholder is replaced by "5".
            String target = original + click;
            boolean tempResult = Pattern.matches("^(\\-)?(\\d{1,8})([.]+(\\d{1,2})?)?$",target);
            if (original.endsWith(".") && ".".equals(click)) {

            } else {
                if (tempResult) {
                    original = target;
                } else if (defalut_content.equals(original)) {
                    original = click;
                }
            }
        }
        return original;
    }

    /**
     * @Description : 输入数字展示千分位逗号
     */
    private String numAddComma(String response) {
        // If BigDecimal rejects a piece, the exception is caught and whatever was built so far,
        // possibly "", is returned.
        String str = "";
        try {
            String result = response.replaceAll(",","");
            if(!result.contains("+") &&  !result.contains("-")){
                if(RegularUtil.isNumeric(result)){
                    str = getNumStringWithDian(result, new BigDecimal(result));
                }
            }else if(result.contains("+")){
                // A trailing "+" leaves a single element after split, handled by the else branch:
                // "1234+" gives "1,234+".
                String [] resultArray = result.split("\\+");
                if(resultArray.length == 2){
                    if(TextUtils.isEmpty(resultArray[0]) == false){
                        BigDecimal currentValue = new BigDecimal("" + resultArray[0]);
                        str = getNumStringWithDian(resultArray[0], currentValue);
                    }
                    str += "+";
                    if(TextUtils.isEmpty(resultArray[1]) == false){
                        BigDecimal currentValue = new BigDecimal("" + resultArray[1]);
                        str += getNumStringWithDian(resultArray[1], currentValue);
                    }
                }else{
                    BigDecimal currentValue = new BigDecimal("" + resultArray[0]);
                    str = getNumStringWithDian(resultArray[0], currentValue);
                    str += "+";
                }
            }else if(result.startsWith("-") && result.lastIndexOf("-") > 0){
                str = "-" + numAddComma(result.substring(1));
            }else if(result.contains("-")){
                // A single negative amount also lands here: "-2345.00" splits into "" and
                // "2345.00", giving "-2,345.00".
                String [] resultArray = result.split("\\-");
                if(resultArray.length == 2){
                    if(TextUtils.isEmpty(resultArray[0]) == false){
                        BigDecimal currentValue = new BigDecimal("" + resultArray[0]);
                        str = getNumStringWithDian(resultArray[0], currentValue);
                    }
                    str += "-";
                    if(TextUtils.isEmpty(resultArray[1]) == false){
                        BigDecimal currentValue = new BigDecimal("" + resultArray[1]);
                        str += getNumStringWithDian(resultArray[1], currentValue);
                    }
                }else{
                    BigDecimal currentValue = new BigDecimal("" + resultArray[0]);
                    str = getNumStringWithDian(resultArray[0], currentValue);
                    str += "-";
                }
            }

            LogUtil.Log.i("BillInputKeyboardHomeWidget","result=" + str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    // 小于1000原样返回，否则按千分位格式化并保留输入的小数位数
    private String getNumStringWithDian(String result, BigDecimal bigDecimal){
        // BigDecimal.compareTo returns only -1, 0 or 1, so this is a plain less-than test.
        // Negative values are always under 1000 and come back as given, so "-1234" as the first
        // operand of "+" gets no commas.
        int compareValue = bigDecimal.compareTo(new BigDecimal(1000));
        if(compareValue == -1){
            return result;
        }else {
            String str = "";
            if(result.contains(".")){
                String [] resultTempArray = result.split("\\.");
                // The count of typed decimals picks the pattern so they are kept: "1234.5" gives
                // "1,234.5", "1234.50" gives "1,234.50", and a trailing dot in "1234." gives
                // "1,234.".
                if(resultTempArray.length == 2 && resultTempArray[1].length() == 1){
                    str = parseNumber("#,###.0", bigDecimal);
                }else if(resultTempArray.length == 2 && resultTempArray[1].length() == 2){
                    str = parseNumber("#,###.00", bigDecimal);
                }else {
                    str = parseNumber("#,###", new BigDecimal(resultTempArray[0]));
                    str += ".";
                }
            }else{
                str = parseNumber("#,###", bigDecimal);
            }
            return str;
        }
    }
    /**
     * @Description : 计算结果
     */
    private String calculateBigDecimal(String result) {
        // Expects comma-free text with one operator between two amounts; anything that does not
        // split into exactly two parts yields "0.00".
        boolean isAdd = result.contains("+");
        BigDecimal total = null;
        if (isAdd){
            String[] fussArray = result.split("\\+");
            if (fussArray.length == 2){
                total = new BigDecimal(fussArray[0]).add(new BigDecimal(fussArray[1]));
                // Sums above the cap are clamped: "99999999+5" gives "99999999.99".
                if (total.compareTo(maxValue) > 0){
                    total = maxValue;
                }
            }
        }else if (result.contains("-")){
            // A leading minus is the first operand's sign, not the operator.
            String[] fussArray = result.split("(?!^)\\-");
            if (fussArray.length == 2){
                // The sign of the first operand is kept: "-12-3" gives "-15.00". Differences have
                // no lower bound.
                total = new BigDecimal(fussArray[0]).subtract(new BigDecimal(fussArray[1]));
            }
        }
        // Rounds half up to two places, so "1+2" gives "3.00".
        return total == null ?  "0.00" : total.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    public void setKeyboardEventListener(KeyboardEventListener listener) {
        this.listener = listener;
    }

    public void setFinishCallback(FinishCallBack finishCallBack) {
        this.finishCallBack = finishCallBack;
    }

    public interface KeyboardEventListener {
        /**
         * Receives the key string, the formatted text, and whether the last step was a finish.
         */
        void onCallback(String pressedKey, String content,boolean isFinish);
    }

    public interface FinishCallBack{
        void finishCallback();
    }

    private String parseNumber(String pattern,BigDecimal bd){
        // Separator symbols come from the default locale, so the grouping and decimal marks may
        // differ from "," and ".".
        DecimalFormat decimalFormat = new DecimalFormat(pattern);
        return decimalFormat.format(bd);
    }

    public void show(){
        // Arms the reset of the preset value on the next key; see onClick.
        isFirstShow = true;
    }

    public void showTitle(boolean flag) {
        // findViewById returns null when the layout lacks the view, hence the check.
        if (mQcLlTitle != null){
            mQcLlTitle.setVisibility(flag ? VISIBLE : GONE);
        }
    }

    public void setTitle(String value) {
        if (mQcTvTitle != null){
            mQcTvTitle.setText(value);
        }
    }

    public void setFinishBtnBgColor(int color){
        if (this.tvFinish != null){
            tvFinish.setBackgroundColor(color);
        }
    }

    public interface OnCloseClickListener {
        void onCloseClick(View view);
    }

    public void setOnCloseClickListener(OnCloseClickListener onCloseClickListener) {
        this.onCloseClickListener = onCloseClickListener;
    }

    public OnCloseClickListener getOnCloseClickListener() {
        return onCloseClickListener;
    }
}
