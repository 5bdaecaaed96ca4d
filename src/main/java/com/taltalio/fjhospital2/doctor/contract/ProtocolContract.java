/*
 * Defines the MVP contract for a protocol: Model fetches one ProtocolEntity wrapped in
 * ResponseBuilder, and View2 shows it.
 */
package com.taltalio.fjhospital2.doctor.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.taltalio.fjhospital2.doctor.core.entity.ProtocolEntity;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;

import io.reactivex.Observable;

public interface ProtocolContract {

    //对于经常使用的关于UI的方法可以定义到View2中,在Activity中实现,使Presenter不用依赖具体的Activity实现交互
    interface View2 extends IView {
        void showProtocol(ProtocolEntity entity);
    }

    //Model层定义接口,外部只需关心model返回的数据
    interface Model extends IModel {

        Observable<ResponseBuilder<ProtocolEntity>> getProtocol();
    }
}
