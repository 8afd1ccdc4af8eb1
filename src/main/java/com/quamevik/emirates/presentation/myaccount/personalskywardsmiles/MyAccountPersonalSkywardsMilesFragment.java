/*
 * Shows either the Skywards miles or the Tier miles screen, chosen by a Type stored in its
 * arguments. newInstance stores the Type, onCreateView injects the services and creates the view,
 * and onViewCreated hands both to a new controller whose constructor fills the view at once. The
 * fragment also serves as the controller's Listener and passes notification calls on to the
 * hosting GlobalNavigationActivity.
 */
package com.quamevik.emirates.presentation.myaccount.personalskywardsmiles;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.globalnavigation.GlobalNavigationActivity;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.Map;

import javax.inject.Inject;

/**
 * The MyAccountPersonalSkywardsMilesFragment class provides information about Skywards Miles OR Tier miles.
 */
public class MyAccountPersonalSkywardsMilesFragment extends BaseFragment implements MyAccountPersonalSkywardsMilesController.Listener {

    public static final String REQUEST_PARAM_TYPE = "requestParamType";

    private MyAccountPersonalSkywardsMilesController mController;
    MyAccountPersonalSkywardsMilesView mMyAccountPersonalSkywardsMilesView;


    @Inject
    protected ISessionHandler mSessionHandler;

    @Inject
    protected ITridionManager mTridionManager;

    @Inject
    protected IMyAccountService mMyAccountService;


    public static MyAccountPersonalSkywardsMilesFragment newInstance(Map<String, Object> bundleMap) {

        // A missing key throws IllegalArgumentException; a key mapped to null still fails later,
        // in checkNotNull, and a value that is not a Type fails the cast.
        if (!bundleMap.containsKey(REQUEST_PARAM_TYPE)) {
            throw new IllegalArgumentException("A param requestParamType is required");
        }
        Type myaccountSkywardsType = (Type) bundleMap.get(REQUEST_PARAM_TYPE);
        return newInstance(myaccountSkywardsType);
    }

    public static MyAccountPersonalSkywardsMilesFragment newInstance(Type type) {

        MyAccountPersonalSkywardsMilesFragment fragment = new MyAccountPersonalSkywardsMilesFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(REQUEST_PARAM_TYPE, Preconditions.checkNotNull(type));

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Throws a NullPointerException if the fragment was created without arguments rather than
     * through newInstance.
     */
    private Type getType() {
        return (Type) getArguments().getSerializable(REQUEST_PARAM_TYPE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection happens here, before onViewCreated reads the injected services to build the
        // controller.
        EmiratesModule.getInstance().inject(this);
        mMyAccountPersonalSkywardsMilesView = new MyAccountPersonalSkywardsMilesView(getActivity());
        return mMyAccountPersonalSkywardsMilesView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A new controller is built each time the view is created, so each recreation of the view
        // repeats the content lookup and, for a logged-in Skywards user, the service request.
        mController = new MyAccountPersonalSkywardsMilesController(mMyAccountPersonalSkywardsMilesView, getType(), mTridionManager, mSessionHandler, this, mMyAccountService);

    }

    @Override
    public void showGSR(GSRNotification.GSR_TYPE type, String gsrMessage, String buttonTitle) {
        // Guarded because service callbacks can arrive after the fragment has left its activity;
        // the cast requires the host to be a GlobalNavigationActivity.
        if (getActivity() != null) {
            ((GlobalNavigationActivity) getActivity()).showGSR(type, gsrMessage, buttonTitle);
        }
    }

    @Override
    public void hideGSR() {
        if (getActivity() != null) {
            ((GlobalNavigationActivity) getActivity()).hideGSR();
        }
    }


    // Type - enum for redirecting to MyAccountPersonalSkywardsMilesFragment with given type
    public enum Type {
        SKYWARDS_MILES,
        TIER_MILES,
    }
}
