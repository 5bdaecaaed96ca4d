/*
 * Empty base view and model contracts that extend the framework's IView and IModel.
 */
package com.taltalio.yhnursesdk.home.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface BaseContracts {

    interface ViewContract extends IView {

    }

    interface ModelContract extends IModel {

    }

}
