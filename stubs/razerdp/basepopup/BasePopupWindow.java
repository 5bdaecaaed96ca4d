// Stand-in for BasePopup 2.x (razerdp.basepopup), not served.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import java.lang.ref.WeakReference;

/**
 * A popup whose content comes from onCreateContentView(), called by the constructor. Its activity
 * is the context's, or for an application context the activity in front. Shown without an anchor
 * it covers the activity's window: the content sits centered over a dimmed background
 * and a tap on the background dismisses it. Shown with an anchor it drops down below the anchor
 * (with the dimmed background below the anchor when one is set and aligned).
 */
public abstract class BasePopupWindow {

    private static final int DEFAULT_BACKGROUND_COLOR = 0x8f000000;

    /** The activity last resumed, kept by BasePopupInitializer from the process start. */
    static WeakReference<Activity> topActivity = new WeakReference<>(null);

    private final Context mContext;
    private final View mContentView;
    private final FrameLayout mDisplayLayout;
    private final PopupWindow mPopupWindow;

    private Drawable mBackground = new ColorDrawable(DEFAULT_BACKGROUND_COLOR);
    private boolean mAlignBackground;
    private int mWidth;

    public BasePopupWindow(Context context) {
        this.mContext = context;
        this.mContentView = onCreateContentView();
        this.mDisplayLayout = new FrameLayout(context);
        this.mDisplayLayout.setOnTouchListener(this::onBackgroundTouch);
        this.mPopupWindow = new PopupWindow(mDisplayLayout);
        this.mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        this.mPopupWindow.setFocusable(true);
        this.mPopupWindow.setOutsideTouchable(true);
        this.mPopupWindow.setOnDismissListener(this::onDismiss);
    }

    public abstract View onCreateContentView();

    public View createPopupById(int layoutId) {
        // Inflated against a throwaway parent so the root keeps its layout params.
        return LayoutInflater.from(mContext).inflate(layoutId, new FrameLayout(mContext), false);
    }

    public Context getContext() {
        return mContext;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return mContentView == null ? null : (T) mContentView.findViewById(id);
    }

    public PopupWindow getPopupWindow() {
        return mPopupWindow;
    }

    /** A drawable resource for the area around the content; 0 means no background. */
    public BasePopupWindow setBackground(int drawableRes) {
        mBackground = drawableRes == 0 ? null : mContext.getResources().getDrawable(drawableRes, mContext.getTheme());
        return this;
    }

    public BasePopupWindow setBackgroundColor(int color) {
        mBackground = new ColorDrawable(color);
        return this;
    }

    /** With an anchor, the background starts below the anchor instead of covering the window. */
    public BasePopupWindow setAlignBackground(boolean alignBackground) {
        mAlignBackground = alignBackground;
        return this;
    }

    public BasePopupWindow setWidth(int width) {
        mWidth = width;
        return this;
    }

    public int getScreenWidth() {
        return mContext.getResources().getDisplayMetrics().widthPixels;
    }

    public boolean isShowing() {
        return mPopupWindow.isShowing();
    }

    /** Shows the popup over the whole window, content centered. */
    public void showPopupWindow() {
        if (isShowing()) {
            return;
        }
        View decor = getDecorView();
        if (decor == null) {
            return;
        }
        attachContent(Gravity.CENTER);
        mDisplayLayout.setBackground(mBackground);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.showAtLocation(decor, Gravity.NO_GRAVITY, 0, 0);
    }

    /** Shows the popup anchored below the view with this id in the popup's activity. */
    public void showPopupWindow(int anchorViewResId) {
        Activity activity = getActivity();
        View anchor = activity == null ? null : activity.findViewById(anchorViewResId);
        if (anchor == null) {
            showPopupWindow();
        } else {
            showPopupWindow(anchor);
        }
    }

    /** Shows the popup below the anchor view. */
    public void showPopupWindow(View anchorView) {
        if (anchorView == null) {
            showPopupWindow();
            return;
        }
        if (isShowing()) {
            return;
        }
        attachContent(Gravity.TOP | Gravity.START);
        int width = mWidth;
        if (width == 0) {
            ViewGroup.LayoutParams lp = mContentView.getLayoutParams();
            width = lp != null ? lp.width : ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        mPopupWindow.setWidth(width);
        if (mBackground != null && mAlignBackground) {
            Rect visible = new Rect();
            anchorView.getWindowVisibleDisplayFrame(visible);
            int[] location = new int[2];
            anchorView.getLocationInWindow(location);
            int below = visible.bottom - (location[1] + anchorView.getHeight());
            mDisplayLayout.setBackground(mBackground);
            mPopupWindow.setHeight(below > 0 ? below : ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            mDisplayLayout.setBackground(null);
            mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mPopupWindow.showAsDropDown(anchorView);
    }

    public void dismiss() {
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    /** Called once the popup has been dismissed. */
    public void onDismiss() {
    }

    private void attachContent(int gravity) {
        if (mContentView == null) {
            return;
        }
        ViewGroup.LayoutParams lp = mContentView.getLayoutParams();
        FrameLayout.LayoutParams params = lp instanceof ViewGroup.MarginLayoutParams
                ? new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) lp)
                : lp != null ? new FrameLayout.LayoutParams(lp)
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = gravity;
        if (mContentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mContentView.getParent()).removeView(mContentView);
        }
        mDisplayLayout.addView(mContentView, params);
    }

    private boolean onBackgroundTouch(View view, MotionEvent event) {
        // Touches the content's children left unhandled reach here; one released outside the
        // content's bounds is a tap on the background and dismisses.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            boolean inside = mContentView != null
                    && event.getX() >= mContentView.getLeft() && event.getX() < mContentView.getRight()
                    && event.getY() >= mContentView.getTop() && event.getY() < mContentView.getBottom();
            if (!inside) {
                dismiss();
            }
        }
        return true;
    }

    private View getDecorView() {
        Activity activity = getActivity();
        if (activity != null && activity.getWindow() != null) {
            return activity.getWindow().getDecorView();
        }
        return null;
    }

    private Activity getActivity() {
        Context context = mContext;
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        // an application context: the activity in front hosts the popup
        return topActivity.get();
    }
}
