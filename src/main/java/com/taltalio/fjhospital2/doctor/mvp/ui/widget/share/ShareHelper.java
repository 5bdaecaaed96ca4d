/*
 * Opens the share popup over an activity and acts on the user's pick. It either shares a bitmap
 * snapshot of the given root view to WeChat friends or WeChat Moments through Umeng's ShareAction,
 * or saves that view to the gallery. The popup dismisses itself before the listener runs, so the
 * snapshot is taken once the popup is closed.
 */
package com.taltalio.fjhospital2.doctor.mvp.ui.widget.share;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.taltalio.fjhospital2.doctor.ui.utils.ViewUtils;

/**
 * 分享辅助类
 */
public class ShareHelper {

    public static void showSharePopup(Activity activity, RelativeLayout rootView){
        SharePopupWindow sharePopupWindow = new SharePopupWindow(activity);
        // Turns focus back on after the popup's constructor switched it off.
        sharePopupWindow.getPopupWindow().setFocusable(true);
        sharePopupWindow.setItemClickListener((item, index) -> {
            ShareAction shareAction = new ShareAction(activity);
            // The index is the grid position: 0, 1 and 2 match the order in which SharePopupWindow
            // adds its default items.
            switch (index){
                case 0:
                    shareAction.setPlatform(SHARE_MEDIA.WEIXIN).withMedia(new UMImage(activity, ViewUtils.createViewBitmap(rootView)));
                    break;
                case 1:
                    shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(new UMImage(activity, ViewUtils.createViewBitmap(rootView)));
                    break;
                case 2:
                    ViewUtils.saveViewToGallery(activity, rootView);
                    // Returns so that the save path never reaches the share call below.
                    return;
                default:
                        break;
            }
            shareAction.setCallback(new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {
                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {
                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {
                }
            }).share();
        });
        sharePopupWindow.showPopupWindow();
    }
}
