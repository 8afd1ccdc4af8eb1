package com.quamevik.emirates.presentation.termsconditions;

import com.google.common.base.Preconditions;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.tridion.ITridionManager;
import com.quamevik.emirates.webservices.IWebServicesConfiguration;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Terms and conditions controller.
 */
public class TermsConditionsController implements TermsConditionsView.Listener {

	/**
	 * Controller listener.
	 */
	public interface Listener {

		/**
		 * Called when the user has accepted the terms and conditions.
		 */
		void onAcceptTerms();

		/**
		 * Called when the user has refused the terms and conditions.
		 */
		void onRefuseTerms();

		/**
		 * Display the GSR.
		 * 
		 * @param type The GSR type.
		 * @param message The message to show.
		 * @param actionTitle The action title, may be null.
		 */
		void showGSR(GSRNotification.GSR_TYPE type, String message, String actionTitle);

		/**
		 * Hide the GSR.
		 */
		void hideGSR();
	}
	
	/*
	 * Constants
	 */
	private static final String RemoveURLText = "EmiratesAppProxy/restful/";
	/**
	 * %s takes the default locale's toString, e.g. "en_US" gives lang=en_US.
	 */
	private static final String APP_SETTINGS_TNC_URL = "mobileapp/tncMobileApp_common.xhtml?lang=%s";
	private final String WEB_URL_TERMS_CONDITIONS = "mobileapp/skyProgRule_common.xhtml?lang=%s";


	/**
	 * Tridion manager.
	 */
	@Inject
	protected ITridionManager mTridionManager;

	@Inject
	protected IWebServicesConfiguration mConfiguration;

	/*
	 * Tridion keys
	 */
	private static final String TRIDION_LOADING_TEXT = "loading_text";

	/**
	 * Listener.
	 */
	private final Listener mControllerListener;

	/**
	 * View.
	 */
	private final TermsConditionsView mTermsConditionsView;

	/**
	 * States if Terms and Conditions page or Skywards page should be displayed
	 */
	private boolean mIsAppSettings;

	/**
	 * URL String for the app settings terms and conditions page
	 */
	private String mAppSettingURL;

	/**
	 * URL String for the Skywards programme rules page
	 */
	private String mSkywardsRulesURL;
	
	
	/**
	 * GTM Utilities
	 */
	@Inject
	protected IGTMUtilities mGtmUtilities;
	
	/**
	 * Creates a terms and condition controller for the specified view.
	 * 
	 * @param controllerListener The controller listener.
	 * @param termsConditionsView The view.
	 * @param isAppSettings Whether the app settings terms page is shown instead of the Skywards rules.
	 */
	public TermsConditionsController(Listener controllerListener, TermsConditionsView termsConditionsView, boolean isAppSettings) {

		/*
		 * Inject dependencies
		 */
		EmiratesModule.getInstance().inject(this);

		/*
		 * Check input parameters.
		 */
		Preconditions.checkNotNull(controllerListener, "Controller listener cannot be null");
		// Injection runs before these checks, because mConfiguration is used below.
		Preconditions.checkNotNull(termsConditionsView, "Terms conditions view cannot be null");

		// Must be set before fillTermsContent reads it at the end of the constructor.
		mIsAppSettings = isAppSettings;
		/*
		 * Set members.
		 */
		mControllerListener = controllerListener;
		mTermsConditionsView = termsConditionsView;
		
		// Removes the proxy path so pages resolve against the site root. For example,
		// ".../EmiratesAppProxy/restful/" plus the path gives
		// ".../mobileapp/tncMobileApp_common.xhtml?lang=en_US".
		String hostURL=mConfiguration.getHostURL().toString().replace(RemoveURLText, "");
		// Both URLs are built once here, so a later locale change does not update them.
		String appSettingURL=String.format(APP_SETTINGS_TNC_URL, Locale.getDefault().toString());
		String skywardsRulesURL=String.format(WEB_URL_TERMS_CONDITIONS, Locale.getDefault().toString());
		
		mAppSettingURL = (String)hostURL + appSettingURL;
		mSkywardsRulesURL = (String)hostURL + skywardsRulesURL;

		// Runs inside the constructor, so the listener gets showGSR before construction returns.
		fillTermsContent();
	}

	private void fillTermsContent() {

		/*
		 * Display GSR.
		 */
		mControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, mTridionManager.getValueForTridionKey(TRIDION_LOADING_TEXT), null);

		/*
		 * Fill content.
		 */
		if (mIsAppSettings) {
			mTermsConditionsView.setWebContent(mAppSettingURL);
		} else {
			mTermsConditionsView.setWebContent(mSkywardsRulesURL);
		}
	}

	/*
	 * Implements TermsConditionsView.Listener
	 */

	@Override
	public void onAcceptButtonTouched() {

		TermsConditionsController.class.getName();

		// The listener is told first, then the tag event is sent.
		mControllerListener.onAcceptTerms();
		
		/**
		 * Google Tag Manager event on accept
		 */
		mGtmUtilities.onAcceptTermsandConditionsJoin("Yes");
	}

	@Override
	public void onRefuseButtonTouched() {

		TermsConditionsController.class.getName();

		mControllerListener.onRefuseTerms();
		
		/**
		 * Google Tag Manager event on refuse
		 */
		mGtmUtilities.onAcceptTermsandConditionsJoin("No");
	}

	@Override
	public void onPageFinished() {

		mControllerListener.hideGSR();
	}

	@Override
	public void onPageLoadFailed() {

		// The failure text comes from the Tridion key "001.detail".
		mControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("001.detail"), null);
	}
}
