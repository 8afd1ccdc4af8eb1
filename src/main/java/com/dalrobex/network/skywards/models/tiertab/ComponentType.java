/*
 * Holds the string keys that identify each kind of component, such as a button, icon with text,
 * image, progress bar, separator or text; as annotation members they are implicitly public static
 * final constants.
 */
package com.dalrobex.network.skywards.models.tiertab;

public @interface ComponentType {
    String TIER_COMPONENT_TYPE_CTA_BUTTON = "cta_button";
    String TIER_COMPONENT_TYPE_ICON_TEXT = "icon_text";
    String TIER_COMPONENT_TYPE_IMAGE_VIEW = "image_view";
    String TIER_COMPONENT_TYPE_PROGRESS = "tier_progress";
    String TIER_COMPONENT_TYPE_SEPARATOR = "separator";
    String TIER_COMPONENT_TYPE_TEXT_VIEW = "text_view";
}
