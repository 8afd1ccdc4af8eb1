/*
 * Renders the get-in-touch block as a lazy-list item. It is a full-width column padded 16dp
 * horizontally, with a 66dp spacer above and a 16dp spacer below the GetInTouch component built
 * from the loaded state's getInTouchState.
 */
package com.dalrobex.newmytrips.lastmiledelivery.ui.overview

import android.content.ActivityNotFoundException
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.dalrobex.common.PhoneDialer
import com.dalrobex.userinterface.compose.material3.GetInTouch

internal class GetInTouchItem(private val state: ContentState.Loaded) {

    @Composable
    operator fun LazyItemScope.invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // This is read during composition, so the dialer lambda below captures the current
            // Android context for use when it later runs.
            val context = LocalContext.current

            Spacer(modifier = Modifier.height(66.dp))

            // The lambda receives a phone value and hands it to PhoneDialer. If no activity
            // handles the request, the ActivityNotFoundException is printed and the tap has no
            // other effect.
            GetInTouch(state = state.getInTouchState) {
                try {
                    PhoneDialer.openPhoneDialer(context = context, phone = it)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }

            Spacer(modifier = Modifier.height(16.dp))
        }
    }

}
