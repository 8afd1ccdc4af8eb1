/*
 * Android fragment that shows the account's travel mates and adds new ones picked from the device
 * contacts. onCreateView injects dependencies, inflates MyAccountTravelmatesView and builds
 * MyAccountTravelmatesController, which then receives the save and update requests and reports
 * back through onUpdateSuccess. A result under request code 1001 is read as a contact URI: its
 * lookup key drives Contacts Provider queries for name, email and birthday, and its photo id
 * drives a photo query. Together these fill a MyAccountTravelmate, which is sent to
 * MyAccountNewTravelmateActivity under request 1002. The edited travel mate comes back under 1002
 * and is handed to the controller.
 */
package com.quamevik.emirates.presentation.myaccount.travelmates;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.quamevik.PendingAction;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.domain.MyAccountTravelmateWrapper;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.domain.service.MyAccountService;
import com.quamevik.emirates.domain.service.entity.MyAccountTravelmate;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.quamevik.emirates.presentation.myaccount.FragmentOnElementHeaderTouchListener;
import com.quamevik.emirates.presentation.myaccount.MyAccountController;
import com.quamevik.emirates.presentation.myaccount.accountbasics.MyAccountBasicsFragment;
import com.quamevik.emirates.presentation.networkconnection.INetworkConnection;
import com.quamevik.emirates.tridion.ITridionManager;

import javax.inject.Inject;

import org.joda.time.LocalDate;

