/*
 * Shows one Member as a tappable card: a Card spanning the width holds a Column that stacks the
 * icon, the name, the miles and the description, each drawn from one field of the Member and
 * tagged for UI tests.
 */
package com.dalrobex.home.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.dalrobex.base.model.CallToAction
import com.dalrobex.home.model.Member
import com.dalrobex.userinterface.compose.ResourceDrawable
import com.dalrobex.userinterface.compose.theme.text

/**
 * Card for a signed-in Skywards member: tier icon, name, miles and description. The whole card is
 * the tap target and passes data.cta to onLoginOrJoinPlusNowClicked.
 */
@Composable
fun MemberInfoComponent(
    data: Member,
    onLoginOrJoinPlusNowClicked: (CallToAction) -> Unit
) {
    // The lambda reads data.cta only when tapped; DTFunctionNameModifier comes first in the chain,
    // labelling the card with this composable's name before the size modifiers apply.
    Card(
        onClick = { onLoginOrJoinPlusNowClicked(data.cta) },
        modifier = Modifier
            .then(DTFunctionNameModifier("MemberInfoComponent"))
            .fillMaxWidth()
            .wrapContentHeight(),
        elevation = 4.dp
    ) {
        // wrapContentHeight here and on the Card lets the card grow with the text, so a longer
        // description adds lines instead of being cut off.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .wrapContentHeight()
        ) {
            // The icon string both picks the drawable through ResourceDrawable.getId and serves as
            // the content description that screen readers announce.
            Image(
                painter = painterResource(id = ResourceDrawable.getId(data.icon)),
                contentDescription = data.icon,
                modifier = Modifier.testTag("member_info_icon")
            )
            Spacer(Modifier.fillMaxWidth().height(9.dp))
            // The name is the one text with Medium weight, on body1; the miles and the description
            // below both use body2.
            Text(
                text = data.name,
                modifier = Modifier.fillMaxWidth().testTag("member_info_name"),
                color = MaterialTheme.colors.text,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Medium)
            )
            Text(
                text = data.miles,
                modifier = Modifier.fillMaxWidth().testTag("member_info_miles"),
                color = MaterialTheme.colors.text,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.body2
            )
            // A second 9 dp gap, matching the one under the icon, so the description stands apart
            // from the name and miles, which sit together with no gap.
            Spacer(Modifier.fillMaxWidth().height(9.dp))
            Text(
                text = data.desc,
                modifier = Modifier.fillMaxWidth().testTag("member_info_description"),
                color = MaterialTheme.colors.text,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.body2
            )
        }
    }
}
