/*
 * Shows the confirmation screen after a cabin upgrade paid with miles. onCreateView reads the
 * booking, card, currency and tax data from the fragment arguments and hands them to the inflated
 * view and to a new presenter. It then fills the cost, benefits and passenger sections, sends the
 * analytics events, and refetches the trip through the presenter's API, subscribing on the io
 * scheduler and observing on the main thread scheduler. That subscription is kept in the
 * presenter's rxLifeCycle, which onDestroyView handles. The presenter calls back through the
 * ViewContract methods to open popups, terms, class benefits, the seat map, a web view and help,
 * or to reload; seat changes return through onActivityResult and go to the presenter's seat
 * service.
 */
package com.quamevik.emirates.presentation.mytrips.upgradeconfirmation;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.dalrobex.network.mytrips.models.AuxillaryFeature;
import com.dalrobex.network.mytrips.models.FlightDetail;
import com.dalrobex.network.mytrips.models.Passenger;
import com.dalrobex.network.mytrips.models.PaxInfo;
import com.dalrobex.network.services.mytrips.Entities.TripDetailsEntity;
import com.dalrobex.network.services.mytrips.MyTripServicesApi;
import com.dalrobex.network.services.mytrips.servermodel.HashKeyResponse;
import com.dalrobex.network.services.skywards.servermodel.SkywardMilesTaxResponse;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.PassengerDetails;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.passengeroverview.MultiPassengerPanel;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.passengeroverview.SinglePassengerPanel;
import com.quamevik.emirates.presentation.mytrips.seatmappoc.SeatMapActivity;
import com.quamevik.emirates.presentation.mytrips.seatmappoc.SeatRequestParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Named;

import o.AnalyticsWrapper;
import o.BaseFragment;
import o.CardNumberFormatter;
import o.ClassSelectionActivity;
import o.ComponentHolder;
import o.CompositeDisposable;
import o.CountryList;
import o.ErrorConsumer;
import o.EventReporter;
import o.FormatUtils;
import o.Function;
import o.HelpActivity;
import o.ItineraryPopupActivity;
import o.Logger;
import o.MilesFormatter;
import o.MyTripsService;
import o.ObjectHelper;
import o.RetrieveResourceUseCase;
import o.RxJavaPlugins;
import o.Scheduler;
import o.SessionHandler;
import o.SuccessConsumer;
import o.TermsAndConditionsActivity;
import o.TridionManager;
import o.TripsDetailsAction;
import o.UpgradeConfirmationPresenter;
import o.ViewUtils;
import o.WebViewIntentFactory;
import o.aQn;
import o.aWc;
import o.aWk;

/**
 * The fragment acts as the presenter's ViewContract: the presenter gets this instance in its
 * constructor and calls back into the navigation and reload methods below.
 */
public class UpgradeConfirmationFragment extends BaseFragment implements UpgradeConfirmationPresenter.ViewContract
{

    /**
     * Read from the PNR_DETAILS argument. onCreateView dereferences it without a null check when
     * it shows the trip and reads the flight list.
     */
    private TripDetailsEntity tripDetails;
    /**
     * Request code used to start the seat map. onActivityResult matches it through
     * this.requestCode, because the parameter there has the same name.
     */
    private final int requestCode = 321;

    /**
     * Set by the component injection at the start of onCreateView and null until then. It is
     * passed straight into the presenter's constructor.
     */
    @Inject
    public MyTripsService myTripsService;
    @Inject
    public SessionHandler sessionHandler;
    @Inject
    public MyTripServicesApi myTripServicesApi;
    @Inject
    public TridionManager mTridionManager;

    @Inject
    public TripsDetailsAction tripsDetailsAction;
    @Inject
    public RetrieveResourceUseCase retrieveResourceUseCase;

    /**
     * Passed to the presenter, which uses it as the subscribeOn scheduler for the trip fetch.
     */
    @Inject
    @Named("ioScheduler")
    public Scheduler ioScheduler;
    /**
     * Passed to the presenter, which uses it as the observeOn scheduler, so the fetch result is
     * handled on this scheduler.
     */
    @Inject
    @Named("mainThreadScheduler")
    public Scheduler mainThreadScheduler;

    /**
     * Leg ids of the flights chosen for upgrade. They are compared with FlightDetail.legId in the
     * analytics loop and also go to the presenter.
     */
    private ArrayList<Integer> selectedUpgrades;
    /**
     * May be null. When it is null, the cost and benefits block and the upgrade analytics are
     * skipped, and onViewCreated shows the OTP row unconditionally.
     */
    private SkywardMilesTaxResponse taxResponse;
    /**
     * The card type, number and expiry go to the view. The card block is hidden only when all
     * three equal "".
     */
    private String creditCardNumber;
    private String creditCardType;
    private String expiryDate;
    /**
     * The last name and the PNR identify the booking for the trip refetch, the seat map request
     * and the web view intent.
     */
    private String lastName;
    private String flightPnr;
    /**
     * Resolved to a class name for the benefits label and the cabin image, and forwarded to
     * ClassSelectionActivity.
     */
    private String classKey;
    /**
     * Multiplies the tax to give the converted amount. It is 1.0 when the argument is missing, and
     * stays 0.0 if there are no arguments at all.
     */
    private double conversionRate;
    private String preferredCurrency;
    /**
     * A new presenter is built on each onCreateView. onDestroyView and onActivityResult reach it
     * through this field.
     */
    private UpgradeConfirmationPresenter presenter;
    private UpgradeConfirmationView upgradeView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Injection has to run first, because the presenter constructor below receives the
        // injected fields.
        if(ComponentHolder.component != null)
        {
            ComponentHolder.component.fragmentComponent().inject(this);
        }
        else 
        {
            // Reached only when the component is null, so this call always throws a
            // NullPointerException with the message.
            Objects.requireNonNull(ComponentHolder.component, "You have to initialize this with init method before using");
        }
        
