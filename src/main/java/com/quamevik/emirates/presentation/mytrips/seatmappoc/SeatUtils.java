/*
 * Loads the seat-map icons and nine-patch backgrounds into public fields and picks the seat
 * background that matches a cabin class label and a seat's state. Call intSeatUtils first so the
 * three class labels match the texts the tabs show, then loadSeatImages for the current tab, then
 * getNinePatchBg for each seat. The label checks are case-insensitive and treat null as no match,
 * and an unmatched label gives no seat background. recycle frees the decoded bitmaps and clears
 * most fields, so a later loadSeatImages reloads them.
 */
package com.quamevik.emirates.presentation.mytrips.seatmappoc;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.NinePatchDrawable;

import com.dalrobex.ek.android.R;
import com.dalrobex.newmytrips.translation.TridionTripsUtils;

public class SeatUtils {
    /**
     * Decoded only by loadSeatImages and freed by recycle; no method here reads it.
     */
    private Bitmap CUISINE;
    public Bitmap ICN_TOILET, ICN_PASSENGER;
    public Bitmap SHOWER;
    public Bitmap DRINKS;
    public Bitmap BABYICON;
    public Bitmap EXIT_RIGHT;
    public Bitmap EXIT_LEFT;
    public NinePatchDrawable PLANE_BG;

    public NinePatchDrawable BG_BUSINESS_AVAILABLE_NP;
    public NinePatchDrawable BG_BUSINESS_SELECTED_NP;
    public NinePatchDrawable BG_BUSINESS_UNAVAILABLE_NP;

    public NinePatchDrawable BG_ECONOMY_AVAILABLE_NP;
    public NinePatchDrawable BG_ECONOMY_SELECTED_NP;
    public NinePatchDrawable BG_ECONOMY_UNAVAILABLE_NP;

    public NinePatchDrawable BG_FIRST_AVAILABLE_NP;
    public NinePatchDrawable BG_FIRST_SELECTED_NP;
    public NinePatchDrawable BG_FIRST_UNAVAILABLE_NP;

    public NinePatchDrawable WING_LEFT_NP;
    public NinePatchDrawable WING_RIGHT_NP;

    /**
     * Defaults used until intSeatUtils replaces them; isBusinessClass, isEconomyClass and
     * isFirstClass compare the tab label against these three fields.
     */
    public String CLASS_BUSINESS_VALUE = "Business";
    public String CLASS_ECONOMY_VALUE = "Economy";
    public String CLASS_FIRST_VALUE = "First";

    /**
     * Must run before loadSeatImages and getNinePatchBg, or a localized tab label will not match
     * the English defaults and no seat backgrounds are chosen.
     */
    public void intSeatUtils(TridionTripsUtils tridionTripsUtils) {
        CLASS_BUSINESS_VALUE = tridionTripsUtils.getFlightClassValueFromTridion("FL_SearchScreen.dropdown.Class.Business");
        CLASS_ECONOMY_VALUE = tridionTripsUtils.getFlightClassValueFromTridion("FL_SearchScreen.dropdown.Class.Economy");
        CLASS_FIRST_VALUE = tridionTripsUtils.getFlightClassValueFromTridion("FL_SearchScreen.dropdown.Class.First");
    }

