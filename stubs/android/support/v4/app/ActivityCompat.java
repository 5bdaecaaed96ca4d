/*
 * Stand-in for the old support library's ActivityCompat (com.android.support:support-compat), which
 * no Maven Central artifact serves. ARouter 1.5.2 starts activities through it; an Android build
 * rewrites that reference to androidx (Jetifier), which this Maven build does not run, so this
 * class hands the calls to androidx's ActivityCompat.
 */
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ActivityCompat {

    public static void startActivity(Context context, Intent intent, Bundle options) {
        androidx.core.content.ContextCompat.startActivity(context, intent, options);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, options);
    }
}