        // The arguments must carry PNR_DETAILS and SELECTED_UPGRADE. Later steps dereference
        // tripDetails and selectedUpgrades without checks; a null tax response only skips the
        // cost rows and the upgrade analytics.
        Bundle bundle = getArguments();

        // With no arguments, every string and list field stays null, and conversionRate keeps its
        // default of 0.0 because getDouble is never called.
        if(bundle != null) 
        {
            flightPnr = bundle.getString("FLIGHT_PNR");
            lastName = bundle.getString("LAST_NAME");
            preferredCurrency = bundle.getString("PREFERRED_CURRENCY");
            creditCardType = bundle.getString("CREDIT_CARD_TYPE");
            creditCardNumber = bundle.getString("CREDIT_CARD_NUMBER");
            expiryDate = bundle.getString("CREDIT_CARD_EXPIRY_DATE");
            classKey = bundle.getString("ClassKey");
            // When the key is absent, the rate falls back to 1.0, so the converted amount equals
            // the tax.
            conversionRate = bundle.getDouble("CREDIT_CONVERSION_RATE",1.0);
            taxResponse = (SkywardMilesTaxResponse)
                    bundle.getSerializable("SKYWARDS_MILES_TAX_DTO");
            selectedUpgrades = bundle.getIntegerArrayList("SELECTED_UPGRADE");
            tripDetails = (TripDetailsEntity) bundle.getSerializable("PNR_DETAILS");
        }

        // The root of the inflated layout must be an UpgradeConfirmationView, otherwise the cast
        // throws. It is not attached to the container because the fragment returns it as its view.
        upgradeView = (UpgradeConfirmationView) inflater.inflate(2131493298, container, false);
        // This runs before the block below, which reads taxResponse, the card fields, classKey,
        // conversionRate and preferredCurrency from the view.
        upgradeView.setData(taxResponse,
                preferredCurrency,
                creditCardType,
                creditCardNumber,
                expiryDate,
                classKey,
                conversionRate);

        // The view and this fragment are both handed over: the view for rendering, and the
        // fragment as the contract for navigation.
        presenter = new UpgradeConfirmationPresenter(myTripsService, sessionHandler,
                upgradeView, this, myTripServicesApi, ioScheduler, mainThreadScheduler,
                tripsDetailsAction, retrieveResourceUseCase);
        // These fields are assigned after construction. The analytics loop and the trip fetch
        // further down read them from the presenter, not from the fragment.
        presenter.flightPnr = flightPnr;
        presenter.lastName = lastName;
        presenter.selectedUpgrades = selectedUpgrades;
        presenter.taxResponse = taxResponse;
        presenter.tripDetails = tripDetails;

