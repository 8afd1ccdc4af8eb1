/*
 * Shows a dialog with the local, server and format version numbers, the SDK version and the
 * install ID, driven by flags in a view model it shares with its parent fragment. The view is
 * inflated and then hidden in onViewCreated. LiveData observers on the state's flags either fill
 * the text and show the view, hide it, or restyle it. After each step they dispatch the matching
 * Finish action. The OK button does not hide the view directly; it dispatches
 * HideAboutDialogStart, and hiding happens in the hide observer.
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

internal class AboutDialogFragment : DialogFragment(), LLUIObserver {

    /**
     * The owner is the parent fragment, so this dialog and its parent share one view model
     * instance. requireParentFragment throws IllegalStateException on first access if this
     * fragment was not added as a child fragment.
     */
    private val llViewModel: LLViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * These views are assigned in initIDs. Touching any of them before onViewCreated has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var llAboutDialogFragmentContainerLayout: View
    private lateinit var llAboutTitleTextView: TextView
    private lateinit var llAboutLocalVersionNumberTextView: TextView
    private lateinit var llAboutServerVersionNumberTextView: TextView
    private lateinit var llAboutFormatVersionNumberTextView: TextView
    private lateinit var llAboutLocusMapsAndroidSDKVersionTextView: TextView
    private lateinit var llAboutInstallIDTextView: TextView
    private lateinit var llAboutOkButton: Button

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        val view = inflater.inflate(R.layout.ll_about_dialog, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LLFaultTolerantLambda {
            super.onViewCreated(view, savedInstanceState)
            initDialogProperties(dialog)
            initIDs()
            initEventHandlers()
            // The view starts GONE so nothing shows until the show observer has filled in the
            // text.
            requireView().visibility = View.GONE
        }
    }

    private fun initIDs() {
        llAboutDialogFragmentContainerLayout =
            requireView().findViewById(R.id.llAboutDialogFragmentContainerLayout)
        llAboutTitleTextView =
            requireView().findViewById(R.id.llAboutTitleTextView)
        llAboutLocalVersionNumberTextView =
            requireView().findViewById(R.id.llAboutLocalVersionNumberTextView)
        llAboutServerVersionNumberTextView =
            requireView().findViewById(R.id.llAboutServerVersionNumberTextView)
        llAboutFormatVersionNumberTextView =
            requireView().findViewById(R.id.llAboutFormatVersionNumberTextView)
        llAboutLocusMapsAndroidSDKVersionTextView =
            requireView().findViewById(R.id.llAboutLocusMapsAndroidSDKVersionTextView)
        llAboutInstallIDTextView =
            requireView().findViewById(R.id.llAboutInstallIDTextView)
        llAboutOkButton =
            requireView().findViewById(R.id.llAboutOkButton)
    }

    private fun initEventHandlers() {
        // The click only requests hiding; the view stays visible until isHideAboutDialogInProgress
        // turns true.
        llAboutOkButton.setOnClickListener(LLFaultTolerantClickListener{
            llViewModel.dispatchAction(LLAction.HideAboutDialogStart)
        })
    }

    private fun populate() {
        val resources = llConfig().requireApplicationContext().resources
        // Both non-null assertions throw if the state or its venue is null. Populating therefore
        // requires a loaded venue by the time the show flag turns true.
        val venue = llViewModel.llState.value!!.venue!!
        llAboutLocalVersionNumberTextView.text =
            resources.getString(R.string.ll_about_local_version_number, venue.assetVersion)
        llAboutServerVersionNumberTextView.text =
            resources.getString(R.string.ll_about_server_version_number, llViewModel.llState.value!!.assetVersionToDownload)
        // The format version is the fixed literal "v5", not a value read from state.
        llAboutFormatVersionNumberTextView.text =
            resources.getString(R.string.ll_about_format_version_number, "v5")
        llAboutLocusMapsAndroidSDKVersionTextView.text =
            resources.getString(R.string.ll_about_locusmaps_android_sdk_version_number,
                                    locusMapsAndroidSDKVersionName,
                                    locusMapsAndroidSDKVersionCode)
        llAboutInstallIDTextView.text =
            resources.getString(R.string.ll_about_install_id, installID)
    }

    override fun initUIObservers() {
        // Each LiveData is taken from the state value current at registration, so the observers
        // bind to that object's flags. They are tied to viewLifecycleOwner and are removed when
        // the view is destroyed.
        llViewModel.llState.value!!.isShowAboutDialogInProgress.observe(
            viewLifecycleOwner,
            LLFaultTolerantObserver { isReady ->
                if (isReady) {
                    populate()
                    // Text is filled before the view is made visible, and the Finish action is
                    // sent only after both steps.
                    requireView().visibility = View.VISIBLE
                    llViewModel.dispatchAction(LLAction.ShowAboutDialogFinish)
                }
            }
        )

        llViewModel.llState.value!!.isHideAboutDialogInProgress.observe(
            viewLifecycleOwner,
            LLFaultTolerantObserver { isReady ->
                if (isReady) {
                    requireView().visibility = View.GONE
                    llViewModel.dispatchAction(LLAction.HideAboutDialogFinish)
                }
            }
        )

        llViewModel.llState.value!!.isApplyLLUIThemeToAboutDialogFragmentInProgress.observe(
            viewLifecycleOwner,
            LLFaultTolerantObserver { isReady ->
                if (isReady) {
                    applyLLUITheme()
                    llViewModel.dispatchAction(LLAction.ApplyLLUIThemeToAboutDialogFragmentFinish)
                }
            }
        )
    }

    /**
     * The theme must already be set in state; a null theme throws here.
     */
    private fun applyLLUITheme() {
        val llUITheme = llViewModel.llState.value!!.llUITheme!!
        applyLLUIThemeToViewBackgroundColorFilter(
            llUITheme.globalBackground,
            llAboutDialogFragmentContainerLayout
        )
        applyLLUIThemeToTextView(
            llUITheme.h1Regular,
            llUITheme.globalPrimaryText,
            llAboutTitleTextView
        )
        applyLLUIThemeToTextView(
            llUITheme.h3Regular,
            llUITheme.globalPrimaryText,
            llAboutLocalVersionNumberTextView
        )
        applyLLUIThemeToTextView(
            llUITheme.h3Regular,
            llUITheme.globalPrimaryText,
            llAboutServerVersionNumberTextView
        )
        applyLLUIThemeToTextView(
            llUITheme.h3Regular,
            llUITheme.globalPrimaryText,
            llAboutFormatVersionNumberTextView
        )
        applyLLUIThemeToTextView(
            llUITheme.h3Regular,
            llUITheme.globalPrimaryText,
            llAboutLocusMapsAndroidSDKVersionTextView
        )
        applyLLUIThemeToTextView(
            llUITheme.h3Regular,
            llUITheme.globalPrimaryText,
            llAboutInstallIDTextView
        )
        applyLLUIThemeToRoundedView(
            llUITheme.globalPrimaryButton,
            llUITheme.globalPrimaryButtonHover,
            llAboutOkButton
        )
        // The button gets both a rounded themed background and text styling, which works because
        // Button is a TextView subclass.
        applyLLUIThemeToTextView(
            llUITheme.h2Medium,
            llUITheme.globalPrimaryButtonText,
            llAboutOkButton
        )
    }
}
