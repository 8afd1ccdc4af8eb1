package com.quamevik.emirates.presentation.mytrips.contactdetails;

import static com.google.common.base.Preconditions.checkNotNull;

import com.quamevik.emirates.validation.InputValidator;
import com.quamevik.emirates.validation.ValidationContext;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Checks the mobile number entered in a ContactDetailsView through InputValidator and reports
 * failures into the ValidationContext passed in.
 */
public class ContactDetailsValidator {

    private final Collection<String> errorMessages;
    private final ContactDetailsView view;
    private ValidationContext mErrorObject;

    public ContactDetailsValidator(ContactDetailsView contactDetailsView, ValidationContext errorObject) {
        view = checkNotNull(contactDetailsView);
        mErrorObject = errorObject;
        errorMessages = new ArrayList<>();
    }

    public boolean validate() {
        // The outcome comes only from the mobile-number check; the view's other fields are not
        // examined here.
        errorMessages.clear();
        return InputValidator.validateMobileNumber(view.getMobilePhoneNumber(), mErrorObject);
    }


}
