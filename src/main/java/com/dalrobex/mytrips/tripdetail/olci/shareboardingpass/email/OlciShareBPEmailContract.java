/*
 * Contract between the email-share screen's presenter and view: the view passes typed text and the
 * share tap to the presenter, which holds the boarding pass params and pushes errors, progress and
 * outcomes back.
 */
package com.dalrobex.mytrips.tripdetail.olci.shareboardingpass.email;

import com.dalrobex.mytrips.boardingpass.ShareBoardingPassParams;

public interface OlciShareBPEmailContract {

  interface Presenter {
    boolean isComplete(String emailAddress);

    void validateEmailAddress(String s);

    void onShareButtonClicked();

    ShareBoardingPassParams getBoardingPassParams();

    void setBoardingPassParams(ShareBoardingPassParams boardingPassParams);

    void dispose();
  }

  interface View {

    String getEmailAddress();

    void setShareOnError(String message);

    void setShareOnSuccess();

    void setEmailError(String message, String emailId);

    void hideKeyboard();

    void showProgressBar();
  }

}
