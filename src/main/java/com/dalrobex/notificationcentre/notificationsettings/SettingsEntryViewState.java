/*
 * Holds one notification setting row: display texts, a request key, a type and two enabled flags.
 * wasEnabled keeps the starting value, and isEnabled moves with toggle(). isChanged() compares the
 * two, so an entry counts as changed only when the flags differ. getSecondaryText joins the
 * secondary text and link and colours the link part.
 */
package com.dalrobex.notificationcentre.notificationsettings;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.dalrobex.userinterface.R;

public class SettingsEntryViewState {
    private final String title;
    private final String description;
    private final String requestKey;
    private final boolean wasEnabled;
    private final String secondaryText;
    private final String link;

    private boolean isEnabled;
    private final Type type;

    SettingsEntryViewState(String title, String description, String requestKey, boolean wasEnabled, String secondaryText, String linkMore, Type type) {
        this.title = title;
        this.description = description;
        this.requestKey = requestKey;
        this.wasEnabled = wasEnabled;
        // Both flags start equal, so a new entry reports no change until toggle() is called.
        isEnabled = wasEnabled;
        this.secondaryText = secondaryText;
        this.link = linkMore;
        this.type = type;
    }

    public SpannableString getSecondaryText(Context context) {
        StringBuilder secondTextBuilder = new StringBuilder();;
        // With secondaryText "Read" and link "more" the text is "Read more", which has length 9.
        secondTextBuilder.append(secondaryText).append(" ").append(link);
        SpannableString secondarySpan = new SpannableString(secondTextBuilder);
        // The span starts at the first place the link text appears and runs to the end. In the
        // "Read more" case that is characters 5 to 9. If the link text also occurs earlier inside
        // secondaryText, the colour starts at that earlier match.
        secondarySpan.setSpan(new ForegroundColorSpan(context.getColor(R.color.emirates_red_color)),
                secondTextBuilder.indexOf(link), secondTextBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return secondarySpan;
    }

    public String getDescription() {
        return description;
    }

    String getRequestKey() { return requestKey;  }

    public String getTitle() {
        return title;
    }

    public Type getType() {
        return type;
    }

    /**
     * Toggling twice restores the original value, so the entry reads as unchanged again.
     */
    boolean isChanged(){
        return isEnabled != wasEnabled;
    }

    boolean isEnabledUpdated(){ return isEnabled; }

    /**
     * Only isEnabled moves, and wasEnabled stays fixed as the baseline that isChanged() compares
     * against.
     */
    void toggle(){
        isEnabled = !isEnabled;
    }

}
