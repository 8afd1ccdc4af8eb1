package com.google.internal;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

/**
 * Abstract mode with a title, subtitle, custom view and menu. A Callback receives its create,
 * prepare, item-click and destroy events, each given this mode.
 */
public abstract class PassengerMealReviewComponentModel {

    /** Additional data associated with this mode. */
    Object tag;

    /** Hints at whether this mode's title is optional. */
    boolean titleOptionalHint;

    /**
     * Interface for {@link PassengerMealReviewComponentModel} callbacks.
     */
    public interface Callback {

        boolean onCreateActionMode(PassengerMealReviewComponentModel mode, Menu menu);

        void onDestroyActionMode(PassengerMealReviewComponentModel mode);

        boolean onPrepareActionMode(PassengerMealReviewComponentModel mode, Menu menu);

        boolean onActionItemClicked(PassengerMealReviewComponentModel mode, MenuItem item);
    }

    public abstract void setTitle(CharSequence title);

    public abstract void setTitle(int resId);

    public abstract CharSequence getTitle();

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setSubtitle(int resId);

    public abstract CharSequence getSubtitle();

    public abstract void setCustomView(View view);

    public abstract void invalidate();

    public abstract void finish();

    public abstract Menu getMenu();

    public abstract View getCustomView();

    public abstract MenuInflater getMenuInflater();

    /**
     * @return true if the title may be hidden
     */
    public boolean isTitleOptionalHint() {
        // The base always returns false, even after setTitleOptionalHint(true), and ignores the
        // stored titleOptionalHint.
        return false;
    }

    /**
     * @param optional true to make the title optional, false otherwise
     */
    public void setTitleOptionalHint(boolean optional) {
        // Only stores the hint. Nothing here updates the displayed title.
        titleOptionalHint = optional;
    }
}
