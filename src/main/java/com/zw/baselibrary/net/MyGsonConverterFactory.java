/*
 * Retrofit converter factory built on one Gson. For request bodies it returns a converter that
 * writes the value as UTF-8 JSON. For response bodies it returns a MyGsonResponseBodyConverter
 * that gets the same Gson and the adapter for the declared type. Retrofit asks it for converters
 * by method parameter and return type, and each request is looked up through TypeToken.
 */
package com.zw.baselibrary.net;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 请求体用 Gson 序列化，返回体交给 {@link MyGsonResponseBodyConverter} 先校验统一返回格式再解析
 */
public class MyGsonConverterFactory extends Converter.Factory {

    public static MyGsonConverterFactory create(Gson gson) {
        // Rejecting null at creation makes a missing Gson fail when Retrofit is built, not on the
        // first call.
        if (gson == null) throw new NullPointerException("gson == null");
        return new MyGsonConverterFactory(gson);
    }

    private final Gson gson;

    private MyGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // TypeToken keeps the full generic type, so for BaseResult<User> the adapter also knows
        // the type of data.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new MyGsonResponseBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    private static final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
        /**
         * Every request body made here is labelled as UTF-8 JSON.
         */
        private static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
        private static final Charset UTF_8 = Charset.forName("UTF-8");

        private final Gson gson;
        private final TypeAdapter<T> adapter;

        GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override
        public RequestBody convert(T value) throws IOException {
            Buffer buffer = new Buffer();
            // Writes UTF-8 text into an in-memory okio buffer through its output stream.
            Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
            JsonWriter jsonWriter = gson.newJsonWriter(writer);
            adapter.write(jsonWriter, value);
            // Closing flushes the writer chain into the buffer; reading before this could miss
            // bytes still held in the writer.
            jsonWriter.close();
            // readByteString drains the buffer into immutable bytes for the body.
            return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
        }
    }
}
