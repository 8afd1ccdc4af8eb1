/*
 * Pairs the confirmation screen's view callbacks with the controller operations that drive them.
 * The controller calls loadData first and later reports results through the view methods. It ends
 * with dispose when the screen goes away.
 */
package com.dalrobex.mytrips.tripdetail.olci.confirmation;

public interface OlciCheckInConfirmationContract {

    interface OlciCheckInConfirmationViewContract {
        /**
         * Delivers the translated result message and title together with the mobile and electronic
         * boarding-pass flags, the boarding status, and the text to show when printing is
         * disabled.
         */
        void boardingPassStatusResponse(String resultMessage, String resultTitle,
                                        boolean isMbpEnabled, boolean isEBPAllowed,
                                        OlciCheckinConfirmationFragment.BOARDING boardingStatus,
                                        String printBoardingPassDisabledMessage);

        void showBoardingPassResponseStatusMessage(boolean isSuccess, String printBoardingPassDisabledMessage);

        void showTickMark();

        void onDataLoadFinished(boolean isCheckInError);

        void updateSeatCardAccessibility(boolean isStaffCheckIn);
    }

    interface OlciCheckInConfirmationControllerContract {
        void loadData(String messageCodeForPnrStatusAPD);

        void dispose();
    }

}
