package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.taltalio.fjhospital2.doctor.core.web.WebActivity;

import java.util.Map;

/**
 * Routes of group "common" (generated form).
 */
public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/common/webView", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/common/webView", "common", null, -1, -2147483648));
  }
}
