/*
 * Runs the My Account travelmates screen. It loads the account's travelmates into a list adapter,
 * opens an editor activity to add or edit one, and asks once per account before opening the
 * contact picker. Results from the editor go through processUpdate, which edits the in-memory list
 * and sets mChanges. updateTravelmates then sends the changed and removed travelmates to the
 * service in one call and reports through the Listener. isInProcess blocks repeated taps while an
 * activity or dialog is open, so the host must call enableClickForListItem when it comes back.
 */
package com.quamevik.emirates.presentation.myaccount.travelmates;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.AdapterView;

import com.dalrobex.ek.android.R;
import com.google.common.base.Preconditions;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.domain.MyAccountTravelmateWrapper;
import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.domain.service.MyAccountService;
import com.quamevik.emirates.domain.service.entity.MyAccountTravelmate;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.DialogUtil;
import com.quamevik.emirates.presentation.networkconnection.INetworkConnection;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class MyAccountTravelmatesController implements AdapterView.OnItemClickListener,
        MyAccountTravelmatesView.Listener {

    /**
     * Request code for the contact picker started in showContacts.
     */
    public static final int CONTACT_PICKER_RESULT = 1001;

    /**
     * Request code shared by the edit and add-new editor launches.
     */
    public static final int EDIT_TRAVELMATE_RESULT = 1002;

    /**
     * Passed as the exit animation to overridePendingTransition, where 0 means the outgoing screen
     * does not animate.
     */
    public static final int NOT_ANIMATION = 0;

    public static final String TRIDION_KEY_TRAVELMATE_TITLE = "FL_AddPax.Title";
    public static final String TRIDION_KEY_ADD_TRAVELMATE_TITLE = "new_travelmate_title";
    public static final String TRIDION_KEY_TRAVELMATE_DIALOG_CONTACT_ACCESS_MESSAGE1 = "myAccount.travelmatemvc.access";
    public static final String TRIDION_KEY_TRAVELMATE_DIALOG_CONTACT_ACCESS_MESSAGE2 = "myAccount.travelmatemvc.access_dtl";
    public static final String TRIDION_KEY_OK_BUTTON = "Ok_Button";
    public static final String TRIDION_KEY_BTN_DIALOG_DONT_ALLOW = "myAccount.travelmatemvc.dont_allow";

    private static final String LINE_BREAK = "\n";

    private final MyAccountTravelmatesView mView;

    private final MyAccountService mMyAccountService;

    private ISessionHandler mSessionHandler;

    private String mTravelMateTitle;

    private MyAccountTravelmatesListAdapter mTravelmatesListAdapter;

    private Listener mListener;

    private INetworkConnection mNetworkConnection;

    private ITridionManager mTridionManager;

    /**
     * Records "Added" or "Removed" per travelmate object and is handed to analytics only after a
     * successful save.
     */
    private HashMap<MyAccountTravelmate, String> mTraveMateChangesMap = new HashMap<MyAccountTravelmate, String>();

    /**
     * The service's list replaces this reference on load, and the adapter is given the same list.
     */
    private List<MyAccountTravelmate> mTravelmates = new ArrayList<MyAccountTravelmate>();

    /**
     * Holds only travelmates that were already saved on the server, because unsaved ones are
     * simply dropped from mTravelmates.
     */
    private List<MyAccountTravelmate> mTravelmatesToDelete = new ArrayList<MyAccountTravelmate>();

    private boolean mChanges;

    /**
     * Set when a tap opens an activity or dialog, and cleared by enableClickForListItem, so a
     * second tap before then does nothing.
     */
    private boolean isInProcess;

    // Temporary ids for travelmates that have not been saved yet
    private int mIdCounter = 999999999;

    private AlertDialog mContactsDialog;

    private String mAlertMessageTridion;

    private String mAlertOKBtnTridion;

    private String mAlertDontAllow;

    private String mNewTravelMateTitle;

    @Inject
    protected IGTMUtilities mGTMUtilities;

    public MyAccountTravelmatesController(MyAccountTravelmatesView view, MyAccountService myAccountService,
            Listener listener, ISessionHandler sessionHandler, ITridionManager tridionManager,
            INetworkConnection networkConnection) {
        // Injection runs first so mGTMUtilities is set before any service callback reports an
        // error.
        EmiratesModule.getInstance().inject(this);
        mView = Preconditions.checkNotNull(view, "Country selector mView cannot be null");
        mTridionManager = tridionManager;
        mNetworkConnection = networkConnection;

        mMyAccountService = myAccountService;

        mView.setOnItemClickListener(this);
        mView.setListener(this);
        mListener = listener;

        mSessionHandler = sessionHandler;

        // Retrieval starts before the adapter exists, and the adapter is first built over the
        // still-empty initial list.
        processRetrieveTravelmatesData();

        mView.setOnClickListeners(mOnClickListener);

        mTravelmatesListAdapter = new MyAccountTravelmatesListAdapter(mView.getContext(), mTravelmates);

        mView.renderWithTridion(mTridionManager, mTravelmatesListAdapter);

        mTravelMateTitle = mTridionManager.getValueForTridionKey(TRIDION_KEY_ADD_TRAVELMATE_TITLE);

        // The contacts dialog message joins two localized strings with a newline.
        mAlertMessageTridion = mTridionManager.getValueForTridionKey(TRIDION_KEY_TRAVELMATE_DIALOG_CONTACT_ACCESS_MESSAGE1)
                + LINE_BREAK
                + mTridionManager.getValueForTridionKey(TRIDION_KEY_TRAVELMATE_DIALOG_CONTACT_ACCESS_MESSAGE2);

        mAlertOKBtnTridion = mTridionManager.getValueForTridionKey(TRIDION_KEY_OK_BUTTON);
        mAlertDontAllow = mTridionManager.getValueForTridionKey(TRIDION_KEY_BTN_DIALOG_DONT_ALLOW);

        mNewTravelMateTitle = mTridionManager.getValueForTridionKey(TRIDION_KEY_TRAVELMATE_TITLE);

    }

    public void reloadListView() {
        mTravelmatesListAdapter.changeDataSet(mTravelmates);
        mView.isNoTravelMateTextEnabled(mTravelmates.isEmpty());
    }

    private void processRetrieveTravelmatesData() {
        mView.showProgressBar(mTridionManager);
        mMyAccountService.retrieveTravelmates(new IMyAccountService.MyAccountReceiveCallBackForList<MyAccountTravelmate>() {
            @Override
            public void onSuccess(List<MyAccountTravelmate> data) {
                try {
                    // Later edits in processUpdate act on this list object.
                    mTravelmates = data;
                    mTravelmatesListAdapter.changeDataSet(mTravelmates);
                    mView.isNoTravelMateTextEnabled(data.isEmpty());
                } catch (Exception e) {
                    // A failure while updating the adapter or view is shown like a service error,
                    // and the finally block still hides the progress bar.
                    onFailure(e);
                } finally {
                    mView.dismissProgressBar();
                }
            }

            @Override
            public void onFailure(Exception e) {
                // A non-empty exception message is used as the localized-text key; a null
                // exception or a missing or empty message falls back to "001.detail".
                if(e!=null && e.getMessage()!=null && e.getMessage().length()>0) {
                    mView.showGsrError(mTridionManager.getValueForTridionKey(e.getMessage()));
                }else{
                    mView.showGsrError(mTridionManager.getValueForTridionKey("001.detail"));
                }
                mGTMUtilities.onServerSiteError("My Account", e != null ? e.getMessage() : null);

            }

            @Override
            public void onNetworkFailure() {
                mView.showGsrError(mTridionManager.getValueForTridionKey("001.detail"));

                mGTMUtilities.onServerSiteError("My Account", "001.detail");
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (!isInProcess) {
            isInProcess = true;
            MyAccountTravelmate selectedTM = mTravelmates.get(i);
            Intent intent = new Intent(mView.getContext(), MyAccountNewTravelmateActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("SELECTED_TRAVELMATE", new MyAccountTravelmateWrapper(selectedTM));
            bundle.putString("ACTION_BAR_TITLE", mTravelMateTitle);
            bundle.putStringArrayList("PASSPORTS_USED", getUsedPassports(selectedTM));
            intent.putExtras(bundle);
            ((Activity) mView.getContext()).startActivityForResult(intent, EDIT_TRAVELMATE_RESULT);
            ((Activity) mView.getContext()).overridePendingTransition(R.anim.in_from_right, NOT_ANIMATION);
        }
    }

    /**
     * Collects the non-empty passport numbers of every travelmate except the selected one. For
     * example, A(P1), B(no passport) and C(P3) with A selected gives [P3]; with null selected it
     * gives [P1, P3].
     */
    private ArrayList<String> getUsedPassports(MyAccountTravelmate selectedTravelmate) {
        ArrayList<String> list = new ArrayList<String>();
        for (MyAccountTravelmate tm : mTravelmates) {
            if (!(selectedTravelmate != null && tm.equals(selectedTravelmate))
                    && !(tm.getPassportNumber() == null || tm.getPassportNumber().isEmpty())) {
                list.add(tm.getPassportNumber());
            }
        }
        return list;
    }

    private void showContacts() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        ((Activity) mView.getContext()).startActivityForResult(intent, CONTACT_PICKER_RESULT);
        ((Activity) mView.getContext()).overridePendingTransition(R.anim.slide_up_from_bottom, NOT_ANIMATION);
    }

    public void enableClickForListItem() {
        isInProcess = false;
    }

    /**
     * Applies one editor result. A travelmate marked for deletion is matched by id, queued for
     * server deletion if it was already saved, removed from the list and recorded as "Removed". A
     * new travelmate with a null or 0 id gets the next temporary id and is appended. Any other
     * travelmate replaces the entry with the same id, is marked changed and moves to the end of
     * the list. Every list entry needs a non-null id, because the loops call getId().equals.
     */
    public void processUpdate(MyAccountTravelmate travelmate) {
        if (travelmate.isDelete()) {
            MyAccountTravelmate tm = null;
            for (MyAccountTravelmate travelmateIterator : mTravelmates) {
                if (travelmateIterator.getId().equals(travelmate.getId())) {
                    tm = travelmateIterator;
                    break;
                }

            }
            if (tm != null) {
                tm.setDelete(true);
                if (!tm.isNewTravelmate()) {
                    mTravelmatesToDelete.add(tm);
                }
                mTravelmates.remove(tm);
                mTraveMateChangesMap.put(tm, "Removed");
            }
        } else {
            if (travelmate.isNewTravelmate() && (travelmate.getId() == null || travelmate.getId().equals(0))) {
                // Unsaved travelmates get ids counting up from the initial counter: the first gets
                // 999999999 and the next gets 1000000000.
                travelmate.setId(mIdCounter);
                mTravelmates.add(travelmate);
                // Net effect is that the counter goes up by one.
                mIdCounter = ++mIdCounter;

                mTraveMateChangesMap.put(travelmate, "Added");

            } else {
                MyAccountTravelmate tmElementToRemove = null;
                for (MyAccountTravelmate travelmateIterator : mTravelmates) {
                    if (travelmateIterator.getId().equals(travelmate.getId())) {
                        tmElementToRemove = travelmateIterator;
                        break;
                    }

                }
                // remove oldTravelMate object.
                if (tmElementToRemove != null) {
                    mTravelmates.remove(tmElementToRemove);
                    travelmate.setChanged(true);
                    mTravelmates.add(travelmate);

                }

            }
        }
        // Set even when no matching travelmate was found, so a later save still goes to the
        // server.
        mChanges = true;
    }

    /**
     * With no recorded changes the listener hears success at once and no request is made. Without
     * a network, an error is shown and the pending changes are kept for another attempt.
     */
    public void updateTravelmates() {
        if (mChanges) {
            if (mNetworkConnection.isNetworkAvailable(mView.getContext())) {
                mView.showProgressBar(mTridionManager);
                processAddOrUpdateTravelmateData();
            } else {
                mView.showError(mTridionManager.getValueForTridionKey("001.detail"));
            }
        } else {
            mListener.onUpdateSuccess();
        }

    }

    /**
     * Builds one request from the travelmates flagged as changed plus the queued deletions, and
     * sends every new travelmate with id 0 so the server sees it as unsaved.
     */
    private void processAddOrUpdateTravelmateData() {
        List<MyAccountTravelmate> newTMlist = new ArrayList<MyAccountTravelmate>();
        final List<MyAccountTravelmate> tempIdTravelmates = new ArrayList<MyAccountTravelmate>();
        final List<Integer> tempIds = new ArrayList<Integer>();
        for (MyAccountTravelmate travelmate : mTravelmates) {
            if (travelmate.isChanged()) {
                newTMlist.add(travelmate);
            }

            // Temporary ids are set back to 0, the same value processUpdate treats as unsaved.
            // They are restored if the save does not succeed.
            if (travelmate.isNewTravelmate()) {
                tempIdTravelmates.add(travelmate);
                // tempIds is filled in the same order as tempIdTravelmates, which
                // restoreTemporaryIds relies on to pair them by index.
                tempIds.add(travelmate.getId());
                travelmate.setId(0);
            }
        }

        newTMlist.addAll(mTravelmatesToDelete);

        mMyAccountService.updateTravelmate(newTMlist, new IMyAccountService.MyAccountServiceCallBack() {
            @Override
            public void onSuccess(Object data) {
                // After success the new travelmates keep id 0 locally, because only the failure
                // paths restore their temporary ids.
                mGTMUtilities.setBaseDataLayer_UpdateTravelMate(mTraveMateChangesMap);

                mView.showSuccessInfo(mTridionManager);
                mListener.onUpdateSuccess();
            }

            @Override
            public void onFailure(Exception e) {
                restoreTemporaryIds(tempIdTravelmates, tempIds);
                // Uses the same message-as-key rule as the load failure, falling back to
                // "001.detail" when the message is null or empty.
                String message = e != null ? e.getMessage() : null;
                mView.showError(mTridionManager.getValueForTridionKey(
                        message != null && message.length() > 0 ? message : "001.detail"));
                mGTMUtilities.onServerSiteError("My Account", message);

            }

            @Override
            public void onNetworkFailure() {
                restoreTemporaryIds(tempIdTravelmates, tempIds);
                mView.showError(mTridionManager.getValueForTridionKey("001.detail"));

                mGTMUtilities.onServerSiteError("My Account", "001.detail");
            }

        });
    }

    /**
     * Puts the temporary ids back after a failed save. For example, ids 999999999 and 1000000000
     * were set to 0 before sending and return to those values, so a later edit matches them by id
     * instead of adding them again as new travelmates.
     */
    private void restoreTemporaryIds(List<MyAccountTravelmate> travelmates, List<Integer> ids) {
        for (int i = 0; i < travelmates.size(); i++) {
            travelmates.get(i).setId(ids.get(i));
        }
    }

    @Override
    public void onSaveButtonClick() {
        mListener.onSaveTouch();
    }

    /**
     * The prompt is skipped once the preferences hold a key for the current account's skywardsId;
     * only the key's presence is checked, not its value. The dialog is built on first use and
     * reused afterwards.
     */
    public void onAddFromContactClick() {

        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mView.getContext());

        boolean processRequirePassword = preferences.contains("allowUseOfContacts_" + mSessionHandler.getCurrentSessionData().skywardsId);

        if (!processRequirePassword) {
            if (mContactsDialog == null) {
                mContactsDialog = DialogUtil.getAlertDialog(mView.getContext(), null, mAlertMessageTridion, mAlertOKBtnTridion,
                        mOnContactsAlertClick, mAlertDontAllow, mOnContactsAlertClick);
                mContactsDialog.setOnCancelListener(mOnCancelListener);
            }
            mContactsDialog.show();
        } else {
            showContacts();
        }
    }

    /**
     * Passes null to getUsedPassports, so the editor receives every existing passport number.
     */
    public void onAddNewTmClick() {
        Intent intent = new Intent(mView.getContext(), MyAccountNewTravelmateActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ACTION_BAR_TITLE", mNewTravelMateTitle);
        bundle.putStringArrayList("PASSPORTS_USED", getUsedPassports(null));
        intent.putExtras(bundle);
        ((Activity) mView.getContext()).startActivityForResult(intent, EDIT_TRAVELMATE_RESULT);
        ((Activity) mView.getContext()).overridePendingTransition(R.anim.in_from_right, NOT_ANIMATION);
    }

    /**
     * Cancelling the dialog with neither button pressed must still release the tap lock.
     */
    DialogInterface.OnCancelListener mOnCancelListener = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialog) {
            enableClickForListItem();
        }
    };

    /**
     * Handles both add buttons and takes the tap lock before dispatching.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!isInProcess) {
                isInProcess = true;
                if (v.getId() == R.id.travlmate_button_add_from_contacts) {
                    onAddFromContactClick();
                } else if (v.getId() == R.id.travlmate_button_add_new_tavelmate) {
                    onAddNewTmClick();
                }
            }
        }
    };

    /**
     * Both dialog buttons share this handler. The positive button stores the per-account flag with
     * a synchronous commit and opens the picker; any other button only releases the tap lock. The
     * dialog is dismissed in both cases.
     */
    private DialogInterface.OnClickListener mOnContactsAlertClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                SharedPreferences.Editor dontShowAgain = PreferenceManager.getDefaultSharedPreferences(mView.getContext())
                        .edit();
                dontShowAgain.putBoolean("allowUseOfContacts_" + mSessionHandler.getCurrentSessionData().skywardsId, true);
                dontShowAgain.commit();
                showContacts();
            } else {
                enableClickForListItem();
            }
            dialog.dismiss();
        }
    };

    /**
     * Implemented by the host: onUpdateSuccess follows a successful save or a save with nothing to
     * send, and onSaveTouch follows the view's save button.
     */
    public interface Listener {
        public void onUpdateSuccess();

        public void onSaveTouch();
    }

}
