/*
 * Mutable holder of a partner row that also travels between screens as a Parcel and sorts by its
 * order field. writeToParcel and the Parcel constructor move all twelve fields in one fixed
 * sequence, with featured carried as a single byte. compareTo looks only at order, so sorting a
 * list of partners arranges them by ascending order whatever their titles or ids.
 */
package com.dalrobex.internal.data.skywards.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * One partner of a category's partner list, stored in the partnerList table. apiId is the
 * partner's id from the server; id is the row's own. Partners sort by their order, as the server
 * gives it. Parcelable, as the partner details and voucher screens take it in their arguments.
 */
public class PartnerDbModel implements Parcelable, Comparable<PartnerDbModel> {

    /**
     * Row id as a primitive int, so it reads 0 until set.
     */
    private int id;
    private String apiId;
    private String logo;
    private String title;
    private String description;
    private String type;
    private String categoryId;
    private long timestamp;
    private String analyticsKey;
    /**
     * The only key compareTo uses; lower values sort first.
     */
    private int order;
    private String linkId;
    /**
     * False for partners built with the empty constructor until setFeatured is called.
     */
    private boolean featured;

    public PartnerDbModel() {
    }

    /**
     * Must read in exactly the sequence writeToParcel writes; moving one line, or putting an int
     * where a string was written, misplaces every field after it.
     */
    protected PartnerDbModel(Parcel in) {
        id = in.readInt();
        apiId = in.readString();
        logo = in.readString();
        title = in.readString();
        description = in.readString();
        type = in.readString();
        categoryId = in.readString();
        timestamp = in.readLong();
        analyticsKey = in.readString();
        order = in.readInt();
        linkId = in.readString();
        // Any non-zero byte reads as true; writeToParcel only ever writes 1 or 0 here.
        featured = in.readByte() != 0;
    }

    /**
     * Android looks this public static field up by the name CREATOR to rebuild partners and arrays
     * of partners.
     */
    public static final Creator<PartnerDbModel> CREATOR = new Creator<PartnerDbModel>() {
        @Override
        public PartnerDbModel createFromParcel(Parcel in) {
            return new PartnerDbModel(in);
        }

        @Override
        public PartnerDbModel[] newArray(int size) {
            return new PartnerDbModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(apiId);
        dest.writeString(logo);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(type);
        dest.writeString(categoryId);
        dest.writeLong(timestamp);
        dest.writeString(analyticsKey);
        dest.writeInt(order);
        dest.writeString(linkId);
        dest.writeByte((byte) (featured ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int compareTo(@NonNull PartnerDbModel other) {
        // Integer.compare instead of subtraction, so extreme order values cannot overflow; e.g.
        // order 2 against 5 gives a negative result and this partner sorts first. Equal orders
        // give 0 whatever the other fields hold.
        return Integer.compare(order, other.order);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getApiId() {
        return apiId;
    }

    public void setApiId(String apiId) {
        this.apiId = apiId;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getAnalyticsKey() {
        return analyticsKey;
    }

    public void setAnalyticsKey(String analyticsKey) {
        this.analyticsKey = analyticsKey;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getLinkId() {
        return linkId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public boolean isFeatured() {
        return featured;
    }

    public void setFeatured(boolean featured) {
        this.featured = featured;
    }
}
