/*
 * Shows a bottom sheet where the user picks one or more subtypes of the venue's security-lane
 * queue type, then passes that choice to the shared view model. Observers registered in
 * initUIObservers react to in-progress flags in LLState. One fills and shows the sheet, one hides
 * it, and one applies the UI theme, and each dispatches a matching Finish action when its work is
 * done. The current selection is a mutable list in a fragment-scoped view model. It is seeded from
 * LLState when the list is filled and changed by item clicks. The Next button dispatches the
 * selection together with actions that close the sheet and start route calculation.
 */
package com.dorvomex.sdk.llprivate

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorvomex.sdk.R

class NavigationSecurityLaneSelectionFragment : Fragment(), LLUIObserver {

    /**
     * Assigned only in populate. Reading it before the sheet is first shown, for example through
     * queueSubtypes, throws UninitializedPropertyAccessException.
     */
    private lateinit var queueType: QueueType

    /**
     * The adapter's getItemViewType calls this to choose a layout for each position.
     */
    internal fun queueSubtypes() = queueType.queueSubtypes

    // Shared with the parent fragment
    private val llViewModel: LLViewModel by viewModels({ requireParentFragment() })

    private lateinit var llBottomSheetHeaderTopRimBackgroundDropShadow: View
    private lateinit var llBottomSheetHeaderTopRimBackground: View
    private lateinit var llBottomSheetHeaderSelectorCloseControl: ImageView
    private lateinit var llSecurityLaneSelectionHeaderBackground: View
    private lateinit var llSecurityLaneSelectionHeaderInfoTextView: TextView
    private lateinit var llSecurityLaneSelectionHeaderInstructionTextView: TextView
    private lateinit var llSecurityLaneSelectionNextButton: Button

    private lateinit var llQueueSubtypeRecyclerView: RecyclerView

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    /**
     * Scoped to this fragment, unlike llViewModel, so the selection it holds stays apart from
     * LLState until Next dispatches it.
     */
    internal val navigationSecurityLaneSelectionViewModel by viewModels<NavigationSecurityLaneSelectionViewModel>()

    /**
     * Placed first in the Next button's action batch, ahead of storing the selection and starting
     * route calculation.
     */
    private val fragmentCloseActions = listOf<LLAction>(
        LLAction.HideNavigationSecurityLaneSelectionStart
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val fragmentView: View = inflater.inflate(R.layout.ll_navigation_security_lane_selection_fragment, container, false)

        return fragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LLFaultTolerantLambda {
            super.onViewCreated(view, savedInstanceState)

            // Starts hidden; the show observer makes it visible only after populate has filled the
            // list.
            view.visibility = View.GONE

            // Runs before the list and Next button setup, which read the lateinit views it
            // assigns.
            initViewIDs()
            initBottomSheet()
            initRecyclerView()
            initNextButton()
        }
    }

    private fun initBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(
            requireView().findViewById(R.id.llSecurityLaneSelectionBottomSheetLayout)
        )
        val expandedCollapsedStateTransitionListener: LLFaultTolerantStateTransitionListener? =
            null
        val bottomSheetCallbackSlideListener: LLFaultTolerantSlideListener? =
            null
        // No state or slide listener is passed, so state changes and slides of the sheet run no
        // code in this fragment.
        bottomSheetBehavior.addBottomSheetCallback(LLFaultTolerantBottomSheetCallback(
            expandedCollapsedStateTransitionListener,
            bottomSheetCallbackSlideListener
        ))

        initializePeekHeightAfterChildHeightsKnown()

