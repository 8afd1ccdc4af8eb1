/*
 * Renders the add-claim screen. AddClaimContent obtains a view model, creating one from the
 * current owner when none is passed, collects its state flow, and passes the state and the view
 * model's callbacks to AddClaimScreen. AddClaimScreen builds a scaffold with a top bar and a
 * padded column holding, in order, the two-tab switcher, the form for the active tab and a
 * full-width button. Each function opens a restart group, packs per-parameter change flags into a
 * dirty mask, skips its body when everything is unchanged and the composer allows skipping, and
 * registers a restart object that holds its arguments. Field edits reach the view model through
 * cached lambdas that pair each field with the callback.
 */
package com.google.internal

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.dalrobex.newmytrips.lastmiledelivery.ui.add.AddClaimState
import com.dalrobex.newmytrips.lastmiledelivery.ui.add.AddClaimViewModel
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Bit 0 of defaults forces observerBinder's slot to 6, and bit 1 means model was omitted and must
 * be obtained here. changed reports the caller's knowledge of each parameter in three-bit slots:
 * 0xe for observerBinder and 0x70 for model.
 */
fun AddClaimContent(
    observerBinder: () -> Unit,
    model: AddClaimViewModel?,
    parentComposer: UiComposer,
    changed: Int,
    defaults: Int
) {
    // Opened here and closed by endRestartGroup at the end; every branch, including the skip, must
    // reach that call so group starts and ends stay balanced.
    val composer = parentComposer.startRestartGroup(-918534822)
    var viewModel = model
    // Fills observerBinder's slot. A value the caller already set is kept. Otherwise 4 marks a new
    // lambda instance and 2 the same one. Example: changed = 0 and the same lambda gives dirty =
    // 2.
    var dirty = if ((defaults and 1) != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composer.changedInstance(observerBinder)) 4 else 2) or changed
    } else {
        changed
    }
    // Equals 2 when model was omitted. The 0x10 bit then marks the model slot as unchanged so the
    // skip test below can succeed.
    val modelDefaulted = defaults and 2
    if (modelDefaulted != 0) {
        dirty = dirty or 0x10
    }
    // Skips only for an omitted model when dirty masked by 0x5b is 18 (2 + 16). With dirty = 2 or
    // 0x10 the result is 18 and the body is skipped. With a changed observerBinder (slot 4) bit 1
    // is clear, the masked value is 16 and the body runs.
    if (modelDefaulted == 2 && (dirty and 0x5b) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        // When changed bit 0 is set and the stored defaults are still valid, the defaults group is
        // skipped and its previous result reused instead of creating a view model again.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            if (modelDefaulted != 0) {
                // Clears the model slot (mask 0x70), the same as after creating a view model
                // below.
                dirty = dirty and 0x70.inv()
            }
        } else if (modelDefaulted != 0) {
            // No view model passed in: obtain one through the Hilt factory of the current owner.
            composer.startReplaceableGroup(1890788296)
            val owner = ViewModelOwnerLocal.current(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = HiltModelFactories.createFactory(owner, composer)
            composer.startReplaceableGroup(1729797275)
            // Uses the owner's own creation extras only when it provides default ones; any other
            // owner gets empty extras.
            val extras = if (owner is DefaultFactoryOwner) owner.defaultViewModelCreationExtras else ModelCreationExtras.Empty
            // The two replaceable groups are closed in reverse order of opening before the result
            // is cast.
            val created = ViewModelLookup.obtain(AddClaimViewModel::class.java, owner, factory, extras, composer, 36936, 0)
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            viewModel = created as AddClaimViewModel
            dirty = dirty and 0x70.inv()
        }
        composer.endDefaults()
        // viewModel is either the caller's instance or the one created above. A null model with
        // defaults bit 1 clear reaches this line as null and throws NullPointerException.
        val stateFlow = viewModel!!.state
        // Collection starts from the flow's current value, so the first composition already has a
        // state. The cast requires the flow to carry AddClaimState.
        val state = FlowStates.collect(stateFlow, stateFlow.value, EmptyCoroutineContext, composer, 8, 0).value as AddClaimState
        // Only observerBinder's slot is forwarded, as onBack's change info. The other four slots
        // are zero, so AddClaimScreen compares those arguments itself.
        AddClaimScreen(
            observerBinder,
            viewModel::onTabChanged,
            state,
            viewModel::onBookingRefTextChanged,
            viewModel::onClaimRefTextChanged,
            composer,
            dirty and 0xe
        )
    }
    // When a scope is returned, it is handed a restart object holding the resolved viewModel
    // rather than model, so a restart does not need to obtain it again.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(AddClaimContentRestart(observerBinder, viewModel, changed, defaults))
    }
}