        TripDetailsEntity entity = presenter.tripDetails;
        UpgradeConfirmationView confirmationView = presenter.view;
        // The whole cost and benefits section depends on the view having a tax response. Without
        // one, only the trip details and the passengers are filled.
        if (confirmationView.taxResponse != null) {
            SkywardMilesTaxResponse.Response.MyTripDomainObject.SkywardsUpgrade skywardsUpgrade = confirmationView.taxResponse
                    .getResponse().getMyTripsDomainObject().getSkywardsUpgrade();
            // Miles and tax arrive as strings and are parsed with Double.valueOf, so a non-numeric
            // value throws a NumberFormatException here.
            double miles = Double.valueOf(skywardsUpgrade.getSkywardMilesAndTax().getSkywardmiles()).doubleValue();
            confirmationView.isTaxApplicable = skywardsUpgrade.isTaxApplicable();
            double tax = Double.valueOf(skywardsUpgrade.getSkywardMilesAndTax().getSkywardtax()).doubleValue();
            String currency = skywardsUpgrade.getSkywardMilesAndTax().getCurrency();
            // The suffix starts with a space, so 1500 miles displays as the formatted amount, a
            // space, then the localized miles word.
            String milesSuffix = " " + confirmationView.tridionManager.getText("FL_Miles.Text");
            confirmationView.milesRow.setRightText(FormatUtils.formatAmount(miles) + milesSuffix);
            // When tax applies, the tax and total rows replace the cash row. Without tax, only the
            // miles row stays among the cost rows.
            if (confirmationView.isTaxApplicable) {
                confirmationView.cashRow.setVisibility(View.GONE);
                confirmationView.cashDivider.setVisibility(View.GONE);
                confirmationView.taxDivider.setVisibility(View.VISIBLE);
                confirmationView.taxRow.setVisibility(View.VISIBLE);
                confirmationView.totalDivider.setVisibility(View.VISIBLE);
                confirmationView.totalRow.setVisibility(View.VISIBLE);
                ViewUtils.setOnClickListener(confirmationView.taxRow, confirmationView);
                confirmationView.taxRow.setRightText(FormatUtils.formatAmount(tax));
                confirmationView.cashRow.setRightText(FormatUtils.formatAmount(0.0));
                confirmationView.currencyText.setText(FormatUtils.lookupValue("Currency", currency));
                // The total spans two lines: the miles with their suffix, then "+ " with the tax
                // currency and the formatted tax, e.g. a second line of "+ USD" followed by the
                // tax amount.
                confirmationView.totalText.setText(FormatUtils.formatAmount(miles) + milesSuffix + "\n+ "
                        + currency + " " + FormatUtils.formatAmount(0.0 + tax));
                // Tax converted into the preferred currency, rounded to two decimals
                double convertedAmount = Math.round((0.0 + tax) * confirmationView.conversionRate * 100.0) / 100.0;
                // Worked example for the converted amount: a tax of 100.0 at a rate of 3.6725
                // gives 36725 after multiplying by 100 and rounding, then 367.25. The line shows
                // only when the preferred currency has text and differs from the tax currency
                // ignoring case, so "usd" and "USD" count as the same.
                if (FormatUtils.hasText(confirmationView.preferredCurrency)
                        && !currency.equalsIgnoreCase(confirmationView.preferredCurrency)) {
                    confirmationView.preferredCurrencyText.setText(confirmationView.preferredCurrency);
                    // The amount is shown at two decimals, so 453.4 shows as "453.40" and 453 as
                    // "453.00".
                    confirmationView.convertedAmountText.setText(String.format(Locale.US, "%.2f", convertedAmount));
                    confirmationView.convertedAmountLabel.setVisibility(View.VISIBLE);
                    confirmationView.preferredCurrencyText.setVisibility(View.VISIBLE);
                    confirmationView.convertedAmountText.setVisibility(View.VISIBLE);
                } else {
                    confirmationView.convertedAmountLabel.setVisibility(View.GONE);
                    confirmationView.preferredCurrencyText.setVisibility(View.GONE);
                    confirmationView.convertedAmountText.setVisibility(View.GONE);
                }
                // The block is hidden only when all three values are exactly the empty string. A
                // null value is not equal to "", so the block stays visible in that case.
                if ("".equals(confirmationView.cardType) && "".equals(confirmationView.cardNumber)
                        && "".equals(confirmationView.cardExpiry)) {
                    confirmationView.cardContainer.setVisibility(View.GONE);
                } else {
                    confirmationView.cardContainer.setVisibility(View.VISIBLE);
                    confirmationView.cardTypeText.setText(FormatUtils.lookupValue("CCType", confirmationView.cardType));
                    // The card number is masked with "X" before it is displayed.
                    confirmationView.cardNumberText.setText(CardNumberFormatter.mask(confirmationView.cardNumber, "X"));
                    confirmationView.cardExpiryText.setText(confirmationView.tridionManager.getText("FL_StoredCard.Expiry.Text")
                            + " " + confirmationView.cardExpiry);
                }
            } else {
                // No tax: every cost row except miles is hidden, including the dividers, and the
                // tax row gets no click listener.
                confirmationView.cashRow.setVisibility(View.GONE);
                confirmationView.taxDivider.setVisibility(View.GONE);
                confirmationView.taxRow.setVisibility(View.GONE);
                confirmationView.totalDivider.setVisibility(View.GONE);
                confirmationView.totalRow.setVisibility(View.GONE);
                confirmationView.cashDivider.setVisibility(View.GONE);
            }
            // The miles row is clickable in both branches, and the view itself receives the click.
            ViewUtils.setOnClickListener(confirmationView.milesRow, confirmationView);
            confirmationView.titleText.setText(confirmationView.tridionManager.getText("myTrips.flightUpgrade.singleFlightUpgrade"));
            TextView titleView = confirmationView.titleText;
            confirmationView.getResources();
            titleView.setTextColor(-14126572);
            confirmationView.messageText.setText(confirmationView.tridionManager.getText("myTrips.updated_auxilary_service_change_message"));
            ViewUtils.setOnClickListener(confirmationView.termsView, confirmationView);
            ViewUtils.setOnClickListener(confirmationView.classBenefitsView, confirmationView);
            // The "{Class-name}" placeholder is matched as a regular expression, so the braces are
            // escaped. Every occurrence is replaced with the class resolved from classKey.
            String benefitsLabel = confirmationView.tridionManager.getText("myTrips.FlightUpgrade.BenefitsInThisClass")
                    .replaceAll("\\{Class-name\\}", confirmationView.mTridionTripUtils.getFlightClass(confirmationView.classKey));
            confirmationView.benefitsBlock.setBlockLabel(benefitsLabel);
            // The comparison ignores case. Any class other than Business, including an unresolved
            // one, gets the second image.
            if ("Business".equalsIgnoreCase(confirmationView.mTridionTripUtils.getFlightClass(confirmationView.classKey))) {
                confirmationView.cabinImage.setImageResource(2131230926);
            } else {
                confirmationView.cabinImage.setImageResource(2131230927);
            }
            confirmationView.knowMoreText.setText(confirmationView.tridionManager.getText("myTrips.UpgradeBenefits.tapHereToKnowMore"));
        }
        // Runs whether or not a tax response exists, so the trip details entity must be non-null.
        confirmationView.showTripDetails(entity);

        UpgradeConfirmationView passengerView = presenter.view;
        // Exactly one passenger gets the single panel with its indicator hidden. Zero or several
        // passengers get the multi-passenger panel.
        ArrayList<PassengerDetails> passengers = presenter.buildPassengerDetails(entity);
        if (passengers.size() == 1) {
            SinglePassengerPanel panel = new SinglePassengerPanel(passengerView.getContext());
            panel.setPassenger(passengers.get(0));
            panel.setIndicatorVisibility(View.GONE);
            passengerView.passengerContainer.addView(panel);
        } else {
            MultiPassengerPanel panel = new MultiPassengerPanel(passengerView.getContext());
            panel.setPassengers(passengers);
            passengerView.passengerContainer.addView(panel);
        }

