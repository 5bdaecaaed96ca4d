/*
 * Defines an MVP contract whose View2 and Model add nothing to IView and IModel.
 */
package com.taltalio.fjhospital2.doctor.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface HomeContract {
    //对于经常使用的关于UI的方法可以定义到View2中,在Activity中实现,使Presenter不用依赖具体的Activity实现交互
    interface View2 extends IView {}

    //Model层定义接口,外部只需关心model返回的数据
    interface Model extends IModel {}
}
