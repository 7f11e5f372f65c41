// Stand-in for XPopup (com.lxj.xpopup), not served by the registry: a full-size overlay added to the activity's content view.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import com.lxj.xpopup.XPopup;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private final int gravity;
    private View implView;
    private boolean showing;
    private OnBackPressedCallback backCallback;

    protected BasePopupView(Context context, int gravity) {
        super(context);
        this.gravity = gravity;
        setFocusableInTouchMode(true); // holds the focus while shown, so the back key comes to it before the activity
    }

    /** A touch on the shade around the popup's view. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside) {
            dismiss();
        }
        return true;
    }

    /** The back key, as a shown popup takes it on a phone: it closes the popup (when it may) and goes no further. */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (!showing || event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
            return super.dispatchKeyEvent(event);
        }
        if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) {
            dismiss();
        }
        return true;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    View createImplView() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    public View getPopupImplView() {
        return implView;
    }

    public boolean isShow() {
        return showing;
    }

    public BasePopupView show() {
        Activity activity = activityOf(getContext());
        if (showing || activity == null || activity.isFinishing()) {
            return this;
        }
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        setBackgroundColor(gravity == Gravity.FILL ? Color.TRANSPARENT : XPopup.getShadowBgColor());
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        if (implView == null) {
            implView = createImplView();
            LayoutParams params = (LayoutParams) implView.getLayoutParams();
            params.gravity = gravity;
            if (gravity == Gravity.FILL) {
                params.width = LayoutParams.MATCH_PARENT;
                params.height = LayoutParams.MATCH_PARENT;
            }
            implView.setClickable(true);
            addView(implView, params);
            onCreate();
        }
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (popupInfo.dismissOnBackPressed) {
                        dismiss();
                    }
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        requestFocus();
        if (content.getWidth() > 0) { // onShow comes once the popup is laid out (its pages made): laid out now, in the content's size
            measure(MeasureSpec.makeMeasureSpec(content.getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(content.getHeight(), MeasureSpec.EXACTLY));
            layout(0, 0, content.getWidth(), content.getHeight());
        }
        // With no show animation, onShow and the callback's onShow run right away inside show(),
        // while XPopup calls them only once its show animation ends.
        onShow();
        if (popupInfo.callback != null) {
            popupInfo.callback.onShow(this);
        }
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (popupInfo.destroyOnDismiss) {
            removeAllViews();
            implView = null;
        }
    }

    /**
     * The popup leaves at once, and afterDismiss is posted to the main looper, so it runs after
     * the current call returns, while XPopup runs it when its dismiss animation ends.
     */
    public void dismissWith(Runnable afterDismiss) {
        dismiss();
        if (afterDismiss != null) {
            new Handler(Looper.getMainLooper()).post(afterDismiss);
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
