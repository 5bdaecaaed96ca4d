package com.taltalio.inquiry.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.taltalio.inquiry.task.BaseActivity;

import java.util.ArrayList;

/**
 * 查看图片: extra "bundle" = {"list_image": paths or urls, "index"}; a tap shows the next one.
 */
public class ShowImageActivity extends BaseActivity {

    private ArrayList<String> mImages;
    private int mIndex;
    private ImageView mImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        mImages = bundle == null ? null : bundle.getStringArrayList("list_image");
        if (mImages == null || mImages.isEmpty()) {
            finish();
            return;
        }
        mIndex = Math.max(0, Math.min(bundle.getInt("index"), mImages.size() - 1));
        mImageView = new ImageView(this);
        mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mImageView.setOnClickListener(v -> {
            mIndex = (mIndex + 1) % mImages.size();
            show();
        });
        setContentView(mImageView);
        show();
    }

    private void show() {
        setTitle((mIndex + 1) + "/" + mImages.size());
        Glide.with(this).load(mImages.get(mIndex)).into(mImageView);
    }
}
