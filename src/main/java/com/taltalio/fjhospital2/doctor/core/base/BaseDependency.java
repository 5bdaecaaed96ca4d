/*
 * Empty type with an injectable constructor, which the base activity and base fragment receive
 * through Dagger.
 */
package com.taltalio.fjhospital2.doctor.core.base;

import javax.inject.Inject;

public class BaseDependency {
    @Inject
    public BaseDependency() {
    }
}
