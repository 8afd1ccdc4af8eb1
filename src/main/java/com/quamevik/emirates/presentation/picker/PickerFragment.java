/*
 * Hosts a list picker whose options, such as the selected code, the data list, the picker type and
 * the visibility flags, come from the fragment arguments. onCreateView injects dependencies, reads
 * those arguments and builds a PickerPresenter around the inflated PickerView, passing itself as
 * the presenter's callback. The presenter reports back through returnSelectedCode, closePicker and
 * requestLocationPermission, which end the activity or go through a PermissionHelper. Screen
 * tagging and creation of the PermissionHelper happen in onViewCreated, so the callbacks that use
 * the helper rely on that step having run.
 */
package com.quamevik.emirates.presentation.picker;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.boxever.BoxeverUtils;
import com.quamevik.emirates.boxever.BoxeverViewEvent;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import o.ComponentHolder;
import o.AppComponent;
import o.PickerPresenter;
import o.ActivityTransitions;
import o.TridionManager;
import o.BaseFragment;
import o.AnalyticsWrapper;
import o.StringUtils;
import o.PermissionHelper;

public class PickerFragment extends BaseFragment implements PickerPresenter.View, PermissionHelper.PermissionCallback {
	private boolean showLocationButton = true;
	private String moduleName;

    private PickerPresenter presenter;
    private PickerView pickerView;
	private PermissionHelper permissionHelper;
    @Inject
    public TridionManager tridionManager;
    @Inject
    public TridionTripsUtils mTridionTripsUtils;

    private String selectedCode;
    private ArrayList<String> dataList;
    private int pickerType;
	private String title;
    private String hint;
	private String screenName;
	private String additionalInfo;
	private boolean hideSearchBox;
	private boolean hideSubHeader;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// Injection has to happen before the presenter is built, because the presenter receives
		// the injected Tridion fields; a missing component fails fast here.
		AppComponent component = ComponentHolder.component;
		if (component == null) {
			throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
		}
		((AppComponent) component).inject(this);

        pickerView = (PickerView) inflater.inflate(R.layout.fragment_picker, container, false);

        Bundle bundle = getArguments();
        // Without arguments no presenter is created and no search type is set, which is why
        // onDestroyView checks the presenter for null.
        if (bundle != null) {

            selectedCode = bundle.getString("PICKER_CODE_SELECTED");
            dataList = bundle.getStringArrayList("PICKER_DATA_IN_LIST");
            pickerType = bundle.getInt("PICKER_TYPE", 1);
            title = bundle.getString("PICKER_TITLE");
            hint = bundle.getString("PICKER_HINT");
			moduleName = bundle.getString("PICKER_MODULE_NAME");
			// An absent screen name becomes "", which onViewCreated treats as empty and replaces
			// with a name derived from the class.
			screenName = bundle.getString("SCREEN_NAME", "");
			additionalInfo = bundle.getString("PICKER_ADDITIONAL_INFO");
			hideSearchBox = bundle.getBoolean("PICKER_IS_NOT_SHOW_SEARCH_BOX", false);
			hideSubHeader = bundle.getBoolean("PICKER_IS_NOT_SHOW_SUB_HEADER", false);
			showLocationButton = bundle.getBoolean("PICKER_IS_SHOW_LOCATION_BUTTON", true);


			PickerView pikerView = pickerView;
			boolean showLS = showLocationButton;
			// When this argument is false the location button is hidden straight away; onStart can
			// also hide it based on the picker type.
			if (!showLS) {

				pikerView.searchView.hideLocationButton();
			}
            pickerView.setSearchType(pickerType);

			// The "IBE" default feeds both the analytics tags and the Boxever view id in
			// onViewCreated.
			if (moduleName == null) {
				moduleName = "IBE";
			}


            presenter = new PickerPresenter(mTridionTripsUtils, tridionManager, pickerView, this, dataList, selectedCode, title, hint, pickerType, hideSubHeader);
        }

