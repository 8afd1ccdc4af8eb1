package aero.panasonic.inflight.services.data;

/**
 * Common type of the IFE data source managers; callers hold a manager by this type and use the
 * concrete manager's own getters.
 */
public interface IfeDataSourceManager {
}
