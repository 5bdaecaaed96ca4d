package com.taltalio.medicare.bean;

import java.util.List;

/**
 * 处方记录
 */
public class Mis {
    private List<MisMainList> misMainList;

    public List<MisMainList> getMisMainList() {
        return misMainList;
    }

    public static class MisMainList {
        private String patientType;
        private String recipeTime;
        private String fee;
        private String name;
        private String applyDepaName;
        private String applyDoctorName;

        public String getPatientType() {
            return patientType;
        }

        public String getRecipeTime() {
            return recipeTime;
        }

        public String getFee() {
            return fee;
        }

        public String getName() {
            return name;
        }

        public String getApplyDepaName() {
            return applyDepaName;
        }

        public String getApplyDoctorName() {
            return applyDoctorName;
        }
    }
}
