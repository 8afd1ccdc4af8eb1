/*
 * Wraps composable content in one of two prebuilt IPacInternalEventCallbackStubProxy values and
 * one of two OlciMultiPassengerListMainView values, chosen by two flags. Both proxy values are
 * built once in the static initializer from long values supplied by
 * OlciMultiPassengerListFragmentExternalSyntheticLambda0. When a flag is omitted,
 * useAlternateScheme comes from sendLiveTextNewsRequest.childSerializers, and arabicLocale from
 * the current Context's first locale checked against "ar". The chosen pair and the content go to
 * IDynamicLoggingServiceStub.deserialize. childSerializers calls the composable again with bit 1
 * forced into changed.
 */
package com.google.internal;

import androidx.compose.runtime.CompositionLocal;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class OlciMultiPassengerListFragment {
    private static final IPacInternalEventCallbackStubProxy alternateScheme;
    private static final IPacInternalEventCallbackStubProxy defaultScheme;

    static {
        long defaultFirstColor = OlciMultiPassengerListFragmentExternalSyntheticLambda0.provideIpCountryService();
        long defaultSecondColor = OlciMultiPassengerListFragmentExternalSyntheticLambda0.constructAvailableLanguagesSection();
        defaultScheme = IPesEventCallback.getDescriptor(defaultFirstColor, 0L, 0L, 0L, OlciMultiPassengerListFragmentExternalSyntheticLambda0.constructModel(), OlciMultiPassengerListFragmentExternalSyntheticLambda0.constructAvailableLanguagesSection(), 0L, defaultSecondColor, 0L, 0L, 0L, 0L, 3918);
        long alternateFirstColor = OlciMultiPassengerListFragmentExternalSyntheticLambda0.provideIpCountryService();
        long alternateSecondColor = OlciMultiPassengerListFragmentExternalSyntheticLambda0.constructAvailableLanguagesSection();
        // Shares its first and second values with defaultScheme but uses the four-argument
        // getDescriptor with two different values.
        alternateScheme = IPesEventCallback.getDescriptor(alternateFirstColor, OlciMultiPassengerListFragmentExternalSyntheticLambda0.accessgetLanguageProviderp(), OlciMultiPassengerListFragmentExternalSyntheticLambda0.ChooseCountryViewModel_HiltModulesKeyModule(), alternateSecondColor);
    }

    /**
     * Slots in changed and dirty are useAlternateScheme 14, arabicLocale 112 and content 896;
     * defaults bits 1, 2 and 4 mark each one as omitted.
     */
    public static final void OlciMultiPassengerList(boolean useAlternateScheme, boolean arabicLocale, Function2<? super remove, ? super Integer, Unit> content, Composer composer, int changed, int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(content, "");
        Composer restartComposer = composer.startRestartGroup(-1278290123);
        if ((changed & 14) == 0) {
            int flag = 2;
            // An omitted flag is never compared and stays at 2, because its default is computed
            // later and its slot is cleared once resolved.
            if ((defaults & 1) == 0) {
                if (restartComposer.changed(useAlternateScheme)) {
                    flag = 4;
                }
            }
            dirty = changed | flag;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= (defaults & 2) == 0 && restartComposer.changed(arabicLocale) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 256 : 128;
        }
        // 146 is 2+16+128, the masked value when all three slots read unchanged; only then, and
        // only while the composer is skipping, is the body skipped.
        if ((dirty & 731) != 146 || !restartComposer.getSkipping()) {
            restartComposer.startDefaults();
            // Default values are only resolved when the defaults are not already in place.
            if ((changed & 1) == 0 || restartComposer.getDefaultsInvalid()) {
                if ((defaults & 1) != 0) {
                    useAlternateScheme = sendLiveTextNewsRequest.childSerializers(restartComposer);
                    // -15 is ~14, clearing this slot so the computed default is not treated as a
                    // caller-supplied value; -113 below does the same for the 112 slot.
                    dirty &= -15;
                }
                if ((defaults & 2) != 0) {
                    // Locale.toString gives forms such as ar_AE, which
                    // setChaufferEligibility.AlignmentCompanion checks against "ar" with true.
                    String locale = ((Context) restartComposer.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext())).getResources().getConfiguration().getLocales().get(0).toString();
                    Intrinsics.checkNotNullExpressionValue((Object) locale, "");
                    arabicLocale = setChaufferEligibility.AlignmentCompanion(locale, "ar", true);
                    dirty &= -113;
                }
            } else {
                // When the defaults are already in place, the defaults group is skipped, but the
                // slots of omitted flags are still cleared to keep dirty consistent.
                restartComposer.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    dirty &= -15;
                }
                if ((defaults & 2) != 0) {
                    dirty &= -113;
                }
            }
            restartComposer.endDefaults();
            // (dirty << 3) & 7168 moves content's slot from 896 to 7168, the fourth-argument slot
            // of the callee; for example 256 (changed) becomes 2048. The trailing 4 marks the null
            // third argument as omitted.
            IDynamicLoggingServiceStub.deserialize(useAlternateScheme ? alternateScheme : defaultScheme, arabicLocale ? OlciMultiPassengerListMainView.AppModule() : OlciMultiPassengerListMainView.CountryLanguageListContentKtCountryLanguageListContentlambda5lambda4inlineditemsdefault4(), null, content, restartComposer, (dirty << 3) & 7168, 4);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The lambda captures the resolved flags together with the original changed and
            // defaults.
            scope.updateScope(new OlciMultiPassengerListRecompose(useAlternateScheme, arabicLocale, content, changed, defaults));
        }
    }

    /**
     * ORing 1 into changed before RecomposeScopeImplKt.updateChangedFlags makes the defaults check
     * in OlciMultiPassengerList treat the defaults as already resolved.
     */
    public static Unit childSerializers(boolean useAlternateScheme, boolean arabicLocale, Function2 content, int changed, int defaults, Composer composer) {
        Intrinsics.checkNotNullParameter(content, "");
        OlciMultiPassengerList(useAlternateScheme, arabicLocale, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
