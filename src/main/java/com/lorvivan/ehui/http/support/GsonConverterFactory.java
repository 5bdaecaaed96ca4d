/*
 * Converts between objects and JSON for Retrofit with one Gson instance. Request bodies are
 * written as UTF-8 JSON. Each response is read to a string and parsed as BaseEntity first,
 * whatever the target type. If respCode or respMsg is set, a relogin code clears the user, opens
 * the login route and throws. Otherwise, with AppConfig.encryptEnabled, the CryptoUtils.decrypt
 * result is stored as param, and the entity is reserialized with fastjson for the target adapter.
 * Bodies with neither field go to the adapter unchanged.
 */
package com.lorvivan.ehui.http.support;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.lorvivan.ehui.common.bean.CommonUserInfos;
import com.lorvivan.ehui.http.base.BaseEntity;
import com.lorvivan.ehui.utils.AppConfig;
import com.lorvivan.ehui.utils.CryptoUtils;
import com.lorvivan.ehui.utils.DebugUtils;
import com.lorvivan.ehui.utils.LogUtils;
import com.lorvivan.ehui.utils.StringUtils;
import com.lorvivan.ehui.utils.ToastUtils2;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringReader;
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
 * 请求 json <--> object
 */

public class GsonConverterFactory extends Converter.Factory {
    /**
     * Either respCode sends convert down the relogin path; equals is called on the constant, so a
     * null respCode never matches.
     */
    private static final String RELOGIN_CODE_A = "050073";
    private static final String RELOGIN_CODE_B = "110002";
    private final Gson gson;

    public GsonConverterFactory() {
        this.gson = new Gson();
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(
            Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The adapter is looked up once, when Retrofit asks for a converter, and is then reused on
        // every convert call for that type.
        TypeAdapter<?> adapter = gson.getAdapter(com.google.gson.reflect.TypeToken.get(type));
        return new RequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(
            Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(com.google.gson.reflect.TypeToken.get(type));
        return new ResponseBodyConverter<>(gson, adapter);
    }

    class RequestBodyConverter<T> implements Converter<T, RequestBody> {
        private final MediaType mediaType = MediaType.parse("application/json; charset=UTF-8");
        private final Charset charset = Charset.forName("UTF-8");
        private final Gson gson;
        private final TypeAdapter<T> adapter;

        RequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override
        public RequestBody convert(T value) throws IOException {
            // The JSON is written into an in-memory okio Buffer. Closing the JsonWriter flushes
            // the OutputStreamWriter, so readByteString sees every byte.
            Buffer buffer = new Buffer();
            Writer writer = new OutputStreamWriter(buffer.outputStream(), charset);
            JsonWriter jsonWriter = this.gson.newJsonWriter(writer);
            adapter.write(jsonWriter, value);
            jsonWriter.close();
            return RequestBody.create(mediaType, buffer.readByteString());
        }
    }

    class ResponseBodyConverter<T> implements Converter<ResponseBody, T> {
        private final Gson gson;
        private final TypeAdapter<T> adapter;

        ResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override
        public T convert(ResponseBody body) throws IOException {
            //先获取返回值作为日志输出
            String respBody = body.string();
            BaseEntity entity = this.gson.fromJson(respBody, BaseEntity.class);
            // The envelope path runs only when the entity is non-null with a non-empty respCode or
            // respMsg. For example, {"respCode":"000000"} takes it, while a body with neither
            // field skips to the raw read at the end.
            if (null != entity && (!StringUtils.isEmpty(entity.getRespCode())
                    || !StringUtils.isEmpty(entity.getRespMsg()))) {
                    // Session expired: clear the user and route back to the login page
                    if (RELOGIN_CODE_A.equals(entity.getRespCode())
                            || RELOGIN_CODE_B.equals(entity.getRespCode())) {
                        // The user is released before navigating. The RuntimeException is thrown
                        // outside the try below, so it reaches the caller unwrapped.
                        CommonUserInfos.getInstance().release();
                        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                                .build(CommonUserInfos.getInstance().getGroupPrefix() + "LoginActivity")
                                .withBoolean("reLogin", true).navigation();
                        ToastUtils2.show(entity.getRespMsg());
                        throw new RuntimeException(entity.getRespMsg());
                    }
                try {
                    if (AppConfig.encryptEnabled) {
                        // With encryption on but no encryptData, the reserialized entity is
                        // returned at once, with no decryption and no debug log.
                        if (entity.getEncryptData() == null) {
                            Reader reader = new StringReader(com.alibaba.fastjson.JSON.toJSONString(entity));
                            JsonReader jsonReader = this.gson.newJsonReader(reader);
                            return this.adapter.read(jsonReader);
                        }
                        // The decrypt output is parsed by fastjson and kept in param, so it is
                        // carried into the JSON that the adapter reads.
                        entity.setParam(com.alibaba.fastjson.JSON.parse(
                                CryptoUtils.decrypt(entity.getEncryptType(), entity.getEncryptData())));
                    }
                    // Gson dropped every field BaseEntity does not model, so the adapter and the
                    // debug log see only the fastjson form of the entity.
                    respBody = com.alibaba.fastjson.JSON.toJSONString(entity);
                    if (DebugUtils.isDebug()) {
                        LogUtils.logJson(respBody);
                    }
                    Reader reader = new StringReader(respBody);
                    JsonReader jsonReader = this.gson.newJsonReader(reader);
                    return this.adapter.read(jsonReader);
                } catch (Exception e) {
                    e.printStackTrace();
                    // With encryption on, any failure in the try becomes an IOException. With it
                    // off, the failure is only printed and the code falls through.
                    if (AppConfig.encryptEnabled) {
                        throw new IOException(e);
                    }
                } finally {
                    // Runs on every exit from the try, including the early return for missing
                    // encryptData.
                    body.close();
                }
                // Reached only when the try block threw with encryption off, so param holds no
                // decrypted data.
                Reader reader = new StringReader(com.alibaba.fastjson.JSON.toJSONString(entity));
                JsonReader jsonReader = this.gson.newJsonReader(reader);
                return this.adapter.read(jsonReader);
            }
            // Reached when parsing gave null, or neither respCode nor respMsg was set; the
            // original string is logged and read as is.
            if (DebugUtils.isDebug()) {
                LogUtils.logJson(respBody);
            }
            Reader reader = new StringReader(respBody);
            JsonReader jsonReader = this.gson.newJsonReader(reader);
            return this.adapter.read(jsonReader);
        }
    }
}
