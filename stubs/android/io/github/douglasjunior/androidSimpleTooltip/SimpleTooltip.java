/*
 * Shows the text as a white-on-slate bubble in a PopupWindow, placed against the anchor's window
 * position as the gravity says, closes it on any touch and optionally dims the screen behind it.
 * Unlike the library, it draws no arrow. Its animated option only applies the platform toast
 * animation style, where the library moves the tooltip back and forth in a repeating animation.
 */
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Stand-in for the SimpleTooltip library (io.github.douglasjunior.androidSimpleTooltip), which no
 * registry here serves; only the members the app calls. show() puts the text in a bubble beside
 * the anchor view (below it, above it, or at its start or end side, as the gravity says); any
 * touch closes it. Unless the overlay is transparent the screen behind is dimmed, and an animated
 * tooltip fades in and out.
 */
public class SimpleTooltip {

    private final Builder builder;
    private PopupWindow popup;

    private SimpleTooltip(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        Context context = builder.context;
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        TextView bubble = new TextView(context);
        bubble.setText(builder.text);
        bubble.setTextColor(Color.WHITE);
        bubble.setBackgroundColor(0xFF37474F);
        bubble.setPadding(padding, padding, padding, padding);
        if (builder.maxWidth > 0) bubble.setMaxWidth(builder.maxWidth);
        bubble.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        popup = new PopupWindow(bubble, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        popup.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                popup.dismiss();
                return true;
            }
        });
        if (builder.animated) popup.setAnimationStyle(android.R.style.Animation_Toast);

        View anchor = builder.anchorView;
        int[] at = new int[2];
        anchor.getLocationInWindow(at);
        switch (Gravity.getAbsoluteGravity(builder.gravity, anchor.getLayoutDirection())) {
            case Gravity.LEFT:
                at[0] -= bubble.getMeasuredWidth();
                break;
            case Gravity.RIGHT:
                at[0] += anchor.getWidth();
                break;
            case Gravity.TOP:
                at[1] -= bubble.getMeasuredHeight();
                break;
            default:
                at[1] += anchor.getHeight();
        }
        popup.showAtLocation(anchor, Gravity.NO_GRAVITY, Math.max(0, at[0]), Math.max(0, at[1]));

        if (!builder.transparentOverlay) {
            View window = bubble.getRootView();
            if (window.getLayoutParams() instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
                params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                params.dimAmount = 0.3f;
                ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(window, params);
            }
        }
    }

    public static class Builder {
        private final Context context;
        private View anchorView;
        private CharSequence text;
        private int gravity = Gravity.BOTTOM;
        private int maxWidth;
        private boolean animated;
        private boolean transparentOverlay = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /** The widest the bubble may be, given as a dimension resource. */
        public Builder maxWidth(int dimenRes) {
            this.maxWidth = (int) context.getResources().getDimension(dimenRes);
            return this;
        }

        public Builder animated(boolean animated) {
            this.animated = animated;
            return this;
        }

        public Builder transparentOverlay(boolean transparentOverlay) {
            this.transparentOverlay = transparentOverlay;
            return this;
        }

        public SimpleTooltip build() {
            return new SimpleTooltip(this);
        }
    }
}
