/*
 * Process-wide counter reached through a lazily created holder singleton. Callers pair increment
 * with decrement, and isActive is true only while the count is above zero.
 */
package com.taltalio.fjhospital2.doctor.core.util;

public class ActivityCounter {
    private int count = 0;

    public void increment() {
        count++;
    }

    public boolean isActive() {
        return count > 0;
    }

    /**
     * The count is not clamped. An unpaired call drives it below zero, and isActive stays false
     * until enough increments bring it back above zero.
     */
    public void decrement() {
        count--;
    }

    public static ActivityCounter getInstance() {
        return ActivityCounter.InstanceHolder.instance;
    }

    private static class InstanceHolder {
        private static ActivityCounter instance = new ActivityCounter();
    }



}
