/*
 * A vertical layout that shows a translated airline heading and a translated label for the chosen
 * operator. initialize must be called first, because it stores the TranslationProvider that update
 * reads. Calling update with a non-null operator before that throws, since the lateinit field is
 * still unset.
 */
package com.dalrobex.book.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.book.R
import com.dalrobex.book.operator.data.Operator

class PartnerSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    lateinit var translationProvider: TranslationProvider

    private val operatorName: TextView
    private val airlineTitle: TextView

    init {
        inflate(context, R.layout.view_partner_redemption, this)
        orientation = VERTICAL

        // The !! makes construction fail at once if the inflated layout lacks either id.
        operatorName = findViewById<TextView>(R.id.operatorName)!!
        airlineTitle = findViewById<TextView>(R.id.airlineTitle)!!
    }

    fun initialize(translationProvider: TranslationProvider) {
        this.translationProvider = translationProvider
        airlineTitle.text =
            translationProvider.getValueForTridionKey("booking.landing_page.redemption.airline")
    }

    /**
     * Null clears the label to an empty string without reading translationProvider. The when has
     * no else branch, so Emirates and Partner cover every Operator value.
     */
    fun update(operator: Operator?) {
        operatorName.text = when (operator) {
            null -> ""
            Operator.Emirates -> translationProvider.getValueForTridionKey("booking.landing_page.redemption.emirates")
            Operator.Partner -> translationProvider.getValueForTridionKey("booking.landing_page.redemption.other_airlines")
        }
    }
}
