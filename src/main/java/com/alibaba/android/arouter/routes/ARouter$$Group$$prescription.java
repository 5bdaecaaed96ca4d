package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.activity.AddPrescriptionActivity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.activity.CreateNewPrescribeActivity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.activity.MedicalAdviceActivity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.activity.PrescribeDetailActivity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.prescription.activity.AddDiseaseActivity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.prescription.activity.PrescriptionHistoryActivity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.prescription.activity.PrescriptionHistoryDetailActivity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.template.AddDrugActivity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.template.AddDrugTemplateActivity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.ui.template.DrugTemplateActivity;

import java.util.Map;

/**
 * Routes of group "prescription" (generated form).
 */
public class ARouter$$Group$$prescription implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/prescription/AddPrescriptionActivity", RouteMeta.build(RouteType.ACTIVITY, AddPrescriptionActivity.class, "/prescription/AddPrescriptionActivity", "prescription", null, -1, -2147483648));
    atlas.put("/prescription/CreateNewPrescribeActivity", RouteMeta.build(RouteType.ACTIVITY, CreateNewPrescribeActivity.class, "/prescription/CreateNewPrescribeActivity", "prescription", null, -1, -2147483648));
    atlas.put("/prescription/MedicalAdviceActivity", RouteMeta.build(RouteType.ACTIVITY, MedicalAdviceActivity.class, "/prescription/MedicalAdviceActivity", "prescription", null, -1, -2147483648));
    atlas.put("/prescription/PrescribeDetailActivity", RouteMeta.build(RouteType.ACTIVITY, PrescribeDetailActivity.class, "/prescription/PrescribeDetailActivity", "prescription", null, -1, -2147483648));
    atlas.put("/prescription/addDisease", RouteMeta.build(RouteType.ACTIVITY, AddDiseaseActivity.class, "/prescription/addDisease", "prescription", null, -1, -2147483648));
    atlas.put("/prescription/history", RouteMeta.build(RouteType.ACTIVITY, PrescriptionHistoryActivity.class, "/prescription/history", "prescription", null, -1, -2147483648));
    atlas.put("/prescription/historyDetail", RouteMeta.build(RouteType.ACTIVITY, PrescriptionHistoryDetailActivity.class, "/prescription/historyDetail", "prescription", null, -1, -2147483648));
    atlas.put("/prescription/addDrug", RouteMeta.build(RouteType.ACTIVITY, AddDrugActivity.class, "/prescription/addDrug", "prescription", null, -1, -2147483648));
    atlas.put("/prescription/addPrescriptionTemplate", RouteMeta.build(RouteType.ACTIVITY, AddDrugTemplateActivity.class, "/prescription/addPrescriptionTemplate", "prescription", null, -1, -2147483648));
    atlas.put("/prescription/template", RouteMeta.build(RouteType.ACTIVITY, DrugTemplateActivity.class, "/prescription/template", "prescription", null, -1, -2147483648));
  }
}
