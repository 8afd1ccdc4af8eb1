/*
 * Defines the two sides of the SMS boarding-pass share screen. The Presenter takes user input and
 * the share click, then drives the View through callbacks for field errors, progress, success,
 * failure, the country picker and the keyboard.
 */
package com.dalrobex.mytrips.tripdetail.olci.shareboardingpass.sms;

import com.dalrobex.mytrips.boardingpass.ShareBoardingPassParams;

public interface OlciShareBPSMSContract {
    interface View {
        void setPhoneError(String phoneError);

        void setShareOnError(String shareOnError);

        void setShareOnSuccess();

        void showProgressBar();

        void showPicker(String countryCodeUrl, int pickerType);

        void hideKeyboard();
    }

    interface Presenter {

        void showPicker(String countryUrl);

        boolean isComplete(String country, String phoneNumber);

        void validatePhoneNumber(String phoneNumber);

        void onShareButtonClicked(String phoneNumber);

        ShareBoardingPassParams getBoardingPassParams();

        void initializeData(ShareBoardingPassParams boardingPassParams);

        void dispose();
    }

}
