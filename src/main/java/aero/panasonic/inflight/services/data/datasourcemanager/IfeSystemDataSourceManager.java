/*
 * Reports system flags by reading each one straight from an IICoreSystemDataSource made from the
 * Context: the PA state, the decompression status and the weight-on-wheels status.
 */
package aero.panasonic.inflight.services.data.datasourcemanager;

import aero.panasonic.inflight.services.data.IfeDataSourceManager;
import aero.panasonic.inflight.services.data.iicore.datasource.IICoreSystemDataSource;

import android.content.Context;

public class IfeSystemDataSourceManager implements IfeDataSourceManager {

    private IICoreSystemDataSource systemDataSource;

    public IfeSystemDataSourceManager(Context context) {
        systemDataSource = new IICoreSystemDataSource(context);
    }

    /**
     * Returns the int from getPaState unchanged.
     */
    public int getPaStatus() {
        return systemDataSource.getPaState();
    }

    public boolean getDecompressionStatus() {
        return systemDataSource.getDecompressionStatus();
    }

    public boolean getWeightOnWheelsStatus() {
        return systemDataSource.getWeightOnWheelsStatus();
    }
}
