package backend;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The rules the login jobs rest on, through HTTP against the backend stand-in. */
public class LoginRulesTest {
    private static final String DOCTOR = "13800000001";
    private static BackendServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = BackendServer.start(0);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Test
    public void passwordLoginChecksTheStoredPassword() throws Exception {
        JsonObject ok = login(DOCTOR, "PASSWORD", "password", "Abc12345");
        assertEquals("000000", Json.str(ok, "respCode"));
        String sessionId = Json.str(ok.getAsJsonObject("param"), "sessionId");
        assertNotNull(server.store().session(sessionId));
        assertEquals("张明", Json.str(ok.getAsJsonObject("param").getAsJsonObject("user"), "name"));

        JsonObject wrong = login(DOCTOR, "PASSWORD", "password", "wrong");
        assertEquals(Gateway.FAILED, Json.str(wrong, "respCode"));
        assertEquals("账号或密码错误", Json.str(wrong, "respMsg"));
        assertNull(wrong.get("param"));

        // a nurse's LoginInfo carries the same session in nurseVO, which the nurse requests send
        JsonObject nurse = login("13800000002", "PASSWORD", "password", "Nurse123").getAsJsonObject("param");
        assertEquals("2", Json.str(nurse, "medicalStaffType"));
        assertEquals(Json.str(nurse, "sessionId"), Json.str(nurse.getAsJsonObject("nurseVO"), "sessionId"));
    }

    @Test
    public void codeLoginAndResetUseTheStoredCode() throws Exception {
        post("cms/sendCode", "{param:{phone:'" + DOCTOR + "',codeType:'LOGIN'}}");
        String code = Json.str(server.store().find(LoginEndpoints.CODES, "phone", DOCTOR, "codeType", "LOGIN"), "code");
        assertEquals("000000", Json.str(login(DOCTOR, "CODE", "verificationCode", code), "respCode"));
        assertEquals("验证码错误或已过期", Json.str(login(DOCTOR, "CODE", "verificationCode", code), "respMsg"));

        post("cms/sendCode", "{param:{phone:'" + DOCTOR + "',codeType:'FORGOTPASS'}}");
        code = Json.str(server.store().find(LoginEndpoints.CODES, "phone", DOCTOR, "codeType", "FORGOTPASS"), "code");
        String reset = "{param:{phone:'" + DOCTOR + "',code:'%s',newPassword:'New12345'}}";
        assertEquals(Gateway.FAILED, Json.str(post("doctor/account/reset/pwd", String.format(reset, "x" + code)), "respCode"));
        assertEquals("000000", Json.str(post("doctor/account/reset/pwd", String.format(reset, code)), "respCode"));
        assertEquals(Gateway.FAILED, Json.str(login(DOCTOR, "PASSWORD", "password", "Abc12345"), "respCode"));
        assertEquals("000000", Json.str(login(DOCTOR, "PASSWORD", "password", "New12345"), "respCode"));
        server.store().update(LoginEndpoints.ACCOUNTS, a -> a.addProperty("password", "Abc12345"), "phone", DOCTOR);
    }

    @Test
    public void sessionEndpointsAnswerExpiredWithoutASession() throws Exception {
        assertEquals(Gateway.SESSION_EXPIRED, Json.str(post("doctor/detail", "{param:{}}"), "respCode"));
        String sessionId = Json.str(login(DOCTOR, "PASSWORD", "password", "Abc12345").getAsJsonObject("param"), "sessionId");
        assertEquals("000000", Json.str(post("doctor/detail", "{sessionId:'" + sessionId + "'}"), "respCode"));
        post("doctor/account/logout", "{sessionId:'" + sessionId + "'}");
        assertEquals(Gateway.SESSION_EXPIRED, Json.str(post("doctor/detail", "{sessionId:'" + sessionId + "'}"), "respCode"));
    }

    private static JsonObject login(String phone, String type, String key, String value) throws Exception {
        return post("doctor/account/login", "{param:{phone:'" + phone + "',loginType:'" + type + "'," + key + ":'" + value + "'}}");
    }

    private static JsonObject post(String path, String lenientJson) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + Gateway.PREFIX + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(Json.parse(lenientJson).toString().getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner s = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return Json.parse(s.next()).getAsJsonObject();
        }
    }
}
