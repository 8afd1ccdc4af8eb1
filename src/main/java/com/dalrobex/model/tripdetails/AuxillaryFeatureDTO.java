/*
 * Groups the per-feature settings of a trip into one Serializable object, with one field for each
 * JSON key of the same name.
 */
package com.dalrobex.model.tripdetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * The annotation still applies to the class despite the blank line, so unknown feature keys are
 * skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)

public class AuxillaryFeatureDTO implements Serializable {
    /**
     * A feature whose key is absent from the JSON stays null, so readers must null-check each
     * field before use.
     */
    public StpcDTO stpc;
    public FlightUpgradeDTO flightUpgrade;
    public ScheduleChangeDTO scheduleChange;
    public CheckInDTO checkIn;
    public ExcessBaggageDTO excessBaggage;
    public PolicyToMyMailDTO policyToMyMail;
    public RefundDTO refund;
    public ChangeFlightDTO changeFlight;
    public EmailCashUpgradeDTO emailCashUpgrade;
    public GermanRailDTO germanRail;
    public EmailMilesUpgradeDTO emailMilesUpgrade;
    public ViewEticketDTO viewEticket;
    public OnlineWorldWideVisaDTO onlineWorldWideVisa;
    public HoldBookingPaymentDTO holdBookingPayment;
    public ContactInfoDTO contactInfo;
    public EditHotelDTO editHotel;
    public EditMealDTO editMeal;
    public EditSeatDTO editSeat;
    public GermanRailPrintDTO germanRailPrint;
    public OnlineUAEVisaDTO onlineUAEVisa;
    public BusinessRewardUpgradeDTO businessRewardUpgrade;
    public JoinNowDTO joinNow;
    public SkywardUpgradeDTO skywardUpgrade;
    public EditFrequentFlyerDTO editFrequentFlyer;
    public ChaufferDriveDTO chaufferDrive;
    public EditCarDTO editCar;
    public EditPaxInfoDTO editPaxInfo;
    public StandByStatusDTO standByStatus;
    public FlightStatusDTO flightStatus;
    public TrenItaliaDTO trenItalia;
    public OptionalCoverageDTO optionalCoverage;
    /**
     * Bound like the others, from the JSON key "marhaba".
     */
    public Marhaba marhaba;
}
