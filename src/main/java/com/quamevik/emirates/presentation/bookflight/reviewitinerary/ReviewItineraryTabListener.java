/*
 * Callback through which the tab panel asks its host to show or hide status notifications.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary;

import com.dalrobex.presentation.custom.component.GSRNotification;

public interface ReviewItineraryTabListener {

	void hideGSR();

	void showGSR(GSRNotification.GSR_TYPE gsrType, String gsrText1, String gsrText2);
}
