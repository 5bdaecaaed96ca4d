package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.taltalio.fjhospital2.doctor.login.mvp.ui.login.activity.ForgetPasswordActivity;
import com.taltalio.fjhospital2.doctor.login.mvp.ui.login.activity.LoginActivity;
import com.taltalio.fjhospital2.doctor.login.mvp.ui.login.activity.ResetPasswordActivity;
import com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.activity.AboutActivity;
import com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.activity.LogOffActivity;
import com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.activity.MineQrCodeActivity;
import com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.activity.PersonalDesActivity;
import com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.activity.PersonalInfoActivity;
import com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.activity.UpdateAvatarActivity;
import com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.activity.UpdateDoctorSkillActivity;
import com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.activity.UpdatePasswordActivity;

import java.util.Map;

/**
 * Routes of group "user" (generated form).
 */
public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/user/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/user/login", "user", null, -1, -2147483648));
    atlas.put("/user/forgotPassword", RouteMeta.build(RouteType.ACTIVITY, ForgetPasswordActivity.class, "/user/forgotPassword", "user", null, -1, -2147483648));
    atlas.put("/user/resetPassword", RouteMeta.build(RouteType.ACTIVITY, ResetPasswordActivity.class, "/user/resetPassword", "user", null, -1, -2147483648));
    atlas.put("/user/password", RouteMeta.build(RouteType.ACTIVITY, UpdatePasswordActivity.class, "/user/password", "user", null, -1, -2147483648));
    atlas.put("/user/info", RouteMeta.build(RouteType.ACTIVITY, PersonalInfoActivity.class, "/user/info", "user", null, -1, -2147483648));
    atlas.put("/user/desc", RouteMeta.build(RouteType.ACTIVITY, PersonalDesActivity.class, "/user/desc", "user", null, -1, -2147483648));
    atlas.put("/user/logOff", RouteMeta.build(RouteType.ACTIVITY, LogOffActivity.class, "/user/logOff", "user", null, -1, -2147483648));
    atlas.put("/user/qrCode", RouteMeta.build(RouteType.ACTIVITY, MineQrCodeActivity.class, "/user/qrCode", "user", null, -1, -2147483648));
    atlas.put("/user/skill", RouteMeta.build(RouteType.ACTIVITY, UpdateDoctorSkillActivity.class, "/user/skill", "user", null, -1, -2147483648));
    atlas.put("/user/avatar", RouteMeta.build(RouteType.ACTIVITY, UpdateAvatarActivity.class, "/user/avatar", "user", null, -1, -2147483648));
    atlas.put("/user/about", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/user/about", "user", null, -1, -2147483648));
  }
}
