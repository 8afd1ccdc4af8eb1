/*
 * Runs a sign-up form: it looks up its views lazily, passes field text and selections to
 * RegistrationViewModel, and draws the view model's state and events back onto the screen.
 * Text-change, focus, checkbox, spinner and date callbacks all lead into
 * HyperlinkTextComponentModel, which re-validates the touched field and the fields after it, and
 * into provideMenuTool, which reports the five selection flags behind the join button.
 * observeState maps each nullable error in the state to a set-error or clear helper in the
 * companion object. The event handler scrolls, opens picker screens or finishes, and three
 * activity-result launchers write the picked values back into the form.
 */
package com.dalrobex.presentation.registerskywards.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.viewModels
import com.dalrobex.base.utils.LanguageUtil
import com.dalrobex.network.services.open.servermodel.ItemListResponse
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose
import com.dalrobex.presentation.custom.component.EditText
import com.dalrobex.presentation.custom.component.GSRNotification
import com.dalrobex.presentation.custom.component.Spinner
import com.dalrobex.presentation.custom.component.SpinnerWithErrorText
import com.dalrobex.presentation.custom.module.PhoneNumberPanel
import com.dalrobex.presentation.custom.redthemedatepicker.MyDatePicker
import com.dalrobex.presentation.customcomponent.CustomSwitch
import com.dalrobex.presentation.generic.GSRUpdateFragment
import com.dalrobex.presentation.login.LoginActivity
import com.dalrobex.presentation.registerskywards.presentation.RegistrationViewModel
import com.dalrobex.presentation.termsconditions.TermsConditionsActivity
import com.google.internal.AlignmentLineOffsetTextUnitElement
import com.dalrobex.ek.android.R
import com.google.internal.FocusRequesterModifier
import com.google.internal.FocusTargetNodeFocusTargetElement
import com.google.internal.ImageCaptionComponentContentCompanion
import com.google.internal.OlciPassengerOverviewMainViewOlciPassengerListener
import com.google.internal.PushNotificationDatabase_Impl
import com.google.internal.SearchListKtResultslambda16inlineditemsIndexeddefault1
import com.google.internal.SearchViewModelImpl_HiltModulesKeyModule
import com.google.internal.SeatPairingViewModel_HiltModulesBindsModule
import com.google.internal.TvShowsCategoryViewModel_HiltModulesKeyModule
import com.google.internal.component13
import com.google.internal.getAircraftMap
import com.google.internal.getInsertedNodeAwaitingAttachForInvalidationui_release
import com.google.internal.getOnRestoreFailed
import com.google.internal.onFragmentPreCreated
import com.google.internal.onPasscodeErrorDismissed
import com.google.internal.provideTrustFinderConfig
import com.google.internal.providesDelegatingWorkerFactory
import com.google.internal.providesEmiratesLocationProvider
import com.google.internal.providesWorkManager
import com.google.internal.providesWorkerConfiguration
import com.google.internal.retrieveFoodBeverageFlights
import com.google.internal.setActionCard
import com.google.internal.setChaufferEligibility
import java.util.Locale
import javax.inject.Inject
import org.joda.time.LocalDate

/**
 * The activity implements the text-change, date-picker, checkbox, focus and spinner listener
 * interfaces itself, so onCreate can pass `this` as the listener to each field.
 */
