/*
 * Hosts the regional settings dialog as a Compose view and draws RegionalSettingsScreen from the
 * view model's state flow and the network view model's offline flag. User taps go to
 * RegionalSettingsViewModel, which answers through its events flow. The fragment collects those
 * events to dismiss itself, show an error alert, launch the country or language picker, or show or
 * shake the offline panel. Picker results come back through the two launchers and are handed to
 * the view model.
 */
package com.dalrobex.countryselector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import com.dalrobex.base.network.state.AbstractNetworkStateViewModel
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.countryselector.country.CountrySelectorActivityContract
import com.dalrobex.countryselector.language.LanguageSelectorActivityContract
import com.dalrobex.countryselector.view.RegionalSettingsScreen
import com.dalrobex.userinterface.compose.rememberSnackBarShakeAnimation
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.dialog.DialogHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch

const val TAG = "RegionalSettingsFragment"

/**
 * Translation key for the alert message shown on a DataErrorEvent.
 */
private const val TRIDION_KEY_COUNTRY_SELECTOR_FALLBACK = "countryselector.fallback_message"


@AndroidEntryPoint
class RegionalSettingsFragment : Hilt_RegionalSettingsFragment() {

    private val viewModel: RegionalSettingsViewModel by viewModels()

    @Inject
    lateinit var translationProvider: TranslationProvider

    /**
     * Assigned in onCreate, and onCreateView and the event handlers depend on that having run
     * first, or the lateinit access throws.
     */
    internal lateinit var networkStateViewModel : AbstractNetworkStateViewModel

    @Inject
    @Named("NetworkStateViewModelFactory")
    lateinit var networkStateViewModelProviderFactory: ViewModelProvider.Factory

    /**
     * Registered in a property initializer, so registration happens before the fragment is
     * created, as the result API requires; a null result, such as from a cancelled picker, is
     * ignored, and a model is passed on with true.
     */
    var countrySelectorLauncher: ActivityResultLauncher<CountryLanguagePrefModel> =
        registerForActivityResult(CountrySelectorActivityContract()) { countryLanguagePref ->
            countryLanguagePref?.apply {
                viewModel.onCountryAndLanguageReceived(this, true)
            }
        }

    /**
     * Works like the country launcher, except that the view model receives false as the second
     * argument.
     */
    var languageSelectorLauncher: ActivityResultLauncher<CountryLanguagePrefModel> =
        registerForActivityResult(LanguageSelectorActivityContract()) { countryLanguagePref ->
            countryLanguagePref?.apply {
                viewModel.onCountryAndLanguageReceived(this, false)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps can't dismiss the dialog, so it closes only through the
        // dismiss() calls in the event handler below.
        isCancelable = false

        // Scoped to this fragment, and the injected factory is already set here because Hilt
        // injects fragments before onCreate.
        networkStateViewModel = ViewModelProvider(this, networkStateViewModelProviderFactory)
            .get(AbstractNetworkStateViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {

                val coroutineScope = rememberCoroutineScope()

                val snackBarShakeAnimation = rememberSnackBarShakeAnimation()

                // A null key runs the block once while this composition lasts, instead of
                // restarting it on recomposition; events are collected only while the view
                // lifecycle is at least STARTED, and collection resumes when it gets back there.
                LaunchedEffect(null, block = {
                    coroutineScope.launch {
                        viewModel.events
                            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                            .collect { value ->

                            when (value) {
                                is Event.DismissDialogEvent -> dismiss()
                                is Event.DataErrorEvent -> showAlert(translationProvider.getValueForTridionKey(TRIDION_KEY_COUNTRY_SELECTOR_FALLBACK))
                                is Event.CountrySelectorActivityLaunch -> countrySelectorLauncher.launch(value.countryLanguagePref)
                                is Event.LanguageSelectorActivityLaunch -> languageSelectorLauncher.launch(value.countryLanguagePref)
                                is Event.ReopenGlobalNavigationEvent -> { dismiss() }
                                is Event.ShowOfflineInfoPanelOrShakeEvent -> {
                                    // When the offline panel is already visible, the snackbar
                                    // shakes instead of asking for the panel again; a null
                                    // LiveData value counts as not shown.
                                    if(networkStateViewModel.offlineInfoPanelShownLiveData.value == true) {
                                        snackBarShakeAnimation.play()
                                    } else {
                                        networkStateViewModel.requestOfflineInfoPanelOrShake(true)
                                    }
                                }
                            }
                        }
                    }
                })

                EmiratesTheme {
                    val uiState = viewModel.state.collectAsState()
                    // Null until the LiveData first emits, and in that case it is passed on as
                    // false.
                    val offlineInfoPanelShownLiveData by networkStateViewModel.offlineInfoPanelShownLiveData.observeAsState()

                    // Arguments are positional: confirm uses a method reference and the other taps
                    // are wrapped lambdas; the offline request here passes false, where the event
                    // handler passes true.
                    RegionalSettingsScreen(uiState.value.selectedCountry,
                        uiState.value.selectedLanguage,
                        uiState.value.confirmButtonEnabled,
                        uiState.value.snackBarShown,
                        offlineInfoPanelShownLiveData ?: false,
                        translationProvider,
                        viewModel::onConfirmClicked,
                        { viewModel.onCountryTap() },
                        { viewModel.onLanguageTap() },
                        { viewModel.onDownloadCanceled() },
                        { networkStateViewModel.requestOfflineInfoPanelOrShake(false) },
                        snackBarShakeAnimation)
                }
            }
        }
    }

    /**
     * Displays an alert dialog with the specified message and an OK button.
     * When the user taps the "OK" button, the dialog is dismissed.
     *
     * @param message The message to be displayed in the alert dialog.
     */
    internal fun showAlert(message: String) {

        // Unlike the fragment, this alert can be cancelled by back or outside taps; its OK label
        // also comes from the translation provider.
        DialogHelper.Builder(requireContext())
            .setMessage(message)
            .setPositiveText(translationProvider.getValueForTridionKey("Ok_Button"))
            .setPositiveButtonCallback { dialog, _ ->
                dialog.dismiss()
            }
            .cancellable(true)
            .create()
            .show()
    }
}
