package com.taltalio.inquiry.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 带上传进度、圆角和删除角标的图片。
 * tip 为图片的 key (本地或远程路径), the delete corner passes it to OnDeleteClickListener.
 * Below the total progress a grey veil covers the unfinished part.
 */
public class ProgressImageView extends AppCompatImageView {

    private static final int TOTAL_PROGRESS = 100;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mClip = new Path();
    private final RectF mRect = new RectF();
    private int mRadius;
    private int mProgress;
    private String mTip;
    private boolean mShowDelete;
    private OnDeleteClickListener mOnDeleteClickListener;

    public ProgressImageView(Context context) {
        super(context);
    }

    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        mOnDeleteClickListener = listener;
    }

    public void showDelete(boolean show) {
        mShowDelete = show;
        invalidate();
    }

    public void setRadius(int radius) {
        mRadius = radius;
        invalidate();
    }

    public void setTip(String tip) {
        mTip = tip;
    }

    public String getTip() {
        return mTip;
    }

    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(TOTAL_PROGRESS, progress));
        invalidate();
    }

    public int getTotalProgress() {
        return TOTAL_PROGRESS;
    }

    private float deleteSize() {
        return getWidth() / 4f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mShowDelete && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_DOWN)
                && event.getX() >= getWidth() - deleteSize() && event.getY() <= deleteSize()) {
            if (event.getAction() == MotionEvent.ACTION_UP && mOnDeleteClickListener != null) {
                mOnDeleteClickListener.onDelete(mTip);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(0, 0, getWidth(), getHeight());
        if (mRadius > 0) {
            mClip.reset();
            mClip.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
            canvas.clipPath(mClip);
        }
        super.onDraw(canvas);
        if (mProgress < TOTAL_PROGRESS) {
            mPaint.setColor(0x88000000);
            canvas.drawRect(0, 0, getWidth(), getHeight() * (TOTAL_PROGRESS - mProgress) / (float) TOTAL_PROGRESS, mPaint);
        }
        if (mShowDelete) {
            mPaint.setColor(Color.RED);
            float size = deleteSize();
            canvas.drawCircle(getWidth() - size / 2, size / 2, size / 2, mPaint);
        }
    }

    public interface OnDeleteClickListener {
        void onDelete(String key);
    }
}
