/*
 * Declares one method that returns the application version as text.
 */
package com.dalrobex.translation.formatter;

public interface AppVersionTextProvider {
    String getApplicationVersionText();
}
