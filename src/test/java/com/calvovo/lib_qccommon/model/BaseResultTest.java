/*
 * Parses server envelopes into BaseResult with the app's shared Gson and checks isSuccessful,
 * isResultNoEmpty and the message for a list result, an empty map and an error code with no data.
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

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseResultTest {

    /**
     * The TypeToken keeps the full generic type, so Gson builds data as List<String> or Map rather
     * than an untyped structure. The anonymous subclasses at each call site capture that type.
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

        // Code "200" with an empty map counts as successful but not as a non-empty result.
        BaseResult<Map<String, Object>> empty = parse("{\"code\":\"200\",\"data\":{}}",
                new TypeToken<BaseResult<Map<String, Object>>>() { });
        assertTrue(empty.isSuccessful());
        assertFalse(empty.isResultNoEmpty());

        // With no data field, data stays unset. isResultNoEmpty is false, as it is for the empty
        // map.
        BaseResult<Object> noLogin = parse("{\"code\":\"401\",\"msg\":\"please sign in\"}",
                new TypeToken<BaseResult<Object>>() { });
        assertFalse(noLogin.isSuccessful());
        assertFalse(noLogin.isResultNoEmpty());
        assertEquals("please sign in", noLogin.getMsg());
    }
}
