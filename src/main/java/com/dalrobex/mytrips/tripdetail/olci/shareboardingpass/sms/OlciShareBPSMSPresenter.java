/*
 * Drives the SMS share screen. It validates the typed number, asks the view to show the country
 * picker, and on a share click builds a ShareWithSmsRequest from the stored
 * ShareBoardingPassParams and the first converted passenger. The request runs through
 * ShareWithSmsCallable and is mapped by ShareWithSmsMapper. It is subscribed on the io scheduler
 * and observed on the main-thread scheduler. Success and failure are tagged through IGTMUtilities
 * and reported to the view. initializeData must run before a share click, and dispose cancels the
 * latest subscription.
 */
package com.dalrobex.mytrips.tripdetail.olci.shareboardingpass.sms;

import com.dalrobex.internal.data.repository.mytrips.MyTripsRepository;
import com.dalrobex.mytrips.boardingpass.ShareBoardingPassParams;
import com.dalrobex.network.services.mytrips.servermodel.boardingpass.ShareBoardingpassModel;
import com.quamevik.emirates.gtm.IGTMUtilities;

import java.net.ConnectException;
import java.net.MalformedURLException;
import java.util.List;

import o.ShareWithSmsUseCase;
import o.ShareWithSmsCallable;
import o.ShareWithSmsMapper;
import o.FeatureFlags;
import o.ShareWithSmsRequest;
import o.aQM;
import o.aQn;
import o.aQp;
import o.aQz;
import o.aRj;
import o.aVS;
import o.aWc;
import o.aWk;
import o.aXn;
import o.StringUtils;

public class OlciShareBPSMSPresenter implements OlciShareBPSMSContract.Presenter {
    private IGTMUtilities gtmManager;
    OlciShareBPSMSContract.View view;
    private ShareBoardingPassParams boardingPassParams;
    /**
     * Holds the subscription from the latest share click, which is the one dispose cancels.
     */
    private aQz disposable;
    private final ShareWithSmsUseCase shareWithSmsUseCase;
    private final aQp mainThreadSchedulers;
    private final aQp ioSchedulers;

    public OlciShareBPSMSPresenter(IGTMUtilities gtmManager,
                                   OlciShareBPSMSContract.View view,
                                   ShareWithSmsUseCase shareWithSmsUseCase,
                                   aQp mainThreadSchedulers, aQp ioSchedulers) {
        this.gtmManager = gtmManager;
        this.view = view;
        this.shareWithSmsUseCase = shareWithSmsUseCase;
        this.mainThreadSchedulers = mainThreadSchedulers;
        this.ioSchedulers = ioSchedulers;
    }

    public boolean isComplete(String phoneCountry, String phoneNumber) {
        // Both values must be non-empty. For example, country "+971" with number "" returns false.
        return StringUtils.isNotEmpty(phoneCountry) && StringUtils.isNotEmpty(phoneNumber);
    }

    @Override
    public void showPicker(String countryUrl) {
        view.showPicker(countryUrl, 0);
    }

    @Override
    public void validatePhoneNumber(String phoneNumber) {
        // Any non-empty text clears the error, so "5" gives null and "" gives the minimum-count
        // key, which the fragment expands into a message. A null argument would throw.
        if (phoneNumber.length() <= 0) {
            view.setPhoneError("olciRewrite.apd_min_number_count_error");
        } else {
            view.setPhoneError(null);
        }
    }

    List<ShareBoardingpassModel.PassengerDetails> transformPassengerDetails(List<ShareBoardingPassParams.PassengerDetails> passengerDetailsList){
        return FeatureFlags.convertPassengers(passengerDetailsList);
    }

