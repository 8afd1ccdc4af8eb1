/*
 * Drives the contact screen: it loads office data from mTridionManager as country name to (group
 * key to offices), picks a phone number for the chosen country and pushes it to
 * ContactEmiratesView, and handles the view's two callbacks. A click on the country selector
 * passes all office countries to the Listener; a choice in the view's dialog either dials a number
 * or saves the selected office's numbers to the device contacts on a background task.
 * mSelectedfficeVO is the shared state: the setSelected methods reset and refill it, and both
 * dialog actions do nothing while it is null. The constructor also builds the country code list
 * and name-to-code map that the picker uses.
 */
package com.quamevik.emirates.presentation.myaccount.contactus;

import android.content.ContentProviderOperation;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.PhoneLookup;
import android.provider.ContactsContract.RawContacts;
import android.view.View;

import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.OfficesDTO.OfficeDetails.OfficeVOs;
import com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener;
import com.quamevik.emirates.tridion.ITridionManager;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * The Class ContactEmiratesController.
 */
public class ContactEmiratesController {

    /**
     * Receives clicks on the country location selector.
     */
    public interface Listener {

        /**
         * On locations click.
         *
         * @param countryLocations the country locaitons
         */
        void onLocationsClick(ArrayList<String> countryLocations);

    }
    
    /**
     * Runs writeToContact off the main thread because it queries and writes the contacts provider;
     * nothing is done on completion.
     */
    private class SaveToContactTask extends AsyncTask<Void, Void, Void> {
        
        @Override
        protected Void doInBackground(Void... params) {
            writeToContact();
            return null;
        }
        
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }
    

    private static final String SLASH = "/";

    /**
     * MessageFormat pattern where {0} becomes the cleaned number, so 600555 turns into tel:600555.
     */
    private static final String CALL_NUMBER_FORMAT = "tel:{0}";

    /**
     * Display name of a saved contact, with {0} filled from the selected office's countryDesc.
     */
    private static final String FORMAT_EMIRATES_CALL_CENTER = "Emirates call center {0}";

    /** The view. */
    private ContactEmiratesView mView;

    /** The Trdion manager. */
    private ITridionManager mTridionManager;

    /** The listener. */
    private Listener mListener;

    /** The office locations by country. */
    private HashMap<String, HashMap<String, ArrayList<OfficeVOs>>> mOfficeLocation;

    /** The countries that have offices. */
    private ArrayList<String> mOfficeCountryLoc;

    private OfficeVOs mSelectedfficeVO;

    private ArrayList<String> mCountryCodeList;

    /**
     * Maps country name to country code, the reverse of the code-to-name list from
     * mTridionManager.
     */
    private HashMap<String, String> mCountryNameMap;

    /**
     * Instantiates a new contact Emirates controller.
     *
     * @param feedBackView the contact view
     * @param tridionManager the Trdion manager
     * @param listener the listener
     */
    public ContactEmiratesController(final ContactEmiratesView feedBackView,
            final ITridionManager tridionManager, final Listener listener) {
        // Order matters here. The view is set before its listeners, and office data loads before
        // any setSelected call dereferences mOfficeLocation. Both collections exist before
        // setCountryCodeList fills them. The click listener fields are already set because field
        // initialisers run before the constructor body.
        mView = feedBackView;
        mTridionManager = tridionManager;
        mView.renderWithTridion(tridionManager);
        mView.setListener(mOnClickListener);
        mView.setDialogClickListener(mDialogClickListener);
        setListener(listener);
        getOfficeLocations();
        mCountryCodeList = new ArrayList<String>();
        mCountryNameMap = new HashMap<String, String>();
        setCountryCodeList();
    }

    /**
     * Gets the countries that have offices, loading them on first use.
     *
     * @return the office countries
     */
    private ArrayList<String> getOfficeLocations() {
        // Loaded once; later calls return the cached key list, whose order follows the HashMap and
        // is therefore not sorted.
        if(mOfficeLocation == null) {
            mOfficeLocation = mTridionManager.getOfficeLocaitonsEntity();
            mOfficeCountryLoc = new ArrayList<String>();
            final Set<String> keys = mOfficeLocation.keySet();
            mOfficeCountryLoc.addAll(keys);
        }
        return mOfficeCountryLoc;
    }

    /**
     * Sets the listener.
     *
     * @param listener the listener
     */
    public void setListener(final Listener listener) {
        mListener = listener;
    }

