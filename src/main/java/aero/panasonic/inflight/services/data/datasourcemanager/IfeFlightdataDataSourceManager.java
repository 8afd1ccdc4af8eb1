/*
 * Reads flight data values by passing each field id to an IICoreFlightdataDataSource built from
 * the given Context.
 */
package aero.panasonic.inflight.services.data.datasourcemanager;

import aero.panasonic.inflight.services.data.IfeDataSourceManager;
import aero.panasonic.inflight.services.data.iicore.datasource.IICoreFlightdataDataSource;

import android.content.Context;

public class IfeFlightdataDataSourceManager implements IfeDataSourceManager {

   private IICoreFlightdataDataSource dataSource;

    public IfeFlightdataDataSourceManager(Context context) {
        this.dataSource = new IICoreFlightdataDataSource(context);
    }

    /**
     * Passes fieldId through unchanged and returns the source's string as is.
     */
    public String getField(int fieldId) {
       return  dataSource.queryFromIIcoreQuery(fieldId);
    }
}
