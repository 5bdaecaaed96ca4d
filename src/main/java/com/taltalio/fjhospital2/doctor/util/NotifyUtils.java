package com.taltalio.fjhospital2.doctor.util;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.taltalio.fjhospital2.doctor.R;
import com.taltalio.fjhospital2.doctor.mvp.ui.activity.MainActivity;

public class NotifyUtils {
    /**
     * [获取通知权限]
     */
    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void showNotification(Context context, String title, String content) {
        // The same value serves as the PendingIntent request code and as the id passed to notify.
        int pending = (int) System.currentTimeMillis() / 1000;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The explicit class sends this action to MainActivity when the notification is tapped.
        Intent intent = new Intent(ACTION_CLOSE_NOTIFY);
        intent.setClass(context, MainActivity.class);
        // FLAG_UPDATE_CURRENT: if a PendingIntent with this request code already exists, it is
        // reused with this intent's extras.
        PendingIntent pi = PendingIntent.getActivity(context, pending, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder gb = null;
        // From Android O on, the builder takes a channel id, and the package name is passed here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            gb = new NotificationCompat.Builder(context, context.getPackageName());
            gb.setChannelId("channel_msg");
        } else {
            gb = new NotificationCompat.Builder(context);
        }
        gb.build().icon = R.mipmap.ic_launcher;
        gb.build().flags = Notification.FLAG_AUTO_CANCEL;        //点击后自动消失
        gb.setTicker(content)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setPriority(Notification.PRIORITY_HIGH)
                .setContentIntent(pi)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        manager.notify(pending, gb.build());
    }

    public static final String ACTION_CLOSE_NOTIFY = "action_close_notify";

    /**
     * 显示通知的提示框
     */
    public static void showNotifyDialog(final Context context, String strContent) {
        // A null context is ignored quietly.
        if (context == null) {
            return;
        }
        // The dialog appears only while notifications are off for this app; otherwise the call
        // does nothing.
        if (!isNotificationEnabled(context)) {
            final AlertDialog dialog = new AlertDialog.Builder(context).create();
            View inflate = LayoutInflater.from(context).inflate(R.layout.app_dialog_notify, null);
            TextView contentTv = inflate.findViewById(R.id.dialog_content);
            CheckBox prompt = inflate.findViewById(R.id.dialog_prompt);
            TextView cancel = inflate.findViewById(R.id.cancel);
            TextView confirm = inflate.findViewById(R.id.confirm);
            contentTv.setText(strContent);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null && dialog.isShowing())
                        dialog.dismiss();
                }
            });
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null && dialog.isShowing())
                        dialog.dismiss();
                    openAppSettings(context);
                }
            });
            if (dialog.getWindow() != null) {
                // An empty ColorDrawable is transparent, so the inflated layout draws its own
                // background.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
            }
            // Touching outside does not close it; only the cancel and confirm buttons dismiss it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            // Set after show(): AlertDialog puts its own layout in place when first shown, which
            // would replace a view set any earlier.
            dialog.setContentView(inflate);
        }
    }
    /**
     * 启动设置界面：用户自行开启权限
     */
    private static void openAppSettings(Context context) {
        Intent intent = new Intent();
        // Needed because context may not be an Activity, and starting an activity from such a
        // context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI opens this app's own details page.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }
}
