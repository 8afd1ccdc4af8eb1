/*
 * Holds six fixed composable lambdas that render TravelInsuranceItemCard with the same three
 * leading arguments and vary only actionTitle and actionEnabled. Three combinations appear: a
 * title with the action enabled, a title with it disabled, and no title with it disabled;
 * lambda_4, lambda_5 and lambda_6 repeat lambda_2, lambda_1 and lambda_3 in that order.
 */
package com.dalrobex.widget

import androidx.compose.runtime.Composable

object ComposableSingletonsTripTravelInsuranceCardKt {
    /**
     * actionTitle and actionEnabled are passed by name after three positional arguments, so those
     * two are matched by parameter name rather than position.
     */
    internal val lambda_1: @Composable () -> Unit = {
        TravelInsuranceItemCard(
            "",
            "Travel Insurance",
            "Purchased Policy: XXXXXXXX XXXXXXXX",
            actionTitle = "Extend Your Coverage",
            actionEnabled = true
        )
    }

    internal val lambda_2: @Composable () -> Unit = {
        TravelInsuranceItemCard(
            "",
            "Travel Insurance",
            "Purchased Policy: XXXXXXXX XXXXXXXX",
            actionTitle = "Extend Your Coverage",
            actionEnabled = false
        )
    }

    /**
     * The only combination with a null actionTitle, and it is always paired with actionEnabled
     * false.
     */
    internal val lambda_3: @Composable () -> Unit = {
        TravelInsuranceItemCard(
            "",
            "Travel Insurance",
            "Purchased Policy: XXXXXXXX XXXXXXXX",
            actionTitle = null,
            actionEnabled = false
        )
    }

    internal val lambda_4: @Composable () -> Unit = {
        TravelInsuranceItemCard(
            "",
            "Travel Insurance",
            "Purchased Policy: XXXXXXXX XXXXXXXX",
            actionTitle = "Extend Your Coverage",
            actionEnabled = false
        )
    }

    internal val lambda_5: @Composable () -> Unit = {
        TravelInsuranceItemCard(
            "",
            "Travel Insurance",
            "Purchased Policy: XXXXXXXX XXXXXXXX",
            actionTitle = "Extend Your Coverage",
            actionEnabled = true
        )
    }

    internal val lambda_6: @Composable () -> Unit = {
        TravelInsuranceItemCard(
            "",
            "Travel Insurance",
            "Purchased Policy: XXXXXXXX XXXXXXXX",
            actionTitle = null,
            actionEnabled = false
        )
    }
}