    /**
     * Selects the first office with a telephone number in the given country.
     *
     * @param country the country
     */
    public void setSelectedCountry(final String country) {
        // Cleared first so an unknown country leaves no office selected, which disables calling
        // and saving in the dialog; the view keeps showing its previous values.
        mSelectedfficeVO = null;
        HashMap<String, ArrayList<OfficeVOs>> countryData = mOfficeLocation.get(country);
        if(countryData == null) {
            return;
        }
        OfficeVOs selectedOfficeVO = null;
        // Takes the first office with a non-empty telephone number and stops both loops at once;
        // which office counts as first depends on HashMap iteration order.
        Iterator<Entry<String, ArrayList<OfficeVOs>>> officeIterator = countryData.entrySet().iterator();
        while (officeIterator.hasNext()) {
            HashMap.Entry<String, ArrayList<OfficeVOs>> pairs = officeIterator.next();
            ArrayList<OfficeVOs> offices = pairs.getValue();
            for(OfficeVOs officeData : offices) {
                if(officeData.countryTelephone != null && officeData.countryTelephone.length() > 0) {
                    selectedOfficeVO = officeData;
                    break;
                }
            }
            if (selectedOfficeVO != null) {
                break;
            }
        }
        if (selectedOfficeVO != null) {
            mSelectedfficeVO = selectedOfficeVO;
            mView.setCountryAndPhoneNumber(mSelectedfficeVO.countryDesc, mSelectedfficeVO.countryTelephone);

        }
    }

    /**
     * Same search as setSelectedCountry, but the argument is a country code translated to its name
     * through the code-to-name list. An unknown code yields a null name, then no match, then no
     * selection.
     */
    public void setSelectedCountryByCode(final String country) {
        mSelectedfficeVO = null;
        HashMap<String, ArrayList<OfficeVOs>> countryData = mOfficeLocation.get(mTridionManager.getEmiratesOfficeLocationCountryList().get(country));
        if(countryData == null) {
            return;
        }
        OfficeVOs selectedOfficeVO = null;
        Iterator<Entry<String, ArrayList<OfficeVOs>>> officeIterator = countryData.entrySet().iterator();
        while (officeIterator.hasNext()) {
            HashMap.Entry<String, ArrayList<OfficeVOs>> pairs = officeIterator.next();
            ArrayList<OfficeVOs> offices = pairs.getValue();
            for(OfficeVOs officeData : offices) {
                if(officeData.countryTelephone != null && officeData.countryTelephone.length() > 0) {
                    selectedOfficeVO = officeData;
                    break;
                }
            }
            if (selectedOfficeVO != null) {
                break;
            }
        }
        if (selectedOfficeVO != null) {
            mSelectedfficeVO = selectedOfficeVO;
            mView.setCountryAndPhoneNumber(mSelectedfficeVO.countryDesc, mSelectedfficeVO.countryTelephone);
        }
    }

    /**
     * Tries the argument as a code first and otherwise as a name. So AE maps to its listed name if
     * present, and a value that is already a name is used as it is.
     */
    public void setCountryNameByCode(final String country) {
        // Map obtained from Tridion is done by country name and not code
        String tridionCountry = mTridionManager.getEmiratesOfficeLocationCountryList().get(country);
        if(tridionCountry != null) {
            setSelectedCountry(tridionCountry);
        } else {
            setSelectedCountry(country);    
        }
    }

