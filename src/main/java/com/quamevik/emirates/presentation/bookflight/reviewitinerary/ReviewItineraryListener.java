/*
 * Callbacks for scrolling to a review section and for showing or hiding the GSR notification.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary;

import com.dalrobex.presentation.custom.component.GSRNotification;

public interface ReviewItineraryListener
{
	void scrollToSection(int block);

	void hideGSR();

	void showGSR(GSRNotification.GSR_TYPE type, String otl, String msg);
}
