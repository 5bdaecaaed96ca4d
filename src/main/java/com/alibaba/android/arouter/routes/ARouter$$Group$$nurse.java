package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.taltalio.yhnursesdk.mvp.ui.activity.HomeNurseActivity;

import java.util.Map;

/**
 * Routes of group "nurse" (generated form).
 */
public class ARouter$$Group$$nurse implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/nurse/home", RouteMeta.build(RouteType.ACTIVITY, HomeNurseActivity.class, "/nurse/home", "nurse", null, -1, -2147483648));
  }
}
