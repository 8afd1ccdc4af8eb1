package com.lansano.otpublishers.headless.UI.UIProperty;

import android.content.Context;
import android.content.SharedPreferences;

import com.lansano.otpublishers.headless.Internal.Helper.MultiProfileHelper;
import com.lansano.otpublishers.headless.Internal.Helper.UCPurposesDataSource;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Internal.Preferences.AppConfigPreferenceStore;
import com.lansano.otpublishers.headless.Internal.Preferences.OTPreferenceStore;
import com.lansano.otpublishers.headless.Internal.Preferences.ProfileSharedPreferences;
import com.lansano.otpublishers.headless.UI.DataModels.UCCustomPreference;
import com.lansano.otpublishers.headless.UI.DataModels.UCPurpose;
import com.lansano.otpublishers.headless.UI.DataModels.UCPurposeOption;
import com.lansano.otpublishers.headless.UI.DataModels.UCPurposeTopic;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Resolves the styling for the consent screens. For most screens a section under UIConfig supplies
 * overrides and the preference center data supplies defaults. A non-empty override value wins, and
 * an empty or missing one falls back to the default. When a screen has no UIConfig section, the
 * defaults are returned on their own.
 */
public final class UIThemeResolver {
    public final UIConfigParser uiConfigCompanion;
    public final PreferenceCenterDataParser pcDataParser;
    public final PropertyMerger propertyMerger;
    public final UIPropertyUtils propertyUtils;
    public DefaultUserSerializer defaultUserSerializer;
    public AppConfigProvider appConfig;

    /**
     * Builds every helper, including the two that getAgeGatePromptProperty reads. The preference
     * center parser gets no theme mode here.
     */
    public UIThemeResolver(Context context) {
        this.uiConfigCompanion = new UIConfigParser(context);
        this.pcDataParser = new PreferenceCenterDataParser(context);
        this.propertyMerger = new PropertyMerger();
        this.propertyUtils = new UIPropertyUtils();
        this.defaultUserSerializer = new DefaultUserSerializer(context);
        this.appConfig = new AppConfigProvider(context);
    }

    /**
     * Passes themeMode to the preference center parser. defaultUserSerializer and appConfig stay
     * null here, and getAgeGatePromptProperty dereferences both. That method therefore needs the
     * single-argument constructor, or both public fields assigned first.
     */
    public UIThemeResolver(Context context, int themeMode) {
        this.uiConfigCompanion = new UIConfigParser(context);
        this.pcDataParser = new PreferenceCenterDataParser(context, themeMode);
        this.propertyMerger = new PropertyMerger();
        this.propertyUtils = new UIPropertyUtils();
    }

