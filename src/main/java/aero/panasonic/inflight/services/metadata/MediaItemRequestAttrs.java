/*
 * Holds the paging option, seat class and selected field names for a media item request. Each
 * setter stores the object it is given as is. The seat class is package-private and has no getter.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.common.v2.PagingOption;

import java.util.Set;

public final class MediaItemRequestAttrs
{
    private PagingOption mPagingOption;
    String mSeatClass;
    private Set<String> selectedFields;

    public final PagingOption getPagingOption()
    {
        return mPagingOption;
    }

    public final Set<String> getSelectedFields()
    {
        return selectedFields;
    }

    public final void setPagingOption(PagingOption pagingOption)
    {
        mPagingOption = pagingOption;
    }

    public final void setSeatClass(String seatClass)
    {
        mSeatClass = seatClass;
    }

    public final void setSelectedFields(Set<String> selectedFields)
    {
        this.selectedFields = selectedFields;
    }
}
