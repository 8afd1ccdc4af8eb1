/*
 * Fades and shifts header views as an app bar collapses, and picks activity transition animations
 * by layout direction. The three offset methods take the verticalOffset from an app bar offset
 * listener, compare its absolute value with a fraction of the total scroll range, and set alpha or
 * translation on the given views. The transition methods all end in
 * Activity.overridePendingTransition, swapping enter and exit resources for right-to-left
 * languages when both are set.
 */
package com.dalrobex.skywards.ui.helpers;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalrobex.base.utils.LanguageUtil;
import com.dalrobex.userinterface.R;
import com.google.android.material.appbar.AppBarLayout;

public final class AnimationViewHelper {
    private static final float MAX_ALPHA_VALUE = 1.00f;
    private static final float MIN_ALPHA_VALUE = 0.2f;
    /**
     * Divisor on the scroll range that sets where the background reaches its floor alpha; with 1.3
     * that is about 77% of the full collapse.
     */
    private static final float MID_RANGE = 1.3f;

    private AnimationViewHelper() {

    }

    public static void performTranslationAnimationForTierBenefits(AppBarLayout appBarLayout, int verticalOffset,
                                                                  ImageView backgroundImage) {

        // Example: a scroll range of 260 gives 200; an offset of -100 yields alpha 1 - 0.5 = 0.5,
        // while -180 would yield 0.1 and is raised by Math.max to MIN_ALPHA_VALUE, so the image
        // never goes below 0.2.
        float extendedMidRange = Math.abs((float) -appBarLayout.getTotalScrollRange()) / MID_RANGE;
        float abursVerticalOffset = Math.abs(verticalOffset);
        if (abursVerticalOffset < extendedMidRange) {
            backgroundImage.setAlpha(Math.max(MAX_ALPHA_VALUE - (abursVerticalOffset / extendedMidRange), MIN_ALPHA_VALUE));
        } else {
            backgroundImage.setAlpha(MIN_ALPHA_VALUE);
        }
    }

    public static void performTranslationAnimation(AppBarLayout appBarLayout, int verticalOffset,
                                                   TextView title, ImageView partnerLogo) {
        // Splits the collapse in half: below the midpoint the logo fades out and the title stays
        // hidden, past it the title fades in. With range 200, offset -50 gives logo alpha 0.5, and
        // -150 gives title alpha 0.5 shifted down 25 pixels, reaching alpha 1 and no shift at full
        // collapse.
        float midRange = Math.abs((float) -appBarLayout.getTotalScrollRange()) / 2.0f;
        float abursVerticalOffset = Math.abs(verticalOffset);
        if (abursVerticalOffset < midRange) {
            partnerLogo.setAlpha(1 - (abursVerticalOffset / midRange));
            title.setAlpha(0f);
        } else {
            float alphaValue = (abursVerticalOffset - midRange) / midRange;
            partnerLogo.setAlpha(0f);
            title.setAlpha(alphaValue);
            title.setTranslationY((1 - alphaValue) * 50);

        }
    }

    public static void performTranslationAnimation(AppBarLayout appBarLayout, int verticalOffset,
                                                   ViewGroup viewGroup, TextView title) {
        // Same midpoint split as the logo variant, but fades a whole view group and moves nothing.
        float midRange = Math.abs((float) -appBarLayout.getTotalScrollRange()) / 2.0f;
        float absVerticalOffset = Math.abs(verticalOffset);
        if (absVerticalOffset < midRange) {
            viewGroup.setAlpha(1 - (absVerticalOffset / midRange));
            title.setAlpha(0f);
        } else {
            viewGroup.setAlpha(0f);
            title.setAlpha((absVerticalOffset - midRange) / midRange);
        }
    }

    public static void rtlAnimations(final Activity activity, int enterAnimation, int exitAnimation) {
        // Swapping only makes sense when both animations exist; with a zero on either side the
        // resources pass through unchanged, so the slide-up and slide-down helpers keep their
        // direction in every locale.
        if (enterAnimation != 0 && exitAnimation != 0) {
            if (LanguageUtil.isRTL()) {
                activity.overridePendingTransition(exitAnimation, enterAnimation);
            } else {
                activity.overridePendingTransition(enterAnimation, exitAnimation);
            }
        } else {
            activity.overridePendingTransition(enterAnimation, exitAnimation);
        }
    }

    public static void rtlAnimations(final Fragment fragment, int enterAnimation, int exitAnimation) {
        rtlAnimations(fragment.getActivity(), enterAnimation, exitAnimation);
    }

    public static void enterFromBottomAnimation(final Activity activity) {
        rtlAnimations(activity, R.anim.slide_up_from_bottom, 0);
    }

    public static void exitToBottomAnimation(final Activity activity) {
        rtlAnimations(activity, 0, R.anim.slide_down_to_bottom);
    }

    public static void entryExitAnimation(final Activity activity) {
        if (LanguageUtil.isRTL()) {
            activity.overridePendingTransition(com.dalrobex.ek.android.R.anim.in_from_left, com.dalrobex.ek.android.R.anim.out_to_right);
        } else {
            activity.overridePendingTransition(com.dalrobex.base.R.anim.in_from_right, com.dalrobex.base.R.anim.out_to_left);
        }
    }
}
