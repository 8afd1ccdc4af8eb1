/*
 * Helpers for the boarding-pass screen: they filter passengers, pick colours and labels from class
 * and tier strings, draw barcodes and decide the print menu state. Layouts call the data-binding
 * adapters (barcode, seqNumber, textColor) with values from a BoardingPassModel, and other code
 * calls the remaining functions directly with a model or a Context. The print decision has two
 * stages: isPrintBPEnabledInAllSectors decides whether the option is shown at all, and only then
 * does shouldAllowPrintBP scan flight and passenger error codes to decide whether it is enabled.
 * No state is kept between calls, and colours are read from resources on each call.
 */
package com.dalrobex.newmytrips.boardingpass

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.dalrobex.mytrips.R
import com.dalrobex.newmytrips.boardingpass.repository.BoardingPassModel
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.journeyapps.barcodescanner.BarcodeEncoder

import org.apache.commons.lang3.StringUtils

/**
 * The class names are compared ignoring case in getClassBackgroundColor, so "economy class" also
 * matches.
 */
private const val CLASS_ECONOMY = "ECONOMY CLASS"
private const val CLASS_PREMIUM_ECONOMY = "PREMIUM ECONOMY CLASS"
private const val CLASS_BUSINESS = "BUSINESS CLASS"
private const val CLASS_FIRST = "FIRST CLASS"
/**
 * getSkywardsText puts this in front of the tier name, with a space between them.
 */
private const val TIER_SUFFIX = "Emirates Skywards"
const val TRIDION_BP_FAILED_TITLE = "myTrips.OLCI.Boardingpass.Failed.Title"
const val TRIDION_BP_FAILED_SUB_TITLE = "myTrips.OLCI.Boardingpass.Failed.SubTitle"

object BoardingPassHelper {

    /**
     * Returns the list of pax references to be shown in boarding pass
     */
    @JvmStatic
    fun getCheckedInPaxReference(boardingPassModel: BoardingPassModel) =
        boardingPassModel.flights.flatMap { flight ->
            flight.boardingPassPassengers
        }.mapNotNull { boardingPassPassenger ->
            if (!StringUtils.isEmpty(boardingPassPassenger.errorMessage))
                // A passenger with a non-empty errorMessage becomes null and mapNotNull drops it.
                // The result keeps flight order, and references that repeat across flights are not
                // removed.
                null
            else boardingPassPassenger.paxReference
        }

    /**
     * Matches travelClass against the four class names ignoring case. Any value that matches none
     * of them falls back to the economy colour.
     */
    @JvmStatic
    fun getClassBackgroundColor(context: Context, travelClass: String): Int {
        return when {
            travelClass.equals(CLASS_ECONOMY, true) -> ContextCompat.getColor(
                context,
                R.color.economy_class_color_code
            )
            travelClass.equals(CLASS_PREMIUM_ECONOMY, true) -> ContextCompat.getColor(
                context,
                R.color.premium_economy_class_color_code
            )
            travelClass.equals(CLASS_BUSINESS, true) -> ContextCompat.getColor(
                context,
                R.color.business_class_color_code
            )
            travelClass.equals(CLASS_FIRST, true) -> ContextCompat.getColor(
                context,
                R.color.first_class_color_code
            )
            else -> ContextCompat.getColor(context, R.color.economy_class_color_code)
        }
    }

    /**
     * Returns a colour int and a label. The five named tiers match ignoring case, each gets its
     * own colour, and BLUE and SKYWARDS share one colour. SKYWARDS gets an empty label, and every
     * other tier gets getSkywardsText. An unknown tier uses the default boarding-pass text colour
     * but still gets a label.
     */
    @JvmStatic
    fun getSkywardsTextViewBackgroundAndText(
        context: Context,
        tierType: String
    ): Pair<Int, String?> {
        return when {
            tierType.equals("SILVER", true) -> Pair(
                ContextCompat.getColor(context, com.dalrobex.userinterface.R.color.sw_tier_silver_color),
                getSkywardsText(tierType)
            )
            tierType.equals("GOLD", true) -> Pair(
                ContextCompat.getColor(context, com.dalrobex.userinterface.R.color.sw_tier_gold_color),
                getSkywardsText(tierType)
            )
            tierType.equals("IO", true) -> Pair(
                ContextCompat.getColor(context, com.dalrobex.userinterface.R.color.sw_tier_io_color),
                getSkywardsText(tierType)
            )
            tierType.equals("PLATINUM", true) -> Pair(
                ContextCompat.getColor(context, com.dalrobex.userinterface.R.color.sw_tier_platinum_color),
                getSkywardsText(tierType)
            )
            tierType.equals("BLUE", true) -> Pair(
                ContextCompat.getColor(context, com.dalrobex.userinterface.R.color.sw_tier_blue_color),
                getSkywardsText(tierType)
            )
            tierType.equals("SKYWARDS", true) -> Pair(
                ContextCompat.getColor(context, com.dalrobex.userinterface.R.color.sw_tier_blue_color),
                StringUtils.EMPTY
            )
            else -> Pair(
                ContextCompat.getColor(context, R.color.boarding_pass_text_color),
                getSkywardsText(tierType)
            )
        }
    }

