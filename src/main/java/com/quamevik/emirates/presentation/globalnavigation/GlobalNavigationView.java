/*
 * Implements the app's side navigation drawer: after inflation it injects its text, preference and
 * session dependencies, builds the drawer list, hooks up the action bar toggle and wires the logo,
 * the login/logout button and the name fields. Menu rows are rebuilt from a fixed enum each time
 * the drawer opens, and the boarding-pass row is shown only when the stored card number matches
 * the current session. Row taps and the initial screen choice go to a GlobalNavigationViewListener
 * supplied by the host, except that gated rows whose module is listed in a shared preference as
 * needing an update show a store upgrade dialog instead. The host must set that listener before
 * any row tap or initialScreenToLoad call.
 */
package com.quamevik.emirates.presentation.globalnavigation;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesApplication;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.domain.TierType;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.presentation.UIUtil.DialogUtil;
import com.quamevik.emirates.presentation.UIUtil.ViewUtils;
import com.quamevik.emirates.presentation.common.NavigationDrawerChangeObserver;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.ArrayList;

import javax.inject.Inject;

public class GlobalNavigationView extends DrawerLayout {

    public static final String BOOKING_CONFIRM = "BOOKING_CONFIRM";
    public static final String UPGRADE_CONFIRM = "UPGRADE_CONFIRM";

    public static final String TAG_DRAWER_CLOSED = "drawer_closed";

    /**
     * This is the index that initialScreenToLoad maps to onMyAccountSelect; indices above 3 fall
     * back to the same callback.
     */
    public static final int MY_ACCOUNT_FRAGMET = 3;
    /**
     * These are lookup keys passed to the Tridion manager to fetch the displayed labels and dialog
     * texts, not the text itself.
     */
    private static final String TRIDION_KEY_LOGIN_BTN_LABEL = "myAccount.login.login.btn.title";
    private static final String TRIDION_KEY_LOGOUT_BTN_LABEL = "cm_myskyward_logout";
    private static final String TRIDION_KEY_LOGOUT_DIALOG_TITLE = "log_out";
    private static final String TRIDION_KEY_LOGOUT_DIALOG_MSG = "Are_you_sure";
    private static final String TRIDION_KEY_LOGOUT_CANCEL_LBL = "Cancel_Button";
    private static final String TRIDION_KEY_NAV_ITEM_MYTRIPS = "globel_nav_panel2b_title";
    private static final String TRIDION_KEY_NAV_ITEM_BOOKFLIGHT = "globel_nav_panel2c_title";
    private static final String TRIDION_KEY_NAV_ITEM_FLIGHTSTATUS = "global_nav_panel2d_title";
    private static final String TRIDION_KEY_NAV_ITEM_MYACCOUNTS = "globel_nav_panel3_title";
    public static final String TRIDION_KEY_FLY_FORCED_UPGRADE_MESSAGE = "fly.forcedUpgrade.message";
    public static final String TRIDION_KEY_COMMON_FORCED_UPGRADE_UPDATE_NOW_MESSAGE = "common.forcedUpgrade.updateNow";
    public static final String TRIDION_KEY_COMMON_FORCED_UPGRADE_UPDATE_LATER_MESSAGE = "common.forcedUpgrade.updateLater";

    /**
     * Preference key for a string of module names that need an app update. isActivated treats a
     * module as blocked when its name occurs anywhere in that string.
     */
    public static final String SHARED_KEY_FOR_MODULES_TO_UPDATE = "moduleRequiredUpdate";
    /**
     * Module names that the row click handler matches as substrings against the stored update
     * list.
     */
    private static final String MODULE_BOARDING_PASS = "BOARDINGPASS";
    private static final String MODULE_TRIPS = "TRIPS";
    private static final String MODULE_FLY = "FLY";
    private static final String MODULE_EXPLORE = "EXPLORE";
    private static final String MODULE_MYACCOUNTS = "MYACCOUNTS";

