/*
 * Defines the MVP contract for a message list. View2 shows MessageEntity lists. Model returns
 * ResponseBuilder Observables for sending a message to a receiver, loading a page of messages, and
 * fetching an EMR record by pId.
 */
package com.taltalio.fjhospital2.doctor.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;
import com.taltalio.fjhospital2.doctor.mvp.model.entity.MessageEntity;
import com.taltalio.inquiry.bean.EmrResponseEntity;

import io.reactivex.Observable;

import java.util.List;

public interface MessageContract {

    //对于经常使用的关于UI的方法可以定义到View2中,在Activity中实现,使Presenter不用依赖具体的Activity实现交互
    interface View2 extends IView {
        void showMessages(List<MessageEntity> messages);
    }

    //Model层定义接口,外部只需关心model返回的数据
    interface Model extends IModel {

        Observable<ResponseBuilder<String>> sendMessage(String receiver, String message);

        Observable<ResponseBuilder<List<MessageEntity>>> getMessageList(int page);

        Observable<ResponseBuilder<EmrResponseEntity>> getEmrRecord(String pId);
    }
}
