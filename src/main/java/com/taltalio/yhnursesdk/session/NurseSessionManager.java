package com.taltalio.yhnursesdk.session;

import com.taltalio.yhnursesdk.i.SessionManager;

/**
 * Another name for the nurse SessionManager (com.taltalio.yhnursesdk.i.SessionManager): callers
 * that also import the doctor app's SessionManager reach it through this name.
 */
public final class NurseSessionManager {

    private NurseSessionManager() {
    }

    public static SessionManager getInstance() {
        return SessionManager.getInstance();
    }
}
