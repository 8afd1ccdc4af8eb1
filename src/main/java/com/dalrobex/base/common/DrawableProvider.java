/*
 * Maps an account tier string to drawable resource ids for backgrounds.
 */
package com.dalrobex.base.common;

public interface DrawableProvider {
    int getAccountTierBackground(String accountType);
    int getAccountTierMenuBackground(String accountType);
}
