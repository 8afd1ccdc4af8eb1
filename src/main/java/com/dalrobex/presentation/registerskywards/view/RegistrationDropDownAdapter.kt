/*
 * Extends the base drop-down adapter so each drop-down row gets an accessibility content
 * description taken from the registration activity's description list at the same position.
 */
package com.dalrobex.presentation.registerskywards.view

import android.view.View
import android.view.ViewGroup
import com.google.internal.BaseDropDownAdapter

class RegistrationDropDownAdapter internal constructor(private val mContext: RegistrationActivity, objects: List<String>) :
        BaseDropDownAdapter<String>(mContext, objects) {
    override fun getDropDownView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
    ): View {
        val view = super.getDropDownView(position, convertView, parent)

        val item: String? =  RegistrationActivity.getDropDownDescriptions(mContext).get(position)

        // With a null description, the view keeps whatever content description it already had,
        // which a recycled convertView may carry over from an earlier row.
        if (view != null && item != null) {
            view.contentDescription = item
        }

        return view
    }
}
