/*
 * Single-method interface that takes a MenuOptionsFragment; each implementation decides what to do
 * with it.
 */
package com.google.internal;

import com.dalrobex.book.menu.MenuOptionsFragment;

public interface AnimatorKtaddListener4 {
    void injectMenuOptionsFragment(MenuOptionsFragment menuOptionsFragment);
}
