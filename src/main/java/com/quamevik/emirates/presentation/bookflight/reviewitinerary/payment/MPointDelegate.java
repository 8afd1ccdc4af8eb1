/*
 * Receives mPoint SDK callbacks for a payment screen and acts on two of them. A wallet or card
 * list leads to mPoint.initWallet with the first card of type ANDROIDPAY. A wallet confirmation
 * leads to initWallet with the stored card, followed by a success tag through IGTMUtilities. Both
 * paths pass the Activity given to setActivity, so it must be set before the SDK calls back.
 * Status lists and errors are only logged, and the object parcels as empty.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import com.caltetia.sdk.dao.mPointAccountInfo;
import com.caltetia.sdk.dao.mPointCardInfo;
import com.caltetia.sdk.dao.mPointStoredCardInfo;
import com.caltetia.sdk.dao.mPointTxnInfo;
import com.caltetia.sdk.mPoint;
import com.google.android.gms.common.ConnectionResult;
import com.quamevik.emirates.gtm.IGTMUtilities;

import java.util.ArrayList;
import java.util.Iterator;

import o.ApiCallbacks;
import o.Logger2;
import o.MPointListener;
import o.MPointStatus;
import o.Pair2;

public class MPointDelegate implements MPointListener, Parcelable, ApiCallbacks.Callback {
    /**
     * Rebuilds a delegate through the private Parcel constructor, which reads nothing, so the new
     * instance starts with null activity and gtmUtilities.
     */
    public static final Creator<MPointDelegate> CREATOR = new Creator() {
        public final MPointDelegate createFromParcel(Parcel source) {
            return new MPointDelegate(source);
        }

        public final MPointDelegate[] newArray(int size) {
            return new MPointDelegate[size];
        }
    };
    private Activity activity;
    private IGTMUtilities gtmUtilities;

    public MPointDelegate(IGTMUtilities gtmUtilities) {
        this.gtmUtilities = gtmUtilities;
    }

    public void displayCards(ArrayList<mPointCardInfo> cards, mPoint mPointObj) {
        Logger2.log("mpoint::::%s ::::::%s ::::::%s", mPointObj, cards, this.activity);
        // Passes the matching card, or null when no card has the ANDROIDPAY type, together with
        // the activity from setActivity.
        mPointObj.initWallet(getAndroidPay(cards), this.activity);
    }

    public void displayWallet(mPointAccountInfo acctInfo, ArrayList<mPointStoredCardInfo> cards, mPoint mPointObj) {
        Logger2.log("displayWallet", new Object[0]);
        // Ignores the cards argument and reads the list from mPointObj instead, then follows the
        // same path as displayCards.
        displayCards(mPointObj.getCards(), mPointObj);
    }

    public void displayCreateAccount(mPointCardInfo cardInfo, mPoint mPointObj) {
        Logger2.log("displayCreateAccount", new Object[0]);
    }

    public void displayWalletConfirmation(mPointStoredCardInfo cardInfo, mPoint mPointObj) {
        // The wallet is started with the confirmed stored card before the success tag is sent.
        mPointObj.initWallet(cardInfo, this.activity);
        tagAndroidPaySuccess();
    }

    private void tagAndroidPaySuccess() {
        this.gtmUtilities.tagAndroidPaySuccess();
    }

    public void displaySaveCard(mPointCardInfo cardInfo, mPoint mPointObj) {
        Logger2.log("displaySaveCard", new Object[0]);
    }

    public void displayVerifyMobile(mPointTxnInfo txnInfo, mPoint mPointObj) {
        Logger2.log("displayVerifyMobile", new Object[0]);
    }

    public void handleStatus(ArrayList<Pair2<String, Object>> status, MPointStatus statusCode, mPoint mPointObj) {
        Logger2.log("handleStatus", new Object[0]);
        // Each status pair is logged at error level, and nothing else happens.
        Iterator it = status.iterator();
        while (it.hasNext()) {
            Pair2<String, Object> value = (Pair2) it.next();
            Logger2.error("mPoint Status: %s", value);
        }
    }

    public void displayPaymentConfirmation(mPointTxnInfo txnInfo, int statusCode, mPoint mPointObj) {
    }

    public void handleIdentification(int paymentStatus, int resultCode, long txnId, MPointStatus statusCode, mPoint mPointObj) {
        Logger2.log("handleIdentification", new Object[0]);
    }

    public void handleError(Exception ex, MPointStatus statusCode, mPoint mPointObj) {
        Logger2.error(ex, "handleError mPoint Error:");
    }

    public int describeContents() {
        return 0;
    }

    /**
     * No fields are written, matching the private constructor that reads none.
     */
    public void writeToParcel(Parcel dest, int flags) {
    }

    private MPointDelegate(Parcel in) {
    }

    /**
     * Linear search that stops at the first ANDROIDPAY card. If the second and third cards are
     * both ANDROIDPAY, the second is returned; an empty list gives null.
     */
    private mPointCardInfo getAndroidPay(ArrayList<mPointCardInfo> cards) {
        Object result = null;
        for (mPointCardInfo card : cards) {
            Logger2.log("card type:::%s", card.getType());
            if (card.getType() == mPointCardInfo.u2ca.ANDROIDPAY) {
                result = card;
                break;
            }
        }
        return (mPointCardInfo) result;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void onConnectionFailed(ConnectionResult connectionResult) {
        Logger2.log("displayCreateAccount", new Object[0]);
    }
}
