/*
 * Holds the airport selector's options, which are set through the public setters before the
 * fragment is attached, and builds the view and its controller when the view is created. The
 * options are written to the saved-state bundle and read back in onCreateView, so a recreated
 * fragment keeps them without the setters being called again. As the controller's Listener, it
 * turns a single pick, a list pick or an exit into an activity result and a finish, each with a
 * slide-down exit animation.
 */
package com.quamevik.emirates.presentation.airportselector;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesApplication;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.domain.Airport;
import com.quamevik.emirates.presentation.common.BaseFragment;

import java.util.ArrayList;

/**
 * Fragment that creates the airport selector view.
 *
 */
@SuppressLint("ValidFragment")
public class AirportSelectorFragment extends BaseFragment implements AirportSelectorController.Listener {

    private AirportSelectorController countrySelectorController;
    private AirportSelectorView countrySelectorView;
    private String title;
    private String moduleName;
    private EmiratesApplication mApps;

    public boolean getEnableSearchView() {
		return mEnableSearchView;
	}

	public void setEnableSearchView(boolean mEnableSearchView) {
		this.mEnableSearchView = mEnableSearchView;
	}

	/**
	 * Defaults to false here, while the activity passes true when its Intent lacks the search-view
	 * extra.
	 */
	private boolean mEnableSearchView;

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setModuleName(String moduleName)
    {
        this.moduleName = moduleName;
    }

    public AirportSelectorFragment() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Saved values override whatever the setters stored. The keys must match those written in
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("title");
            moduleName = savedInstanceState.getString("moduleName");
            mEnableSearchView = savedInstanceState.getBoolean("enableSearchView");
            mMultiSelection = savedInstanceState.getBoolean("multiSelection");
            mEjectAirport = savedInstanceState.getParcelable("ejectAirport");
            mSelectedAirport = savedInstanceState.getParcelable("selectedAirport");
            mSelectedAirportList = savedInstanceState.getParcelableArrayList("selectedAirportList");
        }

        EmiratesModule.getInstance().inject(this);

        countrySelectorView = (AirportSelectorView) inflater.inflate(R.layout.airport_selection_view, container, false);
        // The controller is created after the restore above because its constructor hands title
        // and moduleName straight to the view.
        countrySelectorController = new AirportSelectorController( countrySelectorView, title, moduleName, this );

        return countrySelectorView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", title);
        outState.putString("moduleName", moduleName);
        outState.putBoolean("enableSearchView", mEnableSearchView);
        outState.putBoolean("multiSelection", mMultiSelection);
        // putParcelable requires Airport to be Parcelable. Null values are allowed and restore as
        // null.
        outState.putParcelable("ejectAirport", mEjectAirport);
        outState.putParcelable("selectedAirport", mSelectedAirport);
        outState.putParcelableArrayList("selectedAirportList", mSelectedAirportList);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The application context is cast to EmiratesApplication and passed to the view's list
        // retrieval.
        mApps = (EmiratesApplication)getActivity().getApplicationContext();

        // Options reach the view only here, after inflation. Changes made through the setters
        // after this point are not pushed to the existing view.
        countrySelectorView.setEjectAirport(mEjectAirport);
        countrySelectorView.retrieveAirportList(mApps);
        countrySelectorView.enableMultiSelection(mMultiSelection);
        countrySelectorView.setSelectedAirport(mSelectedAirport);
        countrySelectorView.setSelectedAirport( mSelectedAirportList );
        countrySelectorView.setEnableSearchView(mEnableSearchView);
    }

    public void enableMultiSelection( boolean multiSelection )
    {
        mMultiSelection = multiSelection;
    }

    public void setSelectedAirport( Airport selectedAirport )
    {
        mSelectedAirport = selectedAirport;
    }

    public void setSelectedAirport( ArrayList<Airport> selectedAirportList)
    {
        mSelectedAirportList = selectedAirportList;
    }

    public void setEjectAirport(Airport ejectAirport) {
        mEjectAirport = ejectAirport;
    }

    @Override
   public void onReturnSelectedAirportCode(Airport mAirport) {

        Intent i = new Intent();
        i.putExtra(AirportSelectorActivity.AIRPORT_CODE, mAirport);
        // The AIRPORT_SELECTED_RESPONSE_CODE result code tells the caller that the AIRPORT_CODE
        // extra holds one Airport.
        getActivity().setResult(AirportSelectorActivity.AIRPORT_SELECTED_RESPONSE_CODE, i);
        getActivity().finish();

       // Called right after finish so the closing screen slides down, with no enter animation for
       // the screen beneath.
       super.getActivity().overridePendingTransition(0, R.anim.slide_down_to_bottom);


    }

    @Override
    public void onExit() {

        getActivity().finish();

        super.getActivity().overridePendingTransition(0, R.anim.slide_down_to_bottom);
    }

    @Override
    public void onAirportsSelected(ArrayList<Airport> airportsSelected)
    {
        Intent i = new Intent();
        // An ArrayList resolves to the Serializable putExtra overload, so the list must be read
        // back with getSerializableExtra under the MULTIPLE_AIRPORT_SELECTED result code.
        i.putExtra(AirportSelectorActivity.AIRPORT_CODE, airportsSelected);
        getActivity().setResult(AirportSelectorActivity.MULTIPLE_AIRPORT_SELECTED, i);
        getActivity().finish();
        super.getActivity().overridePendingTransition(0, R.anim.slide_down_to_bottom);

    }

    private Airport mEjectAirport;
    /**
     * The fragment uses single selection unless enableMultiSelection is called or the saved state
     * says otherwise.
     */
    private boolean mMultiSelection = false;
    private Airport mSelectedAirport = null;
    private ArrayList<Airport> mSelectedAirportList = null;

}
