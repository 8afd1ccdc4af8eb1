package com.dalrobex.common;

import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.view.View;

/**
 * <p>
 * This behavior is applied to the views that needs to moved upward when snackbar shows up. So the
 * views that carries this behavior will move upward or downward depending snackbars visibility.
 * </p>
 */
public class MoveUpwardBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * provides the dependency check between snackbar and the views that needs to move up
     *
     * @param parent     The CoordinatorLayout of the dependency views
     * @param child      the view that will be dependent
     * @param dependency the view that need to be dependent on.
     * @return true if snackbar is dependency for that view, false otherwise.
     */
    @Override
    public final boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // Only Snackbar layouts count as dependencies; other siblings never move this child.
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    /**
     * Moves the child upward by the visible height of the snackbar.
     *
     * @param parent       The CoordinatorLayout of the dependency views
     * @param child        the view that will be dependent
     * @param dependencies the view that need to be dependent on.
     * @return always true, as the child's position is changed.
     */
    @Override
    public final boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependencies) {
        // Child offset is the snackbar's translation minus its height, capped at 0 so the child
        // never moves below its own position. For a 48px snackbar: translation 48 (hidden) gives
        // 0, 20 gives -28, and 0 (fully shown) gives -48.
        float translationY = Math.min(0, dependencies.getTranslationY() - dependencies.getHeight());
        child.setTranslationY(translationY);
        // True tells the CoordinatorLayout that the child's position changed.
        return true;
    }

}
