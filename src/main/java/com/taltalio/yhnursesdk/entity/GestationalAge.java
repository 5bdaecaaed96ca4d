/*
 * Carries a single gestational age value as an unparsed String, which stays null until the setter
 * is called.
 */
package com.taltalio.yhnursesdk.entity;

public class GestationalAge {

    private String gestationalAge;

    public String getGestationalAge() {
        return gestationalAge;
    }

    public void setGestationalAge(String gestationalAge) {
        this.gestationalAge = gestationalAge;
    }
}
