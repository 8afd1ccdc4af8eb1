package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.common.v2.PagingOption;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * The abstract base class for filters across all metadata interfaces
 */
abstract class FilterBase {
    /**
     * These attributes to filter media metadata, e.g. tail number, airline code, flight number
     */
    protected FlightIdentifierAttrs mFlightIdentifierAttrs = null;
    /**
     * The field(s) is requested for a specified media identifier
     */
    protected Set<String>           mRequestedFields       = new HashSet<>();

    /**
     * These are null until set. Subclasses copy them into the parcelable in toParcelable.
     */
    protected String                mFrequentFlierTier;
    protected String                mSeatClass;

    /**
     * The paging option for media information to send to users
     */
    protected PagingOption          mPagingOption;


    /**
     * Joins the elements with the delimiter between them: {"a","b"} with "," gives "a,b". A null
     * or empty set gives "". The order follows the set's iterator, which a HashSet does not fix.
     */
    protected String join(Set<String> set, String delimiter) {
        String result = "";
        if (set != null) {
            StringBuilder sb = new StringBuilder();
            Iterator<String> it = set.iterator();
            if (it.hasNext()) {
                // Appending the first element before the loop puts the delimiter only between
                // elements, never at the front.
                sb.append(it.next());
            }
            while (it.hasNext()) {
                sb.append(delimiter).append(it.next());
            }
            result = sb.toString();
        }
        return result;
    }

    /**
     * This method convert to parcelable
     * @return MetadataFilterParcelable as parcelable object
     */
    public abstract MetadataFilterParcelable toParcelable();

    /**
     * This method get Frequent Flier Tier
     * @return Frequent Flier Tier
     */
    public String getFrequentFlierTier() {
        return mFrequentFlierTier;
    }

    /**
     * This method get paging option
     * @return Paging Option
     */
    public PagingOption getPagingOption() {
        return mPagingOption;
    }

    public Set<String> getRequestedFields() {
        return mRequestedFields;
    }

    /**
     * This method get seat class
     * @return seatclass
     */
    public String getSeatClass() {
        return mSeatClass;
    }

    public void setFlightIdentifierAttris (FlightIdentifierAttrs flightIdentifierAttrs) {
        this.mFlightIdentifierAttrs = flightIdentifierAttrs;
    }

    public void setFrequentFlierTier(String frequentFlierTier) {
        this.mFrequentFlierTier = frequentFlierTier;
    }

    public void setPagingOption(PagingOption pagingOption) {
        this.mPagingOption = pagingOption;
    }

    /**
     * The given set is stored directly, null included, and getRequestedFields returns that same
     * object.
     */
    public void setRequestedFields(Set<String> requestedFields) {
        this.mRequestedFields = requestedFields;
    }

    public void setSeatClass(String seatClass) {
        this.mSeatClass = seatClass;
    }

}