    public void loadSeatImages(Resources r, String currentCabinClassTab) {
        // Each getBitmapFromMemCache call decodes a new Bitmap, so these null checks are what stop
        // a repeat call from decoding every icon again.
        if (ICN_PASSENGER == null) {
            ICN_PASSENGER = getBitmapFromMemCache("ICN_PASSENGER", r, R.drawable.icn_passenger);
        }
        if (ICN_TOILET == null) {
            ICN_TOILET = getBitmapFromMemCache("ICN_TOILET", r, R.drawable.icn_ex_product_toilet);
        }
        if (EXIT_RIGHT == null) {
            EXIT_RIGHT = getBitmapFromMemCache("EXIT_RIGHT", r, R.drawable.exit_right);
        }
        if (EXIT_LEFT == null) {
            EXIT_LEFT = getBitmapFromMemCache("EXIT_LEFT", r, R.drawable.exit_left);
        }
        if (SHOWER == null) {
            SHOWER = getBitmapFromMemCache("SHOWER", r, R.drawable.icn_ex_product_shower_spa);
        }
        if (DRINKS == null) {
            DRINKS = getBitmapFromMemCache("DRINKS", r, R.drawable.icn_ex_product_meals_drinks);
        }
        if (CUISINE == null) {
            CUISINE = getBitmapFromMemCache("CUISINE", r, R.drawable.icn_ex_product_first_class_cuisine);
        }
        if (BABYICON == null) {
            BABYICON = getBitmapFromMemCache("BABYICON", r, R.drawable.icn_baby_empty);
        }
        if (PLANE_BG == null) {
            // Each cast throws ClassCastException if the resource is not a nine-patch.
            PLANE_BG = (NinePatchDrawable) r.getDrawable(R.drawable.plane_centre);
        }
        // Only the current class's three backgrounds are loaded, and earlier sets are kept. For
        // example, calling this for the Economy tab and then the Business tab leaves both sets
        // non-null, while First stays null and its backgrounds come back null.
        if (isBusinessClass(currentCabinClassTab)) {
            if (BG_BUSINESS_AVAILABLE_NP == null) {
                BG_BUSINESS_AVAILABLE_NP = (NinePatchDrawable) r.getDrawable(R.drawable.seat_business_available);
            }
            if (BG_BUSINESS_SELECTED_NP == null) {
                BG_BUSINESS_SELECTED_NP = (NinePatchDrawable) r.getDrawable(R.drawable.seat_business_selected);
            }
            if (BG_BUSINESS_UNAVAILABLE_NP == null) {
                BG_BUSINESS_UNAVAILABLE_NP = (NinePatchDrawable) r.getDrawable(R.drawable.seat_business_unavailable);
            }
        } else if (isEconomyClass(currentCabinClassTab)) {
            if (BG_ECONOMY_AVAILABLE_NP == null) {
                BG_ECONOMY_AVAILABLE_NP = (NinePatchDrawable) r.getDrawable(R.drawable.seat_economy_available);
            }
            if (BG_ECONOMY_SELECTED_NP == null) {
                BG_ECONOMY_SELECTED_NP = (NinePatchDrawable) r.getDrawable(R.drawable.seat_economy_selected);
            }
            if (BG_ECONOMY_UNAVAILABLE_NP == null) {
                BG_ECONOMY_UNAVAILABLE_NP = (NinePatchDrawable) r.getDrawable(R.drawable.seat_economy_unavailable);
            }
        } else if (isFirstClass(currentCabinClassTab)) {
            if (BG_FIRST_AVAILABLE_NP == null) {
                BG_FIRST_AVAILABLE_NP = (NinePatchDrawable) r.getDrawable(R.drawable.seat_first_available);
            }
            if (BG_FIRST_SELECTED_NP == null) {
                BG_FIRST_SELECTED_NP = (NinePatchDrawable) r.getDrawable(R.drawable.seat_first_selected);
            }
            if (BG_FIRST_UNAVAILABLE_NP == null) {
                BG_FIRST_UNAVAILABLE_NP = (NinePatchDrawable) r.getDrawable(R.drawable.seat_first_unavailable);
            }
        }
        if (WING_LEFT_NP == null) {
            WING_LEFT_NP = (NinePatchDrawable) r.getDrawable(R.drawable.wing_left);
        }
        if (WING_RIGHT_NP == null) {
            WING_RIGHT_NP = (NinePatchDrawable) r.getDrawable(R.drawable.wing_right);
        }
    }

    /*
     * Decodes the resource each time; the key is not used.
     */
    public Bitmap getBitmapFromMemCache(String key, Resources r, int resourceId) {
        // Each call returns a new Bitmap that the caller owns and that recycle later frees.
        Bitmap bitmap = BitmapFactory.decodeResource(r, resourceId);
        return bitmap;
    }