        initBottomSheetHeaderViewController()
    }

    /**
     * Posts to the main thread with a 50 ms delay so the views are measured before the height is
     * read. The peek height is half of calculateApplicationViewHeight by integer division, so 1601
     * px gives 800.
     */
    private fun initializePeekHeightAfterChildHeightsKnown() {
        val mainLooper = Looper.getMainLooper()!!
        val messageHandler: Handler.Callback? = null
        val uiThreadHandler = Handler(mainLooper, messageHandler)
        val llFaultTolerantRunnable = LLFaultTolerantRunnable {
            val applicationRootView = requireView()
            val applicationViewHeight = calculateApplicationViewHeight(applicationRootView)
            bottomSheetBehavior.peekHeight = applicationViewHeight / 2
        }
        uiThreadHandler.postDelayed(llFaultTolerantRunnable, 50)
    }

    /**
     * The header's open control expands the sheet and its close control collapses it. The
     * controller object is not kept after it is constructed.
     */
    private fun initBottomSheetHeaderViewController() {
        val parent = requireView()
        val llFaultTolerantOnOpenClickListener = LLFaultTolerantClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        val llFaultTolerantOnCloseClickListener = LLFaultTolerantClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        val ignoredViewController = BottomSheetHeaderViewController(parent, llFaultTolerantOnOpenClickListener, llFaultTolerantOnCloseClickListener, null)
    }

    /**
     * On click, builds three actions in order and dispatches them in one call. First come the
     * close actions, then SetSelectedQueueSubtypes mapping queueType to the current selection,
     * then CalculateNavPathForDirectionsSummaryStart. The selection is read at click time, not
     * when the listener is created.
     */
    private fun initNextButton() {
        val llFaultTolerantClickListener = LLFaultTolerantClickListener {
            val closeActions = fragmentCloseActions
            val setSelectedQueueSubtypesAction = LLAction.SetSelectedQueueSubtypes(
                mapOf(Pair(queueType, navigationSecurityLaneSelectionViewModel.queueSubtypesSelected))
            )
            val calculateNavPathStartAction = LLAction.CalculateNavPathForDirectionsSummaryStart
            val performMultipleActions = closeActions + setSelectedQueueSubtypesAction + calculateNavPathStartAction
            llViewModel.dispatchMultipleActions(performMultipleActions)
        }
        llSecurityLaneSelectionNextButton.setOnClickListener(llFaultTolerantClickListener)
    }

    /**
     * Copies the stored selection for queueType into a new mutable list, so later edits do not
     * change the list held in LLState. getValue throws NoSuchElementException if the map has no
     * entry for queueType.
     */
    private fun initQueueSubtypesSelected() {
        navigationSecurityLaneSelectionViewModel.queueSubtypesSelected = llState().selectedQueueSubtypes.getValue(queueType).toMutableList()
    }

    /**
     * Throws NullPointerException if the shared state has no value yet. The theming, populate and
     * seeding steps all read state through here.
     */
    private fun llState(): LLState {
        return llViewModel.llState.value!!
    }

    private fun initViewIDs() {
        llBottomSheetHeaderTopRimBackgroundDropShadow = requireView().findViewById(R.id.llBottomSheetHeaderTopRimBackgroundDropShadow)
        llBottomSheetHeaderTopRimBackground = requireView().findViewById(R.id.llBottomSheetHeaderTopRimBackground)
        llBottomSheetHeaderSelectorCloseControl = requireView().findViewById(R.id.llBottomSheetHeaderSelectorCloseControl)
        llSecurityLaneSelectionHeaderBackground = requireView().findViewById(R.id.llSecurityLaneSelectionHeaderBackground)
        llSecurityLaneSelectionHeaderInfoTextView = requireView().findViewById(R.id.llSecurityLaneSelectionHeaderInfoTextView)
        llSecurityLaneSelectionHeaderInstructionTextView = requireView().findViewById(R.id.llSecurityLaneSelectionHeaderInstructionTextView)
        llSecurityLaneSelectionNextButton = requireView().findViewById(R.id.llSecurityLaneSelectionNextButton)
        llQueueSubtypeRecyclerView = requireView().findViewById(R.id.llQueueSubtypeRecyclerView)
    }

    /**
     * The adapter is attached later, in populate, each time the sheet is shown.
     */
    private fun initRecyclerView() {
        llQueueSubtypeRecyclerView.layoutManager = LinearLayoutManager(requireView().context)
    }

    /**
     * Flips membership: a selected subtype is unselected and any other is selected. Both paths
     * restyle the item view and refresh the Next button.
     */
    internal fun toggleSelectionOfQueueSubtype(queueSubtypeItemView: View, queueSubtype: QueueSubtype) {
        if (navigationSecurityLaneSelectionViewModel.queueSubtypesSelected.contains(queueSubtype)) {
            unselectQueueSubtype(queueSubtypeItemView, queueSubtype)
        } else {
            selectQueueSubtype(queueSubtypeItemView, queueSubtype)
        }
    }

    /**
     * The contains check keeps the list free of duplicates, since binding calls this for subtypes
     * already in the list. Selected text uses globalSecondaryButtonText in h2Medium. Text styling
     * is skipped when the item layout has no text view.
     */
    internal fun selectQueueSubtype(queueSubtypeItemView: View, queueSubtype: QueueSubtype) {
        if (!navigationSecurityLaneSelectionViewModel.queueSubtypesSelected.contains(queueSubtype)) {
            navigationSecurityLaneSelectionViewModel.queueSubtypesSelected.add(queueSubtype)
        }
        setQueueSubtypeBackground(queueSubtypeItemView, true)
        val llSecurityLaneQueueSubtypeTextView = queueSubtypeItemView.findViewById<TextView>(R.id.llSecurityLaneQueueSubtypeTextView)
        if (llSecurityLaneQueueSubtypeTextView != null) {
            val llUITheme = llState().llUITheme!!
            applyLLUIThemeToTextView(llUITheme.h2Medium, llUITheme.globalSecondaryButtonText, llSecurityLaneQueueSubtypeTextView)
        }
        updateNextButtonEnabledState()
    }

    /**
     * Mirrors selectQueueSubtype: it removes the subtype if present, shows the hole and sets the
     * text to globalPrimaryText.
     */
    internal fun unselectQueueSubtype(queueSubtypeItemView: View, queueSubtype: QueueSubtype) {
        if (navigationSecurityLaneSelectionViewModel.queueSubtypesSelected.contains(queueSubtype)) {
            navigationSecurityLaneSelectionViewModel.queueSubtypesSelected.remove(queueSubtype)
        }
        setQueueSubtypeBackground(queueSubtypeItemView, false)
        val llSecurityLaneQueueSubtypeTextView = queueSubtypeItemView.findViewById<TextView>(R.id.llSecurityLaneQueueSubtypeTextView)
        if (llSecurityLaneQueueSubtypeTextView != null) {
            val llUITheme = llState().llUITheme!!
            applyLLUIThemeToTextView(llUITheme.h2Medium, llUITheme.globalPrimaryText, llSecurityLaneQueueSubtypeTextView)
        }
        updateNextButtonEnabledState()
    }

    /**
     * The fill is always tinted globalPrimaryText. Selected and unselected items differ only in
     * whether the hole view covers that fill.
     */
    private fun setQueueSubtypeBackground(queueSubtypeItemView: View, queueSubtypeIsSelected: Boolean) {
        val llSecurityLaneQueueSubtypeBackground = queueSubtypeItemView.findViewById<View>(R.id.llSecurityLaneQueueSubtypeBackground)
        val llUITheme = llState().llUITheme!!
        applyLLUIThemeToViewBackgroundColorFilter(llUITheme.globalPrimaryText, llSecurityLaneQueueSubtypeBackground)

        maybeShowHoleOverBackground(queueSubtypeItemView, queueSubtypeIsSelected)
    }

    private fun maybeShowHoleOverBackground(queueSubtypeItemView: View, queueSubtypeIsSelected: Boolean) {
        // The hole is tinted with globalBackground, assuming that is the color behind the item.
        val llSecurityLaneQueueSubtypeBackgroundHole = queueSubtypeItemView.findViewById<View>(R.id.llSecurityLaneQueueSubtypeBackgroundHole)
        // When selected, the hole is hidden so the whole tinted fill shows. When unselected, the
        // hole is shown and re-tinted on every call.
        if (queueSubtypeIsSelected) {
            llSecurityLaneQueueSubtypeBackgroundHole.visibility = View.GONE
        } else {
            llSecurityLaneQueueSubtypeBackgroundHole.visibility = View.VISIBLE
            val llUITheme = llState().llUITheme!!
            applyLLUIThemeToViewBackgroundColorFilter(llUITheme.globalBackground, llSecurityLaneQueueSubtypeBackgroundHole)
        }
    }

    /**
     * Next is enabled only while at least one subtype is selected, so removing the last selection
     * disables it. The same flag chooses the button's themed look.
     */
    private fun updateNextButtonEnabledState() {
        // The enabled state is set before the UI theme is applied to the button.
        val nextButtonEnabled = navigationSecurityLaneSelectionViewModel.queueSubtypesSelected.isNotEmpty()
        llSecurityLaneSelectionNextButton.isEnabled = nextButtonEnabled
        val llUITheme = llState().llUITheme!!
        applyLLUIThemeToNavigationGetDirectionsButton(llUITheme, llSecurityLaneSelectionNextButton, nextButtonEnabled)
    }

    /**
     * Attaches a new adapter, picks the venue's security-lane queue type, loads its subtypes and
     * seeds the selection. It runs each time the show flag turns true, so every showing starts
     * from the selection stored in LLState.
     */
    private fun populate() {
        val llQueueSubtypeRecyclerViewAdapter =
            object : LLFaultTolerantRecyclerViewAdapter<RecyclerView.ViewHolder, QueueSubtype>() {
                // The layout resource id doubles as the view type. The create method inflates it
                // directly: the image layout if the subtype has a drawable, otherwise the text
                // layout.
                override fun getItemViewType(position: Int): Int {
                    val queueSubtype = queueSubtypes()[position]
                    return if (QueueSubtype.isDrawableAvailable(queueSubtype)) {
                        R.layout.ll_security_lane_security_type_imageview_button
                    } else {
                        R.layout.ll_security_lane_security_type_textview_button
                    }
                }

                override fun llFaultTolerantOnCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): RecyclerView.ViewHolder {
                    val layoutInflater = LayoutInflater.from(parent.context)
                    val itemView = layoutInflater.inflate(viewType, parent, false)
                    // The holder caches nothing, so binding finds child views by id on each call.
                    return object : RecyclerView.ViewHolder(itemView) {}
                }

                override fun llFaultTolerantOnBindViewHolder(
                    holder: RecyclerView.ViewHolder,
                    position: Int
                ) {
                    val queueSubtype: QueueSubtype = dataItems[position]

                    val llSecurityLaneQueueSubtypeImageView: ImageView? =
                        holder.itemView.findViewById(R.id.llSecurityLaneQueueSubtypeImageView)
                    val llSecurityLaneQueueSubtypeTextView: TextView? =
                        holder.itemView.findViewById(R.id.llSecurityLaneQueueSubtypeTextView)

                    // The accessibility state defaults to the not-selected string and becomes the
                    // selected string below only for selected subtypes.
                    var isSelected: String? =
                        context?.getString(R.string.ll_not_selected)
                    // When the selection is empty, neither styling call runs, so items keep their
                    // inflated look and the Next button is not refreshed from here.
                    if (navigationSecurityLaneSelectionViewModel.queueSubtypesSelected.isNotEmpty()) {
                        if (navigationSecurityLaneSelectionViewModel.queueSubtypesSelected.contains(queueSubtype)) {
                            selectQueueSubtype(holder.itemView, queueSubtype)
                            isSelected =
                                context?.getString(R.string.ll_selected)
                        } else {
                            unselectQueueSubtype(holder.itemView, queueSubtype)
                        }
                    }

                    // The non-null assertions rely on getItemViewType having inflated the layout
                    // that matches this subtype's drawable availability.
                    val drawableIdIfAvailable = QueueSubtype.getDrawableIdIfAvailable(queueSubtype)
                    if (drawableIdIfAvailable != null) {
                        llSecurityLaneQueueSubtypeImageView!!.setImageResource(drawableIdIfAvailable)
                    } else {
                        llSecurityLaneQueueSubtypeTextView!!.text = queueSubtype.displayText
                    }

                    // The listener is set on the item and on its image or text view. It toggles
                    // the selection, then rebinds the same position, which reapplies the styling
                    // and the content description.
                    val llFaultTolerantClickListener = LLFaultTolerantClickListener {
                        toggleSelectionOfQueueSubtype(holder.itemView, queueSubtype)
                        notifyItemChanged(position)
                    }
                    holder.itemView.setOnClickListener(llFaultTolerantClickListener)
                    if (llSecurityLaneQueueSubtypeImageView != null) {
                        llSecurityLaneQueueSubtypeImageView.setOnClickListener(llFaultTolerantClickListener)
                    }
                    if (llSecurityLaneQueueSubtypeTextView != null) {
                        llSecurityLaneQueueSubtypeTextView.setOnClickListener(llFaultTolerantClickListener)
                    }

                    // Read as the display text, a comma, then the selected or not-selected string.
                    holder.itemView.contentDescription = "${queueSubtype.displayText}, $isSelected"
                }
            }


        llQueueSubtypeRecyclerView.adapter = llQueueSubtypeRecyclerViewAdapter

        // The non-null assertions throw if the state has no venue or if queueTypeTypeSecurityLane
        // returns null.
        val queueTypeEligibleForSecurityLane = queueTypeTypeSecurityLane(
            llState().venue!!.queueTypes
        )!!
        queueType = queueTypeEligibleForSecurityLane
        llQueueSubtypeRecyclerViewAdapter.updateDataItems(queueSubtypes())

        // Runs after queueType is assigned, because the seeded selection is looked up by that key.
        initQueueSubtypesSelected()
    }

    /**
     * Each observer acts only when its flag is true and dispatches the matching Finish action
     * after its work. The observers are bound to viewLifecycleOwner, so this must be called after
     * the view exists, and they stop when the view is destroyed.
     */
    override fun initUIObservers() {

        llViewModel.llState.value!!.isApplyLLUIThemeToNavigationSecurityLaneSelectionFragmentInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver<Boolean> { isInProgress ->
            if(isInProgress) {
                applyLLUITheme()
                llViewModel.dispatchAction(LLAction.ApplyLLUIThemeToNavigationSecurityLaneSelectionFragmentFinish)
            }
        })

        llViewModel.llState.value!!.isShowNavigationSecurityLaneSelectionInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver<Boolean> { isInProgress ->
            if (isInProgress) {
                // Populate runs before the view is made visible and expanded, so the list has its
                // data when the sheet first appears.
                populate()
                requireView().visibility = View.VISIBLE
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                llViewModel.dispatchAction(LLAction.ShowNavigationSecurityLaneSelectionFinish)
            }
        })

        llViewModel.llState.value!!.isHideNavigationSecurityLaneSelectionInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver<Boolean> { isInProgress ->
            if (isInProgress) {
                requireView().visibility = View.GONE
                llViewModel.dispatchAction(LLAction.HideNavigationSecurityLaneSelectionFinish)
            }
        })

    }

    /**
     * Styles the top rim, header and list background. Item backgrounds and text are styled
     * separately, when items are bound or toggled.
     */
    private fun applyLLUITheme() {
        val llUITheme: LLUITheme = llState().llUITheme!!

        applyLLUIThemeToBottomSheetTopRim(
            llUITheme,
            llBottomSheetHeaderTopRimBackgroundDropShadow,
            llBottomSheetHeaderTopRimBackground,
            llBottomSheetHeaderSelectorCloseControl
        )

        applyLLUIThemeToViewBackgroundColor(llUITheme.globalBackground, llSecurityLaneSelectionHeaderBackground)

        applyLLUIThemeToTextView(llUITheme.h2Medium, llUITheme.globalPrimaryText, llSecurityLaneSelectionHeaderInfoTextView)
        applyLLUIThemeToTextView(llUITheme.h5Regular, llUITheme.globalPrimaryText, llSecurityLaneSelectionHeaderInstructionTextView)

        applyLLUIThemeToViewBackgroundColor(llUITheme.globalBackground, llQueueSubtypeRecyclerView)
    }

}
