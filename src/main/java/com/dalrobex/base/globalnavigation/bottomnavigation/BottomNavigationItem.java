package com.dalrobex.base.globalnavigation.bottomnavigation;

import static java.lang.annotation.RetentionPolicy.SOURCE;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;

/**
 * Source-only IntDef that lets lint restrict annotated ints to the four BottomNavigationItems
 * constants; it leaves no trace at runtime.
 */
@Retention(SOURCE)
@IntDef({BottomNavigationItems.BOOK, BottomNavigationItems.MANAGE, BottomNavigationItems.SKYWARDS, BottomNavigationItems.HOME})
public @interface BottomNavigationItem {
}
