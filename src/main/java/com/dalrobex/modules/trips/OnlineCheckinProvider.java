/*
 * Shared base for check-in providers: it holds the request state that callers set through setters,
 * and subclasses turn that state into a request. A subclass assigns the context, base URL, loader
 * manager and listener, then implements createDataProvider to build mDataProvider around a
 * RequestProcessor that reads these fields when the request is built. provideData only forwards to
 * that provider, so createDataProvider must have run first. encryptValue is the common helper
 * subclasses use to encrypt a serialised parameter string.
 */
package com.dalrobex.modules.trips;

import android.content.Context;

import com.dalrobex.datamodel.base.ResponseListener;
import com.dalrobex.dataprovider.DataProvider;

import common.EncryptionException;
import common.EncryptionService;
import common.SessionHandler;
import common.AppLogger;
import common.LoaderManagerCompat;

public abstract class OnlineCheckinProvider {
    /**
     * Null until createDataProvider runs; provideData throws NullPointerException before then.
     */
    protected DataProvider mDataProvider;
    /**
     * Raw listener type, so the response type is fixed only by the class a subclass passes to
     * DataProvider.
     */
    protected ResponseListener mListener;
    protected Context mContext;
    protected LoaderManagerCompat mLoaderManager;
    protected String mBaseUrl;

    protected String mPnr;
    protected String mOrigin;
    /**
     * The Dep date.
     */
    protected String mDepDate;
    /**
     * The Dep flight.
     */
    protected String mDepFlight;
    /**
     * The Pax first name list.
     */
    protected String mPaxFirstNameList;
    /**
     * The Pax last name list.
     */
    protected String mPaxLastNameList;
    /**
     * The Pax indexes.
     */
    protected String mPaxIndexes;
    /**
     * Has both a getter and a setter, unlike most fields here, which have setters only.
     */
    protected String paxRefList;
    protected String mPaxRef;
    /**
     * Kept as a string and sent as it is, with no numeric check.
     */
    protected String mNoOfPassengers;
    /**
     * The Ap code.
     */
    protected String mApCode;
    /**
     * The Apd values.
     */
    protected String mApdValues;
    /**
     * Initialised to "" rather than null, so they have a defined value even when no setter is
     * called.
     */
    protected String staffSplitTravelAccepted = "";
    protected String staffDowngradeAccepted = "";

    /**
     * Not assigned in this class; getSessionHandler returns whatever a subclass stores here, or
     * null.
     */
    protected SessionHandler mSessionHandler;

    public String getPaxRefList() {
        return paxRefList;
    }

    public void setPaxRefList(String paxRefList) {
        this.paxRefList = paxRefList;
    }


    public void setStaffSplitTravelAccepted(String staffSplitTravelAccepted) {
        this.staffSplitTravelAccepted = staffSplitTravelAccepted;
    }

    public void setStaffDowngradeAccepted(String staffDowngradeAccepted) {
        this.staffDowngradeAccepted = staffDowngradeAccepted;
    }

    public void setPnr(String pnr) {
        mPnr = pnr;
    }

    public void setOrigin(String origin) {
        this.mOrigin = origin;
    }

    public void setDepDate(String depDate) {
        this.mDepDate = depDate;
    }

    public void setDepFlight(String depFlight) {
        this.mDepFlight = depFlight;
    }

    public void setPaxRef(String paxRef) {
        mPaxRef = paxRef;
    }


    /**
     * Implementations must assign mDataProvider, and they may read any field above when their
     * processor builds the request.
     */
    public abstract void createDataProvider();

    /**
     * The meaning of noCache is left to DataProvider.
     */
    public void provideData(int noCache) {
        mDataProvider.provideData(noCache);
    }

    public SessionHandler getSessionHandler() {
        return mSessionHandler;
    }

    public void setNoOfPassengers(String noOfPassengers) {
        mNoOfPassengers = noOfPassengers;
    }

    public void setApdValues(String apdValues) {
        mApdValues = apdValues;
    }

    public void setApCode(String apCode) {
        mApCode = apCode;
    }

    public void setPaxIndexes(String paxIndexes) {
        mPaxIndexes = paxIndexes;
    }

    public void setPaxFirstNameList(String paxFirstNameList) {
        mPaxFirstNameList = paxFirstNameList;
    }

    public void setPaxLastNameList(String paxLastNameList) {
        mPaxLastNameList = paxLastNameList;
    }

    /**
     * Maps null to "" and returns any other value unchanged.
     */
    private String getSendableParameterString(String param) {
        return null == param ? "" : param;
    }
    /**
     * encryptionService must be non-null, and textToEncrypt must be non-null too, since a
     * NullPointerException is not caught. The text is encoded and the ciphertext decoded with the
     * platform default charset. On an EncryptionException the failure is logged and null is
     * returned, so callers must handle null.
     */
    public String encryptValue(EncryptionService encryptionService, String textToEncrypt) {
        byte[] encryptedText = null;
        try {
            encryptedText = encryptionService.encrypt(textToEncrypt.getBytes(), encryptionService.getKey());
        } catch (EncryptionException e) {
            AppLogger.logException(e);
        }
        return encryptedText == null ? null : new String(encryptedText);
    }
}
