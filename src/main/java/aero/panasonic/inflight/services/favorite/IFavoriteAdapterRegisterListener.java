package aero.panasonic.inflight.services.favorite;

/**
 * Told by the {@link FavoriteAdapterManager} when an {@link IFavoriteAdapter} registers or
 * unregisters.
 */
public interface IFavoriteAdapterRegisterListener
{
  void onAdapterRegistered(IFavoriteAdapter adapter);

  void onAdapterUnregistered(IFavoriteAdapter adapter);
}
