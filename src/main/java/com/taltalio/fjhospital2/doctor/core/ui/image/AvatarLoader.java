/*
 * Loads circular-cropped avatars with Glide, using a gender-based default drawable as both
 * placeholder and error image.
 */
package com.taltalio.fjhospital2.doctor.core.ui.image;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.taltalio.fjhospital2.doctor.core.constant.AppConfig;

public class AvatarLoader {

    /**
     * Throwing here blocks instantiation even through reflection.
     */
    private AvatarLoader() {
        throw new RuntimeException("can not be init");
    }

    public static void loadAvatar(Context context, String genderCode, String avatarUrl, ImageView iv) {
        // Patient defaults come from getPatientAvatarRes. Using the same resource for placeholder
        // and error means a failed load keeps showing the gender default.
        int tempRes = AppConfig.getPatientAvatarRes(genderCode);
        GlideArms.with(context).load(avatarUrl)
                .placeholder(tempRes)
                .error(tempRes)
                .optionalCircleCrop()
                .into(iv);
    }

    public static void loadActivityAvatar(Activity activity, String genderCode, String avatarUrl, ImageView iv) {
        // Uses the doctor defaults and binds the request to the Activity's lifecycle rather than a
        // plain Context.
        int tempRes = AppConfig.getDoctorAvatarRes(genderCode);
        GlideArms.with(activity).load(avatarUrl)
                .placeholder(tempRes)
                .error(tempRes)
                .optionalCircleCrop()
                .into(iv);
    }

}
