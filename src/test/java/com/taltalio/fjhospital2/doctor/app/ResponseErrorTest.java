package com.taltalio.fjhospital2.doctor.app;

import android.os.Looper;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.taltalio.fjhospital2.doctor.core.mvp.model.api.DoctorApi;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import backend.Gateway;
import backend.Json;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A failed request ends in AppResponseErrorListener, which tells the user why as a warning toast:
 * no network, a missing address, an answer the app cannot read.
 */
@RunWith(RobolectricTestRunner.class)
public class ResponseErrorTest {

    @Test
    public void networkAndParseErrorsShowTheirWarning() {
        AppComponent app = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication());
        DoctorApi api = app.repositoryManager().obtainRetrofitService(DoctorApi.class);
        String base = TestBaseApplication.server().baseUrl();

        request(app, Observable.error(new UnknownHostException("offline")));
        assertEquals("网络不可用", ShadowToast.getTextOfLatestToast());

        request(app, api.postUrl(base + "ihp-gateway/api/no/such/path", new HashMap<>()));
        assertEquals("请求地址不存在", ShadowToast.getTextOfLatestToast());

        // The version check answers an object where this call expects a string.
        Map<String, Object> body = new HashMap<>();
        body.put("param", Json.obj("appType", "DOCTOR", "curVersionCode", "1"));
        request(app, api.postUrl(base + "ihp-gateway/api/base/version/update", body));
        assertEquals("数据解析错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginInfoErrorIsAnsweredAndToldToTheUser() {
        AppComponent app = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication());
        DoctorApi api = app.repositoryManager().obtainRetrofitService(DoctorApi.class);
        TestBaseApplication.server().gateway("ihp-gateway/api/base/loginInfoError", call -> {
            throw new Gateway.Fail("100003", "登录信息异常");
        });

        String[] answer = new String[1];
        api.postUrl(TestBaseApplication.server().baseUrl() + "ihp-gateway/api/base/loginInfoError", new HashMap<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reply -> answer[0] = reply.getRespCode(), t -> answer[0] = "failed " + t);
        long end = System.currentTimeMillis() + 5000;
        while (answer[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("100003", answer[0]);
        assertEquals("登录信息异常", ShadowToast.getTextOfLatestToast());
    }

    private static void request(AppComponent app, Observable<ResponseBuilder<String>> call) {
        call.subscribe(new ErrorHandleSubscriber<ResponseBuilder<String>>(app.rxErrorHandler()) {
            @Override
            public void onNext(ResponseBuilder<String> answer) {
                throw new AssertionError("answered " + answer.getRespCode());
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
    }
}