        // Every step of this chain is dereferenced directly, so the trip response must carry trip
        // details with a flight list.
        FlightDetail[] tripsFlightDetails = entity.trips.getResponse().getMyTripsDomainObject().tripDetails
                .getTripsFlightDetails();
        // The completed event fires once, at the first selected leg found among the flights, and
        // sends the full list of upgraded flights. It is skipped without a tax response.
        upgradeLoop:
        for (int i = 0; presenter.taxResponse != null && i < presenter.selectedUpgrades.size(); i++) {
            // Worked example: selected legs [7, 3] against flights with legs 3 and 5. Leg 7
            // matches nothing, leg 3 matches the first flight, one event is sent and the labelled
            // break leaves both loops.
            for (FlightDetail detail : tripsFlightDetails) {
                if (detail.legId == presenter.selectedUpgrades.get(i).intValue()) {
                    // Each analytics call in this method uses the same pattern. The shared
                    // instance is created on first use, and a tracker must already be set,
                    // otherwise a NullPointerException is thrown.
                    if (AnalyticsWrapper.instance == null) {
                        AnalyticsWrapper.instance = new AnalyticsWrapper();
                    }
                    AnalyticsWrapper analytics = AnalyticsWrapper.instance;
                    if (analytics.tracker == null) {
                        throw new NullPointerException("You have to setDependencies before calling this method");
                    }
                    // Sends the upgraded flights, derived from the full flight list and the
                    // selected legs, together with the miles as their raw string.
                    analytics.tracker.onUpgradeCabinCompletedMYB(presenter.getUpgradedFlights(tripsFlightDetails, presenter.selectedUpgrades),
                            presenter.taxResponse.getResponse().getMyTripsDomainObject().getSkywardsUpgrade().getSkywardMilesAndTax()
                            .getSkywardmiles());
                    break upgradeLoop;
                }
            }
        }

