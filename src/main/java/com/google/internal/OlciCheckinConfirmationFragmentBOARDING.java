/*
 * Composes a selectable card from a radio-card model. A remembered boolean is set on each run from
 * whether the model's id appears in a list read from a CompositionLocal, and the card's style
 * picks its border and a dp value. The surface is clickable, and inside it a padded row holds a
 * control showing the boolean plus child components built from the model. Each click, control
 * change or child callback flips the boolean and passes a Behaviour to the constructor's callback.
 * The restart scope re-runs the card through OlciCheckinConfirmationFragment2.
 */
package com.google.internal;

import androidx.compose.runtime.CompositionLocal;

import androidx.compose.runtime.Applier;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.State;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.BorderKt;
import androidx.compose.ui.ComposedModifier;
import androidx.compose.ui.Modifier;

import java.util.Collection;
import java.util.Iterator;

import unnamed.Behaviour;

public final class OlciCheckinConfirmationFragmentBOARDING implements getTranslationContentProvider {
    /**
     * Read for ids, style and child data, and also written: the pending-analytics flag is cleared
     * on it during composition.
     */
    final unnamed.RadioCardComponentModel model;
    /**
     * Receives one Behaviour per toggle or pending-flag report.
     */
    private final Function1<Behaviour, Unit> setAnalyticsLabel;

    public OlciCheckinConfirmationFragmentBOARDING(unnamed.RadioCardComponentModel model, Function1<? super Behaviour, Unit> setAnalyticsLabel) {
        this.model = model;
        // The cast only narrows the generic wildcard and does no runtime check.
        this.setAnalyticsLabel = (Function1<Behaviour, Unit>) setAnalyticsLabel;
    }

