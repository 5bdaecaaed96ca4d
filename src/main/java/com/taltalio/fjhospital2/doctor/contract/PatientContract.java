/*
 * Defines the MVP contract for a patient list. Model loads PatientEntity lists for a page, name
 * and type. View2 receives each list with its page number and a finishLoad signal.
 */
package com.taltalio.fjhospital2.doctor.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.mvp.model.entity.PatientEntity;

import io.reactivex.Observable;

import java.util.List;

public interface PatientContract {

    //对于经常使用的关于UI的方法可以定义到View2中,在Activity中实现,使Presenter不用依赖具体的Activity实现交互
    interface View2 extends IView {
        void showPatients(List<PatientEntity> patientEntity, int page);
        void finishLoad();
    }

    //Model层定义接口,外部只需关心model返回的数据
    interface Model extends IModel {

        Observable<ResponseBuilder<List<PatientEntity>>> getPatients(int page, String name, String type);
    }
}
