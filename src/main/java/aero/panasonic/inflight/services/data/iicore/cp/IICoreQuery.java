/*
 * Reads the "value" column of the first row a content provider returns for a URI and converts it
 * to a String, int, boolean, or an int or boolean array parsed from a bracketed comma list. The
 * typed query methods all build on queryString or queryStringArray, which resolve the weakly held
 * Context, run the query and always close the cursor. Failures surface as subclasses of
 * IICoreQueryFormatException: ContextInvalidException when the Context is gone,
 * DataInvalidException when the provider gives no usable row, and the nested NumberFormatException
 * wrapping parse errors. formatUri builds the URIs these methods take from a base string and an
 * id.
 */
package aero.panasonic.inflight.services.data.iicore.cp;

import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.lang.ref.WeakReference;

/**
 * Query primaryId from content provider.
 *
 */
public class IICoreQuery {

    private static final String TAG = IICoreQuery.class.getSimpleName();

    /**
     * Held weakly, so once the Context is collected every query throws ContextInvalidException.
     */
    private WeakReference<Context> contextRef;

    /**
     * Generic parent class for exceptions.
     */
    public static class IICoreQueryFormatException extends Exception {

        public IICoreQueryFormatException(String message) {
            super(message);
        }
    }

    /**
     * Null context exception
     */
    public static class ContextInvalidException extends IICoreQueryFormatException {

        public ContextInvalidException() {
            super(ContextInvalidException.class.getCanonicalName());
        }
    }

    /**
     * Invalid data exception
     */
    public static class DataInvalidException extends IICoreQueryFormatException {

        public DataInvalidException() {
            super(DataInvalidException.class.getCanonicalName());
        }

        public DataInvalidException(String message) {
            super(message);
        }
    }

    /**
     * Number format exception.
     */
    public static class NumberFormatException extends IICoreQueryFormatException {

        /**
         * Shares its simple name with java.lang.NumberFormatException, so this class must name the
         * JDK exception fully qualified, as its catch clauses do.
         */
        public NumberFormatException(String message) {
            super(message);
        }
    }

    public IICoreQuery(Context context) {
        Log.v(TAG, "IICoreQuery()");
        contextRef = new WeakReference<Context>(context);
    }

    /**
     * Format URI with primaryId.
     *
     * @param primaryId
     * @return uri
     */
    public static Uri formatUri(String contentUri, int primaryId) {
        // The id is written in decimal after a slash, e.g. primaryId 0x24 gives base + "/36".
        return Uri.parse(contentUri + "/" + primaryId);
    }

    /**
     * Parse URI string.
     *
     * @param contentUri
     * @return uri
     */
    public static Uri formatUri(String contentUri) {
        return Uri.parse(contentUri);
    }

    /**
     * Query primaryId's integers [] from provider.
     *
     * @param uri
     * @return integer array
     * @throws IICoreQueryFormatException
     */
    public int[] queryIntegers(Uri uri) throws IICoreQueryFormatException {
        Log.v(TAG, "queryIntegers() " + uri.toString());
        String[] array = queryStringArray(uri);
        int[] intArray;

        // queryStringArray returns null when reading the row failed, so a failed read and an empty
        // array both end here. A blank value yields [""], which gets past this check and fails in
        // parseInt.
        if (array == null || array.length == 0) {
            throw new DataInvalidException("invalid return value from content provider query");
        } else {
            try {
                intArray = new int[array.length];
                for (int i = 0; i < array.length; i++) {
                    // trim is needed because split keeps the spaces, e.g. "[1, 2]" becomes "1, 2",
                    // splits into "1" and " 2", and parses to {1, 2}.
                    intArray[i] = Integer.parseInt(array[i].trim());
                }
            } catch (java.lang.NumberFormatException nfe) {
                throw new NumberFormatException(nfe.getLocalizedMessage());
            }
        }
        return intArray;
    }

    /**
     * Query primaryId's integer from provider.
     *
     * @param uri
     * @return integer
     * @throws IICoreQueryFormatException
     */
    public int queryInteger(Uri uri) throws IICoreQueryFormatException {
        Log.v(TAG, "queryInteger() " + uri.toString());
        String strVal = queryString(uri);
        int intVal;

        try {
            // No trim here, so " 5" fails. A null column value or the "" queryString returns after
            // a read error also fails, and each ends up as this class's NumberFormatException.
            intVal = Integer.parseInt(strVal);
        } catch (java.lang.NumberFormatException nfe) {
            throw new NumberFormatException(nfe.getLocalizedMessage());
        }
        return intVal;
    }

