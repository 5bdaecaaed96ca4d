package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.taltalio.fjhospital2.doctor.consult.ConsultServiceImpl;

import java.util.Map;

/**
 * Routes of group "consult" (generated form).
 */
public class ARouter$$Group$$consult implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/consult/provider", RouteMeta.build(RouteType.PROVIDER, ConsultServiceImpl.class, "/consult/provider", "consult", null, -1, -2147483648));
  }
}
