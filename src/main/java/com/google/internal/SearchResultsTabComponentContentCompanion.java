/*
 * A ContextWrapper that can hold its own Resources and Theme. When a theme is held, getTheme
 * returns it and setTheme layers styles onto it; otherwise both calls go to the base context.
 * Assets and resources always come from the held Resources field.
 */
package com.google.internal;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;

public final class SearchResultsTabComponentContentCompanion extends ContextWrapper {
    private static final Object lock = new Object();
    private Resources resources;
    private Resources.Theme theme;

    @Override
    public final Resources.Theme getTheme() {
        Resources.Theme theme = this.theme;
        return theme == null ? super.getTheme() : theme;
    }

    @Override
    public final void setTheme(int i) {
        Resources.Theme theme = this.theme;
        if (theme == null) {
            super.setTheme(i);
        } else {
            // A force value of true lets the style overwrite attributes already set in the held
            // theme.
            theme.applyStyle(i, true);
        }
    }

    @Override
    public final AssetManager getAssets() {
        return this.resources.getAssets();
    }

    @Override
    public final Resources getResources() {
        return this.resources;
    }

    public static Context wrap(Context context) {
        // Returns the given context unchanged; no wrapper is created.
        return context;
    }

    protected SearchResultsTabComponentContentCompanion() {
        super(null);
    }
}
