package com.taltalio.fjhospital2.doctor.core.mvp;

import com.google.gson.JsonObject;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.taltalio.fjhospital2.doctor.app.LoginSteps;
import com.taltalio.fjhospital2.doctor.app.TestBaseApplication;
import com.taltalio.fjhospital2.doctor.core.entity.PatientDetailEntity;
import com.taltalio.fjhospital2.doctor.core.entity.UploadImg;
import com.taltalio.fjhospital2.doctor.core.mvp.model.CheckCodeModel;
import com.taltalio.fjhospital2.doctor.core.mvp.model.PatientDetailModel;
import com.taltalio.fjhospital2.doctor.core.mvp.model.UploadModel;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import backend.CoreEndpoints;
import backend.Json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The request chains other screens use, against the backend stand-in: the forgot-password code,
 * the patient record of the logged-in doctor and the image upload (multipart part "url").
 */
@RunWith(RobolectricTestRunner.class)
public class CoreRequestChainsTest {

    private static IRepositoryManager repository() {
        return ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager();
    }

    @Test
    public void forgotPasswordCodeIsSentThenOnlyTheSentCodeIsAccepted() {
        CheckCodeModel model = new CheckCodeModel(repository());
        assertTrue(model.verifyCa("13800000002", "FORGOTPASS").blockingFirst().isSuccess());
        JsonObject sent = TestBaseApplication.server().store().find(backend.LoginEndpoints.CODES, "phone", "13800000002");
        assertNotNull(sent);

        ResponseBuilder<String> wrong = model.checkCode("13800000002", "FORGOTPASS", "000000".equals(Json.str(sent, "code")) ? "111111" : "000000").blockingFirst();
        assertFalse(wrong.isSuccess());
        assertEquals("验证码错误或已过期", wrong.getRespMsg());
        assertTrue(model.checkCode("13800000002", "FORGOTPASS", Json.str(sent, "code")).blockingFirst().isSuccess());
    }

    @Test
    public void patientRecordComesBackForTheLoggedInDoctor() {
        LoginSteps.loginDoctor();
        ResponseBuilder<PatientDetailEntity> answer = new PatientDetailModel(repository()).getPatientDetail("p1001").blockingFirst();
        assertTrue(answer.getRespMsg(), answer.isSuccess());
        assertEquals("张三", answer.getParam().getName());
    }

    @Test
    public void uploadedImageComesBackWithItsAddress() throws Exception {
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tongue.jpg");
        Files.write(image.toPath(), new byte[]{1, 2, 3, 4});
        ResponseBuilder<UploadImg> answer = new UploadModel(repository()).uploadImage(image).blockingFirst();

        assertTrue(answer.isSuccess());
        assertTrue(answer.getParam().getUrl(), answer.getParam().getUrl().endsWith("/tongue.jpg"));
        assertNotNull(TestBaseApplication.server().store().find(CoreEndpoints.UPLOADS, "url", answer.getParam().getUrl()));
    }
}
