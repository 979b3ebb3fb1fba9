/*
 * Puts a badge on the toolbar's drawer icon. The constructor swaps the toggle's arrow drawable for
 * a BadgeDrawerArrowDrawable. setBadgeText stores the text in that drawable and invalidates it.
 * The drawable's draw paints the usual arrow first and then the dot and text on top.
 */
package com.telnetor.cricket.Model;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The drawer toggle whose hamburger icon carries a badge: a red dot with the badge text at its top
 * right corner. An empty or null text shows no badge.
 */
public class BadgeDrawerToggle extends ActionBarDrawerToggle {

    private final BadgeDrawerArrowDrawable badgeDrawable;

    public BadgeDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
        badgeDrawable = new BadgeDrawerArrowDrawable(toolbar.getContext());
        // Without this swap the toggle keeps drawing its default arrow, and the badge text is
        // never painted.
        setDrawerArrowDrawable(badgeDrawable);
    }

    public void setBadgeText(String text) {
        badgeDrawable.text = text;
        // Requests a redraw so the new text shows at once.
        badgeDrawable.invalidateSelf();
    }

    private static class BadgeDrawerArrowDrawable extends DrawerArrowDrawable {

        private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private String text;

        BadgeDrawerArrowDrawable(Context context) {
            super(context);
            backgroundPaint.setColor(Color.RED);
            textPaint.setColor(Color.WHITE);
            textPaint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void draw(Canvas canvas) {
            super.draw(canvas);
            if (text == null || text.isEmpty()) {
                return;
            }
            Rect bounds = getBounds();
            // For a 48-pixel-wide icon the radius is 12 and the centre sits 12 in from the right
            // and top edges, so the dot touches that corner; the text size is 18 and the baseline
            // sits 6 below the centre.
            float radius = bounds.width() / 4f;
            float x = bounds.right - radius;
            float y = bounds.top + radius;
            canvas.drawCircle(x, y, radius, backgroundPaint);
            textPaint.setTextSize(radius * 1.5f);
            canvas.drawText(text, x, y + radius / 2, textPaint);
        }
    }
}