class RegistrationActivity : providesEmiratesLocationProvider(),
    EditText.getDescriptor, MyDatePicker.childSerializers,
    CompoundButton.OnCheckedChangeListener,
    EditText.deserialize, Spinner.Aircraftserializer {

    /**
     * Gives display text by key through androidId; every hint, label and placeholder in onCreate
     * comes from here.
     */
    @Inject
    lateinit var translationProvider: FocusTargetNodeFocusTargetElement

    /**
     * Used only to build the list argument of the country-picker intent.
     */
    @Inject
    lateinit var skywardsTranslationProvider: FocusRequesterModifier

    /**
     * Source of the raw title items; both titleItems and titleMap read from it on first access.
     */
    @Inject
    lateinit var itemsListTranslationProvider: getOnRestoreFailed

    /**
     * Each view below is looked up on its first access, so none may be read before setContentView
     * runs in onCreate.
     */
    private val phoneNumberPanel by lazy { findViewById<PhoneNumberPanel>(onFragmentPreCreated.AlignmentCenter.registration_phonenumber) }
    private val membershipNumberField by lazy { findViewById<EditText>(onFragmentPreCreated.AlignmentCenter.registration_textField_membershipNumber) }
    private val countryField by lazy { findViewById<SpinnerWithErrorText>(onFragmentPreCreated.AlignmentCenter.registration_textField_country) }
    private val newsletterSwitch by lazy { findViewById<CustomSwitch>(onFragmentPreCreated.AlignmentCenter.registration_toggle_newsletter) }
    private val joinButton by lazy { findViewById<Button>(onFragmentPreCreated.AlignmentCenter.registration_button_join) }
    private val firstNameField by lazy { findViewById<EditText>(onFragmentPreCreated.AlignmentCenter.registration_textField_firstName) }
    private val termsCheckBox by lazy { findViewById<CheckBox>(onFragmentPreCreated.AlignmentCenter.registration_tickBox_terms) }
    private val lastNameField by lazy { findViewById<EditText>(onFragmentPreCreated.AlignmentCenter.registration_textField_lastName) }
    private val emailField by lazy { findViewById<EditText>(onFragmentPreCreated.AlignmentCenter.registration_textField_email) }
    private val passwordField by lazy { findViewById<EditText>(onFragmentPreCreated.AlignmentCenter.registration_textField_password) }
    private val titleSpinner by lazy { findViewById<SpinnerWithErrorText>(onFragmentPreCreated.AlignmentCenter.registration_textField_title) }
    private val dobSpinner by lazy { findViewById<SpinnerWithErrorText>(onFragmentPreCreated.AlignmentCenter.registration_textField_dob) }
    private val nameDetailsAlertLayout by lazy { findViewById<View>(onFragmentPreCreated.AlignmentCenter.name_details_alert_layout) }
    private val scrollView by lazy { findViewById<ScrollView>(onFragmentPreCreated.AlignmentCenter.register_scroll_view) }
    private val registerErrorText by lazy { findViewById<TextView>(onFragmentPreCreated.AlignmentCenter.register_textField_registerError) }
    private val termsText by lazy { findViewById<TextView>(onFragmentPreCreated.AlignmentCenter.registration_textField_terms) }
    /**
     * Searches inside nameDetailsAlertLayout rather than the whole window, so reading this first
     * also resolves that layout.
     */
    private val nameAlertLabel by lazy { nameDetailsAlertLayout.findViewById<TextView>(onFragmentPreCreated.AlignmentCenter.txv_register_name_alert_label) }
    private val nameAlertText by lazy { nameDetailsAlertLayout.findViewById<TextView>(onFragmentPreCreated.AlignmentCenter.txv_register_name_alert_text) }
    private val titleText by lazy { findViewById<TextView>(onFragmentPreCreated.AlignmentCenter.register_title) }
    private val instructionsText by lazy { findViewById<TextView>(onFragmentPreCreated.AlignmentCenter.registration_textField_terms) }
    /**
     * The placeholder text is stored on the adapter and added as its only item when the adapter is
     * empty, so the spinner shows the prompt until a country is picked.
     */
    private val countryAdapter by lazy {
        SeatPairingViewModel_HiltModulesBindsModule<Any>(this).apply {
            formatIllegalArgumentException =
                translationProvider.androidId("skywards.registration.details.country")
            if (isEmpty()) add(formatIllegalArgumentException)
        }
    }

    /**
     * The date of birth spinner uses this adapter only for its prompt; the picked date is written
     * straight into dobSpinner.selectedText by the date callback.
     */
    private val dobAdapter by lazy {
        SeatPairingViewModel_HiltModulesBindsModule<Any>(this).apply {
            formatIllegalArgumentException =
                translationProvider.androidId("place_holder_retrivme_member_dob")
            if (isEmpty()) add(formatIllegalArgumentException)
        }
    }

    /**
     * Keeps the display text of every item that passes isValidTitle; if the provider returns null,
     * the list is empty and the title spinner shows only its placeholder.
     */
    private val titleItems by lazy {
        val locationData =
            itemsListTranslationProvider.provideEditProfileUseCase()
                ?.mapNotNull { if (isValidTitle(it)) it.content else null }

        locationData?.toMutableList() ?: emptyList()
    }

    /**
     * Maps each title's display text to its id, so the join click can turn the spinner's selected
     * text back into an id. The comparator reports every pair as equal and the sort is stable, so
     * the order is unchanged. If two items share the same text, toMap keeps the later pair.
     */
    private val titleMap by lazy {
        val locationData =
            itemsListTranslationProvider.provideEditProfileUseCase()?.sortedWith(Comparator { _, _ -> 0 })
                ?.filter { isValidTitle(it) }?.map { Pair(it.content, it.id) }

        locationData?.toMap() ?: mapOf()
    }

    /**
     * One click handler is shared by the country field, the date of birth spinner and the join
     * button, and it chooses the action by view id.
     */
    private val clickListener = component13 { _view ->
        when (_view.id) {
            onFragmentPreCreated.AlignmentCenter.registration_textField_country -> {
                // The tag holds the code that countryPickerLauncher stored; before any pick the
                // tag is not a String, so an empty code is sent and the view model answers with a
                // picker event.
                viewModel.onCurrencySelectorClicked(countryField.tag as? String ?: "")
            }

            onFragmentPreCreated.AlignmentCenter.registration_textField_dob -> {
                // A dialog is built and shown only while none is held, so repeated taps do not
                // stack dialogs. setOnRedeemSelectedChanged clears the reference so the next tap
                // can open a new one.
                if (datePickerDialog == null) {
                    datePickerDialog =
                        SearchListKtResultslambda16inlineditemsIndexeddefault1.Aircraft(
                            this,
                            this,
                            translationProvider
                        )
                    datePickerDialog?.addApiIfAvailable?.show()
                }
            }

            onFragmentPreCreated.AlignmentCenter.registration_button_join -> {
                // Hides the previous sign-up error and returns to the top before submitting, so
                // the result shown through the state starts from a visible screen.
                registerErrorText.visibility = View.GONE
                scrollView.smoothScrollTo(0, 0)
                // The title is sent as its id from titleMap, or an empty string while the
                // placeholder is selected. The date is today until the picker sets it. The
                // newsletter flag is sent as "Y" or "N".
                viewModel.signUp(
                    membershipNumberField.text,
                    titleMap[titleSpinner.selectedText] ?: "",
                    firstNameField.text,
                    lastNameField.text,
                    emailField.text,
                    passwordField.text,
                    selectedDate,
                    phoneNumberPanel.phoneNumber,
                    phoneNumberPanel.code,
                    countryField.tag as? String ?: "",
                    if (newsletterSwitch.isChecked) "Y" else "N"
                )
            }
        }
    }

    private val viewModel: RegistrationViewModel by viewModels()
    /**
     * Starts as today, while dobSpinner.selectedText stays empty until a date is picked, so
     * provideMenuTool reports no date even though signUp would receive today.
     */
    private var selectedDate: LocalDate = LocalDate.now()

    /**
     * Holds the open date dialog, or null once it has been dismissed.
     */
    private var datePickerDialog: TvShowsCategoryViewModel_HiltModulesKeyModule? = null
    /**
     * The layout must be inflated first, because every lazy view lookup below depends on it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(onFragmentPreCreated.serializer.registerskywards_activity_view)
        setSupportActionBar(findViewById(onFragmentPreCreated.AlignmentCenter.toolbar))
        setScreenNameId("join-skywards")

        // The name alert stays hidden until a name field gains focus in onFocusSet.
        nameDetailsAlertLayout.visibility = View.GONE
        (phoneNumberPanel as PhoneNumberPanel).translationProvider = translationProvider
        // The phone panel's country spinner, number field and error label are resolved inside the
        // panel and stored on it, so later code such as phoneCountryLauncher and the companion
        // helpers can reach them.
        phoneNumberPanel.mergeKemParams = phoneNumberPanel.findViewById(onFragmentPreCreated.AlignmentCenter.panel_phone_number_country)
        // The country code spinner gets the same placeholder-only adapter as the other spinners,
        // built with the panel's own context.
        val countryCodeAdapter = SeatPairingViewModel_HiltModulesBindsModule<Any>(phoneNumberPanel.context).apply {
            formatIllegalArgumentException = translationProvider.androidId("title_country")
            if (isEmpty()) add(formatIllegalArgumentException)
        }
        phoneNumberPanel.mergeKemParams.setAdapter(countryCodeAdapter)
        phoneNumberPanel.mergeKemParams.setOnSpinnerClickListener(phoneNumberPanel.getDerivedKeySize)
        phoneNumberPanel.setEcPointFormat = phoneNumberPanel.findViewById(onFragmentPreCreated.AlignmentCenter.panel_phone_number)
        // The panel's validation label is red while it shows an error; the clear helpers turn the
        // number text back to the active color and hide the label.
        phoneNumberPanel.AesGcmHkdfStreamingKeyFormat = phoneNumberPanel.findViewById(onFragmentPreCreated.AlignmentCenter.phone_panel_validation_error)
        phoneNumberPanel.AesGcmHkdfStreamingKeyFormat.setTextColor(phoneNumberPanel.resources.getColor(
            OlciPassengerOverviewMainViewOlciPassengerListener.childSerializers.emirates_red_color))
        phoneNumberPanel.setEcPointFormat.setHint(translationProvider.androidId("place_holder_home_phone"))

        // Setup fields
        countryField.setSpinnerOnClickListener(clickListener)
        newsletterSwitch.setTextOn(translationProvider.androidId("myTrips.contactDetails.yes_toggle_button"))
        newsletterSwitch.setTextOff(translationProvider.androidId("myTrips.contactDetails.no_toggle_button"))
        // Sets only the end drawable, choosing the left chevron or the plain chevron from
        // LanguageUtil.DocumentModel().
        termsText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            if (LanguageUtil.DocumentModel()) onFragmentPreCreated.serialize.icn_shevron_left else onFragmentPreCreated.serialize.icn_shevron,
            0
        )

        // The join button goes through the shared clickListener, which calls signUp.
        AlignmentLineOffsetTextUnitElement.setOnClickListener(joinButton as Button, clickListener)

        // The listener is attached before unchecking. CompoundButton notifies only on a real
        // change, so this runs onCheckedChanged only if the layout started with the box checked.
        termsCheckBox.setOnCheckedChangeListener(this)
        termsCheckBox.isChecked = false
        // Tapping the terms text opens the terms screen; its answer comes back through
        // termsLauncher.
        AlignmentLineOffsetTextUnitElement.setOnClickListener(
            termsText,
            component13(providesWorkManager(this))
        )

        (membershipNumberField as EditText).setOnTextChangedListener((this as EditText.getDescriptor))
        (firstNameField as EditText).setOnTextChangedListener((this as EditText.getDescriptor))
        (lastNameField as EditText).setOnTextChangedListener((this as EditText.getDescriptor))
        (emailField as EditText).setOnTextChangedListener((this as EditText.getDescriptor))
        (passwordField as EditText).setOnTextChangedListener((this as EditText.getDescriptor))
        (phoneNumberPanel as PhoneNumberPanel).setOnTextChangedListener(providesDelegatingWorkerFactory(this))

        (membershipNumberField as EditText).setOnCustomFocusChangedListener((this as EditText.deserialize))
        (firstNameField as EditText).setOnCustomFocusChangedListener((this as EditText.deserialize))
        (lastNameField as EditText).setOnCustomFocusChangedListener((this as EditText.deserialize))
        (emailField as EditText).setOnCustomFocusChangedListener((this as EditText.deserialize))
        (passwordField as EditText).setOnCustomFocusChangedListener((this as EditText.deserialize))

        // Places the panel's two drawables in the start and end slots of CirclePageIndicator2,
        // with EditText.AesGcmHkdfStreaming in the top and bottom slots.
        val phoneNumberView = (phoneNumberPanel as PhoneNumberPanel).phoneNumberView
        phoneNumberView.CirclePageIndicator2.setCompoundDrawablesRelativeWithIntrinsicBounds(
            phoneNumberView.AesGcmSivKeyFormatBuilder,
            EditText.AesGcmHkdfStreaming,
            phoneNumberView.AesGcmHkdfStreamingKeyFormatBuilder,
            EditText.AesGcmHkdfStreaming
        )
        (phoneNumberPanel as PhoneNumberPanel).setOnCountryCodeListener(providesWorkerConfiguration(this))
        (phoneNumberPanel as PhoneNumberPanel).setOnFocusChangedListener(focusListener)

        (passwordField as EditText).setOnEditorActionListener(PushNotificationDatabase_Impl(this))

        // Setup translations
        membershipNumberField.setHint(translationProvider.androidId("login.skywardsmembership.heading"))
        // The alert label and text belong to the name warning that onFocusSet reveals.
        nameAlertLabel.text = translationProvider.androidId("register.important.label")
        nameAlertText.text = translationProvider.androidId("myAccount.join.skyward.name.is.correct.regulations")
        firstNameField.setHint(translationProvider.androidId("place_holder_retrivme_member_first_name"))
        lastNameField.setHint(translationProvider.androidId("place_holder_retrivme_member_last_name"))
        emailField.setHint(translationProvider.androidId("skywards.registration.details.email"))
        passwordField.setHint(translationProvider.androidId("login.password.placeholder"))
        titleText.text = translationProvider.androidId("brief_description")
        instructionsText.text = translationProvider.androidId("lable_instructions")
        newsletterSwitch.setText(translationProvider.androidId("login.newsletter.text"))
        joinButton.text = translationProvider.androidId("myAccount.login.signup.btn.title")
        // The country field and date of birth spinner keep their placeholder adapters; real values
        // are written to selectedText by the result callbacks.
        countryField.setAdapter(countryAdapter)
        dobSpinner.setAdapter(dobAdapter)
        dobSpinner.setSpinnerOnClickListener(clickListener)
        // A title selection calls ButtonComponentModelserializer, which validates and refreshes
        // the join-button flags.
        titleSpinner.setOnSpinnerItemSelectedListener(this)
        // The title adapter is filled from titleItems, and the placeholder is added only when no
        // valid title exists.
        `RegistrationActivity$Aircraftserializer`(this, titleItems).apply {
            formatIllegalArgumentException =
                translationProvider.androidId("place_holder_join_skyward_title")
            if (isEmpty()) add(formatIllegalArgumentException)
        }.also {
            titleSpinner.setAdapter(it)
        }
        // Selects the first entry, which is the first valid title, or the placeholder when the
        // list is empty.
        titleSpinner.setSelection(0)
        phoneNumberPanel.setCountryHintText(translationProvider.androidId("area_Code"))
        phoneNumberPanel.setPhoneHintText(translationProvider.androidId("phone_number"))

        // Each field gets two description keys, one for its normal state and one for its error
        // state.
        membershipNumberField.setContentDescription(
            "content_desc_registration_membership",
            "content_desc_registration_membership_error"
        )
        firstNameField.setContentDescription(
            "content_desc_registration_fname",
            "content_desc_registration_fname_error"
        )
        lastNameField.setContentDescription(
            "content_desc_registration_lname",
            "content_desc_registration_lname_error"
        )
        emailField.setContentDescription(
            "content_desc_registration_email",
            "content_desc_registration_email_error"
        )
        passwordField.setContentDescription(
            "content_desc_registration_password",
            "content_desc_registration_password_error"
        )
        dobSpinner.setContentDescription(
            "content_desc_registration_dob",
            "content_desc_registration_dob_error"
        )
        countryField.setContentDescription(
            "content_desc_registration_countryofresidence",
            "content_desc_registration_countryofresidence_error"
        )
        titleSpinner.setContentDescription(
            "content_desc_registration_title",
            "content_desc_registration_title_error"
        )
        // The phone panel takes four keys: a normal and an error key for the country code, then
        // the same pair for the number.
        phoneNumberPanel.setContentDescription(
            "content_desc_registration_country",
            "content_desc_registration_country_error",
            "content_desc_registration_phone",
            "content_desc_registration_phone_error"
        )

        // Replaces the action bar with the accept/close layout; after CardComponentModel sets it,
        // the custom view is cast to ActionBarAcceptClose to set the done text, title and
        // listener.
        supportActionBar?.run {
            ToolbarComponentModelserializer()
            CardComponentModel(onFragmentPreCreated.serializer.actionbar_acceptclose_layout)
            AlignmentCenter(false)
            (customView as ActionBarAcceptClose).run {
                setHkdfHashTypeValue.text = translationProvider.androidId("done_label")
                setTitle(translationProvider.androidId("title_page"))
                cabinClassSelected()
                setListener(`RegistrationActivity$deserialize`(this@RegistrationActivity))
            }
        }
        // Binds the view model's state to observeState, so every new state repaints the field
        // errors and the join button.
        getInsertedNodeAwaitingAttachForInvalidationui_release.deserialize(
            this,
            (viewModel.state as setActionCard),
            observeState()
        )
        // Events are handled once each: scroll to top, open one of the two pickers, or leave with
        // the result.
        getInsertedNodeAwaitingAttachForInvalidationui_release.getDescriptor(
            this,
            (viewModel.events)
        ) { event ->
            when (event) {
                // Scrolls back to the top so a shown error is in view.
                provideTrustFinderConfig.deserialize.Aircraft -> {
                    scrollView.smoothScrollTo(0, 0)
                }

                is provideTrustFinderConfig.deserialize.childSerializers -> {
                    // Builds the phone country-code picker from the event's values. CLEAR_TOP is
                    // set before launching, and the result is handled by phoneCountryLauncher.
                    val intent = onPasscodeErrorDismissed.createPickerIntent(
                        this@RegistrationActivity,
                        translationProvider.androidId(
                            "cm.fly.flightstatus.countrycode.mobile"
                        ),
                        translationProvider.androidId("search"),
                        event.readEnum,
                        event.readInt32, 2, "Login"
                    )
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    phoneCountryLauncher.getDescriptor(intent, null)
                    overridePendingTransition(OlciPassengerOverviewMainViewOlciPassengerListener.deserialize.slide_up_from_bottom, 0)
                }

                is provideTrustFinderConfig.deserialize.OpenCountryPicker -> {
                    // The country-of-residence picker gets its list from
                    // skywardsTranslationProvider, and its result lands in countryPickerLauncher.
                    val intent = onPasscodeErrorDismissed.createPickerIntent(
                        this@RegistrationActivity,
                        translationProvider.androidId("choose_country"),
                        translationProvider.androidId("search"),
                        event.readFixed64,
                        skywardsTranslationProvider.accessgetBiometricsDocumentUseCasep(), 1,
                        "Login"
                    )
                    countryPickerLauncher.getDescriptor(intent, null)
                    overridePendingTransition(OlciPassengerOverviewMainViewOlciPassengerListener.deserialize.slide_up_from_bottom, 0)
                }

                is provideTrustFinderConfig.deserialize.getDescriptor -> {
                    // Inside run, `this` is the event's popLimit value, which is passed on as the
                    // "url" extra or to LoginActivity.
                    event.popLimit.run {
                        // Screens opened without the global-nav flag return the value to their
                        // caller with RESULT_OK. Screens opened from global navigation instead
                        // start LoginActivity with it.
                        if (!intent.getBooleanExtra("extra_from_global_nav", false)) {
                            val returnIntent = Intent()
                            returnIntent.putExtra("url", this)
                            setResult(Activity.RESULT_OK, returnIntent)
                            finish()
                        } else {
                            startActivity(
                                LoginActivity.newIntent(
                                    this@RegistrationActivity,
                                    this
                                )
                            )
                            finish()
                            overridePendingTransition(
                                R.anim.in_from_right,
                                0
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Each nullable state field either sets an error or clears it. For example, when readInt64 is
     * "Invalid", Aircraft puts "Invalid" on the membership field; when it is null,
     * ButtonTextComponentContentserializer clears that field. The run blocks return Unit, so each
     * fallback runs only when the property is null. The first pair shows a notification through
     * the GSR fragment from a type and two lines. The join button's enabled state comes last, from
     * readRawByte.
     */
    private fun observeState(): suspend (provideTrustFinderConfig.childSerializers) -> Unit = { state ->
        state.run {
            readRawBytes?.run {
                Aircraftserializer(
                    this@RegistrationActivity,
                    readRawVarint64,
                    readSFixed32, readRawLittleEndian64
                )
            } ?: ButtonContent(this@RegistrationActivity)
            readInt64?.run {
                Aircraft(this@RegistrationActivity, this)
            } ?: ButtonTextComponentContentserializer(this@RegistrationActivity)
            readFixed32?.run {
                Aircraftserializer(
                    this@RegistrationActivity,
                    this
                )
            } ?: ButtonContentserializer(this@RegistrationActivity)
            readMessage?.run {
                deserialize(
                    this@RegistrationActivity,
                    this
                )
            } ?: ButtonTextComponentContent(this@RegistrationActivity)
            readGroup?.run {
                childSerializers(
                    this@RegistrationActivity,
                    this
                )
            } ?: ButtonContentCompanion(this@RegistrationActivity)
            readRawLittleEndian32?.run {
                AlignmentCenter(
                    this@RegistrationActivity,
                    this
                )
            } ?: ButtonTextComponentModelCompanion(this@RegistrationActivity)
            readSFixed64?.run {
                AircraftCompanion(this@RegistrationActivity, this)
            } ?: ButtonComponentModelCompanion(this@RegistrationActivity)
            getJoinButton(this@RegistrationActivity).isEnabled =
                readRawByte
        }
    }

    /**
     * Every finish, including both branches of the result event, ends with this slide-down exit
     * animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, OlciPassengerOverviewMainViewOlciPassengerListener.deserialize.slide_down_to_bottom)
    }

    /**
     * Email validation is shared by every branch of the cascade from the membership field through
     * the email field.
     */
    private fun HybridIbeCacheModule() {
        val vm = viewModel as RegistrationViewModel
        vm.validateEmailAddress((emailField as EditText).text)
    }

    // A title is usable when it has text and is neither the "Choose" placeholder nor "Mstr".
    private fun isValidTitle(it: ItemListResponse.ItemListDetails.Item): Boolean {
        // Rejects items with empty text, as well as items whose id matches "Choose" or "Mstr" in
        // the AlignmentEnd comparisons.
        return !(it.content.length <= 0 || setChaufferEligibility.AlignmentEnd(it.id, "Choose", true)
                || setChaufferEligibility.AlignmentEnd("Mstr", it.id, true)
                )
    }

    /**
     * Joda's LocalDate takes months 1 to 12, so monthOfYear is treated as 1-based. For example,
     * 1990, 3, 15 becomes 15 March 1990. The spinner text is then set to the formatted date, which
     * makes the date flag in provideMenuTool true.
     */
    override fun childSerializers(
        datePicker: MyDatePicker,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int
    ) {
        selectedDate = LocalDate(year, monthOfYear, dayOfMonth)
        dobSpinner.selectedText = getAircraftMap.serializer(selectedDate.toDate())
        HyperlinkTextComponentModel(dobSpinner)
        provideMenuTool()
        dobSpinner.selectedText = getAircraftMap.serializer(selectedDate.toDate())
        HyperlinkTextComponentModel(dobSpinner)
        provideMenuTool()
    }

    /**
     * A title pick re-checks the title state and refreshes the join-button flags; the position is
     * not used.
     */
    override fun ButtonComponentModelserializer(view: View, position: Int) {
        HyperlinkTextComponentModel(titleSpinner)
        provideMenuTool()
    }

    /**
     * Fires for each text change in the five text fields and re-runs the cascade that starts at
     * the edited field.
     */
    override fun getDescriptor(view: View, text: String) {
        HyperlinkTextComponentModel(view)
        provideMenuTool()
    }

    /**
     * The terms checkbox matches no branch in HyperlinkTextComponentModel, so only provideMenuTool
     * does any work for it.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        HyperlinkTextComponentModel(buttonView)
        provideMenuTool()
    }

    /**
     * Sends five flags to the view model: a title and a country are picked, the phone code is
     * non-empty, the date text is non-empty, and the terms box is checked. Text validity is
     * reported separately through the validate calls.
     */
    private fun provideMenuTool() {
        val vm = viewModel as RegistrationViewModel
        vm.updateJoinNowButton(
            titleSpinner.itemHasBeenSelected,
            countryField.itemHasBeenSelected,
            (phoneNumberPanel as PhoneNumberPanel).countryCodeSelected.isNullOrEmpty().not(),
            dobSpinner.selectedText.isNullOrEmpty().not(),
            termsCheckBox.isChecked
        )
    }

    /**
     * When a text field loses focus, it is validated without refreshing the join-button flags.
     */
    override fun onFocusLose(view: View) {
        HyperlinkTextComponentModel(view)
    }

    /**
     * Validates the field with the given id, then every field after it in the order membership,
     * first name, last name, email, password. For example, the last-name field checks last name,
     * email and password, but not membership or first name. Ids that match no branch, such as the
     * country field, do nothing here.
     */
    private fun HyperlinkTextComponentModel(view: View) {
        when (view.id) {
            onFragmentPreCreated.AlignmentCenter.registration_textField_membershipNumber -> {
                (viewModel as RegistrationViewModel).run {
                    validateMembershipField((membershipNumberField as EditText).text)
                    validateFirstName((firstNameField as EditText).text)
                    validateLastName((lastNameField as EditText).text)
                    HybridIbeCacheModule()
                    validatePassword((passwordField as EditText).text)
                }
            }

            onFragmentPreCreated.AlignmentCenter.registration_textField_firstName -> {
                (viewModel as RegistrationViewModel).run {
                    validateFirstName((firstNameField as EditText).text)
                    validateLastName((lastNameField as EditText).text)
                    HybridIbeCacheModule()
                    validatePassword((passwordField as EditText).text)
                }
            }
            onFragmentPreCreated.AlignmentCenter.registration_textField_lastName -> {
                (viewModel as RegistrationViewModel).run {
                    validateLastName((lastNameField as EditText).text)
                    HybridIbeCacheModule()
                    validatePassword((passwordField as EditText).text)
                }
            }

            onFragmentPreCreated.AlignmentCenter.registration_textField_email -> {
                HybridIbeCacheModule()
                val vm = viewModel as RegistrationViewModel
                vm.validatePassword((passwordField as EditText).text)
            }
            onFragmentPreCreated.AlignmentCenter.registration_textField_password -> {
                val vm = viewModel as RegistrationViewModel
                vm.validatePassword((passwordField as EditText).text)
            }
        }
    }

    /**
     * The phone panel has its own focus listener, so that losing focus validates the country code
     * and number together rather than running the text-field cascade.
     */
    private val focusListener = object : EditText.deserialize {
        override fun onFocusSet(view: View) {
            retrieveFoodBeverageFlights.i("Unused overridden method.")
        }

        override fun onFocusLose(view: View) {
            (viewModel as RegistrationViewModel).run {
                (phoneNumberPanel as PhoneNumberPanel).run {
                    validatePhoneNumber(countryCodeSelected, phoneNumber)
                }
            }
        }
    }

    /**
     * Focus on either name field reveals the name alert and scrolls to the first-name field's top.
     * Nothing in this class hides the alert again.
     */
    override fun onFocusSet(view: View) {
        when (view.id) {
            onFragmentPreCreated.AlignmentCenter.registration_textField_firstName,
            onFragmentPreCreated.AlignmentCenter.registration_textField_lastName -> {
                nameDetailsAlertLayout.visibility = View.VISIBLE
                (scrollView as ScrollView).smoothScrollTo(0, (firstNameField as EditText).top)
            }
        }
    }

    /**
     * Clears the dialog reference so the next date of birth tap builds and shows a new dialog.
     */
    override fun setOnRedeemSelectedChanged() {
        datePickerDialog = null
    }

    /**
     * Resolved on first use by the companion helpers that show or update notifications.
     */
    private val gsrFragment by lazy { supportFragmentManager.findFragmentById(onFragmentPreCreated.AlignmentCenter.gsr_fragment) as GSRUpdateFragment }

    /**
     * Launchers are registered as fields, so they exist before the activity starts, as the
     * Activity Result API requires. Only RESULT_OK changes the box; a missing extra unchecks it,
     * and a real change calls onCheckedChanged.
     */
    private val termsLauncher = registerForActivityResult(ImageCaptionComponentContentCompanion.childSerializers()) { result ->
        val data = result.data
        if (result.resultCode == Activity.RESULT_OK) {
            termsCheckBox.isChecked = data?.getBooleanExtra("isTermsAccepted", false) ?: false
        }
    }

    private val countryPickerLauncher = registerForActivityResult(ImageCaptionComponentContentCompanion.childSerializers()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val countryCode = result.data?.getStringExtra("PICKER_CODE_SELECTED")
            // A Locale with only a country turns the code into a display name in the default
            // locale; for example, "FR" shows as "France" on an English device.
            val languageLocale: Locale = Locale("", countryCode)
            countryField.selectedText = languageLocale.displayName
            HyperlinkTextComponentModel(countryField)
            provideMenuTool()
            // The code is kept in the tag, which the join click and the country click read back.
            countryField.tag = result.data?.getStringExtra("PICKER_CODE_SELECTED") ?: ""
        }
    }

    private val phoneCountryLauncher = registerForActivityResult(ImageCaptionComponentContentCompanion.childSerializers()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val countryCode = result.data?.getStringExtra("PICKER_CODE_SELECTED")
            // After a new code is set, the panel's error is cleared by hand: the label is hidden
            // and the number returns to the active color.
            phoneNumberPanel.setCountryCode(countryCode)
            (phoneNumberPanel as PhoneNumberPanel).run {
                AesGcmHkdfStreamingKeyFormat.visibility = View.GONE
                setEcPointFormat.setTextColor(resources.getColor(
                    OlciPassengerOverviewMainViewOlciPassengerListener.childSerializers.edittext_active))
            }
        }
    }

    companion object {
        /**
         * The flag read in the result event decides whether to return a result or go on to
         * LoginActivity.
         */
        fun newIntent(activity: Activity, fromGlobalNav: Boolean): Intent {
            val intent = Intent(activity, RegistrationActivity::class.java)
            intent.putExtra("extra_from_global_nav", fromGlobalNav)
            return intent
        }

        /**
         * Exposes the activity's lazily built title list to code outside the class.
         */
        @JvmStatic
        fun ButtonComponentModelserializer(activity: RegistrationActivity): List<String> = activity.titleItems

        /**
         * observeState uses this to apply the state's enabled flag to the join button.
         */
        @JvmStatic
        fun getJoinButton(activity: RegistrationActivity): Button = activity.joinButton

        /**
         * Clears the first-name error; it is the fallback when the state's first-name error is
         * null.
         */
        @JvmStatic
        fun ButtonContentserializer(activity: RegistrationActivity) {
            (activity.firstNameField as EditText).SelectPassengersViewModelMode()
        }

        /**
         * Shows the given text as the last-name field's error.
         */
        @JvmStatic
        fun deserialize(activity: RegistrationActivity, p1: String) {
            (activity.lastNameField as EditText).setErrorText(p1)
        }

        @JvmStatic
        fun ButtonTextComponentContent(activity: RegistrationActivity) {
            (activity.lastNameField as EditText).SelectPassengersViewModelMode()
        }

        /**
         * Shows the given text as the first-name field's error.
         */
        @JvmStatic
        fun Aircraftserializer(activity: RegistrationActivity, p1: String) {
            (activity.firstNameField as EditText).setErrorText(p1)
        }

        /**
         * Shows the given text as the email field's error.
         */
        @JvmStatic
        fun childSerializers(activity: RegistrationActivity, p1: String) {
            (activity.emailField as EditText).setErrorText(p1)
        }

        @JvmStatic
        fun ButtonContentCompanion(activity: RegistrationActivity) {
            (activity.emailField as EditText).SelectPassengersViewModelMode()
        }

        /**
         * Shows the given text as the password field's error.
         */
        @JvmStatic
        fun AlignmentCenter(activity: RegistrationActivity, p1: String) {
            (activity.passwordField as EditText).setErrorText(p1)
        }

        @JvmStatic
        fun ButtonTextComponentModelCompanion(activity: RegistrationActivity) {
            (activity.passwordField as EditText).SelectPassengersViewModelMode()
        }

        /**
         * Shows the given text as the membership field's error.
         */
        @JvmStatic
        fun Aircraft(activity: RegistrationActivity, p1: String) {
            (activity.membershipNumberField as EditText).setErrorText(p1)
        }

        @JvmStatic
        fun ButtonTextComponentContentserializer(activity: RegistrationActivity) {
            (activity.membershipNumberField as EditText).SelectPassengersViewModelMode()
        }

        /**
         * Shows the given text as the phone panel's error.
         */
        @JvmStatic
        fun AircraftCompanion(activity: RegistrationActivity, p1: String) {
            (activity.phoneNumberPanel as PhoneNumberPanel).setErrorText(p1)
        }

        /**
         * Clears the phone panel's error by hand, with the same steps phoneCountryLauncher uses.
         */
        @JvmStatic
        fun ButtonComponentModelCompanion(activity: RegistrationActivity) {
            (activity.phoneNumberPanel as PhoneNumberPanel).run {
                AesGcmHkdfStreamingKeyFormat.visibility = View.GONE
                setEcPointFormat.setTextColor(resources.getColor(
                    OlciPassengerOverviewMainViewOlciPassengerListener.childSerializers.edittext_active))
            }
        }

        @JvmStatic
        fun ButtonContent(activity: RegistrationActivity) {
            // Runs when the state has no notification to show.
            activity.gsrFragment.JwtHmacKeyFormatBuilder.DateLabel()
        }

        @JvmStatic
        fun Aircraftserializer(activity: RegistrationActivity) {
            // Opens the terms screen for the program rules; whether they were accepted comes back
            // through termsLauncher.
            val intent = TermsConditionsActivity.deserialize.newIntent(
                activity, "program rules"
            )
            activity.termsLauncher.getDescriptor(intent, null)
            activity.overridePendingTransition(OlciPassengerOverviewMainViewOlciPassengerListener.deserialize.slide_up_from_bottom, 0)
        }

        @JvmStatic
        fun getDescriptor(activity: RegistrationActivity) {
            // Passes the current code to the view model, which answers with the phone picker event
            // that onCreate's event handler launches.
            activity.viewModel.onPhoneCountryCodeClicked(activity.phoneNumberPanel.code)
        }

        @JvmStatic
        fun Aircraft(activity: RegistrationActivity, actionId: Int): Boolean {
            // Returning false leaves the editor action to its default handling. On Done, the
            // password field also gives up focus.
            SearchViewModelImpl_HiltModulesKeyModule.HeaderComponentsModelCompanion(activity.passwordField as EditText)
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                activity.passwordField.clearFocus()
            }
            return false
        }

        @JvmStatic
        fun getDescriptor(activity: RegistrationActivity, text: String?) {
            // The non-null assertion throws if the panel ever reports a null text.
            val phoneText = text!!
            val panel = activity.phoneNumberPanel
            val phoneNumberView = activity.phoneNumberPanel.phoneNumberView
            // Any typing in the number clears the shown phone error and restores the active color
            // until the next focus-loss validation.
            panel.AesGcmHkdfStreamingKeyFormat.visibility = View.GONE
            phoneNumberView.setTextColor(panel.resources.getColor(
                OlciPassengerOverviewMainViewOlciPassengerListener.childSerializers.edittext_active))
            // The required-field marker is shown only while the phone number is empty.
            val endIcon = if (phoneText.isEmpty()) onFragmentPreCreated.serialize.icn_asterisk else 0
            activity.phoneNumberPanel.phoneNumberView.editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, endIcon, 0)
            // Refreshes the join-button flags after each phone edit.
            activity.provideMenuTool()
        }

        @JvmStatic
        fun Aircraftserializer(
            activity: RegistrationActivity,
            gsrType: GSRNotification.GSR_TYPE,
            line1: String,
            line2: String
        ) {
            // Shows a notification with a type and two lines; observeState calls this when the
            // state carries one.
            activity.gsrFragment.Aircraft(
                gsrType,
                line1,
                line2
            )
        }
    }
}
