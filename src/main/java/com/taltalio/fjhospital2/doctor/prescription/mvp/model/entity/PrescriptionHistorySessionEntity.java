/*
 * Lets history records feed a sectioned list through SectionEntity: one constructor makes a header
 * row from a title string, the other makes a row carrying one record.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

public class PrescriptionHistorySessionEntity extends SectionEntity<PrescriptionHistoryResponseEntity.PrescriptionHistoryEntity> {
    public PrescriptionHistorySessionEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public PrescriptionHistorySessionEntity(PrescriptionHistoryResponseEntity.PrescriptionHistoryEntity patientEntity) {
        super(patientEntity);
    }
}
