package com.dalrobex.analytics;

/**
 * <p>Click type values for click stream analytics.</p>
 */
public @interface ClickType {
    /**
     * Click type value "CTA".
     */
    String CTA = "CTA";

}
