/*
 * Holds one expiring-miles entry for local storage. It is built either empty, to be filled field
 * by field through setters, or from a network Expiring object. The converting constructor copies
 * miles and the extension flag directly and passes only a non-empty date through SkywardsDateUtil.
 */
package com.dalrobex.internal.data.skywards.entity;

import com.dalrobex.internal.data.skywards.utils.SkywardsDateUtil;
import com.dalrobex.network.skywards.models.Expiring;

public class ExpiringMilesDb {

    /**
     * Both constructors leave this at 0; only setId assigns it.
     */
    private int id;

    private int miles;
    private String date;
    private boolean showExtension;

    public ExpiringMilesDb() {

    }

    public ExpiringMilesDb(Expiring expiringMiles) {
        // A null or empty source date is stored as an empty string and never reaches
        // updateDateWithTimezone.
        this.date = (expiringMiles.getDate() != null && !expiringMiles.getDate().isEmpty())
                ? SkywardsDateUtil.INSTANCE.updateDateWithTimezone(expiringMiles.getDate())
                : "";
        this.miles = expiringMiles.getMiles();
        this.showExtension = expiringMiles.showExtension();

    }

    @Override
    public String toString() {
        return "ExpiringMilesDb{" +
                "id=" + id +
                ", miles=" + miles +
                ", date='" + date + '\'' +
                ", showExtension=" + showExtension +
                '}';
    }

    public String getDate() {
        return date;
    }

    public int getId() {
        return id;
    }

    public int getMiles() {
        return miles;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMiles(int miles) {
        this.miles = miles;
    }

    public void setShowExtension(boolean showExtension) {
        this.showExtension = showExtension;
    }

    public boolean showExtension() {
        return showExtension;
    }
}
