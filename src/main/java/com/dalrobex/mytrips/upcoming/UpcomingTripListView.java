/*
 * Drives the upcoming-trips screen: a pull-to-refresh list of trip cards, an empty-state panel
 * shown in its place, a floating action menu and alert dialogs. The inflated layout supplies the
 * child views in onFinishInflate, after which the host calls setupLayoutManager and setUpFABMenu
 * and then feeds data through showTrips or showEmptyState. User actions such as card taps, refresh
 * pulls, delete confirmations and closing the menu with the back key are forwarded to the single
 * TripListener. That listener must be set before any of these events fire, because every
 * forwarding call uses it without a null check.
 */
package com.dalrobex.mytrips.upcoming;

import android.content.Context;
import android.content.DialogInterface;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalrobex.common.CustomSwipeRefreshLayout;
import com.dalrobex.common.FloatingActionButton;
import com.dalrobex.common.FloatingActionMenu;
import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.utilitycomponent.EdgeChanger;
import com.dalrobex.mytrips.viewmodel.TripItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import shared.AlertDialogHelper;
import shared.AppComponent;
import shared.AppLogger;
import shared.BookFlightClickListener;
import shared.BookReferenceClickListener;
import shared.ColorUtils;
import shared.ComponentHolder;
import shared.DimensionUtils;
import shared.LoginClickListener;
import shared.MenuButtonClickListener;
import shared.MenuKeyListener;
import shared.ScreenUtils;
import shared.TridionManager;
import shared.TripsAdapter;
import shared.TypefaceHelper;
import shared.ViewUtils;

/**
 * Acts as the adapter's TripActionListener and the swipe layout's refresh listener, so list and
 * refresh events pass through here on their way to the TripListener.
 */
public class UpcomingTripListView extends CoordinatorLayout implements TripsAdapter.TripActionListener, SwipeRefreshLayout.OnRefreshListener {
    private RecyclerView recyclerView;
    /**
     * Enabled only while the first list item is fully visible; the scroll listener below toggles
     * it on every scroll.
     */
    public CustomSwipeRefreshLayout swipeRefresh;

    private LinearLayout emptyStateContainer;

    /**
     * Non-null only while an empty-state view is attached to emptyStateContainer; showTrips and
     * showEmptyState use it to detach the previous copy.
     */
    private ScrollView emptyStateView;

    @Inject
    public TridionManager tridionManager;

    /**
     * Stays null until the first non-empty showTrips call creates it; later calls reuse it.
     */
    private TripsAdapter tripsAdapter;

    private AlertDialogHelper alertDialog;

    private TripListener listener;

    @Inject
    public TypefaceHelper typefaceHelper;
    public FloatingActionMenu fabMenu;
    /**
     * Enables pull-to-refresh only when position 0 is completely visible, so a downward drag in
     * the middle of the list scrolls instead of refreshing. The cast works for both layouts chosen
     * in setupLayoutManager, because GridLayoutManager extends LinearLayoutManager.
     */
    private RecyclerView.OnScrollListener scrollListener;

