/*
 * Binds one station row: sets the separator, code, type icon, prefix icon, long name and nearest
 * badge, and builds styled city-and-country and distance/duration texts. Icons inside the text are
 * ImageSpans laid over a one-character placeholder, and the bold and light fonts are applied with
 * CustomTypefaceSpan. Holders are recycled, so every visibility is set in both branches and
 * nothing from an earlier row stays on screen. A tap calls onPlaceClicked for PLACES stations and
 * onStationClicked for all others.
 */
package com.dalrobex.book.airportpicker.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.MetricAffectingSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.dalrobex.book.airportpicker.StationUiModel
import com.dalrobex.book.databinding.RowAirportBinding
import com.dalrobex.book.network.PrefixIconType
import com.dalrobex.book.network.StationType
import com.dalrobex.userinterface.R

import java.util.Locale

class AirportsAdapterViewHolder(
    val binding: RowAirportBinding,
    private val callback: AirportsAdapterViewHolderCallback
) : SelectAirportViewHolder(binding.root) {

    fun bind(item: StationUiModel, isLastInSection: Boolean) {
        if (isLastInSection) {
            binding.bottomSeparator.visibility = View.GONE
        } else {
            binding.bottomSeparator.visibility = View.VISIBLE
        }

        // PLACES rows hide the code view, but its text is still set further down.
        if (item.stationType == StationType.PLACES) {
            binding.code.visibility = View.GONE
        } else {
            binding.code.visibility = View.VISIBLE
        }

        showPrefixIcon(item.prefixIconType)

        //With Icon
        if (item.stationType == StationType.BUS) {
            binding.icon.setImageResource(R.drawable.ic_bus)
            binding.icon.visibility = View.VISIBLE
        } else if (item.stationType == StationType.TRAIN) {
            binding.icon.setImageResource(R.drawable.ic_train)
            binding.icon.visibility = View.VISIBLE
        } else if (item.emiratesOperated) {
            binding.icon.setImageResource(R.drawable.icn_tail_ek)
            binding.icon.visibility = View.VISIBLE
        } else {
            // The checks run in order, so a bus or train type wins over the operated flag; when
            // none match, the icon is hidden.
            binding.icon.visibility = View.GONE
        }

        binding.code.text = item.airportCode
        if (item.stationLongName != null) {
            binding.airport.visibility = View.VISIBLE
            binding.airport.text = item.stationLongName
        } else {
            binding.airport.visibility = View.GONE
        }

        val cityAndCountry: CharSequence = createCityAndCountryText(item)

        binding.cityAndCountry.text = cityAndCountry
        // isNearest is nullable, and == true treats null as not nearest.
        binding.nearestBadge.visibility = if (item.isNearest == true) View.VISIBLE else View.GONE

        createSpecialText(item)

        // The listener captures this item, and each bind replaces it so a recycled row reports its
        // current station.
        binding.root.setOnClickListener {
            if (StationType.PLACES == item.stationType) {
                callback.onPlaceClicked(item)
            } else {
                callback.onStationClicked(item)
            }
        }
    }

    /**
     * A GPS prefix is shown as an icon inside the city text, not in prefixIcon, so here it hides
     * the view just as null does.
     */
    private fun showPrefixIcon(prefixIconType: PrefixIconType?) {
        when (prefixIconType) {
            PrefixIconType.GPS -> {
                binding.prefixIcon.visibility = View.GONE
            }

            PrefixIconType.PLACE -> {
                binding.prefixIcon.visibility = View.VISIBLE
                binding.prefixIcon.setImageResource(com.dalrobex.book.R.drawable.ic_place)
            }

            else -> {
                binding.prefixIcon.visibility = View.GONE
            }
        }
    }

    /**
     * Example with GPS, city "Paris" and country "France": "X" takes the icon span at [0,1), "
     * Paris" is bold over [1,8), ", " follows with no span, and "France" is light over [10,16).
     */
    private fun createCityAndCountryText(item: StationUiModel): SpannableStringBuilder {
        val cityAndCountryTxt = SpannableStringBuilder()
        // "X" is a placeholder character that the location icon span replaces
        if (item.prefixIconType == PrefixIconType.GPS) {
            val gpsIcon = ImageSpan(
                binding.special.context,
                com.dalrobex.book.R.drawable.icon_gps_location_padding, ImageSpan.ALIGN_CENTER
            )
            cityAndCountryTxt.append("X")
            cityAndCountryTxt.setSpan(
                gpsIcon,
                cityAndCountryTxt.length - 1,
                cityAndCountryTxt.length,
                0
            )
        }
        // Taken before the two spaces are added, so the bold span covers them too; without GPS it
        // is 0.
        val cityStartIndex = cityAndCountryTxt.length
        if (item.prefixIconType == PrefixIconType.GPS) {
            cityAndCountryTxt.append("  ")
        }
        cityAndCountryTxt.append(
            item.city
        )
        // Both fonts depend on whether the default locale's language is "ar".
        val typefaceCityName = if (Locale.getDefault().language == "ar") {
            Typeface.create(
                ResourcesCompat.getFont(binding.cityAndCountry.context, R.font.emirates_bold),
                Typeface.NORMAL
            )
        } else {
            Typeface.create(
                ResourcesCompat.getFont(binding.cityAndCountry.context, R.font.roboto_bold),
                Typeface.NORMAL
            )
        }

        val typefaceCountryName = if (Locale.getDefault().language == "ar") {
            Typeface.create(
                ResourcesCompat.getFont(binding.cityAndCountry.context, R.font.emirates_light),
                Typeface.NORMAL
            )
        } else {
            Typeface.create(
                ResourcesCompat.getFont(binding.cityAndCountry.context, R.font.roboto_light),
                Typeface.NORMAL
            )
        }

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the ", " appended next from being added to the bold span.
        cityAndCountryTxt.setSpan(
            CustomTypefaceSpan(typefaceCityName),
            cityStartIndex,
            cityAndCountryTxt.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        cityAndCountryTxt.append(
            ", "
        )
        val countryStartIndex = cityAndCountryTxt.length
        cityAndCountryTxt.append(item.country)

        cityAndCountryTxt.setSpan(
            CustomTypefaceSpan(typefaceCountryName),
            countryStartIndex,
            cityAndCountryTxt.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return cityAndCountryTxt
    }

    /**
     * Builds "icon  distance    icon  duration", adding each part only when its value is non-null;
     * if both are null, the view is hidden and its text cleared.
     */
    private fun createSpecialText(
        item: StationUiModel
    ) {
        val spannableString = SpannableStringBuilder()
        item.distance?.let { distance ->
            binding.special.visibility = View.VISIBLE
            val distanceIcon = ImageSpan(
                binding.special.context,
                if (item.isNearest == true) {
                    com.dalrobex.book.R.drawable.ic_distance_nearest
                } else {
                    com.dalrobex.book.R.drawable.ic_distance
                }, ImageSpan.ALIGN_BASELINE
            )
            spannableString.append("X")
            spannableString.setSpan(
                distanceIcon,
                spannableString.length - 1,
                spannableString.length,
                0
            )
            spannableString.append("  ")
            spannableString.append(distance)
            // The colour span range is counted back from the end, so it covers only the distance
            // text and not the icon or spaces.
            if (item.isNearest == true) {
                spannableString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            binding.special.context,
                            com.dalrobex.book.R.color.nearest
                        )
                    ),
                    spannableString.length - distance.length,
                    spannableString.length,
                    0
                )
            }
            // The four spaces separate distance from duration and are left at the end when there
            // is no duration.
            spannableString.append("    ")
        }

        item.duration?.let { duration ->
            binding.special.visibility = View.VISIBLE

            // Bottom-aligned, while the distance icon uses baseline alignment.
            val durationIcon = ImageSpan(
                binding.special.context,
                com.dalrobex.book.R.drawable.ic_duration, ImageSpan.ALIGN_BOTTOM
            )
            spannableString.append("X")
            spannableString.setSpan(
                durationIcon,
                spannableString.length - 1,
                spannableString.length,
                0
            )
            spannableString.append("  ")
            spannableString.append(duration)
        }

        // This final check decides visibility, whatever the let blocks set above.
        if (spannableString.isNotEmpty()) {
            binding.special.visibility = View.VISIBLE
            binding.special.text = spannableString
        } else {
            binding.special.visibility = View.GONE
            binding.special.text = null
        }
    }

    /**
     * A MetricAffectingSpan sets the typeface for measuring as well as drawing, so the line is
     * measured with the same font it is drawn with.
     */
    class CustomTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {
        override fun updateDrawState(drawState: TextPaint) {
            drawState.typeface = typeface
        }

        override fun updateMeasureState(paint: TextPaint) {
            paint.typeface = typeface
        }
    }
}
