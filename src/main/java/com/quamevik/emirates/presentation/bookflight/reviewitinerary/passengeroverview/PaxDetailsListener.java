/*
 * Callbacks that passenger-detail views use to report an edited passenger's index, whether
 * passenger details are complete, and the booking contact state.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.passengeroverview;

import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryTabListener;

public interface PaxDetailsListener extends ReviewItineraryTabListener{

	void onChangePassengerDetail(int updatedPosition);

	void onChangePassengerDetailStatus(boolean isComplete);
	
	void onChangeBookingContactStatus(boolean isBookingContactCompleted, boolean isAutoFilled);
	
}
