/*
 * Hosts the on-time performance page. onCreate injects TridionManager and TripsMetaDataHelper.
 * onCreateView then wraps the inflated layout in an OnTimePerformanceView, finds the embedded
 * GSRUpdateFragment and builds an OnTimePerformancePresenter around them. The presenter calls back
 * through the Listener methods to close or accept the screen, or to show and hide a notification
 * on the child fragment. onDestroy wipes the WebView held by the view.
 */
package com.quamevik.emirates.presentation.bookflight.ontimeperformance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dalrobex.ek.android.R;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.generic.GSRUpdateFragment;

import javax.inject.Inject;

import common.ActivityTransitions;
import common.AppComponent;
import common.BaseFragment;
import common.ComponentHolder;
import common.OnTimePerformancePresenter;
import common.TridionManager;
import common.TripsMetaDataHelper;
import common.ViewUtils;

public class OnTimePerformanceFragment extends BaseFragment implements OnTimePerformancePresenter.Listener {


    @Inject
    public TridionManager mTridionManager;
    @Inject
    public TripsMetaDataHelper tripsMetaDataHelper;

    private GSRUpdateFragment updateFragment;

    private OnTimePerformanceView performanceView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
        // Injection runs in onCreate, so both fields are set before onCreateView passes them to
        // the view and the presenter.
        component.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with a null parent, so the root's layout parameters are not resolved against
        // any container.
        ViewGroup view = (ViewGroup) inflater.inflate(2131493166, null);
        performanceView = new OnTimePerformanceView(view, mTridionManager);
        // The inflated layout must declare the child fragment under gsr_fragment; if it is absent,
        // showNotification and hideNotification throw a NullPointerException.
        updateFragment = (GSRUpdateFragment) getChildFragmentManager().findFragmentById(R.id.gsr_fragment);
        new OnTimePerformancePresenter(mTridionManager, tripsMetaDataHelper, performanceView, this);
        return view;
    }

    @Override
    public final void onClose() {
        ActivityTransitions.applyTransition(getActivity(), 2130772005, 2130772007);
        getActivity().finish();
    }

    @Override
    public final void showNotification(GSRNotification.Listener notificationListener, String message) {
        GSRUpdateFragment fragment = updateFragment;
        // The pull-to-dismiss text comes from the child fragment's own TridionManager, not from
        // this fragment's field.
        fragment.notification.show(notificationListener, message, null);
        fragment.notification.setPullToDismissText(fragment.mTridionManager.getString("Pull_Up_To_Dismiss"));
    }

    @Override
    public final void hideNotification() {
        updateFragment.notification.hide();
    }

    @Override
    public final void onAccept() {
        getActivity().finish();
        ActivityTransitions.applyTransition(getActivity(), 2130772016, 2130772019);
    }

    @Override
    public void onDestroy() {
        // Clears the cache, history, form data and saved state, then loads a blank page, so the
        // WebView keeps none of the visited content once the fragment is destroyed.
        WebView wv = performanceView.webView;
        wv.clearCache(true);
        wv.clearHistory();
        wv.clearFormData();
        ViewUtils.clearWebViewState(wv);
        wv.loadUrl("about:blank");
        super.onDestroy();
    }
}
