package aero.panasonic.inflight.services.favorite;

import aero.panasonic.inflight.services.utils.Log;

/**
 * This class provide a static singleton instance that
 * will manage a {@link IFavoriteAdapter} external adapter.
 */
public class FavoriteAdapterManager
{
  private static final String TAG        = FavoriteAdapterManager.class.getSimpleName();
  private static FavoriteAdapterManager instance;

  private IFavoriteAdapter                  adapter;
  private IFavoriteAdapterRegisterListener  registerListener;
  private IFavoriteAdapterResponseListener  responseListener;

  private FavoriteAdapterManager()
  { /* EMPTY */ }

  /**
   * Created lazily on first call. Synchronized so that concurrent first calls share one instance.
   */
  public static synchronized FavoriteAdapterManager getInstance()
  {
    if(instance == null)
    {
      instance = new FavoriteAdapterManager();
    }
    return instance;
  }

  @Override
  protected void finalize() throws Throwable
  {
    super.finalize();
    // Tells the register listener the stored adapter is going away, but only when both an adapter
    // and a listener are set.
    if(registerListener != null && adapter != null)
    {
      registerListener.onAdapterUnregistered(adapter);
    }

    adapter = null;
    registerListener = null;
    // Clears the static reference, so the next getInstance() builds a new, empty manager.
    instance = null;
  }

  /**
   * Getter to the current {@link IFavoriteAdapter}.
   *
   * @return The current valid {@code IFavoriteAdapter}, {@code null} if not set.
   */
  public IFavoriteAdapter getAdapter()
  {
    return adapter;
  }

  /**
   * Getter to the given {@link IFavoriteAdapterResponseListener}.
   *
   * @return The current valid {@code IFavoriteAdapterResponseListener}, {@code null} if not set.
   */
  public IFavoriteAdapterResponseListener getFavoriteAdapterResponseListener()
  {
    return responseListener;
  }

  /**
   * Register a {@link IFavoriteAdapter} and notify the register listener.
   *
   * @param adapter The current valid {@code IFavoriteAdapter} to set.
   *                Possible value:  = null if the adapter needs to be discarded;
   *                                != null if we just registered an adapter to the service
   */
  public void registerAdapter(IFavoriteAdapter adapter)
  {
    Log.d(TAG, "registerAdapter");
    // Stores null as well, which discards the current adapter. The listener is still notified with
    // the value given.
    this.adapter = adapter;
    if(registerListener != null)
    {
      registerListener.onAdapterRegistered(adapter);
    }
  }

  /**
   * Notify the register listener that the given adapter is unregistered,
   * when an adapter is currently set.
   *
   * @param adapter Adapter to unregister.
   */
  public void unregisterAdapter(IFavoriteAdapter adapter)
  {
    // Notifies only while an adapter is stored. The listener receives the argument, and the stored
    // adapter is not cleared here.
    if(this.adapter != null)
    {
      if(registerListener != null)
      {
        registerListener.onAdapterUnregistered(adapter);
      }
    }
  }

  /**
   * Set the {@link IFavoriteAdapterRegisterListener} listener
   * that will be call when a {@link IFavoriteAdapter} will call
   * the register/unregister methods.
   *
   * @param registerListener The current valid {@code RegisterListener} to set.
   */
  public void setFavoriteAdapterRegisteredListener(IFavoriteAdapterRegisterListener registerListener)
  {
    this.registerListener = registerListener;
  }

  /**
   * Set the {@link IFavoriteAdapterResponseListener} listener.
   *
   * @param responseListener The current valid {@code ResponseListener} to set.
   */
  public void setFavoriteAdapterResponseListener(IFavoriteAdapterResponseListener responseListener)
  {
    this.responseListener = responseListener;
  }
}