        // The service events below are sent only with a tax response whose upgrade status is true.
        if (presenter.taxResponse != null && presenter.taxResponse.getResponse().getMyTripsDomainObject().getSkywardsUpgrade().getStatus()) {
            // The passenger count is the length of the booking's passenger array. It is sent with
            // each service event.
            int passengerCount = entity.trips.getResponse().getMyTripsDomainObject().tripDetails.getPassengers().length;
            AuxillaryFeature auxillaryFeature = entity.trips.getResponse().getMyTripsDomainObject().tripDetails
                    .getAuxillaryFeature();
            // Each auxiliary feature is checked in turn, and each eligible one sends one event
            // with a fixed label. Each feature object is dereferenced directly, so it must be
            // present.
            if (auxillaryFeature.businessRewardUpgrade.eligible) {
                if (AnalyticsWrapper.instance == null) {
                    AnalyticsWrapper.instance = new AnalyticsWrapper();
                }
                AnalyticsWrapper analytics = AnalyticsWrapper.instance;
                if (analytics.tracker == null) {
                    throw new NullPointerException("You have to setDependencies before calling this method");
                }
                analytics.tracker.onServiceNameMYB("Business Rewards", passengerCount);
            }
            if (auxillaryFeature.changeFlight.eligible) {
                if (AnalyticsWrapper.instance == null) {
                    AnalyticsWrapper.instance = new AnalyticsWrapper();
                }
                AnalyticsWrapper analytics = AnalyticsWrapper.instance;
                if (analytics.tracker == null) {
                    throw new NullPointerException("You have to setDependencies before calling this method");
                }
                analytics.tracker.onServiceNameMYB("Change Flight", passengerCount);
            }
            if (auxillaryFeature.chaufferDrive.eligible) {
                if (AnalyticsWrapper.instance == null) {
                    AnalyticsWrapper.instance = new AnalyticsWrapper();
                }
                AnalyticsWrapper analytics = AnalyticsWrapper.instance;
                if (analytics.tracker == null) {
                    throw new NullPointerException("You have to setDependencies before calling this method");
                }
                analytics.tracker.onServiceNameMYB("Chauffer Drive", passengerCount);
            }
            if (auxillaryFeature.checkIn.eligible) {
                if (AnalyticsWrapper.instance == null) {
                    AnalyticsWrapper.instance = new AnalyticsWrapper();
                }
                AnalyticsWrapper analytics = AnalyticsWrapper.instance;
                if (analytics.tracker == null) {
                    throw new NullPointerException("You have to setDependencies before calling this method");
                }
                analytics.tracker.onServiceNameMYB("Check In", passengerCount);
            }
            if (auxillaryFeature.contactInfo.eligible) {
                if (AnalyticsWrapper.instance == null) {
                    AnalyticsWrapper.instance = new AnalyticsWrapper();
                }
                AnalyticsWrapper analytics = AnalyticsWrapper.instance;
                if (analytics.tracker == null) {
                    throw new NullPointerException("You have to setDependencies before calling this method");
                }
                analytics.tracker.onServiceNameMYB("Contact Info", passengerCount);
            }
            if (auxillaryFeature.editCar.eligible) {
                if (AnalyticsWrapper.instance == null) {
                    AnalyticsWrapper.instance = new AnalyticsWrapper();
                }
                AnalyticsWrapper analytics = AnalyticsWrapper.instance;
                if (analytics.tracker == null) {
                    throw new NullPointerException("You have to setDependencies before calling this method");
                }
                analytics.tracker.onServiceNameMYB("Edit Car", passengerCount);
            }
            if (auxillaryFeature.editFrequentFlyer.eligible) {
                if (AnalyticsWrapper.instance == null) {
                    AnalyticsWrapper.instance = new AnalyticsWrapper();
                }
                AnalyticsWrapper analytics = AnalyticsWrapper.instance;
                if (analytics.tracker == null) {
                    throw new NullPointerException("You have to setDependencies before calling this method");
                }
                analytics.tracker.onServiceNameMYB("Frequent Flyer", passengerCount);
            }
            if (auxillaryFeature.editHotel.eligible) {
                if (AnalyticsWrapper.instance == null) {
                    AnalyticsWrapper.instance = new AnalyticsWrapper();
                }
                AnalyticsWrapper analytics = AnalyticsWrapper.instance;
                if (analytics.tracker == null) {
                    throw new NullPointerException("You have to setDependencies before calling this method");
                }
                analytics.tracker.onServiceNameMYB("Edit Hotel", passengerCount);
            }
            if (auxillaryFeature.editMeal.eligible) {
                if (AnalyticsWrapper.instance == null) {
                    AnalyticsWrapper.instance = new AnalyticsWrapper();
                }
                AnalyticsWrapper analytics = AnalyticsWrapper.instance;
                if (analytics.tracker == null) {
                    throw new NullPointerException("You have to setDependencies before calling this method");
                }
                analytics.tracker.onServiceNameMYB("Edit Meal", passengerCount);
            }
            if (auxillaryFeature.editPaxInfo.eligible) {
                if (AnalyticsWrapper.instance == null) {
                    AnalyticsWrapper.instance = new AnalyticsWrapper();
                }
                AnalyticsWrapper analytics = AnalyticsWrapper.instance;
                if (analytics.tracker == null) {
                    throw new NullPointerException("You have to setDependencies before calling this method");
                }
                analytics.tracker.onServiceNameMYB("Edit Pax Info", passengerCount);
            }
            if (auxillaryFeature.editSeat.eligible) {
                if (AnalyticsWrapper.instance == null) {
                    AnalyticsWrapper.instance = new AnalyticsWrapper();
                }
                AnalyticsWrapper analytics = AnalyticsWrapper.instance;
                if (analytics.tracker == null) {
                    throw new NullPointerException("You have to setDependencies before calling this method");
                }
                analytics.tracker.onServiceNameMYB("Edit Seat", passengerCount);
            }
            if (auxillaryFeature.emailCashUpgrade.eligible) {
                if (AnalyticsWrapper.instance == null) {
                    AnalyticsWrapper.instance = new AnalyticsWrapper();
                }
                AnalyticsWrapper analytics = AnalyticsWrapper.instance;
                if (analytics.tracker == null) {
                    throw new NullPointerException("You have to setDependencies before calling this method");
                }
                analytics.tracker.onServiceNameMYB("Email Cash Upgrade", passengerCount);
            }
            if (auxillaryFeature.emailMilesUpgrade.eligible) {
                if (AnalyticsWrapper.instance == null) {
                    AnalyticsWrapper.instance = new AnalyticsWrapper();
                }
                AnalyticsWrapper analytics = AnalyticsWrapper.instance;
                if (analytics.tracker == null) {
                    throw new NullPointerException("You have to setDependencies before calling this method");
                }
                analytics.tracker.onServiceNameMYB("Email Miles Upgrade", passengerCount);
            }
            // Excess baggage is nested one level deeper, and both levels are null-checked, so a
            // missing entry sends no event.
            if (auxillaryFeature.excessBaggage != null && auxillaryFeature.excessBaggage.excessBaggage != null
                    && auxillaryFeature.excessBaggage.excessBaggage.eligible) {
                if (AnalyticsWrapper.instance == null) {
                    AnalyticsWrapper.instance = new AnalyticsWrapper();
                }
                AnalyticsWrapper analytics = AnalyticsWrapper.instance;
                if (analytics.tracker == null) {
                    throw new NullPointerException("You have to setDependencies before calling this method");
                }
                analytics.tracker.onServiceNameMYB("Excess Baggage", passengerCount);
            }
            if (auxillaryFeature.flightStatus.eligible) {
                if (AnalyticsWrapper.instance == null) {
                    AnalyticsWrapper.instance = new AnalyticsWrapper();
                }
                AnalyticsWrapper analytics = AnalyticsWrapper.instance;
                if (analytics.tracker == null) {
                    throw new NullPointerException("You have to setDependencies before calling this method");
                }
                analytics.tracker.onServiceNameMYB("Flight Status", passengerCount);
            }
            if (auxillaryFeature.flightUpgrade.eligible) {
                if (AnalyticsWrapper.instance == null) {
                    AnalyticsWrapper.instance = new AnalyticsWrapper();
                }
                AnalyticsWrapper analytics = AnalyticsWrapper.instance;
                if (analytics.tracker == null) {
                    throw new NullPointerException("You have to setDependencies before calling this method");
                }
                analytics.tracker.onServiceNameMYB("Flight Upgrade", passengerCount);
            }
            if (auxillaryFeature.germanRail.eligible) {
                if (AnalyticsWrapper.instance == null) {
                    AnalyticsWrapper.instance = new AnalyticsWrapper();
                }
                AnalyticsWrapper analytics = AnalyticsWrapper.instance;
                if (analytics.tracker == null) {
                    throw new NullPointerException("You have to setDependencies before calling this method");
                }
                analytics.tracker.onServiceNameMYB("Germain Rail", passengerCount);
            }
            if (auxillaryFeature.germanRailPrint.eligible) {
                if (AnalyticsWrapper.instance == null) {
                    AnalyticsWrapper.instance = new AnalyticsWrapper();
                }
                AnalyticsWrapper analytics = AnalyticsWrapper.instance;
                if (analytics.tracker == null) {
                    throw new NullPointerException("You have to setDependencies before calling this method");
                }
                analytics.tracker.onServiceNameMYB("Germain Rail Print", passengerCount);
            }
            if (auxillaryFeature.holdBookingPayment.eligible) {
                if (AnalyticsWrapper.instance == null) {
                    AnalyticsWrapper.instance = new AnalyticsWrapper();
                }
                AnalyticsWrapper analytics = AnalyticsWrapper.instance;
                if (analytics.tracker == null) {
                    throw new NullPointerException("You have to setDependencies before calling this method");
                }
                analytics.tracker.onServiceNameMYB("Hold Booking Payment", passengerCount);
            }
            if (auxillaryFeature.joinNow.eligible) {
                if (AnalyticsWrapper.instance == null) {
                    AnalyticsWrapper.instance = new AnalyticsWrapper();
                }
                AnalyticsWrapper analytics = AnalyticsWrapper.instance;
                if (analytics.tracker == null) {
                    throw new NullPointerException("You have to setDependencies before calling this method");
                }
                analytics.tracker.onServiceNameMYB("Joint Now", passengerCount);
            }
            if (auxillaryFeature.marhaba.eligible) {
                if (AnalyticsWrapper.instance == null) {
                    AnalyticsWrapper.instance = new AnalyticsWrapper();
                }
                AnalyticsWrapper analytics = AnalyticsWrapper.instance;
                if (analytics.tracker == null) {
                    throw new NullPointerException("You have to setDependencies before calling this method");
                }
                analytics.tracker.onServiceNameMYB("Marhaba", passengerCount);
            }
            if (auxillaryFeature.onlineUAEVisa.eligible) {
                if (AnalyticsWrapper.instance == null) {
                    AnalyticsWrapper.instance = new AnalyticsWrapper();
                }
                AnalyticsWrapper analytics = AnalyticsWrapper.instance;
                if (analytics.tracker == null) {
                    throw new NullPointerException("You have to setDependencies before calling this method");
                }
                analytics.tracker.onServiceNameMYB("Online UAE Visa", passengerCount);
            }
            if (auxillaryFeature.onlineWorldWideVisa.eligible) {
                if (AnalyticsWrapper.instance == null) {
                    AnalyticsWrapper.instance = new AnalyticsWrapper();
                }
                AnalyticsWrapper analytics = AnalyticsWrapper.instance;
                if (analytics.tracker == null) {
                    throw new NullPointerException("You have to setDependencies before calling this method");
                }
                analytics.tracker.onServiceNameMYB("Online Worldwide Visa", passengerCount);
            }
            if (auxillaryFeature.optionalCoverage.eligible) {
                if (AnalyticsWrapper.instance == null) {
                    AnalyticsWrapper.instance = new AnalyticsWrapper();
                }
                AnalyticsWrapper analytics = AnalyticsWrapper.instance;
                if (analytics.tracker == null) {
                    throw new NullPointerException("You have to setDependencies before calling this method");
                }
                analytics.tracker.onServiceNameMYB("Option Coverage", passengerCount);
            }
            if (auxillaryFeature.policyToMyMail.eligible) {
                if (AnalyticsWrapper.instance == null) {
                    AnalyticsWrapper.instance = new AnalyticsWrapper();
                }
                AnalyticsWrapper analytics = AnalyticsWrapper.instance;
                if (analytics.tracker == null) {
                    throw new NullPointerException("You have to setDependencies before calling this method");
                }
                analytics.tracker.onServiceNameMYB("Policy to My Mail", passengerCount);
            }
            if (auxillaryFeature.refund.eligible) {
                if (AnalyticsWrapper.instance == null) {
                    AnalyticsWrapper.instance = new AnalyticsWrapper();
                }
                AnalyticsWrapper analytics = AnalyticsWrapper.instance;
                if (analytics.tracker == null) {
                    throw new NullPointerException("You have to setDependencies before calling this method");
                }
                analytics.tracker.onServiceNameMYB("Refund", passengerCount);
            }
            if (auxillaryFeature.stpc.eligible) {
                if (AnalyticsWrapper.instance == null) {
                    AnalyticsWrapper.instance = new AnalyticsWrapper();
                }
                AnalyticsWrapper analytics = AnalyticsWrapper.instance;
                if (analytics.tracker == null) {
                    throw new NullPointerException("You have to setDependencies before calling this method");
                }
                analytics.tracker.onServiceNameMYB("STPC", passengerCount);
            }
            if (auxillaryFeature.trenItalia.eligible) {
                if (AnalyticsWrapper.instance == null) {
                    AnalyticsWrapper.instance = new AnalyticsWrapper();
                }
                AnalyticsWrapper analytics = AnalyticsWrapper.instance;
                if (analytics.tracker == null) {
                    throw new NullPointerException("You have to setDependencies before calling this method");
                }
                analytics.tracker.onServiceNameMYB("Tren Italia", passengerCount);
            }
            if (auxillaryFeature.viewEticket.eligible) {
                if (AnalyticsWrapper.instance == null) {
                    AnalyticsWrapper.instance = new AnalyticsWrapper();
                }
                AnalyticsWrapper analytics = AnalyticsWrapper.instance;
                if (analytics.tracker == null) {
                    throw new NullPointerException("You have to setDependencies before calling this method");
                }
                analytics.tracker.onServiceNameMYB("View E ticket", passengerCount);
            }
            // After the service events, three fixed events follow in this order: miles redeemed,
            // with the raw miles string, then the "Cabin Upgrade" category, then the "Miles"
            // payment type.
            if (AnalyticsWrapper.instance == null) {
                AnalyticsWrapper.instance = new AnalyticsWrapper();
            }
            AnalyticsWrapper milesAnalytics = AnalyticsWrapper.instance;
            if (milesAnalytics.tracker == null) {
                throw new NullPointerException("You have to setDependencies before calling this method");
            }
            milesAnalytics.tracker.onMilesRedeemedMyAccount(presenter.taxResponse.getResponse().getMyTripsDomainObject()
                    .getSkywardsUpgrade().getSkywardMilesAndTax().getSkywardmiles());
            if (AnalyticsWrapper.instance == null) {
                AnalyticsWrapper.instance = new AnalyticsWrapper();
            }
            AnalyticsWrapper categoryAnalytics = AnalyticsWrapper.instance;
            if (categoryAnalytics.tracker == null) {
                throw new NullPointerException("You have to setDependencies before calling this method");
            }
            categoryAnalytics.tracker.onMilesRedeemedCategoryMyAccount("Cabin Upgrade");
            if (AnalyticsWrapper.instance == null) {
                AnalyticsWrapper.instance = new AnalyticsWrapper();
            }
            AnalyticsWrapper paymentAnalytics = AnalyticsWrapper.instance;
            if (paymentAnalytics.tracker == null) {
                throw new NullPointerException("You have to setDependencies before calling this method");
            }
            paymentAnalytics.tracker.onUpgradePaymentMYB("Miles");
        }

