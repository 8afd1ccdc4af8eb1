package com.dalrobex.mytrips.tripdetail.floatingboardingpass;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;

/**
 * A custom implementation of the default BottomSheetBehavior that keeps the floating button
 * visible above the Snackbar while the Snackbar is shown.
 */

public class FloatingBoardingPassButtonBehavior extends BottomSheetBehavior {
    public FloatingBoardingPassButtonBehavior() {
        super();
    }

    public FloatingBoardingPassButtonBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDependentViewRemoved(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        super.onDependentViewRemoved(parent, child, dependency);

        // Only a Snackbar leaving resets the offset. Clearing both the margin and the translation
        // returns the button to where it rests with no Snackbar shown.
        if (dependency instanceof Snackbar.SnackbarLayout) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            p.bottomMargin = 0;
            child.setLayoutParams(p);
            child.setTranslationY(0);
        }
    }

    /**
     * Indicates that the layout of the view using this behavior depends on a shown Snackbar.
     */

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout || super.layoutDependsOn(parent, child, dependency);
    }

    /**
     * Moves the view above the Snackbar whenever the Snackbar changes.
     */

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        if (dependency instanceof Snackbar.SnackbarLayout) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) dependency.getLayoutParams();
            // The Snackbar's bottom margin is cleared so its own height and translation alone set
            // how far the button moves. Raising its translationZ by the button's elevation keeps
            // it from being drawn beneath the button.
            params.bottomMargin = 0;
            dependency.setLayoutParams(params);
            dependency.setTranslationZ(child.getElevation());

            // For example, a 48px Snackbar fully shown (translationY 0) gives min(0, -48) = -48,
            // so the button rises 48px. While it is still off-screen (translationY 48) the result
            // is 0. The min() ensures the button is never pushed below its resting position.
            float translationY = Math.min(0, dependency.getTranslationY() - dependency.getHeight());
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            // translationY is never positive here, so the margin is never negative; it matches the
            // upward shift.
            p.bottomMargin = (int) -translationY;
            child.setLayoutParams(p);
            child.setTranslationY(translationY);
            // Returning true tells CoordinatorLayout that the child's position changed.
            return true;
        }
        return super.onDependentViewChanged(parent, child, dependency);
    }

    /**
     * Never intercepts touches, so the sheet cannot be dragged.
     */

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull MotionEvent event) {
        return false;
    }
}
