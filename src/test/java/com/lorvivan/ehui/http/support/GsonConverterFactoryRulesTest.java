package com.lorvivan.ehui.http.support;

import android.os.Looper;

import com.lorvivan.ehui.common.bean.CommonUserInfos;
import com.lorvivan.ehui.utils.AppConfig;
import com.taltalio.fjhospital2.doctor.core.constants.ClientConstants;
import com.taltalio.fjhospital2.doctor.core.utils.security.CryptoUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.annotation.Annotation;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The converter's envelope: re-login codes end the session and fail the call, encrypted data
 * is decrypted into param.
 */
@RunWith(RobolectricTestRunner.class)
public class GsonConverterFactoryRulesTest {

    static class Reply {
        String respCode;
        Map<String, Object> param;
    }

    @After
    public void plain() {
        AppConfig.encryptEnabled = false;
    }

    private Reply convert(String json) throws Exception {
        Converter<ResponseBody, ?> converter = new GsonConverterFactory()
                .responseBodyConverter(Reply.class, new Annotation[0], null);
        return (Reply) converter.convert(ResponseBody.create(MediaType.parse("application/json"), json));
    }

    @Test
    public void reLoginCodesClearTheUserTellItAndFailTheCall() throws Exception {
        for (String code : new String[]{"050073", "110002"}) {
            CommonUserInfos before = CommonUserInfos.getInstance();
            try {
                convert("{\"respCode\":\"" + code + "\",\"respMsg\":\"登录已失效" + code + "\"}");
                fail("re-login code " + code + " must fail the call");
            } catch (RuntimeException e) {
                assertEquals("登录已失效" + code, e.getMessage());
            }
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(ShadowToast.showedToast("登录已失效" + code));
            assertNotSame(before, CommonUserInfos.getInstance());
        }
    }

    @Test
    public void encryptedDataIsDecryptedIntoParamOtherCodesPassThrough() throws Exception {
        AppConfig.encryptEnabled = true;
        String data = CryptoUtils.encrypt("{\"name\":\"张三\"}", "AES", ClientConstants.ENV_SECRET_KEY, ClientConstants.ENV_SIGN_KEY);

        Reply reply = convert("{\"respCode\":\"000000\",\"respMsg\":\"ok\",\"encryptType\":\"AES\",\"encryptData\":\"" + data + "\"}");

        assertEquals("000000", reply.respCode);
        assertEquals("张三", reply.param.get("name"));
        Reply failed = convert("{\"respCode\":\"220052\",\"respMsg\":\"证件不支持\"}");
        assertEquals("220052", failed.respCode);
    }
}
