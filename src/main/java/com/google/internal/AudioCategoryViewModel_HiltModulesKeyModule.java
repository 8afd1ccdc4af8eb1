/*
 * Card model holding an icon, title, subtitle, status, Cta, an optional analytics event and two
 * display flags. The constructor rejects nulls in five reference fields, and equals, hashCode and
 * toString all cover the same eight fields, so two cards with equal contents compare equal and
 * hash alike.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import com.dalrobex.base.model.Cta;
import com.dalrobex.network.analytics.model.GtmEvent;
import com.dalrobex.network.services.mytrips.servermodel.TripsMetaData;

public final class AudioCategoryViewModel_HiltModulesKeyModule extends CardUiModel {
    public final CardIcon icon;
    public final String title;
    /**
     * subtitle, isEnabled and displayProgress are mutable and feed equals and hashCode, so
     * changing one while the card sits in a hash-based collection leaves it under a stale hash.
     */
    public String subtitle;
    public boolean isEnabled;
    public final TripsMetaData.Card.Status status;
    public final Cta cta;
    public final GtmEvent gtmEvent;
    public boolean displayProgress;

    /**
     * Throws on a null icon, title, subtitle, status or cta; gtmEvent alone may be null.
     */
    public AudioCategoryViewModel_HiltModulesKeyModule(CardIcon icon, String title, String subtitle, boolean isEnabled, TripsMetaData.Card.Status status, Cta cta, GtmEvent gtmEvent, boolean displayProgress) {
        super();
        Intrinsics.checkNotNullParameter(icon, "");
        Intrinsics.checkNotNullParameter(title, "");
        Intrinsics.checkNotNullParameter(subtitle, "");
        Intrinsics.checkNotNullParameter(status, "");
        Intrinsics.checkNotNullParameter(cta, "");
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.isEnabled = isEnabled;
        this.status = status;
        this.cta = cta;
        this.gtmEvent = gtmEvent;
        this.displayProgress = displayProgress;
    }

    @Override
    public final String toString() {
        CardIcon icon = this.icon;
        String title = this.title;
        String subtitle = this.subtitle;
        boolean isEnabled = this.isEnabled;
        TripsMetaData.Card.Status status = this.status;
        Cta cta = this.cta;
        GtmEvent gtmEvent = this.gtmEvent;
        boolean displayProgress = this.displayProgress;
        // Fields are written in declaration order, so the text always ends with the
        // displayProgress value and a closing parenthesis.
        StringBuilder sb = new StringBuilder("SimpleCardUiModel(icon=");
        sb.append(icon);
        sb.append(", title=");
        sb.append(title);
        sb.append(", subtitle=");
        sb.append(subtitle);
        sb.append(", isEnabled=");
        sb.append(isEnabled);
        sb.append(", status=");
        sb.append(status);
        sb.append(", cta=");
        sb.append(cta);
        sb.append(", gtmEvent=");
        sb.append(gtmEvent);
        sb.append(", displayProgress=");
        sb.append(displayProgress);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        int hashCode = this.icon.hashCode();
        int hashCode2 = this.title.hashCode();
        int hashCode3 = this.subtitle.hashCode();
        int hashCode4 = Boolean.hashCode(this.isEnabled);
        int hashCode5 = this.status.hashCode();
        int hashCode6 = this.cta.hashCode();
        GtmEvent gtmEvent = this.gtmEvent;
        // Each step multiplies the running value by 31 and adds the next field's hash, so field
        // order matters and overflow wraps silently; with just two fields hashing to 2 and 3 the
        // result would be 31 * 2 + 3 = 65. A null gtmEvent adds 0.
        return (((((((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + hashCode6) * 31) + (gtmEvent == null ? 0 : gtmEvent.hashCode())) * 31) + Boolean.hashCode(this.displayProgress);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Also rejects null, since instanceof is false for it.
        if (!(other instanceof AudioCategoryViewModel_HiltModulesKeyModule)) {
            return false;
        }
        AudioCategoryViewModel_HiltModulesKeyModule model = (AudioCategoryViewModel_HiltModulesKeyModule) other;
        // status is compared with ==, the rest with areEqual, which is null-safe, so two cards
        // whose gtmEvent is null match on that field.
        return Intrinsics.areEqual(this.icon, model.icon) && Intrinsics.areEqual(this.title, model.title) && Intrinsics.areEqual(this.subtitle, model.subtitle) && this.isEnabled == model.isEnabled && this.status == model.status && Intrinsics.areEqual(this.cta, model.cta) && Intrinsics.areEqual(this.gtmEvent, model.gtmEvent) && this.displayProgress == model.displayProgress;
    }
}
