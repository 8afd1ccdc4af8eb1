/*
 * Holds five fixed composable lambdas, each rendering RedeemMilesComposeViewComposable with a
 * hard-coded CombinedState and a no-op callback. The nested objects hold no mutable state, so
 * every lambda draws the same header each time it runs. After one loading case, the loaded cases
 * change one or a few inputs at a time, so each header variant can be compared with its neighbour.
 */
package com.dalrobex.book.widget

import androidx.compose.runtime.Composable
import com.dalrobex.book.widget.RedeemMilesHeaderView.CombinedState
import com.dalrobex.book.widget.RedeemMilesHeaderView.SkywardsHeaderData
import com.dalrobex.userinterface.compose.theme.businessRewardsBackground
import com.dalrobex.userinterface.compose.theme.tierColorBlue

internal object ComposableSingletons {

    // Sample header states used to preview the redeem miles header.
    internal object RedeemMilesHeaderViewKt {

        /**
         * The only sample built from CombinedState.Loading rather than CombinedState.Loaded.
         */
        internal val lambda_1: @Composable () -> Unit = {
            RedeemMilesComposeViewComposable(CombinedState.Loading(true), {})
        }

        /**
         * Loaded baseline with the blue tier color. Its final Loaded argument is false, and it is
         * the only loaded sample where that is so.
         */
        internal val lambda_2: @Composable () -> Unit = {
            RedeemMilesComposeViewComposable(
                CombinedState.Loaded(true,
                    CombinedState.Loaded.TextColor.ON_PRIMARY,
                        SkywardsHeaderData("Mr Smith", "Blue Member",
                                "3000 Skywards Miles", "0 Skywards Miles",
                                "Change Account", tierColorBlue,
                                true, true), false), {})
        }

        /**
         * Identical to lambda_2 except that the final Loaded argument is true.
         */
        internal val lambda_3: @Composable () -> Unit = {
            RedeemMilesComposeViewComposable(
                CombinedState.Loaded(true,
                    CombinedState.Loaded.TextColor.ON_PRIMARY,
                        SkywardsHeaderData("Mr Smith", "Blue Member",
                                "3000 Skywards Miles", "0 Skywards Miles",
                                "Change Account", tierColorBlue,
                                true, true), true), {})
        }

        /**
         * Identical to lambda_3 except that the eighth SkywardsHeaderData argument is false, the
         * only sample where it is.
         */
        internal val lambda_4: @Composable () -> Unit = {
            RedeemMilesComposeViewComposable(
                CombinedState.Loaded(true,
                    CombinedState.Loaded.TextColor.ON_PRIMARY,
                        SkywardsHeaderData("Mr Smith", "Blue Member",
                                "3000 Skywards Miles", "0 Skywards Miles",
                                "Change Account", tierColorBlue,
                                true, false), true), {})
        }

        /**
         * Identical to lambda_3 except for a much longer account name, a different tier label, and
         * businessRewardsBackground in place of tierColorBlue.
         */
        internal val lambda_5: @Composable () -> Unit = {
            RedeemMilesComposeViewComposable(
                CombinedState.Loaded(true,
                    CombinedState.Loaded.TextColor.ON_PRIMARY,
                        SkywardsHeaderData("Nov 2019 Sample Holdings limited",
                                "Business Rewards administrator",
                                "3000 Skywards Miles", "0 Skywards Miles",
                                "Change Account", businessRewardsBackground,
                                true, true), true), {})
        }
    }
}
