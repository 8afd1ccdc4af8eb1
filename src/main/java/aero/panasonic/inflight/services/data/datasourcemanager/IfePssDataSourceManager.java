/*
 * Exposes passenger service state, namely reading lights and attendant call, by delegating to an
 * IICoreServiceLightDataSource. Each request is logged at verbose level under the class's simple
 * name.
 */
package aero.panasonic.inflight.services.data.datasourcemanager;

import aero.panasonic.inflight.services.data.IfeDataSourceManager;
import aero.panasonic.inflight.services.data.iicore.datasource.IICoreServiceLightDataSource;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

import java.util.List;

public class IfePssDataSourceManager implements IfeDataSourceManager {

    private final static String TAG = IfePssDataSourceManager.class.getSimpleName();
    private IICoreServiceLightDataSource dataSource;

    public IfePssDataSourceManager(Context context) {
        dataSource = new IICoreServiceLightDataSource(context);
    }

    /**
     * Logs first, then returns the list from the source directly, without copying it here.
     */
    public List<Integer> getReadingLight() {
        Log.v(TAG,  "getReadingLight(): ");
        return dataSource.getReadingLight();
    }

    public int getAttendantCall() {
        Log.v(TAG, "getAttendantCall(): ");
        return dataSource.getAttendantCall();
    }
}
