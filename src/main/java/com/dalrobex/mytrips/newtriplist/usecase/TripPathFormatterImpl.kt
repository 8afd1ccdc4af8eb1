/*
 * Turns a server trip path into display text and then into styled spans. buildTripPath swaps the
 * server markers for icon characters and splits the path into airport codes and the separators
 * between them. It joins these with directionality markers and uses city names when there are at
 * most two airports. formatTripPath strips those markers again, splits on spaces and styles each
 * part as an icon or as text. Which icon characters and typefaces are used depends on
 * LanguageUtil.isRTL() at call time.
 */
package com.dalrobex.mytrips.newtriplist.usecase

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.dalrobex.base.common.AppConstant
import com.dalrobex.base.common.ITripPathFormatter
import com.dalrobex.base.utils.LanguageUtil
import com.dalrobex.base.utils.ViewUtils
import com.dalrobex.ek.android.R
import com.dalrobex.newmytrips.translation.MyTripsTranslationProvider
import com.dalrobex.newmytrips.utils.Utility
import com.dalrobex.userinterface.common.TypefaceHelper
import java.util.ArrayList
import org.apache.commons.lang3.StringUtils

class TripPathFormatterImpl(private val typefaceHelper: TypefaceHelper) : ITripPathFormatter {

    /**
     * trip and lastPathPart are one builder, which starts with a marker; each part appends itself,
     * a marker and a space. For parts A and B this gives marker, A, marker, space, B, marker,
     * space, and the final space is then cut.
     */
    override fun formatTripPath(inputTripPath: String, context: Context): CharSequence {
        val tripPathWithoutRLM =
            inputTripPath.replace(ViewUtils.getTextDirectionalityMarker().toString(), "")
        if (tripPathWithoutRLM.isEmpty()) return SpannableStringBuilder("")
        val trip = SpannableStringBuilder(ViewUtils.getTextDirectionalityMarker().toString())
        val lastPathPart = trip
        // Doubled spaces leave empty strings: trailing ones are dropped here, and inner ones are
        // skipped in formatTripPathOnPathPart.
        val keepPathPart = tripPathWithoutRLM.split(" ")
            .dropLastWhile { it.isEmpty() }
        keepPathPart.forEach {
            formatTripPathOnPathPart(it, context, lastPathPart)
        }
        // drop the trailing space added after the last part
        if (lastPathPart.isNotEmpty())
            lastPathPart.delete(lastPathPart.length - 1, lastPathPart.length)

        return lastPathPart
    }

