/*
 * Renders the games category screen inside restart group 203050220. It folds the changed and
 * defaults masks into a dirty mask. When defaults bit 2 is set, it resolves a
 * GamesCategoryViewModel from the current ViewModelStoreOwner. It collects that model's state and
 * passes it, with onAction and GamesCategoryActions, to CallbackException.childSerializers. It
 * then launches a GamesCategoryLoadTask and registers a restart lambda.
 */
package com.google.internal;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.dalrobex.ice.ui.games.category.GamesCategoryViewModel;

import kotlin.coroutines.EmptyCoroutineContext;

public final class GamesCategoryScreen {
    public static final void render(ActionCallback<Unit> onAction, GamesCategoryViewModel viewModel, UiComposer parentComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onAction, "");
        UiComposer composer = parentComposer.beginRestartGroup(203050220);
        int dirty;
        // Bits 0x0e describe onAction. They become 6 when it is defaulted, 4 when the composer
        // reports it changed, and 2 when it did not change, unless the caller already set them.
        // For example, changed 0 with an unchanged onAction gives 2.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(onAction) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int viewModelDefault = defaults & 2;
        // 0x10 marks the view model slot. For example, dirty 2 becomes 0x12, and 0x12 & 0x5b is
        // 18, which meets the skip test below.
        if (viewModelDefault != 0) {
            dirty |= 0x10;
        }
        // The body is not run when viewModel is defaulted, the masked dirty bits equal 18 and
        // getSkipping is true. skipToGroupEnd is called instead.
        if (viewModelDefault == 2 && (dirty & 0x5b) == 18 && composer.getRccStateFromState()) {
            composer.sendShuffleMode();
        } else {
            composer.beginDefaults();
            if ((changed & 1) != 0 && !composer.sendQueue()) {
                composer.sendShuffleMode();
                if (viewModelDefault != 0) {
                    dirty &= ~0x70;
                }
            } else if (viewModelDefault != 0) {
                // No view model passed in: obtain one from the current store owner
                composer.beginReplaceableGroup(1890788296);
                ViewModelStoreOwnerLocal ownerLocal = ViewModelStoreOwnerLocal.INSTANCE;
                int stability = ViewModelStoreOwnerLocal.stability;
                ActivityChooserView owner = ViewModelStoreOwnerLocal.current(composer);
                if (owner == null) {
                    // A defaulted view model cannot be resolved without a store owner, so
                    // rendering stops with this exception.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
                ViewModelFactories.Factory factory = FactoryResolver.childSerializers(owner, composer);
                composer.beginReplaceableGroup(1729797275);
                // Creation extras come from the owner when it implements DefaultExtrasOwner;
                // otherwise the empty extras are used.
                ViewModelExtras extras = owner instanceof DefaultExtrasOwner
                        ? ((DefaultExtrasOwner) owner).getDefaultViewModelCreationExtras()
                        : ViewModelExtras.Empty.INSTANCE;
                BaseViewModel created = ViewModelLoader.getDescriptor(GamesCategoryViewModel.class, owner, factory, extras, composer, 36936, 0);
                composer.sendEvent();
                composer.sendEvent();
                // The resolved model replaces the parameter, so the state collection, actions,
                // load task and restart lambda below all receive it.
                viewModel = (GamesCategoryViewModel) created;
                dirty &= ~0x70;
            }
            composer.endDefaults();
            StateHolder state = (StateHolder) viewModel.getState();
            CollectContext context = (CollectContext) EmptyCoroutineContext.INSTANCE;
            // dirty << 3 & 0x70 moves onAction's bits into the callee's next slot; for example,
            // dirty 4 becomes 32.
            CallbackException.childSerializers((GamesUiState) FlowStateCollector.deserialize((StateFlowSource) state,
                    state.getValue(), context, composer, 8, 0).getValue(), onAction,
                    new GamesCategoryActions(viewModel), composer,
                    dirty << 3 & 0x70 | GamesUiState.getPolygons);
            StartupEffect.launch(new GamesCategoryLoadTask(viewModel), composer, 0);
        }
        RestartHandle restartHandle = composer.endRestartGroup();
        if (restartHandle != null) {
            // Stores the current arguments, including any resolved viewModel, with the original
            // masks; nothing is registered when endRestartGroup returns null.
            restartHandle.setRestartAction(new GamesCategoryRestartLambda(onAction, viewModel, changed, defaults));
        }
    }
}
