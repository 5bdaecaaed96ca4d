// Stand-in for EasyFloat (princekin-f, com.lzf.easyfloat), served only from JitPack, not a Maven registry.
// Written from this project's call sites: an app-wide float window in the WindowManager, dragged and
// settled to a side, with the overlay permission of the system settings.
package com.lzf.easyfloat;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnFloatCallbacks;
import com.lzf.easyfloat.interfaces.OnInvokeView;

/**
 * One app-wide float (the library's default tag). The builder inflates its layout into a window
 * of type TYPE_APPLICATION_OVERLAY; a touch that moves drags it, a touch that does not reaches
 * the layout's click listener.
 */
public final class EasyFloat {
    private static View floatView;
    private static WindowManager windowManager;
    private static OnFloatCallbacks floatCallbacks;

    private EasyFloat() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static boolean appFloatIsShow() {
        return floatView != null && floatView.isShown();
    }

    public static void dismissAppFloat() {
        if (floatView == null) {
            return;
        }
        windowManager.removeViewImmediate(floatView);
        floatView = null;
        if (floatCallbacks != null) {
            floatCallbacks.dismiss();
        }
    }

    public static final class Builder {
        private final Context context;
        private int layoutId;
        private OnInvokeView invokeView;
        private ShowPattern showPattern;
        private SidePattern sidePattern;
        private int x;
        private int y;
        private OnFloatCallbacks callbacks;

        Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder setLayout(int layoutId, OnInvokeView invokeView) {
            this.layoutId = layoutId;
            this.invokeView = invokeView;
            return this;
        }

        public Builder setShowPattern(ShowPattern showPattern) {
            this.showPattern = showPattern;
            return this;
        }

        public Builder setSidePattern(SidePattern sidePattern) {
            this.sidePattern = sidePattern;
            return this;
        }

        public Builder setLocation(int x, int y) {
            this.x = x;
            this.y = y;
            return this;
        }

        public Builder registerCallbacks(OnFloatCallbacks callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        public void show() {
            if (floatView != null) {
                if (callbacks != null) {
                    callbacks.createdResult(false, "Tag exception. You need to set different EasyFloat tag.", null);
                }
                return;
            }
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            View view = LayoutInflater.from(context).inflate(layoutId, null);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    PixelFormat.TRANSLUCENT);
            params.gravity = Gravity.START | Gravity.TOP;
            params.x = x;
            params.y = y;
            view.setOnTouchListener(new DragListener(params));
            floatView = view;
            floatCallbacks = callbacks;
            windowManager.addView(view, params);
            if (invokeView != null) {
                invokeView.invoke(view);
            }
            if (callbacks != null) {
                callbacks.createdResult(true, null, view);
                callbacks.show(view);
            }
        }

        private final class DragListener implements View.OnTouchListener {
            private final WindowManager.LayoutParams params;
            private final int touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            private float downX;
            private float downY;
            private int startX;
            private int startY;
            private boolean dragging;

            DragListener(WindowManager.LayoutParams params) {
                this.params = params;
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (callbacks != null) {
                    callbacks.touchEvent(v, event);
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getRawX();
                        downY = event.getRawY();
                        startX = params.x;
                        startY = params.y;
                        dragging = false;
                        return false;
                    case MotionEvent.ACTION_MOVE:
                        float dx = event.getRawX() - downX;
                        float dy = event.getRawY() - downY;
                        if (!dragging && Math.abs(dx) < touchSlop && Math.abs(dy) < touchSlop) {
                            return false;
                        }
                        if (!dragging) {
                            dragging = true;
                            v.setPressed(false);
                        }
                        params.x = startX + (int) dx;
                        params.y = startY + (int) dy;
                        windowManager.updateViewLayout(v, params);
                        if (callbacks != null) {
                            callbacks.drag(v, event);
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (!dragging) {
                            return false;
                        }
                        dragging = false;
                        if (sidePattern == SidePattern.RESULT_HORIZONTAL) {
                            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
                            params.x = params.x + v.getWidth() / 2 < screenWidth / 2 ? 0 : screenWidth - v.getWidth();
                            windowManager.updateViewLayout(v, params);
                        }
                        if (callbacks != null) {
                            callbacks.dragEnd(v);
                        }
                        return true;
                    default:
                        return false;
                }
            }
        }
    }
}
