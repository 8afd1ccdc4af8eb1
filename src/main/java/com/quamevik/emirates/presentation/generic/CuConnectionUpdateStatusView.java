/*
 * Wraps the CUNotification widget found in the fragment's view and exposes that view's Context,
 * which the controller uses for connectivity checks. showCuNotification makes the widget visible
 * and picks a display from the id; hideNotification hides it only if it is not already GONE.
 */
package com.quamevik.emirates.presentation.generic;

import android.content.Context;
import android.view.View;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.custom.component.CUNotification;

public class CuConnectionUpdateStatusView {

    private CUNotification mCuNotification;

    public Context mContext;

    public CuConnectionUpdateStatusView(View cuFragView){
        mCuNotification = (CUNotification)cuFragView.findViewById(R.id.cu_notification);
        mContext = cuFragView.getContext();
    }
    public void showCuNotification(int notificationId, String lastUpdateTime){
        mCuNotification.setVisibility(View.VISIBLE);
        // Ids 5, 6 and 8 pass lastUpdateTime through, while 4 and 7 ignore it. Any other id leaves
        // the widget visible with no display method called.
        switch (notificationId){
            case 4:
                mCuNotification.showCuNoConnectionNotification();
                break;
            case 5:
                mCuNotification.showCuNoConnectionWithTimeNotification(lastUpdateTime);
                break;
            case 6:
                mCuNotification.showCuUpdatedTimeNotification(lastUpdateTime);
                break;
            case 7:
                mCuNotification.showCuUpdatingNotification();
                break;
            case 8:
                mCuNotification.showCuReleaseToUpdateNotification(lastUpdateTime);
                break;
        }
    }

    public void hideNotification(){
        if (View.GONE != mCuNotification.getVisibility()) {
            mCuNotification.hideNotification();
        }
    }
}
