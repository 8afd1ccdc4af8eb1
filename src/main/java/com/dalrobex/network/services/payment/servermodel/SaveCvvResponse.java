/*
 * Mutable response model for a CVV save call that holds a transaction id and an integer
 * transaction status. Both are read from the JSON keys named in @SerializedName, not from the
 * field names. Every constructor path ends in the two-argument constructor, which also marks the
 * inherited status as success.
 */
package com.dalrobex.network.services.payment.servermodel;

import com.dalrobex.network.services.common.servermodel.BaseResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class SaveCvvResponse extends BaseResponse {
    @SerializedName(value = "_ekx")
    private String transactionId;
    @SerializedName(value = "_eky")
    private int transactionStatus;

    @Override
    public final boolean isResponseValid() {
        return true;
    }

    public final int getTransactionStatus() {
        return transactionStatus;
    }

    public final void setTransactionStatus(int transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public final String getTransactionId() {
        return transactionId;
    }

    public final void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public SaveCvvResponse(int transactionStatus, String transactionId) {
        this.transactionStatus = transactionStatus;
        this.transactionId = transactionId;
        // status is inherited from BaseResponse. Because the no-argument path also ends here, a
        // default-built response is marked success too.
        status = "success";
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public SaveCvvResponse(int transactionStatus, String transactionId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : transactionStatus, (mask & 2) != 0 ? null : transactionId);
    }

    public SaveCvvResponse() {
        // Mask 3 sets bits 1 and 2, so transactionStatus is 0 and transactionId is null.
        this(0, null, 3, null);
    }
}