public class MyAccountTravelmatesFragment extends BaseFragment implements
        FragmentOnElementHeaderTouchListener,
        MyAccountTravelmatesController.Listener {
    /**
     * Passed as the exit animation to overridePendingTransition, where 0 means the outgoing screen
     * is not animated.
     */
    public static final int NOT_ANIMATION = 0;
    /**
     * Cursor.getColumnIndex returns -1 when the cursor has no such column, so each read below is
     * guarded against this value.
     */
    private final int INVALID_COLUMN_INDEX = -1;
    private final int INVALID_THUMBNAIL_ID = 0;
    /**
     * Single space used to split a contact's display name into words.
     */
    private final String EMPTY_SPACE = " ";
    /**
     * Selection for the Data table that keeps rows of one MIME type belonging to one contact
     * lookup key; both values are bound as selection arguments.
     */
    private static final String CONSTRAIN_TYPE_LOOKUP = ContactsContract.Data.MIMETYPE
            + " = ? AND " + ContactsContract.Data.LOOKUP_KEY + " = ?";
    /**
     * Adds the event type to the selection, so that with TYPE_BIRTHDAY only birthday event rows
     * match.
     */
    private static final String CONSTRAIN_TYPE_LOOKUP_BIRTHDAY = ContactsContract.Data.MIMETYPE
            + " = ? AND " + ContactsContract.Data.LOOKUP_KEY + " = ? AND " + ContactsContract.CommonDataKinds.Event.TYPE
            + " = ?";
    /**
     * Projection with just the photo blob, so the blob is always column 0 of the photo cursor.
     */
    private static final String[] PHOTO_BITMAP_PROJECTION = new String[]{ContactsContract.CommonDataKinds.Photo.PHOTO};
    private MyAccountTravelmatesController myAccountTravelmatesController;
    private MyAccountTravelmatesView myAccountTravelmatesView;
    /**
     * Action to run once the controller reports a successful update; onLabelTouch and onSaveTouch
     * set it and onUpdateSuccess runs it.
     */
    private PendingAction mCodeToExecuteAfterSuccess;
    /**
     * Action bar title for the new-travel-mate screen, read once in onCreateView and sent by
     * startTravelMateActivity.
     */
    private String TravelMateTitle;

    @Inject
    protected MyAccountService mMyAccountService;
    @Inject
    protected ISessionHandler mSessionHandler;
    @Inject
    protected ITridionManager mTridionManager;
    @Inject
    protected INetworkConnection mNetworkConnection;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must come before the controller is built, because the controller receives the
        // injected services.
        EmiratesModule.getInstance().inject(this);

        myAccountTravelmatesView = (MyAccountTravelmatesView) inflater.inflate(
                R.layout.travelmates_layout, container, false);
        myAccountTravelmatesController = new MyAccountTravelmatesController(myAccountTravelmatesView, mMyAccountService, this, mSessionHandler, mTridionManager, mNetworkConnection);

        TravelMateTitle = mTridionManager.getValueForTridionKey("FL_AddPax.Title");
        return myAccountTravelmatesView;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // if there is no resultCode, is a failure
        final Activity activity = getActivity();
        // A cancelled or failed result is ignored for both request codes, so data is only read
        // after RESULT_OK.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 1001:
                MyAccountTravelmate travelmate = new MyAccountTravelmate();
                Cursor cursor = null;
                try {
                    Uri uri = data.getData();
                    cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
                    // Only the first row is used. If the cursor is empty, the travel mate stays
                    // blank but is still forwarded in the finally block.
                    if (cursor.moveToFirst()) {
                        int lookKeyIndex = cursor.getColumnIndex(ContactsContract.Data.LOOKUP_KEY);
                        int photoIdIndex = cursor.getColumnIndex(ContactsContract.Contacts.PHOTO_ID);
                        // we need the key for the first query
                        if (this.INVALID_COLUMN_INDEX != lookKeyIndex) {
                            String lookUpKey = cursor.getString(lookKeyIndex);
                            // now we can populate the rest of the table
                            this.setNameDetails(travelmate, lookUpKey);
                            this.fillEmailDetails(travelmate, lookUpKey);
                            this.fillDateOfBirthIfAny(travelmate, lookUpKey);
                        }
                        if (INVALID_COLUMN_INDEX != photoIdIndex) {
                            // The photo id comes from the picked contact row; fillTheProfilePhoto
                            // ignores ids of zero or below.
                            this.fillTheProfilePhoto(travelmate, cursor.getInt(photoIdIndex));
                        }
                    }

                } catch (Exception exc) {
                    MyAccountBasicsFragment.class.getCanonicalName();
                    exc.getMessage();
                } finally {
                    if (cursor != null && !cursor.isClosed()) {
                        cursor.close();
                    }

                    // This sits in finally, so the new-travel-mate screen opens even when a query
                    // throws, carrying whatever fields were filled before the failure.
                    this.startTravelMateActivity(travelmate);
                }
                break;
            case 1002:
                // Result from the new-travel-mate screen; the travel mate is expected wrapped
                // under the same "SELECTED_TRAVELMATE" key that startTravelMateActivity uses.
                Bundle bundle = data.getExtras();
                if (null != bundle) {
                    if (bundle.containsKey("SELECTED_TRAVELMATE")) {
                        MyAccountTravelmate mAccountTravelmate = ((MyAccountTravelmateWrapper) bundle.getParcelable("SELECTED_TRAVELMATE"))
                                .getmTravelmate();
                        // The edited travel mate is applied through the controller first, and then
                        // the list is reloaded to show it.
                        myAccountTravelmatesController.processUpdate(mAccountTravelmate);
                        myAccountTravelmatesController.reloadListView();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Queries the structured-name row for the lookup key and copies the given, family and middle
     * names and the prefix, each only when its column exists; only the first matching row is read.
     */
    private void setNameDetails(MyAccountTravelmate travelmate, String lookUpKey) {
        String[] contactIdArgs = {ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, lookUpKey};

        Cursor nameCuror = getActivity().getContentResolver().query(
                ContactsContract.Data.CONTENT_URI,
                null,
                CONSTRAIN_TYPE_LOOKUP,
                contactIdArgs,
                null);


        try {
            // get the name data
            if (nameCuror.moveToFirst()) {

                int firstNameIndex = nameCuror.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME);
                int lastNameIndex = nameCuror.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME);
                int middleNameIndex = nameCuror.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME);
                int titleIndex = nameCuror.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.PREFIX);

                if (this.INVALID_COLUMN_INDEX != firstNameIndex) {
                    travelmate.setFirstName(nameCuror.getString(firstNameIndex));
                }
                if (this.INVALID_COLUMN_INDEX != lastNameIndex) {
                    travelmate.setLastName(nameCuror.getString(lastNameIndex));
                }
                if (this.INVALID_COLUMN_INDEX != middleNameIndex) {
                    travelmate.setMiddleName(nameCuror.getString(middleNameIndex));
                }
                if (this.INVALID_COLUMN_INDEX != titleIndex) {
                    travelmate.setTitle(nameCuror.getString(titleIndex));
                } else {

                    // Fallback when no prefix column exists: the first word of the display name
                    // becomes the title unless it equals the first name, ignoring case. For
                    // example, "Dr John Smith" with first name "John" gives title "Dr", while
                    // "John Smith" sets no title.
                    titleIndex = nameCuror.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
                    if (this.INVALID_COLUMN_INDEX != titleIndex) {
                        String displayName = nameCuror.getString(titleIndex);
                        String[] display = displayName.split(this.EMPTY_SPACE);
                        if (!display[0].equalsIgnoreCase(travelmate.getFirstName())) {
                            travelmate.setTitle(display[0]);
                        }
                    }
                }
            }


        } catch (Exception exc) {
            MyAccountBasicsFragment.class.getCanonicalName();
            exc.getMessage();
        } finally {
            if (nameCuror != null && !nameCuror.isClosed()) {
                nameCuror.close();
            }
        }
    }

    private void fillTheProfilePhoto(MyAccountTravelmate travelmate, final int photoId) {


        // A photo id of zero or less means there is no photo row, so no query is made.
        if (photoId > 0) {
            byte[] photo = null;
            // The photo row is addressed by appending its Data row id to the Data content URI.
            Uri photoUri = ContentUris.withAppendedId(ContactsContract.Data.CONTENT_URI, photoId);
            Cursor cursor = myAccountTravelmatesView.getContext().getContentResolver().query(photoUri, PHOTO_BITMAP_PROJECTION, null, null, null);
            try {
                if (cursor.moveToFirst()) {
                    photo = cursor.getBlob(0);
                }
                // The photo is set only when a blob was read, so a contact without an image leaves
                // the travel mate's photo untouched.
                if (photo != null) {
                    travelmate.setPhoto(photo);
                }
            } catch (Exception exc) {
                MyAccountBasicsFragment.class.getCanonicalName();
                exc.getMessage();

            } finally {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }


        }
    }

    /**
     * Wraps the travel mate in a parcelable wrapper under "SELECTED_TRAVELMATE", adds the title
     * and starts the screen for request 1002. The view's context is cast to Activity, so the view
     * must live in an Activity context.
     */
    private void startTravelMateActivity(MyAccountTravelmate travelmate) {
        Intent intent = new Intent(myAccountTravelmatesView.getContext(), MyAccountNewTravelmateActivity.class);
        Bundle bundle1 = new Bundle();
        bundle1.putParcelable("SELECTED_TRAVELMATE", new MyAccountTravelmateWrapper(travelmate));
        bundle1.putString("ACTION_BAR_TITLE", TravelMateTitle);
        intent.putExtras(bundle1);
        ((Activity) myAccountTravelmatesView.getContext()).startActivityForResult(intent, 1002);
        ((Activity) myAccountTravelmatesView.getContext()).overridePendingTransition(R.anim.in_from_right, NOT_ANIMATION);
    }

    /**
     * Reads the first email row for the lookup key into the travel mate; contacts with several
     * addresses contribute only that one.
     */
    private void fillEmailDetails(MyAccountTravelmate travelmate, String lookupKey) {
        String[] contactIdArgs = {ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE, lookupKey};
        Cursor emailCursor = getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                null,
                CONSTRAIN_TYPE_LOOKUP,
                contactIdArgs,
                null);

        try {
            if (emailCursor.moveToFirst()) {
                int emailIndex = emailCursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA);
                if (this.INVALID_COLUMN_INDEX != emailIndex) {
                    String email = emailCursor.getString(emailIndex);
                    travelmate.setEmail(email);
                }
            }
        } catch (Exception exc) {
            MyAccountBasicsFragment.class.getCanonicalName();
            exc.getMessage();

        } finally {
            if (emailCursor != null && !emailCursor.isClosed()) {
                emailCursor.close();
            }
        }

    }


    /**
     * Reads the first birthday event row for the lookup key. The value is parsed as an ISO date:
     * "1980-05-17" parses, while a string the parser rejects throws, is caught, and leaves the
     * date of birth unset. TYPE_BIRTHDAY is turned into a string because selection arguments are
     * strings.
     */
    private void fillDateOfBirthIfAny(MyAccountTravelmate travelmate, String lookupKey) {
        String[] contactIdArgs = {ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE, lookupKey, ContactsContract.CommonDataKinds.Event.TYPE_BIRTHDAY + ""};
        Cursor birthdayCursor = getActivity().getContentResolver().query(ContactsContract.Data.CONTENT_URI,
                null,
                CONSTRAIN_TYPE_LOOKUP_BIRTHDAY,
                contactIdArgs,
                null);

        try {
            if (birthdayCursor.moveToFirst()) {
                int birthdayIndex = birthdayCursor.getColumnIndex(ContactsContract.CommonDataKinds.Event.DATA);
                if (this.INVALID_COLUMN_INDEX != birthdayIndex) {
                    String dateString = birthdayCursor.getString(birthdayIndex);
                    travelmate.setDateOfBirth(LocalDate.parse(dateString));
                }
            }
        } catch (Exception exc) {
            MyAccountBasicsFragment.class.getCanonicalName();
            exc.getMessage();

        } finally {
            if (birthdayCursor != null && !birthdayCursor.isClosed()) {
                birthdayCursor.close();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables taps on list rows whenever the fragment resumes, for example on returning
        // from the new-travel-mate screen.
        if (null != myAccountTravelmatesController) {
            myAccountTravelmatesController.enableClickForListItem();
        }
    }

    @Override
    public void onCancelButtonTouch(PendingAction mCodeToExecuteAfterCancellation) {
        // Cancelling only runs the given action; no update is sent.
        if (null != mCodeToExecuteAfterCancellation) {
            mCodeToExecuteAfterCancellation.execute();
        }
    }

    @Override
    public void onLabelTouch(PendingAction mCodeToExecuteAfterSave) {
        // The action is stored before the update starts, and it runs only if the controller later
        // calls onUpdateSuccess.
        this.mCodeToExecuteAfterSuccess = mCodeToExecuteAfterSave;
        myAccountTravelmatesController.updateTravelmates();
    }

    @Override
    public void onUpdateSuccess() {
            if ( null !=mCodeToExecuteAfterSuccess ){
                mCodeToExecuteAfterSuccess.execute();
            }
    }

    @Override
    public void onSaveTouch() {
        // The pending action is taken from the static field on MyAccountController rather than
        // passed in.
        mCodeToExecuteAfterSuccess = MyAccountController.mCodeExecuteAfterProcess;
        myAccountTravelmatesController.updateTravelmates();
    }


}
