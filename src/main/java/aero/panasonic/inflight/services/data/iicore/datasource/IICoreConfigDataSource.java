package aero.panasonic.inflight.services.data.iicore.datasource;

import aero.panasonic.inflight.services.data.iicore.IICoreDataSource;
import aero.panasonic.inflight.services.data.iicore.cp.IICoreData;
import aero.panasonic.inflight.services.data.iicore.cp.IICoreQuery;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

/**
 * The seat system's configuration, read from the IICore content provider of a seatback.
 */
public class IICoreConfigDataSource implements IICoreDataSource {

    private static final String TAG = IICoreConfigDataSource.class.getSimpleName();

    private static IICoreConfigDataSource instance;

    private final IICoreQuery query;

    private IICoreConfigDataSource(Context context) {
        query = new IICoreQuery(context.getApplicationContext());
    }

    public static synchronized IICoreConfigDataSource getInstance(Context context) {
        if (instance == null) {
            instance = new IICoreConfigDataSource(context);
        }
        return instance;
    }

    /**
     * The host serving the IFE apps, which is the seat system's master database host; null when
     * the provider does not give it.
     */
    public String getIfeAppServerHostName() {
        try {
            return query.queryString(IICoreQuery.formatUri(IICoreData.IICORE_URI, IICoreData.DATABASE_MASTER_HOST));
        } catch (IICoreQuery.IICoreQueryFormatException e) {
            Log.e(TAG, "getIfeAppServerHostName error: " + e.getLocalizedMessage());
            return null;
        }
    }
}
