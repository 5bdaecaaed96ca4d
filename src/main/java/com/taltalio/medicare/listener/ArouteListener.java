/*
 * Callback contract with a single request to go to the home page.
 */
package com.taltalio.medicare.listener;

public interface ArouteListener {
    void goHomePage();
}
