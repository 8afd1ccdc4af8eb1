/*
 * Shows the Canada travel-details form: a permanent-resident checkbox, a PRC field, a
 * country-of-issuance picker field and a CTN field, with a save button. The caller must set
 * travelDetailsLoaded, translationProvider, connectivityUtil and onCountryOfIssuanceClicked before
 * initialize() runs, because initialize reads all of them. Each text change re-validates its field
 * and recomputes whether save is enabled. The selected issuing country is kept as a FieldValue in
 * the country field's view tag. A picker result arrives through onSelected, and a save click
 * passes the current model to viewCallback.onSubmit.
 */
package com.dalrobex.mytrips.tripdetail.api.traveldetails.shared.form

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.dalrobex.base.common.AppConstant
import com.dalrobex.base.connectivity.ConnectivityUtil
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.utils.AfterTextChangedTextWatcher
import com.dalrobex.basepicker.PickerManager
import com.dalrobex.common.ClearableEditTextWIthInfo
import com.dalrobex.ek.android.R
import com.dalrobex.ek.android.databinding.ViewTravelDetailsCanadaBinding
import com.dalrobex.mytrips.tripdetail.api.traveldetails.shared.model.CanadaTravelDetailsFormData
import com.dalrobex.mytrips.tripdetail.api.traveldetails.shared.model.TravelDetailsState
import com.dalrobex.mytrips.tripdetail.api.traveldetails.shared.model.notOnFile
import com.dalrobex.newmytrips.utils.Utility
import com.dalrobex.newmytrips.validator.OlciFieldValidator
import com.dalrobex.userinterface.common.ClearableEditText
import com.dalrobex.userinterface.common.TextInputLayoutNoPadding
import com.dalrobex.userinterface.common.pickers.country.PickerData
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

private const val kFieldName = "[FIELD_NAME]"
private const val kMinCount = "[MIN_COUNT]"
private const val kMaxCount = "[MAX_COUNT]"

/**
 * Acts as its own listener for the CTN info icon, the checkbox and the country picker, so those
 * callbacks all act on this view's state.
 */
class CanadaTravelDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TravelDetailsView(
    context, attrs, defStyleAttr
),
    ClearableEditTextWIthInfo.InformationIconClickListener,
    CompoundButton.OnCheckedChangeListener, PickerManager.Listener<PickerData> {

    /**
     * Inflates and attaches the layout during construction, so every lazy view property below can
     * read from binding on first access.
     */
    private val binding: ViewTravelDetailsCanadaBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_travel_details_canada,
        this,
        true,
    )

    private val info: TextView by lazy { binding.info }

    private val checkbox: CheckBox by lazy { binding.checkbox }

    /**
     * The click listener is attached only when buttonSave is first accessed; initialize touches it
     * when it sets the button text.
     */
    private val buttonSave: Button by lazy { binding.save.apply { setOnClickListener { onSaveButtonClicked() } } }

    internal val prcLayout: TextInputLayoutNoPadding by lazy { binding.prcLayout }

    internal val ctnLayout: TextInputLayoutNoPadding by lazy { binding.ctnLayout }

    /**
     * Once the PRC field has lost focus, isErrorEnabled turns on and every later edit re-validates
     * live. If the country tag holds OnRecord, editing the PRC clears the country text. That fires
     * the country watcher added in initialize, which calls clearPrc.
     */
    private val prc: ClearableEditText by lazy {
        binding.prc.apply {
            filters = arrayOf(InputFilter.LengthFilter(resources.getInteger(R.integer.US_PRC_Max_length)))
            setListener { setText("", false) }
            setTextChangedListener(object : AfterTextChangedTextWatcher() {
                override fun afterTextChanged(editable: Editable) {
                    if (prcLayout.isErrorEnabled) validatePrc(editable.toString())
                    if (countryOfIssuance.tag is TravelDetailsState.Loaded.Canada.Fields.FieldValue.OnRecord) {
                        countryOfIssuance.setText("")
                    }
                    refreshSaveButton()
                }
            })
            // Leaving the field is what first enables error display for the PRC.
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus.not()) {
                    prcLayout.isErrorEnabled = true
                    validatePrc(this.text.toString())
                }
            }
        }
    }

    /**
     * Set up like the PRC field, with a shorter length limit and an info icon that opens the
     * traveler-number dialog.
     */
    private val ctn: ClearableEditTextWIthInfo by lazy {
        binding.ctn.apply {
            filters = arrayOf(InputFilter.LengthFilter(resources.getInteger(R.integer.US_CTN_Max_length)))
            setOnInformationIconClickListener(this@CanadaTravelDetailsView, AppConstant.UsAdditionalInfo.REDRESS)
            setListener { setText("", false) }
            setTextChangedListener(object : AfterTextChangedTextWatcher() {
                override fun afterTextChanged(editable: Editable) {
                    if (ctnLayout.isErrorEnabled) validateCtn(editable.toString())
                    refreshSaveButton()
                }
            })
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus.not()) {
                    ctnLayout.isErrorEnabled = true
                    validateCtn(this.text.toString())
                }
            }
        }
    }

    /**
     * Replaced with a new value when the checkbox changes while a field is on file, and again when
     * a country is picked.
     */
    lateinit var travelDetailsLoaded: TravelDetailsState.Loaded.Canada

    lateinit var onCountryOfIssuanceClicked: (selected: String?, pickerItems: List<PickerData>) -> Unit

    lateinit var translationProvider: TranslationProvider

    lateinit var connectivityUtil: ConnectivityUtil

    private val countryOfIssuanceLayout: TextInputLayout by lazy { binding.countryOfIssuanceLayout }

    val countryOfIssuance: TextInputEditText by lazy { binding.countryOfIssuance }

    /**
     * Backed by the view tag rather than a field. Setting a Number with a non-blank code also
     * fills in the display name and may check the checkbox.
     */
    private var countryOfIssuanceSelectedCode: TravelDetailsState.Loaded.Canada.Fields.FieldValue?
        get() = countryOfIssuance.tag as? TravelDetailsState.Loaded.Canada.Fields.FieldValue
        set(value) {
            countryOfIssuance.tag = value
            if (value is TravelDetailsState.Loaded.Canada.Fields.FieldValue.Number) {
                value.value?.takeIf { it.isNotBlank() }?.let { setIssuingCountry(it) }
            }
        }

    /**
     * The PRC is left null when the checkbox is off or the field still shows the on-file
     * placeholder, so only a typed number is submitted. The issuing code is sent only for a Number
     * value.
     */
    private val model: CanadaTravelDetailsFormData
        get() = CanadaTravelDetailsFormData(
            isPermanentResident = checkbox.isChecked,
            permanentResidentCardNumber = if (isPrcOnRecord() || checkbox.isChecked.not()) null else prc.text.toString(),
            canadaTravelNumber = ctn.text.toString(),
            issuingCountryCode = (countryOfIssuanceSelectedCode as? TravelDetailsState.Loaded.Canada.Fields.FieldValue.Number)?.value,
        )

    init {
        orientation = VERTICAL
    }

    /**
     * The checkbox state is set before its listener is registered, so the initial value does not
     * trigger onCheckedChanged. The country watcher is added last, so filling in the initial
     * values does not clear the PRC.
     */
    override fun initialize() {
        checkbox.text =
            translationProvider.getValueForTridionKey("mytrips.tripdetails.canada_travel_details_question_permanent_resident")
        checkbox.isChecked = travelDetailsLoaded.isPermanentResident
        checkbox.setOnCheckedChangeListener(this@CanadaTravelDetailsView)
        prcLayout.hint =
            translationProvider.getValueForTridionKey("olciRewrite.Pax.Info.US.Entry.Details.PR.CardNumber")
        ctnLayout.hint = translationProvider.getValueForTridionKey("mytrips.tripdetails.canada_traveler_number")
        info.text = translationProvider.getValueForTridionKey("mytrips.tripdetails.canada_travel_details_description")
        buttonSave.text = translationProvider.getValueForTridionKey("olciRewrite.passenger.info_save")
        countryOfIssuanceLayout.hint = translationProvider.getValueForTridionKey("olciRewrite.common_choose_country_title")
        // Both the layout and the text field open the picker, each passing the current code and
        // the available items.
        countryOfIssuanceLayout.setOnClickListener { onCountryOfIssuanceClicked(countryOfIssuanceSelectedCode?.valueOrEmpty, travelDetailsLoaded.pickerItems) }
        countryOfIssuance.setOnClickListener {
            onCountryOfIssuanceClicked(countryOfIssuanceSelectedCode?.valueOrEmpty, travelDetailsLoaded.pickerItems)
        }
        refreshFormFields()
        refreshFormValues()

        countryOfIssuance.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                clearPrc()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })
    }

    private fun refreshFormValues() {
        // Only CtnEnabled shows and fills the CTN field. Both branches show the on-file
        // placeholder or the number for the country and the PRC.
        when (val fields = travelDetailsLoaded.fields) {
            is TravelDetailsState.Loaded.Canada.Fields.CtnDisabled -> {
                ctnLayout.visibility = View.GONE
                countryOfIssuance.setFieldValue(fields.prcIssuingCountryCode)
                prc.setFieldValue(fields.prc)
                countryOfIssuanceSelectedCode = fields.prcIssuingCountryCode
            }
            is TravelDetailsState.Loaded.Canada.Fields.CtnEnabled -> {
                ctnLayout.visibility = View.VISIBLE
                countryOfIssuance.setFieldValue(fields.prcIssuingCountryCode)
                countryOfIssuanceSelectedCode = fields.prcIssuingCountryCode
                prc.setFieldValue(fields.prc)
                ctn.setFieldValue(fields.ctn)
            }
        }
    }

    /**
     * An OnRecord value is displayed as the translated on-file text. isPrcOnRecord and isValidPrc
     * later compare against that same text.
     */
    private fun TextInputEditText.setFieldValue(field: TravelDetailsState.Loaded.Canada.Fields.FieldValue) {
        when (field) {
            is TravelDetailsState.Loaded.Canada.Fields.FieldValue.OnRecord -> setText(translationProvider.getValueForTridionKey("olciRewrite.apd_onfile_record"))
            is TravelDetailsState.Loaded.Canada.Fields.FieldValue.Number -> setText(field.value)
        }
    }

    /**
     * Passes true as the second argument only for the on-file placeholder and false for a real
     * number.
     */
    private fun ClearableEditText.setFieldValue(field: TravelDetailsState.Loaded.Canada.Fields.FieldValue) {
        when (field) {
            is TravelDetailsState.Loaded.Canada.Fields.FieldValue.OnRecord -> setText(
                translationProvider.getValueForTridionKey(
                    "olciRewrite.apd_onfile_record",
                ),
                true,
            )
            is TravelDetailsState.Loaded.Canada.Fields.FieldValue.Number -> setText(field.value, false)
        }
    }

    private fun refreshFormFields() {
        // The PRC is shown only when the checkbox is checked. The country field also needs a
        // non-empty picker list.
        prcLayout.visibility = if (checkbox.isChecked) View.VISIBLE else View.GONE
        countryOfIssuanceLayout.visibility =
            if (checkbox.isChecked && isIssuanceCountriesEnabled()) View.VISIBLE else View.GONE
    }

    private fun isIssuanceCountriesEnabled(): Boolean = travelDetailsLoaded.pickerItems.isNotEmpty()

    internal fun refreshSaveButton() {
        // Both network availability and form validity are checked at call time, so the button
        // reflects the state of the last refresh.
        buttonSave.isEnabled = connectivityUtil.isNetworkAvailable() && isValidForm()
    }

    private fun isValidForm(): Boolean {
        // Example: checked, with a valid PRC, CtnEnabled with an empty CTN and no picker items,
        // gives true && true && true, which is valid. Unchecked with CtnDisabled always gives
        // false, so save stays off.
        return if (checkbox.isChecked) {
            isPrcValid() && isCtnValid() && (isIssuanceCountriesEnabled().not() || isCountryOfIssuanceValid())
        } else {
            isCtnEnabled() && isCtnValid()
        }
    }

    private fun isPrcValid() = isValidPrc(prc.text.toString())

    private fun isCtnEnabled() = travelDetailsLoaded.fields is TravelDetailsState.Loaded.Canada.Fields.CtnEnabled

    private fun isCtnValid(): Boolean {
        return when (travelDetailsLoaded.fields) {
            is TravelDetailsState.Loaded.Canada.Fields.CtnEnabled -> isValidCtn(ctn.text.toString())
            is TravelDetailsState.Loaded.Canada.Fields.CtnDisabled -> true
        }
    }

    /**
     * Detects the on-file state purely by text equality with the translated placeholder.
     */
    private fun isPrcOnRecord(): Boolean = translationProvider.getValueForTridionKey("olciRewrite.apd_onfile_record") == prc.text.toString()

    /**
     * Re-checks isEnabled before submitting, and does nothing when viewCallback is null.
     */
    private fun onSaveButtonClicked() {
        if (buttonSave.isEnabled) {
            viewCallback?.onSubmit(model)
        }
    }

    /**
     * The on-file placeholder counts as valid. Otherwise the validator returns null for a valid
     * value and an error key for an invalid one.
     */
    private fun isValidPrc(prcNumber: String): Boolean {
        return translationProvider.getValueForTridionKey("olciRewrite.apd_onfile_record") == prcNumber ||
            OlciFieldValidator.validateCanadaPRC(prcNumber) == null
    }

    /**
     * With no selection the tag is null and the country is invalid. A Number is valid only when
     * its code is non-blank.
     */
    private fun isCountryOfIssuanceValid(): Boolean {
        return when (val fields = countryOfIssuanceSelectedCode) {
            is TravelDetailsState.Loaded.Canada.Fields.FieldValue.Number -> fields.value?.isNotBlank() == true
            is TravelDetailsState.Loaded.Canada.Fields.FieldValue.OnRecord -> prc.isOnFile
            null -> false
        }
    }

    /**
     * The placeholder clears any error. Otherwise the error is shown exactly when the validator
     * returns a key, and the message is built from that key.
     */
    internal fun validatePrc(prcNumber: String) {
        if (translationProvider.getValueForTridionKey("olciRewrite.apd_onfile_record") == prcNumber) {
            prcLayout.isErrorEnabled = false
            prcLayout.error = null
            return
        }
        val errorKey = OlciFieldValidator.validateCanadaPRC(prcNumber)
        prcLayout.isErrorEnabled = errorKey != null
        val errorDesc = errorKey?.let {
            getPrcFieldErrorMessage(
                it,
                translationProvider.getValueForTridionKey("olciRewrite.Pax.Info.US.Entry.Details.PR.CardNumber"),
            )
        }
        prcLayout.error = errorDesc
    }

    /**
     * The CTN is optional, so an empty string is valid. Any other value must pass
     * validateCanadaCtn.
     */
    private fun isValidCtn(prcNumber: String): Boolean {
        return prcNumber.isEmpty() || OlciFieldValidator.validateCanadaCtn(prcNumber) == null
    }

    /**
     * An empty value removes the error instead of reporting one.
     */
    fun validateCtn(prcNumber: String) {
        if (prcNumber.isEmpty()) {
            ctnLayout.isErrorEnabled = false
            ctnLayout.error = null
            return
        }
        val errorKey = OlciFieldValidator.validateCanadaCtn(prcNumber)
        ctnLayout.isErrorEnabled = errorKey != null
        val errorDesc = errorKey?.let {
            getCtnFieldErrorMessage(
                it,
                translationProvider.getValueForTridionKey("mytrips.tripdetails.canada_traveler_number"),
            )
        }
        ctnLayout.error = errorDesc
    }

    /**
     * Fills the template's placeholders with the field name and a length range of 4 to 17. For
     * example, "[FIELD_NAME] needs [MIN_COUNT]-[MAX_COUNT] characters" becomes "<name> needs 4-17
     * characters".
     */
    private fun getPrcFieldErrorMessage(errorKey: String, replaceText: String) =
        translationProvider.getValueForTridionKey(errorKey)
            .replace("[FIELD_NAME]", replaceText)
            .replace("[MIN_COUNT]", "4")
            .replace("[MAX_COUNT]", "17")

    /**
     * Same substitution as for the PRC, but with a range of 4 to 5.
     */
    private fun getCtnFieldErrorMessage(errorKey: String, replaceText: String) =
        translationProvider.getValueForTridionKey(errorKey)
            .replace("[FIELD_NAME]", replaceText)
            .replace("[MIN_COUNT]", "4")
            .replace("[MAX_COUNT]", "5")

    /**
     * The argument is ignored, so the traveler-number dialog is shown whichever info type is
     * passed.
     */
    override fun onInformationIconClicked(usAdditionalInfo: AppConstant.UsAdditionalInfo) {
        Utility.showDialogWithTitleAndContent(
            context,
            translationProvider,
            translationProvider.getValueForTridionKey("mytrips.tripdetails.canada_traveler_number_alert_Title"),
            translationProvider.getValueForTridionKey("mytrips.tripdetails.canada_traveler_number_alert_message"),
        )
    }

    /**
     * If either field shows an on-file value, the state is switched to its notOnFile form and the
     * fields are refilled before anything else. Unchecking also empties the PRC, then visibility
     * and the save button are refreshed.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (prc.isOnFile || ctn.isOnFile) {
            travelDetailsLoaded = travelDetailsLoaded.notOnFile
            refreshFormValues()
        }
        if (isChecked.not()) prc.setText("")
        refreshFormFields()
        refreshSaveButton()
    }

    /**
     * isCountriesLoaded is true only when the picked country has a code. A Number is stored even
     * when the code is null, and isCountryOfIssuanceValid then reports the country as invalid.
     */
    override fun onSelected(country: PickerData?) {
        travelDetailsLoaded = travelDetailsLoaded.copy(
            isCountriesLoaded = country?.code != null,
        )
        countryOfIssuanceSelectedCode = TravelDetailsState.Loaded.Canada.Fields.FieldValue.Number(country?.code)
        refreshSaveButton()
    }

    override fun onCanceled() {
        // no-op
    }

    /**
     * Matches the code case-insensitively. If nothing matches, neither the checkbox nor the text
     * changes.
     */
    private fun setIssuingCountry(countryCode: String) {
        travelDetailsLoaded.pickerItems.firstOrNull { it.code.equals(countryCode, true) }?.let {
            checkbox.isChecked = true
            countryOfIssuance.setText(it.displayName)
        }
    }

    /**
     * Called on every country text change, but it empties the PRC only while the PRC is in its
     * on-file state.
     */
    private fun clearPrc() {
        if (prc.isOnFile) {
            prc.setText("", false)
        }
    }
}
