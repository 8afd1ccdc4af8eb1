package com.dalrobex.skywards.ui.landingpage.skywardstier.tiertab;

/**
 * Padding, in pixels, that the tier component adapter hands to a component's view holder: the
 * horizontal value goes to the left and right edges, the vertical value to the top and bottom.
 */
public class ComponentPadding {

    private final int horizontal;
    private final int vertical;

    public ComponentPadding(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    public int getLeft() {
        return horizontal;
    }

    public int getTop() {
        return vertical;
    }

    public int getRight() {
        return horizontal;
    }

    public int getBottom() {
        return vertical;
    }
}
