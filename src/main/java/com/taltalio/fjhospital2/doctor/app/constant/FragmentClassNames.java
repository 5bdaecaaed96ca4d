/*
 * Holds fully qualified class names of three fragments as plain strings, so renaming or moving a
 * fragment needs a matching edit here.
 */
package com.taltalio.fjhospital2.doctor.app.constant;

public interface FragmentClassNames {
    String NOTICE_FRAGMENT = "com.taltalio.fjhospital2.doctor.mvp.ui.notice.fragment.NoticeFragment";

    String WORKBENCH_FRAGMENT = "com.taltalio.fjhospital2.doctor.mvp.ui.workbench.fragment.WorkbenchFragment";

    String PERSONAL_FRAGMENT = "com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.fragment.PersonalFragment";
}
