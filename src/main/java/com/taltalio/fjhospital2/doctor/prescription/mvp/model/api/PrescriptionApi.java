/*
 * Declares the prescription module's HTTP calls as a Retrofit service interface. Each method posts
 * a request body, serialized by the converter configured where the interface is created, to a path
 * relative to the base URL. Each returns an RxJava Observable of a ResponseBuilder envelope typed
 * with the expected payload. The calls cover prescription templates and the drugs inside them,
 * drug usage, frequency and drug lookups, diagnosis lookup, finishing a signature, and the
 * prescription history list and detail. They also cover caching, finding, batching, saving and
 * returning prescriptions. Callers build the bodies themselves, mostly as raw Maps, so key names
 * and value types are not checked at compile time.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.model.api;

import com.taltalio.fjhospital2.doctor.core.net.builder.RequestBuilder;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.BatchPrescriptionEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DiseaseEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DrugEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DrugFrequencyEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DrugTemplateEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DrugUsageEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.PrescriptionHistoryResponseEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.SignResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Only listDrugUsages and listDrugFrequencies take a RequestBuilder; every other method takes an
 * untyped Map. The history list call returns month groups of PrescriptionHistoryResponseEntity,
 * while the detail call returns one nested PrescriptionHistoryEntity. finishSign returns a
 * SignResult whose isSignSuccess flag carries the signing outcome. The paths have no leading
 * slash, so Retrofit appends them to the base URL's path instead of replacing that path.
 */
public interface PrescriptionApi {

    /**
     * 获取处方模板列表
     */
    @POST("ihp-gateway/api/prescribe/prestemplate/list")
    Observable<ResponseBuilder<List<DrugTemplateEntity>>> listPrescriptionTemplates(@Body Map request);

    /**
     * 保存处方模板
     */
    @POST("ihp-gateway/api/prescribe/prestemplate/save")
    Observable<ResponseBuilder<String>> savePrescriptionTemplate(@Body Map request);

    /**
     * 删除已保存模板
     */
    @POST("ihp-gateway/api/prescribe/presTemplate/delete")
    Observable<ResponseBuilder<String>> deletePrescriptionTemplate(@Body Map request);


    /**
     * 修改已保存模板
     */
    @POST("ihp-gateway/api/prescribe/presTemplate/update")
    Observable<ResponseBuilder<String>> updatePrescriptionTemplate(@Body Map request);

    /**
     * 删除处方模板内药品
     */
    @POST("ihp-gateway/api/prescribe/presTemplate/deletePresDrug")
    Observable<ResponseBuilder<String>> deletePrescriptionDrug(@Body Map request);

    /**
     * 获取药品用法
     */
    @POST("ihp-gateway/api/presDrug/usageList")
    Observable<ResponseBuilder<List<DrugUsageEntity>>> listDrugUsages(@Body RequestBuilder request);

    /**
     * 获取药品频率
     */
    @POST("ihp-gateway/api/presDrug/frequencyList")
    Observable<ResponseBuilder<List<DrugFrequencyEntity>>> listDrugFrequencies(@Body RequestBuilder request);

    /**
     * 获取药品信息列表
     */
    @POST("ihp-gateway/api/presDrug/drugInfo/List")
    Observable<ResponseBuilder<List<DrugEntity>>> listDrugs(@Body Map request);

    /**
     * 缓存处方
     */
    @POST("ihp-gateway/api/pres/cachePrescription")
    Observable<ResponseBuilder<String>> cachePrescription(@Body Map request);

    /**
     * 获取缓存处方
     */
    @POST("ihp-gateway/api/pres/getCachePre")
    Observable<ResponseBuilder<BatchPrescriptionEntity>> getCachedPrescription(@Body Map request);

    /**
     * 查询处方
     */
    @POST("ihp-gateway/api/pres/findPrescription")
    Observable<ResponseBuilder<BatchPrescriptionEntity>> findPrescription(@Body Map request);

    /**
     * 批量处方接口
     */
    @POST("ihp-gateway/api/pres/batchPrescription")
    Observable<ResponseBuilder<BatchPrescriptionEntity>> batchPrescription(@Body Map request);

    /**
     * 处方保存接口
     */
    @POST("ihp-gateway/api/pres/savePrescription")
    Observable<ResponseBuilder<String>> savePrescription(@Body Map request);

    /**
     * 处方退回接口
     */
    @POST("ihp-gateway/api/pres/returnPre")
    Observable<ResponseBuilder<String>> returnPrescription(@Body Map request);

    /**
     * 诊断信息列表接口
     */
    @POST("ihp-gateway/api/prescribe/diagnosisInfo/List")
    Observable<ResponseBuilder<List<DiseaseEntity>>> listDiagnoses(@Body Map request);

    /**
     * 保存处方药品
     */
    @POST("ihp-gateway/api/presDrug/saveDrug")
    Observable<ResponseBuilder<String>> saveDrug(@Body Map request);

    /**
     * 签名完成
     */
    @POST("ihp-gateway/api/doctor/ca/sign/finish")
    Observable<ResponseBuilder<SignResult>> finishSign(@Body Map params);

    /**
     * 历史处方列表
     */
    @POST("ihp-gateway/api/chrPres/getChrPreList")
    Observable<ResponseBuilder<List<PrescriptionHistoryResponseEntity>>> getPrescriptionHistoryList(@Body Map params);

    /**
     * 历史处方详情
     */
    @POST("ihp-gateway/api/chrPres/getChrPreDetail")
    Observable<ResponseBuilder<PrescriptionHistoryResponseEntity.PrescriptionHistoryEntity>> getPrescriptionHistoryDetail(@Body Map params);
}
