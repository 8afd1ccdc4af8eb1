/*
 * Extends the AppCompat list popup so that its dropdown list reports which menu item the pointer
 * hovers over and handles arrow keys for submenus. createDropDownListView builds a DropdownList
 * and registers the window itself as that list's hover listener. The window then forwards each
 * highlight and unhighlight to whatever is stored in its public hoverListener field, and drops
 * them while that field is null. DropdownList remembers the current highlighted item so it reports
 * only changes. It reads menu data through a MenuListAdapter that may be wrapped in a
 * HeaderViewListAdapter.
 */
package com.google.internal;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public final class HoverMenuPopupWindow extends androidx.appcompat.widget.ListPopupWindow implements ItemHoverListener {
    /**
     * Set by callers after construction and may stay null, in which case hover callbacks are
     * silently ignored.
     */
    public ItemHoverListener hoverListener;

    @Override
    public final PopupListView createDropDownListView(Context context, boolean hover) {
        // Registering this window makes the new list run its hover tracking, while delivery to
        // callers is decided by the null checks below.
        final DropdownList list = new DropdownList(context, hover);
        list.setHoverListener(this);
        return list;
    }

    @Override
    public final void onItemHighlighted(MenuModel menu, MenuItem menuItem) {
        if (hoverListener != null) {
            hoverListener.onItemHighlighted(menu, menuItem);
        }
    }

    @Override
    public final void onItemUnhighlighted(MenuModel menu, MenuItem menuItem) {
        if (hoverListener != null) {
            hoverListener.onItemUnhighlighted(menu, menuItem);
        }
    }

    public HoverMenuPopupWindow(Context context, int defStyleAttr, int defStyleRes) {
        // Passes null attributes, so only the given default style attribute and style resource
        // configure the popup.
        super(context, null, defStyleAttr, defStyleRes);
    }

    public static class TransitionHelper {
        private TransitionHelper() {
        }

        /**
         * Thin static wrappers that apply a transition or touch-modal flag directly to the
         * platform PopupWindow.
         */
        public static void applyEnterTransition(PopupWindow popupWindow, android.transition.Transition transition) {
            popupWindow.setEnterTransition(transition);
        }

        public static void applyExitTransition(PopupWindow popupWindow, android.transition.Transition transition) {
            popupWindow.setExitTransition(transition);
        }
    }

    public static class TouchModalHelper {
        private TouchModalHelper() {
        }

        public static void applyTouchModal(PopupWindow popupWindow, boolean touchModal) {
            popupWindow.setTouchModal(touchModal);
        }
    }

    public static final class DropdownList extends PopupListView {
        /**
         * The item reported as highlighted most recently. Each hover event compares it by
         * reference, so listeners hear only about changes.
         */
        private MenuItem highlightedItem;
        private ItemHoverListener hoverListener;
        /**
         * Fixed once at construction from the layout direction. onKeyDown opens a submenu on
         * keyPrevious and closes the menu on keyNext.
         */
        final int keyPrevious;
        final int keyNext;

        public DropdownList(Context context, boolean hover) {
            super(context, hover);
            // Swap the arrow keys for right-to-left layouts.
            if (1 == context.getResources().getConfiguration().getLayoutDirection()) {
                this.keyPrevious = 21;
                this.keyNext = 22;
            } else {
                this.keyPrevious = 22;
                this.keyNext = 21;
            }
        }

        @Override
        public final boolean onHoverEvent(MotionEvent event) {
            if (hoverListener != null) {
                ListAdapter adapter = getAdapter();
                int headersCount;
                MenuListAdapter menuAdapter;
                // Header rows shift list positions, so their count is subtracted later to get an
                // index into the wrapped menu adapter.
                if (adapter instanceof HeaderViewListAdapter) {
                    HeaderViewListAdapter headerAdapter = (HeaderViewListAdapter) adapter;
                    headersCount = headerAdapter.getHeadersCount();
                    menuAdapter = (MenuListAdapter) headerAdapter.getWrappedAdapter();
                } else {
                    menuAdapter = (MenuListAdapter) adapter;
                    headersCount = 0;
                }
                // An item is found only for a non-exit event over a row that maps into the
                // adapter. For example, with 1 header, position 3 gives item index 2. Header rows,
                // points between rows and exit events all yield null.
                int position;
                int itemIndex;
                MenuEntry hoveredItem;
                // 10 is MotionEvent.ACTION_HOVER_EXIT
                if (event.getAction() != 10
                        && (position = pointToPosition((int) event.getX(), (int) event.getY())) != -1
                        && (itemIndex = position - headersCount) >= 0 && itemIndex < menuAdapter.getCount()) {
                    hoveredItem = menuAdapter.getMenuItem(itemIndex);
                } else {
                    hoveredItem = null;
                }
                MenuItem previousItem = highlightedItem;
                // The old item is unhighlighted before the new one is highlighted, and the field
                // is updated between the two calls. Moving from item A to B gives unhighlight A,
                // then highlight B, while moving off the list gives only unhighlight A.
                if (previousItem != hoveredItem) {
                    MenuModel menu = menuAdapter.adapterMenu;
                    if (previousItem != null) {
                        hoverListener.onItemUnhighlighted(menu, previousItem);
                    }
                    highlightedItem = hoveredItem;
                    if (hoveredItem != null) {
                        hoverListener.onItemHighlighted(menu, hoveredItem);
                    }
                }
            }
            // Always falls through to the base implementation, so tracking adds callbacks without
            // consuming the event.
            return super.onHoverEvent(event);
        }

        @Override
        public final boolean onKeyDown(int keyCode, KeyEvent event) {
            // The selected row is cast to ListMenuItemView, so the adapter must supply views of
            // that type.
            androidx.appcompat.view.menu.ListMenuItemView listMenuItemView = (androidx.appcompat.view.menu.ListMenuItemView) getSelectedView();
            if (listMenuItemView != null && keyCode == this.keyPrevious) {
                if (listMenuItemView.isEnabled() && listMenuItemView.getItemData().hasSubMenu()) {
                    performItemClick(listMenuItemView, getSelectedItemPosition(), getSelectedItemId());
                }
                // The key is consumed even when the item is disabled or has no submenu, so the
                // base class never sees it.
                return true;
            }
            if (listMenuItemView == null || keyCode != this.keyNext) {
                return super.onKeyDown(keyCode, event);
            }
            // Reached only when a row is selected and keyNext was pressed. The selection is
            // cleared before the owning menu is closed with false.
            setSelection(-1);
            ListAdapter adapter = getAdapter();
            (adapter instanceof HeaderViewListAdapter ? (MenuListAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter() : (MenuListAdapter) adapter).adapterMenu.close(false);
            return true;
        }

        /**
         * Replaces any earlier listener, and passing null turns off hover tracking in
         * onHoverEvent.
         */
        public final void setHoverListener(ItemHoverListener hoverListener) {
            this.hoverListener = hoverListener;
        }
    }
}
