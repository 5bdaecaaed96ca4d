package com.taltalio.inquiry.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taltalio.inquiry.bean.UploadFiles;
import com.taltalio.inquiry.constant.UrlConstant;
import com.taltalio.inquiry.outer.DoctorTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 图片上传: each file not uploaded yet (status != "1") is posted as multipart "file" to
 * BASE_URL + API_PATH + "/file/upload" (with the sessionId); the answer's param.url becomes its
 * remotePath. Progress is reported after each file, off the UI thread.
 */
public class ImageUpdate {

    public static final String UPLOAD_PATH = "/file/upload";
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Activity activity;

    public ImageUpdate(Activity activity) {
        this.activity = activity;
    }

    public void update(final List<UploadFiles> files, final OnImageUpdateListener listener) {
        final List<UploadFiles> todo = new ArrayList<>(files);
        new Thread(() -> {
            int success = 0;
            int failure = 0;
            for (UploadFiles file : todo) {
                if ("1".equals(file.getStatus())) {
                    success++;
                } else if (upload(file)) {
                    file.setStatus("1");
                    success++;
                } else {
                    failure++;
                }
                listener.onUpdate(todo.size(), success, failure, todo.size() - success - failure);
            }
        }).start();
    }

    private boolean upload(UploadFiles file) {
        if (TextUtils.isEmpty(file.getPath()) || !new File(file.getPath()).exists()) {
            return false;
        }
        File local = new File(file.getPath());
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("sessionId", DoctorTask.getInstance().getSessionId())
                .addFormDataPart("file", local.getName(), RequestBody.create(MediaType.parse("image/*"), local))
                .build();
        Request request = new Request.Builder().url(UrlConstant.BASE_URL + UrlConstant.API_PATH + UPLOAD_PATH).post(body).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return false;
            }
            JsonObject json = JsonParser.parseString(response.body().string()).getAsJsonObject();
            if (!"000000".equals(json.get("respCode").getAsString())) {
                return false;
            }
            file.setRemotePath(json.getAsJsonObject("param").get("url").getAsString());
            return true;
        } catch (Exception e) {
            InquiryLogs.d("upload failed " + e);
            return false;
        }
    }

    public interface OnImageUpdateListener {
        void onUpdate(int total, int success, int failure, int unUpdate);
    }
}
