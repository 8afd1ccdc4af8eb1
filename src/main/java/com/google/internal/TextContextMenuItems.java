/*
 * Loads a drawable by resource id, first through a themed path and, if that is disabled or fails,
 * through the context's resources with an explicit theme.
 */
package com.google.internal;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class TextContextMenuItems {

    /**
     * Set to false for good after the first NoClassDefFoundError, so later calls go straight to
     * the fallback; it is volatile so every thread sees that change.
     */
    private static volatile boolean platformDrawableEnabled = true;

    private TextContextMenuItems() {
    }

    public static Drawable getThemedDrawable(Context unwrappedContext, Context context, int id, Resources.Theme theme) {
        Context themedContext = context;
        try {
            if (platformDrawableEnabled) {
                if (theme != null) {
                    // A non-null theme is applied by wrapping the context; with a null theme the
                    // context is used as given.
                    themedContext = new PaddingLayoutComponentModelserializer(context, theme);
                }
                return PaddingLayoutComponentContentserializer.getDrawable(themedContext, id);
            }
        } catch (NoClassDefFoundError e) {
            platformDrawableEnabled = false;
        } catch (IllegalStateException e) {
            // The exception is rethrown only when both contexts report the same package name;
            // otherwise ContextCompat loads the drawable from context.
            if (unwrappedContext.getPackageName().equals(context.getPackageName())) {
                throw e;
            }
            return ContextCompat.getDrawable(context, id);
        } catch (Resources.NotFoundException e) {
        }
        // A disabled flag, a NoClassDefFoundError or a Resources.NotFoundException all lead here,
        // and a null theme is replaced by the context's own theme.
        if (theme == null) {
            theme = context.getTheme();
        }
        return getRccStateFromState.getDrawable(context.getResources(), id, theme);
    }
}
