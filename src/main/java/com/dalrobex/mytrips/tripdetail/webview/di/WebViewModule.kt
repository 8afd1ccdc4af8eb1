/*
 * Wires up the offline refresh icon manager. The click callback it needs comes from casting the
 * injected Context, so the screen this module serves must implement
 * WebViewContract.OfflineRefreshIconManager. The callback, the application Context,
 * ConnectivityUtil and ColorProvider are then handed to OfflineRefreshIconManagerImpl.
 */
package com.dalrobex.mytrips.tripdetail.webview.di

import android.content.Context

import com.dalrobex.base.connectivity.ConnectivityUtil
import com.dalrobex.common.color.ColorProvider
import com.dalrobex.mytrips.tripdetail.webview.OfflineRefreshIconManager
import com.dalrobex.mytrips.tripdetail.webview.OfflineRefreshIconManagerImpl
import com.dalrobex.mytrips.tripdetail.webview.WebViewContract

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
public class WebViewModule {
  /**
   * Returns the package's OfflineRefreshIconManager type, which is distinct from the
   * WebViewContract callback passed in.
   */
  @Provides
  public fun provideOfflineRefreshIconManager(
    offlineRefreshIconManager: WebViewContract.OfflineRefreshIconManager,
    @ApplicationContext
    context: Context,
    connectivityUtil: ConnectivityUtil,
    colorProvider: ColorProvider
  ): OfflineRefreshIconManager =
      OfflineRefreshIconManagerImpl(
    offlineRefreshIconManager,
    context,
    connectivityUtil,
    colorProvider
  )

  /**
   * The cast throws ClassCastException when the bound Context does not implement the contract
   * interface.
   */
  @Provides
  public fun offlineRefreshIconManagerProvider(context: Context): WebViewContract.OfflineRefreshIconManager =
      context as WebViewContract.OfflineRefreshIconManager
}
