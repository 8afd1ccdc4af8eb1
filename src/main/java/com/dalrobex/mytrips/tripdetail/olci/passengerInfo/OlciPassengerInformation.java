/*
 * Holds one row of passenger information for the check-in screen: a label, a status text, a
 * completion flag, an enabled flag, a field tag, and a colour and text-style resource pair.
 * setItemStatusColor only derives the colour and style from a status key and does not store the
 * key. setItemStatus stores the text separately, so callers must call both to keep them in step.
 * The colour resources come from two different R classes, so both modules must define the
 * referenced ids.
 */
package com.dalrobex.mytrips.tripdetail.olci.passengerInfo;

import com.dalrobex.base.common.AppConstant;
import com.dalrobex.userinterface.R;

import timber.log.Timber;

public class OlciPassengerInformation {
    private String item;
    private String itemStatus;
    private boolean status;
    private boolean enabled;
    private int colourResource;
    private AppConstant.PassengerInfoFields infoTag;
    private int fontType;

    /**
     * Defaults match the optional case, so a row whose colour is never set is drawn with the
     * optional colour and the regular font.
     */
    public OlciPassengerInformation() {
        colourResource = com.dalrobex.ek.android.R.color.olci_optional_text_color_code;
        fontType = R.style.text_style_regular_font;
    }

    /**
     * A null key throws NullPointerException from the String switch. For example,
     * "olciRewrite.passenger.info_status_incomplete" selects the red colour with the medium font,
     * while complete selects the confirmed colour with the medium font. Optional, not-provided and
     * any unknown key all select the optional colour with the regular font, and an unknown key is
     * also logged at debug level.
     */
    public void setItemStatusColor(String itemStatus) {
        switch (itemStatus) {
            case "olciRewrite.passenger.info_status_complete":
                this.colourResource = com.dalrobex.ek.android.R.color.trip_details_confirmed_text_color;
                fontType = R.style.text_style_medium_font;
                break;
            case "olciRewrite.passenger.info_status_incomplete":
                this.colourResource = R.color.emirates_red_color;
                fontType = R.style.text_style_medium_font;
                break;
            case "olciRewrite.passenger.info_optional":
            case "olciRewrite.apd.nextOfKin.info_not_provided":
                colourResource = com.dalrobex.ek.android.R.color.olci_optional_text_color_code;
                fontType = R.style.text_style_regular_font;
                break;
            default:
                Timber.d("setting to grey for %s", itemStatus);
                colourResource = com.dalrobex.ek.android.R.color.olci_optional_text_color_code;
                fontType = R.style.text_style_regular_font;
                break;
        }
    }

    public AppConstant.PassengerInfoFields getInfoTag() {
        return infoTag;
    }

    public String getItem() {
        return item;
    }

    /**
     * Package-private, so only classes in this package can read the colour and style resource ids.
     */
    int getItemColor() {
        return colourResource;
    }

    int getItemFontType() {
        return fontType;
    }

    public String getItemStatus() {
        return itemStatus;
    }

    /**
     * Returns the flag from setStatus, which is independent of itemStatus and the derived colour.
     */
    public boolean isCompete() {
        return status;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setInfoTag(AppConstant.PassengerInfoFields infoTag) {
        this.infoTag = infoTag;
    }

    public void setItem(String item) {
        this.item = item;
    }

    /**
     * Does not change the colour or font; call setItemStatusColor for that.
     */
    public void setItemStatus(String status) {
        this.itemStatus = status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
