/*
 * Click listener that holds a MenuOptionsFragment and, on every click, passes it to the static
 * MenuOptionsFragment.onActionClicked, ignoring which view was clicked.
 */
package com.google.internal;

import android.view.View;

import com.dalrobex.book.menu.MenuOptionsFragment;

public final class AnimatorKtaddListener2 implements View.OnClickListener {
    public final MenuOptionsFragment fragment;

    public AnimatorKtaddListener2(MenuOptionsFragment menuOptionsFragment) {
        this.fragment = menuOptionsFragment;
    }

    @Override
    public final void onClick(View view) {
        MenuOptionsFragment.onActionClicked(this.fragment);
    }
}
