/*
 * String keys for group layouts: card, full width, dismissible full width and an empty group.
 */
package com.dalrobex.network.skywards.models.tiertab;

public @interface GroupType {
    String GROUP_TYPE_CARD = "card";
    String GROUP_TYPE_FULL_WIDTH = "full_width";
    String GROUP_TYPE_FULL_WIDTH_DISMISSIBLE = "full_width_dismissible";
    String GROUP_TYPE_NOCONTENT = "empty";
}
