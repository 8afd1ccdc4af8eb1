package com.dalrobex.translation;

public abstract class ITridionFormatter {
    private static final String SPACE_DASH_SPACE = " - ";
    /**
     * @return String formatted value.
     */
    public abstract String format();

    /**
     * Default placeholder value.
     *
     * @return String
     */
    public String defaultValue() {
        // Base placeholder for subclasses that have no formatted value. Subclasses may override
        // it.
        return SPACE_DASH_SPACE;
    }
}