    /**
     * An unavailable seat wins over a selected one: available=false with selected=true gives the
     * UNAVAILABLE background. The result is null when the label matches no class or when that
     * class's backgrounds were not loaded.
     */
    public NinePatchDrawable getNinePatchBg(String currentCabinClassTab, boolean isSeatAvailable, boolean isSeatSelected) {
        if (isEconomyClass(currentCabinClassTab)) {
            if (!isSeatAvailable) {
                return BG_ECONOMY_UNAVAILABLE_NP;
            } else if (isSeatSelected) {
                return BG_ECONOMY_SELECTED_NP;
            } else {
                return BG_ECONOMY_AVAILABLE_NP;
            }
        } else if (isBusinessClass(currentCabinClassTab)) {
            if (!isSeatAvailable) {
                return BG_BUSINESS_UNAVAILABLE_NP;
            } else if (isSeatSelected) {
                return BG_BUSINESS_SELECTED_NP;
            } else {
                return BG_BUSINESS_AVAILABLE_NP;
            }
        } else if (isFirstClass(currentCabinClassTab)) {
            if (!isSeatAvailable) {
                return BG_FIRST_UNAVAILABLE_NP;
            } else if (isSeatSelected) {
                return BG_FIRST_SELECTED_NP;
            } else {
                return BG_FIRST_AVAILABLE_NP;
            }
        }
        return null;
    }

    private boolean isBusinessClass(String seatClassText) {
        // Null gives false. The match ignores case, so "BUSINESS" matches a label of "Business".
        return null != seatClassText && seatClassText.equalsIgnoreCase(CLASS_BUSINESS_VALUE);
    }

    private boolean isEconomyClass(String seatClassText) {
        return null != seatClassText && seatClassText.equalsIgnoreCase(CLASS_ECONOMY_VALUE);
    }

    private boolean isFirstClass(String seatClassText) {
        return null != seatClassText && seatClassText.equalsIgnoreCase(CLASS_FIRST_VALUE);
    }

    public Bitmap getSeatUnavailableIconPassenger() {
        // Null before loadSeatImages and after recycle.
        return ICN_PASSENGER;
    }


    //============= Clean up bitmaps

    public void recycle() {
        // Only the Bitmap fields are recycled. The nine-patch fields are just set to null below. A
        // bitmap reference kept by a caller cannot be drawn after this, because Android rejects
        // drawing a recycled bitmap.
        if (ICN_PASSENGER != null)
            ICN_PASSENGER.recycle();
        if (ICN_TOILET != null)
            ICN_TOILET.recycle();
        if (EXIT_RIGHT != null)
            EXIT_RIGHT.recycle();
        if (EXIT_LEFT != null)
            EXIT_LEFT.recycle();
        if (SHOWER != null)
            SHOWER.recycle();
        if (DRINKS != null)
            DRINKS.recycle();
        if (CUISINE != null)
            CUISINE.recycle();
        if (BABYICON != null)
            BABYICON.recycle();
        ICN_PASSENGER = null;
        ICN_TOILET = null;
        EXIT_RIGHT = null;
        EXIT_LEFT = null;
        SHOWER = null;
        DRINKS = null;
        CUISINE = null;
        BABYICON = null;

        // PLANE_BG is not cleared here, so the next loadSeatImages reuses it instead of loading it
        // again.
        BG_BUSINESS_AVAILABLE_NP = null;
        BG_BUSINESS_SELECTED_NP = null;
        BG_BUSINESS_UNAVAILABLE_NP = null;

        BG_ECONOMY_AVAILABLE_NP = null;
        BG_ECONOMY_SELECTED_NP = null;
        BG_ECONOMY_UNAVAILABLE_NP = null;

        BG_FIRST_AVAILABLE_NP = null;
        BG_FIRST_SELECTED_NP = null;
        BG_FIRST_UNAVAILABLE_NP = null;

        WING_LEFT_NP = null;
        WING_RIGHT_NP = null;
    }

}
