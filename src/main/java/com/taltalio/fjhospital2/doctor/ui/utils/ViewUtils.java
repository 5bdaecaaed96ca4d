/*
 * Static helpers that change a view's look or output: batch visibility and click listeners, text
 * setup, a short rotation animation, and a count badge with a "99+" cap. Two methods turn a view
 * into an image. createViewBitmap draws an already laid-out view onto a white bitmap, and
 * saveViewToGallery writes that bitmap as a PNG file. It then registers the file with the system
 * gallery and reports failure with a toast.
 */
package com.taltalio.fjhospital2.doctor.ui.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class ViewUtils {

    /**
     * Private so the class is used only through its static methods.
     */
    private ViewUtils() {
    }

    /**
     * Every element must be non-null, since each one is dereferenced.
     */
    public static void hideViews(View... views) {
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * An empty or null text keeps the view's current text, and a null listener keeps any existing
     * listener.
     */
    public static void setTextAndClickListener(TextView view, String text, View.OnClickListener onClickListener) {
        if (!TextUtils.isEmpty(text)) {
            view.setText(text);
        }
        if (onClickListener != null) {
            view.setOnClickListener(v -> onClickListener.onClick(v));
        }
    }

    /**
     * Uses the view's current size, so the view must already be laid out. A width or height of 0
     * makes Bitmap.createBitmap throw IllegalArgumentException.
     */
    public static Bitmap createViewBitmap(View view) {
        //利用bitmap生成画布
        int width = view.getWidth();
        int height = view.getHeight();
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        //把view中的内容绘制在画布上
        canvas.drawColor(Color.WHITE);
        // Re-lays the view at the origin with its own size so drawing starts at the bitmap's
        // top-left corner.
        view.layout(0, 0, width, height);
        view.draw(canvas);
        return bmp;
    }

    public static void rotateView(View view, float rotation) {
        // Rotation is absolute, not added to the current angle. Calling it with 180 twice leaves
        // the view at 180 degrees.
        view.animate().rotation(rotation).setDuration(200).start();
    }

    public static void setClickListeners(View.OnClickListener listener, View... views) {
        for (View view : views) {
            view.setOnClickListener(listener);
        }
    }

    /**
     * Sizes scale with screen density. At density 2, the badge is 36 px high, and a count of 5
     * gives a 36 px square.
     */
    public static void setBadgeCount(TextView msgView, int num) {
        if (msgView == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = msgView.getLayoutParams();
        DisplayMetrics dm = msgView.getResources().getDisplayMetrics();
        // Zero or negative counts clear the text and hide the badge.
        if (num <= 0)  {//remind小于等于0隐藏角标
            msgView.setText("");
            msgView.setVisibility(View.GONE);
        } else {//remind大于0显示角标
            msgView.setVisibility(View.VISIBLE);
            layoutParams.height = (int) (18 * dm.density);//高度随density变化
            if (num > 0 && num < 10) {//个位数
                layoutParams.width = (int) (18 * dm.density);
                msgView.setText(num + "");
            } else if (num > 9 && num < 100) {//两位数
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                msgView.setPadding((int) (4 * dm.density), 0, (int) (4 * dm.density), 0);
                msgView.setText(num + "");
            } else { //三位数，显示99+
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                msgView.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
                msgView.setText("99+");
            }
            // Reapplied so the changed width and height take effect. The view must already have
            // layout params, or layoutParams is null here.
            msgView.setLayoutParams(layoutParams);
        }
    }

    public static void showViews(View... views) {
        for (View view : views) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void saveViewToGallery(Activity activity, View view) {
        view.setDrawingCacheEnabled(true);
        // 启用DrawingCache并创建位图
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        //设置背白色
        view.setDrawingCacheBackgroundColor(Color.WHITE);

        Bitmap bitmap = ViewUtils.createViewBitmap(view);

        // The file is named by the current time in milliseconds, for example 1700000000000.png, so
        // repeated saves do not overwrite each other.
        String fileName = System.currentTimeMillis() + ".png";

        try {
            String storage = android.os.Environment.getExternalStorageState();
            File dirFile = null;
            // The root of external storage is used when it is mounted, and the system data
            // directory otherwise.
            if (storage.equals(Environment.MEDIA_MOUNTED)) {
                dirFile = Environment.getExternalStorageDirectory();  //获取外部存储目录即 SDCard
            } else {
                dirFile = Environment.getDataDirectory();
            }
            File file = new File(dirFile, fileName);
            FileOutputStream fos = new FileOutputStream(file);
            String filePath = file.getAbsolutePath();

            // PNG is lossless, so Bitmap.compress ignores the quality value 90.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
            fos.close();
            try {
                // Adds a copy of the image to the MediaStore gallery. A missing file is only
                // logged, and the scan broadcast below still runs.
                MediaStore.Images.Media.insertImage(activity.getContentResolver(), filePath, fileName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + filePath));
            activity.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, "保存失败", Toast.LENGTH_SHORT).show();
        }
        // Runs on both the success and the failure path.
        view.destroyDrawingCache();
    }
}
