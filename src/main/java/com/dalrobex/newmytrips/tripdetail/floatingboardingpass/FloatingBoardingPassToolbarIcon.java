/*
 * Toolbar image view whose rotation tracks whether the icon is being used as a back-navigation
 * arrow. rotateIconForBackNavigation sets the flag and rotates by the combined slide-up and back
 * angles. The two restore methods clear the flag and undo rotation, either fully or by a given
 * amount. Callers can query the flag to know which mode the icon is in.
 */
package com.dalrobex.newmytrips.tripdetail.floatingboardingpass;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.IntDef;
import androidx.appcompat.widget.AppCompatImageView;

import com.dalrobex.base.utils.ViewUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FloatingBoardingPassToolbarIcon extends AppCompatImageView {
    public static final int NO_ROTATION = 0;
    public static final int SLIDE_UP_ROTATE_ANGLE = 180;
    public static final int BACK_NAVIGATION_ROTATE_ANGLE = 90;
    boolean isIconReplacedForBackNavigation;

    public FloatingBoardingPassToolbarIcon(Context context) {
        super(context);
    }

    public FloatingBoardingPassToolbarIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingBoardingPassToolbarIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void rotateIconForBackNavigation() {
        isIconReplacedForBackNavigation = true;
        // Rotation is set absolutely from the sum 180 + 90 = 270 after passing it through
        // ViewUtils.calculateAngle, not added to the current rotation.
        setRotation(ViewUtils.calculateAngle(SLIDE_UP_ROTATE_ANGLE + BACK_NAVIGATION_ROTATE_ANGLE));
    }

    public void restoreIconRotation(@RotationAngle int angle) {
        isIconReplacedForBackNavigation = false;
        // An angle of NO_ROTATION resets to 0 outright; any other angle is subtracted from the
        // current rotation, but only when that rotation is not already 0.
        if (NO_ROTATION == angle) {
            setRotation(NO_ROTATION);
        } else if (0.0f != getRotation()) {
            setRotation(getRotation() - angle);
        }
    }

    public void restoreIconToSlideDown() {
        isIconReplacedForBackNavigation = false;
        // Takes off only the back-navigation part (ViewUtils.calculateAngle of 90), relative to
        // the current rotation, leaving any slide-up rotation in place.
        setRotation(getRotation() - ViewUtils.calculateAngle(BACK_NAVIGATION_ROTATE_ANGLE));
    }

    /**
     * Source-only annotation that limits the argument of restoreIconRotation to the listed
     * constants, checked by lint.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({NO_ROTATION})
    @interface RotationAngle {

    }

    public boolean isIconReplacedForBackNavigation() {
        return isIconReplacedForBackNavigation;
    }
}
