/*
 * Shows a popup with a titled action bar and one child view, chosen from public fields the caller
 * sets before display. Types 5 and 6 build a miles tax breakdown from the upgrade object in
 * SessionStore. Other types inflate childLayoutId when it is positive and attach it as a
 * PopupChildView. The same fields build the name returned by getModuleAndPageName, and closing
 * from the popup view finishes the activity.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.network.services.skywards.servermodel.SkywardMilesTaxResponse;
import com.facebook.stetho.R;

import javax.inject.Inject;

import common.AppComponent;
import common.BaseFragment;
import common.ComponentHolder;
import common.MilesFormatter;
import common.PopupChildView;
import common.SessionStore;
import common.TridionManager;

public class ReviewItineraryPopupFragment extends BaseFragment  implements ReviewItineraryPopupView.ItineraryPopupListener {
	
	// MEMBERS

    @Inject
    public TridionManager tridionManager;

	// Resources
	public String title;
    /**
     * Used only in page names; a null value falls back to "Review Itinerary".
     */
    public String itineraryName;
	/**
	 * 5 and 6 select the tax breakdown in both onCreateView and getModuleAndPageName; any other
	 * value defers to childLayoutId.
	 */
	public int type;
    public int extraFlags;
    /**
     * Passed to MilesFormatter.createTaxBreakdown, and only for types 5 and 6.
     */
    public boolean upgradeFlag;
	
	/**
	 * For other types, the layout inflated as the child; its root must implement PopupChildView,
	 * and zero or less means no child.
	 */
	public int childLayoutId;
	
	private View customChildView = null;
	
	// CONSTRUCTORS
	public ReviewItineraryPopupFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
        component.inject(this);
        // The instance is retained across configuration changes, so the public fields set by the
        // caller survive recreation of the activity.
        setRetainInstance(true);
    }

    @Override
    public String getModuleAndPageName() {
        StringBuilder moduleAndPageName = new StringBuilder();
        // For example, type 5 with a null itineraryName gives "/ MYB / My Trips / Review Itinerary
        // / Fare Breakdown". A type other than 5 or 6 whose childLayoutId matches neither listed
        // layout returns an empty string.
        switch (type) {
            case 5:{
                moduleAndPageName.append("/ MYB / My Trips / ")
                .append(itineraryName == null ? "Review Itinerary" : itineraryName)
                .append(" / Fare Breakdown");
                break;
            }
            case 6: {
                moduleAndPageName.append("/ MYB / My Trips / Tax Breakdown");
                break;
            }
            default:{
                switch (childLayoutId){
                    case 2131493047:
                        moduleAndPageName.append("/ IBE / ")
                                .append(itineraryName == null ? "Review Itinerary" : itineraryName)
                                .append(" / Baggage Allowance");
                        break;
                    case 2131493186:
                        moduleAndPageName.append("/ IBE / ")
                                .append(itineraryName == null ? "Review Itinerary" : itineraryName)
                                .append(" / Passenger Details / Choose Passengers");
                        break;
                }
            }
        }
        return moduleAndPageName.toString();
    }

    // UI CALLS
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		// Inflate the layout for this fragment
        ReviewItineraryPopupView view = (ReviewItineraryPopupView) inflater.inflate(2131493053, container, false);

        // Looked up before the child is built because PopupChildView.attach receives it.
        View actionBar = view.findViewById(R.id.action_bar);

        view.setViewListener(this);
        view.setTitle(title);

		DisplayMetrics metrics = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
		
		// The SessionStore entry under "skywardupgradedtokey" is cast to the upgrade type, so
		// whatever stored it must have put that type there.
		if (type == 5 || type == 6) {
			// Show instance of miles breakdown
            customChildView = MilesFormatter.createTaxBreakdown(getActivity(), tridionManager, (SkywardMilesTaxResponse.Response.MyTripDomainObject.SkywardsUpgrade) SessionStore.getInstance().get("skywardupgradedtokey"),type,upgradeFlag);
        }
		else {
			if( childLayoutId > 0) {
                // Inflated without a parent and then cast to PopupChildView; a layout whose root
                // does not implement it fails with a ClassCastException.
                customChildView = inflater.inflate(childLayoutId, null, false);
                ((PopupChildView) customChildView).attach(actionBar, this, getActivity());
            }
		}

        // When the type is not 5 or 6 and childLayoutId is not positive, neither branch produces a
        // child, and the popup shows only its action bar.
        if (customChildView != null) {
            view.setCustomChildView(customChildView);
        }

		return view;
	}

    @Override
    public final void onAccept() {
        getActivity().finish();
        // The enter animation of 0 means the screen returned to shows no entry animation, while
        // the closing one runs the given exit animation.
        getActivity().overridePendingTransition(0, 2130772008);
    }
}