/**
 * Five three-bit slots in dirty: onBack 0xe, onTabChanged 0x70, state 0x380,
 * onBookingRefTextChanged 0x1c00, onClaimRefTextChanged 0xe000. In each slot the lower value (2,
 * 16, 128, 1024, 8192) means unchanged and twice that means changed.
 */
internal fun AddClaimScreen(
    onBack: () -> Unit,
    onTabChanged: (AddClaimState.Tab) -> Unit,
    state: AddClaimState,
    onBookingRefTextChanged: (AddClaimState.FormContent.BookingRefTabContent.Field.Id, String) -> Unit,
    onClaimRefTextChanged: (AddClaimState.FormContent.ClaimRefTabContent.Field.Id, String) -> Unit,
    parentComposer: UiComposer,
    changed: Int
) {
    val composer = parentComposer.startRestartGroup(1261335184)
    // state is compared with changed (equality) while the lambdas use changedInstance, so a new
    // but equal state can still skip.
    var dirty = if ((changed and 0xe) == 0) (if (composer.changedInstance(onBack)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changedInstance(onTabChanged)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.changed(state)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onBookingRefTextChanged)) 2048 else 1024)
    }
    // 0xb6db keeps bit 0 and the low and high bit of every slot. 9362 is 2 + 16 + 128 + 1024 +
    // 8192, reached only when all five arguments report unchanged. A changed onBack (slot 4)
    // leaves bit 1 clear, so the sum falls short and the body runs.
    if (((if ((0xe000 and changed) == 0) dirty or (if (composer.changedInstance(onClaimRefTextChanged)) 16384 else 8192) else dirty)
            and 0xb6db) == 9362 && composer.skipping
    ) {
        composer.skipToGroupEnd()
    } else {
        // Only the top-bar and content slots get lambdas; the other arguments are null, zero or
        // false.
        ScaffoldLayouts.scaffold(
            null,
            null,
            TrackedLambdas.wrap(1011352107, { topBarComposer: UiComposer, topBarChanged: Int ->
                if ((topBarChanged and 0xb) == 2 && topBarComposer.skipping) {
                    topBarComposer.skipToGroupEnd()
                } else {
                    TopBars.simpleTopBar(null, state.title, 0L, onBack, 0L, 0.0f, null, null, topBarComposer, 0, 245)
                }
            }, composer) as (UiComposer, Int) -> Unit,
            null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
            TrackedLambdas.wrap(1757440018, { padding: InsetPadding, contentComposer: UiComposer, contentChanged: Int ->
                if (((if ((contentChanged and 0xe) == 0) contentChanged or (if (contentComposer.changed(padding)) 4 else 2) else contentChanged)
                        and 0x5b) == 18 && contentComposer.skipping
                ) {
                    contentComposer.skipToGroupEnd()
                } else {
                    // The scaffold's inner padding is applied first, then 24 dp vertical and 16 dp
                    // on the other axis. The column's children are spaced 24 dp apart and
                    // start-aligned.
                    val paddedModifier = Modifier.then(
                        androidx.compose.foundation.layout.PaddingValuesElement(padding, PaddingValuesInspector(padding))
                    )
                    val vertical = DpValues.of(24.0f)
                    val columnModifier = PaddingModifiers.symmetric(paddedModifier, DpValues.of(16.0f), vertical)
                    val arrangement = Arrangements.spaced(DpValues.of(24.0f))
                    val measurePolicy = ColumnPolicies.measurePolicy(arrangement, LayoutAlignment.Defaults.start(), contentComposer, 6)
                    val keyHash = contentComposer.compoundKeyHash
                    val localMap = contentComposer.currentCompositionLocalMap
                    contentComposer.startReplaceGroup(439770924)
                    // Node emission order: materialize the modifier, check the applier, create the
                    // node on first insertion or reuse the existing one, then set the measure
                    // policy, locals, key hash and modifier before emitting children.
                    val materialized = ModifierMaterializer.materialize(contentComposer, columnModifier)
                    contentComposer.endReplaceGroup()
                    val nodeFactory = UiNode.Hooks.nodeFactory()
                    // Emitting this node requires a UiApplier; any other applier aborts
                    // composition with an exception.
                    if (contentComposer.applier !is UiApplier) {
                        throw IllegalStateException("Invalid applier")
                    }
                    contentComposer.startReusableNode()
                    if (contentComposer.inserting) {
                        contentComposer.createNode(nodeFactory)
                    } else {
                        contentComposer.useNode()
                    }
                    NodeUpdater.set(contentComposer, measurePolicy, UiNode.Hooks.measurePolicySetter())
                    NodeUpdater.set(contentComposer, localMap, UiNode.Hooks.localMapSetter())
                    val keyHashSetter = UiNode.Hooks.keyHashSetter()
                    // The key hash is stored in a slot and pushed to the node only on insertion or
                    // when it differs from the stored value.
                    if (contentComposer.inserting || contentComposer.rememberedValue() != keyHash) {
                        contentComposer.updateRememberedValue(keyHash)
                        contentComposer.apply(keyHash, keyHashSetter)
                    }
                    NodeUpdater.set(contentComposer, materialized, UiNode.Hooks.modifierSetter())
                    // The children are emitted inside the column node in the order tabs, form,
                    // button. Each receives changed = 0, so each one compares its own arguments.
                    TabsContent(state.tabs, onTabChanged, contentComposer, 0)
                    ClaimFormContent(state, onBookingRefTextChanged, onClaimRefTextChanged, contentComposer, 0)
                    AddClaimSimpleContent(state.buttonText, contentComposer, 0)
                    contentComposer.endNode()
                }
            }, composer) as (InsetPadding, UiComposer, Int) -> Unit,
            composer,
            384,
            12582912,
            131067
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(
            AddClaimScreenRestart(onBack, onTabChanged, state, onBookingRefTextChanged, onClaimRefTextChanged, changed)
        )
    }
}