    /**
     * Builds the age gate prompt from two sources. Styling comes from permissionConsentTheme in
     * the app configuration's UIConfig. Content comes from prompts.ageGate.prePrompt in the
     * default user's OT_MOBILE_DATA. With no theme the content alone is returned; otherwise the
     * theme object is returned with the content merged in.
     */
    public final PromptThemeProperty getAgeGatePromptProperty() throws JSONException {
        PromptThemeProperty behaviourCompanion;
        AppConfigProvider appConfigProvider = appConfig;
        Context appContext = appConfigProvider.context;
        JSONObject uxParams = new JSONObject();
        // Mode 0 is Context.MODE_PRIVATE. A missing or empty stored value leaves uxParams as an
        // empty object, so no theme is found. A stored value that is not valid JSON throws
        // JSONException out of this method, unlike the mobile data read below.
        SharedPreferences appConfigPreferences = appContext.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION", 0);
        String uxParamsKey = "OTT_UX_PARAMS_JSON";
        String uxParamsJson = appConfigPreferences.getString(uxParamsKey, "");
        if (uxParamsJson != null && uxParamsJson.length() != 0) {
            uxParams = new JSONObject(uxParamsJson);
        }
        // UIConfig and permissionConsentTheme are both optional; when either is missing,
        // behaviourCompanion ends up null.
        JSONObject uiConfig = uxParams.has("UIConfig") ? uxParams.getJSONObject("UIConfig") : null;
        JSONObject consentTheme = null;
        if (uiConfig != null && uiConfig.has("permissionConsentTheme")) {
            consentTheme = uiConfig.getJSONObject("permissionConsentTheme");
        }
        if (consentTheme != null) {
            behaviourCompanion = new PromptThemeProperty();
            behaviourCompanion.textColor = consentTheme.has("backgroundColor") ? consentTheme.getString("backgroundColor") : behaviourCompanion.textColor;
            if (consentTheme.has("consentSummaryTheme")) {
                JSONObject summaryTheme = consentTheme.getJSONObject("consentSummaryTheme");
                if (summaryTheme.has("title")) {
                    JSONObject titleJson = summaryTheme.getJSONObject("title");
                    Context titleContext = appConfigProvider.context;
                    new JSONObject();
                    SharedPreferences titlePreferences = titleContext.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION", 0);
                    String titleKey = "OTT_UX_PARAMS_JSON";
                    String titleUxParams = titlePreferences.getString(titleKey, "");
                    if (titleUxParams != null && titleUxParams.length() != 0) {
                        // parsed without using the result; an invalid value still throws
                        new JSONObject(titleUxParams);
                    }
                    TextProperty titleProperty = new TextProperty();
                    titleProperty.fontProperty = UIConfigParser.parseFontProperty(titleJson);
                    if (titleJson.has("textAlignment")) {
                        titleProperty.textAlignment = titleJson.getString("textAlignment");
                    }
                    if (titleJson.has("textColor")) {
                        titleProperty.textColor = titleJson.getString("textColor");
                    }
                    behaviourCompanion.primaryText = titleProperty;
                }
                if (summaryTheme.has("description")) {
                    JSONObject descriptionJson = summaryTheme.getJSONObject("description");
                    Context descriptionContext = appConfigProvider.context;
                    new JSONObject();
                    SharedPreferences descriptionPreferences = descriptionContext.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION", 0);
                    String descriptionKey = "OTT_UX_PARAMS_JSON";
                    String descriptionUxParams = descriptionPreferences.getString(descriptionKey, "");
                    if (descriptionUxParams != null && descriptionUxParams.length() != 0) {
                        new JSONObject(descriptionUxParams);
                    }
                    TextProperty descriptionProperty = new TextProperty();
                    descriptionProperty.fontProperty = UIConfigParser.parseFontProperty(descriptionJson);
                    if (descriptionJson.has("textAlignment")) {
                        descriptionProperty.textAlignment = descriptionJson.getString("textAlignment");
                    }
                    if (descriptionJson.has("textColor")) {
                        descriptionProperty.textColor = descriptionJson.getString("textColor");
                    }
                    behaviourCompanion.secondaryText = descriptionProperty;
                }
            }
            if (consentTheme.has("buttons")) {
                JSONObject buttonsJson = consentTheme.getJSONObject("buttons");
                if (buttonsJson.has("giveConsent")) {
                    JSONObject giveConsentJson = buttonsJson.getJSONObject("giveConsent");
                    Context giveConsentContext = appConfigProvider.context;
                    new JSONObject();
                    OTPreferenceStore giveConsentStore = new AppConfigPreferenceStore(giveConsentContext);
                    String giveConsentKey = "OTT_UX_PARAMS_JSON";
                    String giveConsentUxParams = (giveConsentStore.isMultiProfile ? giveConsentStore.profilePreferences : giveConsentStore.defaultPreferences).getString(giveConsentKey, "");
                    if (giveConsentUxParams != null && giveConsentUxParams.length() != 0) {
                        new JSONObject(giveConsentUxParams);
                    }
                    // The give-consent style goes into linkStyleProperty and the cancel-consent
                    // style into buttonStyle. These are the same slots the prompt content fills
                    // from primaryButtonText and secondaryButtonText, so the merges at the end
                    // pair each theme button with its content button.
                    behaviourCompanion.linkStyleProperty = UIConfigParser.parseButtonProperty(giveConsentJson);
                }
                if (buttonsJson.has("cancelConsent")) {
                    JSONObject cancelConsentJson = buttonsJson.getJSONObject("cancelConsent");
                    Context cancelConsentContext = appConfigProvider.context;
                    new JSONObject();
                    OTPreferenceStore cancelConsentStore = new AppConfigPreferenceStore(cancelConsentContext);
                    String cancelConsentKey = "OTT_UX_PARAMS_JSON";
                    String cancelConsentUxParams = (cancelConsentStore.isMultiProfile ? cancelConsentStore.profilePreferences : cancelConsentStore.defaultPreferences).getString(cancelConsentKey, "");
                    if (cancelConsentUxParams != null && cancelConsentUxParams.length() != 0) {
                        new JSONObject(cancelConsentUxParams);
                    }
                    behaviourCompanion.buttonStyle = UIConfigParser.parseButtonProperty(cancelConsentJson);
                }
            }
        } else {
            behaviourCompanion = null;
        }
        // The prompt content comes from the default user file, not from the app configuration read
        // above.
        Context userContext = defaultUserSerializer.context;
        SharedPreferences defaultUserPreferences = userContext.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);
        SharedPreferences profilePreferences;
        boolean useProfilePreferences = false;
        // With multiple profiles enabled, mobile data is read through ProfileSharedPreferences for
        // the id stored under OT_ACTIVE_PROFILE_ID, or for "" when none is stored. Otherwise it
        // comes straight from the default user file.
        if (MultiProfileHelper.isMultiProfileEnabled(userContext)) {
            String activeProfileKey = "OT_ACTIVE_PROFILE_ID";
            profilePreferences = new ProfileSharedPreferences(userContext, defaultUserPreferences, defaultUserPreferences.getString(activeProfileKey, ""));
            useProfilePreferences = true;
        } else {
            profilePreferences = null;
        }
        JSONObject mobileData;
        // Malformed mobile data is logged and replaced by an empty object. A bad stored value then
        // yields an empty prompt instead of an exception.
        try {
            String mobileDataKey = "OT_MOBILE_DATA";
            String mobileDataJson = (useProfilePreferences ? profilePreferences : defaultUserPreferences).getString(mobileDataKey, "");
            mobileData = (mobileDataJson == null || mobileDataJson.length() == 0) ? new JSONObject() : new JSONObject(mobileDataJson);
        } catch (JSONException e) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("error while getting mobile data json, err: ");
            stringBuilder.append(e.getMessage());
            OTLogger.log("OneTrust", 6, stringBuilder.toString());
            mobileData = new JSONObject();
        }
        JSONObject ageGateJson = null;
        // getJSONObject throws when prompts is present but not an object. optJSONObject returns
        // null when ageGate is not an object, which leaves ageGateJson null and the content empty.
        if (mobileData.has("prompts")) {
            JSONObject promptsJson = mobileData.getJSONObject("prompts");
            if (promptsJson.has("ageGate")) {
                ageGateJson = promptsJson.optJSONObject("ageGate");
            }
        }
        // Holds the prompt content read from mobile data. It is never null, so it is the result
        // whenever no permissionConsentTheme exists, even if it is empty. Its fields carry content
        // as well as style: label takes show, enabled takes showLogo and backgroundColor takes
        // logoUrl.
        PromptThemeProperty behaviourCompanion2 = new PromptThemeProperty();
        if (ageGateJson != null && ageGateJson.has("prePrompt")) {
            JSONObject prePromptJson = ageGateJson.optJSONObject("prePrompt");
            if (prePromptJson != null) {
                if (prePromptJson.has("show")) {
                    // optString turns a non-string value into its text, so a boolean true becomes
                    // "true".
                    behaviourCompanion2.label = prePromptJson.optString("show");
                }

                if (prePromptJson.has("showLogo")) {
                    // optBoolean gives false when the value cannot be read as a boolean.
                    behaviourCompanion2.enabled = prePromptJson.optBoolean("showLogo");
                }

                if (prePromptJson.has("logoUrl")) {
                    behaviourCompanion2.backgroundColor = prePromptJson.optString("logoUrl");
                }

                if (prePromptJson.has("titleText")) {
                    TextProperty titleProperty = new TextProperty();
                    if (prePromptJson.has("titleText")) {
                        titleProperty.text = prePromptJson.getString("titleText");
                    }
                    behaviourCompanion2.primaryText = titleProperty;
                }

                if (prePromptJson.has("descriptionText")) {
                    TextProperty descriptionProperty = new TextProperty();
                    if (prePromptJson.has("descriptionText")) {
                        descriptionProperty.text = prePromptJson.getString("descriptionText");
                    }
                    behaviourCompanion2.secondaryText = descriptionProperty;
                }

                if (prePromptJson.has("primaryButtonText")) {
                    behaviourCompanion2.linkStyleProperty = DefaultUserSerializer.parseButtonText(prePromptJson, "primaryButtonText");
                }

                if (prePromptJson.has("secondaryButtonText")) {
                    behaviourCompanion2.buttonStyle = DefaultUserSerializer.parseButtonText(prePromptJson, "secondaryButtonText");
                }
            }
        }
        if (behaviourCompanion == null) {
            return behaviourCompanion2;
        }

        // The theme side never sets backgroundColor or enabled, so both always come from the
        // prompt content. When prePrompt lacks them, the values of the fresh PromptThemeProperty
        // are copied over.
        behaviourCompanion.backgroundColor = behaviourCompanion2.backgroundColor;
        behaviourCompanion.enabled = behaviourCompanion2.enabled;

        String textColor = behaviourCompanion.textColor;
        if (textColor != null && textColor.length() != 0) {
            behaviourCompanion.textColor = textColor;
        }

        // The theme side is passed first and the content side second. This is the same
        // override-then-default order used by the merge calls elsewhere in this class.
        behaviourCompanion.primaryText = PropertyMerger.mergePromptTextProperty(behaviourCompanion.primaryText, behaviourCompanion2.primaryText);
        behaviourCompanion.secondaryText = PropertyMerger.mergePromptTextProperty(behaviourCompanion.secondaryText, behaviourCompanion2.secondaryText);

        behaviourCompanion.linkStyleProperty = PropertyMerger.mergePromptButtonProperty(behaviourCompanion.linkStyleProperty, behaviourCompanion2.linkStyleProperty);
        behaviourCompanion.buttonStyle = PropertyMerger.mergePromptButtonProperty(behaviourCompanion.buttonStyle, behaviourCompanion2.buttonStyle);
        return behaviourCompanion;
    }


    /**
     * Builds vendor details styling. UIConfig.vendorDetailsTheme gives the overrides and
     * preferenceCenterData gives the defaults, resolved with the parser's own theme mode. Without
     * an override section the defaults are returned, with the general theme's link colour on the
     * privacy notice link.
     */
    public final VendorDetailsProperty getVendorDetailsProperty() throws JSONException {
        VendorDetailsProperty vendorDetailsProperty;
        UIConfigParser uiConfigParser = this.uiConfigCompanion;
        JSONObject summaryTitleJson = null;
        JSONObject uiConfig = uiConfigParser.uiConfig.has("UIConfig") ? uiConfigParser.uiConfig.getJSONObject("UIConfig") : null;
        JSONObject vendorDetailsTheme = (uiConfig != null && uiConfig.has("vendorDetailsTheme")) ? uiConfig.getJSONObject("vendorDetailsTheme") : null;
        // A null vendorDetailsProperty marks "no override section". It decides whether the
        // defaults are returned alone or merged into the override below.
        if (vendorDetailsTheme == null) {
            vendorDetailsProperty = null;
        } else {
            vendorDetailsProperty = new VendorDetailsProperty();
            vendorDetailsProperty.backgroundColor = vendorDetailsTheme.has("backgroundColor") ? vendorDetailsTheme.getString("backgroundColor") : vendorDetailsProperty.backgroundColor;
            vendorDetailsProperty.toggleThumbOnColor = vendorDetailsTheme.has("toggleThumbColorOn") ? vendorDetailsTheme.getString("toggleThumbColorOn") : vendorDetailsProperty.toggleThumbOnColor;
            vendorDetailsProperty.toggleThumbOffColor = vendorDetailsTheme.has("toggleThumbColorOff") ? vendorDetailsTheme.getString("toggleThumbColorOff") : vendorDetailsProperty.toggleThumbOffColor;
            vendorDetailsProperty.toggleTrackColor = vendorDetailsTheme.has("toggleTrackColor") ? vendorDetailsTheme.getString("toggleTrackColor") : vendorDetailsProperty.toggleTrackColor;
            vendorDetailsProperty.backButtonColor = vendorDetailsTheme.has("backButtonColor") ? vendorDetailsTheme.getString("backButtonColor") : vendorDetailsProperty.backButtonColor;
            if (vendorDetailsTheme.has("title")) {
                vendorDetailsProperty.titleProperty = UIConfigParser.parseTextProperty(vendorDetailsTheme.getJSONObject("title"));
            }
            if (vendorDetailsTheme.has("detailsSummary")) {
                JSONObject detailsSummaryJson = vendorDetailsTheme.getJSONObject("detailsSummary");
                if (detailsSummaryJson.has("title")) {
                    vendorDetailsProperty.summaryTitleProperty = UIConfigParser.parseTextProperty(detailsSummaryJson.getJSONObject("title"));
                }
                if (detailsSummaryJson.has("description")) {
                    vendorDetailsProperty.summaryDescriptionProperty = UIConfigParser.parseTextProperty(detailsSummaryJson.getJSONObject("description"));
                }
            }
            if (vendorDetailsTheme.has("consentTitle")) {
                vendorDetailsProperty.consentTitleProperty = UIConfigParser.parseTextProperty(vendorDetailsTheme.getJSONObject("consentTitle"));
            }
            if (vendorDetailsTheme.has("legitInterestTitle")) {
                vendorDetailsProperty.legitInterestTitleProperty = UIConfigParser.parseTextProperty(vendorDetailsTheme.getJSONObject("legitInterestTitle"));
            }
            if (vendorDetailsTheme.has("links")) {
                JSONObject linksJson = vendorDetailsTheme.getJSONObject("links");
                if (linksJson.has("privacyNotice")) {
                    LinkProperty behaviour = new LinkProperty();
                    behaviour.linkTextProperty = UIConfigParser.parseTextProperty(linksJson.getJSONObject("privacyNotice"));
                    vendorDetailsProperty.privacyNoticeLink = behaviour;
                }
            }
        }
        PreferenceCenterDataParser pcDataParser = this.pcDataParser;
        VendorDetailsProperty defaultProperty = new VendorDetailsProperty();
        JSONObject pcData = new JSONObject();
        // Missing preferenceCenterData leaves pcData empty. Every default below then keeps the
        // value of a fresh VendorDetailsProperty, except the title, which is always replaced.
        if (pcDataParser.pcData.has("preferenceCenterData")) {
            pcData = pcDataParser.pcData.getJSONObject("preferenceCenterData");
        }
        if (pcData.has("general")) {
            JSONObject generalJson = pcData.getJSONObject("general");
            int backgroundMode = pcDataParser.themeMode;
            // Each colour passes the light value, the parser's theme mode and the matching Dark
            // key. This method takes no themeMode argument, so the mode given to the parser at
            // construction applies.
            defaultProperty.backgroundColor = ThemeColorResolver.resolveColor(generalJson.optString("backgroundColor"), backgroundMode, generalJson.optString("backgroundColorDark"));
            int activeMode = pcDataParser.themeMode;
            String toggleActiveColor = ThemeColorResolver.resolveColor(generalJson.optString("toggleActiveColor"), activeMode, generalJson.optString("toggleActiveColorDark"));
            int inactiveMode = pcDataParser.themeMode;
            String toggleInactiveColor = ThemeColorResolver.resolveColor(generalJson.optString("toggleInactiveColor"), inactiveMode, generalJson.optString("toggleInactiveColorDark"));
            // The active toggle colour is the thumb-on default and the inactive one is the
            // thumb-off default. toggleTrackColor gets no default and keeps only the override
            // value.
            defaultProperty.toggleThumbOnColor = toggleActiveColor;
            defaultProperty.toggleThumbOffColor = toggleInactiveColor;
        }
        if (pcData.has("summary")) {
            JSONObject summaryJson = pcData.getJSONObject("summary");
            if (summaryJson.has("description")) {
                JSONObject descriptionJson = summaryJson.getJSONObject("description");
                // One TextProperty instance becomes the default for the summary description,
                // summary title, consent title and legitimate-interest title. An in-place change
                // to any of these fields is therefore seen through the other three.
                TextProperty descriptionProperty = PreferenceCenterDataParser.parseTextProperty(descriptionJson, pcDataParser.themeMode, "textColor", "textColorDark", "fontSize");
                defaultProperty.summaryDescriptionProperty = descriptionProperty;
                defaultProperty.summaryTitleProperty = descriptionProperty;
                defaultProperty.consentTitleProperty = descriptionProperty;
                defaultProperty.legitInterestTitleProperty = descriptionProperty;
                int descriptionMode = pcDataParser.themeMode;
                // The back button default reuses the summary description text colour, resolved for
                // the same theme mode.
                defaultProperty.backButtonColor = ThemeColorResolver.resolveColor(descriptionJson.optString("textColor"), descriptionMode, descriptionJson.optString("textColorDark"));
            }
        }
        JSONObject policyLinkJson = null;
        if (pcData.has("links")) {
            JSONObject linksJson = pcData.getJSONObject("links");
            if (linksJson.has("policyLink")) {
                policyLinkJson = linksJson.getJSONObject("policyLink");
            }
        }
        if (policyLinkJson != null) {
            defaultProperty.privacyNoticeLink = PreferenceCenterDataParser.parseLinkProperty(pcDataParser.themeMode, policyLinkJson, false);
        }
        // The summary title supplies only its fontSize. The title text colour comes from
        // purposeListItem.titleTextColor.
        if (pcData.has("summary")) {
            JSONObject summaryJson = pcData.getJSONObject("summary");
            if (summaryJson.has("title")) {
                summaryTitleJson = summaryJson.getJSONObject("title");
            }
        }
        // titleProperty is always assigned, even when empty, so the default title is never null.
        TextProperty titleProperty = new TextProperty();
        if (summaryTitleJson != null) {
            FontProperty fontProperty = new FontProperty();
            fontProperty.fontSize = summaryTitleJson.has("fontSize") ? summaryTitleJson.getString("fontSize") : fontProperty.fontSize;
            titleProperty.fontProperty = fontProperty;
        }
        if (pcData.has("purposeListItem")) {
            JSONObject purposeListItemJson = pcData.getJSONObject("purposeListItem");
            int titleMode = pcDataParser.themeMode;
            titleProperty.textColor = ThemeColorResolver.resolveColor(purposeListItemJson.optString("titleTextColor"), titleMode, purposeListItemJson.optString("titleTextColorDark"));
        }
        defaultProperty.titleProperty = titleProperty;
        GeneralThemeProperty generalTheme = this.uiConfigCompanion.getGeneralTheme();
        // With no override section, the general theme's link colour, when non-empty, replaces the
        // text colour of the default privacy notice link. The defaults are then returned.
        if (vendorDetailsProperty == null) {
            if (generalTheme != null) {
                String linkColor = generalTheme.linkColor;
                if (linkColor != null && linkColor.length() != 0) {
                    String themeLinkColor = generalTheme.linkColor;
                    LinkProperty privacyNoticeLink = defaultProperty.privacyNoticeLink;
                    TextProperty linkTextProperty = privacyNoticeLink.linkTextProperty;
                    linkTextProperty.textColor = themeLinkColor;
                    privacyNoticeLink.linkTextProperty = linkTextProperty;
                    defaultProperty.privacyNoticeLink = privacyNoticeLink;
                }
            }
            return defaultProperty;
        }

        // Two-step fallback used for most colours: an empty override takes the default, but only a
        // non-empty default is written. Example: override "" with default "#FFFFFF" gives
        // "#FFFFFF"; override "" with default "" stays "".
        String backgroundColor = vendorDetailsProperty.backgroundColor;
        if (backgroundColor == null || backgroundColor.length() == 0) {
            backgroundColor = defaultProperty.backgroundColor;
        }
        if (backgroundColor != null && backgroundColor.length() != 0) {
            vendorDetailsProperty.backgroundColor = backgroundColor;
        }

        String backButtonColor = vendorDetailsProperty.backButtonColor;
        if (backButtonColor == null || backButtonColor.length() == 0) {
            backButtonColor = defaultProperty.backButtonColor;
        }
        if (backButtonColor != null && backButtonColor.length() != 0) {
            vendorDetailsProperty.backButtonColor = backButtonColor;
        }

        String toggleThumbOnColor = vendorDetailsProperty.toggleThumbOnColor;
        if (toggleThumbOnColor == null || toggleThumbOnColor.length() == 0) {
            toggleThumbOnColor = defaultProperty.toggleThumbOnColor;
        }
        if (toggleThumbOnColor != null && toggleThumbOnColor.length() != 0) {
            vendorDetailsProperty.toggleThumbOnColor = toggleThumbOnColor;
        }

        String toggleThumbOffColor = vendorDetailsProperty.toggleThumbOffColor;
        if (toggleThumbOffColor == null || toggleThumbOffColor.length() == 0) {
            toggleThumbOffColor = defaultProperty.toggleThumbOffColor;
        }
        if (toggleThumbOffColor != null && toggleThumbOffColor.length() != 0) {
            vendorDetailsProperty.toggleThumbOffColor = toggleThumbOffColor;
        }

        vendorDetailsProperty.titleProperty = PropertyMerger.mergeTextProperty(vendorDetailsProperty.titleProperty, defaultProperty.titleProperty);

        // The default passed here is summaryDescriptionProperty. That is the same object as
        // defaultProperty.summaryTitleProperty, because both were assigned from the summary
        // description above, so either field gives the same default.
        vendorDetailsProperty.summaryTitleProperty = PropertyMerger.mergeTextProperty(vendorDetailsProperty.summaryTitleProperty, defaultProperty.summaryDescriptionProperty);

        vendorDetailsProperty.summaryDescriptionProperty = PropertyMerger.mergeTextProperty(vendorDetailsProperty.summaryDescriptionProperty, defaultProperty.summaryDescriptionProperty);

        // generalTheme is passed as is, including null, which the check above allows for.
        vendorDetailsProperty.privacyNoticeLink = PropertyMerger.mergeLinkPropertyWithTheme(vendorDetailsProperty.privacyNoticeLink, defaultProperty.privacyNoticeLink, generalTheme);

        vendorDetailsProperty.consentTitleProperty = PropertyMerger.mergeTextProperty(vendorDetailsProperty.consentTitleProperty, defaultProperty.consentTitleProperty);

        vendorDetailsProperty.legitInterestTitleProperty = PropertyMerger.mergeTextProperty(vendorDetailsProperty.legitInterestTitleProperty, defaultProperty.legitInterestTitleProperty);


        return vendorDetailsProperty;
    }

    /*
     * Combines the universal consent purposes stored for the data source with the
     * preference center styling.
     */
    public final UCPurposesProperty getUCPurposesProperty(UCPurposesDataSource dataSource, int themeMode) throws JSONException {
        // Missing preferenceCenterData gives an empty object. The summary lookup further down then
        // throws JSONException.
        PreferenceCenterDataParser pcDataParser = this.pcDataParser;
        JSONObject pcData;
        if (pcDataParser.pcData.has("preferenceCenterData")) {
            pcData = pcDataParser.pcData.getJSONObject("preferenceCenterData");
        } else {
            pcData = new JSONObject();
        }
        // Both strings come from the same store: from the profile preferences when it is
        // multi-profile, otherwise from the defaults. A missing key yields "".
        OTPreferenceStore uiDataStore = dataSource.preferenceStore;
        String uiServerData = (uiDataStore.isMultiProfile ? uiDataStore.profilePreferences
                : uiDataStore.defaultPreferences).getString("OT_UC_PURPOSES_UI_SERVER_DATA", "");
        OTPreferenceStore purposeDataStore = dataSource.preferenceStore;
        String purposeServerData = (purposeDataStore.isMultiProfile ? purposeDataStore.profilePreferences
                : purposeDataStore.defaultPreferences).getString("OT_UC_PURPOSES_PURPOSE_SERVER_DATA", "");
        JSONArray purposesArray = new JSONArray();
        JSONObject savePreferencesButtonJson = null;
        JSONObject ucpObject = null;
        try {
            // An empty or malformed UI server string throws JSONException here. The catch below
            // logs it before any purpose is built.
            ucpObject = new JSONObject(uiServerData);
            // topicsLabel names the single topic group built for each purpose. It is "topics" when
            // general has no topicsLabel.
            String topicsLabel = ucpObject.optJSONObject("general").optString("topicsLabel", "topics");
            JSONObject purposeData = new JSONObject(purposeServerData);
            // kept across purposes: reused when a custom preference has no id
            JSONArray customPreferenceOptions = null;
            // Each key of purposeData is a purpose id and its value is the purpose object. That
            // object is changed in place, gaining topics and customPreferences, before it is
            // appended to purposesArray.
            for (int purposeIndex = 0; purposeIndex < purposeData.length(); purposeIndex++) {
                JSONObject purposeObject = purposeData.getJSONObject(purposeData.names().get(purposeIndex).toString());
                OTLogger.log("UCPurposesDataHandler", 3, "purposeObject :".concat(String.valueOf(purposeObject)));
                String purposeId = purposeData.names().get(purposeIndex).toString();
                JSONArray topics = dataSource.getTopics(purposeId);
                JSONArray topicArray = new JSONArray();
                JSONArray topicOptions = new JSONArray();
                JSONObject topicObject = new JSONObject();
                // Topics whose purposeId matches are gathered as options of one group named
                // topicsLabel. Example: two matching topics t1 and t2 give topics = [{"name":
                // "topics", "options": [t1, t2]}].
                for (int topicIndex = 0; topicIndex < topics.length(); topicIndex++) {
                    JSONObject topic = topics.getJSONObject(topicIndex);
                    if (purposeId.equals(topic.optString("purposeId"))) {
                        topicObject.put("name", topicsLabel);
                        topicOptions.put(topic);
                        topicObject.put("options", topicOptions);
                    } else {
                        topicObject = new JSONObject();
                        topicArray = new JSONArray();
                        purposeObject.put("topics", topicArray);
                    }
                }
                // When no topic matched, topicObject is empty, so topics stays an empty array
                // instead of holding an empty group.
                if (topicObject.length() > 0) {
                    topicArray.put(topicObject);
                }
                purposeObject.put("topics", topicArray);
                JSONArray customPreferences = dataSource.getCustomPreferences(purposeId);
                JSONArray customPreferenceArray = new JSONArray();
                for (int preferenceIndex = 0; preferenceIndex < customPreferences.length(); preferenceIndex++) {
                    JSONObject customPreference = customPreferences.getJSONObject(preferenceIndex);
                    String customPreferenceId = customPreference.optString("id");
                    JSONArray optionArray = new JSONArray();
                    if (!purposeId.equals(customPreference.optString("purposeId"))) {
                        customPreferenceArray = new JSONArray();
                        continue;
                    }
                    if (customPreferenceId != null && customPreferenceId.length() != 0) {
                        customPreferenceId = customPreference.optString("id");
                        customPreferenceOptions = dataSource.getCustomPreferenceOptions(customPreferenceId);
                    }
                    if (customPreferenceOptions != null) {
                        for (int optionIndex = 0; optionIndex < customPreferenceOptions.length(); optionIndex++) {
                            JSONObject option = customPreferenceOptions.getJSONObject(optionIndex);
                            // Only options whose customPreferenceId equals this preference's id
                            // are attached. When none match, the customPreferenceOptions key is
                            // never added, and the parsing below leaves that preference's options
                            // unset.
                            if (customPreferenceId != null && customPreferenceId.equals(option.optString("customPreferenceId"))) {
                                optionArray.put(option);
                                customPreference.put("customPreferenceOptions", optionArray);
                            }
                        }
                    }
                    customPreferenceArray.put(customPreference);
                    purposeObject.put("customPreferences", customPreferenceArray);
                }
                // Written again after the loop so that a purpose with no custom preferences still
                // carries an empty array.
                purposeObject.put("customPreferences", customPreferenceArray);
                purposesArray.put(purposeObject);
                OTLogger.log("UCPurposesDataHandler", 3,
                        new StringBuilder().append("UCP purpose array :").append(purposesArray).toString());
            }
            // The built purposes are written into ucpObject, the parsed UI server data, and the
            // model objects below are read back from it.
            ucpObject.put("purposes", purposesArray);
            OTLogger.log("UCPurposesDataHandler", 3,
                    new StringBuilder().append("UCP Object :").append(ucpObject).toString());
        } catch (JSONException e) {
            OTLogger.log("UCPurposesDataHandler", 6,
                    new StringBuilder("Error in constructing Purposes data :").append(e.getMessage()).toString());
        }
        UCPurposesProperty purposesProperty = new UCPurposesProperty();
        // show is kept as a string; for example "show": true gives "true".
        if (ucpObject.has("general")) {
            JSONObject generalJson = ucpObject.getJSONObject("general");
            if (generalJson.has("show")) {
                purposesProperty.show = generalJson.getString("show");
            }
            String optionsLabel = generalJson.optString("options", "");
            // optionsLabel falls back to "Options" when missing or empty. pageHeader is set only
            // when its key is present, and an empty value becomes "Consent Purposes".
            purposesProperty.optionsLabel = optionsLabel == null || optionsLabel.length() == 0 ? "Options" : optionsLabel;
            if (generalJson.has("pageHeader")) {
                String pageHeader = generalJson.getString("pageHeader");
                purposesProperty.pageHeader = pageHeader != null && pageHeader.length() != 0 ? generalJson.getString("pageHeader")
                        : "Consent Purposes";
            }
        }
        if (pcData.has("general")) {
            JSONObject generalJson = pcData.getJSONObject("general");
            // getBoolean accepts a boolean or the strings "true" and "false". Any other value
            // throws JSONException out of this method.
            if (generalJson.has("showOTLogo")) {
                purposesProperty.showOTLogo = generalJson.getBoolean("showOTLogo");
            }
        }
        // summary is required. getJSONObject throws JSONException when the preference center data
        // has no summary object, including when preferenceCenterData itself is missing.
        JSONObject summaryJson = pcData.getJSONObject("summary");
        // Styling comes from the preference center summary. The UCP title may then replace only
        // the text and show.
        TextProperty titleProperty = PCStyleParser.parseTextProperty(themeMode, "title", summaryJson);
        if (ucpObject.has("title")) {
            JSONObject titleJson = ucpObject.getJSONObject("title");
            if (titleJson.has("text")) {
                titleProperty.text = titleJson.getString("text");
            }
            if (titleJson.has("show")) {
                titleProperty.show = titleJson.getString("show");
            }
        }
        purposesProperty.titleProperty = titleProperty;
        TextProperty descriptionProperty = PCStyleParser.parseTextProperty(themeMode, "description", summaryJson);
        if (ucpObject.has("description")) {
            JSONObject descriptionJson = ucpObject.getJSONObject("description");
            if (descriptionJson.has("text")) {
                descriptionProperty.text = descriptionJson.getString("text");
            }
            if (descriptionJson.has("show")) {
                descriptionProperty.show = descriptionJson.getString("show");
            }
        }
        purposesProperty.descriptionProperty = descriptionProperty;
        // savePreferencesButton is looked up only when the UCP data has buttons.
        if (ucpObject.has("buttons")) {
            JSONObject buttonsJson = ucpObject.getJSONObject("buttons");
            if (pcData.has("buttons")) {
                JSONObject pcButtonsJson = pcData.getJSONObject("buttons");
                if (pcButtonsJson.has("savePreferencesButton")) {
                    savePreferencesButtonJson = pcButtonsJson.getJSONObject("savePreferencesButton");
                }
            }
            if (buttonsJson.has("saveChoiceButton")) {
                JSONObject saveChoiceJson = buttonsJson.getJSONObject("saveChoiceButton");
                ButtonProperty buttonProperty;
                // When the preference center defines savePreferencesButton, its styling is used
                // and saveChoiceButton's borderRadius and fontSize are ignored. Only the text is
                // taken from saveChoiceButton, in both branches.
                if (savePreferencesButtonJson != null) {
                    buttonProperty = PCStyleParser.parseButtonProperty(themeMode, savePreferencesButtonJson);
                } else {
                    buttonProperty = new ButtonProperty();
                    try {
                        if (saveChoiceJson.has("borderRadius")) {
                            buttonProperty.borderRadius = saveChoiceJson.getString("borderRadius");
                        }
                        if (saveChoiceJson.has("text")) {
                            buttonProperty.text = saveChoiceJson.getString("text");
                        }
                        FontProperty fontProperty = new FontProperty();
                        if (saveChoiceJson.has("fontSize")) {
                            fontProperty.fontSize = saveChoiceJson.getString("fontSize");
                        }
                        buttonProperty.fontProperty = fontProperty;
                    } catch (JSONException e) {
                        OTLogger.log("OneTrust", 6,
                                new StringBuilder("Error in parsing button property :").append(e.getMessage())
                                        .toString());
                    }
                }
                // Applied after either branch, so the UCP button text wins over the preference
                // center text.
                if (saveChoiceJson.has("text")) {
                    buttonProperty.text = saveChoiceJson.getString("text");
                }
                purposesProperty.saveChoiceButton = buttonProperty;
            }
        }
        if (ucpObject.has("purposes")) {
            JSONArray purposesJson = ucpObject.getJSONArray("purposes");
            ArrayList<UCPurpose> purposeList = new ArrayList<>();
            // Each purpose is parsed inside its own try. A malformed entry is logged and left out
            // while the others are kept, and a purpose that fails partway is not added.
            for (int purposeIndex = 0; purposeIndex < purposesJson.length(); purposeIndex++) {
                UCPurpose purpose = new UCPurpose();
                try {
                    JSONObject purposeJson = purposesJson.getJSONObject(purposeIndex);
                    if (purposeJson.has("id")) {
                        purpose.id = purposeJson.optString("id");
                    }
                    if (purposeJson.has("label")) {
                        purpose.label = purposeJson.optString("label");
                    }
                    if (purposeJson.has("description")) {
                        purpose.description = purposeJson.optString("description");
                    }
                    // The model fields are strings, so optString turns numbers and booleans into
                    // text. Example: "version": 2 becomes "2".
                    if (purposeJson.has("status")) {
                        purpose.status = purposeJson.optString("status");
                    }
                    if (purposeJson.has("newVersionAvailable")) {
                        purpose.newVersionAvailable = purposeJson.optString("newVersionAvailable");
                    }
                    if (purposeJson.has("type")) {
                        purpose.type = purposeJson.optString("type");
                    }
                    if (purposeJson.has("consentLifeSpan")) {
                        purpose.consentLifeSpan = purposeJson.optString("consentLifeSpan");
                    }
                    if (purposeJson.has("version")) {
                        purpose.version = purposeJson.optString("version");
                    }
                    if (purposeJson.has("userConsentStatus")) {
                        purpose.userConsentStatus = purposeJson.optString("userConsentStatus");
                    }
                    if (purposeJson.has("topics")) {
                        ArrayList<UCPurposeTopic> topicList = new ArrayList<>();
                        JSONArray topicsJson = purposeJson.getJSONArray("topics");
                        for (int topicIndex = 0; topicIndex < topicsJson.length(); topicIndex++) {
                            UCPurposeTopic topic = new UCPurposeTopic();
                            JSONObject topicJson = topicsJson.getJSONObject(topicIndex);
                            if (topicJson.has("name")) {
                                topic.name = topicJson.optString("name");
                            }
                            if (topicJson.has("options")) {
                                ArrayList<UCPurposeOption> optionList = new ArrayList<>();
                                JSONArray optionsJson = topicJson.getJSONArray("options");
                                for (int optionIndex = 0; optionIndex < optionsJson.length(); optionIndex++) {
                                    UCPurposeOption option = new UCPurposeOption();
                                    JSONObject optionJson = optionsJson.getJSONObject(optionIndex);
                                    if (optionJson.has("id")) {
                                        option.id = optionJson.optString("id");
                                    }
                                    if (optionJson.has("name")) {
                                        option.name = optionJson.optString("name");
                                    }
                                    if (optionJson.has("integrationKey")) {
                                        option.integrationKey = optionJson.optString("integrationKey");
                                    }
                                    if (optionJson.has("customPreferenceId")) {
                                        option.purposeOptionsId = optionJson.optString("customPreferenceId");
                                    }
                                    if (optionJson.has("purposeId")) {
                                        option.purposeId = optionJson.optString("purposeId");
                                    }
                                    if (optionJson.has("userConsentStatus")) {
                                        option.userConsentStatus = optionJson.optString("userConsentStatus");
                                    }
                                    if (optionJson.has("purposeTopicId")) {
                                        option.purposeTopicId = optionJson.optString("purposeTopicId");
                                    }
                                    optionList.add(option);
                                }
                                topic.options = optionList;
                            }
                            topicList.add(topic);
                        }
                        purpose.topics = topicList;
                    }
                    if (purposeJson.has("customPreferences")) {
                        ArrayList<UCCustomPreference> preferenceList = new ArrayList<>();
                        JSONArray preferencesJson = purposeJson.getJSONArray("customPreferences");
                        for (int preferenceIndex = 0; preferenceIndex < preferencesJson.length(); preferenceIndex++) {
                            UCCustomPreference customPreference = new UCCustomPreference();
                            JSONObject preferenceJson = preferencesJson.getJSONObject(preferenceIndex);
                            if (preferenceJson.has("id")) {
                                customPreference.id = preferenceJson.optString("id");
                            }
                            if (preferenceJson.has("name")) {
                                customPreference.name = preferenceJson.optString("name");
                            }
                            if (preferenceJson.has("description")) {
                                customPreference.description = preferenceJson.optString("description");
                            }
                            if (preferenceJson.has("selectionType")) {
                                customPreference.selectionType = preferenceJson.optString("selectionType");
                            }
                            if (preferenceJson.has("purposeId")) {
                                preferenceJson.optString("purposeId");
                            }
                            if (preferenceJson.has("customPreferenceOptions")) {
                                ArrayList<UCPurposeOption> optionList = new ArrayList<>();
                                JSONArray optionsJson = preferenceJson.getJSONArray("customPreferenceOptions");
                                for (int optionIndex = 0; optionIndex < optionsJson.length(); optionIndex++) {
                                    UCPurposeOption option = new UCPurposeOption();
                                    JSONObject optionJson = optionsJson.getJSONObject(optionIndex);
                                    if (optionJson.has("id")) {
                                        option.id = optionJson.optString("id");
                                    }
                                    if (optionJson.has("label")) {
                                        option.label = optionJson.optString("label");
                                    }
                                    if (optionJson.has("order")) {
                                        option.order = optionJson.optString("order");
                                    }
                                    if (optionJson.has("isDefault")) {
                                        option.isDefault = optionJson.optString("isDefault");
                                    }
                                    if (optionJson.has("canDelete")) {
                                        option.canDelete = optionJson.optString("canDelete");
                                    }
                                    if (optionJson.has("purposeOptionsId")) {
                                        option.purposeOptionsId = optionJson.optString("purposeOptionsId");
                                    }
                                    if (optionJson.has("purposeId")) {
                                        option.purposeId = optionJson.optString("purposeId");
                                    }
                                    if (optionJson.has("userConsentStatus")) {
                                        option.userConsentStatus = optionJson.optString("userConsentStatus");
                                    }
                                    if (optionJson.has("customPreferenceId")) {
                                        option.customPreferenceId = optionJson.optString("customPreferenceId");
                                    }
                                    optionList.add(option);
                                }
                                customPreference.options = optionList;
                            }
                            preferenceList.add(customPreference);
                        }
                        purpose.customPreferences = preferenceList;
                    }
                    purposeList.add(purpose);
                } catch (JSONException e) {
                    OTLogger.log("OneTrust", 6,
                            new StringBuilder("parsePurposeData error :").append(e.getMessage()).toString());
                }
            }
            // purposes is set only when the UCP object has a purposes array. After a successful
            // build above it always has one, possibly empty.
            purposesProperty.purposes = purposeList;
            OTLogger.log("OneTrust", 3,
                    new StringBuilder("MOBILE_DATA_TITLE").append(purposesProperty.purposes).toString());
        }
        return purposesProperty;
    }

    /*
     * Builds the vendor list theme from the UI config, falling back to the preference center defaults.
     */
    public final VendorListProperty getVendorListProperty(int themeMode) {
        try {
            PageHeaderProperty pageHeaderProperty;
            UIConfigParser uiConfigParser = this.uiConfigCompanion;
            JSONObject uiConfig = uiConfigParser.uiConfig.has("UIConfig") ? uiConfigParser.uiConfig.getJSONObject("UIConfig") : null;
            JSONObject vendorListTheme = (uiConfig != null && uiConfig.has("vendorListTheme")) ? uiConfig.getJSONObject("vendorListTheme") : null;
            // A null descriptor marks "no vendorListTheme". In that case the defaults are returned
            // unmerged.
            VendorListProperty descriptor = null;
            if (vendorListTheme != null) {
                descriptor = new VendorListProperty();
                descriptor.backgroundColor = vendorListTheme.has("backgroundColor") ? vendorListTheme.getString("backgroundColor") : descriptor.backgroundColor;
                descriptor.lineBreakColor = vendorListTheme.has("lineBreakColor") ? vendorListTheme.getString("lineBreakColor") : descriptor.lineBreakColor;
                descriptor.filterOnColor = vendorListTheme.has("filterOnColor") ? vendorListTheme.getString("filterOnColor") : descriptor.filterOnColor;
                descriptor.filterOffColor = vendorListTheme.has("filterOffColor") ? vendorListTheme.getString("filterOffColor") : descriptor.filterOffColor;
                descriptor.filterSelectionColor = vendorListTheme.has("filterSelectionColor") ? vendorListTheme.getString("filterSelectionColor") : descriptor.filterSelectionColor;
                descriptor.toggleThumbOnColor = vendorListTheme.has("toggleThumbColorOn") ? vendorListTheme.getString("toggleThumbColorOn") : descriptor.toggleThumbOnColor;
                descriptor.toggleThumbOffColor = vendorListTheme.has("toggleThumbColorOff") ? vendorListTheme.getString("toggleThumbColorOff") : descriptor.toggleThumbOffColor;
                descriptor.toggleTrackColor = vendorListTheme.has("toggleTrackColor") ? vendorListTheme.getString("toggleTrackColor") : descriptor.toggleTrackColor;
                descriptor.rightChevronColor = vendorListTheme.has("rightChevronColor") ? vendorListTheme.getString("rightChevronColor") : descriptor.rightChevronColor;
                if (vendorListTheme.has("searchBar")) {
                    descriptor.searchBarProperty = (UIConfigParser.parseSearchBarProperty(vendorListTheme.getJSONObject("searchBar")));
                }
                if (vendorListTheme.has("filterNavText")) {
                    descriptor.filterNavTextProperty = (UIConfigParser.parseTextProperty(vendorListTheme.getJSONObject("filterNavText")));
                }
                if (vendorListTheme.has("title")) {
                    descriptor.titleProperty = (UIConfigParser.parseTextProperty(vendorListTheme.getJSONObject("title")));
                }
                if (vendorListTheme.has("allowAllToggleText")) {
                    descriptor.allowAllToggleTextProperty = (UIConfigParser.parseTextProperty(vendorListTheme.getJSONObject("allowAllToggleText")));
                }
                if (vendorListTheme.has("filterItemTitle")) {
                    descriptor.filterItemTitleProperty = (UIConfigParser.parseTextProperty(vendorListTheme.getJSONObject("filterItemTitle")));
                }
                if (vendorListTheme.has("buttons")) {
                    JSONObject buttonsJson = vendorListTheme.getJSONObject("buttons");
                    descriptor.backButtonColor = buttonsJson.has("backButtonColor") ? buttonsJson.getString("backButtonColor") : descriptor.backButtonColor;
                    if (buttonsJson.has("confirmMyChoices")) {
                        descriptor.confirmMyChoicesButton = (UIConfigParser.parseButtonProperty(buttonsJson.getJSONObject("confirmMyChoices")));
                    }
                    if (buttonsJson.has("applyFilter")) {
                        descriptor.applyFilterButton = (UIConfigParser.parseButtonProperty(buttonsJson.getJSONObject("applyFilter")));
                    }
                }
            }

            // pageHeader is read from the top level of UIConfig, not from vendorListTheme, so it
            // applies even when vendorListTheme has no header of its own.
            JSONObject headerUiConfig = uiConfigParser.uiConfig.has("UIConfig") ? uiConfigParser.uiConfig.getJSONObject("UIConfig") : null;
            JSONObject pageHeaderJson = (headerUiConfig == null || !headerUiConfig.has("pageHeader")) ? null : headerUiConfig.getJSONObject("pageHeader");
            if (pageHeaderJson != null) {
                PageHeaderProperty headerProperty = new PageHeaderProperty();
                TextProperty headerTextProperty = new TextProperty();
                headerTextProperty.fontProperty = UIConfigParser.parseFontProperty(pageHeaderJson);
                headerTextProperty.textColor = pageHeaderJson.has("textColor") ? pageHeaderJson.getString("textColor") : headerTextProperty.textColor;
                headerProperty.titleProperty = headerTextProperty;
                pageHeaderProperty = headerProperty;
            } else {
                pageHeaderProperty = null;
            }
            if (pageHeaderProperty != null) {
                VendorListProperty headerTarget = descriptor == null ? new VendorListProperty() : descriptor;
                headerTarget.pageHeaderProperty = (pageHeaderProperty);
            }
            // The defaults use the themeMode argument, not the mode the parser was built with.
            VendorListProperty defaultProperty = this.pcDataParser.getDefaultVendorListProperty(themeMode);
            // With no vendorListTheme, the defaults are returned unchanged, possibly null.
            if (descriptor == null) {
                return defaultProperty;
            }
            // With null defaults, the override is returned without any fallback.
            if (defaultProperty != null) {
                String backButtonColor = descriptor.backButtonColor;
                if (backButtonColor == null || backButtonColor.length() == 0) {
                    backButtonColor = defaultProperty.backButtonColor;
                }
                if (backButtonColor != null && backButtonColor.length() != 0) {
                    descriptor.backButtonColor = backButtonColor;
                }
                String backgroundColor = descriptor.backgroundColor;
                if (backgroundColor == null || backgroundColor.length() == 0) {
                    backgroundColor = defaultProperty.backgroundColor;
                }
                if (backgroundColor != null && backgroundColor.length() != 0) {
                    descriptor.backgroundColor = backgroundColor;
                }
                String rightChevronColor = descriptor.rightChevronColor;
                if (rightChevronColor == null || rightChevronColor.length() == 0) {
                    rightChevronColor = defaultProperty.rightChevronColor;
                }
                if (rightChevronColor != null && rightChevronColor.length() != 0) {
                    descriptor.rightChevronColor = rightChevronColor;
                }
                descriptor.titleProperty = (PropertyMerger.mergeTextProperty(descriptor.titleProperty, defaultProperty.titleProperty));
                descriptor.filterNavTextProperty = (PropertyMerger.mergeTextProperty(descriptor.filterNavTextProperty, defaultProperty.filterNavTextProperty));
                descriptor.filterItemTitleProperty = (PropertyMerger.mergeTextStyle(descriptor.filterItemTitleProperty, defaultProperty.filterItemTitleProperty));
                String filterSelectionColor = descriptor.filterSelectionColor;
                // These three colours differ from the two-step fallback used for the other
                // colours. They take the default even when it is empty, and Objects.requireNonNull
                // throws NullPointerException when the chosen value is null. Example: override ""
                // with default null throws, and override "" with default "" stores "".
                descriptor.filterSelectionColor = Objects.requireNonNull(filterSelectionColor == null || filterSelectionColor.length() == 0 ? defaultProperty.filterSelectionColor : filterSelectionColor);
                descriptor.searchBarProperty = (PropertyMerger.mergeSearchBarProperty(descriptor.searchBarProperty, defaultProperty.searchBarProperty));
                descriptor.confirmMyChoicesButton = (PropertyMerger.mergeButtonProperty(descriptor.confirmMyChoicesButton, defaultProperty.confirmMyChoicesButton));
                descriptor.applyFilterButton = (PropertyMerger.mergeButtonProperty(descriptor.applyFilterButton, defaultProperty.applyFilterButton));
                String filterOnColor = descriptor.filterOnColor;
                descriptor.filterOnColor = Objects.requireNonNull(filterOnColor == null || filterOnColor.length() == 0 ? defaultProperty.filterOnColor : filterOnColor);
                String filterOffColor = descriptor.filterOffColor;
                descriptor.filterOffColor = Objects.requireNonNull(filterOffColor == null || filterOffColor.length() == 0 ? defaultProperty.filterOffColor : filterOffColor);
                descriptor.allowAllToggleTextProperty = (PropertyMerger.mergeTextProperty(descriptor.allowAllToggleTextProperty, defaultProperty.allowAllToggleTextProperty));
                String toggleThumbOnColor = descriptor.toggleThumbOnColor;
                if (toggleThumbOnColor == null || toggleThumbOnColor.length() == 0) {
                    toggleThumbOnColor = defaultProperty.toggleThumbOnColor;
                }
                if (toggleThumbOnColor != null && toggleThumbOnColor.length() != 0) {
                    descriptor.toggleThumbOnColor = toggleThumbOnColor;
                }
                String toggleThumbOffColor = descriptor.toggleThumbOffColor;
                if (toggleThumbOffColor == null || toggleThumbOffColor.length() == 0) {
                    toggleThumbOffColor = defaultProperty.toggleThumbOffColor;
                }
                if (toggleThumbOffColor != null && toggleThumbOffColor.length() != 0) {
                    descriptor.toggleThumbOffColor = toggleThumbOffColor;
                }
            }
            return descriptor;
        } catch (JSONException e) {
            // Rethrows the original JSONException unwrapped, although this method declares no
            // throws clause. A caller that must handle it has to catch Exception, because Java
            // rejects a catch for JSONException around a call that does not declare it.
            throw sneakyThrow(e);
        }
    }

    /**
     * Builds the SDK list theme from UIConfig.sdkListTheme, with defaults from
     * preferenceCenterData resolved for themeMode. The allow-all toggle text style is borrowed
     * from vendorListTheme, and only when sdkListTheme exists.
     */
    public final SdkListProperty getSdkListProperty(int themeMode) {
        try {
            UIConfigParser uiConfigParser = this.uiConfigCompanion;
            JSONObject uiConfig = uiConfigParser.uiConfig.has("UIConfig") ? uiConfigParser.uiConfig.getJSONObject("UIConfig") : null;
            JSONObject sdkListTheme = (uiConfig == null || !uiConfig.has("sdkListTheme")) ? null : uiConfig.getJSONObject("sdkListTheme");
            JSONObject vendorUiConfig = uiConfigParser.uiConfig.has("UIConfig") ? uiConfigParser.uiConfig.getJSONObject("UIConfig") : null;
            JSONObject vendorListTheme = (vendorUiConfig == null || !vendorUiConfig.has("vendorListTheme")) ? null : vendorUiConfig.getJSONObject("vendorListTheme");
            SdkListProperty sdkListProperty = null;
            if (sdkListTheme != null) {
                sdkListProperty = new SdkListProperty();
                sdkListProperty.backgroundColor = sdkListTheme.has("backgroundColor") ? sdkListTheme.getString("backgroundColor") : sdkListProperty.backgroundColor;
                sdkListProperty.lineBreakColor = sdkListTheme.has("lineBreakColor") ? sdkListTheme.getString("lineBreakColor") : sdkListProperty.lineBreakColor;
                sdkListProperty.filterOnColor = sdkListTheme.has("filterOnColor") ? sdkListTheme.getString("filterOnColor") : sdkListProperty.filterOnColor;
                sdkListProperty.filterOffColor = sdkListTheme.has("filterOffColor") ? sdkListTheme.getString("filterOffColor") : sdkListProperty.filterOffColor;
                if (sdkListTheme.has("searchBar")) {
                    sdkListProperty.searchBarProperty = (UIConfigParser.parseSearchBarProperty(sdkListTheme.getJSONObject("searchBar")));
                }
                if (sdkListTheme.has("summary")) {
                    JSONObject summaryJson = sdkListTheme.getJSONObject("summary");
                    if (summaryJson.has("title")) {
                        sdkListProperty.summaryTitleProperty = (UIConfigParser.parseTextProperty(summaryJson.getJSONObject("title")));
                    }
                    if (summaryJson.has("description")) {
                        sdkListProperty.summaryDescriptionProperty = (UIConfigParser.parseTextProperty(summaryJson.getJSONObject("description")));
                    }
                }
                if (vendorListTheme != null && vendorListTheme.has("allowAllToggleText")) {
                    sdkListProperty.allowAllToggleTextProperty = (UIConfigParser.parseTextProperty(vendorListTheme.getJSONObject("allowAllToggleText")));
                }
                if (sdkListTheme.has("filterList")) {
                    JSONObject filterListJson = sdkListTheme.getJSONObject("filterList");
                    sdkListProperty.filterSelectionColor = filterListJson.has("selectionColor") ? filterListJson.getString("selectionColor") : sdkListProperty.filterSelectionColor;
                    if (filterListJson.has("navItem")) {
                        sdkListProperty.filterNavItemProperty = (UIConfigParser.parseTextProperty(filterListJson.getJSONObject("navItem")));
                    }
                    if (filterListJson.has("sdkItem")) {
                        sdkListProperty.filterSdkItemProperty = (UIConfigParser.parseTextProperty(filterListJson.getJSONObject("sdkItem")));
                    }
                    if (filterListJson.has("buttons")) {
                        JSONObject buttonsJson = filterListJson.getJSONObject("buttons");
                        sdkListProperty.backButtonColor = buttonsJson.has("backButtonColor") ? buttonsJson.getString("backButtonColor") : sdkListProperty.backButtonColor;
                        if (buttonsJson.has("applyFilter")) {
                            sdkListProperty.applyFilterButton = (UIConfigParser.parseButtonProperty(buttonsJson.getJSONObject("applyFilter")));
                        }
                    }
                }
            }
            PreferenceCenterDataParser pcDataParser = this.pcDataParser;
            SdkListProperty defaultProperty = new SdkListProperty();
            JSONObject pcData = new JSONObject();
            if (pcDataParser.pcData.has("preferenceCenterData")) {
                pcData = pcDataParser.pcData.getJSONObject("preferenceCenterData");
            }
            // vendorList supplies the filter colour and search bar defaults.
            JSONObject vendorListJson = pcData.has("vendorList") ? pcData.getJSONObject("vendorList") : null;
            if (pcData.has("general")) {
                JSONObject generalJson = pcData.getJSONObject("general");
                // Light and Dark keys are both passed, together with the themeMode argument.
                defaultProperty.backgroundColor = ThemeColorResolver.resolveColor(generalJson.optString("backgroundColor"), themeMode, generalJson.optString("backgroundColorDark"));
                defaultProperty.lineBreakColor = ThemeColorResolver.resolveColor(generalJson.optString("lineBreakColor"), themeMode, generalJson.optString("lineBreakColorDark"));
            }
            if (pcData.has("summary")) {
                JSONObject summaryJson = pcData.getJSONObject("summary");
                if (summaryJson.has("description")) {
                    defaultProperty.summaryDescriptionProperty = PreferenceCenterDataParser.parseTextProperty(summaryJson.getJSONObject("description"), themeMode, "textColor", "textColorDark", "fontSize");
                }
            }
            if (pcData.has("purposeListItem")) {
                JSONObject purposeListItemJson = pcData.getJSONObject("purposeListItem");
                // itemTitleProperty is one object shared by the summary title, filter nav item and
                // filter SDK item defaults. Its title text colour is resolved again and also
                // becomes the back button and filter selection defaults.
                TextProperty itemTitleProperty = PreferenceCenterDataParser.parseTextProperty(purposeListItemJson, themeMode, "titleTextColor", "titleTextColorDark", "titleFontSize");
                defaultProperty.summaryTitleProperty = itemTitleProperty;
                defaultProperty.backButtonColor = ThemeColorResolver.resolveColor(purposeListItemJson.optString("titleTextColor"), themeMode, purposeListItemJson.optString("titleTextColorDark"));
                defaultProperty.filterNavItemProperty = itemTitleProperty;
                defaultProperty.filterSelectionColor = defaultProperty.backButtonColor;
                defaultProperty.filterSdkItemProperty = itemTitleProperty;
            }
            if (pcData.has("buttons")) {
                JSONObject buttonsJson = pcData.getJSONObject("buttons");
                if (buttonsJson.has("savePreferencesButton")) {
                    // The preference center save button gives the apply-filter button its default
                    // style.
                    defaultProperty.applyFilterButton = PCStyleParser.parseButtonProperty(themeMode, buttonsJson.getJSONObject("savePreferencesButton"));
                }
            }
            if (vendorListJson != null && vendorListJson.has("general")) {
                JSONObject vendorGeneralJson = vendorListJson.getJSONObject("general");
                if (vendorGeneralJson != null && vendorGeneralJson.has("filter")) {
                    JSONObject filterJson = vendorGeneralJson.getJSONObject("filter");
                    // The filter's color key is the off default and onColor is the on default.
                    defaultProperty.filterOffColor = ThemeColorResolver.resolveColor(filterJson.optString("color"), themeMode, filterJson.optString("colorDark"));
                    defaultProperty.filterOnColor = ThemeColorResolver.resolveColor(filterJson.optString("onColor"), themeMode, filterJson.optString("onColorDark"));
                }
                if (vendorGeneralJson != null && vendorGeneralJson.has("searchBar")) {
                    defaultProperty.searchBarProperty = (PreferenceCenterDataParser.parseSearchBarProperty(themeMode, vendorGeneralJson.getJSONObject("searchBar")));
                }
                // The allow-all toggle default is set only when vendorList.general exists, even
                // though it is read from purposeListItem.
                if (pcData.has("purposeListItem")) {
                    defaultProperty.allowAllToggleTextProperty = PreferenceCenterDataParser.parseAllowAllToggleText(themeMode, pcData.getJSONObject("purposeListItem"));
                }
            }
            // With no sdkListTheme, the defaults are returned as built.
            if (sdkListProperty == null) {
                return defaultProperty;
            }
            String backgroundColor = sdkListProperty.backgroundColor;
            if (backgroundColor == null || backgroundColor.length() == 0) {
                backgroundColor = defaultProperty.backgroundColor;
            }
            if (backgroundColor != null && backgroundColor.length() != 0) {
                sdkListProperty.backgroundColor = backgroundColor;
            }

            String backButtonColor = sdkListProperty.backButtonColor;
            if (backButtonColor == null || backButtonColor.length() == 0) {
                backButtonColor = defaultProperty.backButtonColor;
            }
            if (backButtonColor != null && backButtonColor.length() != 0) {
                sdkListProperty.backButtonColor = backButtonColor;
            }

            sdkListProperty.summaryTitleProperty = PropertyMerger.mergeTextProperty(sdkListProperty.summaryTitleProperty, defaultProperty.summaryTitleProperty);
            sdkListProperty.summaryDescriptionProperty = PropertyMerger.mergeTextProperty(sdkListProperty.summaryDescriptionProperty, defaultProperty.summaryDescriptionProperty);
            sdkListProperty.filterNavItemProperty = PropertyMerger.mergeTextProperty(sdkListProperty.filterNavItemProperty, defaultProperty.filterNavItemProperty);
            sdkListProperty.applyFilterButton = PropertyMerger.mergeButtonProperty(sdkListProperty.applyFilterButton, defaultProperty.applyFilterButton);
            sdkListProperty.filterSdkItemProperty = PropertyMerger.mergeTextStyle(sdkListProperty.filterSdkItemProperty, defaultProperty.filterSdkItemProperty);
            // filterSelectionColor keeps the two-step fallback instead. An empty override stays in
            // place when the default is also empty, and the value is written only after the two
            // filter colours.
            String filterSelectionColor = sdkListProperty.filterSelectionColor;
            if (filterSelectionColor == null || filterSelectionColor.length() == 0) {
                filterSelectionColor = defaultProperty.filterSelectionColor;
            }
            String filterOnColor = sdkListProperty.filterOnColor;
            // Same rule as filterOnColor in the vendor list: an empty override takes the default
            // even when that is empty, and a null result throws NullPointerException.
            sdkListProperty.filterOnColor = Objects.requireNonNull(filterOnColor == null || filterOnColor.length() == 0 ? defaultProperty.filterOnColor : filterOnColor);
            String filterOffColor = sdkListProperty.filterOffColor;
            sdkListProperty.filterOffColor = Objects.requireNonNull(filterOffColor == null || filterOffColor.length() == 0 ? defaultProperty.filterOffColor : filterOffColor);
            if (filterSelectionColor != null && filterSelectionColor.length() != 0) {
                sdkListProperty.filterSelectionColor = filterSelectionColor;
            }
            sdkListProperty.searchBarProperty = (PropertyMerger.mergeSearchBarProperty(sdkListProperty.searchBarProperty, defaultProperty.searchBarProperty));
            sdkListProperty.allowAllToggleTextProperty = (PropertyMerger.mergeTextProperty(sdkListProperty.allowAllToggleTextProperty, defaultProperty.allowAllToggleTextProperty));

            return sdkListProperty;
        } catch (JSONException e) {
            // Same rethrow as in getVendorListProperty: the checked JSONException leaves the
            // method undeclared and unwrapped.
            throw sneakyThrow(e);
        }
    }

    /**
     * Builds preference center styling from UIConfig.preferenceCenterTheme merged over the
     * defaults the parser builds for themeMode. Returns null when there is no theme section and
     * the defaults are null.
     */
    public final PreferenceCenterProperty getPreferenceCenterProperty(int themeMode) throws JSONException {
        UIConfigParser uiConfigParser = this.uiConfigCompanion;
        JSONObject uiConfig = uiConfigParser.uiConfig.has("UIConfig") ? uiConfigParser.uiConfig.getJSONObject("UIConfig") : null;
        JSONObject pcTheme = (uiConfig == null || !uiConfig.has("preferenceCenterTheme")) ? null : uiConfig.getJSONObject("preferenceCenterTheme");
        PreferenceCenterProperty themeProperty;
        if (pcTheme == null) {
            themeProperty = null;
        } else {
            themeProperty = new PreferenceCenterProperty();
            themeProperty.backgroundColor = pcTheme.has("backgroundColor") ? pcTheme.getString("backgroundColor") : themeProperty.backgroundColor;
            themeProperty.lineBreakColor = pcTheme.has("lineBreakColor") ? pcTheme.getString("lineBreakColor") : themeProperty.lineBreakColor;
            themeProperty.toggleThumbOnColor = pcTheme.has("toggleThumbColorOn") ? pcTheme.getString("toggleThumbColorOn") : themeProperty.toggleThumbOnColor;
            themeProperty.toggleThumbOffColor = pcTheme.has("toggleThumbColorOff") ? pcTheme.getString("toggleThumbColorOff") : themeProperty.toggleThumbOffColor;
            themeProperty.toggleTrackColor = pcTheme.has("toggleTrackColor") ? pcTheme.getString("toggleTrackColor") : themeProperty.toggleTrackColor;
            themeProperty.rightChevronColor = pcTheme.has("rightChevronColor") ? pcTheme.getString("rightChevronColor") : themeProperty.rightChevronColor;
            if (pcTheme.has("showLogoOnPC")) {
                LogoProperty logoProperty = new LogoProperty();
                // showLogoOnPC must read as a boolean, or getBoolean throws. It is stored as the
                // string "true" or "false".
                logoProperty.show = (String.valueOf(pcTheme.getBoolean("showLogoOnPC")));
                themeProperty.logoProperty = (logoProperty);
            }
            if (pcTheme.has("summary")) {
                JSONObject summaryJson = pcTheme.getJSONObject("summary");
                if (summaryJson.has("title")) {
                    JSONObject titleJson = summaryJson.getJSONObject("title");
                    themeProperty.summaryTitleProperty = UIConfigParser.parseTextProperty(titleJson);
                    // The summary title also styles the page, list and detail titles, and the
                    // description also styles the detail description.
                    themeProperty.pageTitleProperty = UIConfigParser.parseTextProperty(titleJson);
                    themeProperty.listTitleProperty = (UIConfigParser.parseTextProperty(titleJson));
                    themeProperty.detailTitleProperty = (UIConfigParser.parseTextProperty(titleJson));
                }
                if (summaryJson.has("description")) {
                    JSONObject descriptionJson = summaryJson.getJSONObject("description");
                    themeProperty.summaryDescriptionProperty = (UIConfigParser.parseTextProperty(descriptionJson));
                    themeProperty.detailDescriptionProperty = (UIConfigParser.parseTextProperty(descriptionJson));
                }
            }
            if (pcTheme.has("purposesTitle")) {
                JSONObject purposesTitleJson = pcTheme.getJSONObject("purposesTitle");
                themeProperty.purposesTitleProperty = (UIConfigParser.parseTextProperty(purposesTitleJson));
                themeProperty.purposeGroupTitleProperty = (UIConfigParser.parseTextProperty(purposesTitleJson));
            }
            if (pcTheme.has("purposesAlwaysActiveStatus")) {
                themeProperty.alwaysActiveStatusProperty = (UIConfigParser.parseTextProperty(pcTheme.getJSONObject("purposesAlwaysActiveStatus")));
            }
            if (pcTheme.has("buttons")) {
                JSONObject buttonsJson = pcTheme.getJSONObject("buttons");
                // The order matters here. closeButtonColor creates the CloseButtonProperty, and
                // the closeButton block below attaches its button to that same object.
                if (buttonsJson.has("closeButtonColor")) {
                    String btnColor = buttonsJson.getString("closeButtonColor");
                    CloseButtonProperty colorProperty = new CloseButtonProperty();
                    colorProperty.color = btnColor;
                    themeProperty.closeButtonProperty = (colorProperty);
                }
                if (buttonsJson.has("closeButton")) {
                    JSONObject closeButtonJson = buttonsJson.getJSONObject("closeButton");
                    CloseButtonProperty closeButtonProperty = themeProperty.closeButtonProperty;
                    ButtonProperty buttonProperty = UIConfigParser.parseButtonProperty(closeButtonJson);
                    String buttonLabel = buttonProperty.label;
                    // The close button is applied only when its label is non-empty, and is then
                    // marked as shown.
                    if (buttonLabel != null && buttonLabel.length() != 0) {
                        buttonProperty.show = ("true");
                        closeButtonProperty.buttonProperty = (buttonProperty);
                        themeProperty.closeButtonProperty = (closeButtonProperty);
                    }
                }
                if (buttonsJson.has("backButtonColor")) {
                    themeProperty.backButtonColor = (buttonsJson.getString("backButtonColor"));
                }
                if (buttonsJson.has("acceptAll")) {
                    themeProperty.acceptAllButton = (UIConfigParser.parseButtonProperty(buttonsJson.getJSONObject("acceptAll")));
                }
                if (buttonsJson.has("rejectAll")) {
                    themeProperty.rejectAllButton = (UIConfigParser.parseButtonProperty(buttonsJson.getJSONObject("rejectAll")));
                }
                if (buttonsJson.has("confirmMyChoice")) {
                    themeProperty.confirmMyChoiceButton = (UIConfigParser.parseButtonProperty(buttonsJson.getJSONObject("confirmMyChoice")));
                }
            }
            if (pcTheme.has("links")) {
                JSONObject linksJson = pcTheme.getJSONObject("links");
                if (linksJson.has("policyLink")) {
                    LinkProperty policyLink = new LinkProperty();
                    policyLink.linkTextProperty = (UIConfigParser.parseTextProperty(linksJson.getJSONObject("policyLink")));
                    themeProperty.policyLink = (policyLink);
                }
                if (linksJson.has("vendorList")) {
                    LinkProperty vendorListLink = new LinkProperty();
                    vendorListLink.linkTextProperty = (UIConfigParser.parseTextProperty(linksJson.getJSONObject("vendorList")));
                    themeProperty.vendorListLink = (vendorListLink);
                }
            }
        }
        PreferenceCenterProperty defaultProperty = pcDataParser.getDefaultPreferenceCenterProperty(themeMode);
        GeneralThemeProperty generalTheme = this.uiConfigCompanion.getGeneralTheme();
        if (themeProperty == null) {
            if (generalTheme != null) {
                String linkColor = generalTheme.linkColor;
                if (linkColor != null && linkColor.length() != 0) {
                    String vendorTextColor = generalTheme.linkColor;
                    if (defaultProperty == null) {
                        return null;
                    }
                    LinkProperty policyLink = defaultProperty.policyLink;
                    TextProperty linkTextProperty = policyLink.linkTextProperty;
                    linkTextProperty.textColor = (vendorTextColor);
                    policyLink.linkTextProperty = (linkTextProperty);
                    defaultProperty.policyLink = (policyLink);
                }
            }
            return defaultProperty;
        } else {
            // With null defaults, the theme values are returned unmerged.
            if (defaultProperty != null) {
                String backgroundColor = themeProperty.backgroundColor;
                if (backgroundColor == null || backgroundColor.length() == 0) {
                    backgroundColor = defaultProperty.backgroundColor;
                }
                if (backgroundColor != null && backgroundColor.length() != 0) {
                    themeProperty.backgroundColor = backgroundColor;
                }
                // The theme parsing above never sets accentColor, so it takes the default whenever
                // that is non-empty.
                String accentColor = themeProperty.accentColor;
                if (accentColor == null || accentColor.length() == 0) {
                    accentColor = defaultProperty.accentColor;
                }
                if (accentColor != null && accentColor.length() != 0) {
                    themeProperty.accentColor = accentColor;
                }
                String rightChevronColor = themeProperty.rightChevronColor;
                if (rightChevronColor == null || rightChevronColor.length() == 0) {
                    rightChevronColor = defaultProperty.rightChevronColor;
                }
                if (rightChevronColor != null && rightChevronColor.length() != 0) {
                    themeProperty.rightChevronColor = rightChevronColor;
                }
                // displaySettings, listSettings and alwaysActiveSettings always come from the
                // defaults, replacing whatever the theme object held.
                themeProperty.displaySettings = defaultProperty.displaySettings;
                themeProperty.summaryTitleProperty = (PropertyMerger.mergeTextProperty(themeProperty.summaryTitleProperty, defaultProperty.summaryTitleProperty));
                themeProperty.detailTitleProperty = (PropertyMerger.mergeTextProperty(themeProperty.detailTitleProperty, defaultProperty.detailTitleProperty));
                themeProperty.purposeItemTitleProperty = (PropertyMerger.mergeTextProperty(themeProperty.purposeItemTitleProperty, defaultProperty.purposeItemTitleProperty));
                themeProperty.purposeItemDescriptionProperty = (PropertyMerger.mergeTextProperty(themeProperty.purposeItemDescriptionProperty, defaultProperty.purposeItemDescriptionProperty));
                themeProperty.sectionTitleProperty = (PropertyMerger.mergeTextProperty(themeProperty.sectionTitleProperty, defaultProperty.sectionTitleProperty));
                // The theme parsing above never sets these labels, so each one takes the default
                // value as is, including null or empty.
                String alwaysActiveLabel = themeProperty.alwaysActiveLabel;
                themeProperty.alwaysActiveLabel = alwaysActiveLabel == null || alwaysActiveLabel.length() == 0 ? defaultProperty.alwaysActiveLabel : alwaysActiveLabel;
                themeProperty.summaryDescriptionProperty = (PropertyMerger.mergeTextProperty(themeProperty.summaryDescriptionProperty, defaultProperty.summaryDescriptionProperty));
                themeProperty.detailDescriptionProperty = (PropertyMerger.mergeTextProperty(themeProperty.detailDescriptionProperty, defaultProperty.detailDescriptionProperty));
                themeProperty.pageTitleProperty = (PropertyMerger.mergeTextProperty(themeProperty.pageTitleProperty, defaultProperty.pageTitleProperty));
                themeProperty.listTitleProperty = (PropertyMerger.mergeTextProperty(themeProperty.listTitleProperty, defaultProperty.listTitleProperty));
                themeProperty.purposeGroupTitleProperty = (PropertyMerger.mergeTextProperty(themeProperty.purposeGroupTitleProperty, defaultProperty.purposeGroupTitleProperty));
                String consentLabel = themeProperty.consentLabel;
                themeProperty.consentLabel = consentLabel == null || consentLabel.length() == 0 ? defaultProperty.consentLabel : consentLabel;
                String legitInterestLabel = themeProperty.legitInterestLabel;
                themeProperty.legitInterestLabel = legitInterestLabel == null || legitInterestLabel.length() == 0 ? defaultProperty.legitInterestLabel : legitInterestLabel;
                // The merged policy link always takes the default actionLabel.
                LinkProperty policyLink = PropertyMerger.mergeLinkPropertyWithTheme(themeProperty.policyLink, defaultProperty.policyLink, generalTheme);
                policyLink.actionLabel = (defaultProperty.policyLink.actionLabel);
                themeProperty.policyLink = (policyLink);
                themeProperty.vendorListLink = (PropertyMerger.mergeLinkProperty(themeProperty.vendorListLink, defaultProperty.vendorListLink));
                LinkProperty sdkListLink = PropertyMerger.mergeLinkProperty(themeProperty.sdkListLink, defaultProperty.sdkListLink);
                // The SDK list link keeps the default text when that is non-null, and always takes
                // the default visibility.
                TextProperty defaultSdkLinkText = defaultProperty.sdkListLink.linkTextProperty;
                String defaultLinkText = defaultSdkLinkText.text;
                if (defaultLinkText != null) {
                    sdkListLink.linkTextProperty.text = defaultLinkText;
                }
                sdkListLink.linkTextProperty.visibility = defaultSdkLinkText.visibility;
                themeProperty.sdkListLink = (sdkListLink);
                themeProperty.listSettings = (defaultProperty.listSettings);
                themeProperty.acceptAllButton = (PropertyMerger.mergeButtonProperty(themeProperty.acceptAllButton, defaultProperty.acceptAllButton));
                themeProperty.rejectAllButton = (PropertyMerger.mergeButtonProperty(themeProperty.rejectAllButton, defaultProperty.rejectAllButton));
                themeProperty.confirmMyChoiceButton = (PropertyMerger.mergeButtonProperty(themeProperty.confirmMyChoiceButton, defaultProperty.confirmMyChoiceButton));
                themeProperty.closeButtonProperty = (PropertyMerger.mergeCloseButtonProperty(themeProperty.closeButtonProperty, defaultProperty.closeButtonProperty));
                // Only the style of the always-active status is merged. Its text is the default's
                // whenever that is non-empty.
                TextProperty alwaysActiveStatusProperty = PropertyMerger.mergeTextStyle(themeProperty.alwaysActiveStatusProperty, defaultProperty.alwaysActiveStatusProperty);
                String alwaysActiveText = defaultProperty.alwaysActiveStatusProperty.text;
                if (alwaysActiveText != null && alwaysActiveText.length() != 0) {
                    alwaysActiveStatusProperty.text = (defaultProperty.alwaysActiveStatusProperty.text);
                }
                themeProperty.alwaysActiveSettings = (defaultProperty.alwaysActiveSettings);
                themeProperty.alwaysActiveStatusProperty = (alwaysActiveStatusProperty);
                themeProperty.purposesTitleProperty = (PropertyMerger.mergeTextStyle(themeProperty.purposesTitleProperty, defaultProperty.purposesTitleProperty));
                themeProperty.logoProperty = (PropertyMerger.mergeLogoProperty(themeProperty.logoProperty, defaultProperty.logoProperty));
                String toggleThumbOnColor = themeProperty.toggleThumbOnColor;
                if (toggleThumbOnColor == null || toggleThumbOnColor.length() == 0) {
                    toggleThumbOnColor = defaultProperty.toggleThumbOnColor;
                }
                if (toggleThumbOnColor != null && toggleThumbOnColor.length() != 0) {
                    themeProperty.toggleThumbOnColor = toggleThumbOnColor;
                }
                String toggleThumbOffColor = themeProperty.toggleThumbOffColor;
                if (toggleThumbOffColor == null || toggleThumbOffColor.length() == 0) {
                    toggleThumbOffColor = defaultProperty.toggleThumbOffColor;
                }
                if (toggleThumbOffColor != null && toggleThumbOffColor.length() != 0) {
                    themeProperty.toggleThumbOffColor = toggleThumbOffColor;
                }
                String lineBreakColor = themeProperty.lineBreakColor;
                if (lineBreakColor == null || lineBreakColor.length() == 0) {
                    lineBreakColor = defaultProperty.lineBreakColor;
                }
                if (lineBreakColor != null && lineBreakColor.length() != 0) {
                    themeProperty.lineBreakColor = lineBreakColor;
                }
            }
            return themeProperty;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so it does no check at run time and the original
        // exception object is thrown unchanged. T is inferred as RuntimeException at each call
        // site, so a caller can pass a checked JSONException without declaring it. The method
        // never returns normally; callers write "throw sneakyThrow(e)" only so Java treats that
        // branch as ending there.
        throw (T) thrown;
    }
}
