/*
 * Implements an ActionBar on top of a Toolbar by forwarding title, icon, custom view, display
 * options and overflow calls to a decorToolbar built from that Toolbar, and by routing menu events
 * to the Window.Callback. The menu is built lazily: getMenu installs the panel and menu-mode
 * callbacks on first use, and menuInvalidator rebuilds its contents through onCreatePanelMenu and
 * onPreparePanel. Item clicks and panel opens and closes are reported to the window callback as
 * panel 0 or 108. Display options are changed by reading the current bitmask and rewriting only
 * the bits in question.
 */
package com.google.internal;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDelegateImpl;

import java.util.ArrayList;

public final class ToolbarActionBar extends ActionBar {
    /**
     * Receives every menu event this action bar forwards: item clicks, panel creation and
     * preparation, and panel 108 opens and closes.
     */
    final Window.Callback windowCallback;
    private ArrayList<ActionBar.deserialize> visibilityListeners = new ArrayList<>();
    /**
     * Last value given to Aircraftserializer; a call with the same value returns without doing
     * anything.
     */
    private boolean menuVisible;
    public final AppCompatDelegateImpl.Aircraftserializer panelCallback;
    private final Runnable menuInvalidator;
    final ScaffoldComponentModelserializer decorToolbar;
    /**
     * Becomes true when getMenu first installs the panel and menu-mode callbacks, so they are
     * attached only once.
     */
    private boolean menuCallbacksSet;
    /**
     * Set by PanelViewCallback the first time panel 0 is asked about, so setMenuPrepared on the
     * toolbar runs at most once.
     */
    boolean menuPrepared;
    private final androidx.appcompat.widget.Toolbar.deserialize menuItemClickListener = new MenuItemClickForwarder();

