/*
 * Composable that draws a clickable card with an item's title above its subtitle inside one layout
 * node. The caller's changed mask is merged with the composer's own comparisons into a dirty mask,
 * with three bits per parameter, so the body can be skipped when nothing changed. Otherwise it
 * builds a clickable, padded modifier and emits a node through the composer. It then places a
 * Text, a Spacer and a second Text inside that node. The restart scope keeps the arguments so Card
 * can be re-run on its own.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.ComposedModifier;
import androidx.compose.ui.Modifier;

public final class SubtitledCard {
  /**
   * In defaults, bit 0 marks item as defaulted, bit 1 modifier and bit 2 onClick. In changed, each
   * parameter has a three-bit slot: item in 0xe, modifier in 0x70 and onClick in 0x380.
   */
  public static final void Card(TitledItem item, Modifier modifier,
      Function0<Unit> onClick, Composer composer, int changed, int defaults) {
    Intrinsics.checkNotNullParameter(item, "");
    Intrinsics.checkNotNullParameter(onClick, "");
    Composer restartGroup = composer.startRestartGroup(-962629654);
    int dirty;
    // A defaulted item gets 6. If the caller gave no information (slot 0xe is zero), the composer
    // compares item: 4 means changed and 2 means unchanged.
    if ((defaults & 1) != 0) {
      dirty = changed | 6;
    } else if ((changed & 0xe) == 0) {
      dirty = (restartGroup.changed(item) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    int modifierDefaulted = defaults & 2;
    Modifier cardModifier;
    if (modifierDefaulted != 0) {
      dirty |= 0x30;
      cardModifier = modifier;
    } else if ((changed & 0x70) == 0) {
      cardModifier = modifier;
      dirty |= restartGroup.changed(modifier) ? 32 : 16;
    } else {
      cardModifier = modifier;
    }
    if ((defaults & 4) != 0) {
      dirty |= 0x180;
    } else if ((changed & 0x380) == 0) {
      dirty |= restartGroup.changedInstance(onClick) ? 256 : 128;
    }
    // Mask 0x2db keeps the change bits of all three slots. 146 is 2 + 16 + 128, the value when
    // every parameter is unchanged, so only then, and only if the composer allows skipping, is the
    // body skipped.
    if ((dirty & 0x2db) == 146 && restartGroup.getSkipping()) {
      restartGroup.skipToGroupEnd();
    } else {
      // A defaulted modifier is replaced by the empty Modifier here, after the skip check.
      if (modifierDefaulted != 0) {
        cardModifier = (Modifier) Modifier.Companion;
      }
      MeasurePolicies.Holder holder = MeasurePolicies.holder;
      MeasurePolicies.Policy measurePolicy = MeasurePolicies.Holder.measurePolicy();
      // Factory for a composed modifier: each use remembers one interaction source and wraps the
      // receiver in a clickable that calls onClick.
      ThreeArgFunction<Modifier, Composer, Integer, Modifier> clickableFactory = (ThreeArgFunction) new ThreeArgFunction() {
        @Override
        public final Object invoke(Object o, Object o1, Object o2) {
          Modifier receiver = (Modifier) o;
          Composer innerComposer = (Composer) o1;
          Number number = (Number) o2;
          Intrinsics.checkNotNullParameter(receiver, "");
          innerComposer.startReplaceableGroup(-230576139);
          innerComposer.startReplaceableGroup(-229119411);
          // The Empty sentinel means this is the first composition. The source is created once,
          // stored, and reused on every later recomposition.
          Object rememberedValue = innerComposer.rememberedValue();
          if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = (InteractionSourceBase) new InteractionSourceImpl();
            innerComposer.updateRememberedValue(rememberedValue);
          }
          InteractionSourceBase interactionSource = (InteractionSourceBase) rememberedValue;
          innerComposer.endReplaceableGroup();
          Modifier clickable = ClickableModifiers.clickable(receiver, interactionSource, null, false, null,
              (Function0) new Function0() {
                @Override
                public final Object invoke() {
                  onClick.invoke();
                  return Unit.INSTANCE;
                }
              }, 28);
          innerComposer.endReplaceableGroup();
          return clickable;
        }
      };
      InspectorInfoFunction inspectorInfo = InspectorInfos.inspectorInfo();
      // ComposedModifier runs the factory later, during materialize, where the factory's remember
      // calls have a composer.
      Modifier then = cardModifier.then((Modifier) new ComposedModifier(inspectorInfo, clickableFactory));
      SpacingTokens.Edges edges = SpacingTokens.Edges.INSTANCE;
      float start = SpacingTokens.Edges.start();
      EndEdges.EndEdge endEdge = EndEdges.EndEdge.INSTANCE;
      float end = EndEdges.EndEdge.value();
      SpacingTokens.TopEdge topEdge = SpacingTokens.TopEdge.INSTANCE;
      float top = SpacingTokens.TopEdge.value();
      SpacingTokens.Edges edges2 = SpacingTokens.Edges.INSTANCE;
      // Padding arguments are in start, top, end, bottom order, and the bottom comes from the same
      // Edges token that supplies start.
      Modifier modifierPadding = PaddingModifiers.padding(then, start, top, end, SpacingTokens.Edges.bottom());
      LayoutConstructors layoutConstructors = LayoutConstructors.INSTANCE;
      LayoutMeasurePolicy columnPolicy = MeasurePolicyFactory.create(LayoutConstructors.content(),
          measurePolicy, restartGroup, 48);
      int compositeKeyHash = restartGroup.getCompoundKeyHash();
      CompositionLocalValues localValues = restartGroup.getCurrentCompositionLocalMap();
      restartGroup.startReplaceableGroup(439770924);
      // Materializing expands the composed clickable into plain modifier elements inside a
      // replaceable group of its own.
      Modifier materialized = ModifierMaterializer.materialize(restartGroup, modifierPadding);
      restartGroup.endReplaceableGroup();
      LayoutNodeFactory.Companion nodeCompanion = LayoutNodeFactory.COMPANION;
      Function0<LayoutNodeFactory> constructor = LayoutNodeFactory.Companion.getConstructor();
      // The node can be emitted only through a NodeApplier, and any other applier causes an
      // IllegalStateException.
      if (!(restartGroup.getApplier() instanceof NodeApplier)) {
        throw new IllegalStateException("Invalid applier".toString());
      }
      restartGroup.startReusableNode();
      // On first composition a new node is built from the constructor, and on recomposition the
      // existing node is reused.
      if (restartGroup.getInserting()) {
        restartGroup.createNode(constructor);
      } else {
        restartGroup.useNode();
      }
      LayoutNodeFactory.Companion nodeCompanion2 = LayoutNodeFactory.COMPANION;
      NodeUpdater.set(restartGroup, columnPolicy, LayoutNodeFactory.Companion.getSetMeasurePolicy());
      LayoutNodeFactory.Companion nodeCompanion3 = LayoutNodeFactory.COMPANION;
      NodeUpdater.set(restartGroup, localValues, LayoutNodeFactory.Companion.getSetResolvedCompositionLocals());
      LayoutNodeFactory.Companion nodeCompanion4 = LayoutNodeFactory.COMPANION;
      Function2 setCompositeKeyHash = LayoutNodeFactory.Companion.getSetCompositeKeyHash();
      // The key hash is applied to the node only when inserting or when it differs from the
      // remembered copy, which avoids repeated writes.
      if (restartGroup.getInserting()
          || !Intrinsics.areEqual(restartGroup.rememberedValue(), compositeKeyHash)) {
        restartGroup.updateRememberedValue(compositeKeyHash);
        restartGroup.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
      }
      LayoutNodeFactory.Companion nodeCompanion5 = LayoutNodeFactory.COMPANION;
      NodeUpdater.set(restartGroup, materialized, LayoutNodeFactory.Companion.getSetModifier());
      SizeScope sizeScope = (SizeScope) SizeKtObject.INSTANCE;
      // The title keeps default text options apart from the value from
      // ContentColors.getContentColor().
      TextComposables.Text(item.getTitle(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          ContentColors.getContentColor(), restartGroup, 0, 0, 65534);
      // A spacer with a height of 1.0 separates the title from the subtitle.
      SpacerComposables.Spacer(SizeScope.height(sizeScope, (Modifier) Modifier.Companion, 1.0F), restartGroup);
      String subtitle = item.getSubtitle();
      AppTheme theme = AppTheme.INSTANCE;
      int themeStable = AppTheme.stable;
      // The subtitle style is body1 with only the font size changed. The packed value holds the
      // float bits of 13.0 in the low 32 bits and the sp type bit above them, which gives 13 sp.
      TypographyStyle subtitleStyle = TypographyStyle.copy(AppTheme.getTypography(restartGroup).getBody1(), 0L,
          TextUnits.fromPacked(Float.floatToIntBits(13.0F) & 0xffffffffL | 0x100000000L), null,
          null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0,
          0, null, 16777213);
      AppTheme theme2 = AppTheme.INSTANCE;
      int themeStable2 = AppTheme.stable;
      long onSurface = AppTheme.getColors(restartGroup).getOnSurface();
      Modifier subtitleModifier = (Modifier) Modifier.Companion;
      SpacingTokens.Edges edges3 = SpacingTokens.Edges.INSTANCE;
      // In the start, top, end, bottom order used for the card padding, only the third value, end,
      // is set here, and it comes from the Edges bottom token. The text takes the theme's
      // onSurface color.
      TextComposables.Text(subtitle,
          PaddingModifiers.paddingDefault(subtitleModifier, 0.0F, 0.0F, SpacingTokens.Edges.bottom(), 0.0F, 11),
          onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, restartGroup,
          0, 0, 65528);
      // Closes the node opened by startReusableNode, after its three children.
      restartGroup.endNode();
    }
    // endRestartGroup returns null when no scope is needed. Otherwise the lambda re-invokes Card
    // with cardModifier and the original changed and defaults masks.
    RestartScope endRestartGroup = restartGroup.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateScope(new EndRestartGroupScope(item, cardModifier, onClick, changed, defaults));
    }
  }
}
