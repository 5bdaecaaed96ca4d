/*
 * A prescription entry differing from its base only in that getItemType returns 1.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity;

public class SpecialPrescriptionEntity extends AddPrescriptionBaseEntity {

    @Override
    public int getItemType() {
        return 1;
    }
}
