/*
 * Connects a PrivacyPolicyView to a Listener. The constructor injects its own fields, rejects a
 * null listener and attaches the view, which loads the short policy straight away. The
 * full-content button switches to the full policy, sets its header and hides that button. Page
 * start and finish show and hide a short info notification whose text comes from a Tridion key.
 * Accept and close taps are passed straight to the listener.
 */
package com.quamevik.emirates.presentation.privacypolicy;

import com.google.common.base.Preconditions;
import com.quamevik.emirates.EmiratesModule;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.tridion.ITridionManager;
import com.quamevik.emirates.webservices.IWebServicesConfiguration;

import java.net.MalformedURLException;
import java.net.URL;

import javax.inject.Inject;

public class PrivacyPolicyController implements PrivacyPolicyView.Listener {

    private final Listener mControllerListener;
    private PrivacyPolicyView mPrivacyPolicyView;

    @Inject
    protected ITridionManager mTridionManager;

    @Inject
    protected IWebServicesConfiguration configuration;

    private boolean mIsFullPrivacy;

    public static final String COMMON_FULL_PRIVACY_POLICY_URL = "common.privacyPolicy.url";
    public static final String COMMON_MINI_PRIVACY_POLICY_URL = "common.privacyPolicyMini.url";
    private static final String TRIDION_LOADING_TEXT = "loading_text";

    public PrivacyPolicyController(final PrivacyPolicyView privacyPolicyView, final Listener listener, boolean closeButtonActionBar) {
        // Injecting dependencies
        EmiratesModule.getInstance().inject(this);
        // Checking listener
        mControllerListener = Preconditions.checkNotNull(listener, "Controller listener cannot be null");
        mIsFullPrivacy = false;
        setView(privacyPolicyView, closeButtonActionBar);
    }

    private void fillPrivacyPoliciesContentView() {
        // Each Tridion value is resolved against this host URL. A relative path is appended
        // relative to the host, while an absolute URL replaces the host completely.
        URL hostURL = configuration.getHostURL();
        try {
            if (mIsFullPrivacy) {
                URL url = new URL(hostURL, mTridionManager.getValueForTridionKey(COMMON_FULL_PRIVACY_POLICY_URL));
                mPrivacyPolicyView.setPrivacyPolicyHeader();
                mPrivacyPolicyView.hideFullContentViewButtonHolder();
                mPrivacyPolicyView.setContent(url.toString());
            } else {
                URL url = new URL(hostURL, mTridionManager.getValueForTridionKey(COMMON_MINI_PRIVACY_POLICY_URL));
                mPrivacyPolicyView.setContent(url.toString());
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Public, so a new view can be attached later; each call re-registers the listener and reloads
     * the content for the current full-or-short state.
     */
    public void setView(final PrivacyPolicyView view,  boolean closeButtonActionBar) {
        mPrivacyPolicyView = Preconditions.checkNotNull(view, "Privacy policies view cannot be null");
        // Setting up the views
        mPrivacyPolicyView.setViewListener(this);
        mPrivacyPolicyView.setCloseButtonAccountBar(closeButtonActionBar);
        fillPrivacyPoliciesContentView();
    }

    @Override
    public void onAcceptButtonTouched() {
        mControllerListener.onAcceptPrivacyPolicies();
    }

    @Override
    public void onCloseButtonTouched() {
        mControllerListener.onClosePrivacyPolicies();
    }

    @Override
    public void onFullContentButtonTouched() {
        // Only the constructor sets this flag back to false, so once the full policy is shown, any
        // later setView also loads the full policy.
        mIsFullPrivacy = true;
        fillPrivacyPoliciesContentView();
    }

    @Override
    public void onPageStarted() {
        // A null button text is passed, so no button text is supplied for the loading
        // notification.
        mControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, mTridionManager.getValueForTridionKey(TRIDION_LOADING_TEXT), null);
    }

    @Override
    public void onPageFinished() {
        mControllerListener.hideGSR();
    }

    /**
     * Event handling interface for {@link PrivacyPolicyController} delegates.
     */
    public interface Listener {
        void onAcceptPrivacyPolicies();

        void onClosePrivacyPolicies();

        void showGSR(GSRNotification.GSR_TYPE type, String message, String buttonText);

        void hideGSR();
    }
}