    private fun formatTripPathOnPathPart(
        pathPart: String,
        context: Context,
        spannableStringBuilder: SpannableStringBuilder) {
        if(StringUtils.isEmpty(pathPart)) return
        val spannableStringBuilderPathPart = SpannableStringBuilder()
        // Icon parts get the icon typeface and icon_color over the whole part. In RTL the glyph is
        // first swapped by Utility.getFlippedIconUnicode, so the span length follows the flipped
        // string.
        if(Utility.isIcon(pathPart)) {
            var pathPartFlipped = pathPart
            if (LanguageUtil.isRTL())
                pathPartFlipped = Utility.getFlippedIconUnicode(pathPart)
            spannableStringBuilderPathPart.append(
                typefaceHelper.applyTypeFaceSpan(
                    context,
                    pathPartFlipped,
                    "FONTELLO_REGULAR_FONT",
                    0,
                    pathPartFlipped.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            )
            spannableStringBuilderPathPart.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.icon_color
                    )
                ),
                0,
                spannableStringBuilderPathPart.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else if(pathPart.isNotEmpty()){
            // Text parts only get a medium typeface chosen by direction and keep the default text
            // color.
            val typeFacePath =
                if(LanguageUtil.isRTL()) "EMIRATES_MEDIUM_FONT"
                else "ROBOTO_MEDIUM_FONT"
            spannableStringBuilderPathPart.append(
                typefaceHelper.applyTypeFaceSpan(
                    context,
                    pathPart,
                    typeFacePath,
                    0,
                    pathPart.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            )
        }
        // Every non-empty part ends with marker plus space, which is why formatTripPath trims
        // exactly one trailing character.
        spannableStringBuilderPathPart.append(ViewUtils.getTextDirectionalityMarker())
        spannableStringBuilderPathPart.append(" ")
        spannableStringBuilder.append(spannableStringBuilderPathPart)
    }

    /**
     * Uses the same stripping and split as formatTripPath and returns 4 as soon as any non-empty
     * part is an icon; otherwise, and for blank input, it returns 0.
     */
    override fun getLastAddedIndex(inputTripPath: String): Int {
        val tripPathWithoutRLM =
            inputTripPath.replace(ViewUtils.getTextDirectionalityMarker().toString(), "")
        if (tripPathWithoutRLM.isEmpty()) return 0
        val keepPathPart = tripPathWithoutRLM.split(" ")
            .dropLastWhile { it.isEmpty() }
        keepPathPart.forEach {
            if(StringUtils.isNotEmpty(it) && Utility.isIcon(it)) return 4
        }
        return 0
    }

    override fun buildTripPath(tripPath: String): String {
        if (StringUtils.isEmpty(tripPath)) return ""
        // Marker replacement comes first because both the split and the separator scan look for
        // icon characters, not raw server markers.
        val tripPathDisplay = replaceServerNoteToDisplayNote(tripPath)
        val airportListCode = breakTripPathToListAirport(tripPathDisplay)
        val separatorList = breakSeparatorToList(tripPathDisplay)
        val tripPathBuilder = StringBuilder()
        for (i in airportListCode.indices) {
            // With three or more airports the raw codes are kept. With one or two airports, each
            // code becomes its city name, followed by the code in parentheses when the city is
            // configured as having several airports.
            val airportName =
                if(airportListCode.size > 2) airportListCode[i]
                else {
                    if(isCityWithMultiAirport(airportListCode[i]))
                        MyTripsTranslationProvider.getCityNameFromAirportCode(airportListCode[i]) + " (" + airportListCode[i] + ")"
                    else
                        MyTripsTranslationProvider.getCityNameFromAirportCode(airportListCode[i])
                }
            tripPathBuilder.append(ViewUtils.getTextDirectionalityMarker()).append(airportName)
            // Separator i sits between airport i and i + 1, so the last airport gets only its
            // marker and name.
            if (i < separatorList.size) {
                // A comma joins straight onto the previous name, while icon separators get a space
                // on each side, giving "A, B" versus "A ICON B".
                if (SEPARATOR_COMMA != separatorList[i]) {
                    tripPathBuilder.append(ViewUtils.getTextDirectionalityMarker()).append(" ")
                }
                tripPathBuilder.append(ViewUtils.getTextDirectionalityMarker()).append(separatorList[i]).append(ViewUtils.getTextDirectionalityMarker()).append(" ")
            }
        }
        return tripPathBuilder.toString()
    }

    // server markers "@" and "#" become icon glyphs, "/-" becomes a comma
    private fun replaceServerNoteToDisplayNote(path: String): String {
        var path = path
        path =
            path.replace("@".toRegex(), (if (LanguageUtil.isRTL()) SEPARATOR_ICON_AT_RTL else SEPARATOR_ICON_AT).toString())
        path =
            path.replace("#".toRegex(), (if (LanguageUtil.isRTL()) SEPARATOR_ICON_HASH_RTL else SEPARATOR_ICON_HASH).toString())
        path = path.replace("/-".toRegex(), ",")
        return path
    }

    /**
     * The pattern puts AppConstant's bracket constants around the current direction's two icon
     * characters and a comma. The matched separators drop out of the result and are collected
     * separately.
     */
    private fun breakTripPathToListAirport(path: String): List<String> {
        val REGEX_SEPARATOR =
            "${AppConstant.OPEN_SQUARE_BRACKET}" +
            (if (LanguageUtil.isRTL()) SEPARATOR_ICON_AT_RTL else SEPARATOR_ICON_AT) +
            "," + (if (LanguageUtil.isRTL()) SEPARATOR_ICON_HASH_RTL else SEPARATOR_ICON_HASH) +
            "${AppConstant.CLOSE_SQUARE_BRACKET}"
        return path.split(REGEX_SEPARATOR.toRegex())
    }

    /**
     * Keeps separators in order of appearance, accepting both LTR and RTL icons and commas, so
     * each one lines up with the gap after its airport.
     */
    private fun breakSeparatorToList(path: String): List<Char> {
        val currentSeparatorList: MutableList<Char> = ArrayList()
        for (i in 0 until path.length) {
            val c = path[i]
            if (SEPARATOR_COMMA == c || SEPARATOR_ICON_AT == c || SEPARATOR_ICON_AT_RTL == c || SEPARATOR_ICON_HASH == c || SEPARATOR_ICON_HASH_RTL == c) {
                currentSeparatorList.add(c)
            }
        }
        return currentSeparatorList
    }

    /**
     * Matches by substring against each configured entry, and the list is rebuilt from config on
     * every call.
     */
    private fun isCityWithMultiAirport(airportCode: String): Boolean {
        val listMultiAirportCity = buildMultiAirportCommonCity()
        listMultiAirportCity.forEach {
            if(it.contains(airportCode)) return true
        }
        return false
    }

    /**
     * Splits the config value on "@" and keeps the second "~" field of each entry, so each entry
     * needs a "~". A missing value, or one with no "@", gives an empty list.
     */
    private fun buildMultiAirportCommonCity(): List<String> {
        val listMultiAirportCity = mutableListOf<String>()
        val multiAirportCityName = MyTripsTranslationProvider.getConfigParameterFromTripMasterData("MULTI_AIRPORT_COMMON_CITY_NAME")
        if(multiAirportCityName != null) {
            if(multiAirportCityName.contains("@")) {
                val multiAirportCityArray = multiAirportCityName.split("@")
                multiAirportCityArray.forEach {
                    listMultiAirportCity.add(it.split("~")[1])
                }
            }
        }
        return listMultiAirportCity
    }

    companion object {
        private const val SEPARATOR_ICON_AT = '\ue800'
        private const val SEPARATOR_ICON_HASH = '\ue801'
        private const val SEPARATOR_ICON_AT_RTL = '\ue803'
        private const val SEPARATOR_ICON_HASH_RTL = '\ue804'
        private const val SEPARATOR_COMMA = ','
    }
}
