/*
 * Pairs a diagnosis name with its string id; BatchPrescriptionEntity reads diagnosisName from each
 * entry to build its comma-joined diagnosis text.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity;

import java.io.Serializable;

public class DiseaseEntity implements Serializable {

    private String diagnosisName;
    private String id;

    public String getDiagnosisName() {
        return diagnosisName;
    }

    public String getId() {
        return id;
    }

    public void setDiagnosisName(String diagnosisName) {
        this.diagnosisName = diagnosisName;
    }

    public void setId(String id) {
        this.id = id;
    }

}