    public UpcomingTripListView(Context context) {
        super(context);
        this.scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
                boolean z = true;
                if (((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition() != 0) {
                    z = false;
                }
                UpcomingTripListView.this.swipeRefresh.setEnabled(z);
            }
        };
        // The static component must already be initialised; otherwise construction fails here,
        // before injection fills tridionManager and typefaceHelper.
        AppComponent appComponent = ComponentHolder.component;
        if (appComponent == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
        appComponent.inject(this);
    }

    public UpcomingTripListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Same scroll listener and injection as the one-argument constructor.
        this.scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
                boolean z = true;
                if (((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition() != 0) {
                    z = false;
                }
                UpcomingTripListView.this.swipeRefresh.setEnabled(z);
            }
        };
        AppComponent appComponent = ComponentHolder.component;
        if (appComponent == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
        appComponent.inject(this);
    }

    public UpcomingTripListView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Same scroll listener and injection as the one-argument constructor.
        this.scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
                boolean z = true;
                if (((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition() != 0) {
                    z = false;
                }
                UpcomingTripListView.this.swipeRefresh.setEnabled(z);
            }
        };
        AppComponent appComponent = ComponentHolder.component;
        if (appComponent == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
        appComponent.inject(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.alertDialog = new AlertDialogHelper(getContext());
        // These lookups assume the inflated layout contains each of these ids; every later method
        // depends on the fields set here.
        this.recyclerView = (RecyclerView) findViewById(R.id.recycle_view_id);
        this.swipeRefresh = (CustomSwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        this.emptyStateContainer = (LinearLayout) findViewById(R.id.outerlayout);
        this.recyclerView.setHasFixedSize(true);
        EdgeChanger.setEdgeGlowColor(this.recyclerView, ColorUtils.getColor(getContext(), 2131100015));
        this.swipeRefresh.setOnRefreshListener(this);
        this.recyclerView.addOnScrollListener(this.scrollListener);
        this.fabMenu = (FloatingActionMenu) findViewById(R.id.fab_menu);
        this.fabMenu.setMenuInitialIcon(getResources().getDrawable(R.drawable.icn_fab_add_white));
        // Gives the first ImageView child of the swipe layout, if one exists, the progress_bar id
        // so it can be looked up by that id; the loop stops at the first match.
        int i = 0;
        while (true) {
            if (i >= this.swipeRefresh.getChildCount()) {
                break;
            } else if (this.swipeRefresh.getChildAt(i) instanceof ImageView) {
                this.swipeRefresh.getChildAt(i).setId(R.id.progress_bar);
                break;
            } else {
                i++;
            }
        }
        // Both listeners receive this view rather than the fabMenu, so they can act on the whole
        // screen.
        this.fabMenu.setOnMenuButtonClickListener(new MenuButtonClickListener(this));
        this.fabMenu.setOnKeyListener(new MenuKeyListener(this));
    }

    /**
     * Returns true when the key was consumed; every other key, and the back key while the menu is
     * closed, goes to the default handling.
     */
    public final boolean handleKeyDown(int i, KeyEvent keyEvent) {
        // Back key closes the open FAB menu instead of leaving the screen
        if (!this.fabMenu.menuOpened || i != 4) {
            return super.onKeyDown(i, keyEvent);
        }
        this.fabMenu.close(true);
        // The listener is told after the menu starts closing, with true matching the animated
        // close.
        this.listener.onFabMenuClosed(true);
        return true;
    }

    /**
     * Must run after onFinishInflate, since it uses the recyclerView found there, and before the
     * list is scrolled, because the scroll listener reads the layout manager.
     */
    public void setupLayoutManager() {
        if (ScreenUtils.isTablet(getContext())) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), ScreenUtils.getGridColumnCount(getContext()));
            this.recyclerView.setLayoutManager(gridLayoutManager);
            // Side padding is 0.2 / 4, about 5% of the screen width per side; a 1600 px wide
            // screen gets roughly 80 px, and the int cast truncates any fraction.
            int sidePadding = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.19999999999999996d / 4.0d);
            // Unit 1 is density-independent pixels, so this is 28 dp converted to pixels and
            // rounded; phones get 10 dp instead.
            int round = Math.round(TypedValue.applyDimension(1, 28.0f, getContext().getResources().getDisplayMetrics()));
            this.recyclerView.setPadding(sidePadding, round, sidePadding, 0);
            AppLogger.log("Tablet");
        } else {
            this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            this.recyclerView.setPadding(0, Math.round(TypedValue.applyDimension(1, 10.0f, getContext().getResources().getDisplayMetrics())), 0, 0);
            AppLogger.log("Phone");
        }
        // Without this, the padding would clip cards as they scroll through the top and side
        // margins.
        this.recyclerView.setClipToPadding(false);
    }

    /**
     * With z true the menu gets booking reference, sign-in and book flight buttons; with z false
     * the sign-in button is left out. Each call adds new buttons and nothing removes earlier ones.
     */
    public void setUpFABMenu(boolean z) {
        BookReferenceClickListener bookReferenceClickListener = new BookReferenceClickListener(this);
        BookFlightClickListener bookFlightClickListener = new BookFlightClickListener(this);
        LoginClickListener loginClickListener = new LoginClickListener(this);
        this.fabMenu.setIconAnimationOpenInterpolator(null);
        this.fabMenu.setIconAnimationCloseInterpolator(null);
        if (z) {
            FloatingActionMenu floatingActionMenu = this.fabMenu;
            FloatingActionButton retrievePnrButton = createFabButton(this.tridionManager.getString("mytripsRewrite.triplist.Bookreference_button"), R.drawable.icn_fab_bookref_white, bookReferenceClickListener, R.id.retrieve_pnr_flbtn, "mytripsRewrite.triplist.Bookreference_button");
            // Each button goes in at buttonsCount - 2 before the count is raised. Starting from a
            // count of N, the first goes at N-2, the next at N-1 and the third at N, so they keep
            // this order while the last two existing children stay at the end.
            floatingActionMenu.addView(retrievePnrButton, floatingActionMenu.buttonsCount - 2);
            floatingActionMenu.buttonsCount++;
            floatingActionMenu.addLabel(retrievePnrButton);
            FloatingActionMenu floatingActionMenu2 = this.fabMenu;
            FloatingActionButton signInButton = createFabButton(this.tridionManager.getString("mytripsRewrite.triplist.Login_button"), R.drawable.icn_fab_signin_white, loginClickListener, R.id.sign_in_flbtn, "mytripsRewrite.triplist.Login_button");
            floatingActionMenu2.addView(signInButton, floatingActionMenu2.buttonsCount - 2);
            floatingActionMenu2.buttonsCount++;
            floatingActionMenu2.addLabel(signInButton);
            FloatingActionMenu floatingActionMenu3 = this.fabMenu;
            FloatingActionButton bookFlightButton = createFabButton(this.tridionManager.getString("mytripsRewrite.triplist.BookFlight_button"), R.drawable.icn_fab_bookflight_white, bookFlightClickListener, R.id.book_flight_flbtn, "mytripsRewrite.triplist.BookFlight_button");
            floatingActionMenu3.addView(bookFlightButton, floatingActionMenu3.buttonsCount - 2);
            floatingActionMenu3.buttonsCount++;
            floatingActionMenu3.addLabel(bookFlightButton);
            return;
        }
        // Same insertion pattern as above, without the sign-in button.
        FloatingActionMenu floatingActionMenu4 = this.fabMenu;
        FloatingActionButton retrievePnrButton2 = createFabButton(this.tridionManager.getString("mytripsRewrite.triplist.Bookreference_button"), R.drawable.icn_fab_bookref_white, bookReferenceClickListener, R.id.retrieve_pnr_flbtn, "mytripsRewrite.triplist.Bookreference_button");
        floatingActionMenu4.addView(retrievePnrButton2, floatingActionMenu4.buttonsCount - 2);
        floatingActionMenu4.buttonsCount++;
        floatingActionMenu4.addLabel(retrievePnrButton2);
        FloatingActionMenu floatingActionMenu5 = this.fabMenu;
        FloatingActionButton bookFlightButton2 = createFabButton(this.tridionManager.getString("mytripsRewrite.triplist.BookFlight_button"), R.drawable.icn_fab_bookflight_white, bookFlightClickListener, R.id.book_flight_flbtn, "mytripsRewrite.triplist.BookFlight_button");
        floatingActionMenu5.addView(bookFlightButton2, floatingActionMenu5.buttonsCount - 2);
        floatingActionMenu5.buttonsCount++;
        floatingActionMenu5.addLabel(bookFlightButton2);
    }

    /**
     * Takes the label text, icon drawable, click listener, view id and content description in that
     * order, and applies fixed normal, pressed and ripple colours.
     */
    private FloatingActionButton createFabButton(String str, int i, View.OnClickListener onClickListener, int i2, String str2) {
        FloatingActionButton floatingActionButton = new FloatingActionButton(getContext());
        floatingActionButton.setButtonSize(1);
        floatingActionButton.setLabelText(str);
        floatingActionButton.setImageResource(i);
        ViewUtils.setOnClickListener(floatingActionButton, onClickListener);
        floatingActionButton.setId(i2);
        // The content description is the string key, not the localised label shown to the user.
        floatingActionButton.setContentDescription(str2);
        getResources();
        floatingActionButton.setColorNormal(-8947849);
        getResources();
        floatingActionButton.setColorPressed(-2130706433);
        getResources();
        floatingActionButton.setColorRipple(-2130706433);
        return floatingActionButton;
    }

    /**
     * Must be called before any trip, refresh, delete or back-key event, since those forward to
     * this listener directly.
     */
    public void setListener(TripListener tripListener) {
        this.listener = tripListener;
    }

    @Override
    public final void onTripSelected(String str, String str2, String str3, String str4, String str5, boolean z) {
        this.listener.onTripSelected(str, str2, str3, str4, str5, z);
    }

    @Override
    public final void onTripCardClicked(String str, String str2, CardView cardView, TripItem tripItem) {
        this.listener.onTripCardSelected(str, str2, cardView, tripItem);
    }

    @Override
    public void onRefresh() {
        this.listener.onRefreshRequested();
    }

    /**
     * A null or empty list falls through to the empty state. Otherwise the list becomes visible
     * again and any empty-state view is detached.
     */
    public final void showTrips(List<TripItem> list) {
        if (list == null || list.isEmpty()) {
            showEmptyState();
            return;
        }
        // Visibility 8 is GONE, as set by showEmptyState; 0 makes the list VISIBLE again.
        if (this.recyclerView.getVisibility() == 8) {
            this.recyclerView.setVisibility(0);
        }
        if (this.emptyStateView != null) {
            this.emptyStateContainer.removeView(this.emptyStateView);
            this.emptyStateView = null;
        }
        int i = 0;
        // Phones pass 0 to the adapter; tablets pass a dimension resource value in pixels.
        if (ScreenUtils.isTablet(getContext())) {
            i = DimensionUtils.getDimensionPixelSize(getContext(), 2131165747);
        }
        if (this.tripsAdapter == null) {
            this.tripsAdapter = new TripsAdapter(getContext(), this.tridionManager, list, i, this, this.typefaceHelper);
            this.recyclerView.setAdapter(this.tripsAdapter);
            return;
        }
        // Later calls hand the new list to the existing adapter, reset its item cache and trigger
        // a full rebind, keeping the scroll listener and layout manager in place.
        TripsAdapter tripsAdapter2 = this.tripsAdapter;
        tripsAdapter2.trips = list;
        tripsAdapter2.itemCache = new ArrayList();
        tripsAdapter2.notifyDataSetChanged();
    }

    /**
     * Hides the list and shows a freshly inflated empty-state view, replacing any copy added by an
     * earlier call.
     */
    public final void showEmptyState() {
        this.recyclerView.setVisibility(8);
        // Inflated without a parent, so the layout's root params are dropped and replaced on the
        // next line with MATCH_PARENT in both directions.
        ScrollView scrollView = (ScrollView) ((LayoutInflater) getContext().getSystemService("layout_inflater")).inflate(2131493108, null);
        scrollView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        TextView textView = (TextView) scrollView.findViewById(R.id.empty_title);
        TextView textView2 = (TextView) scrollView.findViewById(R.id.empty_description);
        textView.setText(this.tridionManager.getString("mytripsRewrite.triplist.noupcomingtrips_label"));
        textView2.setText(this.tridionManager.getString("mytripsRewrite.triplist.noupcomingtripsmessage_label"));
        // Like the FAB buttons, the content descriptions hold the string keys rather than the
        // displayed text.
        textView.setContentDescription("mytripsRewrite.triplist.noupcomingtrips_label");
        textView2.setContentDescription("mytripsRewrite.triplist.noupcomingtripsmessage_label");
        // Unit 0 is pixels, so the tablet sizes come straight from dimension resources with no
        // further scaling.
        if (ScreenUtils.isTablet(getContext())) {
            textView.setTextSize(0, getResources().getDimension(2131165724));
            textView2.setTextSize(0, getResources().getDimension(2131165718));
            textView2.getLayoutParams().width = (int) getResources().getDimension(2131165745);
        }
        if (this.emptyStateView != null) {
            this.emptyStateContainer.removeView(this.emptyStateView);
        }
        this.emptyStateView = scrollView;
        this.emptyStateContainer.addView(scrollView);
    }

    /**
     * A null message shows nothing, though the title and cancel text are still looked up.
     * Otherwise the dialog has an empty positive label, a cancel button and no click handlers.
     */
    public final void showErrorAlert(String str) {
        AlertDialogHelper alertDialogHelper = this.alertDialog;
        String title = this.tridionManager.getString("mytripsRewrite.triplist.mytrips_errorbox_title");
        String cancelText = this.tridionManager.getString("mytripsRewrite.triplist.delete_trip_alert_cancelbutton");
        if (str != null) {
            alertDialogHelper.showDialog(title, str, "", cancelText, null, null, 0);
        }
    }

    public final void confirmDelete(final String str) {
        // Only the OK button reacts; cancel passes a null listener, so dismissing simply closes
        // the dialog.
        this.alertDialog.showDialog(this.tridionManager.getString("mytripsRewrite.triplist.delete_trip_alert_title"), this.tridionManager.getString("mytripsRewrite.triplist.delete_trip_alert_message"), this.tridionManager.getString("mytripsRewrite.triplist.delete_trip_alert_okbutton"), this.tridionManager.getString("mytripsRewrite.triplist.delete_trip_alert_cancelbutton"), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                // The string given to confirmDelete is captured and passed back unchanged to the
                // listener.
                UpcomingTripListView.this.listener.onDeleteConfirmed(str);
            }
        }, null, 0);
    }

    /**
     * Returns the same object as the public swipeRefresh field.
     */
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return this.swipeRefresh;
    }

    /**
     * Null until showTrips has been called with a non-empty list.
     */
    public TripsAdapter getTripsAdapter() {
        return this.tripsAdapter;
    }

    /**
     * Within this class, only onFabMenuClosed, onTripSelected, onTripCardSelected,
     * onRefreshRequested and onDeleteConfirmed are called.
     */
    public interface TripListener {
        void onAddTripRequested();

        void onDeleteConfirmed(String str);

        void onEmptyListAction();

        void onFabMenuClosed(boolean z);

        void onRefreshRequested();

        void onRetryLoad();

        void onTripCardSelected(String str, String str2, CardView cardView, TripItem tripItem);

        void onTripSelected(String str, String str2, String str3, String str4, String str5, boolean z);
    }
}
