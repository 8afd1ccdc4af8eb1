package com.dalrobex.presentation.registerskywards.view.compose

import com.dalrobex.presentation.registerskywards.AgreementState
import com.dalrobex.presentation.registerskywards.BottomSheetType
import com.dalrobex.presentation.registerskywards.DateOfBirthState
import com.dalrobex.presentation.registerskywards.EmailState
import com.dalrobex.presentation.registerskywards.EmailStatus
import com.dalrobex.presentation.registerskywards.InviteOption
import com.dalrobex.presentation.registerskywards.InviteState
import com.dalrobex.presentation.registerskywards.JoinSkywardsDetailState
import com.dalrobex.presentation.registerskywards.JoinSkywardsState
import com.dalrobex.presentation.registerskywards.PasswordInfo
import com.dalrobex.presentation.registerskywards.PasswordRule
import com.dalrobex.presentation.registerskywards.PasswordRulesName
import com.dalrobex.presentation.registerskywards.PasswordState
import com.dalrobex.presentation.registerskywards.PasswordStatus
import com.dalrobex.presentation.registerskywards.PhoneState
import com.dalrobex.presentation.registerskywards.view.ButtonState
import com.dalrobex.presentation.registerskywards.view.InputState
import com.dalrobex.presentation.registerskywards.view.PickerState
import com.dalrobex.userinterface.bottomsheet.RadioButtonState
import com.dalrobex.userinterface.bottomsheet.SingleOptionSelectionBottomSheetState
import java.util.Date

// Sample state for the Join Skywards screen, filled with fixed placeholder values.
private fun getJoinSkywardsState(): JoinSkywardsState {
    return JoinSkywardsState(
        screenTitle = "Join Emirates Skywards",
        screenDescription = "Open up a world of rewards every time you travel. Enjoy reward flights, upgrades, exclusive benefits and more.",
        bottomSheetType = BottomSheetType.NONE,
        singleOptionStateForBottomSheet = SingleOptionSelectionBottomSheetState(
            title = "Select Title",
            subTitle = "",
            confirmationButtonText = "Set",
            dismissalButtonText = "Cancel",
            list = listOf(
                RadioButtonState("Mrs", "Mrs"),
                RadioButtonState("Undisclosed","Undisclosed"),
                RadioButtonState("Mr", "Mr"),
                RadioButtonState("Miss", "Miss"),
                RadioButtonState("Ms", "Ms")
            )
        ),
        joinSkywardsDetailState = JoinSkywardsDetailState(
            title = "Your details",
            subtitle = "Your name must be entered in English as it appears on your passport.",
            titleState = PickerState(value = "", label = "Select Title", hint = "Select Title"),
            firstName = InputState(value = "", label = "First name"),
            lastName = InputState(value = "", label = "Last name"),
            emailState = EmailState(
                errorMessage = "Please use a valid email address to create your account.",
                emailStatus = EmailStatus.VALID_AND_EXIST,
                "",
                textFieldState = InputState(value = "", label = "Email")
            ),
            passwordState = PasswordState(
                inputState = InputState(value = "", label = "Password"),
                passwordStatus = PasswordStatus.Default(
                    isInputDisabled = true
                ),
                passwordInfo = PasswordInfo(
                    heading = "Your password must have:",
                    rulesList = listOf(
                        PasswordRule(PasswordRulesName.HAS_VALID_LENGTH, "8 or more characters", true),
                        PasswordRule(
                            PasswordRulesName.HAS_LOWER_AND_UPPER_CHAR,
                            "Letter in both upper and lower case",
                            true
                        ),
                        PasswordRule(PasswordRulesName.HAS_NUMBER, "At least one number", false),
                        PasswordRule(
                            PasswordRulesName.HAS_SPECIAL_CHAR,
                            "At least one special character",
                            true
                        )
                    ),
                    passwordTips = "Avoid using a password you already use for other site or one that is easy for someone to guess. You should also avoid used the last five passwords you have used for our site."
                )
            ),
            dateOfBirthState = DateOfBirthState(
                currentDate = Date(),
                pickerState = PickerState(
                    value = "",
                    label = "Date of birth",
                    hint = "Date of birth"
                )
            ),
            phoneState = PhoneState(
                mainTitle = "Your phone number",
                codeState = PickerState(
                    value = "",
                    label = "Country code",
                    hint = "Country code"
                ),
                numberState = InputState(value = "", label = "Mobile number")
            ),
            countryState = PickerState(
                value = "",
                label = "Country/ territory of residence",
                hint = "Country/ territory of residence"
            ),
            invitationState = InviteState(
                title = "Invite code",
                invitationCode = InputState(
                    value = "",
                    label = "Invite code (optional)",
                    null
                ),
                options = listOf(
                    InviteOption(
                        eventType = "skywards.registration.signup.emirates.receive.letter",
                        eventId = "emirates_event_id",
                        optionHtmlString = "Sign up to receive Emirates newsletters and special offer emails. You can unsubscribe at any time via the link in our emails, by updating your Emirates Skywards account preferences or by contacting us. For more details on how we use your personal information, please see our <span style=\"color: red;\"><a href=\"https://terms.com\">privacy policy</a></span>.",
                        false
                    ),
                    InviteOption(
                        eventType = "skywards.registration.signup.flydubai.receive.letter",
                        eventId = "flydubai_event_id",
                        optionHtmlString = "Sign up to receive flydubai newsletters and special offer emails. Your name and email address will be shared with flydubai for this purpose. Unsubscribe at any time via relevant link in flydubai emails, by updating your Emirates Skywards account preferences or by contacting Emirates or flydubai. For more details, please see flydubai’s <span style=\"color: red;\"><a href=\"https://terms.com\">privacy policy</a></span>.",
                        false
                    )
                )
            )
        ),
        agreementState = AgreementState(
            eventId = "agreementEventId",
            htmlString = "By creating an account you are agreeing to the <span style=\"color: red;\"><a href=\"https://terms.com\">Emirates Skywards programme rules</a></span>"
        ),
        isLoading = false,
        buttonState = ButtonState(
            text = "Join now",
            isEnabled = false
        )
    )
}
