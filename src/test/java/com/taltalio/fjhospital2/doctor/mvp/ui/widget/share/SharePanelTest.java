package com.taltalio.fjhospital2.doctor.mvp.ui.widget.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltalio.fjhospital2.doctor.R;
import com.taltalio.fjhospital2.doctor.core.util.Router;
import com.taltalio.fjhospital2.doctor.mvp.MvpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The share panel the consultation SDK opens for a page: WeChat friend and Moments go to the
 * Umeng share (no WeChat client here, the empty callbacks leave the page as it is), save image
 * writes the page's picture to the storage, or says it failed.
 */
@RunWith(RobolectricTestRunner.class)
public class SharePanelTest {

    @Test
    public void panelSharesToWechatAndSavesThePageImage() throws IOException {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RelativeLayout page = new RelativeLayout(activity);
        TextView text = new TextView(activity);
        text.setText("电子处方");
        page.addView(text);
        activity.setContentView(page);

        RecyclerView items = open(activity, page);
        assertEquals("微信好友", title(items, 0));
        assertEquals("朋友圈", title(items, 1));
        assertEquals("保存图片", title(items, 2));
        items.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(latestPopup().isShowing());
        open(activity, page).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(latestPopup().isShowing());
        assertFalse(activity.isFinishing());

        open(activity, page).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(latestPopup().isShowing());
        // the page's picture, PNG data under a .png name, at the top of the storage (the gallery
        // copy decodes it with ImageDecoder, which this host's legacy graphics lack)
        File[] saved = Environment.getExternalStorageDirectory().listFiles((dir, name) -> name.endsWith(".png"));
        assertEquals(1, saved.length);
        Bitmap picture = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(page.getWidth(), picture.getWidth());
        assertEquals(page.getHeight(), picture.getHeight());

        // storage that can't be written to: the save says it failed
        File storage = Environment.getExternalStorageDirectory();
        assertTrue(saved[0].delete() && storage.delete() && storage.createNewFile());
        open(activity, page).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
    }

    private static RecyclerView open(Activity activity, RelativeLayout page) {
        Router.getConsultService().showSharePopup(activity, page);
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = latestPopup();
        assertTrue(popup.isShowing());
        return MvpTestSupport.layout((RecyclerView) popup.getContentView().findViewById(R.id.rvOrganization));
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String title(RecyclerView items, int position) {
        return ((TextView) items.getChildAt(position).findViewById(R.id.tv_share_title)).getText().toString();
    }
}