    private fun getSkywardsText(tierType: String): String {
        // The tier is kept as it was passed, so a "gold" input yields a lowercase label even
        // though it matched GOLD.
        return "$TIER_SUFFIX $tierType"
    }

    /**
     * Binding adapter for the "barcode" attribute that draws an Aztec code in a square whose side
     * is boarding_pass_barcode_side pixels. Null or empty data leaves the current image unchanged.
     * If encoding fails, the stack trace is only printed and the image also stays as it was.
     */
    @JvmStatic
    @BindingAdapter("barcode")
    fun ImageView.createBarcodeBitmap(barcodeData: String?) {
        barcodeData?.let {
            if (it.isNotEmpty()) {
                val writer = MultiFormatWriter()
                val size = context.resources.getDimensionPixelSize(R.dimen.boarding_pass_barcode_side)
                try {
                    val bitMatrix = writer.encode(it, BarcodeFormat.AZTEC, size, size)
                    val barcodeEncoder = BarcodeEncoder()
                    val bitmap = barcodeEncoder.createBitmap(bitMatrix)
                    setImageBitmap(bitmap)
                } catch (e: WriterException) {
                    e.printStackTrace()
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter("seqNumber")
    fun TextView.setSequenceNumber(passenger: BoardingPassModel.BoardingPassFlight.BoardingPassPassenger?) {
        // A null passenger or an empty passengerRef clears the text. Otherwise passengerRef is
        // formatted into boarding_pass_seq_error.
        if (passenger?.passengerRef.isNullOrEmpty()) {
            text = ""
        } else {
            text = context.getString(R.string.boarding_pass_seq_error, passenger?.passengerRef)
        }
    }

    @JvmStatic
    @BindingAdapter("textColor")
    fun TextView.setTextColor(@ColorRes textColor: Int) {
        // The resource id is first resolved to a colour int. Member functions win over extensions,
        // so this call binds to TextView's own setTextColor(int) and does not recurse.
        setTextColor(ContextCompat.getColor(context, textColor))
    }


    /*
     The first param is for deciding if the sub menu item should be shown, and second one is for enabling or disabling that option
     */
    @JvmStatic
    fun shouldEnablePrintBoardingPassOption(boardingPassModel: BoardingPassModel): Pair<Boolean, Boolean> {
        // If any flight has ebpEnable false, the result is (false, false) and shouldAllowPrintBP
        // is never called. For example, two flights with true and false give (false, false).
        val isPrintBPEnabledInBothSectors = isPrintBPEnabledInAllSectors(boardingPassModel)
        val shouldAllowPrintBPForFirstSector = if (!isPrintBPEnabledInBothSectors) false else shouldAllowPrintBP(boardingPassModel = boardingPassModel)
        return if (!isPrintBPEnabledInBothSectors) Pair(first = false, second = false) else Pair(
            first = true,
            second = shouldAllowPrintBPForFirstSector
        )
    }

    /**
     * Returns false at the first flight whose errorCode is non-empty and is not MBP_DISABLED
     * (ignoring case). It also returns false at the first passenger whose errorCode is exactly
     * "NOK" (case-sensitive). A flight marked MBP_DISABLED still has its passengers checked.
     */
    private fun shouldAllowPrintBP(boardingPassModel: BoardingPassModel): Boolean {
        boardingPassModel.flights.forEach {
            if (!StringUtils.isEmpty(it.errorCode)) {
                // The !! cannot throw here because the isEmpty check above already rules out null.
                if (!(it.errorCode?.equals("MBP_DISABLED", true)!!)) {
                    return false
                }
            }
            it.boardingPassPassengers.forEach { it1 ->
                if (it1.errorCode.equals("NOK", false)) {
                    return false
                }
            }
        }
        return true
    }

    @JvmStatic
    fun isPrintBPEnabledInAllSectors(boardingPassModel: BoardingPassModel): Boolean {
        // An empty flights list returns true, because no flight is there to fail the check.
        boardingPassModel.flights.forEach {
            if (!it.ebpEnable) {
                return false
            }
        }
        return true
    }
}