    @Override
    public void onShareButtonClicked(String phoneNumber) {
        // The view goes busy and the form start is tagged before any work begins, so each click
        // logs a start even when the request later fails.
        view.hideKeyboard();
        view.showProgressBar();
        gtmManager.onFormStart("OLCI Delivery Form \u2013 SMS");
        final ShareWithSmsUseCase shareWithSmsUseCase = this.shareWithSmsUseCase;
        ShareWithSmsRequest request = createShareWithSmsParameters(phoneNumber);
        // The request object is built now on the calling thread, but the use case runs only once
        // the chain is subscribed.
        aQn single = aQn.ˏ(new ShareWithSmsCallable(shareWithSmsUseCase, request));
        MyTripsRepository repository = shareWithSmsUseCase.myTripsRepository;
        // The mapper gets the same repository the use case holds, read directly from its
        // myTripsRepository field.
        ShareWithSmsMapper mapper = new ShareWithSmsMapper(repository);
        aRj.ॱ(mapper, "mapper is null");
        aVS mapped = new aVS<>(single, mapper);
        aQM mapHook = aXn.ˊॱ;
        aQn mappedSingle = mapHook != null ? (aQn) aXn.ˊ(mapHook, mapped) : mapped;
        // Run the request on the io scheduler and deliver the result on the main thread
        aQp ioSchedulers = this.ioSchedulers;
        aRj.ॱ(ioSchedulers, "scheduler is null");
        aWk subscribeOn = new aWk<>(mappedSingle, ioSchedulers);
        aQM subscribeOnHook = aXn.ˊॱ;
        aQn ioSingle = subscribeOnHook != null ? (aQn) aXn.ˊ(subscribeOnHook, subscribeOn) : subscribeOn;
        aQp mainThreadSchedulers = this.mainThreadSchedulers;
        aRj.ॱ(mainThreadSchedulers, "scheduler is null");
        aQn observeOn = new aWc<>(ioSingle, mainThreadSchedulers);
        aQM observeOnHook = aXn.ˊॱ;
        // Subscribing here starts the request. The first lambda handles a result and the second
        // handles an error; both run on the main-thread scheduler.
        disposable = (observeOnHook != null ? (aQn) aXn.ˊ(observeOnHook, observeOn) : observeOn).ॱ(response -> {
            gtmManager.onFormSuccess("OLCI Delivery Form \u2013 SMS");
            gtmManager.tagBoardingpassdeliveryMethod("Mobile:SMS");
            view.setShareOnSuccess();
        }, throwable -> {
            gtmManager.onFormFailure("OLCI Delivery Form \u2013 SMS");
            // Errors map as follows: MalformedURLException gives BAD_URL_ERROR, ConnectException
            // gives CONNECT_ERROR, and anything else gives INTERNAL_SERVER_ERROR. The fragment
            // formats this code for its dialog.
            String errorType = "INTERNAL_SERVER_ERROR";
            if (throwable instanceof MalformedURLException) {
                errorType = "BAD_URL_ERROR";
            } else if (throwable instanceof ConnectException) {
                errorType = "CONNECT_ERROR";
            }
            view.setShareOnError(errorType);
        });
    }

    private ShareWithSmsRequest createShareWithSmsParameters(String phoneNumber) {
        // Throws NullPointerException if initializeData has not stored params. Only the first
        // converted passenger is sent. With no passengers, all five passenger fields become empty
        // strings, so isInfant is "" rather than "false".
        List<ShareBoardingpassModel.PassengerDetails> mainGuests = transformPassengerDetails(boardingPassParams.getPassengerInfo());
        ShareBoardingpassModel.PassengerDetails passser = (mainGuests != null && !mainGuests.isEmpty())? mainGuests.get(0):null;
        return new ShareWithSmsRequest(phoneNumber,
                boardingPassParams.getPnr(), boardingPassParams.getSeatNumber(),
                boardingPassParams.getPnrLastName(),
                boardingPassParams.getImmediateDestination(),
                boardingPassParams.getFinalDestination(),
                boardingPassParams.getCabinClass(), boardingPassParams.getBoardingPassType(),
                boardingPassParams.getFlightNumber(), boardingPassParams.getFlightOrigin(),
                boardingPassParams.getFlightDepartureDate(), boardingPassParams.getFlightDepartureTime(),
                boardingPassParams.getGateNumber(), boardingPassParams.getFinalDestination(),
                passser != null ? passser.getPassengerReference() : "",
                passser != null ? passser.getPassengerFirstName() : "",
                passser != null ? passser.getPassengerLastName() : "",
                passser != null ? passser.getPassengerSequenceNumber() : "",
                passser != null ? Boolean.toString(passser.isInfant()) : "");
    }

    @Override
    public void initializeData(ShareBoardingPassParams boardingPassParams) {
        // Keeps the reference as given, so later changes to that object show up in requests and
        // saved state. Null is accepted.
        this.boardingPassParams = boardingPassParams;
    }

    public ShareBoardingPassParams getBoardingPassParams() {
        return boardingPassParams;
    }

    @Override
    public void dispose() {
        if(disposable != null) {
            disposable.dispose();
        }
    }
}
