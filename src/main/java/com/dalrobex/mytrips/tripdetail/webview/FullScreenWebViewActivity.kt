/*
 * Full-screen web view screen that trims the toolbar and refresh icon it inherits. getStartIntent
 * builds its launch Intent, storing the WebViewOptions under the "OPTIONS" extra, which is the key
 * WebViewViewModel reads back.
 */
package com.dalrobex.mytrips.tripdetail.webview

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.dalrobex.base.webview.WebViewOptions

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
public class FullScreenWebViewActivity : Hilt_FullScreenWebViewActivity() {
  override fun setupToolBar(backgroundColor: Int): Toolbar {
    // The backgroundColor argument is ignored and 0 is always passed to the base setup. The title
    // view is then hidden, so only the toolbar's other content shows.
    val toolbar = super.setupToolBar(0)
    toolbar.elevation = resources.getDimension(com.dalrobex.userinterface.R.dimen.size_2dp)
    toolbar.findViewById<TextView>(com.dalrobex.ek.android.R.id.toolbarTitle).visibility = View.GONE
    return toolbar
  }

  override fun showRefreshIcon(show: Boolean) {
    // The requested value is ignored, so the refresh icon is never shown on this screen.
    super.showRefreshIcon(false)
  }

  public companion object {
    public fun getStartIntent(context: Context, webViewOptions: WebViewOptions): Intent {
      val startIntent = Intent(context, FullScreenWebViewActivity::class.java)
      startIntent.putExtra("OPTIONS", webViewOptions)
      return startIntent
    }
  }
}
