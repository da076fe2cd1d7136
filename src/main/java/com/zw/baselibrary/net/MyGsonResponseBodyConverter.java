/*
 * Retrofit converter that reads the whole body as a string and returns the bare text SUCCESS
 * unchanged; otherwise it checks the server envelope before decoding the real type. The body is
 * first parsed as BaseResult. A failed is_success flag becomes an ApiException carrying the status
 * code, the message and the data re-serialised to JSON, and malformed JSON becomes a
 * JsonParseException. Only on success is the buffered string read again through the supplied
 * TypeAdapter, so each successful body is parsed twice.
 */
package com.zw.baselibrary.net;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.orhanobut.logger.Logger;
import com.zw.baselibrary.base.BaseResult;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

public class MyGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private final Gson mGson;
    private final TypeAdapter<T> adapter;

    private JSONObject responseJson;

    public MyGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.mGson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // string() consumes the body, so all later parsing works from this copy rather than from
        // the stream.
        String response = value.string();
        Log.e("msg", response);
        if (response.equals("SUCCESS")) {
            // This cast holds only when T is String for the endpoint that answers SUCCESS.
            return (T) response;
        }
        try {
            Logger.d(response);
            Logger.json(response);
            // A JSONException here is printed and ignored, so a body that is not a JSON object
            // still reaches the Gson parse below.
            responseJson = new JSONObject(response);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        BaseResult baseResponse;
        try {
            baseResponse = mGson.fromJson(response, BaseResult.class);
            // Gson returns null for empty input, so an empty body is reported as a parse error as
            // well.
            if (baseResponse == null) {
                throw new JsonParseException(response);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            throw new JsonParseException(response, e);
        }

        //异常情况处理
        if (!baseResponse.isIs_success()) {
            value.close();
            // A failed envelope with status code 303 therefore reaches ApiErrorHelper as code 303
            // and opens the login screen.
            throw new ApiException(baseResponse.getStatus_code(), baseResponse.getMsg(), baseResponse.isIs_success(),mGson.toJson(baseResponse.getData()));
        }

        MediaType mediaType = value.contentType();
        // The string is re-encoded with the response charset, or UTF-8 if none is given, to feed a
        // reader to the adapter.
        Charset charset = mediaType != null ? mediaType.charset(UTF_8) : UTF_8;
        ByteArrayInputStream bis = new ByteArrayInputStream(response.getBytes(charset));
        InputStreamReader reader = new InputStreamReader(bis, charset);
        JsonReader jsonReader = mGson.newJsonReader(reader);
        try {
            return adapter.read(jsonReader);
        } finally {
            // Closing in finally releases the body even when the adapter throws.
            value.close();
        }
    }
}
