/*
 * Holds one passenger's booking details for the itinerary review screens and passes them between
 * Android components as a Parcelable. An instance starts with empty strings and the ADULT type. It
 * is then filled from a network Passenger record, from a Parcel, or by callers writing the public
 * fields. writeToParcel and the Parcel constructor must keep the same field order, because Parcel
 * values are read back purely by position. The photo bytes never enter the parcel: writeToParcel
 * stores a copy in the shared cache singleton under a per-instance key, and the reading side
 * fetches it back by that key.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.dalrobex.base.common.AppConstant;
import com.dalrobex.network.mytrips.models.Passenger;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.tridion.ITridionManager;

import com.quamevik.emirates.util.StringUtils;

import java.util.UUID;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

public class PassengerDetails implements Parcelable {
    /**
     * Android calls this creator to rebuild instances, and it delegates to the private Parcel
     * constructor.
     */
    public static final Parcelable.Creator<PassengerDetails> CREATOR = new Parcelable.Creator() {
        public PassengerDetails createFromParcel(Parcel parcel) {
            return new PassengerDetails(parcel);
        }

        public PassengerDetails[] newArray(int size) {
            return new PassengerDetails[size];
        }
    };
    private static final int ZERO = 0;
    private static final int ONE = 1;
    private static final int USER_ID = -2;
    public Integer id;
    public String firstName;
    public String lastName;
    public String title;
    public String gender;
    public LocalDate dateOfBirth;
    public String nationality;
    public String region;
    private boolean residentOfArgentina;
    private boolean travellingForBusiness;
    private boolean existTravelMateList;
    private String cuilNumber;
    private String sdiNumber;
    public String frequentFlyerNumber;
    public String frequentFlyerNumberProgram;
    public PassengerDetails.PassengerType type;
    public String skywardId;
    public byte[] image;
    /**
     * Key for the photo copy in the shared cache. It is created on the first write that has a
     * photo and kept afterwards, so repeated writes of the same instance reuse one cache entry
     * instead of adding new ones.
     */
    private String imageCacheKey;

    public PassengerDetails() {
        this.id = ZERO;
        this.firstName = "";
        this.lastName = "";
        this.title = "";
        this.gender = "";
        this.nationality = "";
        this.region = "";
        this.cuilNumber = "";
        this.sdiNumber = "";
        this.frequentFlyerNumber = "";
        this.frequentFlyerNumberProgram = "";
        this.type = PassengerDetails.PassengerType.ADULT;
        this.skywardId = "";
    }

    /**
     * Copies names, title and type from the network record; date of birth, nationality and the
     * remaining fields keep the defaults assigned first.
     */
    public PassengerDetails(Context context, Passenger passenger) {
        this.id = ZERO;
        this.firstName = "";
        this.lastName = "";
        this.title = "";
        this.gender = "";
        this.nationality = "";
        this.region = "";
        this.cuilNumber = "";
        this.sdiNumber = "";
        this.frequentFlyerNumber = "";
        this.frequentFlyerNumberProgram = "";
        this.type = PassengerDetails.PassengerType.ADULT;
        this.skywardId = "";
        this.firstName = passenger.firstName;
        this.lastName = passenger.lastname;
        this.title = passenger.title;
        // The type is resolved before the gender because infants get their own gender codes.
        this.type = this.getPaxType(passenger);
        if (this.type == PassengerDetails.PassengerType.INFANT) {
            // Infants get "MI" or "FI" and everyone else "M" or "F". For example, an infant whose
            // title is in the female list gets "FI", while a null or unrecognised title gives "MI"
            // or "M".
            this.gender = isMaleTitle(passenger.title) ? "MI" : "FI";
        } else {
            this.gender = isMaleTitle(passenger.title) ? "M" : "F";
        }

    }

    private PassengerDetails(Parcel parcel) {
        this.id = ZERO;
        this.firstName = "";
        this.lastName = "";
        this.title = "";
        this.gender = "";
        this.nationality = "";
        this.region = "";
        this.cuilNumber = "";
        this.sdiNumber = "";
        this.frequentFlyerNumber = "";
        this.frequentFlyerNumberProgram = "";
        this.type = PassengerDetails.PassengerType.ADULT;
        this.skywardId = "";
        // Values are read in exactly the order writeToParcel writes them; adding or moving a field
        // on one side shifts every later value.
        this.id = parcel.readInt();
        this.firstName = parcel.readString();
        this.lastName = parcel.readString();
        this.title = parcel.readString();
        this.gender = parcel.readString();

        try {
            // Dates travel as "dd-MMM-yyyy" text, such as "05-Mar-1990", using the default locale
            // on both sides. A missing date is written as "", which fails to parse, so the catch
            // turns it back into null.
            this.dateOfBirth = DateTimeFormat.forPattern("dd-MMM-yyyy").parseLocalDate(parcel.readString());
        } catch (Exception e) {
            this.dateOfBirth = null;
        }

        this.nationality = parcel.readString();
        this.region = parcel.readString();
        // Each boolean was written as its own one-element array, so one one-element buffer is
        // reused for all three reads.
        boolean[] flags = new boolean[ONE];
        parcel.readBooleanArray(flags);
        this.residentOfArgentina = flags[ZERO];
        parcel.readBooleanArray(flags);
        this.travellingForBusiness = flags[ZERO];
        parcel.readBooleanArray(flags);
        this.existTravelMateList = flags[ZERO];
        this.cuilNumber = parcel.readString();
        this.sdiNumber = parcel.readString();
        this.frequentFlyerNumber = parcel.readString();
        this.frequentFlyerNumberProgram = parcel.readString();
        // The photo itself travels through the shared cache; the parcel only marks whether one exists.
        if (parcel.readInt() != -1) {
            this.imageCacheKey = parcel.readString();
            this.image = (byte[])EmiratesCache.instance().get(this.imageCacheKey);
        }

        // Codes 1 to 4 map to the enum constants, and any other code falls back to ADULT in
        // fromCode.
        this.type = PassengerDetails.PassengerType.fromCode(parcel.readInt());
        this.skywardId = parcel.readString();
    }

    /**
     * A title is male unless it is one of the female titles; an unknown or null title counts as
     * male.
     */
    private static boolean isMaleTitle(String title) {
        for (String femaleTitle : AppConstant.FEMALE_TITLE) {
            if (femaleTitle.equalsIgnoreCase(title)) {
                return false;
            }
        }
        return true;
    }

    private PassengerDetails.PassengerType getPaxType(Passenger passenger) {
        // The infant flag wins over the child flag, so a passenger with both set to "Y" becomes
        // INFANT. Only "Y" in either case counts; null or any other value falls through, ending at
        // ADULT.
        return passenger.infant != null && passenger.infant.equalsIgnoreCase("Y") ? PassengerDetails.PassengerType.INFANT : (passenger.childStatus != null && passenger.childStatus.equalsIgnoreCase("Y") ? PassengerDetails.PassengerType.CHILDREN : PassengerDetails.PassengerType.ADULT);
    }

    public static String getSingleNameOfType(ITridionManager tridionManager, PassengerDetails.PassengerType passengerType) {
        // Each type maps to one fixed key whose text comes from the manager; a null type matches
        // no branch and returns "".
        return passengerType == PassengerDetails.PassengerType.ADULT ? tridionManager.getValueForTridionKey("FL_Adult.Text") : (passengerType == PassengerDetails.PassengerType.CHILDREN ? tridionManager.getValueForTridionKey("FL_Child.Text") : (passengerType == PassengerDetails.PassengerType.INFANT ? tridionManager.getValueForTridionKey("FL_Infant.Text") : (passengerType == PassengerDetails.PassengerType.TEENAGER ? tridionManager.getValueForTridionKey("FL_Teenager.Text") : "")));
    }

    /**
     * Sets gender from the title's position in a string array resource: adults use one array and
     * every other type another. A match at index 0 gives "M", a later match gives "F", and a title
     * in neither array also ends as "M"; an empty title leaves gender unchanged.
     */
    private void checkGender(Context context) {
        if (StringUtils.isNotEmpty(this.title)) {
            String[] titles;
            int index;
            if (this.type == PassengerDetails.PassengerType.ADULT) {
                titles = context.getResources().getStringArray(2130903040);

                for(index = 0; index < titles.length; ++index) {
                    if (this.title.equalsIgnoreCase(titles[index])) {
                        if (index == 0) {
                            this.gender = "M";
                        } else {
                            this.gender = "F";
                        }

                        return;
                    }
                }
            } else {
                titles = context.getResources().getStringArray(2130903042);

                for(index = 0; index < titles.length; ++index) {
                    if (this.title.equalsIgnoreCase(titles[index])) {
                        if (index == 0) {
                            this.gender = "M";
                        } else {
                            this.gender = "F";
                        }

                        return;
                    }
                }
            }

            this.gender = "M";
        }

    }

    public int describeContents() {
        return ZERO;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.id.intValue());
        parcel.writeString(this.firstName);
        parcel.writeString(this.lastName);
        parcel.writeString(this.title);
        parcel.writeString(this.gender);
        parcel.writeString(this.dateOfBirth != null ? DateTimeFormat.forPattern("dd-MMM-yyyy").print(this.dateOfBirth) : "");
        parcel.writeString(this.nationality);
        parcel.writeString(this.region);
        parcel.writeBooleanArray(new boolean[]{this.residentOfArgentina});
        parcel.writeBooleanArray(new boolean[]{this.travellingForBusiness});
        parcel.writeBooleanArray(new boolean[]{this.existTravelMateList});
        parcel.writeString(this.cuilNumber);
        parcel.writeString(this.sdiNumber);
        parcel.writeString(this.frequentFlyerNumber);
        parcel.writeString(this.frequentFlyerNumberProgram);
        // The parcel carries only the photo length, or -1 for no photo, followed by this
        // instance's own cache key when a photo exists.
        if (this.image != null) {
            parcel.writeInt(this.image.length);
            if (this.imageCacheKey == null) {
                // The random UUID suffix keeps keys from different instances apart in the shared
                // cache.
                this.imageCacheKey = "PassengerPhotoCacheKey" + UUID.randomUUID().toString();
            }
            parcel.writeString(this.imageCacheKey);
            EmiratesCache appCache = EmiratesCache.instance();
            // The cache receives a clone, so its entry is a separate array from this.image.
            byte[] imageCopy = this.image.clone();
            appCache.put(this.imageCacheKey, imageCopy);
        } else {
            parcel.writeInt(-1);
        }

        // The enum's own code is written rather than its ordinal, so it must agree with fromCode.
        parcel.writeInt(this.type.code);
        parcel.writeString(this.skywardId);
    }

    public static enum PassengerType {
        ADULT(ONE, "ADT"),
        CHILDREN(2, "CNN"),
        INFANT(3, "INF"),
        TEENAGER(4, "GBE");

        int code;
        private String abbreviation;

        private PassengerType(int code, String abbreviation) {
            this.code = code;
            this.abbreviation = abbreviation;
        }

        /**
         * Codes 2, 3 and 4 map to their constants; 1 and anything else, such as 0 or 99, give
         * ADULT.
         */
        public static PassengerDetails.PassengerType fromCode(int code) {
            switch(code) {
                case 2:
                    return CHILDREN;
                case 3:
                    return INFANT;
                case 4:
                    return TEENAGER;
                default:
                    return ADULT;
            }
        }
    }
}
