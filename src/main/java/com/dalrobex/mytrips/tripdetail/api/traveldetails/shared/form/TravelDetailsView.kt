/*
 * Abstract LinearLayout base for travel-details forms: subclasses build their content in
 * initialize() and report submissions through viewCallback.
 */
package com.dalrobex.mytrips.tripdetail.api.traveldetails.shared.form

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

abstract class TravelDetailsView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  var viewCallback: TravelDetailsViewCallback? = null

  abstract fun initialize()

}
