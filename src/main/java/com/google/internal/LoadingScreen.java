/*
 * Composes a full-screen column, centred both ways, that holds one loading image scaled to fit.
 * The work runs inside a restart group: the composer either skips the whole group or builds the
 * column layout node, sets its measure rule, local values, key hash and modifier, then emits the
 * Image child. Closing the group yields a restart scope, which gets a LoadingContentRestart so
 * Compose can call LoadingContent again with the same flags.
 */
package com.google.internal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

public final class LoadingScreen {
    /** Full-size column that shows the loading image. */
    public static final void LoadingContent(UiComposer parent, int i) {
        UiComposer composer = parent.startRestartGroup(-898764223);
        // Skips only when no change flags arrived and the composer allows skipping; any nonzero
        // flag, such as the forced bit from a restart, rebuilds the column.
        if (i == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = SizeModifiers.fillMaxSize(BackgroundModifiers.background((Modifier) Modifier.Companion, null));
            Arrangements arrangements = Arrangements.INSTANCE;
            Arrangements.Spacing center = Arrangements.getCenter();
            Alignments.Companion alignmentCompanion = Alignments.Companion;
            // The measure rule centres children vertically and centres each child horizontally.
            MeasureRule measureRule = ColumnLayout.columnMeasureRule(center, Alignments.Companion.centerHorizontally(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            LocalValuesMap localValues = composer.getCurrentLocalValues();
            composer.startReplaceGroup(439770924);
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            composer.endReplaceGroup();
            UiNodeFactory.Companion constructorCompanion = UiNodeFactory.Companion;
            Function0<UiNodeFactory> constructor = UiNodeFactory.Companion.getConstructor();
            // The column node can only be emitted into a NodeApplier tree; any other applier
            // throws IllegalStateException.
            if (composer.getApplier() instanceof NodeApplier) {
                composer.startReusableNode();
                // On first insertion a new node is created from the factory constructor; on
                // recomposition the existing node is reused.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                UiNodeFactory.Companion measureCompanion = UiNodeFactory.Companion;
                NodeUpdater.set(composer, measureRule, UiNodeFactory.Companion.getSetMeasureRule());
                UiNodeFactory.Companion localsCompanion = UiNodeFactory.Companion;
                NodeUpdater.set(composer, localValues, UiNodeFactory.Companion.getSetLocalValues());
                UiNodeFactory.Companion keyHashCompanion = UiNodeFactory.Companion;
                Function2 setKeyHash = UiNodeFactory.Companion.getSetCompoundKeyHash();
                // The key hash is written to the node only when inserting or when it differs from
                // the value remembered last time, which avoids a redundant apply call.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    composer.updateRememberedValue(keyHash);
                    composer.apply(Integer.valueOf(keyHash), setKeyHash);
                }
                UiNodeFactory.Companion modifierCompanion = UiNodeFactory.Companion;
                NodeUpdater.set(composer, materialized, UiNodeFactory.Companion.getSetModifier());
                ColumnContentScope columnScope = (ColumnContentScope) ColumnContentScopeImpl.INSTANCE;
                ImagePainter painter = PainterResources.painterResource(R.drawable.home_loading_image, composer, 0);
                Modifier imageModifier = SizeModifiers.fillMaxSize((Modifier) Modifier.Companion);
                ContentScales.Companion scaleCompanion = ContentScales.Companion;
                ImageComposables.Image(painter, "loading", imageModifier, null, ContentScales.Companion.getFit(), 0.0f, null, composer, 25016, 104);
                composer.endNode();
            } else {
                throw new IllegalStateException("Invalid applier".toString());
            }
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new LoadingContentRestart(i));
        }
    }
}
