/*
 * Highlights one bottom navigation label on the activity binding and resets the rest.
 * markAsSelected passes each of the four labels through setSelected with a flag that says whether
 * its constant matches the given id. Because the constants are distinct, a valid id highlights
 * exactly one label and any other value highlights none. A highlighted label gets the accent
 * colour, the selected state and an animated scale of 1.05. The others go back to the default
 * colour and a scale of 1.0.
 */
package com.dalrobex.base.globalnavigation.bottomnavigation;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dalrobex.ek.android.databinding.GlobalNavigationActivityBinding;
import com.dalrobex.userinterface.R;

public class BottomNavigationSelectHelper {

    /**
     * Target scales for the label animation; 1.05 makes the selected label 5% larger.
     */
    private static final float SCALE_ACTIVE = 1.05f;
    private static final float SCALE_NORMAL = 1.0f;

    private final GlobalNavigationActivityBinding binding;

    public BottomNavigationSelectHelper(@NonNull GlobalNavigationActivityBinding binding) {
        this.binding = binding;
    }

    public void markAsSelected(@BottomNavigationItem int selectedItemIdentifier) {
        setSelected(binding.bottomLayout.bottomNavigationBookText, selectedItemIdentifier == BottomNavigationItems.BOOK);
        setSelected(binding.bottomLayout.bottomNavigationManageText, BottomNavigationItems.MANAGE == selectedItemIdentifier);
        setSelected(binding.bottomLayout.bottomNavigationSkywardsText, BottomNavigationItems.SKYWARDS == selectedItemIdentifier);
        setSelected(binding.bottomLayout.bottomNavigationHomeText, BottomNavigationItems.HOME == selectedItemIdentifier);
    }

    private void setSelected(@NonNull TextView itemView, boolean selected) {
        int color;
        float scale;
        if (selected) {
            color = ContextCompat.getColor(itemView.getContext(), R.color.emirates_red_color);
            scale = SCALE_ACTIVE;
        } else {
            color = ContextCompat.getColor(itemView.getContext(), com.dalrobex.ek.android.R.color.bottom_navigation_color);
            scale = SCALE_NORMAL;
        }
        // The animation goes from the current scale to the target, so a label that is already at
        // its target does not visibly change.
        itemView.animate().scaleX(scale).scaleY(scale).start();
        itemView.setSelected(selected);
        itemView.setTextColor(color);
        setDrawableTint(itemView, color);
    }

    private void setDrawableTint(TextView itemView, int color) {
    }
}
