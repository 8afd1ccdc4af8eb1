/*
 * Draws the account-switch sheet as a stateless composable. Every string and the account list come
 * from the SkySurferData it receives. User actions leave only through the onDismiss and
 * onAccountSelected callbacks, so the caller owns both the sheet and the selection. The selected
 * mark is worked out again on each recomposition, so it moves only when the caller passes data
 * with a new selectedAccount.
 */
package com.dalrobex.book.accountswitch

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.dalrobex.base.utils.UiUtils
import com.dalrobex.book.SkySurferData
import com.dalrobex.network.skywards.models.SkySurferAccount
import com.dalrobex.userinterface.compose.defaults.PaddingDefaults

/**
 * Body of the SkySurfer account sheet, written from its caller: the account title with a close
 * button, the linked-accounts notice, then one row per linked account (name, number, miles) with
 * the selected account marked. Tapping a row reports that account.
 */
@Composable
internal fun AccountSelectionBottomSheetContent(
    skySurferData: SkySurferData,
    onDismiss: () -> Unit,
    onAccountSelected: (SkySurferAccount) -> Unit,
) {
    // Only bottom padding is set here; each child adds its own horizontal padding, so the account
    // rows can stay full width.
    Column(modifier = Modifier.fillMaxWidth().padding(bottom = PaddingDefaults.Size.xLarge)) {
        // Box overlaps its children: the title sits at the start and the close button at the end,
        // so a long title can run under the button.
        Box(
            modifier = Modifier.fillMaxWidth().padding(horizontal = PaddingDefaults.Size.xLarge),
            contentAlignment = Alignment.CenterStart,
        ) {
            Text(
                text = skySurferData.accountText,
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.h6
            )
            IconButton(onClick = onDismiss, modifier = Modifier.align(Alignment.CenterEnd)) {
                skySurferCloseIcon()
            }
        }
        Text(
            text = skySurferData.linkedAccountsNotification,
            modifier = Modifier.padding(horizontal = PaddingDefaults.Size.xLarge),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.body2
        )
        // One row per linked account, in list order; an empty list leaves just the title and the
        // notice.
        skySurferData.linkedAccounts.forEach { account ->
            val onSelect = { onAccountSelected(account) }
            // clickable comes before padding, so the touch and ripple area covers the padded row;
            // the row and its radio button share one onSelect.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(role = Role.RadioButton, onClick = onSelect)
                    .padding(start = PaddingDefaults.Size.xLarge, top = 18.dp, end = PaddingDefaults.Size.xLarge),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Selection compares membership numbers rather than object identity, so a new copy
                // of the selected account still shows as selected, and accounts that share a
                // number would all show as selected.
                RadioButton(
                    selected = account.membershipNumber == skySurferData.selectedAccount.membershipNumber,
                    onClick = onSelect
                )
                Spacer(modifier = Modifier.width(PaddingDefaults.Size.xLarge))
                Column {
                    Text(
                        text = account.fullName,
                        color = MaterialTheme.colors.onSurface,
                        style = MaterialTheme.typography.h6
                    )
                    // The membership number, the formatted miles and the miles label are joined
                    // with single spaces, e.g. number EK1 and label Miles give "EK1 <formatted
                    // miles> Miles".
                    Text(
                        text = "${account.membershipNumber} ${UiUtils.convertLongIntoCommaFormat(account.availableMiles)} ${skySurferData.milesText}",
                        color = MaterialTheme.colors.onSurface,
                        style = MaterialTheme.typography.body2
                    )
                }
            }
        }
    }
}
