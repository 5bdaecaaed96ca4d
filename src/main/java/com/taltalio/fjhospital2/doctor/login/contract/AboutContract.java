/*
 * Declares a model/view pair on the MVP base types. The model returns Version and ProtocolEntity
 * results, each wrapped in ResponseBuilder inside an RxJava Observable. The view receives the
 * plain values.
 */
package com.taltalio.fjhospital2.doctor.login.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.taltalio.fjhospital2.doctor.core.entity.Version;
import com.taltalio.fjhospital2.doctor.core.entity.ProtocolEntity;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;

import io.reactivex.Observable;

public interface AboutContract {
    interface Model extends IModel {
        Observable<ResponseBuilder<Version>> getVersion(String versionCode);

        Observable<ResponseBuilder<ProtocolEntity>> getProtocol();
    }

    interface View2 extends IView {
        void showVersion(Version version);

        void showProtocol(ProtocolEntity protocolEntity);
    }
}
