/*
 * Builds the guest screen. After injection it inflates the layout, wraps it in a
 * MyAccountGuestMoreView, and creates a controller that fills the view and listens to its touches.
 * The controller calls back here to close the host activity or to open registration, and each
 * resume re-enables the join button's click.
 */
package com.quamevik.emirates.presentation.myaccount.guestmore;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.quamevik.emirates.presentation.registerskywards.RegistrationActivity;
import com.quamevik.emirates.tridion.ITridionManager;

import javax.inject.Inject;

public class MyAccountGuestMoreFragment extends BaseFragment implements
        MyAccountGuestMoreController.Listener {

    protected @Inject ITridionManager mTridionManager;
    private MyAccountGuestMoreController mController;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        // Must run before the controller is built, because the controller's constructor reads text
        // through mTridionManager at once.
        EmiratesModule.getInstance().inject(this);

        ViewGroup rootView = (ViewGroup) inflater.inflate(
                R.layout.my_account_guest_more_layout, container, false);
        MyAccountGuestMoreView mView = new MyAccountGuestMoreView(rootView);

        mController = new MyAccountGuestMoreController(mView, this, mTridionManager);
        // Until this line the view's listener is null and its touch handlers do nothing.
        mView.setViewListener(mController);

        return rootView;
    }

    @Override
    public void onCloseButtonProcess() {
        getActivity().finish();
        getActivity().overridePendingTransition(0, R.anim.slide_down_to_bottom);
    }

    @Override
    public void onJoinButtonProcess() {
        Intent intent = new Intent(getActivity(), RegistrationActivity.class);
        startActivity(intent);
        // Registration slides up from the bottom, mirroring the slide-down used when closing.
        getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, 0);

    }

    @Override
    public void onResume() {
        super.onResume();
        // mController is set in onCreateView, which the fragment lifecycle runs before onResume.
        this.mController.enableClickForJoin();
    }

}
