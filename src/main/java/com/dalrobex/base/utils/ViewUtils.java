/*
 * Static view helpers that resolve colors, drawables and dimensions through a Context, read the
 * screen height, hide the soft keyboard and adapt values to right-to-left layout. isLayoutRTL
 * reads the direction from the context's configuration. calculateAngle and
 * getTextDirectionalityMarker take it from LanguageUtil instead.
 */
package com.dalrobex.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import javax.annotation.Nonnull;

public class ViewUtils {

    /**
     * Invisible Unicode direction marks, U+200E and U+200F, one of which
     * getTextDirectionalityMarker returns.
     */
    private static final char UNICODE_LEFT_TO_RIGHT_MARK = (char) 0x200E;
    private static final char UNICODE_RIGHT_TO_LEFT_MARK = (char) 0x200F;
    private ViewUtils() {
        //do nothing
    }

    public static int getColorBy(@Nonnull Context context, int color) {
        return ContextCompat.getColor(context, color);
    }

    public static Drawable getDrawableBy(@Nonnull Context context, int drawable) {
        return ContextCompat.getDrawable(context, drawable);
    }

    /**
     * Display.getSize reports the usable area, which leaves out some system decorations such as
     * the navigation bar, so the result can be below the physical screen height.
     */
    public static int getScreenHeightInPx(@Nonnull Context context) {
        final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final Display mDisplay = windowManager.getDefaultDisplay();
        final Point mPoint = new Point();
        mDisplay.getSize(mPoint);
        return mPoint.y;
    }

    /**
     * The resource is already converted to pixels as a float; callers needing an int must round it
     * themselves.
     */
    public static float getDimensionInPixels(@Nonnull Context context, int id) {
        return context.getResources().getDimension(id);
    }

    public static boolean isLayoutRTL(Context context) {
        Configuration config = context.getResources().getConfiguration();
        return config.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Does nothing for a null view or when no input method service is returned; the view's window
     * token selects the window whose keyboard is hidden.
     */
    public static void dismissKeyboard(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Under right-to-left the sign flips so rotations mirror the layout; for example 45 becomes
     * -45.
     */
    public static int calculateAngle(int angle) {
        return LanguageUtil.isRTL() ? angle * -1 : angle;
    }

    public static char getTextDirectionalityMarker() {
        return LanguageUtil.isRTL() ? UNICODE_RIGHT_TO_LEFT_MARK : UNICODE_LEFT_TO_RIGHT_MARK;
    }
}
