/*
 * Builds the parcelable filter for a request that names several media URIs, optionally with parent
 * media URIs. toParcelable starts from the base filter's parcelable. It then adds the comma-joined
 * URI strings and the raw lists, the flight identifier attributes, paging and the requested
 * fields.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;

import java.util.ArrayList;
import java.util.List;

final class MediaListFilter
        extends FilterBase {
    private List<String> mediaUriList;
    private List<String> parentMediaUriList;

    @Override
    public final MetadataFilterParcelable toParcelable() {
        MetadataFilterParcelable localMetadataFilterParcelable = super.toParcelable();
        // The URI list is sent twice, once as a single comma-joined string and once as the list
        // itself; mediaUriList must be set, because joinWithComma iterates it directly.
        localMetadataFilterParcelable.setMediaUri(joinWithComma(mediaUriList));
        localMetadataFilterParcelable.setFlightIdentifierAttrs(mFlightIdentifierAttrs);
        localMetadataFilterParcelable.setMediaUriList(mediaUriList);
        localMetadataFilterParcelable.setParentMediaUriList(parentMediaUriList);
        // The parent string is set only when there is at least one parent URI, so a null or empty
        // parent list leaves whatever the base parcelable held.
        if ((parentMediaUriList != null) && (!parentMediaUriList.isEmpty())) {
            localMetadataFilterParcelable.setParentMediaUri(joinWithComma(parentMediaUriList));
        }
        if (mPagingOption != null) {
            localMetadataFilterParcelable.setStartOffset(mPagingOption.getStartOffset());
            localMetadataFilterParcelable.setPageSize(mPagingOption.getPageSize());
        }
        if ((mRequestedFields != null) && (!mRequestedFields.isEmpty())) {
            localMetadataFilterParcelable.setRequestedFields(join(mRequestedFields, ","));
        }
        return localMetadataFilterParcelable;
    }

    /**
     * Joins the items with commas and no spaces, so ["a", "b", "c"] gives "a,b,c" and an empty
     * list gives an empty string.
     */
    private static String joinWithComma(List<String> list) {
        String padName = "";
        boolean first = true;
        for (String item : list) {
            if (!first) {
                padName += ',';
            }
            padName += item;
            first = false;
        }
        return padName;
    }

    @Override
    public final void clear() {
        // Resets only the media URI list, to a new empty list; the parent list keeps its value.
        mediaUriList = new ArrayList<>();
    }

    final List<String> getMediaUriList() {
        return mediaUriList;
    }

    public final void setParentMediaUriList(List<String> paramList) {
        parentMediaUriList = paramList;
    }

    public final void setMediaUriList(List<String> paramList) {
        mediaUriList = paramList;
    }
}
