/*
 * Carries the paging option that MetadataController copies into a grouped category media request's
 * filter when these attrs are given.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.common.v2.PagingOption;

/**
 * Paging for a category media request.
 */
public final class CategoryMediaRequestAttrs
{
    private PagingOption mPagingOption;

    public final PagingOption getPagingOption()
    {
        return mPagingOption;
    }

    public final void setPagingOption(PagingOption pagingOption)
    {
        mPagingOption = pagingOption;
    }
}
