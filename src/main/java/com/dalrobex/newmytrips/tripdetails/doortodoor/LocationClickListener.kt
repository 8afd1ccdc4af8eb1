/*
 * Callback contract for a row reporting which Location the user tapped.
 */
package com.dalrobex.newmytrips.tripdetails.doortodoor

import com.dalrobex.internal.data.repository.doortodoor.Location

interface LocationClickListener {
    fun onLocationClicked(location: Location)
}