    /**
     * Enable clicks.
     */
    public void enableClicks() {
        mOnClickListener.enableView();
    }

    
    /**
     * True when the contacts provider returns any row for a phone lookup of the number; the number
     * is URI-encoded so spaces and symbols survive in the path.
     */
    public boolean isContactExists(String number) {
        Uri lookupUri = Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(number));
        String[] mPhoneNumberProjection = {PhoneLookup._ID, PhoneLookup.NUMBER, PhoneLookup.DISPLAY_NAME };
        Cursor cur = mView.getContext().getContentResolver().query(lookupUri,mPhoneNumberProjection, null, null, null);
        try {
            if (cur.moveToFirst()) {
                return true;
            }
        } finally {
            if (cur != null)
                cur.close();
        }
        return false;
    }
    
    private void writeToContact() {
        // A value containing slashes lists several numbers, so '800 1 / 600 2' splits into '800 1
        // ' and ' 600 2' with no trimming. Only the first part is checked for an existing contact,
        // but all parts are saved.
        String[] phoneNumber = new String[] {mView.getPhoneNumber()};
        if(mView.getPhoneNumber().contains(SLASH)) {
            phoneNumber = mView.getPhoneNumber().split(SLASH);
        }
        if (!isContactExists(phoneNumber[0])) {
            String contactName = MessageFormat.format(FORMAT_EMIRATES_CALL_CENTER,
                        mSelectedfficeVO.countryDesc);
            ArrayList<ContentProviderOperation> operations =
                    new ArrayList<ContentProviderOperation>();
            // Operation 0 creates a raw contact with no account, and every later row uses
            // withValueBackReference to take its raw contact id from the result of operation 0.
            operations.add(ContentProviderOperation.newInsert(
                    RawContacts.CONTENT_URI)
                    .withValue(RawContacts.ACCOUNT_TYPE, null)
                    .withValue(RawContacts.ACCOUNT_NAME, null)
                    .build());

            // Display Name
            ContentProviderOperation.Builder builder = ContentProviderOperation
                    .newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(Data.RAW_CONTACT_ID, 0)
                    .withValue(Data.MIMETYPE,
                            StructuredName.CONTENT_ITEM_TYPE)
                    .withValue(
                            StructuredName.DISPLAY_NAME,
                            contactName);
            operations.add(builder.build());


            // Adds one phone row per number, each stored with the mobile type.
            for (int i = 0; i < phoneNumber.length; i++) {
                // Number
                builder = ContentProviderOperation
                        .newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(Data.RAW_CONTACT_ID, 0)
                        .withValue(Data.MIMETYPE,
                                Phone.CONTENT_ITEM_TYPE)
                        .withValue(Phone.NUMBER,
                                phoneNumber[i])
                        .withValue(Phone.TYPE, Phone.TYPE_MOBILE);
                operations.add(builder.build());
            }

            // Allow a yield point on the last operation instead of inserting it again
            builder.withYieldAllowed(true);
            // Rebuilds the last phone operation with a yield point and replaces it in place, so
            // the list does not grow.
            operations.set(operations.size() - 1, builder.build());
            try {
                mView.getContext().getContentResolver().
                    applyBatch(ContactsContract.AUTHORITY, operations);
            } catch (Exception e) {
                // A failed batch is printed and otherwise ignored.
                e.printStackTrace();
            }
        }
    }

    /**
     * Package-visible and initialised at declaration so the constructor can hand it to the view.
     * Each selector click sends the cached office countries to the listener when one is set.
     */
    OnClickListener mOnClickListener = new OnClickListener() {

        @Override
        public void onViewClick(final View v) {
            if(mListener != null) {
                mListener.onLocationsClick(getOfficeLocations());
            }
        }
    };

    private DialogInterface.OnClickListener mDialogClickListener = new DialogInterface.OnClickListener() {

        @Override
        public void onClick(final DialogInterface dialog, final int which) {
            dialog.dismiss();
            // Indices below the view's option count are phone choices and dial that entry, and any
            // higher index is treated as the save-to-contacts item. Both paths need a selected
            // office.
            if(mView.getTotalItemsOnOptions() > which) {
                if(mSelectedfficeVO != null) {
                    String phoneNumber = mView.getPhoneNumberFromDialog(which);
                    if (phoneNumber != null) {
                        callEmirates(phoneNumber);
                    }
                }

            } else if(mSelectedfficeVO != null) {
                new SaveToContactTask().execute();
            }
        }

    };

    private void callEmirates(final String phoneNumber) {
        String uri = MessageFormat.format(CALL_NUMBER_FORMAT,
                phoneNumber.replaceAll(mTridionManager.getValueForTridionKey("myAccount.ekTierSliderVC.Call_Text"),"").trim());
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(uri));
        mView.getContext().startActivity(intent);
    }
    
    public void setCountryCodeList() {
        // Each code goes into the picker list and each name maps back to its code. If two codes
        // share a name, the later one in iteration order wins.
        for (Map.Entry<String, String> entry : mTridionManager.getEmiratesOfficeLocationCountryList().entrySet()) {
            mCountryCodeList.add(entry.getKey());
            mCountryNameMap.put(entry.getValue(), entry.getKey());
        }
    }
    
    public ArrayList<String> getCountryCodeList() {
        return mCountryCodeList;
    }
    
    /**
     * Read by the fragment to turn the currently shown country name into the code the picker
     * preselects.
     */
    public HashMap<String, String> getCountryNameMap() {
        return mCountryNameMap;
    }
}
