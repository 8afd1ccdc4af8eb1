/*
 * Renders a search screen from a SearchViewModelImpl and forwards three caller callbacks to it,
 * following the Compose calling convention. Change flags for the callbacks are first built from i
 * and i2. Then, unless the call may be skipped, the view model is taken from the
 * ViewModelStoreOwner when bit 8 of i2 is set. Its state is collected, and the Pair's two parts go
 * to onAboutClicked.getDescriptor together with a listener that bundles the callbacks and the view
 * model. A restart lambda lets Compose call the method again with the same arguments.
 */
package com.google.internal;

import androidx.compose.runtime.State;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.dalrobex.ice.ui.search.SearchViewModelImpl;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;

public final class GlobalNavigationViewModel_HiltModulesBindsModule {
    /**
     * i carries the caller's change flags and i2 the default mask. Bits 1, 2, 4 and 8 of i2 stand
     * for the four parameters in order, so searchViewModelImpl may be null only when bit 8 is set.
     */
    public static final void childSerializers(Function1<? super String, Unit> stringCallback, Function1<? super Integer, Unit> intCallback, Function0<Unit> callback, SearchViewModelImpl searchViewModelImpl, Composer parentComposer, int i, int i2) {
        Intrinsics.checkNotNullParameter(stringCallback, "");
        Intrinsics.checkNotNullParameter(intCallback, "");
        Intrinsics.checkNotNullParameter(callback, "");
        // Every path reaches endRestartGroup below, which closes the group opened here.
        Composer composer = parentComposer.startRestartGroup(-134061298);
        // change flags for each parameter, derived from the caller's flags and the default mask
        int changed;
        // With bit 1 set in i2 the slot gets 6. If the caller left mask 14 at 0, changedInstance
        // decides between 4 (changed) and 2 (same). For example, i = 0, i2 = 0 and an unchanged
        // stringCallback give 2.
        if ((i2 & 1) != 0) {
            changed = i | 6;
        } else if ((i & 14) == 0) {
            changed = i | (composer.changedInstance(stringCallback) ? 4 : 2);
        } else {
            changed = i;
        }
        if ((i2 & 2) != 0) {
            changed |= 48;
        } else if ((i & 112) == 0) {
            changed |= composer.changedInstance(intCallback) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            changed |= 384;
        } else if ((i & 896) == 0) {
            changed |= composer.changedInstance(callback) ? 256 : 128;
        }
        // The skip test needs i3 == 8, so when the view model was passed in (i3 == 0) the body
        // runs on every recomposition.
        int i3 = i2 & 8;
        // 5851 keeps bit 0 and the low two bits of each slot, and 1170 is value 2 in every slot.
        // Example: i = 0, i2 = 8 and all three checks false give 2|16|128 = 146, which is 1170
        // with bit 1024. If getSkipping also holds, only skipToGroupEnd runs.
        if (i3 != 8 || ((changed | 1024) & 5851) != 1170 || !composer.getSkipping()) {
            composer.startDefaults();
            // Bit 0 of i with valid defaults skips the defaults block, and the view model passed
            // in is kept.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else if (i3 != 0) {
                // default view model obtained from the current ViewModelStoreOwner
                composer.startReplaceableGroup(1890788296);
                ActivityChooserViewInnerLayout ownerLocal = ActivityChooserViewInnerLayout.INSTANCE;
                int ownerKey = ActivityChooserViewInnerLayout.r8lambda_brGsKxtL2QymQsG8yz3U19ePL0;
                ActivityChooserView owner = ActivityChooserViewInnerLayout.CardComponentModel(composer);
                // Throws when no ViewModelStoreOwner is in scope, so a defaulted view model needs
                // an owner above this call.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                setPresenter.childSerializers factory = setOverrideVisibleItems.childSerializers(owner, composer);
                composer.startReplaceableGroup(1729797275);
                // Creation extras come from the owner only when it is a setVisibility; any other
                // owner gets setActivityChooserModel.Aircraft.INSTANCE.
                setActivityChooserModel extras = owner instanceof setVisibility
                        ? ((setVisibility) owner).getDefaultViewModelCreationExtras()
                        : (setActivityChooserModel) setActivityChooserModel.Aircraft.INSTANCE;
                setPopupTheme viewModel = getSupportBackgroundTintMode.getDescriptor(SearchViewModelImpl.class, owner, factory, extras, composer, 36936, 0);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                // The parameter is overwritten, so the rest of the body and the restart lambda
                // both see the resolved view model.
                searchViewModelImpl = (SearchViewModelImpl) viewModel;
            }
            composer.endDefaults();
            getFrequentFlyer state = searchViewModelImpl.getState();
            BaggageInformationResponseModelBaggageSectionItem context = (BaggageInformationResponseModelBaggageSectionItem) EmptyCoroutineContext.INSTANCE;
            // The current state.getValue() is the initial value, and EmptyCoroutineContext means
            // no extra context is used for collecting.
            State collectedState = onSeatRemoteControlCommandSendSuccess.deserialize((setActionCard) state, state.getValue(), context, composer, 8, 0);
            // The collected value is read as a Pair whose first part becomes the screen model and
            // whose second part becomes the dataLoadComplete value. The flags are
            // dataLoadComplete.getPolygons shifted left by 3, OR 8.
            onAboutClicked.getDescriptor((startAuthentication.getDescriptor) ((Pair) collectedState.getValue()).getFirst(), (dataLoadComplete) ((Pair) collectedState.getValue()).getSecond(), new registerSplitInstallStateUpdatedListener(callback, searchViewModelImpl, stringCallback, intCallback), composer, dataLoadComplete.getPolygons << 3 | 8);
            initDataFromBundle.Aircraft(new openIce(searchViewModelImpl), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null, and in that case no restart lambda is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The lambda holds the resolved view model but the same i and i2 that this call
            // received.
            scope.updateScope(new updateDrawerUserInfo(stringCallback, intCallback, callback, searchViewModelImpl, i, i2));
        }
    }
}
