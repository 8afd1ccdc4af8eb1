/*
 * Draws an upgrade footer from a ChoiceUpgradeFooterState: a tappable terms-and-conditions text,
 * then up to two upgrade buttons, one for miles and one for cash. The composable keeps no state of
 * its own. The caller supplies the state and three callbacks, and each button passes its own Cta
 * back. Whether a cash Cta is present decides which button gets the primary style.
 */
package com.dalrobex.mytrips.tripdetail.olci.upgrade.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrobex.base.model.Cta
import com.dalrobex.userinterface.compose.Previews
import com.dalrobex.userinterface.compose.defaults.PaddingDefaults
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.theme.componentBorder
import com.dalrobex.userinterface.widget.ButtonPrimary

@Composable
fun ChoiceUpgradeFooter(
    modifier: Modifier,
    state: ChoiceUpgradeFooterState,
    onTermsAndConditionsTap: () -> Unit,
    onCashTap: (Cta?) -> Unit,
    onMilesTap: (Cta?) -> Unit
) {
    // Children stack in a fixed order (terms, miles, cash), spaced by XXLarge padding and centred
    // horizontally.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(PaddingDefaults.Size.XXLarge),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            state.termsAndConditionsTitle,
            modifier = Modifier.clickable {
                onTermsAndConditionsTap()
            },
            color = MaterialTheme.colors.primary
        )
        // A miles button appears only when both the miles Cta and its label are non-null, so the
        // callback always receives a non-null Cta.
        state.milesUpgradeCta?.label?.let { label ->
            if (state.cashUpgradeCta == null) {
                // With no cash Cta, miles is the only upgrade offered and takes the primary style.
                ButtonPrimary(label) { onMilesTap(state.milesUpgradeCta) }
            } else {
                // With a cash option present, miles is shown as the secondary, outlined action
                OutlinedButton(
                    onClick = { onMilesTap(state.milesUpgradeCta) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = 48.dp),
                    elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
                    shape = MaterialTheme.shapes.medium,
                    border = BorderStroke(1.dp, MaterialTheme.colors.componentBorder)
                ) {
                    // Uses subtitle1, overridden to 18sp size and line height with normal weight.
                    Text(
                        label,
                        color = MaterialTheme.colors.onBackground,
                        style = MaterialTheme.typography.subtitle1.copy(
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 18.sp
                        )
                    )
                }
            }
        }
        // Cash comes last, below miles. Miles styling checks only the Cta itself, so a cash Cta
        // with a null label still makes miles outlined while no cash button shows.
        state.cashUpgradeCta?.label?.let { label ->
            ButtonPrimary(label) { onCashTap(state.cashUpgradeCta) }
        }
    }
}

@Previews
@Composable
private fun ChoiceUpgradeFooterPreview() {
    EmiratesTheme {

    }
}
