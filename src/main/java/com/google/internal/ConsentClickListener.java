/*
 * Forwards each View click to the static MenuItemClickHandler.handleClick with the handler given
 * at construction, ignoring the clicked view.
 */
package com.google.internal;

import android.view.View;

public final class ConsentClickListener implements View.OnClickListener {
    public final MenuItemClickHandler handler;

    @Override
    public final void onClick(View view) {
        MenuItemClickHandler.handleClick(this.handler);
    }

    public ConsentClickListener(MenuItemClickHandler clickHandler) {
        this.handler = clickHandler;
    }
}