    private DrawerLayout mDrawerLayout;
    private ListView mDrawerListView;
    private ActionBarDrawerToggle mActionBarDrawerToggle;
    private DrawerListAdapter mListAdapter;
    private GlobalNavigationViewListener mGlobalNavigationViewListener;
    private GlobalNavigationActivity mGlobalNavigationActivity;
    /**
     * One-shot override for initialScreenToLoad; it is cleared once consumed.
     */
    private String mScreenToLoad;
    private RelativeLayout mGlobalNavigationDrawerLayout;
    private ImageView mEmiratesLogo;
    private Button mLoginLogoutButton;
    private TextView mLastName, mFistName;
    /**
     * Set to true only by setUpForGuest and reset to false on inflation.
     */
    private boolean mIsGuest;
    /**
     * The logout dialog is created on the first showLogoutAlert call and reused afterwards.
     */
    private AlertDialog mLogoutAlert;
    private GlobalNavigationCloseListener mGlobalNavigationCloseListener;
    /**
     * Filled by the generated inject adapter when onFinishInflate calls inject. It is null until
     * then, so no label lookup may run earlier.
     */
    @Inject protected ITridionManager mTridionManager;
    @Inject
    protected SharedPreferences mSharedPreferences;
    @Inject
    protected ISessionHandler mSessionHandler;

