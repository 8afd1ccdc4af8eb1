/*
 * Builds the parcelable for a route-list query from the base filter's parcelable. It adds the
 * routes both as one comma-joined media URI and as a list, adds the parent media URIs the same
 * way, and adds flight identifier attributes, paging and requested fields.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;
import aero.panasonic.inflight.services.metadata.v2.FilterBase;

import java.util.ArrayList;
import java.util.List;

public final class RouteListFilter extends FilterBase {
    public List<String> routes;
    public List<String> parentMediaUris;

    public RouteListFilter() {
    }

    @Override
    public final MetadataFilterParcelable toParcelable() {
        MetadataFilterParcelable parcelable = super.toParcelable();
        // routes must be non-null here, because joinWithCommas iterates it without a check; the
        // field starts null and is only filled by clear or a caller.
        parcelable.setMediaUri(joinWithCommas(routes));
        parcelable.setFlightIdentifierAttrs(mFlightIdentifierAttrs);
        parcelable.setMediaUriList(routes);
        parcelable.setParentMediaUriList(parentMediaUris);
        if (parentMediaUris != null && !parentMediaUris.isEmpty()) {
            parcelable.setParentMediaUri(joinWithCommas(parentMediaUris));
        }
        if (mPagingOption != null) {
            parcelable.setStartOffset(mPagingOption.getStartOffset());
            parcelable.setPageSize(mPagingOption.getPageSize());
        }
        if (mRequestedFields != null && !mRequestedFields.isEmpty()) {
            parcelable.setRequestedFields(join(mRequestedFields, ","));
        }
        return parcelable;
    }

    /**
     * Joins the items into a comma-separated string.
     */
    private static String joinWithCommas(final List<String> collection) {
        String results = "";
        boolean isFirst = true;
        for (final String item : collection) {
            if (!isFirst) {
                results += ",";
            }
            results += item;
            isFirst = false;
        }
        return results;
    }

    @Override
    public final void clear() {
        // Only routes is reset; parentMediaUris and the base filter state keep their values.
        routes = new ArrayList<>();
    }
}
