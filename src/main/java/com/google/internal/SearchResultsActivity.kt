/*
 * Draws a labelled text input with an optional red message beneath it, as a composable function
 * that emits its own layout nodes. It first records a change flag for each parameter and skips the
 * whole body when none changed; otherwise it fills in defaults, including a remembered focus state
 * and interaction source. It then builds a box holding a column with 4 dp between children: a
 * label line, a text field whose decoration adds a placeholder and a 1 dp divider, and a message
 * when collectionTitle is set. A launched effect feeds the field's interactions through
 * FocusStateCollector into the focus state, which both the label and the placeholder read, so
 * gaining focus moves the label text out of the field and up into the label line. When
 * invalidated, the function calls itself again with the values it resolved.
 */
package com.google.internal

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag

object SearchResultsActivity {
    /**
     * Takes two words of caller change flags: changed covers the first ten parameters and changed1
     * the last three, and each parameter owns a 3-bit slot above bit 0. In defaults, one bit per
     * parameter, in declaration order from bit 0, marks the parameters the caller left at their
     * default.
     */
    @JvmStatic
    fun Aircraft(modifier: Modifier?, collection: String?, collectionNamespace: String, onPublished: (String) -> kotlin.Unit, collectionTitle: String?, publisherIsCurrent: kotlin.Boolean, collectionResultsCount: kotlin.Int, showCollectionIcon: kotlin.Boolean, collectionIconSize: kotlin.Int, createdAt: KeyboardActions?, isFocused: MutableState<kotlin.Boolean>?, interactionSource: MutableInteractionSource?, createdAtTitle: String?, composer: Composer, changed: kotlin.Int, changed1: kotlin.Int, defaults: kotlin.Int) {
        // The parameters are copied into vars because their defaults are filled in below, and the
        // resolved values are passed again in the restart lambda at the end.
        var modifier: Modifier? = modifier
        var collectionTitle: String? = collectionTitle
        var publisherIsCurrent: kotlin.Boolean = publisherIsCurrent
        var collectionResultsCount: kotlin.Int = collectionResultsCount
        var showCollectionIcon: kotlin.Boolean = showCollectionIcon
        var collectionIconSize: kotlin.Int = collectionIconSize
        var collectionSlug: KeyboardActions? = createdAt
        var isFocused: MutableState<kotlin.Boolean>? = isFocused
        var interactionSource: MutableInteractionSource? = interactionSource
        var createdAtText: String? = createdAtTitle
        // Opens a restart group, which is closed by endRestartGroup after both the skip path and
        // the full path.
        val startRestartGroup: Composer = composer.startRestartGroup(-804985645)
        // Change and default flags of every parameter
        val modifierDefault: kotlin.Int = defaults and 1
        // Slot values: 4 means the parameter differs from the last composition, 2 means it is the
        // same, and 6 marks a defaulted parameter that is not compared. A slot the caller already
        // filled (nonzero under its mask, here 14) is kept as given.
        var dirty: kotlin.Int = if (modifierDefault != 0) {
            changed or 6
        } else if ((changed and 14) == 0) {
            (if (startRestartGroup.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        // Worked example: collection owns the second slot, bits 4 to 6 (mask 112), so it gets 32
        // when changed, 16 when the same, and 48 when defaults bit 2 is set.
        if ((defaults and 2) != 0) {
            dirty = dirty or 48
        } else if ((changed and 112) == 0) {
            dirty = dirty or (if (startRestartGroup.changed(collection)) 32 else 16)
        }
        // 256 is the changed value of a third slot. It is reused below for createdAtText, whose
        // slot in dirty1 sits at the same bits.
        val changedBit: kotlin.Int = 256
        if ((defaults and 4) != 0) {
            dirty = dirty or 384
        } else if ((changed and 896) == 0) {
            dirty = dirty or (if (startRestartGroup.changed(collectionNamespace)) 256 else 128)
        }
        if ((defaults and 8) != 0) {
            dirty = dirty or 3072
        } else if ((changed and 7168) == 0) {
            // The lambda is compared with changedInstance, so a new lambda instance counts as a
            // change even if it behaves the same.
            dirty = dirty or (if (startRestartGroup.changedInstance(onPublished)) 2048 else 1024)
        }
        val collectionTitleDefault: kotlin.Int = defaults and 16
        if (collectionTitleDefault != 0) {
            dirty = dirty or 24576
        } else if ((changed and 57344) == 0) {
            dirty = dirty or (if (startRestartGroup.changed(collectionTitle)) 16384 else 8192)
        }
        val publisherIsCurrentDefault: kotlin.Int = defaults and 32
        if (publisherIsCurrentDefault != 0) {
            dirty = dirty or 196608
        } else if ((changed and 458752) == 0) {
            dirty = dirty or (if (startRestartGroup.changed(publisherIsCurrent)) 131072 else 65536)
        }
        // A defaulted collectionResultsCount is recorded as the same (524288) rather than static,
        // and its slot is cleared once its default, which depends on publisherIsCurrent, has been
        // computed.
        if ((changed and 3670016) == 0) {
            dirty = dirty or (if ((defaults and 64) == 0 && startRestartGroup.changed(collectionResultsCount)) 1048576 else 524288)
        }
        val showCollectionIconDefault: kotlin.Int = defaults and 128
        if (showCollectionIconDefault != 0) {
            dirty = dirty or 12582912
        } else if ((changed and 29360128) == 0) {
            dirty = dirty or (if (startRestartGroup.changed(showCollectionIcon)) 8388608 else 4194304)
        }
        val collectionIconSizeDefault: kotlin.Int = defaults and 256
        if (collectionIconSizeDefault != 0) {
            dirty = dirty or 100663296
        } else if ((changed and 234881024) == 0) {
            dirty = dirty or (if (startRestartGroup.changed(collectionIconSize)) 67108864 else 33554432)
        }
        val createdAtDefault: kotlin.Int = defaults and 512
        if (createdAtDefault != 0) {
            dirty = dirty or 805306368
        } else if ((changed and 1879048192) == 0) {
            dirty = dirty or (if (startRestartGroup.changed(collectionSlug)) 536870912 else 268435456)
        }
        val isFocusedDefault: kotlin.Int = defaults and 1024
        // The last three parameters fill dirty1 in the same way, starting again at the bottom slot
        // with masks 14, 112 and 896.
        var dirty1: kotlin.Int = if (isFocusedDefault != 0) {
            changed1 or 6
        } else if ((changed1 and 14) == 0) {
            changed1 or (if (startRestartGroup.changed(isFocused)) 4 else 2)
        } else {
            changed1
        }
        val interactionSourceDefault: kotlin.Int = defaults and 2048
        if (interactionSourceDefault != 0) {
            dirty1 = dirty1 or 48
        } else if ((changed1 and 112) == 0) {
            dirty1 = dirty1 or (if (startRestartGroup.changed(interactionSource)) 32 else 16)
        }
        val createdAtTextDefault: kotlin.Int = defaults and 4096
        if (createdAtTextDefault != 0) {
            dirty1 = dirty1 or 384
        } else if ((changed1 and 896) == 0) {
            dirty1 = dirty1 or (if (!startRestartGroup.changed(createdAtText)) 128 else changedBit)
        }
        // Skips only when the composer allows skipping, bit 0 is clear, and each checked slot in
        // both words has its low bit set, which reads as 2 or 6. A slot holding 4 (changed) or 0
        // (not yet known) forces a full run.
        if ((dirty and 1533916891) == 306783378 && (dirty1 and 731) == 146 && startRestartGroup.skipping) {
            startRestartGroup.skipToGroupEnd()
        } else {
            // Defaults are resolved between startDefaults and endDefaults, so that later runs can
            // tell whether the resolved values are still valid.
            startRestartGroup.startDefaults()
            // On a restart, where bit 0 of changed is set by the restart lambda, and while the
            // defaults are still valid, the values resolved earlier are kept and the defaults
            // block is not run again.
            if ((changed and 1) != 0 && !startRestartGroup.defaultsInvalid) {
                startRestartGroup.skipToGroupEnd()
                if ((defaults and 64) != 0) {
                    // Clearing the slot (mask 3670016) leaves the line count at 0, so a default
                    // derived from another parameter is never handed on as known to be the same.
                    dirty = dirty and -3670017
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = Modifier
                }
                if (collectionTitleDefault != 0) {
                    collectionTitle = null
                }
                if (publisherIsCurrentDefault != 0) {
                    publisherIsCurrent = false
                }
                if ((defaults and 64) != 0) {
                    // A single-line field gets one line, otherwise no limit
                    collectionResultsCount = if (publisherIsCurrent) 1 else kotlin.Int.MAX_VALUE
                    // For example, with publisherIsCurrent false and no count given, the count
                    // becomes Int.MAX_VALUE and its slot reads 0 from here on.
                    dirty = dirty and -3670017
                }
                if (showCollectionIconDefault != 0) {
                    showCollectionIcon = true
                }
                if (collectionIconSizeDefault != 0) {
                    collectionIconSize = 1
                }
                if (createdAtDefault != 0) {
                    collectionSlug = KeyboardActions.Default
                }
                if (isFocusedDefault != 0) {
                    // The focus state and the interaction source each sit in their own replace
                    // group, so the same instance is reused across recompositions. A new one is
                    // created only while the remembered slot still holds Composer.Empty.
                    startRestartGroup.startReplaceGroup(1097035331)
                    var rememberedState = startRestartGroup.rememberedValue()
                    if (rememberedState === Composer.Empty) {
                        rememberedState = StateFactory.mutableStateOf(false)
                        startRestartGroup.updateRememberedValue(rememberedState)
                    }
                    isFocused = rememberedState as MutableState<kotlin.Boolean>
                    startRestartGroup.endReplaceGroup()
                }
                if (interactionSourceDefault != 0) {
                    startRestartGroup.startReplaceGroup(1097038088)
                    var rememberedSource = startRestartGroup.rememberedValue()
                    if (rememberedSource === Composer.Empty) {
                        rememberedSource = InteractionSourceImpl()
                        startRestartGroup.updateRememberedValue(rememberedSource)
                    }
                    interactionSource = rememberedSource as MutableInteractionSource
                    startRestartGroup.endReplaceGroup()
                }
                if (createdAtTextDefault != 0) {
                    // An empty test tag is used when none is given, because the field modifier
                    // below needs non-null text.
                    createdAtText = ""
                }
            }
            // From here the resolved values are final for this run.
            startRestartGroup.endDefaults()

            // Outer box. Each node below follows the same order: start a reusable node, create it
            // on first insertion or reuse the existing one, then set the measure policy, the
            // composition locals, the key hash and the modifier.
            val boxPolicy = BoxLayout.boxMeasurePolicy(LayoutAlignment.boxAlignment, false)
            val boxKeyHash: kotlin.Int = startRestartGroup.compoundKeyHash
            val boxLocals = startRestartGroup.currentCompositionLocalMap
            startRestartGroup.startReplaceGroup(439770924)
            val boxModifier = ModifierMaterializer.materialize(startRestartGroup, modifier)
            startRestartGroup.endReplaceGroup()
            val boxConstructor = ComposeUiNode.Constructor
            // Throws IllegalStateException when the composer's applier is not an Applier, before
            // any node is started.
            if (startRestartGroup.applier !is Applier<*>) {
                throw IllegalStateException("Invalid applier")
            }
            startRestartGroup.startReusableNode()
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(boxConstructor)
            } else {
                startRestartGroup.useNode()
            }
            NodeUpdater.set(startRestartGroup, boxPolicy, ComposeUiNode.SetMeasurePolicy)
            NodeUpdater.set(startRestartGroup, boxLocals, ComposeUiNode.SetResolvedCompositionLocals)
            val setBoxKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is pushed to the node only on insertion or when it differs from the
            // remembered hash, so an unchanged hash causes no update.
            if (startRestartGroup.inserting || startRestartGroup.rememberedValue() != boxKeyHash) {
                startRestartGroup.updateRememberedValue(boxKeyHash)
                startRestartGroup.apply(boxKeyHash, setBoxKeyHash)
            }
            NodeUpdater.set(startRestartGroup, boxModifier, ComposeUiNode.SetModifier)

            // The column inside the box places its children 4 dp apart: the label, the field and
            // the optional message.
            val columnSpacing = LayoutArrangement.spacedBy(Dimension.dp(4.0f))
            val columnPolicy = ColumnLayout.columnMeasurePolicy(columnSpacing, LayoutAlignment.columnAlignment, startRestartGroup, 6)
            val columnKeyHash: kotlin.Int = startRestartGroup.compoundKeyHash
            val columnLocals = startRestartGroup.currentCompositionLocalMap
            startRestartGroup.startReplaceGroup(439770924)
            val columnModifier = ModifierMaterializer.materialize(startRestartGroup, Modifier)
            startRestartGroup.endReplaceGroup()
            val columnConstructor = ComposeUiNode.Constructor
            if (startRestartGroup.applier !is Applier<*>) {
                throw IllegalStateException("Invalid applier")
            }
            startRestartGroup.startReusableNode()
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(columnConstructor)
            } else {
                startRestartGroup.useNode()
            }
            NodeUpdater.set(startRestartGroup, columnPolicy, ComposeUiNode.SetMeasurePolicy)
            NodeUpdater.set(startRestartGroup, columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
            val setColumnKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (startRestartGroup.inserting || startRestartGroup.rememberedValue() != columnKeyHash) {
                startRestartGroup.updateRememberedValue(columnKeyHash)
                startRestartGroup.apply(columnKeyHash, setColumnKeyHash)
            }
            NodeUpdater.set(startRestartGroup, columnModifier, ComposeUiNode.SetModifier)

            // The label above the field stays empty while it is shown as placeholder inside the field
            val labelText: String? = if (collectionIconSize <= 1 && !isFocused!!.value && collectionNamespace.length <= 0) {
                ""
            } else {
                // Worked example: with collectionIconSize 1, isFocused false and an empty
                // collectionNamespace, this line is blank and the placeholder inside the field
                // shows collection. Once the field is focused or has text, collection is shown
                // here instead. A collectionIconSize of 0 also blanks this line, while the
                // placeholder appears only at exactly 1. isFocused must be non-null here.
                collection
            }
            // A null collection shows as an empty label.
            val shownLabel: String = labelText ?: ""
            val labelColor: Color = ThemeColors.secondaryColor(AppTheme.colors(startRestartGroup), startRestartGroup)
            // The font size is built from the raw bits of 13.0f in the low 32 bits, with bit 32
            // set on top.
            TextComposables.text(shownLabel, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextAppearance.copy(AppTheme.typography(startRestartGroup).bodyStyle, Color(0UL),
                    TextUnits.fromPacked(java.lang.Float.floatToIntBits(13.0f).toLong() and 0xffffffffL or 0x100000000L), null,
                    null, null, null, null, 0L, null, null, null, Color(0UL), null, null, null, 0, 0, 0L, null, null, null, 0,
                    0, null, 16777213), startRestartGroup, 0, 0, 65530)

            val defaultStyle = TextAppearance.Default
            // The field's size is packed the same way from 16.0f.
            val fieldFontSize: Long = TextUnits.fromPacked(java.lang.Float.floatToIntBits(16.0f).toLong() and 0xffffffffL or 0x100000000L)
            val textColor: Color
            // The text colour follows showCollectionIcon: the content colour when true, the
            // secondary colour when false. Each branch has its own group key, so switching
            // branches does not reuse the other branch's slots.
            if (showCollectionIcon) {
                startRestartGroup.startReplaceGroup(-174822229)
                textColor = AppTheme.colors(startRestartGroup).contentColor
            } else {
                startRestartGroup.startReplaceGroup(-174820985)
                textColor = ThemeColors.secondaryColor(AppTheme.colors(startRestartGroup), startRestartGroup)
            }
            startRestartGroup.endReplaceGroup()
            val fieldStyle = TextAppearance.copy(defaultStyle, textColor, fieldFontSize, null, null, null, null, null, 0L,
                null, null, null, Color(0UL), null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777212)
            val cursorBrush = SolidColor(AppTheme.colors(startRestartGroup).contentColor)
            // createdAtText is non-null after defaults unless the caller passed null explicitly
            // without setting its defaults bit, in which case this throws.
            val fieldModifier: Modifier = Modifier.testTag(createdAtText!!)
            // Local copies of the resolved values, captured by the decoration lambda below.
            val labelLineCount: kotlin.Int = collectionIconSize
            val labelFocusState: MutableState<kotlin.Boolean>? = isFocused
            // Decoration drawn around the raw field: a white column holding a white full-width box
            // with the placeholder and the field, followed by a 1 dp divider.
            val decorationBox = ComposableLambdas.rememberLambda(119627276, { innerTextField: (Composer, kotlin.Int) -> kotlin.Unit, decorationComposer: Composer, decorationChanged: kotlin.Int ->
                val decorationDirty: kotlin.Int = if ((decorationChanged and 14) == 0) {
                    decorationChanged or (if (decorationComposer.changedInstance(innerTextField)) 4 else 2)
                } else {
                    decorationChanged
                }
                // Skips redrawing the decoration when innerTextField is unchanged and the composer
                // allows skipping.
                if ((decorationDirty and 91) == 18 && decorationComposer.skipping) {
                    decorationComposer.skipToGroupEnd()
                } else {
                    // White background with 2 dp of padding on one side, for the outer column of
                    // the decoration.
                    val innerColumnModifier = Paddings.padding(Backgrounds.background(Modifier, Color.White, Shapes.rectangle),
                        0.0f, 0.0f, 0.0f, Dimension.dp(2.0f), 7)
                    val innerColumnPolicy = ColumnLayout.columnMeasurePolicy(LayoutArrangement.defaultArrangement,
                        LayoutAlignment.columnAlignment, decorationComposer, 0)
                    val innerColumnKeyHash: kotlin.Int = decorationComposer.compoundKeyHash
                    val innerColumnLocals = decorationComposer.currentCompositionLocalMap
                    decorationComposer.startReplaceGroup(439770924)
                    val innerColumnMaterialized = ModifierMaterializer.materialize(decorationComposer, innerColumnModifier)
                    decorationComposer.endReplaceGroup()
                    val innerColumnConstructor = ComposeUiNode.Constructor
                    if (decorationComposer.applier !is Applier<*>) {
                        throw IllegalStateException("Invalid applier")
                    }
                    decorationComposer.startReusableNode()
                    if (decorationComposer.inserting) {
                        decorationComposer.createNode(innerColumnConstructor)
                    } else {
                        decorationComposer.useNode()
                    }
                    NodeUpdater.set(decorationComposer, innerColumnPolicy, ComposeUiNode.SetMeasurePolicy)
                    NodeUpdater.set(decorationComposer, innerColumnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setInnerColumnKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (decorationComposer.inserting || decorationComposer.rememberedValue() != innerColumnKeyHash) {
                        decorationComposer.updateRememberedValue(innerColumnKeyHash)
                        decorationComposer.apply(innerColumnKeyHash, setInnerColumnKeyHash)
                    }
                    NodeUpdater.set(decorationComposer, innerColumnMaterialized, ComposeUiNode.SetModifier)

                    // The inner box fills the width, so the placeholder and the field share one
                    // white area.
                    val fieldBoxModifier = Paddings.padding(Sizing.fillWidth(Backgrounds.background(Modifier, Color.White,
                        Shapes.rectangle)), 0.0f, 0.0f, 0.0f, Dimension.dp(2.0f), 7)
                    val fieldBoxPolicy = BoxLayout.boxMeasurePolicy(LayoutAlignment.boxAlignment, false)
                    val fieldBoxKeyHash: kotlin.Int = decorationComposer.compoundKeyHash
                    val fieldBoxLocals = decorationComposer.currentCompositionLocalMap
                    decorationComposer.startReplaceGroup(439770924)
                    val fieldBoxMaterialized = ModifierMaterializer.materialize(decorationComposer, fieldBoxModifier)
                    decorationComposer.endReplaceGroup()
                    val fieldBoxConstructor = ComposeUiNode.Constructor
                    if (decorationComposer.applier !is Applier<*>) {
                        throw IllegalStateException("Invalid applier")
                    }
                    decorationComposer.startReusableNode()
                    if (decorationComposer.inserting) {
                        decorationComposer.createNode(fieldBoxConstructor)
                    } else {
                        decorationComposer.useNode()
                    }
                    NodeUpdater.set(decorationComposer, fieldBoxPolicy, ComposeUiNode.SetMeasurePolicy)
                    NodeUpdater.set(decorationComposer, fieldBoxLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setFieldBoxKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (decorationComposer.inserting || decorationComposer.rememberedValue() != fieldBoxKeyHash) {
                        decorationComposer.updateRememberedValue(fieldBoxKeyHash)
                        decorationComposer.apply(fieldBoxKeyHash, setFieldBoxKeyHash)
                    }
                    NodeUpdater.set(decorationComposer, fieldBoxMaterialized, ComposeUiNode.SetModifier)

                    // Inside the field the label is a placeholder while the field is empty and unfocused
                    decorationComposer.startReplaceGroup(1089921350)
                    // This is a stricter test than the one for the label line: it also needs a
                    // non-null collection and labelLineCount of exactly 1. labelFocusState must be
                    // non-null here.
                    if (collection != null && labelLineCount == 1 && !labelFocusState!!.value && collectionNamespace.length == 0) {
                        val placeholderColor: Color = ThemeColors.secondaryColor(AppTheme.colors(decorationComposer), decorationComposer)
                        TextComposables.text(collection, null, placeholderColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null,
                            TextAppearance.copy(AppTheme.typography(decorationComposer).bodyStyle, Color(0UL),
                                TextUnits.fromPacked(java.lang.Float.floatToIntBits(16.0f).toLong() and 0xffffffffL
                                    or 0x100000000L), null, null, null, null, null, 0L, null, null, null, Color(0UL), null,
                                null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777213), decorationComposer, 0, 0, 65530)
                    }
                    decorationComposer.endReplaceGroup()
                    // Only innerTextField's own slot bits are passed on to it.
                    innerTextField(decorationComposer, decorationDirty and 14)
                    // This first endNode closes the field box, so the divider that follows becomes
                    // its sibling in the column. The second endNode closes the column.
                    decorationComposer.endNode()
                    val dividerModifier = Sizing.height(Sizing.fillWidth(Modifier), Dimension.dp(1.0f))
                    BoxLayout.box(Backgrounds.background(dividerModifier,
                        ThemeColors.secondaryColor(AppTheme.colors(decorationComposer), decorationComposer),
                        Shapes.rectangle), decorationComposer, 0)
                    decorationComposer.endNode()
                }
            }, startRestartGroup)
            // Shifted copies of dirty move this function's slots to the callee's slot positions.
            // For example, collectionNamespace at bits 7 to 9 shifts down by 6 into bits 1 to 3,
            // the callee's first slot, and collectionIconSize at bits 25 to 27 shifts down by 24
            // into the first slot of the second word.
            val dirtyShr6: kotlin.Int = dirty shr 6
            val dirtyShl9: kotlin.Int = dirty shl 9
            val dirtyShr12: kotlin.Int = dirty shr 12
            // In the second flag word, 196608 marks its sixth slot, the decoration, as static.
            // interactionSource's flags, bits 4 to 6 of dirty1, are shifted up by 6 into its
            // fourth slot.
            TextFields.basicTextField(collectionNamespace, onPublished, fieldModifier, showCollectionIcon, false, fieldStyle, null,
                collectionSlug, publisherIsCurrent, collectionResultsCount, collectionIconSize, null, null, interactionSource,
                cursorBrush, decorationBox, startRestartGroup,
                (dirtyShr6 and 29360128) or ((dirtyShr6 and 14) or (dirtyShr6 and 112) or (dirtyShr12 and 7168))
                    or (dirtyShl9 and 234881024) or (dirtyShl9 and 1879048192),
                (dirty shr 24 and 14) or 196608 or (dirty1 shl 6 and 7168), 6224)
            // The message exists only while collectionTitle is non-null. Its own group key keeps
            // the slots that follow stable when the message appears or disappears.
            startRestartGroup.startReplaceGroup(-174762225)
            if (collectionTitle != null) {
                val errorStyle = AppTheme.typography(startRestartGroup).bodyStyle
                val errorColor: Color = Color.Red
                val errorFontSize: Long = TextUnits.fromPacked(java.lang.Float.floatToIntBits(13.0f).toLong() and 0xffffffffL or 0x100000000L)
                // collectionTitle's flags come from slot 4, bits 13 to 15, shifted down by 12 into
                // the first slot of the text call.
                TextComposables.text(collectionTitle, null, Color(0UL), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null,
                    TextAppearance.copy(errorStyle, errorColor, errorFontSize, TextWeight.errorWeight, null, null, null, null,
                        0L, null, null, null, Color(0UL), null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208),
                    startRestartGroup, dirtyShr12 and 14, 0, 65534)
            }
            startRestartGroup.endReplaceGroup()
            // Closes the column first and then the box, the reverse of the order they were opened
            // in.
            startRestartGroup.endNode()
            startRestartGroup.endNode()

            // Keep the focus state in step with the focus interactions of the field
            startRestartGroup.startReplaceGroup(1097137565)
            // A reading of 32 in dirty1's second slot means interactionSource changed, and a
            // reading of 4 in its first slot means isFocused changed.
            val interactionSourceChanged: kotlin.Int = if ((dirty1 and 112) == 32) 1 else 0
            val isFocusedChanged: kotlin.Int = if ((dirty1 and 14) != 4) 0 else 1
            val focusSource: MutableInteractionSource? = interactionSource
            val focusState: MutableState<kotlin.Boolean>? = isFocused
            var focusEffect = startRestartGroup.rememberedValue()
            // The collecting lambda is rebuilt only when one of those two changed or nothing has
            // been remembered yet; otherwise the stored lambda is reused.
            if ((interactionSourceChanged or isFocusedChanged) != 0 || focusEffect === Composer.Empty) {
                // Both the interaction source and the focus state must be non-null when this
                // coroutine runs.
                val collectFocus: suspend CoroutineScope.() -> kotlin.Unit = {
                    focusSource!!.interactions.collect(FocusStateCollector(focusState!!))
                }
                focusEffect = collectFocus
                startRestartGroup.updateRememberedValue(focusEffect)
            }
            startRestartGroup.endReplaceGroup()
            // Runs the remembered collector with interactionSource as its key.
            Effects.launchedEffect(interactionSource, focusEffect as suspend CoroutineScope.() -> kotlin.Unit, startRestartGroup)
        }
        // Closes the restart group opened at the top, on the skip path as well as on the full
        // path.
        val endRestartGroup: ScopeUpdateScope? = startRestartGroup.endRestartGroup()
        if (endRestartGroup != null) {
            // Recompose with the same arguments when invalidated
            endRestartGroup.updateScope { restartComposer: Composer, _: kotlin.Int ->
                Aircraft(modifier, collection, collectionNamespace, onPublished, collectionTitle, publisherIsCurrent,
                    collectionResultsCount, showCollectionIcon, collectionIconSize, collectionSlug, isFocused,
                    interactionSource, createdAtText, restartComposer, changed or 1, changed1, defaults)
            }
        }
    }
}
