/*
 * Draws a fare-option header in Jetpack Compose by emitting a column node by hand. The column
 * holds a weighted row of title and price text, then any child components mapped from the model,
 * then a selectable button. The title and price share a colour kept in remembered mutable state,
 * created once from the model's content colour. Clicking the button runs OptionsDelegate, which
 * reports a selected CTA through onBehaviour. The start and end group and node calls must stay
 * balanced and in the same order on every pass, and the restart scope replays render through
 * HeaderRendererLambda.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import unnamed.Behaviour;

public final class HeaderRenderer implements ComposableComponent{
    final Invokable1<Behaviour, Unit> onBehaviour;
    /**
     * Compared with the model's optionId to decide whether the button shows as selected; the
     * constructor starts it empty.
     */
    String authToken;
    final unnamed.FareOptionsHeaderComponentModel model;
    public HeaderRenderer(final unnamed.FareOptionsHeaderComponentModel model,final Invokable1<? super Behaviour, Unit>onBehaviour){
        Intrinsics.checkNotNullParameter(model, "");
        Intrinsics.checkNotNullParameter(onBehaviour, "");


        this.model=model;
        this.onBehaviour = (Invokable1<Behaviour, Unit>) onBehaviour;
        this.authToken = "";

    }
    @Override
    public final void render(Composer composer, int i) {
        // Opens a restart group so Compose can rerun just this method; it is closed at
        // endRestartGroup below.
        Composer restarted = composer.startRestartGroup(-779789495);

        final unnamed.FareOptionsHeaderComponentContent fareOptionsHeaderComponentContent = model.content;

        // Remembered color state of the header
        restarted.startReplaceableGroup(234195343);
        Object obj = restarted.rememberedValue();
        // True only on first composition: later passes reuse the stored state, so a changed
        // content colour is not picked up while this slot stays alive.
        if (obj == Composer.Companion.emptyValue()) {
            obj = StateFactory.mutableStateOf(Color.FlightConnectionComponentContentserializer(ColorConversions.toColorValue(fareOptionsHeaderComponentContent.color)));
            restarted.updateRememberedValue(obj);
        }
        MutableStateHandle colorState = (MutableStateHandle) obj;
        restarted.endReplaceableGroup();

        // Outer layout node
        Modifier modifier = LayoutModifiers.sized((Modifier) Modifier.Companion);
        LayoutArrangement arrangement = LayoutArrangement.INSTANCE;
        LayoutArrangement.Vertical verticalArrangement = (LayoutArrangement.Vertical) LayoutArrangement.verticalDefault();
        LayoutAlignment.Companion alignmentCompanion = LayoutAlignment.Companion;
        // Column measure policy for the outer node, using the default vertical arrangement and
        // horizontal alignment.
        MeasurePolicyHandle measurePolicy = ColumnLayout.measurePolicy(verticalArrangement,
                LayoutAlignment.Companion.horizontal(), restarted, 54);
        int keyHash = restarted.getCompoundKeyHash();
        CompositionLocalMapHandle localMap = restarted.getCurrentCompositionLocalMap();
        restarted.startReplaceableGroup(439770924);
        Modifier materialized = ModifierMaterializer.materialize(restarted, modifier);
        restarted.endReplaceableGroup();
        UiNode.Companion nodeCompanion1 = UiNode.Companion;
        Invokable0<UiNode> constructor = UiNode.Companion.constructor();
        // Nodes may only be emitted into a UI-node applier; anything else fails fast with
        // IllegalStateException.
        if (!(restarted.getApplier() instanceof UiApplier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        restarted.startReusableNode();
        // Inserting means this slot is new, so a node is built; otherwise the node from the
        // previous pass is reused and only its properties are updated below.
        if (restarted.getInserting()) {
            restarted.createNode(constructor);
        } else {
            restarted.useNode();
        }
        UiNode.Companion nodeCompanion2 = UiNode.Companion;
        NodeUpdater.set(restarted, measurePolicy,
                UiNode.Companion.setMeasurePolicy());
        UiNode.Companion nodeCompanion3 = UiNode.Companion;
        NodeUpdater.set(restarted, localMap,
                UiNode.Companion.setCompositionLocals());
        UiNode.Companion nodeCompanion4 = UiNode.Companion;
        Invokable2 setKeyHash = UiNode.Companion.setCompositeKeyHash();
        // The key hash is pushed to the node only on insert or when it differs from the remembered
        // one, which skips a redundant setter call on stable passes.
        if (restarted.getInserting()
                || !Intrinsics.areEqual(restarted.rememberedValue(), keyHash)) {
            restarted.updateRememberedValue(keyHash);
            restarted.apply(Integer.valueOf(keyHash), setKeyHash);
        }
        UiNode.Companion nodeCompanion5 = UiNode.Companion;
        NodeUpdater.set(restarted, materialized,
                UiNode.Companion.setModifier());

        // Inner layout node holding the title and the price
        Modifier weighted = ColumnScopeHandle.weight((ColumnScopeHandle) ColumnScopeImpl.INSTANCE,
                (Modifier) Modifier.Companion, 1.0F);
        LayoutArrangement arrangement1 = LayoutArrangement.INSTANCE;
        LayoutArrangement.Horizontal horizontalArrangement = LayoutArrangement.horizontalDefault();
        LayoutAlignment.Companion alignmentCompanion1 = LayoutAlignment.Companion;
        MeasurePolicyHandle rowMeasurePolicy = RowLayout.measurePolicy(horizontalArrangement,
                LayoutAlignment.Companion.vertical(), restarted, 0);
        int rowKeyHash = restarted.getCompoundKeyHash();
        CompositionLocalMapHandle rowLocalMap = restarted.getCurrentCompositionLocalMap();
        restarted.startReplaceableGroup(439770924);
        Modifier rowMaterialized = ModifierMaterializer.materialize(restarted, weighted);
        restarted.endReplaceableGroup();
        UiNode.Companion nodeCompanion6 = UiNode.Companion;
        Invokable0<UiNode> rowConstructor = UiNode.Companion.constructor();
        if (!(restarted.getApplier() instanceof UiApplier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        restarted.startReusableNode();
        if (restarted.getInserting()) {
            restarted.createNode(rowConstructor);
        } else {
            restarted.useNode();
        }
        UiNode.Companion nodeCompanion7 = UiNode.Companion;
        NodeUpdater.set(restarted, rowMeasurePolicy,
                UiNode.Companion.setMeasurePolicy());
        UiNode.Companion nodeCompanion8 = UiNode.Companion;
        NodeUpdater.set(restarted, rowLocalMap,
                UiNode.Companion.setCompositionLocals());
        UiNode.Companion nodeCompanion9 = UiNode.Companion;
        Invokable2 rowSetKeyHash = UiNode.Companion.setCompositeKeyHash();
        if (restarted.getInserting()
                || !Intrinsics.areEqual(restarted.rememberedValue(), rowKeyHash)) {
            restarted.updateRememberedValue(rowKeyHash);
            restarted.apply(Integer.valueOf(rowKeyHash), rowSetKeyHash);
        }
        UiNode.Companion nodeCompanion10 = UiNode.Companion;
        NodeUpdater.set(restarted, rowMaterialized,
                UiNode.Companion.setModifier());
        RowScopeHandle rowScope = (RowScopeHandle) RowScopeImpl.INSTANCE;
        String title = fareOptionsHeaderComponentContent.title;
        StateHandle colorValue = (StateHandle) colorState;
        long value = ((Color) colorValue.getValue()).value;
        TextWeight.Companion weightCompanion = TextWeight.Companion;
        TextWeight headerWeight = weightCompanion.headerWeight();
        // The title uses the remembered colour, size 18 and the header weight. The size is packed
        // into a long: the float's raw bits fill the low 32 bits and bit 32 is set on top, so
        // 18.0F (bits 0x41900000) becomes 0x141900000.
        TextComposable.text(title, null, value,
                TextUnitHelper.fromPacked(Float.floatToIntBits(18.0F) & 0xffffffffL | 0x100000000L), null,
                headerWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, restarted, 199680, 0, 131026);
        // The price reads the same colour state at size 24 with the default weight, so both texts
        // change colour together if the state is written.
        TextComposable.text(fareOptionsHeaderComponentContent.price, null, ((Color) colorValue.getValue()).value,
                TextUnitHelper.fromPacked(Float.floatToIntBits(24.0F) & 0xffffffffL | 0x100000000L), null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restarted, 3072, 0, 131058);
        // Closes the row; the later endNode closes the column, so the children and the button sit
        // below the row inside the column.
        restarted.endNode();

        // A replaceable group lets the number of mapped children change between passes without
        // disturbing the slots that follow.
        restarted.startReplaceableGroup(1540241897);
        ComponentMapper mapper = ComponentMapper.INSTANCE;
        for (ComposableComponent child : ComponentMapper.map(model.children,
                new HeaderChildCallback(this))) {
            child.render(restarted, 0);
        }
        restarted.endReplaceableGroup();

        // Selected only when authToken equals the content's optionId; a click runs
        // OptionsDelegate.
        SelectableButton.render(null, Intrinsics.areEqual(authToken, model.content.optionId), false, 0.0f, new OptionsDelegate(this), restarted, 0, 13);

        restarted.endNode();
        final RestartScope m = restarted.endRestartGroup();


        // Re-runs this rendering when the scope is recomposed
        if (m != null) {
            m.updateScope(new HeaderRendererLambda(this, i));
        }
    }

}
