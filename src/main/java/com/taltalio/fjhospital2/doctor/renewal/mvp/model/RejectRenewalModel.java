/*
 * Activity-scoped model for the reject screen. It holds only the repository manager from its base
 * class and issues no requests.
 */
package com.taltalio.fjhospital2.doctor.renewal.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.taltalio.fjhospital2.doctor.renewal.contract.RejectRenewalContract;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class RejectRenewalModel extends BaseModel implements RejectRenewalContract.RejectContractModel {
    @Inject
    public RejectRenewalModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
