package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity.CAActivity;
import com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity.CaCheckActivity;
import com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity.CaModeActivity;
import com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity.CaPasswordActivity;
import com.taltalio.fjhospital2.doctor.ca.mvp.ui.activity.CaSuccessActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Routes of group "ca" (generated form).
 */
public class ARouter$$Group$$ca implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/ca/caCheck", RouteMeta.build(RouteType.ACTIVITY, CaCheckActivity.class, "/ca/cacheck", "ca", new HashMap<String, Integer>(){{put("showError", 8); put("showTitle2", 8); put("needCheckCertified", 0); put("showTitle1", 8); }}, -1, -2147483648));
    atlas.put("/ca/caMode", RouteMeta.build(RouteType.ACTIVITY, CaModeActivity.class, "/ca/camode", "ca", new HashMap<String, Integer>(){{put("idNo", 8); }}, -1, -2147483648));
    atlas.put("/ca/caPassword", RouteMeta.build(RouteType.ACTIVITY, CaPasswordActivity.class, "/ca/capassword", "ca", new HashMap<String, Integer>(){{put("oldPassword", 8); put("idNo", 8); }}, -1, -2147483648));
    atlas.put("/ca/caStart", RouteMeta.build(RouteType.ACTIVITY, CAActivity.class, "/ca/castart", "ca", null, -1, -2147483648));
    atlas.put("/ca/caSuccess", RouteMeta.build(RouteType.ACTIVITY, CaSuccessActivity.class, "/ca/casuccess", "ca", null, -1, -2147483648));
  }
}
