/*
 * Fragment screen that inflates the tier-miles layout, injects its services, and then wires a
 * MyAccountTierMilesView and a MyAccountTierMilesController over the created view. Injection
 * happens in onCreateView, so the fields are ready before onViewCreated passes them on.
 */
package com.quamevik.emirates.presentation.myaccount.tiermiles;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.google.common.base.Preconditions;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.domain.service.ISkywardsMemberService;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.quamevik.emirates.tridion.ITridionManager;

import javax.inject.Inject;

public class MyAccountTierMilesFragment extends BaseFragment {

    @Inject
    protected IMyAccountService mMyAccountService;
    @Inject
    protected ISessionHandler mSessionHandler;
    @Inject
    protected ISkywardsMemberService mSkywardsMemberService;
    @Inject
    protected ITridionManager mTridionManager;

    private MyAccountTierMilesController mController;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflating with a null parent means the root's layout params are not resolved against the
        // container. checkNotNull throws if inflation returns null.
        final View contentView = Preconditions.checkNotNull(inflater.inflate(R.layout.myaccount_tiermiles_layout, null));

        // Must run before onViewCreated, which hands the injected fields to the view and
        // controller.
        EmiratesModule.getInstance().inject(this);

        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A new view wrapper and controller are built each time the view is created, replacing any
        // earlier mController.
        MyAccountTierMilesView myaccountView = new MyAccountTierMilesView(view, mTridionManager);
        mController = new MyAccountTierMilesController(myaccountView, mMyAccountService, mSkywardsMemberService,
                mSessionHandler, mTridionManager);
    }
}
