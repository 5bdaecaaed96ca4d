package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * ARouter route index of the app (the form arouter-compiler generates). ARouter finds such
 * classes by scanning the APK's dex files; Router.init registers the groups listed here.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("ca", ARouter$$Group$$ca.class);
    routes.put("common", ARouter$$Group$$common.class);
    routes.put("consult", ARouter$$Group$$consult.class);
    routes.put("main", ARouter$$Group$$main.class);
    routes.put("nurse", ARouter$$Group$$nurse.class);
    routes.put("renewal", ARouter$$Group$$renewal.class);
    routes.put("user", ARouter$$Group$$user.class);
    routes.put("prescription", ARouter$$Group$$prescription.class);
  }
}
