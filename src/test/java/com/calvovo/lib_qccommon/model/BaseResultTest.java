/*
 * Parses server envelopes with the app's shared Gson into BaseResult and checks the success and
 * non-empty flags. It then checks isModify on a loan bill, a credit card and a birthday against
 * their own clones, with and without a remark.
 */
package com.calvovo.lib_qccommon.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calvovo.library.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

/**
 * Runs with the platform Application rather than QcCommonTestApp.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseResultTest {

    /**
     * The TypeToken carries the full generic type. Gson therefore builds data as the declared List
     * or Map, and each call site's anonymous subclass captures that type.
     */
    private static <T> BaseResult<T> parse(String json, TypeToken<BaseResult<T>> type) {
        return GsonUtils.getInstance().fromJson(json, type.getType());
    }

    /** The envelope rules the callers rest on: success is code "200"; an empty list or map counts as no result. */
    @Test
    public void successAndEmptinessFollowTheServersEnvelope() {
        BaseResult<List<String>> rows = parse("{\"code\":\"200\",\"msg\":\"ok\",\"data\":[\"a\"]}",
                new TypeToken<BaseResult<List<String>>>() { });
        assertTrue(rows.isSuccessful());
        assertTrue(rows.isResultNoEmpty());
        assertEquals("a", rows.getData().get(0));

        // Data is present but an empty map, so the envelope succeeds yet does not count as a
        // result.
        BaseResult<Map<String, Object>> empty = parse("{\"code\":\"200\",\"data\":{}}",
                new TypeToken<BaseResult<Map<String, Object>>>() { });
        assertTrue(empty.isSuccessful());
        assertFalse(empty.isResultNoEmpty());

        // Has no data field at all. Code 401 fails, and msg is still read.
        BaseResult<Object> noLogin = parse("{\"code\":\"401\",\"msg\":\"please sign in\"}",
                new TypeToken<BaseResult<Object>>() { });
        assertFalse(noLogin.isSuccessful());
        assertFalse(noLogin.isResultNoEmpty());
        assertEquals("please sign in", noLogin.getMsg());
    }

    /** A bill, card or birthday saved without a remark reads as unchanged against a copy of itself. */
    @Test
    public void aMissingRemarkOnBothSidesIsNoChange() {
        LoanBillData bill = new LoanBillData();
        bill.setLoanName("房贷");
        bill.setRemindTime("09:00");
        // The remark is never set on either side, so two missing remarks must compare equal.
        assertFalse(bill.isModify(bill.clone()));

        CreditCardData card = new CreditCardData();
        card.setAccountName("张三");
        card.setCardNo("6222");
        card.setBankName("招商银行");
        card.setBillDay("5");
        card.setRepaymentDay("25");
        card.setRemindTime("09:00");
        assertFalse(card.isModify(card.clone()));

        Birthday birthday = new Birthday();
        birthday.setNickName("妈妈");
        birthday.setPhone("13800000000");
        birthday.setIsLunar("0");
        birthday.setImg("a.png");
        birthday.setRemindTime("09:00");
        assertFalse(birthday.isModify(birthday.clone()));
        // Only the copy gets a remark, so one missing and one present counts as a change.
        Birthday noted = birthday.clone();
        noted.setRemark("买蛋糕");
        assertTrue(birthday.isModify(noted));
    }
}
