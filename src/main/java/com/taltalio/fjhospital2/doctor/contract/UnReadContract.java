/*
 * Defines the MVP contract for unread data and version info. Model returns unread renewals, a
 * version for a given type and unread counts as Observables, and View2 shows each result.
 */
package com.taltalio.fjhospital2.doctor.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.taltalio.fjhospital2.doctor.core.entity.Version;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.core.net.encrypt.ResponseEncryptBuilder;
import com.taltalio.fjhospital2.doctor.mvp.model.entity.UnReadEntity;
import com.taltalio.fjhospital2.doctor.mvp.model.entity.UnReadRenewalEntity;

import io.reactivex.Observable;

public interface UnReadContract {

    //对于经常使用的关于UI的方法可以定义到View2中,在Activity中实现,使Presenter不用依赖具体的Activity实现交互
    interface View2 extends IView {
        void showUnReadRenewal(UnReadRenewalEntity renewalEntity);

        void showVersion(Version entity);

        void showUnReadCount(UnReadEntity entity);
    }

    //Model层定义接口,外部只需关心model返回的数据
    interface Model extends IModel {

        /**
         * Unlike the other two calls, this result is wrapped in ResponseEncryptBuilder rather than
         * ResponseBuilder.
         */
        Observable<ResponseEncryptBuilder<UnReadRenewalEntity>> getUnReadRenewal2();

        Observable<ResponseBuilder<Version>> getVersion(String type);

        Observable<ResponseBuilder<UnReadEntity>> getUnReadCount();
    }
}
