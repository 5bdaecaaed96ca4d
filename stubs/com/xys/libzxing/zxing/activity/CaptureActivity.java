/*
 * Stand-in for libzxing's scan screen (com.xys.libzxing, a local library module no registry
 * serves). The camera is a device: this host has none, so the screen shows its scan frame and no
 * frame is ever decoded; n1 (handleDecode) is where a decoded text arrives.
 */
package com.xys.libzxing.zxing.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class CaptureActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView frame = new TextView(this);
        frame.setGravity(Gravity.CENTER);
        frame.setText("将二维码放入框内，即可自动扫描");
        setContentView(frame);
    }

    /**
     * handleDecode: one decoded text.
     */
    public void n1(String result) {
    }
}
