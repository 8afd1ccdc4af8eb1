/*
 * Maps a passenger-type string to a drawable resource id for the passenger icon. The string is
 * matched against six known keys, and anything else falls back to the adult male icon. The
 * constructor only stores the given TranslationProvider, and getErrorId never reads it.
 */
package com.google.internal;

import com.dalrobex.ek.android.R;
import com.dalrobex.base.translation.TranslationProvider;

public class BookingTypeCompanion {
    public final TranslationProvider LocalCacheValueReference;

    public BookingTypeCompanion(TranslationProvider element) {
        this.LocalCacheValueReference = element;
    }

    /**
     * A null type returns the male icon straight away, before hashCode is called, so null never
     * throws. Any string that is not one of the six keys also returns the male icon, for example
     * "ADULT_MALE".
     */
    public static int getErrorId(String passengerType) {
        char c;
        if (passengerType == null) {
            return R.drawable.icn_passenger_male;
        }
        // The switch on hashCode only narrows the choice, and equals then confirms the exact
        // string, because different strings can share a hash. When the hash matches but the text
        // does not, c is set to 65535, the same no-match marker that the default case uses.
        switch (passengerType.hashCode()) {
            case -2130854298:
                if (passengerType.equals("INFANT")) {
                    c = 0;
                    break;
                }
                c = 65535;
                break;
            case -733724271:
                if (passengerType.equals("ADULT_FEMALE")) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            case 64093436:
                if (passengerType.equals("CHILD")) {
                    c = 2;
                    break;
                }
                c = 65535;
                break;
            case 1169570799:
                if (passengerType.equals("CHILD_FEMALE")) {
                    c = 3;
                    break;
                }
                c = 65535;
                break;
            case 1260727065:
                if (passengerType.equals("PASSENGERS")) {
                    c = 4;
                    break;
                }
                c = 65535;
                break;
            case 1869576048:
                if (passengerType.equals("CHILD_MALE")) {
                    c = 5;
                    break;
                }
                c = 65535;
                break;
            default:
                c = 65535;
                break;
        }
        // The index picks the icon: 0 INFANT gives kid, 1 ADULT_FEMALE gives female, 2 CHILD and 5
        // CHILD_MALE both give boy, 3 CHILD_FEMALE gives girl, and 4 PASSENGERS gives family.
        if (c != 0) {
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        if (c != 4) {
                            return c != 5 ? R.drawable.icn_passenger_male : R.drawable.icn_passenger_boy;
                        } else {
                            // PASSENGERS is the only key whose icon is read from
                            // R.drawable.
                            return R.drawable.icn_passenger_family;
                        }
                    } else {
                        return R.drawable.icn_passenger_girl;
                    }
                } else {
                    return R.drawable.icn_passenger_boy;
                }
            } else {
                return R.drawable.icn_passenger_female;
            }
        }
        return R.drawable.icn_passenger_kid;
    }
}
