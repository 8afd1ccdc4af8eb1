package aero.panasonic.inflight.services.favorite;

/**
 * The listener for an {@link IFavoriteAdapter}'s responses, held by the
 * {@link FavoriteAdapterManager}.
 */
public interface IFavoriteAdapterResponseListener
{
}
