/*
 * Acts as an analytics tracker. Most tracking and user-property methods null-check their
 * arguments, add a readable line to an in-memory log through SpacerComponentModel, and then
 * forward the values to hasMediaSource. The two push-event methods send their events through
 * AdsMediaSourceComponentListener instead. Event methods look the key up in a map first, and they
 * do nothing for an unknown key. The static Aircraftserializer may grant analytics storage consent
 * and then sets the generated id and the platform type. onAuthCodeReceivedlambda4 returns the
 * collected log as text, and startAutoLoginlambda13 builds one merged stream from three sources.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.dalrobex.network.analytics.model.CtaEvent;
import com.dalrobex.network.analytics.model.FormEvent;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public final class SliderKtsliderTapModifierinlineddebugInspectorInfo1 implements SearchBar_androidKtSearchBarLayout21 {
    /**
     * Most methods forward their values here after logging.
     */
    private final StartIconMeasurePolicy hasMediaSource;
    /**
     * Holds the CtaEvent and FormEvent lookup maps keyed by string, and supplies the descriptor
     * behind the second merged source.
     */
    private final TabKtTabBaselineLayout21 getRuntimeExceptionForUnexpected;
    /**
     * Supplies the consent flag, the recreate object that receives the consent map, and the
     * argument for the generated-id lookup.
     */
    private final setUpdatedNodeAwaitingAttachForInvalidationui_release isInactive;
    private final TextFieldImplKtTextFieldTransitionScopelabelProgress1 initializeWithMediaSource;
    /**
     * Provides the push-event lookup map through its builder field, the push-event dispatcher, and
     * the third merged source.
     */
    private final onPassengerSelectionCheckboxClicked AdsMediaSourceComponentListener;
    /**
     * Debug lines appended by SpacerComponentModel and joined by onAuthCodeReceivedlambda4; this
     * instance owns the list and is its only writer.
     */
    private List<String> lambdaonPrepareComplete0comgoogleandroidexoplayer2sourceadsAdsMediaSourceAdPrepareListener;
    /**
     * Starts as an empty string and in this class is only read, by getCurrentScreenName.
     */
    private String AdsMediaSourceAdPrepareListener;
    private String AdsMediaSourceAdPrepareListenerExternalSyntheticLambda0;

    public SliderKtsliderTapModifierinlineddebugInspectorInfo1(StartIconMeasurePolicy startIconMeasurePolicy, TabKtTabBaselineLayout21 tabKtTabBaselineLayout21, setUpdatedNodeAwaitingAttachForInvalidationui_release setupdatednodeawaitingattachforinvalidationui_release, TextFieldImplKtTextFieldTransitionScopelabelProgress1 textFieldImplKtTextFieldTransitionScopelabelProgress1, onPassengerSelectionCheckboxClicked onpassengerselectioncheckboxclicked) {
        // Each of the five dependencies must be non-null, and checkNotNullParameter throws before
        // any field is set if one is null.
        Intrinsics.checkNotNullParameter(startIconMeasurePolicy, "");
        Intrinsics.checkNotNullParameter(tabKtTabBaselineLayout21, "");
        Intrinsics.checkNotNullParameter(setupdatednodeawaitingattachforinvalidationui_release, "");
        Intrinsics.checkNotNullParameter(textFieldImplKtTextFieldTransitionScopelabelProgress1, "");
        Intrinsics.checkNotNullParameter(onpassengerselectioncheckboxclicked, "");
        this.hasMediaSource = startIconMeasurePolicy;
        this.getRuntimeExceptionForUnexpected = tabKtTabBaselineLayout21;
        this.isInactive = setupdatednodeawaitingattachforinvalidationui_release;
        this.initializeWithMediaSource = textFieldImplKtTextFieldTransitionScopelabelProgress1;
        this.AdsMediaSourceComponentListener = onpassengerselectioncheckboxclicked;
        this.lambdaonPrepareComplete0comgoogleandroidexoplayer2sourceadsAdsMediaSourceAdPrepareListener = new ArrayList();
        this.AdsMediaSourceAdPrepareListener = "";
        this.AdsMediaSourceAdPrepareListenerExternalSyntheticLambda0 = "";
    }

    // Merges three sources into one stream; each stream passes through the registered hooks when present.
    @Override
    public final UpgradeCarouselKtExternalSyntheticLambda0 startAutoLoginlambda13() {
        UpgradeCarousellambda5[] sources = new UpgradeCarousellambda5[3];
        // The first source is used as returned, with no hook or filter applied.
        sources[0] = this.initializeWithMediaSource.initializeBoxever();
        TabKtTabBaselineLayout21 eventConfig = this.getRuntimeExceptionForUnexpected;
        // The descriptor lookup on eventConfig is handed over as a lambda, not called at this
        // point.
        lambdanew1 descriptorSingle = lambdanew1.serialize(() -> TabKtTabBaselineLayout21.getDescriptor(eventConfig));
        Intrinsics.checkNotNullExpressionValue(descriptorSingle, "");
        // Success values from the descriptor single go to a SnackbarResult bound to this tracker.
        Function1 onSuccess = new SnackbarResult(this);
        // Adapts the Kotlin Function1 to the consumer type that setStpc accepts.
        NestmshowHideButtons onSuccessConsumer = value -> {
            Intrinsics.checkNotNullParameter(onSuccess, "");
            onSuccess.invoke(value);
        };
        // Fails at once with "onSuccess is null" if the consumer is missing, not later when a
        // value arrives.
        r8lambdaZGAfyVC2abkYtMkRBNmH3lZDtIo.requireNonNull(onSuccessConsumer, "onSuccess is null");
        lambdanew1 single = new setStpc<>(descriptorSingle, onSuccessConsumer);
        validateVisaForm singleHook = getCouponannotations.SpriteSheetFileDownloader;
        // With no hook registered, the unwrapped single is used as is.
        lambdanew1 hookedSingle = singleHook != null ? (lambdanew1) getCouponannotations.Aircraftserializer(singleHook, single)
                : single;
        // Turns the single into the stream type that the predicate filter and the merge accept.
        UpgradeCarouselKtExternalSyntheticLambda0 observable = new SavedPassportsActivity<>(hookedSingle);
        validateVisaForm observableHook = getCouponannotations.suggestedLocationsSortedWithCurrentLocation;
        UpgradeCarouselKtExternalSyntheticLambda0 hookedObservable = observableHook != null
                ? (UpgradeCarouselKtExternalSyntheticLambda0) getCouponannotations.Aircraftserializer(observableHook, observable)
                : observable;
        // A fresh predicate from the same factory also filters the third source, so both sources
        // drop the same kind of values.
        OlciVisaRequirementViewVisaRequirementViewListener predicate = validateVisaFields.setRepository();
        r8lambdaZGAfyVC2abkYtMkRBNmH3lZDtIo.requireNonNull(predicate, "predicate is null");
        UpgradeCarouselKtExternalSyntheticLambda0 filtered = new SavedPassportsActivityspecialinlinedviewModelsdefault3(hookedObservable,
                predicate);
        validateVisaForm filteredHook = getCouponannotations.suggestedLocationsSortedWithCurrentLocation;
        sources[1] = filteredHook != null
                ? (UpgradeCarouselKtExternalSyntheticLambda0) getCouponannotations.Aircraftserializer(filteredHook, filtered)
                : filtered;
        // The third source starts from a single produced by the component listener's builder.
        lambdanew1 componentSingle = this.AdsMediaSourceComponentListener.AutoValue_CrashlyticsReport_Session_Event_Application_Execution_ThreadBuilder.SearchResultsNavigation();
        UpgradeCarouselKtExternalSyntheticLambda0 componentObservable = new SavedPassportsActivity<>(componentSingle);
        validateVisaForm componentObservableHook = getCouponannotations.suggestedLocationsSortedWithCurrentLocation;
        UpgradeCarouselKtExternalSyntheticLambda0 hookedComponentObservable = componentObservableHook != null
                ? (UpgradeCarouselKtExternalSyntheticLambda0) getCouponannotations.Aircraftserializer(componentObservableHook, componentObservable)
                : componentObservable;
        OlciVisaRequirementViewVisaRequirementViewListener componentPredicate = validateVisaFields.setRepository();
        r8lambdaZGAfyVC2abkYtMkRBNmH3lZDtIo.requireNonNull(componentPredicate, "predicate is null");
        UpgradeCarouselKtExternalSyntheticLambda0 componentFiltered = new SavedPassportsActivityspecialinlinedviewModelsdefault3(hookedComponentObservable,
                componentPredicate);
        validateVisaForm componentFilteredHook = getCouponannotations.suggestedLocationsSortedWithCurrentLocation;
        // The same hook step as for the second source, written as an if, so the unhooked filtered
        // stream is kept when no hook is set.
        if (componentFilteredHook != null) {
            componentFiltered = (UpgradeCarouselKtExternalSyntheticLambda0) getCouponannotations.Aircraftserializer(componentFilteredHook,
                    componentFiltered);
        }
        Intrinsics.checkNotNullExpressionValue(componentFiltered, "");
        sources[2] = componentFiltered;
        // Combines sources[0], sources[1] and sources[2] into the stream that is returned.
        UpgradeCarouselKtExternalSyntheticLambda0 merged = UpgradeCarouselKtExternalSyntheticLambda0.childSerializers(sources);
        Intrinsics.checkNotNullExpressionValue(merged, "");
        return merged;
    }

    @Override
    public final void getDescriptor(String str, String str2, String str3, String str4) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str2, "");
        Intrinsics.checkNotNullParameter(str3, "");
        Intrinsics.checkNotNullParameter(str4, "");
        // The log line names str4 as name and str3 as title, which matches the forwarding below,
        // where str4 is passed before str3.
        SpacerComponentModel("trackCtaEvent[type:" + str + ", location:" + str2 + ", name:" + str4 + "], title:" + str3);
        // Adds one more value, taken from AuxillaryFeatureStpc, that the caller does not provide.
        this.hasMediaSource.getDescriptor(str, str2, str4, str3, AuxillaryFeatureStpc.IceNativeNavigationItem());
    }

    @Override
    public final void Aircraftserializer(String str, Map<String, ? extends Object> map) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(map, "");
        // Logs the event name followed by the map's own toString, for example
        // "search[{from=DXB}]".
        SpacerComponentModel(str + "[" + map + "]");
        this.hasMediaSource.Aircraftserializer(str, map);
    }

    @Override
    public final void setUserProperty(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str2, "");
        SpacerComponentModel("SetUserProperty[" + str + ":" + str2 + "]");
        this.hasMediaSource.setUserProperty(str, str2);
    }

    @Override
    public final void TableHeadersComponentModelserializer(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        // An unknown key gives null, so nothing is logged or forwarded.
        CtaEvent event = this.getRuntimeExceptionForUnexpected.updateAdPlaybackState.get(str);
        if (event != null) {
            String type = event.getType();
            String location = event.getLocation();
            String name = event.getName();
            String title = event.getTitle();
            SpacerComponentModel("trackTopNavigationEvent[type:" + type + ", location:" + location + ", name:" + name + ", title:" + title + "]");
            // Forwards the four fields of the stored CtaEvent in the same order they were logged.
            this.hasMediaSource.childSerializers(event.getType(), event.getLocation(), event.getName(), event.getTitle());
        }
    }

    @Override
    public final void SpacerComponentModelserializer(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        // As with CtaEvent keys, a key missing from the FormEvent map makes this method do
        // nothing.
        FormEvent event = this.getRuntimeExceptionForUnexpected.addAdGroupToAdPlaybackState.get(str);
        if (event != null) {
            String location = event.getLocation();
            String formName = event.getFormName();
            SpacerComponentModel("trackFormCompletedEvent[location:" + location + ", form_name:" + formName);
            this.hasMediaSource.ButtonTextComponentContent(event.getLocation(), event.getFormName());
        }
    }

    @Override
    public final void StyleCompanion(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        String str2 = null;
        // The flag logged as isPayloadRequired decides the path: this method handles only events
        // without a payload, and an unknown key leaves str2 null, so nothing is logged.
        BiometricDocumentFailureViewModel getEvent = this.AdsMediaSourceComponentListener.AutoValue_CrashlyticsReport_Session_Event_Application_Execution_ThreadBuilder.getTabMode.get(str);
        if (getEvent != null) {
            if (!getEvent.getSelectedTabPosition) {
                // The event is sent before the log line is built, so if sending throws, nothing is
                // recorded.
                this.AdsMediaSourceComponentListener.AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Thread1.TextComponentWithIconModel(getEvent.name);
                str2 = "trackPushRelatedEvent[name:" + getEvent.name + ", isPayloadRequired:" + getEvent.getSelectedTabPosition;
            } else {
                // Payload events must go through deserialize, which takes the map.
                throw new IllegalStateException("This event need the payload. Please use the proper method for it");
            }
        }
        if (str2 != null) {
            SpacerComponentModel(str2);
        }
    }

    @Override
    public final void deserialize(String str, Map<String, String> map) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(map, "");
        String str2 = null;
        BiometricDocumentFailureViewModel getEvent = this.AdsMediaSourceComponentListener.AutoValue_CrashlyticsReport_Session_Event_Application_Execution_ThreadBuilder.getTabMode.get(str);
        if (getEvent != null) {
            // This is the reverse of StyleCompanion: only events that need a payload are accepted
            // here.
            if (getEvent.getSelectedTabPosition) {
                // The string map is wrapped in copyM2VBTUQdefault so the dispatcher receives it as
                // a PullToRefreshElement.
                this.AdsMediaSourceComponentListener.AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Thread1.deserialize(getEvent.name, (PullToRefreshElement) new copyM2VBTUQdefault(map));
                str2 = "trackPushRelatedEvent[name:" + getEvent.name + ", isPayloadRequired:" + getEvent.getSelectedTabPosition;
            } else {
                // Payload-free events must go through StyleCompanion.
                throw new IllegalStateException("This event does not require payload. Please use the proper method for it");
            }
        }
        if (str2 != null) {
            SpacerComponentModel(str2);
        }
    }

    @Override
    public final void SpacerComponentContentCompanion(String str) {
        // Like each setter below, it logs the raw value and then forwards it unchanged to
        // hasMediaSource.
        Intrinsics.checkNotNullParameter(str, "");
        SpacerComponentModel("setHashedSkywardsId[hashedSkywardsId:" + str + "]");
        this.hasMediaSource.SpacerComponentContentCompanion(str);
    }

    @Override
    public final void setLanguageCode(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        SpacerComponentModel("setLanguageCode[languageCode:" + str + "]");
        this.hasMediaSource.setLanguageCode(str);
    }

    @Override
    public final void setCountryCode(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        SpacerComponentModel("setCountryCode[countryCode:" + str + "]");
        this.hasMediaSource.setCountryCode(str);
    }

    @Override
    public final void SpacerComponentModelCompanion(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        SpacerComponentModel("setSkywardsMemberTier[skywardsMemberTier:" + str + "]");
        this.hasMediaSource.SpacerComponentModelCompanion(str);
    }

    @Override
    public final void startAutoLoginlambda16() {
        SpacerComponentModel("setUserWithoutProfile");
        this.hasMediaSource.startAutoLoginlambda16();
    }

    @Override
    public final void Style(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        SpacerComponentModel("setLoggedInStatus[loggedinStatus:" + str + "]");
        this.hasMediaSource.Style(str);
    }

    // Keeps a bounded in-memory log of tracked events; cleared once it exceeds 1000 entries.
    private final void SpacerComponentModel(String str) {
        // Only adds to the log when the AlignmentEnd check on these two literals returns true;
        // otherwise calls leave no trace.
        if (setChaufferEligibility.AlignmentEnd("staging", "production", true)) {
            // The clear runs before the add, so the list peaks at 1001 entries: at 1000 entries it
            // grows to 1001, and on the next call it is cleared and holds just 1.
            if (this.lambdaonPrepareComplete0comgoogleandroidexoplayer2sourceadsAdsMediaSourceAdPrepareListener.size() > 1000) {
                this.lambdaonPrepareComplete0comgoogleandroidexoplayer2sourceadsAdsMediaSourceAdPrepareListener.clear();
            }
            this.lambdaonPrepareComplete0comgoogleandroidexoplayer2sourceadsAdsMediaSourceAdPrepareListener.add(str);
        }
    }

    @Override
    public final String onAuthCodeReceivedlambda4() {
        String str = "";
        for (String str2 : this.lambdaonPrepareComplete0comgoogleandroidexoplayer2sourceadsAdsMediaSourceAdPrepareListener) {
            str = str + str2 + "\n";
        }
        return String.valueOf(str);
    }

    /**
     * Returns Unit so a Kotlin function type can call it.
     */
    public static Unit Aircraftserializer(SliderKtsliderTapModifierinlineddebugInspectorInfo1 sliderKtsliderTapModifierinlineddebugInspectorInfo1) {
        Intrinsics.checkNotNullParameter(sliderKtsliderTapModifierinlineddebugInspectorInfo1, "");
        // Consent is granted only when AbsPickerModule() returns false, and the map holds only
        // ANALYTICS_STORAGE, so no other consent type is set here.
        if (!sliderKtsliderTapModifierinlineddebugInspectorInfo1.isInactive.onTruncatedSegmentParsed.AbsPickerModule()) {
            EnumMap enumMap = new EnumMap(FirebaseAnalytics.ConsentType.class);
            enumMap.put(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE, FirebaseAnalytics.ConsentStatus.GRANTED);
            sliderKtsliderTapModifierinlineddebugInspectorInfo1.isInactive.recreate.setConsent(enumMap);
        }
        // The lookup result is cast to Optional just below, so this call must produce one; an
        // empty Optional gives null for str.
        Object result = lambdanew1.deserialize((onKey<Object>) value -> setUpdatedNodeAwaitingAttachForInvalidationui_release.childSerializers(sliderKtsliderTapModifierinlineddebugInspectorInfo1.isInactive, value)).RemoteMediaContentType();
        Intrinsics.checkNotNullExpressionValue(result, "");
        Optional optional = (Optional) result;
        Intrinsics.checkNotNullParameter(optional, "");
        String str = (String) optional.orElse(null);
        // With no generated id, that step is skipped and only the platform type is set.
        if (str != null) {
            sliderKtsliderTapModifierinlineddebugInspectorInfo1.SpacerComponentModel("setGeneratedId[generatedId:" + str + "]");
            sliderKtsliderTapModifierinlineddebugInspectorInfo1.hasMediaSource.TextComponentModelCompanion(str);
        }
        // The platform type is logged and forwarded on every call, whether or not an id was found.
        sliderKtsliderTapModifierinlineddebugInspectorInfo1.SpacerComponentModel("setPlatformType[platformType:" + "Android" + "]");
        sliderKtsliderTapModifierinlineddebugInspectorInfo1.hasMediaSource.TextComponentModelserializer("Android");
        return Unit.INSTANCE;
    }

    @Override
    public final String getCurrentScreenName() {
        return this.AdsMediaSourceAdPrepareListener;
    }
}
