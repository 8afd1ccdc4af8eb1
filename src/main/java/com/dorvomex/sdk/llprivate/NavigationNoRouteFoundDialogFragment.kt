/*
 * Shows a "no route found" message whose visibility is driven by in-progress flags in a view model
 * shared with the parent fragment. The view is inflated and starts hidden. The observers react to
 * the show, hide and theme flags, change the view, and then dispatch the matching Finish action. A
 * tap on the button or on the root view only dispatches the hide-start action, so the actual
 * hiding happens in the hide observer. The observers use the lateinit views, so they must be
 * registered only after onViewCreated has bound them.
 */
package com.dorvomex.sdk.llprivate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.dorvomex.sdk.R

internal class NavigationNoRouteFoundDialogFragment : DialogFragment(), LLUIObserver {
    private lateinit var llNavigationNoRouteFoundDialogContent: View
    private lateinit var llNavigationNoRouteFoundTitleTextView: TextView
    private lateinit var llNavigationNoRouteFoundSubtitleTextView: TextView
    private lateinit var llNavigationNoRouteFoundButton: Button
    /**
     * The view model is scoped to the parent fragment, so this fragment must be hosted as a child
     * fragment; requireParentFragment throws otherwise.
     */
    private val llViewModel: LLViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val fragmentCloseActions = listOf(LLAction.HideNavigationNoRouteFoundDialogStart)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.ll_navigation_no_route_found_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Any exception during setup is handled by LLFaultTolerantLambda instead of propagating
        // out of onViewCreated.
        LLFaultTolerantLambda {
            super.onViewCreated(view, savedInstanceState)
            initDialogProperties(dialog)

            // The views must be bound before the handlers that reference them are attached.
            initIDs()
            initEventHandlers()

            // Stays hidden until a show action is observed
            requireView().visibility = View.GONE
        }
    }

    private fun initIDs() {
        llNavigationNoRouteFoundDialogContent = requireView().findViewById(R.id.llNavigationNoRouteFoundDialogContent)
        llNavigationNoRouteFoundTitleTextView = requireView().findViewById(R.id.llNavigationNoRouteFoundTitleTextView)
        llNavigationNoRouteFoundSubtitleTextView = requireView().findViewById(R.id.llNavigationNoRouteFoundSubtitleTextView)
        llNavigationNoRouteFoundButton = requireView().findViewById(R.id.llNavigationNoRouteFoundButton)
    }

    private fun initEventHandlers() {
        llNavigationNoRouteFoundButton.setOnClickListener(LLFaultTolerantClickListener {
            closeDialogFragment()
        })

        // A tap anywhere on the root view closes the dialog the same way the button does.
        requireView().setOnClickListener {
            closeDialogFragment()
        }
    }

    /**
     * Closing does not hide the view directly; it requests the hide, and the isHide observer
     * applies it.
     */
    private fun closeDialogFragment() {
        llViewModel.dispatchMultipleActions(fragmentCloseActions)
    }

    override fun initUIObservers() {
        // This force-unwraps llState.value, so it throws if the state has not been set before
        // observers are registered.
        llViewModel.llState.value!!.isApplyLLUIThemeToNavigationNoRouteFoundDialogFragmentInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isApplyLLUIThemeToNavigationNoRouteFoundDialogInProgress ->
            if (isApplyLLUIThemeToNavigationNoRouteFoundDialogInProgress) {
                applyLLUITheme()
                llViewModel.dispatchAction(LLAction.ApplyLLUIThemeToNavigationNoRouteFoundDialogFragmentFinish)
            }
        })

        llViewModel.llState.value!!.isShowNavigationNoRouteFoundDialogInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isShowNavigationNoRouteFoundDialogInProgress ->
            if (isShowNavigationNoRouteFoundDialogInProgress) {
                // The same-origin-and-destination observer shares this dialog; only the subtitle
                // text differs between the two cases.
                llNavigationNoRouteFoundSubtitleTextView.text = getString(R.string.ll_no_path_found_subtitle)
                requireView().visibility = View.VISIBLE

                llViewModel.dispatchAction(LLAction.ShowNavigationNoRouteFoundDialogFinish)
            }
        })

        llViewModel.llState.value!!.isShowNavigationNoRouteSameOriginAndDestinationInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isShowNavigationNoRouteSameOriginAndDestinationInProgress ->
            if (isShowNavigationNoRouteSameOriginAndDestinationInProgress) {
                llNavigationNoRouteFoundSubtitleTextView.text = getString(R.string.ll_start_end_points_too_close)
                requireView().visibility = View.VISIBLE

                llViewModel.dispatchAction(LLAction.ShowNavigationNoRouteSameOriginAndDestinationDialogFinish)
            }
        })

        llViewModel.llState.value!!.isHideNavigationNoRouteFoundDialogInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isHideNavigationNoRouteFoundDialogInProgress ->
            if (isHideNavigationNoRouteFoundDialogInProgress) {
                requireView().visibility = View.GONE

                llViewModel.dispatchAction(LLAction.HideNavigationNoRouteFoundDialogFinish)
            }
        })
    }

    private fun applyLLUITheme() {
        // Both the state and its theme must be non-null when the theme flag turns true, or this
        // throws.
        val llUITheme = llViewModel.llState.value!!.llUITheme!!
        applyLLUIThemeToViewBackgroundColorFilter(llUITheme.globalBackground, llNavigationNoRouteFoundDialogContent)
        applyLLUIThemeToTextView(llUITheme.h1Medium, llUITheme.globalPrimaryText, llNavigationNoRouteFoundTitleTextView)
        applyLLUIThemeToTextView(llUITheme.h3Regular, llUITheme.globalPrimaryText, llNavigationNoRouteFoundSubtitleTextView)
        // The button gets two theme entries: the rounded primary-button background here and the
        // button text style on the next line.
        applyLLUIThemeToRoundedView(llUITheme.globalPrimaryButton, llNavigationNoRouteFoundButton)
        applyLLUIThemeToTextView(llUITheme.h2Medium, llUITheme.globalPrimaryButtonText, llNavigationNoRouteFoundButton)
    }
}
