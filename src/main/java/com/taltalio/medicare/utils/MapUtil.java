/*
 * Opens a place search for an address in an external map app or in the browser. Both
 * goToNaviActivity methods send an ACTION_VIEW intent with an androidamap poi URI built from
 * encoded keywords. popupMap shows a full-screen chooser popup. Its app options appear only when
 * DeviceUtils.isInstalledApp reports the matching package, while its web option and two cancel
 * targets are always active. Each listener holds the popup so it can dismiss it.
 */
package com.taltalio.medicare.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.taltalio.medicare.R;

import java.net.URISyntaxException;

public class MapUtil {

    /**
     * 跳转高德地图
     */
    public static void goToNaviActivity(Context context, String sname, String keywords,
                                        String dlat, String dlon, String dev, String style) {
        // Builds a poi search URI from the URL-encoded keywords, with dev fixed at 0.
        // startActivity throws ActivityNotFoundException if no installed app handles the
        // androidamap scheme.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        Uri u = Uri.parse("androidamap://poi?sourceApplication=softname&keywords=" + Uri.encode(keywords) + "&dev=" + 0);
        intent.setData(u);
        context.startActivity(intent);
    }

    /**
     * 跳转高德地图
     */
    public static void goToNaviActivity2(Context context, String keywords) {
        // Sends the same intent as goToNaviActivity, taking only the search keywords.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        Uri u = Uri.parse("androidamap://poi?sourceApplication=softname&keywords=" + Uri.encode(keywords) + "&dev=" + 0);
        intent.setData(u);
        context.startActivity(intent);
    }

    /**
     * 处方——打开地图选择
     *
     * @param parentView 父控件
     * @param activity   activity
     * @param lat        纬度
     * @param lng        经度
     * @param title      地址
     */
    public static void popupMap(View parentView, final Activity activity, final String lat,
                                final String lng, final String title) {
        // Without a parent view, showAtLocation has no anchor, so nothing is shown.
        if (parentView == null) {
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.prescribe_popup_select_map, null);
        // The last argument makes the popup focusable, so it receives touches and the back key. At
        // MATCH_PARENT size it covers the whole screen, which is why a separate background view
        // handles taps outside the buttons.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setAnimationStyle(R.style.popup_anim_from_bottom);
        // A transparent background drawable leaves the inflated layout's own styling as the only
        // visible content.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);

        View baiduMapView = view.findViewById(R.id.popup_select_map_baidu);
        // The option is hidden rather than disabled when the package is missing, so the popup
        // never offers an app that cannot be launched.
        if (DeviceUtils.isInstalledApp(activity, "com.baidu.BaiduMap")) {
            baiduMapView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent intent = Intent.getIntent("intent://map/place/search?query=" + Uri.encode(title) + "&location="
                                + lat + "," + lng + "&radius=1000&region=&src=thirdapp.poi.yourCompanyName.yourAppName"
                                + "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                        activity.startActivity(intent);
                        popupWindow.dismiss();
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                        popupWindow.dismiss();
                    }
                }
            });
        } else {
            baiduMapView.setVisibility(View.GONE);
        }

        View gaodeMapView = view.findViewById(R.id.popup_select_map_gaode);
        if (DeviceUtils.isInstalledApp(activity, "com.autonavi.minimap")) {
            gaodeMapView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the title is passed on, so this option searches by name rather than by
                    // coordinates, and the popup stays open after launching.
                    goToNaviActivity2(activity, title);
                }
            });
        } else {
            gaodeMapView.setVisibility(View.GONE);
        }
        View webMapView = view.findViewById(R.id.popup_select_map_web);
        webMapView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This option is always available because any browser can handle it. It sends the
                // same query, location and radius to a web place-search page with output=html.
                String url = "http://api.map.baidu.com/place/search?query=" + Uri.encode(title) + "&location="
                        + lat + "," + lng + "&radius=1000&region=&output=html&src=ylz";
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                activity.startActivity(intent);
                popupWindow.dismiss();
            }
        });
        // This button and the full-screen background view below both only dismiss the popup.
        View cancle = view.findViewById(R.id.popup_select_map_cancle);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // 点击非按钮区域关闭popup
        View popupCancleView = view.findViewById(R.id.popup_select_map_cancle_view);
        popupCancleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

}
