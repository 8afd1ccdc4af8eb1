/*
 * A setup hook that runs once data has been supplied as varargs.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary;

public interface ReviewItineraryPopupInterface
{
    public void initAfterDataSet(Object... args);
}
