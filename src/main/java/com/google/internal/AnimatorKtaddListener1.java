/*
 * Click listener that holds a MenuOptionsFragment and, on every click, passes it to the static
 * MenuOptionsFragment.onOptionClicked, ignoring which view was clicked.
 */
package com.google.internal;

import android.view.View;

import com.dalrobex.book.menu.MenuOptionsFragment;

public final class AnimatorKtaddListener1 implements View.OnClickListener {
    public final MenuOptionsFragment fragment;

    public AnimatorKtaddListener1(MenuOptionsFragment menuOptionsFragment) {
        this.fragment = menuOptionsFragment;
    }

    @Override
    public final void onClick(View view) {
        MenuOptionsFragment.onOptionClicked(this.fragment);
    }
}
