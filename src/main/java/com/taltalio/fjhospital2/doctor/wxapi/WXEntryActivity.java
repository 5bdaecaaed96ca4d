/*
 * Declares no members; all behavior comes from Umeng's WXCallbackActivity.
 */
package com.taltalio.fjhospital2.doctor.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
