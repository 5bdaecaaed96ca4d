/*
 * Model for the modify-password screen that adds nothing to BaseModel: its contract declares no
 * methods, so it only stores the repository manager, and ModifyPasswordModelFactory creates it.
 */
package com.taltalio.fjhospital2.doctor.ca.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.taltalio.fjhospital2.doctor.ca.ui.contract.ModifyPasswordContract;

import javax.inject.Inject;

@ActivityScope
public class CAModifyPasswordModel extends BaseModel implements ModifyPasswordContract.ModifyPasswordContractModel{

    @Inject
    public CAModifyPasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
