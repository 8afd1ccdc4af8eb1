/*
 * Composes the radio root screen. It takes a navigation callback and an optional
 * RadioRootViewModel, and resolves the view model from the current ViewModelStoreOwner when the
 * caller omits it. It collects the view model's state and remembers two actions built from the
 * view model plus a category navigator built from onNavigate. Each remembered value is rebuilt
 * only when its input changed. The state, the first action and the navigator go to
 * getMultiplier.Aircraft, and the second action goes to initDataFromBundle.Aircraft. Closing the
 * restart group registers ImageHeaderParserImageType so the runtime can call this function again
 * with the same arguments.
 */
package com.google.internal;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.dalrobex.ice.ui.audio.root.radio.RadioRootViewModel;

import kotlin.coroutines.EmptyCoroutineContext;

public final class RegistryNoSourceEncoderAvailableException {
    public static final void Aircraft(Function1<? super String, Unit> onNavigate,
            RadioRootViewModel viewModel, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onNavigate, "");
        Composer group = composer.startRestartGroup(352535714);
        int dirty;
        // Bit 0 of defaults means onNavigate was omitted, so its slot is marked static (6 sets
        // bits 1 and 2). Otherwise, when the caller left bits 1-3 empty, changedInstance records 4
        // (changed) or 2 (same).
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (group.changedInstance(onNavigate) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The viewModel slot uses bits 4-6 (0x70), where 32 marks it changed and 16 unchanged; a
        // defaulted viewModel (defaults bit 1) is always recorded as 16 here.
        if ((changed & 0x70) == 0) {
            dirty |= (defaults & 2) == 0 && group.DateComponentModel(viewModel) ? 32 : 16;
        }
        // 0x5b covers bit 0 and both parameter slots. A value of 18 (2 + 16) means both are
        // unchanged and no recomposition is forced, so the body is skipped when the composer
        // allows skipping.
        if ((dirty & 0x5b) == 18 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            group.startDefaults();
            // Bit 0 of changed means the defaults were computed on an earlier pass. Unless the
            // composer invalidated them, the defaults block is skipped and a defaulted viewModel's
            // change bits are cleared.
            if ((changed & 1) != 0 && !group.getDefaultsInvalid()) {
                group.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else if ((defaults & 2) != 0) {
                // No view model was passed: obtain one from the current ViewModelStoreOwner
                group.startReplaceableGroup(1890788296);
                ActivityChooserViewInnerLayout layout = ActivityChooserViewInnerLayout.INSTANCE;
                int lambdaId = ActivityChooserViewInnerLayout.r8lambda_brGsKxtL2QymQsG8yz3U19ePL0;
                ActivityChooserView owner = ActivityChooserViewInnerLayout.CardComponentModel(group);
                // A null owner stops composition with IllegalStateException, because no view model
                // can be resolved without one.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                setPresenter.childSerializers factory = setOverrideVisibleItems.childSerializers(owner, group);
                group.startReplaceableGroup(1729797275);
                // Owners that are setVisibility instances supply their own creation extras; every
                // other owner falls back to setActivityChooserModel.Aircraft.INSTANCE.
                setActivityChooserModel creationExtras = owner instanceof setVisibility
                        ? ((setVisibility) owner).getDefaultViewModelCreationExtras()
                        : (setActivityChooserModel) setActivityChooserModel.Aircraft.INSTANCE;
                setPopupTheme resolved = getSupportBackgroundTintMode.getDescriptor(RadioRootViewModel.class, owner,
                        factory, creationExtras, group, 36936, 0);
                group.endReplaceableGroup();
                group.endReplaceableGroup();
                viewModel = (RadioRootViewModel) resolved;
                // Clearing the slot makes viewModelBits below equal 0x30 (48), which forces the
                // remember checks to compare the resolved view model at runtime instead of
                // trusting bits from the caller.
                dirty &= ~0x70;
            }
            group.endDefaults();
            getFrequentFlyer state = (getFrequentFlyer) viewModel.getState();
            BaggageInformationResponseModelBaggageSectionItem context = (BaggageInformationResponseModelBaggageSectionItem) EmptyCoroutineContext.INSTANCE;
            dataLoadComplete uiState = (dataLoadComplete) onSeatRemoteControlCommandSendSuccess.deserialize((setActionCard) state,
                    state.getValue(), context, group, 8, 0).getValue();
            group.startReplaceGroup(-2053192444);
            // XOR with 0x30 remaps the slot: 16 (unchanged) becomes 32, 32 (changed) becomes 16,
            // and 0 (unknown) becomes 48. Only the unknown case exceeds 32 and needs a runtime
            // comparison, while 32 in dirty & 0x30 counts as changed outright.
            int viewModelBits = dirty & 0x70 ^ 0x30;
            int one = 1;
            int viewModelChanged = viewModelBits > 32 && group.DateComponentModel(viewModel) || (dirty & 0x30) == 32 ? 1 : 0;
            Object cached = group.rememberedValue();
            // The stored object is reused unless the viewModel slot says changed or the slot
            // equals Composer.Companion.getEmpty().
            if (viewModelChanged != 0 || cached == Composer.Companion.getEmpty()) {
                cached = new DecodeFormat(viewModel);
                group.updateRememberedValue(cached);
            }
            Function0 firstAction = (Function0) cached;
            group.endReplaceGroup();
            group.startReplaceGroup(-2053190022);
            // A value of 4 in the onNavigate slot means the callback changed, so the
            // route-building wrapper is recreated around the new callback.
            int navigateChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object cachedNavigate = group.rememberedValue();
            if (navigateChanged != 0 || cachedNavigate == Composer.Companion.getEmpty()) {
                cachedNavigate = new RegistryNoResultEncoderAvailableException(onNavigate);
                group.updateRememberedValue(cachedNavigate);
            }
            Function1 categoryNavigate = (Function1) cachedNavigate;
            group.endReplaceGroup();
            // The replace-group keys around each remembered value keep these slots in a fixed
            // order between compositions, so the three remember steps must not be reordered or
            // made conditional.
            getMultiplier.Aircraft(uiState, firstAction, categoryNavigate, group, dataLoadComplete.getPolygons);
            group.startReplaceGroup(-2053183109);
            // This repeats the viewModelChanged decision in negated form for the second remembered
            // action: it yields one when the slot is unknown and the comparison reports a change,
            // or when the slot says changed.
            int viewModelChangedAgain = (viewModelBits <= 32 || !group.DateComponentModel(viewModel)) && (dirty & 0x30) != 32 ? 0 : one;
            Object cachedSecond = group.rememberedValue();
            if (viewModelChangedAgain != 0 || cachedSecond == Composer.Companion.getEmpty()) {
                cachedSecond = new EncodeStrategy(viewModel);
                group.updateRememberedValue(cachedSecond);
            }
            Function0 secondAction = (Function0) cachedSecond;
            group.endReplaceGroup();
            initDataFromBundle.Aircraft(secondAction, group, 0);
        }
        // The scope is non-null only when the group can restart. At that point viewModel holds any
        // instance resolved above, so the restart receives it along with the original changed and
        // defaults flags.
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ImageHeaderParserImageType(onNavigate, viewModel, changed, defaults));
        }
    }
}