        // Payment tagging does not depend on the tax response. The payment method is read again
        // for each call, so both events get the value current at that moment.
        if (FormatUtils.getPaymentMethod() != null) {
            if (AnalyticsWrapper.instance == null) {
                AnalyticsWrapper.instance = new AnalyticsWrapper();
            }
            AnalyticsWrapper tagAnalytics = AnalyticsWrapper.instance;
            if (tagAnalytics.tracker == null) {
                throw new NullPointerException("You have to setDependencies before calling this method");
            }
            tagAnalytics.tracker.tagPaymentForMYB(FormatUtils.getPaymentMethod());
            if (AnalyticsWrapper.instance == null) {
                AnalyticsWrapper.instance = new AnalyticsWrapper();
            }
            AnalyticsWrapper typeAnalytics = AnalyticsWrapper.instance;
            if (typeAnalytics.tracker == null) {
                throw new NullPointerException("You have to setDependencies before calling this method");
            }
            typeAnalytics.tracker.onPaymentMethodType(FormatUtils.getPaymentMethod());
        }

        // The success event is reported and logged every time onCreateView runs, even when the tax
        // response is null.
        EventReporter.report("MyTrips.UpgradeWithMiles.Successful");
        Logger.debug("Sending: %s", "MyTrips.UpgradeWithMiles.Successful");

