package aero.panasonic.inflight.services.data.iicore;

/**
 * Common type of the data sources that read the IICore content provider.
 */
public interface IICoreDataSource {
}