        return pickerView;
    }

    @Override
    public boolean isGtmCommonTagEnabled() {
        return false;
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();

        // clear the cached picker list
        if (presenter != null) {
            // Empties the list cache reached through the presenter's data source loader once the
            // view is torn down.
            presenter.dataSource.loader.listCache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Basically screen tagging

	    String screenName = PickerFragment.class.getName();

        // With no screen name argument, the class name is cut after its last dot, so
        // "...picker.PickerFragment" becomes "PickerFragment" and is tagged together with the
        // module name. Otherwise the supplied screen name is tagged on its own.
        if (StringUtils.isEmpty(this.screenName)) {
            screenName = screenName.substring(screenName.lastIndexOf(".") + 1);
            // The wrapper singleton is created lazily; a tagger that was never configured throws
            // instead of dropping the tag.
            if (AnalyticsWrapper.instance == null) {
                AnalyticsWrapper.instance = new AnalyticsWrapper();
            }
            AnalyticsWrapper analyticsWrapper = AnalyticsWrapper.instance;
            if (analyticsWrapper.gtmTagger == null) {
                throw new NullPointerException(String.valueOf("You have to setDependencies before calling this method"));
            }
            analyticsWrapper.gtmTagger.commonTag(mGTMCommonTag, screenName, moduleName);
        } else {
            if (AnalyticsWrapper.instance == null) {
                AnalyticsWrapper.instance = new AnalyticsWrapper();
            }
            AnalyticsWrapper analyticsWrapper = AnalyticsWrapper.instance;
            if (analyticsWrapper.gtmTagger == null) {
                throw new NullPointerException(String.valueOf("You have to setDependencies before calling this method"));
            }
	        analyticsWrapper.gtmTagger.commonTagWithModule(mGTMCommonTag, this.screenName);
        }

		// boxever tagging
		String viewId = "/ " + moduleName + " / " + screenName;
		BoxeverViewEvent boxeverViewEvent = BoxeverUtils.createViewEvent(BoxeverUtils.getLanguage(), BoxeverUtils.getCurrency(), viewId);
        if (AnalyticsWrapper.instance == null) {
            AnalyticsWrapper.instance = new AnalyticsWrapper();
        }
        AnalyticsWrapper analyticsWrapper = AnalyticsWrapper.instance;
        if (analyticsWrapper.boxeverSender == null) {
            throw new NullPointerException(String.valueOf("You have to setDependencies before calling this method"));
        }
        analyticsWrapper.boxeverSender.sendEvent(boxeverViewEvent);

		// The helper exists only from this point on, and onRetryLoad, onRequestPermissionsResult
		// and requestLocationPermission all use it.
		permissionHelper = new PermissionHelper(this);
    }
    
    @Override
    public boolean isBoxeverViewEnabled() {
        //Disable boxever here as it is enable at this super class and we
        //are sending up to 2 view events, the second on is sent in onViewCreated
        return false;
    }

    @Override
    public void onStart() {

        super.onStart();

        // Picker type 4 always hides the location button, so the button stays visible only when
        // the argument allows it and the type is not 4.
        boolean showLocation = pickerType != 4;

		PickerView pikerView = pickerView;
		boolean showLS = showLocation;
		if (!showLS) {

			pikerView.searchView.hideLocationButton();
		}

		// This hides the entire search view, not just the location button, and it checks the
		// search view for null first.
		if (hideSearchBox) {
			if (pickerView.searchView != null) {
				pickerView.searchView.setVisibility(View.GONE);
			}
		}
	}

    /**
     * The error code is ignored, and every error falls back to searching for nearby airports.
     */
    @Override
    public final void onError(int errorCode) {
		pickerView.searchView.searchNearbyAirports();
    }

    @Override
	public final void onLoadFailed() {
		// Turns off the search view's listener flag after a failed load.
		pickerView.searchView.listener.enabled = false;
	}

	@Override
	public final void onRetryLoad() {
		pickerView.searchView.listener.enabled = false;
		// Disables the listener as onLoadFailed does, then asks the helper to refresh the Tridion
		// content.
		permissionHelper.refreshTridionContent(getContext(), tridionManager);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Passes the result to the helper with this fragment as the callback.
		permissionHelper.onRequestPermissionsResult(requestCode, getContext(), permissions, this);
	}

    @Override
    public final void returnSelectedCode(String selectedCode) {

        Intent intent = new Intent();
        // The result reuses the input extra keys, and additionalInfo is handed back exactly as it
        // arrived in the arguments, next to the chosen code under result code 1.
        intent.putExtra("PICKER_CODE_SELECTED", selectedCode);
        intent.putExtra("PICKER_ADDITIONAL_INFO", additionalInfo);
        getActivity().setResult(1, intent);
        getActivity().finish();
        ActivityTransitions.applyTransition(getActivity(), 0, 2130772015);
    }

    @Override
    public final void closePicker() {

        getActivity().finish();
        ActivityTransitions.applyTransition(getActivity(), 0, 2130772015);
    }

    @Override
	public final void requestLocationPermission() {
    	// The outcome comes back through onRequestPermissionsResult, which passes it to the same
    	// helper.
    	permissionHelper.requestPermission(this, "android.permission.ACCESS_FINE_LOCATION", 103);
	}

}
