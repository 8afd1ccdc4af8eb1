/*
 * Resolves a string by integer id through one method.
 */
package com.dalrobex.common.translation;

public interface StringProvider {

    String getString(int id);

}