        // Request on the io scheduler, deliver on the main thread scheduler
        UpgradeConfirmationPresenter.ResponseHandler responseHandler = presenter.new ResponseHandler();
        // The subscription is added to the presenter's rxLifeCycle, which onDestroyView handles.
        CompositeDisposable disposables = presenter.rxLifeCycle;
        // The trip is fetched again with the PNR and last name that were copied onto the
        // presenter.
        aQn request = presenter.tripsApi.fetchTrip(presenter.flightPnr, presenter.lastName);
        Scheduler subscribeScheduler = presenter.ioScheduler;
        // A null scheduler throws a NullPointerException with the message "scheduler is null"
        // before any wrapping is done.
        ObjectHelper.requireNonNull(subscribeScheduler, "scheduler is null");
        aWk subscribeOn = new aWk<>(request, subscribeScheduler);
        // If RxJavaPlugins holds a hook in this field, the stage is passed through it. Otherwise
        // the stage is used unchanged. The same check is repeated after observeOn.
        Function subscribeHook = RxJavaPlugins.ˊॱ;
        aQn subscribed = subscribeHook != null ? (aQn) RxJavaPlugins.apply(subscribeHook, subscribeOn) : subscribeOn;
        Scheduler observeScheduler = presenter.mainThreadScheduler;
        ObjectHelper.requireNonNull(observeScheduler, "scheduler is null");
        // The observe stage wraps the already subscribed stage, so the request runs on the io
        // scheduler and the result is delivered on the main one.
        aQn observeOn = new aWc<>(subscribed, observeScheduler);
        Function observeHook = RxJavaPlugins.ˊॱ;
        // Success and error go to two consumers that share one ResponseHandler, so the presenter
        // handles both outcomes.
        disposables.add((observeHook != null ? (aQn) RxJavaPlugins.apply(observeHook, observeOn) : observeOn)
                .subscribe(new SuccessConsumer(responseHandler), new ErrorConsumer(responseHandler)));

        // The same inflated view is returned. onViewCreated keeps using it through the upgradeView
        // field.
        return upgradeView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        UpgradeConfirmationView confirmationView = upgradeView;
        // With a tax response, the OTP row appears only if some flight arrives in or departs from
        // a location whose country code is "BR". The loop returns at the first such flight.
        // Without a tax response, the row is always shown.
        if (taxResponse != null) {
            // With upgrade data, the OTP row is shown only when a flight arrives in or departs from a "BR" country
            for (Map.Entry<String, SkywardMilesTaxResponse.Response.MyTripDomainObject.SkywardsUpgrade.Flight> entry : taxResponse
                    .getResponse().getMyTripsDomainObject().getSkywardsUpgrade().getMybAvailability().entrySet()) {
                if ("BR".equals(CountryList.getCountryCode(entry.getValue().getArrivalDestination()))
                        || "BR".equals(CountryList.getCountryCode(entry.getValue().getDepartureDestination()))) {
                    // The separator is looked up by id, while the label and input are fields of
                    // the view. All three are made visible together.
                    confirmationView.findViewById(R.id.itinerary_book_confirm_otp_top_separator).setVisibility(View.VISIBLE);
                    confirmationView.otpLabel.setVisibility(View.VISIBLE);
                    confirmationView.otpInput.setVisibility(View.VISIBLE);
                    return;
                }
            }
            return;
        }
        confirmationView.findViewById(R.id.itinerary_book_confirm_otp_top_separator).setVisibility(View.VISIBLE);
        confirmationView.otpLabel.setVisibility(View.VISIBLE);
        confirmationView.otpInput.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showFareBreakdown() {
        // Opens the popup activity with the fare breakdown title and popup type 5. The taxes
        // screen below uses type 6 with the same separate-fare flag.
        Intent intent = new Intent(getActivity(), ItineraryPopupActivity.class);
        intent.putExtra("ITINERARY_POPUP_TITLE", mTridionManager.getText("FL_reviewItinerary.fareBreakdown.fareBreakdownText"));
        intent.putExtra("ITINERARY_POPUP_TYPE", 5);
        intent.putExtra("SEPARATE_FARE_AND_TAXES", true);

        // CLEAR_TOP reuses an existing instance in the task, and the transition override is
        // applied right after the start call.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        getActivity().overridePendingTransition(2130772004, 2130772002);
    }

    @Override
    public final void showTaxesAndFees() {
        Intent intent = new Intent(getActivity(), ItineraryPopupActivity.class);
        intent.putExtra("ITINERARY_POPUP_TITLE", mTridionManager.getText("FL_reviewItinerary.additionalInfo.taxesAndFees"));
        intent.putExtra("ITINERARY_POPUP_TYPE", 6);
        intent.putExtra("SEPARATE_FARE_AND_TAXES", true);

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        getActivity().overridePendingTransition(2130772004, 2130772002);
    }

