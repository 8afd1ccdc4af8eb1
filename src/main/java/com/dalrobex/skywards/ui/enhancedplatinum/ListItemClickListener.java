package com.dalrobex.skywards.ui.enhancedplatinum;

/**
 * An interface defining the single {@link #onClick(int)} method for handling clicks on a list item
 */
public interface ListItemClickListener {
    /**
     * Receives the index of the clicked item; callers decide what that index refers to.
     */
    void onClick(int clickedItemIndex);
}
