/*
 * Holds a metadata-list query for a set of media URIs, their parent URIs and a language, and turns
 * it into a MetadataFilterParcelable in toParcelable. The setters can be called in any order.
 * toParcelable reads these fields together with the flight attributes, seat class, tier, paging
 * and requested fields kept by FilterBase. Each URI list is sent twice: as the list itself and as
 * one comma-joined string.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;

import java.util.ArrayList;
import java.util.List;

public final class FilterMediaMetadataList extends FilterBase
{
    private String lang = "";

    private List<String> mediaUris;    // mediaUriList

    private List<String> parentMediaUris;    // parentMediaUriList

    /**
     * Joins the items in order with commas and no spaces, so a list of "a" and "b" gives "a,b". A
     * null or empty list gives an empty string, and string concatenation turns a null item into
     * the text null.
     */
    private static String joinWithComma(List<String> list)
    {
        String strJoin = "";

        if ((list != null) && (!list.isEmpty()))
        {
            boolean first = true;
            for (String item : list)
            {
                if (first == false)
                {
                    strJoin += ",";
                }
                strJoin += item;
                first = false;
            }
        }

        return strJoin;
    }

    /**
     * Replaces only the media URI list with a new empty one; lang and parentMediaUris keep their
     * values.
     */
    public void clear()
    {
        mediaUris = new ArrayList<String>();
    }

    List<String> getMediaUris()
    {
        return mediaUris;
    }

    public String getLang()
    {
        return lang;
    }

    public void setLang(String lang)
    {
        this.lang = lang;
    }

    public void setMediaUris(List<String> mediaUris)
    {
        this.mediaUris = mediaUris;
    }

    public void setParentMediaUris(List<String> parentMediaUris)
    {
        this.parentMediaUris = parentMediaUris;
    }

    @Override
    public MetadataFilterParcelable toParcelable()
    {
        MetadataFilterParcelable metadataFilterParcelable = new MetadataFilterParcelable();

        metadataFilterParcelable.setFlightIdentifierAttrs(this.mFlightIdentifierAttrs);
        metadataFilterParcelable.setMediaUri(joinWithComma(mediaUris));
        metadataFilterParcelable.setMediaUriList(mediaUris);
        metadataFilterParcelable.setParentMediaUriList(parentMediaUris);
        metadataFilterParcelable.setParentMediaUri(joinWithComma(parentMediaUris));
        metadataFilterParcelable.setSeatClass(mSeatClass);
        metadataFilterParcelable.setFrequentFlierTier(mFrequentFlierTier);

        // An empty language is left out, so no language is set on the parcelable.
        if(!lang.isEmpty()) {
            metadataFilterParcelable.setLang(lang);
        }

        if (mPagingOption != null)
        {
            metadataFilterParcelable.setStartOffset(mPagingOption.getStartOffset());
            metadataFilterParcelable.setPageSize(mPagingOption.getPageSize());
        }

        if ((mRequestedFields != null) && (!mRequestedFields.isEmpty()))
        {
            metadataFilterParcelable.setRequestedFields(join(this.mRequestedFields, ","));
        }

        return metadataFilterParcelable;
    }

}
