package com.dalrobex.network.skywards.models

import kotlinx.serialization.Serializable

/**
 * Data Class used as a holder of Transaction .
 */
@Serializable
data class Transaction(
    var title: String,
    var subtitle: String,
    var date: String,
    var tier: TierSkywards,
    var skywards: TierSkywards,
    @StatementTransactionStatus var type: String,
    @StatementCategoryCode var category: String,
)
