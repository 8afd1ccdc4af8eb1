/*
 * Highlights one tab of the toolbar held by the GridLayoutManager binding: setSelectedTab marks
 * the tab at the given index and resets the others.
 */
package com.google.internal;

import androidx.core.content.ContextCompat;
import com.dalrobex.ek.android.R;
import android.widget.TextView;

public final class KeyedComposedModifier3 {
    private final GridLayoutManager binding;

    public KeyedComposedModifier3(GridLayoutManager binding) {
        this.binding = binding;
    }

    // Scales up and marks the selected tab, resets the others.
    private static void applySelection(TextView textView, boolean selected) {
        float scale = 1.0f;
        if (selected) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.emirates_red_color));
            // The selected tab is animated to 1.05 times its size; unselected ones animate back to
            // scale 1.
            scale = 1.05f;
        } else {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.bottom_navigation_color));
        }
        textView.animate().scaleX(scale).scaleY(scale).start();
        textView.setSelected(selected);
    }

    public final void setSelectedTab(int i) {
        applySelection(this.binding.toolbarHolder.firstTab, i == 0);
        applySelection(this.binding.toolbarHolder.secondTab, 1 == i);
        // Index 2 has no tab here, so setSelectedTab(2) clears all four tabs; any other index
        // outside 0, 1, 3 and 4 does the same.
        applySelection(this.binding.toolbarHolder.fourthTab, 3 == i);
        applySelection(this.binding.toolbarHolder.fifthTab, 4 == i);
    }
}