    @Override
    public final void showTermsAndConditions() {
        // The intent asks for the upgrade segment of the terms. Unlike the popups, it is started
        // through the activity, not the fragment.
        Intent intent = new Intent(getActivity(), TermsAndConditionsActivity.class);
        intent.putExtra("extra_show_terms_and_conditions_segment",
                TermsAndConditionsActivity.TermsSegment.SHOW_UPGRADE_TERMS_AND_CONDITIONS_SEGMENT);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(2130772020, 0);
    }

    @Override
    public final void openCabinClass() {
        // Passes the same classKey so that the class benefits screen matches the upgraded cabin.
        Intent intent = new Intent(getActivity(), ClassSelectionActivity.class);
        intent.putExtra("ClassKey", classKey);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        getActivity().overridePendingTransition(2130772004, 2130772002);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter's rxLifeCycle holds the trip-fetch subscription that was added in
        // onCreateView.
        presenter.rxLifeCycle.ˎ();
    }

    /**
     * Both reloadPage and reloadAfterError call this directly, so it must be set before the
     * presenter triggers either of them.
     */
    UpgradeRefreshListener listener;

    @Override
    public final void reloadPage() {
        listener.onRefresh();
    }

    @Override
    public final void openSeatMap(Passenger[] passengerList, FlightDetail flightDetail) {
        // A null or empty passenger list opens nothing.
        if (passengerList != null && passengerList.length > 0) {
            Passenger selectedPassenger = passengerList[0];
            String isInfantRequired = "N";

            // The loop stops at the first passenger with a non-empty formatted name and a matching
            // valid pax entry, and the infant flag is then "Y". Without such a passenger, the last
            // passenger is used with "N".
            passengerLoop:
            for (Passenger passenger : passengerList) {
                selectedPassenger = passenger;

                // A passenger counts only with a non-empty formatted name and when the flight has
                // a pax list, in which a valid entry must match that passenger.
                if (!"".equals(MilesFormatter.formatName(passenger)) && flightDetail.tripFlightPaxList != null) {
                    PaxInfo[] infos = flightDetail.tripFlightPaxList;

                    for (PaxInfo info : infos) {
                        if (MilesFormatter.isInfoValid(info) && MilesFormatter.matchesPassenger(info, passenger)) {
                            isInfantRequired = "Y";
                            break passengerLoop;
                        }
                    }
                }
            }

            // The cabin class is looked up by the leg id as a string key, e.g. leg 4 reads key
            // "4". The lookup yields null if the passenger has no entry for that leg.
            String cabinClass = selectedPassenger.cabinClassMap.get(String.valueOf(flightDetail.legId));
            SeatRequestParams seatRequestParams = new SeatRequestParams(flightDetail.deptDestination,
                    flightDetail.tripStartDate, cabinClass, flightDetail.flightNo, flightDetail.arrivalDestination,
                    flightPnr, selectedPassenger.firstName, selectedPassenger.lastname,
                    isInfantRequired, lastName);
            // The departure, arrival and both trip dates are passed again as additional flight
            // info on the same request.
            seatRequestParams.setAdditionFlightInfo(flightDetail.deptDestination,
                    flightDetail.arrivalDestination, flightDetail.tripStartDate, flightDetail.tripEndDate);
            Intent intent = new Intent(getActivity(), SeatMapActivity.class);
            intent.putExtra("seatMap_request_params", seatRequestParams);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            // The result returns to onActivityResult under requestCode, where the changed seats
            // are sent to the seat service.
            startActivityForResult(intent, requestCode);
            getActivity().overridePendingTransition(2130772020, 0);
        }
    }

    @Override
    public final void openWebView(HashKeyResponse.Response.TripsDomainObject.WebViewParams webViewParams, FlightDetail flightDetail, Passenger passenger) {
        // A null passenger yields empty first and last names instead of failing.
        String firstName = passenger != null ? passenger.firstName : "";
        String lastName2 = passenger != null ? passenger.lastname : "";
        Intent intent = WebViewIntentFactory.create(getActivity(), flightPnr, lastName, webViewParams, flightDetail.tripStartDate, flightDetail.flightNo, firstName, lastName2);
        // The web view runs for result code 1911, with the booking PNR and last name plus the
        // flight's start date and number.
        startActivityForResult(intent, 1911);
        getActivity().overridePendingTransition(2130772020, 0);
    }

    @Override
    public final void openHelp() {
        Intent intent = new Intent(getActivity(), HelpActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(2130772004, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the seat map's result with code 9982 is handled. Any other request or result code
        // is ignored.
        if (requestCode == this.requestCode && resultCode == 9982) {
            UpgradeConfirmationPresenter upgradeConfirmationPresenter = presenter;
            // The changed seats come back as a serializable HashMap extra and are cast unchecked.
            HashMap<String, String> changedSeatList = (HashMap<String, String>) data.getSerializableExtra("ChangedSeatList");
            // The seat update uses the presenter's ticket number, PNR and last name, and reports
            // back through a SeatCallback bound to the same presenter.
            upgradeConfirmationPresenter.seatService.updateSeats(upgradeConfirmationPresenter.ticketNumber, upgradeConfirmationPresenter.flightPnr, upgradeConfirmationPresenter.lastName, changedSeatList, new UpgradeConfirmationPresenter.SeatCallback(upgradeConfirmationPresenter));
        }
    }

    @Override
    public final void reloadAfterError() {
        listener.onRefresh();
    }

    /**
     * Implemented by whoever sets listener. onRefresh is the single hook for both reload paths.
     */
    interface UpgradeRefreshListener {

        void onRefresh();
    }
}
