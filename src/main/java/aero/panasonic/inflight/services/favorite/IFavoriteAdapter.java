package aero.panasonic.inflight.services.favorite;

/**
 * An external favourites adapter that registers itself with the {@link FavoriteAdapterManager}.
 */
public interface IFavoriteAdapter
{
}
