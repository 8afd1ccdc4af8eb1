package com.dalrobex.base.analytics.boxever;

import com.dalrobex.base.analytics.swrve.SwrveSdkProxy;
import com.dalrobex.network.services.authentication.entities.AuthenticationEntity;

import java.util.Locale;

import javax.annotation.Nonnull;

/**
 * Boxever utility class created to send anlytics to Boxever.
 * Different events are also treated in detail and all help members like getting Page Name and Current language are present over here
 */

public class BoxeverUtils {
    public static final String BOEXEVER_CATEGORY_NAME_LOGIN = "Login";
    public static final String CATEGORY_NAME_MODULE_MANAGE_ACCOUNT = "My Account";
    public static final String CATEGORY_NAME_MODULE_MY_TRIPS = "MYB / My Trips";
    public static final String CATEGORY_NAME_MODULE_OLCI = "OLCI";
    public static final String BOXEVER_NAME_LOGIN_PAGE = "Login";
    public static final String CATEGORY_NAME_MODULE_LOGIN = "Login";
    public static final String BOXEVER_NAME_GENERIC_PICKER = "PickerFragment";

    /**
     * Empty page name sent for the generic picker; see getPageName.
     */
    public static final String NO_MODULE_PAGE_NAME = "";
    public static final String EVENT_TYPE_VIEW = "VIEW";
    public static final String EVENT_TYPE_IDENTITY = "IDENTITY";

    private static final String DEFAULT_CURRENCY = "USD";
    private static final String FORWARD_SLASH = "/";
    private static final String PROVIDER_PERSON_ID = "PersonId";

    private final SwrveSdkProxy swrveSdkProxy;

    public BoxeverUtils(SwrveSdkProxy swrveSdkProxy) {
        this.swrveSdkProxy = swrveSdkProxy;
    }

    /**
     * Get the Page Name to be sent to Boxever
     *
     * @param pageName   String Page Name
     * @param moduleName String Category Name
     * @return String Page name with  a space on both sides of Page Name
     */
    public String getPageName(String pageName, String moduleName) {
        // pageName must be non-null because equals is called on it. Only the generic picker gets
        // the empty name; every other page uses the slash-joined form.
        return pageName.equals(BOXEVER_NAME_GENERIC_PICKER) ?
                NO_MODULE_PAGE_NAME : getPageNameForBoxever(pageName, moduleName);
    }

    /**
     * Get the language used in the device
     *
     * @return String language of the device
     */
    public String getLanguage() {
        // Upper-cases with Locale.US, so the device locale's casing rules cannot change the
        // result. For example, "en" becomes "EN".
        return Locale.getDefault().getLanguage().toUpperCase(Locale.US);
    }

    /**
     * Get the selected currency
     *
     * @return String selected currency, or the default currency if none is set
     */
    public String getCurrency() {
        // Falls back to USD when no currency is cached or the cached code is empty.
        return BoxeverCache.getInstance().getSelectedCurrency(DEFAULT_CURRENCY);
    }


    /**
     * Generates a Boxever viewEvent object.
     *
     * @param language   String language of the app.
     * @param pageName   String Page Name
     * @param moduleName String Category Name
     * @return BoxeverViewEvent Boxever View Event object.
     */
    public BoxeverViewEvent createViewEvent(String language, String pageName,
                                            String moduleName) {
        return new BoxeverViewEvent(language, pageName, moduleName);
    }

    /**
     * Generates a Boxever IdentityEvent object.
     *
     * @param authenticationEntity Authentication entity object.
     * @return BoxeverIdentityEvent Boxever Identity Event object.
     */
    public BoxeverIdentityEvent createIdentityEvent(@Nonnull AuthenticationEntity authenticationEntity) {
        // Identity events always use the Login page in the Login module, which gives "/ Login /
        // Login".
        String pageName = this.getPageName(BOXEVER_NAME_LOGIN_PAGE, CATEGORY_NAME_MODULE_LOGIN);
        BoxeverIdentityEvent identityEvent = new BoxeverIdentityEvent(this.getLanguage(),
                this.getCurrency(), pageName);

        // The array holds exactly one identifier, keyed by the PersonId provider.
        BoxeverIdentityEvent.Identifier[] boxeverIdentifiers = new BoxeverIdentityEvent.Identifier[1];
        BoxeverIdentityEvent.Identifier identifier = new BoxeverIdentityEvent.Identifier();
        identifier.setProvider(PROVIDER_PERSON_ID);
        // Concatenating with an empty string converts the person id to its text form.
        identifier.setId(authenticationEntity.getPersonID() + "");
        boxeverIdentifiers[0] = identifier;
        identityEvent.setIdentifiers(boxeverIdentifiers);

        return identityEvent;
    }

    /**
     * Get the Page Name to be sent to Boxever
     *
     * @param pageName   String Page Name
     * @param moduleName String Category Name
     * @return String Page name with  a "/" on both sides of Page Name
     */

    private static String getPageNameForBoxever(String pageName, String moduleName) {
        // Example: page "Home" with module "Login" gives "/ Home / Login"; the module follows the
        // second slash.
        return FORWARD_SLASH + " " + pageName + " " + FORWARD_SLASH + " " + moduleName;
    }
}