/**
 * Draws a full-width button 48 dp high with 32 dp vertical padding, labelled with msg. msg has
 * slot 0xe, and the skip test (mask 0xb equal to 2) passes only when msg reports unchanged and bit
 * 0 is clear.
 */
internal fun AddClaimSimpleContent(
    msg: String,
    parentComposer: UiComposer,
    changed: Int
) {
    val composer = parentComposer.startRestartGroup(702598646)
    if (((if ((changed and 0xe) == 0) (if (composer.changed(msg)) 4 else 2) or changed else changed) and 0xb) == 2
        && composer.skipping
    ) {
        composer.skipToGroupEnd()
    } else {
        val fullWidth = SizeModifiers.fillWidth(Modifier)
        val vertical = DpValues.of(32.0f)
        val buttonModifier = SizeModifiers.height(
            PaddingModifiers.symmetric(fullWidth, DpValues.of(0.0f), vertical),
            DpValues.of(48.0f)
        )
        // A new SimpleContentClick instance is built each time this body runs, and the button is
        // passed true as its third argument.
        Buttons.button(
            SimpleContentClick(),
            buttonModifier,
            true,
            null, null, null, null, null, null,
            TrackedLambdas.wrap(1451193830, { _: RowLayoutScope, contentComposer: UiComposer, contentChanged: Int ->
                if ((contentChanged and 0x51) == 16 && contentComposer.skipping) {
                    contentComposer.skipToGroupEnd()
                } else {
                    val textColor = ThemeValues.colors(contentComposer).buttonText()
                    val alignment = TextAlignment.Defaults.alignment()
                    val textStyle = ThemeValues.typography(contentComposer).buttonTextStyle()
                    // The text fills the button's width, so its alignment applies across the whole
                    // button.
                    val textModifier = SizeModifiers.fillWidth(Modifier)
                    TextViews.text(
                        msg, textModifier, textColor, 0L, null, null, null, 0L, null, TextAlignment.box(alignment),
                        0L, 0, false, 0, 0, null, textStyle, contentComposer, 48, 0, 65016
                    )
                }
            }, composer) as (RowLayoutScope, UiComposer, Int) -> Unit,
            composer,
            805306806,
            504
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(AddClaimSimpleContentRestart(msg, changed))
    }
}

/**
 * Chooses the form by the runtime subtype of state.formContent. Slots: state 0xe,
 * onBookingRefTextChanged 0x70, onClaimRefTextChanged 0x380. 146 in the skip test is 2 + 16 + 128,
 * meaning all three report unchanged.
 */
internal fun ClaimFormContent(
    state: AddClaimState,
    onBookingRefTextChanged: (AddClaimState.FormContent.BookingRefTabContent.Field.Id, String) -> Unit,
    onClaimRefTextChanged: (AddClaimState.FormContent.ClaimRefTabContent.Field.Id, String) -> Unit,
    parentComposer: UiComposer,
    changed: Int
) {
    val composer = parentComposer.startRestartGroup(198865871)
    var dirty = if ((changed and 0xe) == 0) (if (composer.changed(state)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changedInstance(onBookingRefTextChanged)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClaimRefTextChanged)) 256 else 128)
    }
    if ((dirty and 0x2db) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val formContent = state.formContent
        if (formContent is AddClaimState.FormContent.BookingRefTabContent) {
            composer.startReplaceGroup(-1739671172)
            // onBookingRefTextChanged's slot already sits at 0x70, the child's second-parameter
            // position, so it is passed without shifting.
            BookingRefContent(formContent, onBookingRefTextChanged, composer, (dirty and 0x70) or 8)
            composer.endReplaceGroup()
        } else {
            // Any other subtype opens and closes an empty group, so the group count stays
            // balanced, and then throws.
            if (formContent !is AddClaimState.FormContent.ClaimRefTabContent) {
                composer.startReplaceGroup(-1739674211)
                composer.endReplaceGroup()
                throw NoWhenBranchMatchedException()
            }
            composer.startReplaceGroup(-1739664886)
            // Shifting right by 3 moves onClaimRefTextChanged's slot from 0x380 to 0x70. Example:
            // 256 (changed) becomes 32.
            ClaimRefContent(formContent, onClaimRefTextChanged, composer, ((dirty shr 3) and 0x70) or 8)
            composer.endReplaceGroup()
        }
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ClaimFormContentRestart(state, onBookingRefTextChanged, onClaimRefTextChanged, changed))
    }
}