    @Override
    public final void BoldTextComponentContentCompanion(Composer parent, int changed) {
        Composer composer = parent.startRestartGroup(-902299739);
        composer.startReplaceGroup(-1168373113);
        // Remember pattern: the first composition finds the empty marker, creates the state set to
        // false and stores it, and later compositions reuse that object.
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = onSeatRemoteControlCommandSendSuccess.EmptyCartComponentModel(false);
            composer.updateRememberedValue(rememberedValue);
        }
        final MutableState mutableState = (MutableState) rememberedValue;
        composer.endReplaceGroup();
        // A pending flag triggers the analytics event once and is then cleared.
        if (Intrinsics.areEqual(this.model.SkywardCardComponentContentserializer.FlightCabinClassComponentContentCompanion, Boolean.TRUE)) {
            RegionalSettingsFragmentspecialinlinedviewModelsdefault1();
            // Writing FALSE onto the shared model makes later compositions skip the report, so it
            // is sent only once per model object.
            this.model.SkywardCardComponentContentserializer.FlightCabinClassComponentContentCompanion = Boolean.FALSE;
        }
        // Reads the current CompositionLocal value as an Iterable of getBinding entries, which the
        // model's SearchTabHeaderComponentModel id is matched against.
        Iterable iterable = (Iterable) composer.consume((CompositionLocal) openNewSeatOverview.RegionalSettingsFragmentspecialinlinedviewModelsdefault2());
        boolean selected = false;
        // An empty Collection skips the loop and leaves selected false. Any other Iterable,
        // including a Collection that is not empty, is walked.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (true) {
                if (it.hasNext()) {
                    // Comparison is null-safe through Intrinsics.areEqual, and the first match
                    // stops the search.
                    if (Intrinsics.areEqual(((getBinding) it.next()).r8lambdaI5ihp9TzyhW6n_fvGrRuWG3PSA, this.model.SkywardCardComponentContentserializer.SearchTabHeaderComponentModel)) {
                        selected = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        // This overwrites the remembered value on every run of this body, so the boolean shown
        // follows the lookup each time the card composes.
        mutableState.setValue(Boolean.valueOf(selected));
        unnamed.Style style = this.model.SortSelectorComponentContent;
        composer.startReplaceGroup(-2017665338);
        // A 1 dp border is added only when the style's qemuProperties equals "component.border". A
        // null style or any other value leaves the plain Modifier.Companion.
        Modifier borderModifier = Intrinsics.areEqual(style != null ? style.qemuProperties : null, "component.border") ? BorderKt.childSerializers((Modifier) Modifier.Companion, DpValues.of(1.0F), OlciMultiPassengerListFragmentExternalSyntheticLambda0.ButtonComponentModelserializer(ISurveyEventCallbackDefault.AttributesCompanion(composer), composer), (IfeDataService) ISurveyEventCallbackDefault.Behaviour(composer).setSurveySummaryReceivedListener()) : (Modifier) Modifier.Companion;
        composer.endReplaceGroup();
        Modifier baseModifier = setSeatNumber.Aircraftserializer(borderModifier);
        // The clickable part is deferred as a composed-modifier factory. It runs when the modifier
        // is materialized and receives the composer current at that time.
        Function3<Modifier, Composer, Integer, Modifier> clickable = new Function3() {
            @Override
            public final Object invoke(Object target, Object composerArg, Object changedArg) {
                Modifier modifier2 = (Modifier) target;
                Composer composer2 = (Composer) composerArg;
                composer2.startReplaceGroup(-230576139);
                composer2.startReplaceGroup(-229119411);
                // The remembered getFrequentFlierTier object stays the same across recompositions
                // at this call site, so the click modifier gets a stable instance.
                Object interactionSource = composer2.rememberedValue();
                if (interactionSource == Composer.Companion.getEmpty()) {
                    interactionSource = new getFrequentFlierTier();
                    composer2.updateRememberedValue(interactionSource);
                }
                getExactMatch match = (getExactMatch) interactionSource;
                composer2.endReplaceGroup();
                Modifier clickableModifier = sendDisableCatalogRequest.getDescriptor(modifier2, match, null, false, null, new OlciCheckinConfirmationFragmentBOARDING$Aircraftserializer$4(OlciCheckinConfirmationFragmentBOARDING.this, mutableState), 28);
                composer2.endReplaceGroup();
                return clickableModifier;
            }
        };
        Function1 inspectorInfo = AuthFailureError.SelectionManager_androidKtcontextMenuBuilder1invokeinlinedTextItem2();
        // The ComposedModifier is chained after the bordered base, so the click handling applies
        // to the whole bordered surface.
        Modifier surfaceModifier = baseModifier.then((Modifier) new ComposedModifier(inspectorInfo, clickable));
        unnamed.Style style2 = this.model.SortSelectorComponentContent;
        // The dp value comes from style.mountFileProperties.Attributesserializer. For example, 4
        // becomes 4.0 dp, while a null style, block or value gives 1.0 dp.
        IOrderStatusChangedCallbackStubProxy.Aircraftserializer(surfaceModifier, null, 0L, 0L, null, DpValues.of((style2 == null || style2.mountFileProperties == null || style2.mountFileProperties.Attributesserializer == null) ? 1.0F : (float) style2.mountFileProperties.Attributesserializer.intValue()), (Function2) setRemoteControllerId.Aircraft(341538594, new Function2() {
            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
                Composer composer2 = (Composer) composerArg;
                // Nothing changed and the composer allows skipping.
                if ((((Number) changedArg).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The row content gets 16 dp of padding on every side of the
                    // Modifier.Companion base.
                    Modifier paddedModifier = RoutesFilterParcelable.getDescriptor((Modifier) Modifier.Companion, DpValues.of(16.0F));
                    SeatPropertyTransferV1.deserialize alignment = SeatPropertyTransferV1.getDescriptor.removeItemAt();
                    final OlciCheckinConfirmationFragmentBOARDING owner = OlciCheckinConfirmationFragmentBOARDING.this;
                    final MutableState expanded = mutableState;
                    // The row's measure policy is computed before the node is emitted, because the
                    // node setup below stores it.
                    MeasurePolicy rowPolicy = getDeviceName.Aircraftserializer(getParentMediaUriList.IFlightDataEventCallbackStub(), alignment, composer2, 48);
                    int compoundKeyHash = composer2.getCompoundKeyHash();
                    CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
                    composer2.startReplaceGroup(439770924);
                    Modifier materializedModifier = sendRequest.Aircraft(composer2, paddedModifier);
                    composer2.endReplaceGroup();
                    Function0<ServiceType> nodeFactory = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1();
                    // The applier is checked before startReusableNode, so a node is never opened
                    // with an applier that fails the check.
                    if (!(composer2.getApplier() instanceof Applier)) {
                        throw new IllegalStateException("Invalid applier");
                    }
                    composer2.startReusableNode();
                    // On first insertion the node comes from the factory. On recomposition the
                    // existing node is reused instead.
                    if (composer2.getInserting()) {
                        composer2.Attributesserializer(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    onLoginEventFromSeat.Aircraftserializer(composer2, rowPolicy, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1());
                    onLoginEventFromSeat.Aircraftserializer(composer2, locals, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1());
                    Function2 keyHashSetter = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1();
                    // The compound key hash is applied only on insertion or when it differs from
                    // the remembered one. For example, an unchanged hash on recomposition skips
                    // the apply.
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                        composer2.updateRememberedValue(Integer.valueOf(compoundKeyHash));
                        composer2.apply(Integer.valueOf(compoundKeyHash), keyHashSetter);
                    }
                    onLoginEventFromSeat.Aircraftserializer(composer2, materializedModifier, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1());
                    // This lambda and the child callback below repeat the click handler's toggle
                    // and report, so every way of interacting with the card has the same effect.
                    onLayoutChange.getDescriptor(null, (Boolean) ((State) expanded).getValue(), false, 0.0F, () -> {
                        expanded.setValue(Boolean.valueOf(!((Boolean) ((State) expanded).getValue()).booleanValue()));
                        owner.RegionalSettingsFragmentspecialinlinedviewModelsdefault1();
                        return Unit.INSTANCE;
                    }, composer2, 0, 13);
                    setMessageToDisplay.Aircraftserializer(setSeatNumber.serializer((Modifier) Modifier.Companion, DpValues.of(16.0F)), composer2);
                    composer2.startReplaceGroup(204311358);
                    // callCheckIn.deserialize turns the model's child data plus a callback into
                    // composable items. The callback ignores its Behaviour argument and only
                    // toggles and reports.
                    Iterator iterator = callCheckIn.deserialize(owner.model.SkywardCardComponentModelserializer, behaviour -> {
                        expanded.setValue(Boolean.valueOf(!((Boolean) ((State) expanded).getValue()).booleanValue()));
                        owner.RegionalSettingsFragmentspecialinlinedviewModelsdefault1();
                        return Unit.INSTANCE;
                    }).iterator();
                    // Each child composes with changed flags of 0, in the order the iterator
                    // yields them, all inside one replace group.
                    while (iterator.hasNext()) {
                        ((getTranslationContentProvider) iterator.next()).BoldTextComponentContentCompanion(composer2, 0);
                    }
                    composer2.endReplaceGroup();
                    composer2.endNode();
                }
                return Unit.INSTANCE;
            }
        }, composer), composer, 1572864, 30);
        // When endRestartGroup returns a scope, a restart lambda is registered that holds this
        // card and the original changed value. A null result registers nothing.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OlciCheckinConfirmationFragment2(this, changed));
        }
    }

    /**
     * Called from composition when the pending flag is set, from the click handler, from the row
     * control and from child callbacks.
     */
    final void RegionalSettingsFragmentspecialinlinedviewModelsdefault1() {
        // Builds the Cta from the model's AttributesCompanion, the current value of
        // refreshPassengersInfoComplete.AircraftCompanion and the model's selection id, leaving
        // the other arguments to the call's defaults.
        unnamed.Cta cta = unnamed.Cta.Aircraft(this.model.SkywardCardComponentModel.AttributesCompanion, refreshPassengersInfoComplete.AircraftCompanion.getValue(), this.model.SkywardCardComponentContentserializer.SearchTabHeaderComponentModel, null, null, null, null, null, 124);
        Behaviour behaviour = new Behaviour(cta);
        this.setAnalyticsLabel.invoke(behaviour);
    }
}
