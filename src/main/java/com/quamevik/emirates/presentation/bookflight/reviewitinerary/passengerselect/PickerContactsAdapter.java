/*
 * Binds a contacts cursor to list rows that show a name, an optional bold highlight of the search
 * term and a QuickContactBadge, and exposes alphabet sections through an AlphabetIndexer. The
 * cursor arrives only through swapCursor, which also hands it to the indexer, so sections and rows
 * stay on the same data; with no cursor, the count and section lookups return 0. Column positions
 * are fixed constants that the query supplying the cursor must follow. Each row's photo is handed
 * to ImageLoader with the badge as its target.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.passengerselect;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.provider.Contacts;
import android.provider.ContactsContract;
import android.support.v4.widget.CursorAdapter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AlphabetIndexer;
import android.widget.QuickContactBadge;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.dalrobex.ek.android.R;

import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Locale;

public class PickerContactsAdapter extends CursorAdapter implements SectionIndexer {

    /**
     * Cursor column positions read in bindView; they must match the order of the projection used
     * to build the cursor.
     */
    public static final int ID = 0;
    public static final int LOOKUP_KEY = 1;
    public static final int DISPLAY_NAME = 2;
    /**
     * From Honeycomb on, column 3 holds a thumbnail URI string; on earlier versions this falls
     * back to column 0, the contact id, which loadContactPhotoThumbnail turns into a photo URI by
     * appending it to the contacts URI.
     */
    public static final int PHOTO_THUMBNAIL_DATA = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB ? 3
            : 0;
    /**
     * Column the AlphabetIndexer reads its section letters from.
     */
    public static final int SORT_KEY = 4;

    private AlphabetIndexer mAlphabetIndexer;

    private LayoutInflater  mInflater;
    /**
     * While this is empty, indexOfSearchQuery returns -1 and names are shown without a highlight.
     */
    private String          mSearchTerm = "";
    Activity 				mActivity;

    ImageLoader 			mImageLoader;

    public PickerContactsAdapter(Activity context) {
        super(context, null, 0);
        mActivity = context;
        mInflater = LayoutInflater.from(context);
        final String alphabet = context.getString(R.string.alphabet);
        // Created with no cursor, which swapCursor supplies later; the section letters come from
        // the alphabet string resource.
        mAlphabetIndexer = new AlphabetIndexer(null, SORT_KEY, alphabet);
        
        // Photos are loaded at the size given by the passenger_new_photo_size dimension.
        mImageLoader = new ImageLoader(mActivity,mActivity.getResources().getDimensionPixelSize(R.dimen.passenger_new_photo_size));
    }

    /**
     * Stored on each row view through its tag so bindView avoids repeated findViewById calls.
     */
    private class ViewHolder {
        QuickContactBadge mIcon;
        TextView          mMainText;
        TextView          mMinorText;

    }

    /**
     * Case-insensitive search in the default locale; for the name "Maria Lopez" and the term "lop"
     * it returns 6, and it returns -1 when there is no term or no match.
     */
    private int indexOfSearchQuery(String displayName) {
        if (!TextUtils.isEmpty(mSearchTerm)) {
            return displayName.toLowerCase(Locale.getDefault()).indexOf(
                    mSearchTerm.toLowerCase(Locale.getDefault()));
        }
        return -1;

    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        final View view =
                mInflater.inflate(R.layout.contact_list_item, parent, false);
        final ViewHolder holder = new ViewHolder();
        holder.mMainText = (TextView) view.findViewById(android.R.id.text1);
        holder.mMinorText = (TextView) view.findViewById(android.R.id.text2);
        holder.mIcon = (QuickContactBadge) view.findViewById(android.R.id.icon);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        final ViewHolder holder = (ViewHolder) view.getTag();

        String photoData = cursor.getString(PHOTO_THUMBNAIL_DATA);

        final String displayName = cursor.getString(DISPLAY_NAME);
        final int startIndex = indexOfSearchQuery(displayName);

        // No match: with no term the minor text is hidden, while a term that misses the name
        // leaves the minor text visible.
        if (startIndex == -1) {
            holder.mMainText.setText(displayName);
            if (TextUtils.isEmpty(mSearchTerm)) {
                holder.mMinorText.setVisibility(View.GONE);
            } else {
                holder.mMinorText.setVisibility(View.VISIBLE);
            }

        } else {
            final SpannableString highlightedName = new SpannableString(
                    displayName);
            // Bolds exactly the matched characters; in the indexOfSearchQuery example the span
            // covers positions 6 to 9.
            highlightedName.setSpan(new StyleSpan(Typeface.BOLD), startIndex,
                    startIndex + mSearchTerm.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            holder.mMainText.setText(highlightedName);
            holder.mMinorText.setVisibility(View.GONE);
        }

        // The badge gets a lookup URI built from the id and the lookup key, so tapping it opens
        // that contact.
        final Uri uri =
                ContactsContract.Contacts.getLookupUri(cursor.getLong(ID),
                        cursor.getString(LOOKUP_KEY));
        holder.mIcon.assignContactUri(uri);

        mImageLoader.loadImage(photoData, holder.mIcon);
    }

    @Override
    public Cursor swapCursor(Cursor newCursor) {

        // The indexer switches first so that section queries made while the list refreshes already
        // see the new cursor; passing null detaches both.
        mAlphabetIndexer.setCursor(newCursor);
        return super.swapCursor(newCursor);
    }

    @Override
    public int getCount() {
        // Guards against a null cursor before the first load or after a reset.
        return (getCursor() == null) ? 0 : super.getCount();
    }

    @Override
    public Object[] getSections() {
        return mAlphabetIndexer.getSections();
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        return (getCursor() == null) ? 0 : mAlphabetIndexer
                .getPositionForSection(sectionIndex);
    }

    @Override
    public int getSectionForPosition(int position) {
        return (getCursor() == null) ? 0 : mAlphabetIndexer
                .getSectionForPosition(position);
    }
    
    
    /**
     * Opens the photo as a read-only asset file and decodes it. Returns null when the file is
     * missing or has no descriptor, and closes the descriptor whenever it was opened, ignoring
     * errors on close.
     */
    private Bitmap loadContactPhotoThumbnail(String photoData) {

        final Bitmap defaultAvatar =
                null;
        Bitmap avatar = null;

        AssetFileDescriptor afd = null;
        FileDescriptor fd = null;

        try {

            Uri thumbUri;
            // Honeycomb and later pass a ready thumbnail URI; older versions pass a contact id,
            // which becomes that contact's photo directory URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                thumbUri = Uri.parse(photoData);
            } else {
                final Uri contactUri =
                        Uri.withAppendedPath(Contacts.CONTENT_URI, photoData);
                thumbUri =
                        Uri.withAppendedPath(contactUri,
                                ContactsContract.Contacts.Photo.CONTENT_DIRECTORY);
            }

            afd = mActivity.getContentResolver()
                    .openAssetFileDescriptor(thumbUri, "r");

            fd = afd.getFileDescriptor();

            if (fd != null) {
                avatar = BitmapFactory.decodeFileDescriptor(fd, null, null);
            } else {
                return defaultAvatar;
            }

        } catch (FileNotFoundException e) {
            return defaultAvatar;
        } finally {
            if (afd != null) {
                try {
                    afd.close();
                } catch (IOException e) {

                }

            }
        }

        return avatar;

    }

}
