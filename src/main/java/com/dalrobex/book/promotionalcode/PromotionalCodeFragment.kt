/*
 * Runs a promotional code entry screen that sends typed text, button clicks and login or
 * registration requests to PromotionalCodeViewModel, then draws each state the view model emits.
 * Typed text reaches the view model through CodeTextChangeListener. State collected while the
 * fragment is started sets button visibility, validation indicators, warnings and a rebuilt list
 * of additional input fields. One-off events start navigation, hide the keyboard, toggle the
 * offline snackbar or hand the applied code to the flight search fragment. The view model's state
 * and the waiting-for-login flag are saved in the instance state bundle and read back in onCreate.
 */
package com.dalrobex.book.promotionalcode

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.transition.TransitionInflater
import com.dalrobex.base.configurations.repository.ConfigurationsRepository
import com.dalrobex.base.mvvm.collectStateOnStart
import com.dalrobex.base.mvvm.handleEvents
import com.dalrobex.base.navigation.Navigation
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.utils.UiUtils
import com.dalrobex.base.utils.ViewUtils
import com.dalrobex.base.view.OfflineSnackBarBuilder
import com.dalrobex.book.FlightSearchPagesCallback
import com.dalrobex.book.databinding.LayoutPromotionalCodeBinding
import com.dalrobex.book.menu.MenuDismissListener
import com.dalrobex.book.menu.MenuNavigator
import com.dalrobex.book.promotionalcode.PromotionalCodeViewModel.Events
import com.dalrobex.book.promotionalcode.PromotionalCodeViewModel.RestoredState
import com.dalrobex.book.promotionalcode.model.AppliedPromoCode
import com.dalrobex.book.trackPromotionalCodeClick
import com.dalrobex.network.services.session.ISessionHandler
import com.dalrobex.userinterface.R
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Implements InputValidator so that view holders created by AdditionalFieldAdapter(this) can
 * report completed input here, which is passed straight to the view model.
 */
@AndroidEntryPoint
class PromotionalCodeFragment : Hilt_PromotionalCodeFragment(), AdditionalFieldAdapter.InputValidator {

    @Inject
    lateinit var configurationsRepository: ConfigurationsRepository
    @Inject
    lateinit var navigator: Navigation
    @Inject
    lateinit var sessionHandler: ISessionHandler
    @Inject
    lateinit var offlineSnackBarBuilder: OfflineSnackBarBuilder
    @Inject
    lateinit var translationProvider: TranslationProvider

    private val promotionalCodeViewModel: PromotionalCodeViewModel by viewModels()
    /**
     * Holds a deeplink code from the arguments only until the first state emission writes it into
     * the input field, then becomes null so later emissions leave the user's edits alone.
     */
    private var promotionalCode: String? = null
    /**
     * Set before opening login or registration and saved across recreation, so onResume can tell
     * the user is coming back from those screens; it is cleared only once the session reports
     * membership.
     */
    private var waitingForLogin = false
    /**
     * Created in onCreate because it needs the view model, so it already exists when onCreateView
     * attaches it.
     */
    private lateinit var codeTextChangeListener: CodeTextChangeListener
    private val compositeDisposable = CompositeDisposable()
    /**
     * The offline snackbar built for the current view, or null when none exists, in which case the
     * next show builds a new one.
     */
    private var snackbar: Snackbar? = null

    private var _binding: LayoutPromotionalCodeBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // onCreate also runs when the fragment is recreated, so this tracking call fires again in
        // that case.
        analyticsHelper.trackPromotionalCodeClick()

        if (savedInstanceState != null) {
            waitingForLogin = savedInstanceState.getBoolean(WAIT_FOR_LOGIN)
        }

        val transition = TransitionInflater.from(requireContext())
            .inflateTransition(android.R.transition.slide_right)
        enterTransition = transition

        // The state is null on first creation or when the saved value is not a RestoredState;
        // restoreState then receives null.
        val state = savedInstanceState?.run {
            getSerializable(RE_STORE_STATE) as? RestoredState
        }
        promotionalCodeViewModel.restoreState(state)