    public GlobalNavigationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public GlobalNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GlobalNavigationView(Context context) {
        super(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Injection must run first, because getDrawerItems inside initNavigationDrawer and the
        // button label below read the Tridion manager and the preferences.
        EmiratesModule.getInstance().inject(this);
        // The cast requires the view to be inflated in a GlobalNavigationActivity; any other
        // context throws ClassCastException. The activity must be stored before
        // initNavigationDrawer and initActionBar, which use it for the adapter, the toggle and the
        // action bar.
        mGlobalNavigationActivity = (GlobalNavigationActivity) getContext();
        initNavigationDrawer();
        initActionBar();
        mEmiratesLogo = (ImageView) this.findViewById(R.id.globalNavigation_imageView_logo);
        mEmiratesLogo.setOnLongClickListener(EmiratesLogoClickListener);
        mGlobalNavigationDrawerLayout = (RelativeLayout) this.findViewById(R.id.globalNavigation_bgImage_drawer);
        // Returning true consumes every touch on the drawer panel, so taps on empty areas do not
        // fall through to the content behind it.
        mGlobalNavigationDrawerLayout.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        mLoginLogoutButton = (Button) this.findViewById(R.id.globalNavigation_button_logout_login);
        // The button starts with the logout label; setUpForGuest later switches it to the login
        // label.
        mLoginLogoutButton.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_LOGOUT_BTN_LABEL));
        mLoginLogoutButton.setOnClickListener(LoginButtonClickListener);
        mFistName = (TextView) this.findViewById(R.id.globalNavigation_textField_firstName);
        mLastName = (TextView) this.findViewById(R.id.globalNavigation_textField_lastName);
        mIsGuest = false;
    }

    /**
     * Long-pressing the logo shows a short toast with a string taken from the application object.
     * Returning false leaves the long press unconsumed.
     */
    View.OnLongClickListener EmiratesLogoClickListener = new OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            Toast.makeText(
                    getContext(),
                    ((EmiratesApplication)getContext().getApplicationContext()).c(),
                    Toast.LENGTH_SHORT
            ).show();
            return false;
        }
    };

    View.OnClickListener LoginButtonClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // The same callback serves guest login and signed-in logout; the host decides which
            // applies, for example through isGuest.
            mGlobalNavigationViewListener.onLoginButtonTouch();
        }
    };

	private void initActionBar() {
        // Requires mGlobalNavigationActivity to be set, because getActionBar below delegates to
        // it.
        ActionBar actionBar = this.getActionBar();
		Drawable navIcon = getResources().getDrawable(R.drawable.ic_launcher);
		actionBar.setIcon(navIcon);
		actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
	}

    public void resetDrawerItems() {
        // Rebuilds the list from the current session and preference state. The new DrawerItem
        // objects start unselected, so any earlier selection is dropped.
        mListAdapter.resetContentArray(getDrawerItems());
    }

    private void initNavigationDrawer() {
        mDrawerListView = (ListView) this.findViewById(R.id.globalNavigation_listView);
        mListAdapter = new DrawerListAdapter(mGlobalNavigationActivity, getDrawerItems());
        mDrawerListView.setAdapter(mListAdapter);
        mDrawerListView.setOnItemClickListener(new DrawerItemClickListener());
        // Drawer operations go to the child layout with this id, not to this DrawerLayout itself.
        mDrawerLayout = (DrawerLayout) this.findViewById(R.id.globalNavigation_view_main);

        // The toggle keeps the action bar home icon in step with the drawer state; both
        // accessibility description strings reuse the app name.
        mActionBarDrawerToggle = new ActionBarDrawerToggle(mGlobalNavigationActivity, mDrawerLayout, R.drawable.ic_drawer, R.string.app_name, R.string.app_name) {

            /** Called when a drawer has settled in a completely closed state. */
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
                // Invalidating the options menu lets the activity rebuild its menu for the closed
                // state.
                mGlobalNavigationActivity.invalidateOptionsMenu();
                NavigationDrawerChangeObserver.getInstance().notifyNavigationDrawerClosedState(TAG_DRAWER_CLOSED);
                if (mGlobalNavigationCloseListener != null){
                    mGlobalNavigationCloseListener.onGlobalNavigationClosed();
                }
            }

            /** Called when a drawer has settled in a completely open state. */
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // Rebuilding on every open makes the boarding-pass row reflect the latest stored
                // card number and session.
                resetDrawerItems();
                mGlobalNavigationActivity.invalidateOptionsMenu();
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);

                // In DrawerLayout, state 1 is dragging and state 2 is settling. Observers are
                // therefore notified and the keyboard hidden as soon as the drawer starts moving,
                // not only when it settles; idle (0) is ignored.
                if (newState == 1 || newState == 2) {
                    NavigationDrawerChangeObserver.getInstance().notifyNavigationDrawerObservers(isGlobalNavigationDrawerOpen());
                    hideKeyboardIfNeeded();
                }
            }

        };

        // Set the drawer toggle as the DrawerListener
        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);
        // Registering the toggle as the drawer listener is what routes the open, close and state
        // callbacks above.
        mDrawerLayout.setDrawerListener(mActionBarDrawerToggle);
    }

    /**
     * Compare the last sotored skyward card number and current skyward card number to
     * decide , do we need to display the information in navigation pan
     */
    private boolean isRequireToShowBoardingPass(){

        // Starts empty, so a missing session or card number compares as an empty string. Example:
        // no session and nothing stored gives "" equalsIgnoreCase "", which is true. A card ABC1
        // with stored abc1 is also true, because case is ignored.
        String currentSkywardCardNumber = "";
        // only get current session data if its not null
        if(mSessionHandler != null && mSessionHandler.getCurrentSessionData() != null){
            if(mSessionHandler.getCurrentSessionData().skywardsId != null)
                currentSkywardCardNumber = mSessionHandler.getCurrentSessionData().skywardsId;
        }
        // The default empty string is used when nothing is stored under this key.
        String lastSkywardCardNumber = mSharedPreferences.getString("LAST_STORED_BOARDING_PASS", "");
        return (currentSkywardCardNumber != null && currentSkywardCardNumber.equalsIgnoreCase(lastSkywardCardNumber));
    }

    private ArrayList<DrawerItem> getDrawerItems() {

        ArrayList<DrawerItem> items = new ArrayList<GlobalNavigationView.DrawerItem>();
        // Rows follow enum declaration order. When the boarding-pass row is present it sits at
        // position 0, and every later row shifts down by one.
        for (final ListItem current : ListItem.values()) {
            final DrawerItem globalMenuOption = new DrawerItem();

            globalMenuOption.itemType = current;

            switch (current) {
                case BOARDING_PASS:
                    if (!isRequireToShowBoardingPass()) {
                        // continue skips items.add, so this row is dropped from the list entirely
                        // rather than hidden.
                        continue;
                    }
                    globalMenuOption.title = mTridionManager.getValueForTridionKey("myTrips.passengerDetails.ViewBoardingPassButton");
                    globalMenuOption.automationId = R.id.globalMenu_button_boardingPass;
                    break;
                case MANAGE_BOOKING:
                    globalMenuOption.title = mTridionManager.getValueForTridionKey(TRIDION_KEY_NAV_ITEM_MYTRIPS);
                    globalMenuOption.automationId = R.id.globalMenu_button_manageBooking;
                    break;

                case BOOK_FLIGHT:
                    globalMenuOption.title = mTridionManager.getValueForTridionKey(TRIDION_KEY_NAV_ITEM_BOOKFLIGHT);
                    globalMenuOption.automationId = R.id.globalMenu_button_bookFlight;
                    break;

                case FLIGHT_STATUS:
                    globalMenuOption.title = mTridionManager.getValueForTridionKey(TRIDION_KEY_NAV_ITEM_FLIGHTSTATUS);
                    globalMenuOption.automationId = R.id.globalMenu_button_flightStatus;
                    break;

                case MY_ACCOUNT:
                    globalMenuOption.title = mTridionManager.getValueForTridionKey(TRIDION_KEY_NAV_ITEM_MYACCOUNTS);
                    globalMenuOption.automationId = R.id.globalMenu_button_myAccount;
                    break;

                default:
                    // Every current enum constant has a case. A constant added without one makes
                    // this throw when the list is built, which happens during inflation and on
                    // each drawer open.
                    throw new UnsupportedOperationException("Unknown global menu option");
            }

            items.add(globalMenuOption);
        }

        return items;
    }

	public void initialScreenToLoad(int fragmentToLoad) {
		// Selection treats fragmentToLoad as a position in the current row list, and that list
		// includes the boarding-pass row when it is shown.
		mListAdapter.setSelectedPosition(fragmentToLoad);
        // A pending screen override takes precedence over the index. Example:
        // setScreenToLoad("booking_confirm") makes the next call fire onBookingConfirmShow and
        // clear the override, so the call after that uses the index again. Any other override
        // string fires nothing but is still cleared.
        if (mScreenToLoad == null) {
    		// Mapping: 0 is trips, 1 is book flight, 2 is flight status, and 3 or any other value
    		// is my account.
    		switch (fragmentToLoad) {
    		case 0:
    			mGlobalNavigationViewListener.onMyTripsSelect();
    			break;
    		case 1:
    			mGlobalNavigationViewListener.onBookFlightSelect();
    			break;
    		case 2:
    			mGlobalNavigationViewListener.onFlightStatusSelect();
    			break;
    		case 3:
    			mGlobalNavigationViewListener.onMyAccountSelect();
    			break;
    		default:
    			mGlobalNavigationViewListener.onMyAccountSelect();
    			break;
    		}
        } else {
            if (BOOKING_CONFIRM.equalsIgnoreCase(mScreenToLoad)) {
                mGlobalNavigationViewListener.onBookingConfirmShow();
            }
            mScreenToLoad = null;
        }
	}

	public void setGlobalNavigationViewListener(
			GlobalNavigationViewListener globalNavigationViewListener) {
        // Must be set before any row tap, login press, logout confirmation or initialScreenToLoad
        // call, because those use it without a null check.
        this.mGlobalNavigationViewListener = globalNavigationViewListener;
	}

	public GlobalNavigationViewListener getGlobalNavigationViewListener() {
		return mGlobalNavigationViewListener;
	}

	public ActionBar getActionBar() {
		return mGlobalNavigationActivity.getActionBar();
	}

	public ActionBarDrawerToggle getActionBarDrawerToggle() {
		return mActionBarDrawerToggle;
	}

    public boolean isGlobalNavigationDrawerOpen() {
        if (mDrawerLayout == null || !mDrawerLayout.isDrawerOpen(Gravity.START)) {
            return true;
        }

        return false;
    }

	public void openNavigationDrawer() {
		if (mDrawerLayout != null) {
            // Opens by the panel view rather than by gravity; does nothing before inflation has
            // set mDrawerLayout.
            mDrawerLayout.openDrawer(mGlobalNavigationDrawerLayout);
		}
	}

    public void closeNavigationDrawer() {
        if (mDrawerLayout != null) {
            // Closes every drawer in the layout; this is a no-op before inflation.
            mDrawerLayout.closeDrawers();
        }
    }

    public void setGlobalNavigationViewBackground(TierType tierType) {
    	// A tier without a branch leaves the current background unchanged. A null tier throws
    	// NullPointerException at the first equals call.
    	if (tierType.equals(TierType.SKYWARDS)) {
            mGlobalNavigationDrawerLayout.setBackgroundResource(R.drawable.bg_nav_blue);
    	} else if (tierType.equals(TierType.SILVER)) {
            mGlobalNavigationDrawerLayout.setBackgroundResource(R.drawable.bg_nav_silver);
    	} else if (tierType.equals(TierType.GOLD)) {
            mGlobalNavigationDrawerLayout.setBackgroundResource(R.drawable.bg_nav_gold);
    	} else if (tierType.equals(TierType.PLATINUM)) {
            mGlobalNavigationDrawerLayout.setBackgroundResource(R.drawable.bg_nav_platinum);
    	} else if (tierType.equals(TierType.IO)) {
            mGlobalNavigationDrawerLayout.setBackgroundResource(R.drawable.bg_nav_io);
    	}
    }

    public void setUpForGuest() {
    	// Switches the button to the login label, shows the guest name resource in the last-name
    	// field and flags guest mode. The first-name field keeps its previous text.
    	mLoginLogoutButton.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_LOGIN_BTN_LABEL));
    	mLastName.setText(ViewUtils.getStringBy(R.string.global_navigation_guest_name, this.getContext()));
    	mIsGuest = true;
    }

    public void setUpLogoutButton() {
		mLoginLogoutButton.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_LOGOUT_BTN_LABEL));
    }

    public boolean isGuest() {
    	return mIsGuest;
    }

    public void setUserName(String name, String lastName) {
        mFistName.setText(name);
        mLastName.setText(lastName);
    }

    /**
     * Declaration order fixes the row order that getDrawerItems builds.
     */
    private enum ListItem {
        BOARDING_PASS, MANAGE_BOOKING, BOOK_FLIGHT, FLIGHT_STATUS, MY_ACCOUNT
    }

    /**
     * One drawer row: a type used to dispatch taps, a title resolved through Tridion, a view id
     * applied to the row, and a selection flag that setSelectedPosition keeps exclusive.
     */
    class DrawerItem {
        ListItem itemType;
        String title;
        @SuppressWarnings("unused")
		String badgeCount;
        int automationId;
        boolean isSelected = false;
    }

    /**
     * Adapter over the current DrawerItem list. resetContentArray swaps the whole list and
     * notifies the ListView to redraw.
     */
    public class DrawerListAdapter extends BaseAdapter {

        private TextView title;
        private ArrayList<DrawerItem> items;
        private Context context;

        public DrawerListAdapter(Context context, ArrayList<DrawerItem> items) {
            this.items = items;
            this.context = context;

        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        public void resetContentArray(ArrayList<DrawerItem> items) {
            this.items = items;
            this.notifyDataSetChanged();
        }

        @Override
        public DrawerItem getItem(int position) {
            return items.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A row is inflated only when the ListView offers no recycled view. Recycled rows are
            // rewritten below, so no stale title or id carries over.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.drawer_listview_item,
                        parent, false);
            }

            DrawerItem item = getItem(position);
            // Assigning the item's fixed id on every bind keeps a recycled row's id matching the
            // item it now shows.
            convertView.setId(item.automationId);
            title = (TextView) convertView.findViewById(R.id.listView_item_text);

            title.setText(item.title);

            return convertView;
        }

        /**
         * Returns the first selected index, or -1 when no row is selected.
         */
        private int getSelectedPosition() {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).isSelected) {
                    return i;
                }
            }

            return -1;
        }

        /**
         * Clears every other flag, so at most one row is selected. A position outside the list
         * leaves no row selected.
         */
        private void setSelectedPosition(int position) {
            for (int i = 0; i < items.size(); i++) {
                if (i == position) {
                    items.get(i).isSelected = true;
                } else {
                    items.get(i).isSelected = false;
                }
            }
        }
    }

    private class DrawerItemClickListener implements ListView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                long id) {

            // Selection is stored first, so the lookup below reads back the tapped position.
            mListAdapter.setSelectedPosition(position);

            // The drawer closes for every tap, including taps that end in the upgrade dialog.
            mDrawerLayout.closeDrawers();

            // Each gated row checks its module against the stored update list; Flight Status is
            // never gated. Example: with the stored value "FLY,TRIPS", Book Flight and Manage
            // Booking show the upgrade dialog, while Boarding Pass and My Account proceed.
            switch (mListAdapter.getItem(mListAdapter.getSelectedPosition()).itemType) {
            case BOARDING_PASS:
                if(isActivated(MODULE_BOARDING_PASS)){
                    mGlobalNavigationViewListener.onShowBoardingPass();
                }
                else{
                    showUpgradeDialog();
                }
                break;
            case MANAGE_BOOKING:
                if(isActivated(MODULE_TRIPS)){
                    mGlobalNavigationViewListener.onMyTripsSelect();
                }
                else{
                    showUpgradeDialog();
                }
                break;
            case BOOK_FLIGHT:
                if(isActivated(MODULE_FLY)){
                    mGlobalNavigationViewListener.onBookFlightSelect();
                }
                else{
                    showUpgradeDialog();
                }
                break;
            case FLIGHT_STATUS:
                mGlobalNavigationViewListener.onFlightStatusSelect();
                break;
            case MY_ACCOUNT:
                if(isActivated(MODULE_MYACCOUNTS)){
                    mGlobalNavigationViewListener.onMyAccountSelect();
                }
                else{
                    showUpgradeDialog();
                }
                break;
            default:
                break;
            }
        }
    }

    private void hideKeyboardIfNeeded() {
        // Uses the drawer's window token, so the soft keyboard of whichever field has focus in
        // that window is dismissed.
        InputMethodManager inputMethodManager = (InputMethodManager) mGlobalNavigationActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(mDrawerLayout.getApplicationWindowToken(), 0);
    }

    /**
     * The host implements this to perform the actual navigation; this view only decides which
     * callback to call.
     */
    public interface GlobalNavigationViewListener {
		void onMyTripsSelect();
		void onBookFlightSelect();
		void onFlightStatusSelect();
        void onMyAccountSelect();
        void onLoginButtonTouch();
        void onLogoutAlertConfirm();
        void onShowBoardingPass();
        void onBookingConfirmShow();
    }

    public void showLogoutAlert() {
        // Built once and reused, so its texts are the Tridion values from the first call. The same
        // listener serves both buttons.
        if (mLogoutAlert == null) {
            mLogoutAlert = DialogUtil.getAlertDialog(
                    getContext(),
                    mTridionManager.getValueForTridionKey(TRIDION_KEY_LOGOUT_DIALOG_TITLE),
                    mTridionManager.getValueForTridionKey(TRIDION_KEY_LOGOUT_DIALOG_MSG),
                    mTridionManager.getValueForTridionKey(TRIDION_KEY_LOGOUT_DIALOG_TITLE),
                    LogoutAlertClickListener,
                    mTridionManager.getValueForTridionKey(TRIDION_KEY_LOGOUT_CANCEL_LBL),
                    LogoutAlertClickListener);
        }
        mLogoutAlert.show();
    }

    private DialogInterface.OnClickListener LogoutAlertClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The dialog is dismissed for both buttons, and only the positive button reports a
            // confirmed logout.
            dialog.dismiss();
            switch(which) {
                case AlertDialog.BUTTON_POSITIVE:
                    mGlobalNavigationViewListener.onLogoutAlertConfirm();
                    break;
                default:
                    break;
            }
        }
    };

    public void setScreenToLoad(String screenToLoad) {
        // One-shot override read by the next initialScreenToLoad call.
        mScreenToLoad = screenToLoad;
    }

    public void setGlobalNavigationCloseListener(GlobalNavigationCloseListener navigationCloseListener) {
        // Optional; onDrawerClosed checks for null before calling it.
        mGlobalNavigationCloseListener = navigationCloseListener;
    }

    public interface GlobalNavigationCloseListener {
        void onGlobalNavigationClosed();
    }

    public void setTridionManager(ITridionManager tridionManager) {
        // Replaces the injected manager. Later label lookups and drawer rebuilds use the new one,
        // but labels already set are not refreshed.
        this.mTridionManager = tridionManager;

    }

    /**
     * Check the given module is activated or not.
     * @param moduleName
     * @return True if the module is activated.
     */
    private boolean isActivated(String moduleName){
        // The preference read defaults to an empty string, so with nothing stored every module
        // counts as activated.
        String moduleInfo = getModuleUpdateInformation();
        "ModuleInfo = ".concat(moduleInfo).concat(",moduleName = ").concat(moduleName);

        // This is a plain substring test: a module is blocked when its name appears anywhere in
        // the stored string, whatever separator is used.
        if(moduleInfo != null && moduleInfo.contains(moduleName)){
            return false;
        } else {
            return true;
        }
    }

    /**
     * Get the latest modules that need to be updated.
     */
    private String getModuleUpdateInformation(){
        return mSharedPreferences.getString(SHARED_KEY_FOR_MODULES_TO_UPDATE, "");
    }

    /**
     * Setter method for the SharedPreferences object.
     */
    public void setSharedPreferenceObject(SharedPreferences mSharedPref) {
        // Replaces the injected preferences for later boarding-pass and module-update checks.
        this.mSharedPreferences = mSharedPref;
    }

    /**
     * Shows a dialog asking the user to update the app from the store.
     */
    private void showUpgradeDialog(){

        // A new dialog is built on every call. The update-now button opens the store listing for
        // this package, and the update-later button only dismisses.
        DialogUtil.getAlertDialog(getContext(),
                mTridionManager.getValueForTridionKey(TRIDION_KEY_FLY_FORCED_UPGRADE_MESSAGE),
                mTridionManager.getValueForTridionKey(TRIDION_KEY_COMMON_FORCED_UPGRADE_UPDATE_NOW_MESSAGE),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Context context = GlobalNavigationView.this.getContext();
                        final String appPackageName = context.getPackageName();
                        try {
                            // The market scheme needs an installed store app; without one,
                            // ActivityNotFoundException triggers the web-page fallback below.
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                        } catch (ActivityNotFoundException anfe) {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        }
                    }
                }, mTridionManager.getValueForTridionKey(TRIDION_KEY_COMMON_FORCED_UPGRADE_UPDATE_LATER_MESSAGE),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }}).show();

    }
}
