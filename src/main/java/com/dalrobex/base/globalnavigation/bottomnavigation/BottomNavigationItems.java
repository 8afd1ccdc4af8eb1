package com.dalrobex.base.globalnavigation.bottomnavigation;

/**
 * Constant ids for the bottom navigation items, with no value 2; the private constructor prevents
 * instantiation.
 */
public class BottomNavigationItems {

    public static final int BOOK = 0;
    public static final int MANAGE = 1;
    public static final int SKYWARDS = 3;
    public static final int HOME = 4;

    private BottomNavigationItems() {
    }
}
