/*
 * Gives fragments a common base that, once the host activity is created, injects dependencies and
 * reports the fragment's simple class name to the analytics utility, together with one common-tag
 * value. That common-tag value is static, so all fragments share it. Three fragment names are
 * excluded from both injection and reporting.
 */
package com.quamevik.emirates.presentation.common;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.quamevik.emirates.EmiratesApplication;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.gtm.GTMCommonTags;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.webservices.IWebServicesConfiguration;

import javax.inject.Inject;

public class BaseFragment extends Fragment {

    @Inject
    protected IGTMUtilities mGTMUtilities;

    @Inject
    protected IWebServicesConfiguration mWebServicesConfig;

    private EmiratesApplication mApp;

    /**
     * Static, so the value most recently passed to setGTMCommonValues on any instance is what
     * every fragment created after that reports.
     */
    static GTMCommonTags mGTMCommonTag;

    private static final String PERIOD = ".";
    private static final String CUFRAGMENT = "CuConnectionUpdateStatusFragment";
    private static final String GSRFRAGMENT = "GSRUpdateFragment";
    private static final String GENERICPICKER = "PickerFragment";
    private static final String GLOBALNAVIGATIONFRAGMENT = "GlobalNavigationFragment";

    /**
     * Returns the default tag used for the fragment
     *
     * @return the fully qualified class name
     */
    public String getFragmentDefaultTag() {
        // For example, a fragment class com.example.MyFragment gets the tag
        // "com.example.MyFragment".
        return this.getClass().getName();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String mStrFragmentName = this.getClass().getName();
        // Keeps the text after the last period. For example, "com.x.GSRUpdateFragment" becomes
        // "GSRUpdateFragment", and a nested class keeps its "Outer$Inner" form.
        mStrFragmentName=mStrFragmentName.substring(mStrFragmentName.lastIndexOf(PERIOD)+1);
        // For the three excluded names, the injected fields are not filled here, and no analytics
        // call is made.
        if(!mStrFragmentName.equals(CUFRAGMENT)&&!mStrFragmentName.equals(GSRFRAGMENT)
                &&!mStrFragmentName.equals(GLOBALNAVIGATIONFRAGMENT)) {
            EmiratesModule.getInstance().inject(this);
            // Sends the shared tag, which is null if setGTMCommonValues was never called, together
            // with the simple name.
            mGTMUtilities.commonTag(mGTMCommonTag, mStrFragmentName);
        }
    }

    public void setGTMCommonValues(GTMCommonTags gtmCommonTag) {
       mGTMCommonTag = gtmCommonTag;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
