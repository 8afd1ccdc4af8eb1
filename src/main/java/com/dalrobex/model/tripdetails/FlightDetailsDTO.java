/*
 * Carries one flight leg of a trip between layers in three ways: Jackson fills its public fields
 * from JSON and skips unknown keys, Android Parcel support flattens and restores it between
 * components, and a nested Builder assembles it field by field. writeToParcel and the Parcel
 * constructor form one binary format, so they must write and read the same fields in the same
 * order and with the same encodings. Several nested values travel by Java serialization and two
 * arrays as Parcelable typed arrays, so those types must keep implementing those interfaces. The
 * Builder copies every field except otherCarrierPNR.
 */
package com.dalrobex.model.tripdetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FlightDetailsDTO implements Serializable, Parcelable {
    public int tripId;
    public int legId;
    public String deptDestination;
    public String arrivalDestination;
    public String tripStartDate;
    public String tripEndDate;
    public boolean isConnection;
    public String flightNo;
    public String aircraftType;
    public String stops;
    public String arrTerminal;
    public String depTerminal;
    public String duration;
    public String confirmed;
    public String acc;
    public String operCarrierFltNo;
    public String cabinClass;
    /**
     * Written with writeTypedArray and rebuilt through PaxInfoDTO.CREATOR, so PaxInfoDTO must stay
     * Parcelable; a null array round-trips as null.
     */
    public PaxInfoDTO[] tripFlightPaxList;
    public StopOverDetailsDTO stopOverDetails;
    public int maxDropOff;
    public int maxPickUp;
    public int dropOffBkd;
    public int pickUpBkd;
    public boolean isMealAllowed;
    public EditMealDTO editMeal;
    public ChangeSeatDTO changeSeat;
    /**
     * Crosses a Parcel as a count followed by key/value pairs; a null map comes back as an empty
     * HashMap, not null.
     */
    public Map<String, MvpCardsDTO> mvpCards;

    public boolean isSeatAllowed;
    public boolean isCodeShare;
    public boolean ischeckIn;
    public boolean isFlown;
    public String operatedBy;
    public String fareBrand;
    public int segmentNumber;
    public boolean isFlightEnable;
    public String flightNotSelectedReason;
    public boolean flightLoadAvailable;


    public ChaufferEligibilityDTO chaufferEligibility;
    /**
     * Like tripFlightPaxList, parcelled as a typed array and rebuilt through ChaufferDTO.CREATOR.
     */
    public ChaufferDTO[] chauffers;


    public String pairingCode;
    /**
     * Set only by Jackson, by parcel reading or by direct assignment; the Builder has no setter
     * for it, so a built instance leaves it null.
     */
    public Map<String, String> otherCarrierPNR;
    /**
     * No-argument constructor that lets Jackson create an instance and then assign the public
     * fields; until then every field keeps its Java default.
     */
    public FlightDetailsDTO() {

    }

    /**
     * Copies the builder's values one by one; arrays, maps and nested objects are shared by
     * reference, so changing them through the builder's references afterwards also changes the
     * built object. otherCarrierPNR is not copied and stays null.
     */
    private FlightDetailsDTO(Builder builder) {
        tripId = builder.tripId;
        legId = builder.legId;
        deptDestination = builder.deptDestination;
        arrivalDestination = builder.arrivalDestination;
        tripStartDate = builder.tripStartDate;
        tripEndDate = builder.tripEndDate;
        isConnection = builder.isConnection;
        flightNo = builder.flightNo;
        aircraftType = builder.aircraftType;
        stops = builder.stops;
        arrTerminal = builder.arrTerminal;
        depTerminal = builder.depTerminal;
        duration = builder.duration;
        confirmed = builder.confirmed;
        acc = builder.acc;
        operCarrierFltNo = builder.operCarrierFltNo;
        cabinClass = builder.cabinClass;
        tripFlightPaxList = builder.tripFlightPaxList;
        stopOverDetails = builder.stopOverDetails;
        maxDropOff = builder.maxDropOff;
        maxPickUp = builder.maxPickUp;
        dropOffBkd = builder.dropOffBkd;
        pickUpBkd = builder.pickUpBkd;
        isMealAllowed = builder.isMealAllowed;
        editMeal = builder.editMeal;
        changeSeat = builder.changeSeat;
        mvpCards = builder.mvpCards;
        isSeatAllowed = builder.isSeatAllowed;
        isCodeShare = builder.isCodeShare;
        ischeckIn = builder.ischeckIn;
        isFlown = builder.isFlown;
        operatedBy = builder.operatedBy;
        fareBrand = builder.fareBrand;
        segmentNumber = builder.segmentNumber;
        isFlightEnable = builder.isFlightEnable;
        flightNotSelectedReason = builder.flightNotSelectedReason;
        chaufferEligibility = builder.chaufferEligibility;
        chauffers = builder.chauffers;
        pairingCode = builder.pairingCode;
        flightLoadAvailable = builder.flightLoadAvailable;

    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of writes here defines the parcel layout; any field added, removed or moved must
     * be matched at the same position in the Parcel constructor, or every later read picks up the
     * wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.tripId);
        dest.writeInt(this.legId);
        dest.writeString(this.deptDestination);
        dest.writeString(this.arrivalDestination);
        dest.writeString(this.tripStartDate);
        dest.writeString(this.tripEndDate);
        // Booleans go out as one byte, 1 for true and 0 for false; the reader treats any non-zero
        // byte as true.
        dest.writeByte(this.isConnection ? (byte) 1 : (byte) 0);
        dest.writeString(this.flightNo);
        dest.writeString(this.aircraftType);
        dest.writeString(this.stops);
        dest.writeString(this.arrTerminal);
        dest.writeString(this.depTerminal);
        dest.writeString(this.duration);
        dest.writeString(this.confirmed);
        dest.writeString(this.acc);
        dest.writeString(this.operCarrierFltNo);
        dest.writeString(this.cabinClass);
        // A null array is written as length -1, which createTypedArray turns back into null.
        dest.writeTypedArray(this.tripFlightPaxList, flags);
        // Uses Java serialization, so StopOverDetailsDTO and everything it references must be
        // Serializable or the write throws.
        dest.writeSerializable(this.stopOverDetails);
        dest.writeInt(this.maxDropOff);
        dest.writeInt(this.maxPickUp);
        dest.writeInt(this.dropOffBkd);
        dest.writeInt(this.pickUpBkd);
        dest.writeByte(this.isMealAllowed ? (byte) 1 : (byte) 0);
        dest.writeSerializable(this.editMeal);
        dest.writeSerializable(this.changeSeat);
        // Size first, so the reader knows how many key/value pairs follow; a null map is written
        // as size 0. Example: two cards write 2, then key, card, key, card.
        dest.writeInt(this.mvpCards == null ? 0 : this.mvpCards.size());
        if (this.mvpCards != null) {
            for (Map.Entry<String, MvpCardsDTO> entry : this.mvpCards
                    .entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeSerializable(entry.getValue());
            }
        }
        dest.writeByte(this.isSeatAllowed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isCodeShare ? (byte) 1 : (byte) 0);
        dest.writeByte(this.ischeckIn ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFlown ? (byte) 1 : (byte) 0);
        dest.writeString(this.operatedBy);
        dest.writeString(this.fareBrand);
        dest.writeInt(this.segmentNumber);
        dest.writeByte(this.isFlightEnable ? (byte) 1 : (byte) 0);
        dest.writeString(this.flightNotSelectedReason);
        // flightLoadAvailable is written here, after flightNotSelectedReason, not where it is
        // declared; the reader follows this write order.
        dest.writeByte(this.flightLoadAvailable ? (byte) 1 : (byte) 0);

        dest.writeSerializable(this.chaufferEligibility);
        dest.writeTypedArray(this.chauffers, flags);
        dest.writeString(this.pairingCode);
        // Same count-then-pairs layout as mvpCards, with both key and value written as strings.
        dest.writeInt(this.otherCarrierPNR == null ? 0 : this.otherCarrierPNR.size());
        if (this.otherCarrierPNR != null) {
            for (Map.Entry<String, String> entry : this.otherCarrierPNR
                    .entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; the stream carries no field
     * names, so a mismatch is not detected and silently shifts every later value.
     */
    protected FlightDetailsDTO(Parcel in) {
        this.tripId = in.readInt();
        this.legId = in.readInt();
        this.deptDestination = in.readString();
        this.arrivalDestination = in.readString();
        this.tripStartDate = in.readString();
        this.tripEndDate = in.readString();
        // Example: byte 1 gives true, byte 0 gives false.
        this.isConnection = in.readByte() != 0;
        this.flightNo = in.readString();
        this.aircraftType = in.readString();
        this.stops = in.readString();
        this.arrTerminal = in.readString();
        this.depTerminal = in.readString();
        this.duration = in.readString();
        this.confirmed = in.readString();
        this.acc = in.readString();
        this.operCarrierFltNo = in.readString();
        this.cabinClass = in.readString();
        this.tripFlightPaxList = in.createTypedArray(PaxInfoDTO.CREATOR);
        // The cast assumes the serialized object is a StopOverDetailsDTO; a null written earlier
        // reads back as null.
        this.stopOverDetails = (StopOverDetailsDTO) in.readSerializable();
        this.maxDropOff = in.readInt();
        this.maxPickUp = in.readInt();
        this.dropOffBkd = in.readInt();
        this.pickUpBkd = in.readInt();
        this.isMealAllowed = in.readByte() != 0;
        this.editMeal = (EditMealDTO) in.readSerializable();
        this.changeSeat = (ChangeSeatDTO) in.readSerializable();
        int mvpCardsSize = in.readInt();
        // A map is created even when the count is 0, so a null mvpCards on the writing side
        // becomes an empty map here and the loop does not run.
        this.mvpCards = new HashMap<String, MvpCardsDTO>(mvpCardsSize);
        for (int i = 0; i < mvpCardsSize; i++) {
            String key = in.readString();
            // Values were written with writeSerializable, so each is read back the same way and
            // cast.
            MvpCardsDTO value = (MvpCardsDTO) in.readSerializable();
            this.mvpCards.put(key, value);
        }
        this.isSeatAllowed = in.readByte() != 0;
        this.isCodeShare = in.readByte() != 0;
        this.ischeckIn = in.readByte() != 0;
        this.isFlown = in.readByte() != 0;
        this.operatedBy = in.readString();
        this.fareBrand = in.readString();
        this.segmentNumber = in.readInt();
        this.isFlightEnable = in.readByte() != 0;
        this.flightNotSelectedReason = in.readString();
        this.flightLoadAvailable = in.readByte() != 0;

        this.chaufferEligibility = (ChaufferEligibilityDTO) in.readSerializable();
        this.chauffers = in.createTypedArray(ChaufferDTO.CREATOR);
        this.pairingCode = in.readString();
        int otherCarrierPNRSize = in.readInt();
        // As with mvpCards, a null source map arrives as an empty map.
        this.otherCarrierPNR = new HashMap<String, String>(otherCarrierPNRSize);
        for (int i = 0; i < otherCarrierPNRSize; i++) {
            String key = in.readString();
            String value = in.readString();
            this.otherCarrierPNR.put(key, value);
        }
    }

    /**
     * Android looks up this static field by name when unparcelling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator<FlightDetailsDTO> CREATOR = new Parcelable.Creator<FlightDetailsDTO>() {
        @Override
        public FlightDetailsDTO createFromParcel(Parcel source) {
            return new FlightDetailsDTO(source);
        }

        @Override
        public FlightDetailsDTO[] newArray(int size) {
            return new FlightDetailsDTO[size];
        }
    };


    /**
     * Fluent builder: each setter stores one value and returns the same builder so calls can be
     * chained, and build() creates the DTO from whatever has been set. Unset fields keep Java
     * defaults of 0, false or null.
     */
    public static final class Builder {
        private int tripId;
        private int legId;
        private String deptDestination;
        private String arrivalDestination;
        private String tripStartDate;
        private String tripEndDate;
        private boolean isConnection;
        private String flightNo;
        private String aircraftType;
        private String stops;
        private String arrTerminal;
        private String depTerminal;
        private String duration;
        private String confirmed;
        private String acc;
        private String operCarrierFltNo;
        private String cabinClass;
        private PaxInfoDTO[] tripFlightPaxList;
        private StopOverDetailsDTO stopOverDetails;
        private int maxDropOff;
        private int maxPickUp;
        private int dropOffBkd;
        private int pickUpBkd;
        private boolean isMealAllowed;
        private EditMealDTO editMeal;
        private ChangeSeatDTO changeSeat;
        private Map<String, MvpCardsDTO> mvpCards;
        private boolean isSeatAllowed;
        private boolean isCodeShare;
        private boolean ischeckIn;
        private boolean isFlown;
        private String operatedBy;
        private String fareBrand;
        private int segmentNumber;
        private boolean isFlightEnable;
        private String flightNotSelectedReason;
        private boolean flightLoadAvailable;
        private ChaufferEligibilityDTO chaufferEligibility;
        private ChaufferDTO[] chauffers;

        private String pairingCode;


        public Builder() {
        }

        public Builder tripId(int tripId) {
            this.tripId = tripId;
            return this;
        }

        public Builder legId(int legId) {
            this.legId = legId;
            return this;
        }

        public Builder deptDestination(String deptDestination) {
            this.deptDestination = deptDestination;
            return this;
        }

        public Builder arrivalDestination(String arrivalDestination) {
            this.arrivalDestination = arrivalDestination;
            return this;
        }

        public Builder tripStartDate(String tripStartDate) {
            this.tripStartDate = tripStartDate;
            return this;
        }

        public Builder tripEndDate(String tripEndDate) {
            this.tripEndDate = tripEndDate;
            return this;
        }

        public Builder isConnection(boolean isConnection) {
            this.isConnection = isConnection;
            return this;
        }

        public Builder flightNo(String flightNo) {
            this.flightNo = flightNo;
            return this;
        }

        public Builder aircraftType(String aircraftType) {
            this.aircraftType = aircraftType;
            return this;
        }

        public Builder stops(String stops) {
            this.stops = stops;
            return this;
        }

        public Builder arrTerminal(String arrTerminal) {
            this.arrTerminal = arrTerminal;
            return this;
        }

        public Builder depTerminal(String depTerminal) {
            this.depTerminal = depTerminal;
            return this;
        }

        public Builder duration(String duration) {
            this.duration = duration;
            return this;
        }

        public Builder confirmed(String confirmed) {
            this.confirmed = confirmed;
            return this;
        }

        public Builder acc(String acc) {
            this.acc = acc;
            return this;
        }

        public Builder operCarrierFltNo(String operCarrierFltNo) {
            this.operCarrierFltNo = operCarrierFltNo;
            return this;
        }

        public Builder cabinClass(String cabinClass) {
            this.cabinClass = cabinClass;
            return this;
        }

        public Builder tripFlightPaxList(PaxInfoDTO[] tripFlightPaxList) {
            this.tripFlightPaxList = tripFlightPaxList;
            return this;
        }

        public Builder stopOverDetails(StopOverDetailsDTO stopOverDetails) {
            this.stopOverDetails = stopOverDetails;
            return this;
        }

        public Builder maxDropOff(int maxDropOff) {
            this.maxDropOff = maxDropOff;
            return this;
        }

        public Builder maxPickUp(int maxPickUp) {
            this.maxPickUp = maxPickUp;
            return this;
        }

        public Builder dropOffBkd(int dropOffBkd) {
            this.dropOffBkd = dropOffBkd;
            return this;
        }

        public Builder pickUpBkd(int pickUpBkd) {
            this.pickUpBkd = pickUpBkd;
            return this;
        }

        public Builder isMealAllowed(boolean isMealAllowed) {
            this.isMealAllowed = isMealAllowed;
            return this;
        }

        public Builder editMeal(EditMealDTO editMeal) {
            this.editMeal = editMeal;
            return this;
        }

        public Builder changeSeat(ChangeSeatDTO changeSeat) {
            this.changeSeat = changeSeat;
            return this;
        }

        /**
         * Stores the caller's map itself, not a copy, so later edits to that map show up in built
         * objects.
         */
        public Builder mvpCards(Map<String, MvpCardsDTO> mvpCards) {
            this.mvpCards = mvpCards;
            return this;
        }

        public Builder isSeatAllowed(boolean isSeatAllowed) {
            this.isSeatAllowed = isSeatAllowed;
            return this;
        }

        public Builder isCodeShare(boolean isCodeShare) {
            this.isCodeShare = isCodeShare;
            return this;
        }

        public Builder ischeckIn(boolean ischeckIn) {
            this.ischeckIn = ischeckIn;
            return this;
        }

        public Builder isFlown(boolean isFlown) {
            this.isFlown = isFlown;
            return this;
        }

        public Builder operatedBy(String operatedBy) {
            this.operatedBy = operatedBy;
            return this;
        }

        public Builder fareBrand(String fareBrand) {
            this.fareBrand = fareBrand;
            return this;
        }

        public Builder segmentNumber(int segmentNumber) {
            this.segmentNumber = segmentNumber;
            return this;
        }

        public Builder isFlightEnable(boolean isFlightEnable) {
            this.isFlightEnable = isFlightEnable;
            return this;
        }

        public Builder flightNotSelectedReason(String flightNotSelectedReason) {
            this.flightNotSelectedReason = flightNotSelectedReason;
            return this;
        }

        public Builder chaufferEligibility(ChaufferEligibilityDTO chaufferEligibility) {
            this.chaufferEligibility = chaufferEligibility;
            return this;
        }

        public Builder chauffers(ChaufferDTO[] chauffers) {
            this.chauffers = chauffers;
            return this;
        }

        /**
         * Setter order does not matter; only the values present when build() runs are copied.
         */
        public Builder flightLoadAvailable(boolean flightLoadAvailable) {
            this.flightLoadAvailable = flightLoadAvailable;
            return this;
        }


        public Builder pairingCode(String pairingCode) {
            this.pairingCode = pairingCode;
            return this;
        }

        /**
         * Each call returns a new FlightDetailsDTO from the current builder state, so one builder
         * can produce several instances that share its arrays and maps.
         */
        public FlightDetailsDTO build() {
            return new FlightDetailsDTO(this);
        }
    }
}