        // A single listener instance per fragment, so the removal in showPromotionalCode detaches
        // the same object that onCreateView added.
        codeTextChangeListener = CodeTextChangeListener(promotionalCodeViewModel)
    }

    override fun onResume() {
        super.onResume()
        // If the session still shows no membership, the flag stays true and the check repeats on
        // the next resume.
        if (waitingForLogin) {
            if (sessionHandler.isSkywardMember) {
                promotionalCodeViewModel.onLoggedIn()
                waitingForLogin = false
            }
        }

        if (connectivityUtil.isNetworkAvailable()) {
            hideOfflineSnackbar()
        } else {
            showOfflineSnackBar()
        }
    }

    /**
     * Goes back only when the parent fragment is a MenuNavigator; any other parent makes the back
     * button do nothing.
     */
    private fun exitPromotionalCode() {
        val navigator = requireParentFragment() as? MenuNavigator
        navigator?.backToMenu()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = LayoutPromotionalCodeBinding.inflate(inflater, container, false)

        binding.codeLayout.hinText = translationProvider.getValueForTridionKey("modalview.cugo.fieldlabel")
        binding.codeLayout.topHint.setTextColor(ContextCompat.getColor(requireContext(), R.color.dash_color))
        // Every edit then calls onCodeEnteredManually with the field's full text.
        binding.codeLayout.inputField.addTextChangedListener(codeTextChangeListener)
        binding.button.setOnClickListener {
            promotionalCodeViewModel.onApplyPromoCodeClicked()
        }
        binding.login.setOnClickListener {
            promotionalCodeViewModel.onLoginClicked()
        }

        binding.tvWhyJoinSkywards.setOnClickListener {
            promotionalCodeViewModel.onWhyJoinSkywardsClicked()
        }

        binding.register.setOnClickListener {
            promotionalCodeViewModel.onRegisterClicked()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setOnClickListener { exitPromotionalCode() }

        // The key is removed after reading, so a later view recreation on the same fragment does
        // not apply the deeplink code a second time.
        promotionalCode = arguments?.getString(ARGUMENT_KEY_PROMOTIONAL_CODE)
        arguments?.remove(ARGUMENT_KEY_PROMOTIONAL_CODE)
        promotionalCode?.run { promotionalCodeViewModel.applyPromoCodeFromDeeplink(this) }

        // The calls below run in a fixed order on every emission. When several indicator flags are
        // set together, for example blank and progress, displayClearText runs first and
        // displayProgress runs after it.
        collectStateOnStart(promotionalCodeViewModel.promotionalCodeState) { state ->
            with(state) {

                // When a deeplink code was given, the first state emission writes it into the
                // input field.
                this@PromotionalCodeFragment.promotionalCode?.run {
                    showPromotionalCode(this)
                    this@PromotionalCodeFragment.promotionalCode = null
                }

                // A warning first calls displayProgress, then sets the text, then calls
                // displayClearText, so the clear icon is the last indicator call.
                if (stateWarningMessage != null) {
                    showCodeStateWarning(stateWarningMessage)
                }

                showButton(showActivateButton)
                enableButton(enableActivateButton)
                showLogin(showLoginRegisterSkyWords)

                if (showCodeStateBlank)
                    showCodeStateBlank()
                if (showCodeStateProgress)
                    showCodeStateProgress()
                if (showCodeStateValid)
                    showCodeStateValid()
                showAdditionalFieldVerificationProgress(showAdditionalFieldVerificationProgress)

                // A null error leaves the error text and colours as earlier calls left them.
                showCodeStateError?.run {
                    showCodeStateError(this.message, this.retryAvailable)
                }
                // A null list leaves the current field views untouched. An empty list removes
                // every view unless the layout is already empty.
                additionalInputFields?.run {
                    setAdditionalFields(this)
                }
            }
        }
        handleEvents(promotionalCodeViewModel.events) { event ->
            when (event) {
                is Events.NavigateToLoginScreen -> navigateToLoginScreen()
                is Events.NavigateToRegisterScreen -> navigateToRegisterScreen()
                is Events.NavigateToWhyJoinSkywardsScreen -> navigateToWhyJoinSkywardsScreen()
                is Events.HideKeyboard -> hideKeyboard()
                is Events.NavigateBackWithPromoCode -> navigateBackWithPromoCode(event.promoCode)
                is Events.ShowOfflineSnackBar -> if (event.showOfflineSnackBar) {
                    showOfflineSnackBar()
                } else {
                    hideOfflineSnackbar()
                }
            }
        }
    }

    /**
     * The snackbar is built on a view inside the binding, so it is dismissed before the binding is
     * cleared. The view model is disposed each time the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        hideOfflineSnackbar()
        _binding = null

        promotionalCodeViewModel.dispose()
    }

    private fun showCodeStateBlank() {
        binding.codeLayout.errorText = ""
        binding.codeLayout.displayClearText()
        binding.codeLayout.inputField.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color))
    }

    private fun showCodeStateProgress() {
        binding.codeLayout.displayProgress()
    }

    private fun showCodeStateError(message: String, retryAvailable: Boolean) {
        with(binding.codeLayout) {
            inputField.setTextColor(ContextCompat.getColor(requireContext(), R.color.emirates_red_color))
            errorMessage.setTextColor(ContextCompat.getColor(requireContext(), R.color.emirates_red_color))
            errorText = message
            if (retryAvailable) {
                clearText.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_refresh_red))
                // This click listener replaces the clear action and resubmits whatever text is in
                // the field when the icon is tapped.
                clearText.setOnClickListener { promotionalCodeViewModel.onRetryCode(inputField.text.toString()) }
            } else {
                displayClearText()
            }
        }
    }

    override fun onNetworkConnected() {
        super.onNetworkConnected()
        // Passes the text currently in the input field, which may be empty, to the view model.
        promotionalCodeViewModel.onNetworkConnected(binding.codeLayout.inputField.text.toString())
    }

    override fun onNetworkDisconnected() {
        super.onNetworkDisconnected()
        @Suppress("DEPRECATION")
        Handler().postDelayed({ if (_binding != null) showOfflineSnackBar() }, 100)
    }

    /**
     * An existing visible snackbar is shaken, an existing hidden one is shown again, and with none
     * a new one is built on snackbarContainer.
     */
    private fun showOfflineSnackBar() {
        snackbar?.let {
            if (it.isShown) {
                UiUtils.shakeSnackBar(it.view)
            } else {
                it.show()
            }
        } ?: run {
            snackbar = offlineSnackBarBuilder.buildForRootView(binding.snackbarContainer)
            snackbar?.show()
        }
    }

    private fun hideOfflineSnackbar() {
        snackbar?.dismiss()
        // Cleared so that the next show builds a fresh snackbar for the current view.
        snackbar = null
    }

    private fun showPromotionalCode(promotionalCode: String) {
        // The listener is detached while the text is set in code, so the deeplink code, already
        // sent through applyPromoCodeFromDeeplink, is not also reported as manual entry.
        binding.codeLayout.inputField.removeTextChangedListener(codeTextChangeListener)
        binding.codeLayout.inputField.setText(promotionalCode)
        binding.codeLayout.inputField.addTextChangedListener(codeTextChangeListener)
    }

    private fun showCodeStateWarning(text: String) {
        binding.codeLayout.displayProgress()
        binding.codeLayout.errorText = text
        binding.codeLayout.displayClearText()
    }

    private fun showCodeStateValid() {
        binding.codeLayout.errorText = ""
        binding.codeLayout.displayGreenCheck()
    }

    private fun showAdditionalFieldVerificationProgress(show: Boolean) {
        binding.additionalFieldProgress.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun setAdditionalFields(additionalFields: List<AdditionalField>) {
        // Used only to create view holders in the rebuild branch below.
        val viewHolderCreator = AdditionalFieldAdapter(this)

        // Each child is expected to carry a Tag, as set when views are added or rebound below.
        val previousLayouts = binding.additionalFieldLinearLayout.children.map { (it.tag as Tag).item.id }.toList()
        val newLayouts = additionalFields.map { it.id }

        // The comparison is by ordered ids. Previous [a, b] and new [a, b] rebind the existing
        // views in place, while new [b, a] or [a, c] removes every view and builds new ones.
        if (previousLayouts == newLayouts) {
            binding.additionalFieldLinearLayout.children.forEachIndexed { index, view ->
                val viewHolder = (view.tag as Tag).viewHolder
                val newTag = Tag(additionalFields[index], viewHolder)
                view.tag = newTag
                viewHolder.inputTextWithError.tag = newTag
                val additionalField = additionalFields[index]
                viewHolder.bind(additionalField)
            }
        } else {
            binding.additionalFieldLinearLayout.removeAllViews()
            additionalFields.forEach { field ->
                val viewHolder = viewHolderCreator.onCreateViewHolder(binding.additionalFieldLinearLayout)
                viewHolder.bind(field)
                viewHolder.inputTextWithError.tag = Tag(field, viewHolder)
                binding.additionalFieldLinearLayout.addView(viewHolder.inputTextWithError)
            }
        }
    }

    /**
     * The login, register and why-join views are always shown or hidden together.
     */
    private fun showLogin(show: Boolean) {
        binding.login.visibility = if (show) View.VISIBLE else View.GONE
        binding.register.visibility = if (show) View.VISIBLE else View.GONE
        binding.tvWhyJoinSkywards.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showButton(show: Boolean) {
        binding.button.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun enableButton(enable: Boolean) {
        binding.button.isEnabled = enable
    }

    /**
     * Looks up the fragment tagged "SearchFlightFragment" in the activity's fragment manager and
     * casts it to FlightSearchPagesCallback, then closes the menu when the parent is a
     * MenuDismissListener.
     */
    private fun navigateBackWithPromoCode(promoCode: AppliedPromoCode) {
        (requireActivity().supportFragmentManager.findFragmentByTag("SearchFlightFragment") as FlightSearchPagesCallback)
            .onAppliedPromoCode(promoCode)
        val listener = parentFragment as? MenuDismissListener
        listener?.closeMenu()
    }

    private fun navigateToLoginScreen() {
        waitingForLogin = true
        // Started without a request code, so no result comes back; onResume detects the login
        // through waitingForLogin.
        startActivity(navigator.getLoginIntent(requireActivity()))
    }

    private fun navigateToRegisterScreen() {
        waitingForLogin = true
        val intent = navigator.getIntentForRegistrationActivity(requireActivity(), false)
        startActivityForResult(intent, LOGIN_REGISTRATION_REQUEST_CODE)
    }

    private fun navigateToWhyJoinSkywardsScreen() {
        val intent = navigator.getIntentForAboutSkywardsActivity(requireActivity(), true)
        startActivityForResult(intent, WHY_JOIN_SKY_WARDS_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // After a successful registration, the "url" extra is passed as it is, possibly null, to
        // the intent that opens the login activity.
        if (requestCode == LOGIN_REGISTRATION_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val ssoUrl = data.getStringExtra("url")
            startActivity(navigator.getIntentForLoginActivityFromPromoCodeModuleWithSsoUrl(requireActivity(), ssoUrl))
        }

        // A successful return from the why-join screen leads on to registration, which sets
        // waitingForLogin again.
        if (requestCode == WHY_JOIN_SKY_WARDS_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            navigateToRegisterScreen()
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
    }

    private fun hideKeyboard() {
        ViewUtils.dismissKeyboard(binding.root)
    }

    companion object {

        private const val ARGUMENT_KEY_PROMOTIONAL_CODE = "promotionalCode"

        private const val RE_STORE_STATE = "RE_STORE_STATE"
        private const val WAIT_FOR_LOGIN = "WAIT_FOR_LOGIN"

        /**
         * These request codes tell the two results apart in onActivityResult.
         */
        private const val LOGIN_REGISTRATION_REQUEST_CODE = 2
        private const val WHY_JOIN_SKY_WARDS_REQUEST_CODE = 3

        /**
         * A null code leaves the arguments unset, so onViewCreated reads null and no deeplink code
         * is applied.
         */
        fun newInstance(promotionalCode: String?) = PromotionalCodeFragment().apply {
            promotionalCode?.let {
                arguments = Bundle().apply {
                    putString(ARGUMENT_KEY_PROMOTIONAL_CODE, it)
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Both values are read back in onCreate, where a saved value that is not a RestoredState
        // counts as no state.
        outState.putSerializable(RE_STORE_STATE, promotionalCodeViewModel.exposeState())
        outState.putBoolean(WAIT_FOR_LOGIN, waitingForLogin)
    }

    override fun additionalFieldProvided(additionalField: AdditionalField) {
        promotionalCodeViewModel.additionalFieldProvided(additionalField)
    }

    /**
     * Only afterTextChanged forwards anything, and it sends the whole text: typing B after A sends
     * "AB", not "B".
     */
    class CodeTextChangeListener(private val promotionalCodeViewModel: PromotionalCodeViewModel) : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            promotionalCodeViewModel.onCodeEnteredManually(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    }

    // Attached to each additional field view to pair the field with its view holder.
    internal data class Tag(val item: AdditionalField, val viewHolder: AdditionalFieldViewHolder)
}
