/*
 * Two composable building blocks for picking an option. behaviourButton draws a full-width padded
 * button showing a label, and optionRow draws a clickable row with a round indicator, a spacer and
 * the label. Each opens a restart group, emits its UI through the composer, then closes the group.
 * When a scope comes back, each registers a recomposer that holds the same arguments, so a later
 * recomposition replays the call. optionRow compares its arguments with the previous composition
 * to decide whether to skip. It also keeps its click and semantics lambdas in the slot table,
 * rebuilding them only when their input changes.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.BorderKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import unnamed.Behaviour;

public final class OptionRows {
    // Full-width button with the label; enabled only when a behaviour is present.
    static final void behaviourButton(final String label, final Behaviour behaviour, final Lambda1<? super Behaviour, NoResult> onSelect, UiComposer parentComposer, final int changed) {
        UiComposer composer = parentComposer.startRestartGroup(-406501077);
        boolean enabled = behaviour != null;
        // The trailing 5 is a bitmask with bits 0 and 2 set, marking the two 0.0f arguments as
        // ones the callee fills with defaults. Only the two 16dp values are set explicitly.
        Modifier modifier = Paddings.paddingSides(Sizes.fillWidth((Modifier) Modifier.Companion), 0.0f, Dimensions.dp(16.0f), 0.0f, Dimensions.dp(16.0f), 5);
        // Clicks go through BehaviourClickAction, which captures both behaviour and onSelect. The
        // content lambda is wrapped by composableLambda under a fixed key.
        Buttons.button(new BehaviourClickAction(behaviour, onSelect), modifier, enabled, null, null, null, null, null, null, (Lambda3) ComposableLambdas.composableLambda(1043169083, new Lambda3() {
            @Override
            public final Object invoke(Object obj, Object obj2, Object obj3) {
                RowContentScope rowScope = (RowContentScope) obj;
                UiComposer innerComposer = (UiComposer) obj2;
                int innerChanged = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "");
                // The draw is skipped only when the flags masked by 81 equal exactly 16 and the
                // composer allows skipping. For example, 16 skips but 17 (bit 0 set) redraws the
                // text.
                if ((innerChanged & 81) == 16 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    AppTheme theme = AppTheme.INSTANCE;
                    int themeStability = AppTheme.stability;
                    TextAppearance appearance = AppTheme.typography(innerComposer).label();
                    Modifier textModifier = Paddings.paddingAll((Modifier) Modifier.Companion, Dimensions.dp(8.0f));
                    // The label is drawn with the theme's label typography inside 8dp of padding
                    // on all sides.
                    Texts.text(label, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, appearance, innerComposer, 48, 0, 65532);
                }
                return NoResult.INSTANCE;
            }
        }, composer), composer, 805306416, 504);
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new BehaviourButtonRecomposer(label, behaviour, onSelect, changed));
        }
    }

    // Clickable row with a round selection indicator followed by the label.
    static final void optionRow(String label, boolean selected, Lambda0<NoResult> onClick, UiComposer parentComposer, int changed) {
        UiComposer composer = parentComposer.startRestartGroup(-1820427136);
        int dirty;
        // Bits 1-3 (mask 14) describe label. If the caller left them at 0, the previous value is
        // compared: 4 means changed, 2 means same.
        if ((changed & 14) == 0) {
            dirty = (composer.changedValue(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 4-6 (mask 112) hold the state of selected: 32 means changed, 16 means same.
        if ((changed & 112) == 0) {
            dirty |= composer.changedFlag(selected) ? 32 : 16;
        }
        // Bits 7-9 (mask 896) hold the state of onClick: 256 means changed, 128 means same.
        if ((changed & 896) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // 146 is 2+16+128, meaning all three arguments are the same. With label changed, dirty is
        // 4+16+128=148, and 148&731=144, so the row redraws.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Alignments.Defaults alignments = Alignments.DEFAULTS;
            Alignments.Vertical verticalAlignment = Alignments.Defaults.centerVertically();
            Modifier modifier = (Modifier) Modifier.Companion;
            composer.startReplaceableGroup(-1045232695);
            boolean onClickChanged = (dirty & 896) == 256;
            Object rememberedClick = composer.rememberedValue();
            // The click wrapper is rebuilt only on first composition (empty slot) or when onClick
            // was marked changed.
            if (onClickChanged || rememberedClick == UiComposer.Companion.getEmpty()) {
                rememberedClick = new OptionClickAction(onClick);
                composer.updateRememberedValue(rememberedClick);
            }
            Lambda0 clickAction = (Lambda0) rememberedClick;
            composer.endReplaceableGroup();
            Modifier rowModifier = Clickables.clickable(modifier, false, null, clickAction, 7);
            Arrangements arrangements = Arrangements.INSTANCE;
            LayoutPolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.start(), verticalAlignment, composer, 48);
            int keyHash = composer.compoundKeyHash();
            LocalValues localValues = composer.currentLocalValues();
            composer.startReplaceableGroup(439770924);
            Modifier materializedRow = ModifierMaterializer.materialize(composer, rowModifier);
            composer.endReplaceableGroup();
            UiNode.Callbacks callbacks = UiNode.CALLBACKS;
            Lambda0<UiNode> nodeFactory = UiNode.Callbacks.nodeFactory();
            // A row node can only be emitted through a NodeApplier; any other applier fails here
            // before a node is started.
            if (!(composer.getApplier() instanceof NodeApplier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            // A new node is created while inserting; otherwise the node from the previous
            // composition is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UiNode.Callbacks callbacks1 = UiNode.CALLBACKS;
            NodeUpdater.set(composer, rowPolicy, UiNode.Callbacks.setLayoutPolicy());
            UiNode.Callbacks callbacks2 = UiNode.CALLBACKS;
            NodeUpdater.set(composer, localValues, UiNode.Callbacks.setLocalValues());
            UiNode.Callbacks callbacks3 = UiNode.CALLBACKS;
            Lambda2 setKeyHash = UiNode.Callbacks.setKeyHash();
            // The key hash is pushed to the node only when inserting or when it differs from the
            // remembered one, which avoids a redundant apply.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(Integer.valueOf(keyHash));
                composer.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            UiNode.Callbacks callbacks4 = UiNode.CALLBACKS;
            NodeUpdater.set(composer, materializedRow, UiNode.Callbacks.setModifier());
            RowContentScope rowScope = (RowContentScope) RowContentScopeInstance.INSTANCE;
            Modifier indicatorBase = (Modifier) Modifier.Companion;
            composer.startReplaceableGroup(-804994212);
            // These label bits are reused as the changed flags for the text call below, so the
            // text sees the same changed/same state for label.
            int labelChanged = dirty & 14;
            boolean labelDirty = labelChanged == 4;
            Object rememberedDescription = composer.rememberedValue();
            // The semantics lambda is rebuilt only when label changed or the slot is empty.
            if (labelDirty || rememberedDescription == UiComposer.Companion.getEmpty()) {
                rememberedDescription = new DescriptionSetter(label);
                composer.updateRememberedValue(rememberedDescription);
            }
            Lambda1 description = (Lambda1) rememberedDescription;
            composer.endReplaceableGroup();
            // The indicator is 32dp. It carries the label semantics, is clipped to a circle, and
            // gets a call with 0.5dp, the outline colour adjusted by 0.5 and a circle shape.
            Modifier indicatorModifier = Sizes.size(BorderKt.childSerializers(GraphicsLayers.layer(Semantics.semantics(indicatorBase, description), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, (OutlineShape) Shapes.circle(), true, 0L, 0L, 0, 124927), Dimensions.dp(0.5f), Color.serialize(Palette.outline(), 0.5f), (OutlineShape) Shapes.circle()), Dimensions.dp(32.0f));
            Alignments.Defaults alignments2 = Alignments.DEFAULTS;
            // The indicator box centres its content.
            LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.Defaults.center(), false);
            int keyHash2 = composer.compoundKeyHash();
            LocalValues localValues2 = composer.currentLocalValues();
            composer.startReplaceableGroup(439770924);
            Modifier materializedIndicator = ModifierMaterializer.materialize(composer, indicatorModifier);
            composer.endReplaceableGroup();
            UiNode.Callbacks callbacks5 = UiNode.CALLBACKS;
            Lambda0<UiNode> nodeFactory2 = UiNode.Callbacks.nodeFactory();
            if (!(composer.getApplier() instanceof NodeApplier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory2);
            } else {
                composer.useNode();
            }
            UiNode.Callbacks callbacks6 = UiNode.CALLBACKS;
            NodeUpdater.set(composer, boxPolicy, UiNode.Callbacks.setLayoutPolicy());
            UiNode.Callbacks callbacks7 = UiNode.CALLBACKS;
            NodeUpdater.set(composer, localValues2, UiNode.Callbacks.setLocalValues());
            UiNode.Callbacks callbacks8 = UiNode.CALLBACKS;
            Lambda2 setKeyHash2 = UiNode.Callbacks.setKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                composer.updateRememberedValue(Integer.valueOf(keyHash2));
                composer.apply(Integer.valueOf(keyHash2), setKeyHash2);
            }
            UiNode.Callbacks callbacks9 = UiNode.CALLBACKS;
            NodeUpdater.set(composer, materializedIndicator, UiNode.Callbacks.setModifier());
            BoxContentScope boxScope = (BoxContentScope) BoxContentScopeInstance.INSTANCE;
            // The conditional dot sits in its own replaceable group, so toggling selected adds or
            // removes only that group's slots.
            composer.startReplaceableGroup(416844585);
            if (selected) {
                Modifier dotBase = (Modifier) Modifier.Companion;
                Alignments.Defaults alignments3 = Alignments.DEFAULTS;
                // The dot is a 16dp circle centred in the box and filled with the theme's primary
                // colour.
                Modifier dotModifier = Sizes.size(GraphicsLayers.layer(boxScope.align(dotBase, Alignments.Defaults.boxCenter()), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, (OutlineShape) Shapes.circle(), true, 0L, 0L, 0, 124927), Dimensions.dp(16.0f));
                AppTheme theme = AppTheme.INSTANCE;
                int themeStability = AppTheme.stability;
                BoxLayouts.box(Backgrounds.background(dotModifier, AppTheme.colors(composer).primary(), ShapeDefaults.standard()), composer, 0);
            }
            composer.endReplaceableGroup();
            // Closes the indicator box. The row's node stays open until the later endNode, so each
            // start must be matched in order.
            composer.endNode();
            // Puts 16dp between the indicator and the label.
            Spacers.spacer(Sizes.width((Modifier) Modifier.Companion, Dimensions.dp(16.0f)), composer);
            Texts.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, labelChanged, 0, 131070);
            composer.endNode();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The original changed value is stored, not dirty, so a replay recomputes the
            // comparisons itself.
            recomposeScope.updateScope(new OptionRowRecomposer(label, selected, onClick, changed));
        }
    }
}