    /**
     * Query primaryId's boolean [] from provider.
     *
     * @param uri
     * @return boolean array
     * @throws IICoreQueryFormatException
     */
    public boolean[] queryBooleans(Uri uri) throws IICoreQueryFormatException {
        Log.v(TAG, "queryBooleans() " + uri.toString());
        String[] array = queryStringArray(uri);
        boolean[] booleanArray;
        if (array == null || array.length == 0) {
            throw new DataInvalidException("invalid return value from content provider query");
        } else {
            try {
                booleanArray = new boolean[array.length];
                for (int i = 0; i < array.length; i++) {
                    // Any nonzero integer counts as true, e.g. "[0, 2]" gives {false, true}; text
                    // such as "true" is not numeric and throws.
                    booleanArray[i] = Integer.parseInt(array[i].trim()) != 0;
                }
            } catch (java.lang.NumberFormatException nfe) {
                throw new NumberFormatException(nfe.getLocalizedMessage());
            }
        }
        return booleanArray;
    }

    /**
     * Query primaryId's boolean from provider.
     *
     * @param uri
     * @return boolean
     * @throws IICoreQueryFormatException
     */
    public boolean queryBoolean(Uri uri) throws IICoreQueryFormatException {
        Log.v(TAG, "queryBoolean() " + uri.toString());
        String strVal = queryString(uri);
        int iVal;
        Log.v(TAG, strVal);
        try {
            iVal = Integer.parseInt(strVal);
        } catch (java.lang.NumberFormatException nfe) {
            throw new NumberFormatException(nfe.getLocalizedMessage());
        }
        // Same rule as queryBooleans: "0" is false, any other integer is true.
        return iVal != 0;
    }

    private String[] queryStringArray(Uri uri) throws ContextInvalidException, DataInvalidException {
        Log.v(TAG, "queryStringArray() " + uri);
        String[] values = null;
        if (contextRef.get() == null) {
            throw new ContextInvalidException();
        }
        // A null projection requests all columns; the empty sort order string is passed straight
        // to the provider.
        Cursor cursor = contextRef.get().getContentResolver().query(uri, null, null, null, "");
        if (cursor == null) {
            throw new DataInvalidException();
        }
        try {
            // There is no getCount check here, unlike queryString; on an empty cursor the read
            // below throws, the catch logs it and the method returns null.
            cursor.moveToFirst();
            String strVal = cursor.getString(cursor.getColumnIndex("value"));
            Log.v(TAG, "queryStringArray() " + strVal);
            // Removes every bracket anywhere in the text, not only at the ends; the backslashes
            // escape the brackets, which replaceAll treats as regex syntax.
            strVal = strVal.replaceAll("\\[", "").replaceAll("\\]", "");
            values = strVal.split(",");
        } catch (Exception ex) {
            Log.e(TAG, "Exception occurred while quering string array: " + ex.getMessage());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                Log.v(TAG, "close cursor");
                cursor.close();
            }
        }
        return values;
    }

    /**
     * Query primaryId's String from provider.
     *
     * @param uri
     * @return string
     * @throws IICoreQueryFormatException
     */
    public String queryString(Uri uri) throws ContextInvalidException, DataInvalidException {
        Log.v(TAG, "queryString() " + uri);
        String strVal = "";
        if (contextRef.get() == null) {
            throw new ContextInvalidException();
        }
        Cursor cursor = contextRef.get().getContentResolver().query(uri, null, null, null, "");

        // An empty cursor is closed before throwing so it is not leaked.
        if (cursor == null || cursor.getCount() == 0) {
            if (cursor != null && !cursor.isClosed()) {
                Log.v(TAG, "close cursor");
                cursor.close();
            }
            throw new DataInvalidException();
        }

        try {
            cursor.moveToFirst();
            // If the row has no "value" column, getColumnIndex returns -1; any exception while
            // reading is only logged, and the method then returns the initial "" instead of
            // throwing.
            strVal = cursor.getString(cursor.getColumnIndex("value"));
            Log.v(TAG, "queryString() " + strVal);
        } catch (Exception ex) {
            Log.e(TAG, "Exception occurred while quering string array: " + ex.getMessage());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                Log.v(TAG, "close cursor");
                cursor.close();
            }
        }
        return strVal;
    }
}