    public ToolbarActionBar(androidx.appcompat.widget.Toolbar toolbar, CharSequence charSequence, Window.Callback callback) {
        // Rebuilds the menu through the window callback.
        Runnable runnable = new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                ToolbarActionBar keyValue = ToolbarActionBar.this;
                Menu menu = keyValue.getMenu();
                // Item-change dispatch is paused while the menu is cleared and refilled, so
                // observers are not told of each item in turn; the finally block resumes it even
                // when a callback throws.
                PassengerMealTabsComponentContent menuContent = menu instanceof PassengerMealTabsComponentContent ? (PassengerMealTabsComponentContent) menu : null;
                if (menuContent != null) {
                    menuContent.stopDispatchingItemsChanged();
                }
                try {
                    menu.clear();
                    // If the callback declines to create panel 0, onPreparePanel is not called; if
                    // either step returns false the menu is cleared again so no partly built items
                    // stay visible.
                    if (!keyValue.windowCallback.onCreatePanelMenu(0, menu) || !keyValue.windowCallback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                } finally {
                    if (menuContent != null) {
                        menuContent.startDispatchingItemsChanged();
                    }
                }
            }
        };
        this.menuInvalidator = runnable;
        // All later title, icon, option and menu calls go through this wrapper rather than the
        // Toolbar itself.
        this.decorToolbar = new SearchTabHeaderComponentModelCompanion(toolbar, false);
        this.windowCallback = callback;
        this.decorToolbar.setWindowCallback(callback);
        // Toolbar item clicks reach MenuItemClickForwarder, which hands them to the window
        // callback as panel 0.
        toolbar.setOnMenuItemClickListener(this.menuItemClickListener);
        this.decorToolbar.setWindowTitle(charSequence);
        this.panelCallback = new PanelViewCallback();
    }

    final class PanelViewCallback implements AppCompatDelegateImpl.Aircraftserializer {
        @Override // androidx.appcompat.app.AppCompatDelegateImpl.Aircraftserializer
        public final View onCreatePanelView(int featureId) {
            // Only panel 0 gets a view, a blank placeholder in the toolbar's context; any other
            // feature id yields null.
            if (featureId == 0) {
                return new View(ToolbarActionBar.this.decorToolbar.getContext());
            }
            return null;
        }

        PanelViewCallback() {
        }

        @Override // androidx.appcompat.app.AppCompatDelegateImpl.Aircraftserializer
        public final boolean DateComponentModel(int featureId) {
            // Returns false in every case; its only effect is the one-time preparation of panel 0.
            if (featureId == 0 && !ToolbarActionBar.this.menuPrepared) {
                ToolbarActionBar.this.decorToolbar.setMenuPrepared();
                ToolbarActionBar.this.menuPrepared = true;
            }
            return false;
        }
    }

    final class MenuModeCallback implements PassengerMealTabsComponentContent.deserialize {
        @Override // com.google.internal.PassengerMealTabsComponentContent.deserialize
        public final boolean onMenuItemSelected(PassengerMealTabsComponentContent menu, MenuItem menuItem) {
            return false;
        }

        MenuModeCallback() {
        }

        @Override // com.google.internal.PassengerMealTabsComponentContent.deserialize
        public final void onMenuModeChange(PassengerMealTabsComponentContent menu) {
            // While the overflow menu is showing, a mode change is reported as panel 108 closing;
            // otherwise panel 108 is reported open only when onPreparePanel for panel 0 accepts
            // the menu.
            if (ToolbarActionBar.this.decorToolbar.isOverflowMenuShowing()) {
                ToolbarActionBar.this.windowCallback.onPanelClosed(108, menu);
                return;
            }
            if (ToolbarActionBar.this.windowCallback.onPreparePanel(0, null, menu)) {
                ToolbarActionBar.this.windowCallback.onMenuOpened(108, menu);
            }
        }
    }

    final class PanelMenuCallback implements PassengerMealTabsComponentModel.childSerializers {
        @Override // com.google.internal.PassengerMealTabsComponentModel.childSerializers
        public final boolean Aircraft(PassengerMealTabsComponentContent menu) {
            // Reports panel 108 as opened and returns true in every case.
            ToolbarActionBar.this.windowCallback.onMenuOpened(108, menu);
            return true;
        }

        // Guards against re-entry while the menus are being closed.
        private boolean closingMenu;

        PanelMenuCallback() {
        }

        @Override // com.google.internal.PassengerMealTabsComponentModel.childSerializers
        public final void onCloseMenu(PassengerMealTabsComponentContent menu, boolean closeAll) {
            // A nested call made while closingMenu is true returns at once, so one close sends
            // dismissPopupMenus and onPanelClosed once.
            if (this.closingMenu) {
                return;
            }
            this.closingMenu = true;
            ToolbarActionBar.this.decorToolbar.dismissPopupMenus();
            ToolbarActionBar.this.windowCallback.onPanelClosed(108, menu);
            this.closingMenu = false;
        }
    }

    @Override // androidx.appcompat.app.ActionBar
    public final void AircraftCompanion(boolean enabled) {
    }

    @Override // androidx.appcompat.app.ActionBar
    public final void typeParametersSerializers(boolean enabled) {
    }

    @Override // androidx.appcompat.app.ActionBar
    public final void ToolbarComponentModelserializer() {
        // Replaces the display options with exactly 16, clearing every other bit, unlike the
        // single-bit setters below.
        this.decorToolbar.ToolbarComponentModelCompanion();
        this.decorToolbar.FareOptionDetailsComponentContentserializer(16);
    }

    // Sets or clears display option bit 2, leaving the other bits unchanged.
    @Override // androidx.appcompat.app.ActionBar
    public final void AlignmentCenter(boolean enabled) {
        int i = enabled ? 2 : 0;
        // Example: options 7 with enabled false give (0 & 2) | (7 & ~2) = 5; with enabled true
        // they stay 7.
        this.decorToolbar.FareOptionDetailsComponentContentserializer((i & 2) | ((~2) & this.decorToolbar.ToolbarComponentModelCompanion()));
    }

    @Override // androidx.appcompat.app.ActionBar
    public final void Aircraftserializer(boolean visible) {
        // An unchanged value returns early; otherwise the new value is stored and each entry of
        // visibilityListeners is fetched in order.
        if (visible != this.menuVisible) {
            this.menuVisible = visible;
            int size = this.visibilityListeners.size();
            for (int i = 0; i < size; i++) {
                this.visibilityListeners.get(i);
            }
        }
    }

    @Override // androidx.appcompat.app.ActionBar
    public final void CaptionComponentModelCompanion(int resId) {
        this.decorToolbar.setNavigationContentDescription(resId);
    }

    @Override // androidx.appcompat.app.ActionBar
    public final void CardComponentModel(int resId) {
        LayoutInflater inflater = LayoutInflater.from(this.decorToolbar.getContext());
        ScaffoldComponentModelserializer decor = this.decorToolbar;
        // Inflated with the toolbar's view group as parent but not attached; the wrap-content
        // ActionBar.LayoutParams (-2, -2) then replace whatever layout it got, and a null view is
        // passed on as is.
        View view = inflater.inflate(resId, decor.getViewGroup(), false);
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(-2, -2);
        if (view != null) {
            view.setLayoutParams(layoutParams);
        }
        decor.setCustomView(view);
    }

    @Override // androidx.appcompat.app.ActionBar
    public final void CtaCompanion(int resId) {
        this.decorToolbar.setNavigationIcon(resId);
    }

    @Override // androidx.appcompat.app.ActionBar
    public final void TripSummaryComponentModelCompanion() {
        ScaffoldComponentModelserializer decor = this.decorToolbar;
        // Clears bit 8 and keeps the rest: options 15 become 7, and options without bit 8 are
        // unchanged.
        decor.FareOptionDetailsComponentContentserializer((~8) & decor.ToolbarComponentModelCompanion());
    }

    @Override // androidx.appcompat.app.ActionBar
    public final void serialize(boolean enabled) {
        ScaffoldComponentModelserializer decor = this.decorToolbar;
        // Sets or clears bit 4 and keeps the other bits: 3 becomes 7 when enabled.
        decor.FareOptionDetailsComponentContentserializer((~4) & decor.ToolbarComponentModelCompanion() | (enabled ? 4 : 0));
    }

    @Override // androidx.appcompat.app.ActionBar
    public final boolean TripSummaryComponentContent() {
        return this.decorToolbar.showOverflowMenu();
    }

    @Override // androidx.appcompat.app.ActionBar
    public final boolean TextWithSeparatorLinesComponentModelCompanion() {
        return this.decorToolbar.hideOverflowMenu();
    }

    @Override // androidx.appcompat.app.ActionBar
    public final boolean ToolbarComponentModel() {
        // Removing a queued menuInvalidator first means earlier calls cannot leave a second copy
        // waiting; the rebuild is then handed to addOnUserLeaveHintListener.Aircraftserializer and
        // true is returned in every case.
        this.decorToolbar.getViewGroup().removeCallbacks(this.menuInvalidator);
        addOnUserLeaveHintListener.Aircraftserializer(this.decorToolbar.getViewGroup(), this.menuInvalidator);
        return true;
    }

    @Override // androidx.appcompat.app.ActionBar
    public final boolean collapseActionView() {
        // Returns false and changes nothing when no action view is expanded.
        if (!this.decorToolbar.hasExpandedActionView()) {
            return false;
        }
        this.decorToolbar.collapseActionView();
        return true;
    }

    @Override // androidx.appcompat.app.ActionBar
    public final boolean cm_(int keyCode, KeyEvent event) {
        Menu menu = getMenu();
        if (menu != null) {
            // Qwerty mode is on unless the device's keyboard type is 1, KeyCharacterMap.NUMERIC; a
            // null event looks up device id -1. Without a menu the shortcut is not handled.
            menu.setQwertyMode(KeyCharacterMap.load(event != null ? event.getDeviceId() : -1).getKeyboardType() != 1);
            return menu.performShortcut(keyCode, event, 0);
        }
        return false;
    }

    @Override // androidx.appcompat.app.ActionBar
    public final boolean cj_(KeyEvent event) {
        // Action 1 is KeyEvent.ACTION_UP, so the overflow menu opens on key release, yet the event
        // is reported handled for any action.
        if (event.getAction() == 1) {
            this.decorToolbar.showOverflowMenu();
        }
        return true;
    }

    @Override // androidx.appcompat.app.ActionBar
    public final void cn_(Drawable drawable) {
        this.decorToolbar.setNavigationIcon(drawable);
    }

    @Override // androidx.appcompat.app.ActionBar
    public final Context ToolbarComponentContentCompanion() {
        return this.decorToolbar.getContext();
    }

    @Override // androidx.appcompat.app.ActionBar
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override // androidx.appcompat.app.ActionBar
    public final void onDestroy() {
        // Drops a queued menu rebuild so it does not run after the action bar is destroyed.
        this.decorToolbar.getViewGroup().removeCallbacks(this.menuInvalidator);
    }

    @Override // androidx.appcompat.app.ActionBar
    public final void setWindowTitle(CharSequence title) {
        this.decorToolbar.setWindowTitle(title);
    }

    @Override // androidx.appcompat.app.ActionBar
    public final View getCustomView() {
        return this.decorToolbar.getCustomView();
    }

    @Override // androidx.appcompat.app.ActionBar
    public final int ToolbarComponentModelCompanion() {
        return this.decorToolbar.ToolbarComponentModelCompanion();
    }

    final class MenuItemClickForwarder implements androidx.appcompat.widget.Toolbar.deserialize {
        MenuItemClickForwarder() {
        }

        @Override // androidx.appcompat.widget.Toolbar.deserialize
        public final boolean onMenuItemClick(MenuItem menuItem) {
            // Item clicks are reported as panel 0, and the window callback's answer decides
            // whether the click counts as handled.
            return ToolbarActionBar.this.windowCallback.onMenuItemSelected(0, menuItem);
        }
    }

    final Menu getMenu() {
        // Callbacks are attached on first access only; each later call just returns the toolbar's
        // menu.
        if (!this.menuCallbacksSet) {
            this.decorToolbar.setMenuCallbacks(new PanelMenuCallback(), new MenuModeCallback());
            this.menuCallbacksSet = true;
        }
        return this.decorToolbar.getMenu();
    }
}
