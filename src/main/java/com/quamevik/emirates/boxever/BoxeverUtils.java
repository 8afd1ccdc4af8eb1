/*
 * Builds the values and event objects that callers pass to BoxeverHelper. Currency comes from the
 * cached selection, falling back to the default USD, and language comes from the device locale.
 * The identity event maps a title to a gender and records the person id under the
 * PROVIDER_SKYWARDS provider.
 */
package com.quamevik.emirates.boxever;

import com.dalrobex.network.services.authentication.entities.AuthenticationEntity;
import com.quamevik.emirates.gtm.GTMUtilities;
import com.quamevik.emirates.presentation.login.LoginFragment;

import java.util.Locale;

/**
 * Utils for Boxever
 */

public class BoxeverUtils {

    public static String getPageName(String activityName) {
        return GTMUtilities.getPageNameForBoxever(activityName);
    }

    public static String getLanguage() {
        // Upper-cased with Locale.US so the result does not change with the device locale's casing
        // rules. For example, "en" becomes "EN".
        return Locale.getDefault().getLanguage().toUpperCase(Locale.US);
    }

    public static String getCurrency() {
        return BoxeverCache
                .getInstance()
                .getSelectedCurrency(BoxeverConstants.DEFAULT_CURRENCY);
    }

    public static String getGender(String title) {
        // Only "M" in any letter case maps to male. Every other value, including null, maps to
        // female.
        if ("M".equalsIgnoreCase(title)) {
            return BoxeverConstants.GENDER_MALE;
        } else {
            return BoxeverConstants.GENDER_FEMALE;
        }
    }

    public static BoxeverViewEvent createViewEvent(String language, String currency, String pageName) {
        BoxeverViewEvent viewEvent = new BoxeverViewEvent(language, currency, pageName);
        return viewEvent;
    }

    public static BoxeverIdentityEvent createIdentityEvent(AuthenticationEntity userGTMEntity) {

        // Identity events always report the login screen's page name.
        String pageName = BoxeverUtils.getPageName(LoginFragment.class.getSimpleName());

        BoxeverIdentityEvent identityEvent = new BoxeverIdentityEvent(BoxeverUtils.getLanguage(),
                BoxeverUtils.getCurrency(), pageName);
        String gender = BoxeverUtils.getGender(userGTMEntity.getGender());

        BoxeverIdentityEvent.Identifier identifier = new BoxeverIdentityEvent.Identifier();
        identifier.setProvider(BoxeverConstants.PROVIDER_SKYWARDS);
        // Concatenating with an empty string turns the person id into text, whatever its type.
        identifier.setId((userGTMEntity.getPersonID()) + "");

        identityEvent.setGender(gender);
        identityEvent.setIdentifiers(new BoxeverIdentityEvent.Identifier[] {identifier});
        return identityEvent;
    }

    public static BoxeverPaymentEvent createPaymentEvent(String payType, String page) {
        BoxeverPaymentEvent paymentEvent = new BoxeverPaymentEvent(getLanguage(), getCurrency(), page);
        paymentEvent.setPay_type(payType);
        return paymentEvent;
    }

}
