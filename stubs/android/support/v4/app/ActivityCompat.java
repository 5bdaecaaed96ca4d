// Stand-in for the old Android support library's ActivityCompat (com.android.support), which ARouter
// 1.5.2 calls to start activities. An Android build's Jetifier maps it to androidx; the support AARs
// would bring a second copy of androidx's resources, so the two calls delegate to androidx here.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class ActivityCompat {
    private ActivityCompat() {
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, options);
    }

    public static void startActivity(Context context, Intent intent, Bundle options) {
        androidx.core.content.ContextCompat.startActivity(context, intent, options);
    }
}
