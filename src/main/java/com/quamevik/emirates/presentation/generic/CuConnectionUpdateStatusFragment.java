/*
 * Hosts the notification strip. It inflates the layout, fills the two labels with text looked up
 * by key from the injected ITridionManager, and hands the view to a
 * CuConnectionUpdateStatusController. Between onViewCreated and onDestroyView it is registered
 * with NetworkChangeObserver, so each network change arrives in update and goes to the controller
 * through the Listener interface. showCuNotification and hideCuNotification use the same listener,
 * so they must only be called after onViewCreated has set it.
 */
package com.quamevik.emirates.presentation.generic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.quamevik.emirates.presentation.networkconnection.NetworkChangeObserver;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

public class CuConnectionUpdateStatusFragment extends BaseFragment implements Observer {

    public interface Listener {
        public   void onConnectionUpdate();
        public   void onShowCuNotification(int notificationId,String lastUpdateTime);
        public   void onHideCuNotification();
    }

    private static final String TRIDION_KEY_NO_CONNECTION_CU = "pullToRefresh_no_connection";
    private static final String TRIDION_KEY_RELEASE_TO_UPDATE = "pullToRefresh_releasing_to_update";
    private CuConnectionUpdateStatusController mController;
    private Listener mListener;

    @Inject
    protected ITridionManager mTridionManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must run before mTridionManager is read below, since nothing else in this
        // class assigns that field.
        EmiratesModule.getInstance().inject(this);

        View cuLayout = inflater.inflate(R.layout.cu_connection_update_status_layout, container, false);

        View cuNotificationView = cuLayout.findViewById(R.id.cu_notification);
        TextView tvLeft = (TextView)cuNotificationView.findViewById(R.id.tv_cu_left);
        TextView tvRight = (TextView)cuNotificationView.findViewById(R.id.tv_release_to_update);

        //Tridion
        tvLeft.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_NO_CONNECTION_CU));
        tvRight.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_RELEASE_TO_UPDATE));


        return cuLayout;
    }

    /**
     * Unregistering pairs with the registration in onViewCreated, so update is not called after
     * the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Remove Network Observer
        NetworkChangeObserver.getInstance().removeNetworkObserver(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Add network observer
        NetworkChangeObserver.getInstance().addNetworkObserver(this);

        // The controller checks connectivity in its constructor, so the strip already matches the
        // network state when the view appears.
        mController = new CuConnectionUpdateStatusController(new CuConnectionUpdateStatusView(view));
        mListener = mController;
    }

    @Override
    public void update(Observable observable, Object data) {
        mListener.onConnectionUpdate();
    }

    public void showCuNotification(int notificationId, String lastUpdateTime){
        mListener.onShowCuNotification(notificationId, lastUpdateTime);
    }

    public void hideCuNotification(){
        mListener.onHideCuNotification();
    }
}
