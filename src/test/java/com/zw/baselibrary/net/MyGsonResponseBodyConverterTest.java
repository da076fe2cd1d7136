/*
 * Checks how MyGsonResponseBodyConverter turns server replies into results or exceptions: a
 * successful BaseResult envelope, a failed one, a bare text reply and a body that is not JSON.
 * Each test goes through convert, which builds a converter from the shared Gson instance and the
 * adapter Gson gives for the wanted type, then feeds it the body as an application/json
 * ResponseBody. The tests run under Robolectric with a plain Application.
 */
package com.zw.baselibrary.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.zw.baselibrary.base.BaseResult;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MyGsonResponseBodyConverterTest {

    private final Gson gson = new Gson();

    /**
     * The type arrives as an anonymous TypeToken subclass, so parameters such as List<String>
     * survive erasure and Gson hands back the matching adapter.
     */
    private <T> T convert(TypeToken<T> type, String body) throws Exception {
        MyGsonResponseBodyConverter<T> converter =
                new MyGsonResponseBodyConverter<>(gson, gson.getAdapter(type));
        return converter.convert(ResponseBody.create(MediaType.parse("application/json"), body));
    }

    @Test
    public void successfulEnvelopeIsReadIntoItsDataType() throws Exception {
        BaseResult<List<String>> result = convert(new TypeToken<BaseResult<List<String>>>() {},
                "{\"is_success\":true,\"status_code\":200,\"msg\":\"ok\",\"data\":[\"a\",\"b\"]}");
        assertEquals(200, result.getStatus_code());
        assertEquals("b", result.getData().get(1));
    }

    @Test
    public void failedEnvelopeBecomesApiExceptionWithCodeMessageAndData() throws Exception {
        try {
            convert(new TypeToken<BaseResult<Object>>() {},
                    "{\"is_success\":false,\"status_code\":303,\"msg\":\"请重新登录\",\"data\":{\"k\":1}}");
            // Reached only if conversion returns normally; a failed envelope must throw
            // ApiException instead.
            fail();
        } catch (ApiException e) {
            assertEquals(303, e.getErrorCode());
            assertEquals("请重新登录", e.getMessage());
            assertFalse(e.isSuccess());
            // Gson reads the untyped data object into a map holding a double, so 1 comes back as
            // 1.0 once written into the exception's data string.
            assertEquals("{\"k\":1.0}", e.getData());
        }
    }

    @Test
    public void pingReplyPassesThroughAsText() throws Exception {
        assertEquals("SUCCESS", convert(new TypeToken<String>() {}, "SUCCESS"));
    }

    @Test(expected = JsonParseException.class)
    public void malformedBodyBecomesJsonParseException() throws Exception {
        convert(new TypeToken<BaseResult<Object>>() {}, "<html>oops</html>");
    }
}
