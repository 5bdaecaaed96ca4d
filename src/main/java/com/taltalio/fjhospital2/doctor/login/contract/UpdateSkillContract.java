/*
 * Declares a model that sends a skill string together with a token and returns a wrapped String,
 * and a view that receives the skill string.
 */
package com.taltalio.fjhospital2.doctor.login.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.taltalio.fjhospital2.doctor.core.net.builder.ResponseBuilder;

import io.reactivex.Observable;

public interface UpdateSkillContract {
    interface Model extends IModel {
        Observable<ResponseBuilder<String>> updateSkill(String skill, String token);
    }

    interface View2 extends IView {
        void onSkillUpdated(String skill);
    }
}
