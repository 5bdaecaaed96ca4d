package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.taltalio.fjhospital2.doctor.renewal.mvp.ui.renewal.activity.RejectRenewalActivity;
import com.taltalio.fjhospital2.doctor.renewal.mvp.ui.renewal.activity.RenewalDetailActivity;
import com.taltalio.fjhospital2.doctor.renewal.mvp.ui.renewal.activity.RenewalNoticeActivity;
import com.taltalio.fjhospital2.doctor.renewal.mvp.ui.renewal.activity.RenewalToBeAuditedActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Routes of group "renewal" (generated form).
 */
public class ARouter$$Group$$renewal implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/renewal/detail", RouteMeta.build(RouteType.ACTIVITY, RenewalDetailActivity.class, "/renewal/detail", "renewal", null, -1, -2147483648));
    atlas.put("/renewal/reject", RouteMeta.build(RouteType.ACTIVITY, RejectRenewalActivity.class, "/renewal/reject", "renewal", new HashMap<String, Integer>(){{put("renewalDetail", 9); }}, -1, -2147483648));
    atlas.put("/renewal/renewalNotice", RouteMeta.build(RouteType.ACTIVITY, RenewalNoticeActivity.class, "/renewal/renewalNotice", "renewal", null, -1, -2147483648));
    atlas.put("/renewal/toBeAudited", RouteMeta.build(RouteType.ACTIVITY, RenewalToBeAuditedActivity.class, "/renewal/toBeAudited", "renewal", null, -1, -2147483648));
  }
}
