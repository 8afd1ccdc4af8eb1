/*
 * Inflates the fare lock layout and hands it to a FareLockModalView, with this fragment as its
 * listener. When the view reports an action bar close, the fragment finishes the host activity
 * with a slide out to the right. The fragment keeps no field for the view; only the view's action
 * bar listener links back to this fragment.
 */
package com.quamevik.emirates.presentation.bookflight.farelockmodal;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.common.BaseFragment;

/**
 * Creates the provided view implementation from main view tree and inits the
 * FareLockModalView.
 */
public class FareLockModalFragment extends BaseFragment implements FareLockModalView.Listener {

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.farelock_modal_layout, container, false);
        // initializeUI must run after construction, because it is what fills the title and the
        // text from the inflated tree.
        FareLockModalView view = new FareLockModalView(rootView, this);
        view.initializeUI();
        return rootView;
    }


    @Override
    public void onActionBarCloseClicked() {
        onCloseButtonClicked();
    }


    private void onCloseButtonClicked() {
        Activity context = getActivity();
        // getActivity returns null while the fragment is detached, and the close is then skipped.
        if (context != null) {
            context.finish();
            context.overridePendingTransition(0, R.anim.out_to_right);
        }
    }
}
