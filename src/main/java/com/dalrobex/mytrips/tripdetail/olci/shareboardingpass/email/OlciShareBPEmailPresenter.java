/*
 * Validates addresses typed into the view and, on the share tap, sends the stored boarding pass
 * params plus the entered address through ShareOlciEmailUseCase. The request runs on the io
 * scheduler and reports back on the main-thread scheduler, calling the view's success or error
 * method and recording form start, success or failure with AnalyticsWrapper. The fragment must set
 * the params first; subscriptions live in one CompositeDisposable that dispose clears.
 */
package com.dalrobex.mytrips.tripdetail.olci.shareboardingpass.email;

import com.dalrobex.mytrips.boardingpass.ShareBoardingPassParams;
import com.dalrobex.network.services.mytrips.servermodel.boardingpass.ShareBoardingpassModel;

import java.util.List;

import o.AnalyticsWrapper;
import o.CompositeDisposable;
import o.Disposable;
import o.FeatureFlags;
import o.Scheduler;
import o.StringUtils;
import o.ValidationUtils;

public class OlciShareBPEmailPresenter implements OlciShareBPEmailContract.Presenter {

  private final OlciShareBPEmailContract.View view;
  private final ShareOlciEmailUseCase shareOlciEmailUseCase;
  private final CompositeDisposable compositeDisposable = new CompositeDisposable();
  private final Scheduler ioScheduler;
  private final Scheduler mainThread;

  /**
   * Set by the fragment from its bundle; while null, onShareButtonClicked stops right after
   * showing progress.
   */
  private ShareBoardingPassParams boardingPassParams;

  OlciShareBPEmailPresenter(OlciShareBPEmailContract.View view, ShareOlciEmailUseCase shareOlciEmailUseCase, Scheduler ioScheduler, Scheduler mainThread) {
    this.view = view;
    this.shareOlciEmailUseCase = shareOlciEmailUseCase;
    this.ioScheduler = ioScheduler;
    this.mainThread = mainThread;

    // Fails at construction if the use case or view is missing.
    if (this.shareOlciEmailUseCase == null) {
      throw new NullPointerException("Ensure shareOlciEmailUseCase object should not be null");
    }
    if (this.view == null) {
      throw new NullPointerException("Ensure view object should not be null");
    }

  }

  @Override
  public boolean isComplete(final String emailAddress) {
      // Only checks that something non-blank was typed; format is checked separately in
      // validateEmailAddress.
      return StringUtils.isNotBlank(emailAddress);
  }

  @Override
  public void validateEmailAddress(String email) {
    // Passes a text key, not display text, for an invalid address, and null to clear the error.
    if (ValidationUtils.isValidEmail(email)) {
      view.setEmailError(null, email);
    } else {
      view.setEmailError("myTrips.sendingbp.invalid_email", email);
    }
  }

  @Override
  public void dispose() {
    compositeDisposable.clear();
  }

  @Override
  public void onShareButtonClicked() {
    view.hideKeyboard();
    view.showProgressBar();
    if (null == boardingPassParams) {
      return;
    }
    List<ShareBoardingpassModel.PassengerDetails> passengerDetails = transformPassengerDetails(boardingPassParams.getPassengerInfo());

    // The metadata takes the typed address, then PNR, type, last name, flight number and departure
    // date from the params, a fixed "ON" and the converted passenger list.
    Disposable shareSubscription = shareOlciEmailUseCase.execute(
        new ShareOlciEmailUseCase.ShareWithEmailServiceMetadata(view.getEmailAddress(), boardingPassParams.getPnr()
            , boardingPassParams.getBoardingPassType(), boardingPassParams.getPnrLastName(), boardingPassParams.getFlightNumber(),
            boardingPassParams.getFlightDepartureDate(), "ON", passengerDetails))
        .subscribeOn(ioScheduler).observeOn(mainThread).subscribe(() -> {
          // Runs on the main-thread scheduler because of observeOn; the view is updated before
          // analytics tagging.
          view.setShareOnSuccess();
      tagEmailboardingpass(boardingPassParams);
        }, throwable -> {
          // The throwable's message goes to the view as the error text, then form failure is
          // recorded.
          view.setShareOnError(throwable.getMessage());
          if (AnalyticsWrapper.instance == null) {
            AnalyticsWrapper.instance = new AnalyticsWrapper();
          }
          AnalyticsWrapper analytics = AnalyticsWrapper.instance;
          if (analytics.tracker == null) {
            // AnalyticsWrapper's tracker must be set before any share; each analytics call here
            // throws NullPointerException otherwise.
            throw new NullPointerException("You have to setDependencies before calling this method");
          }
          analytics.tracker.onFormFailure("OLCI Delivery Form – Email");
        });
    // Held so dispose can clear it when the fragment's view is destroyed.
    compositeDisposable.add(shareSubscription);
    if (AnalyticsWrapper.instance == null) {
      AnalyticsWrapper.instance = new AnalyticsWrapper();
    }
    AnalyticsWrapper analytics = AnalyticsWrapper.instance;
    if (analytics.tracker == null) {
      throw new NullPointerException("You have to setDependencies before calling this method");
    }
    // Recorded on each tap that builds a request, after the subscription is created.
    analytics.tracker.onFormStart("OLCI Delivery Form – Email");
  }

  /**
   * Exact, case-sensitive match on the type: "BP" tags Paper:Email, "MBPE" tags Mobile:Email and
   * any other type skips the delivery tag; form success is recorded in every case.
   */
  private void tagEmailboardingpass(ShareBoardingPassParams boardingpassParams){

    switch (boardingpassParams.getBoardingPassType()) {
      case "BP": {
        if (AnalyticsWrapper.instance == null) {
          AnalyticsWrapper.instance = new AnalyticsWrapper();
        }
        AnalyticsWrapper analytics = AnalyticsWrapper.instance;
        if (analytics.tracker == null) {
          throw new NullPointerException("You have to setDependencies before calling this method");
        }
        analytics.tracker.tagBoardingpassdeliveryMethod("Paper:Email");
        break;
      }
      case "MBPE": {
        if (AnalyticsWrapper.instance == null) {
          AnalyticsWrapper.instance = new AnalyticsWrapper();
        }
        AnalyticsWrapper analytics = AnalyticsWrapper.instance;
        if (analytics.tracker == null) {
          throw new NullPointerException("You have to setDependencies before calling this method");
        }
        analytics.tracker.tagBoardingpassdeliveryMethod("Mobile:Email");
        break;
      }
      default:
        break;
    }
    if (AnalyticsWrapper.instance == null) {
      AnalyticsWrapper.instance = new AnalyticsWrapper();
    }
    AnalyticsWrapper analytics = AnalyticsWrapper.instance;
    if (analytics.tracker == null) {
      throw new NullPointerException("You have to setDependencies before calling this method");
    }
    analytics.tracker.onFormSuccess("OLCI Delivery Form – Email");
  }

  /**
   * Conversion from the params' passenger entries to request models is delegated to
   * FeatureFlags.toPassengerModels.
   */
  public List<ShareBoardingpassModel.PassengerDetails> transformPassengerDetails(List<ShareBoardingPassParams.PassengerDetails> passengerDetails) {
    return FeatureFlags.toPassengerModels(passengerDetails);
  }

  @Override
  public void setBoardingPassParams(ShareBoardingPassParams boardingPassParams) {
    this.boardingPassParams = boardingPassParams;
  }

  @Override
  public ShareBoardingPassParams getBoardingPassParams() {
    return boardingPassParams;
  }
}
