/*
 * Builds the boarding-pass restriction message. It splits a minute count into hours and minutes,
 * words each part with singular or plural text from TridionManager, and puts the result in place
 * of "{time}" in the base text.
 */
package com.dalrobex.mytrips.tripdetail.olci;

import o.TridionManager;

public class OlciArtwork {


    /**
     * For 90 the result is hours 1 and minutes 30, giving "1 <hour> 30 <minutes>". For 45 there
     * are no hours, so the text starts with a space: " 45 <minutes>". For 0 or a negative count,
     * "{time}" is replaced by "". If anything in the try block throws, the message is returned
     * with "{time}" still in it.
     */
    public String createRestrictionTimeMessage(int showCheckinInLimitMinutes, TridionManager tridionManager) {

        String message = tridionManager
            .getText("olciRewrite.boardingpass_prior_info");
        try {
            String timeFormat = "";
            int hours = (int) ((showCheckinInLimitMinutes) / 60);
            int minutes = (int) ((showCheckinInLimitMinutes) % 60);
            if (hours > 0) {
                if (hours > 1) {
                    timeFormat = hours + " "
                        + tridionManager.getPluralText("mytripsRewrite.triplist.mytrips_hours", hours);
                } else {
                    timeFormat = hours + " " + tridionManager
                        .getText("mytrips.tripdetails.hour");
                }


            }
            if (minutes > 0) {
                if (minutes > 1) {
                    timeFormat = timeFormat + " " + minutes + " " + tridionManager
                        .getPluralText("mytripsRewrite.triplist.mytrips_minutes", minutes);
                } else {

                    timeFormat = timeFormat + " " + minutes + " " + tridionManager
                        .getText("mytripsRewrite.triplist.mytrips_minute");

                }


            }

            message = message.replace("{time}", timeFormat);
            return message;
        } catch (Exception e) {

        }
        return message;
    }


}
