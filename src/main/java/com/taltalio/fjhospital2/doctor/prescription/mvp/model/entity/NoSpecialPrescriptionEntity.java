/*
 * Prescription list item whose getItemType always reports type 2.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity;

public class NoSpecialPrescriptionEntity extends AddPrescriptionBaseEntity {



    @Override
    public int getItemType() {
        return 2;
    }
}
