/*
 * Connects the baggage screen's view to its controller. onCreateView inflates the view, builds the
 * controller, runs the US check and then loads the baggage data, and the fragment receives the
 * controller's launch and exit callbacks. The title given through setTitle survives recreation
 * because it is written to the saved state and read back when the field is still null.
 */
package com.quamevik.emirates.presentation.bookflight.searchresult.baggage;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.common.BaseFragment;

/**
 * Fragment class for baggage Information
 */
public class BaggageDetailsInfoFragment extends BaseFragment implements BaggageDetailsInfoController.Listener {
    private BaggageDetailsInfoView mView;
    private BaggageDetailsInfoController mController;
    private String mSourceScreen;
    private static final String KEY_SOURCE_SCREEN = "source_screen";
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = (BaggageDetailsInfoView) inflater.inflate(R.layout.baggage_details_info_view, container, false);
        // After recreation setTitle has not run on the new instance, so the saved value is used.
        if (mSourceScreen == null && savedInstanceState != null) {
            mSourceScreen = savedInstanceState.getString(KEY_SOURCE_SCREEN);
        }
        mView.setPageTitle(mSourceScreen);
        mController = new BaggageDetailsInfoController(mView, this);
        mController.checkUsSector();
        mController.setBaggageSource();
        return mView;
    }
    
    /**
     * Set the fragment title
     * 
     * @param title {@link String}
     */
    public void setTitle(String title) {
        mSourceScreen = title;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored so onCreateView can recover the title when the fragment is recreated.
        outState.putString(KEY_SOURCE_SCREEN, mSourceScreen);
    }
    
    @Override
    public void onLaunchButtonTouched() {
        String embargo_uri = this.getResources().getString(R.string.embargo_uri);
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(embargo_uri));
        // The intent names a fixed browser component. If that component is not installed,
        // startActivity throws ActivityNotFoundException and any handler for the URI is used.
        i.setComponent(new ComponentName("com.android.browser", "com.android.browser.BrowserActivity"));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // Open in new activity
        try {
            startActivity(i);
        } catch (ActivityNotFoundException e) {
            // Clearing the component lets the system pick any activity that can view the URI.
            i.setComponent(null);
            startActivity(i);
        }
    }
    
    /**
     * Closes the popup
     */
    @Override
    public void onExit() {
        // The transition is overridden after finish so the closing animation matches the
        // activity's back press.
        getActivity().finish();
        getActivity().overridePendingTransition(R.anim.slide_left, R.anim.slide_right_leave);
    }
}