/**
 * Emits one text field per entry in state.fields, all sharing one focus manager for the Next key
 * action. There is no skip test, so the loop runs every time this function is invoked.
 */
fun BookingRefContent(
    state: AddClaimState.FormContent.BookingRefTabContent,
    onFieldValueChange: (AddClaimState.FormContent.BookingRefTabContent.Field.Id, String) -> Unit,
    parentComposer: UiComposer,
    changed: Int
) {
    val composer = parentComposer.startRestartGroup(-347525494)
    val focusManager = composer.consume(CompositionLocals.focusManager()) as FocusControl
    for (field in state.fields) {
        val label = field.label
        val value = field.value
        val keyboardActions = KeyboardActionSet(onNext = BookingRefNextAction(focusManager))
        val modifier: Modifier = Modifier
        composer.startReplaceGroup(-1502540188)
        // Decides whether the callback changed from its slot in changed. Slot 0 (unknown): 0 xor
        // 0x30 = 48 > 32, so the composer is asked. Slot 16: 16 xor 0x30 = 32, which is not
        // greater than 32, so false. Slot 32: the second clause is true. Slot 48: both clauses are
        // false.
        val callbackChanged = ((changed and 0x70) xor 0x30) > 32 && composer.changed(onFieldValueChange) || (changed and 0x30) == 32
        // Evaluated on every pass before the test below, so the comparison of field runs even when
        // the callback check is already true.
        val fieldChanged = composer.changed(field)
        var remembered = composer.rememberedValue()
        // The cached lambda is rebuilt when the callback or field changed, or when nothing is
        // stored yet. Otherwise the earlier lambda is reused across recompositions.
        if (callbackChanged or fieldChanged || remembered === UiComposer.Markers.empty()) {
            remembered = BookingRefValueChange(onFieldValueChange, field)
            composer.updateRememberedValue(remembered)
        }
        val onValueChange = remembered as (String) -> Unit
        composer.endReplaceGroup()
        // label and value come straight from the field. Typed text goes to the cached lambda,
        // which carries this field together with onFieldValueChange.
        FormTextFields.textField(
            modifier, label, value, onValueChange, null, false, 0, false, 0, keyboardActions, null,
            null, null, composer, 24582, 0, 7648
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(BookingRefContentRestart(state, onFieldValueChange, changed))
    }
}

/**
 * Same loop as BookingRefContent, but using the claim-reference field type, ClaimRefNextAction and
 * ClaimRefValueChange for each field.
 */
fun ClaimRefContent(
    state: AddClaimState.FormContent.ClaimRefTabContent,
    onFieldValueChange: (AddClaimState.FormContent.ClaimRefTabContent.Field.Id, String) -> Unit,
    parentComposer: UiComposer,
    changed: Int
) {
    val composer = parentComposer.startRestartGroup(539290602)
    val focusManager = composer.consume(CompositionLocals.focusManager()) as FocusControl
    for (field in state.fields) {
        val label = field.label
        val value = field.value
        val keyboardActions = KeyboardActionSet(onNext = ClaimRefNextAction(focusManager))
        val modifier: Modifier = Modifier
        composer.startReplaceGroup(-2001977477)
        // Same slot test as in BookingRefContent: slot 16 gives false without asking the composer,
        // and slot 32 gives true.
        val callbackChanged = ((changed and 0x70) xor 0x30) > 32 && composer.changed(onFieldValueChange) || (changed and 0x30) == 32
        val fieldChanged = composer.changed(field)
        var remembered = composer.rememberedValue()
        if (callbackChanged or fieldChanged || remembered === UiComposer.Markers.empty()) {
            remembered = ClaimRefValueChange(onFieldValueChange, field)
            composer.updateRememberedValue(remembered)
        }
        val onValueChange = remembered as (String) -> Unit
        composer.endReplaceGroup()
        FormTextFields.textField(
            modifier, label, value, onValueChange, null, false, 0, false, 0, keyboardActions, null,
            null, null, composer, 24582, 0, 7648
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ClaimRefContentRestart(state, onFieldValueChange, changed))
    }
}

/**
 * Shows pair.first and pair.second as two equally weighted tabs in a 50 dp full-width row with a 4
 * dp rounded background. Slots: pair 0xe, onTabChanged 0x70. It skips when the mask 0x5b gives 18,
 * meaning both report unchanged.
 */
internal fun TabsContent(
    pair: Pair<AddClaimState.TabItem, AddClaimState.TabItem>,
    onTabChanged: (AddClaimState.Tab) -> Unit,
    parentComposer: UiComposer,
    changed: Int
) {
    val composer = parentComposer.startRestartGroup(307147712)
    val pairDirty = if ((changed and 0xe) == 0) (if (composer.changed(pair)) 4 else 2) or changed else changed
    val dirty = if ((changed and 0x70) == 0) pairDirty or (if (composer.changedInstance(onTabChanged)) 32 else 16) else pairDirty
    if ((dirty and 0x5b) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val arrangement = Arrangements.rowArrangement()
        val rowSize = SizeModifiers.height(SizeModifiers.fillWidth(Modifier), DpValues.of(50.0f))
        val rowModifier = BackgroundModifiers.background(
            rowSize,
            ThemeColors.tabRowBackground(ThemeValues.colors(composer), composer),
            RoundedShapes.create(DpValues.of(4.0f))
        )
        val rowVertical = LayoutAlignment.Defaults.rowVertical()
        val rowPolicy = RowPolicies.measurePolicy(arrangement, rowVertical, composer, 6)
        val rowKeyHash = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalMap
        composer.startReplaceGroup(439770924)
        val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
        composer.endReplaceGroup()
        val rowNodeFactory = UiNode.Hooks.nodeFactory()
        if (composer.applier !is UiApplier) {
            throw IllegalStateException("Invalid applier")
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(rowNodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, rowPolicy, UiNode.Hooks.measurePolicySetter())
        NodeUpdater.set(composer, rowLocals, UiNode.Hooks.localMapSetter())
        val rowKeyHashSetter = UiNode.Hooks.keyHashSetter()
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            composer.updateRememberedValue(rowKeyHash)
            composer.apply(rowKeyHash, rowKeyHashSetter)
        }
        NodeUpdater.set(composer, rowMaterialized, UiNode.Hooks.modifierSetter())
        val rowScope: RowLayoutScope = DefaultRowScope
        composer.startReplaceGroup(1410136925)
        // Each tab opens its own box node inside the row node, and the box's endNode closes it
        // before the next tab starts.
        for (item in listOf(pair.first, pair.second)) {
            val boxAlignment = LayoutAlignment.Defaults.contentAlignment()
            composer.startReplaceGroup(1410145728)
            // The box fills the space it is given, and its 2 dp padding is added after that.
            val boxModifier = PaddingModifiers.all(
                SizeModifiers.fillAvailable(
                    BackgroundModifiers.background(Modifier, Color.Companion.setAllowCollapse(), BasicShapes.defaultShape())
                ),
                DpValues.of(2.0f)
            )
            val tabModifier: Modifier
            // Exactly one modifier path runs per tab, so tabModifier is assigned once whichever
            // way selected is set.
            if (item.selected) {
                // The selected tab is raised and highlighted instead of clickable.
                composer.startReplaceGroup(652509181)
                val shadowed = ShadowModifiers.shadow(
                    boxModifier,
                    DpValues.of(8.0f),
                    RoundedShapes.create(DpValues.of(4.0f)),
                    false,
                    0L,
                    0L,
                    28
                )
                tabModifier = BackgroundModifiers.background(
                    shadowed,
                    ThemeValues.colors(composer).selectedTabBackground(),
                    RoundedShapes.create(DpValues.of(4.0f))
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(652515981)
                composer.startReplaceGroup(652516291)
                // Only the dirty slot decides the callback check: 32 means onTabChanged changed,
                // and 16 means it is unchanged.
                val callbackChanged = (dirty and 0x70) == 32
                val itemChanged = composer.changed(item)
                var remembered = composer.rememberedValue()
                if (callbackChanged or itemChanged || remembered === UiComposer.Markers.empty()) {
                    // The cached click action pairs onTabChanged with this item and is rebuilt
                    // only when the callback or item changes.
                    remembered = TabClickAction(onTabChanged, item)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as () -> Unit
                composer.endReplaceGroup()
                // Only unselected tabs get the click handler; the selected tab cannot be clicked.
                tabModifier = ClickModifiers.clickable(boxModifier, false, null, onClick, 7)
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
            // A weight of 1.0 in the row gives both tabs equal width.
            val weighted = RowLayoutScope.weighted(rowScope, tabModifier, 1.0f)
            val boxContentModifier = SizeModifiers.wrapContent(weighted, LayoutAlignment.Defaults.wrapAlignment(), 2)
            val boxPolicy = BoxPolicies.measurePolicy(boxAlignment, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            composer.startReplaceGroup(439770924)
            val boxMaterialized = ModifierMaterializer.materialize(composer, boxContentModifier)
            composer.endReplaceGroup()
            val boxNodeFactory = UiNode.Hooks.nodeFactory()
            if (composer.applier !is UiApplier) {
                throw IllegalStateException("Invalid applier")
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(boxNodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, boxPolicy, UiNode.Hooks.measurePolicySetter())
            NodeUpdater.set(composer, boxLocals, UiNode.Hooks.localMapSetter())
            val boxKeyHashSetter = UiNode.Hooks.keyHashSetter()
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                composer.updateRememberedValue(boxKeyHash)
                composer.apply(boxKeyHash, boxKeyHashSetter)
            }
            NodeUpdater.set(composer, boxMaterialized, UiNode.Hooks.modifierSetter())
            val tabStyle = ThemeValues.typography(composer).tabTextStyle()
            val textColor: Long
            // Both branches open a group that the single endReplaceGroup after them closes, so the
            // nesting holds whichever branch runs.
            if (item.selected) {
                composer.startReplaceGroup(652529080)
                textColor = ThemeValues.colors(composer).selectedTabText()
            } else {
                composer.startReplaceGroup(652530323)
                textColor = ThemeColors.tabText(ThemeValues.colors(composer), composer)
            }
            composer.endReplaceGroup()
            TextViews.text(
                item.title, Modifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, tabStyle, composer, 48, 0, 65528
            )
            composer.endNode()
        }
        // Closes the group around the loop before the row node itself is ended.
        composer.endReplaceGroup()
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart object keeps the original changed rather than dirty, so a restart recomputes
        // the slots.
        scope.updateScope(TabsContentRestart(pair, onTabChanged, changed))
    }
}
