/*
 * Composes the audio category screen. It takes a navigation callback, a back callback and an
 * optional AudioCategoryViewModel, and resolves the view model from the current
 * ViewModelStoreOwner when the caller omits it. It collects the view model's state and passes the
 * current value, with two wrappers built from the view model and callbacks, to
 * LayerLayerType.Aircraftserializer. It then hands a third wrapper to initDataFromBundle.Aircraft.
 * Closing the restart group registers DocumentDataJustification so the runtime can call this
 * function again with the same arguments and flags.
 */
package com.google.internal;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;

public final class RenderMode {
    public static final void deserialize(final Function1<? super String, Unit> onNavigate,
            final Function0<Unit> onBack,
            com.dalrobex.ice.ui.audio.category.AudioCategoryViewModel viewModel, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onNavigate, "");
        Intrinsics.checkNotNullParameter(onBack, "");
        Composer group = composer.startRestartGroup(-965497365);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (group.changedInstance(onNavigate) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 1 of defaults marks onBack as omitted and records its slot as 0x30. Otherwise, when
        // the caller left the slot blank, changedInstance records 32 (changed) or 16 (same).
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= group.changedInstance(onBack) ? 32 : 16;
        }
        int viewModelDefault = defaults & 4;
        // Skipping is possible only when the view model is defaulted. In that case bit 0x80 is
        // forced, and 0x2db (bits 0, 1, 3, 4, 6, 7 and 9) must equal 146 (2 + 16 + 128): both
        // callbacks unchanged, bits 0 and 9 clear, and the composer skipping.
        if (viewModelDefault == 4 && ((viewModelDefault != 0 ? dirty | 0x80 : dirty) & 0x2db) == 146 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            group.startDefaults();
            // When the earlier defaults are still valid, this block is skipped and viewModel keeps
            // the value it arrived with, which on restart is the instance the scope captured.
            if ((changed & 1) != 0 && !group.getDefaultsInvalid()) {
                group.skipToGroupEnd();
            } else if (viewModelDefault != 0) {
                // No view model was passed: obtain one from the current ViewModelStoreOwner
                group.startReplaceableGroup(1890788296);
                ActivityChooserViewInnerLayout layout = ActivityChooserViewInnerLayout.INSTANCE;
                int lambdaId = ActivityChooserViewInnerLayout.r8lambda_brGsKxtL2QymQsG8yz3U19ePL0;
                ActivityChooserView owner = ActivityChooserViewInnerLayout.CardComponentModel(group);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                setPresenter.childSerializers factory = setOverrideVisibleItems.childSerializers(owner, group);
                group.startReplaceableGroup(1729797275);
                setActivityChooserModel creationExtras = owner instanceof setVisibility
                        ? ((setVisibility) owner).getDefaultViewModelCreationExtras()
                        : (setActivityChooserModel) setActivityChooserModel.Aircraft.INSTANCE;
                setPopupTheme resolved = getSupportBackgroundTintMode.getDescriptor(com.dalrobex.ice.ui.audio.category.AudioCategoryViewModel.class,
                        owner, factory, creationExtras, group, 36936, 0);
                group.endReplaceableGroup();
                group.endReplaceableGroup();
                viewModel = (com.dalrobex.ice.ui.audio.category.AudioCategoryViewModel) resolved;
            }
            group.endDefaults();
            getFrequentFlyer state = (getFrequentFlyer) viewModel.getState();
            BaggageInformationResponseModelBaggageSectionItem context = (BaggageInformationResponseModelBaggageSectionItem) EmptyCoroutineContext.INSTANCE;
            // The three wrapper objects here are built anew on every run of the body rather than
            // remembered; each one captures the current view model and, where it needs them, the
            // callbacks.
            LayerLayerType.Aircraftserializer((dataLoadComplete) onSeatRemoteControlCommandSendSuccess.deserialize((setActionCard) state,
                    state.getValue(), context, group, 8, 0).getValue(), new MergePathsMergePathsMode(viewModel),
                    new useSoftwareRendering(viewModel, onNavigate, onBack), group, dataLoadComplete.getPolygons);
            initDataFromBundle.Aircraft(new MaskMaskMode(viewModel), group, 0);
        }
        // This copy is what the restart lambda captures, so it carries any view model resolved
        // above into later restarts.
        com.dalrobex.ice.ui.audio.category.AudioCategoryViewModel finalViewModel = viewModel;
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DocumentDataJustification(onNavigate, onBack, finalViewModel, changed, defaults));
        }
    }
}
