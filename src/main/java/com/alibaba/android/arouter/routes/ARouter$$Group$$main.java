package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.taltalio.fjhospital2.doctor.mvp.ui.activity.ErrorNoteActivity;
import com.taltalio.fjhospital2.doctor.mvp.ui.activity.MainActivity;
import com.taltalio.fjhospital2.doctor.mvp.ui.activity.SystemNoteActivity;
import com.taltalio.fjhospital2.doctor.mvp.ui.patient.PatientActivity;
import com.taltalio.fjhospital2.doctor.mvp.ui.template.AddCheckTemplateActivity;
import com.taltalio.fjhospital2.doctor.mvp.ui.visit.activity.ToBeVisitedActivity;

import java.util.Map;

/**
 * Routes of group "main" (generated form).
 */
public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/main/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/main", "main", null, -1, -2147483648));
    atlas.put("/main/errorNote", RouteMeta.build(RouteType.ACTIVITY, ErrorNoteActivity.class, "/main/errornote", "main", null, -1, -2147483648));
    atlas.put("/main/SysNote", RouteMeta.build(RouteType.ACTIVITY, SystemNoteActivity.class, "/main/sysnote", "main", null, -1, -2147483648));
    atlas.put("/main/patient", RouteMeta.build(RouteType.ACTIVITY, PatientActivity.class, "/main/patient", "main", null, -1, -2147483648));
    atlas.put("/main/toBeVISITED", RouteMeta.build(RouteType.ACTIVITY, ToBeVisitedActivity.class, "/main/tobevisited", "main", null, -1, -2147483648));
    atlas.put("/main/addTemplateCheck", RouteMeta.build(RouteType.ACTIVITY, AddCheckTemplateActivity.class, "/main/addtemplatecheck", "main", new java.util.HashMap<String, Integer>(){{put("drugName", 8); }}, -1, -2147483648));
  }
}
