/*
 * Image view whose rotation can be reset to zero or stepped back from its current angle. It also
 * carries a public animating flag that other code reads and writes, and rotateBy clears that flag
 * on every call.
 */
package com.dalrobex.mytrips.tripdetail.floatingboardingpass;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class FloatingBoardingPassToolbarIcon extends AppCompatImageView {

    public boolean animating;

    public FloatingBoardingPassToolbarIcon(Context context) {
        super(context);
    }

    public FloatingBoardingPassToolbarIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingBoardingPassToolbarIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Zero resets rotation to 0. Any other value is subtracted only when the view is already
     * rotated: at 90, rotateBy(30) gives 60, while at 0 nothing changes.
     */
    public final void rotateBy(final int degrees) {
        animating = false;

        if (degrees == 0) {
            setRotation(0);
        } else if (0 != getRotation()) {
            setRotation(getRotation() - degrees);
        }
    }

}
