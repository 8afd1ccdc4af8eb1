/*
 * A card showing a trip's name, route, date, booking reference and picture, inflated from
 * R.layout.trip_card into itself. Every constructor calls init, which inflates first. It then
 * applies each XML attribute that is present through the matching property setter, the same
 * setters that code uses. Image loading is handed to Glide.
 */
package com.dalrobex.userinterface.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.dalrobex.userinterface.R

class TripCard : CardView {

	/**
	 * Lookups are lazy and cached, so they must only run after init has inflated the layout.
	 */
	private val tripNameTextView by lazy { findViewById<TextView>(R.id.trip_name_text) }
	private val departureDestinationCityNamesTextView by lazy {
		findViewById<TextView>(R.id.departure_destination_text)
	}
	private val tripDateTextView by lazy { findViewById<TextView>(R.id.trip_date_text) }
	private val bookingReferenceTextView by lazy {
		findViewById<TextView>(R.id.booking_reference_text)
	}

	private val tripImage: ImageView by lazy { findViewById<ImageView>(R.id.card_image) }

	constructor(context: Context) : super(context) {
		init(null)
	}

	constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
		init(attrs)
	}

	constructor(context: Context, attrs: AttributeSet, defStyle: Int)
			: super(context, attrs, defStyle) {
		init(attrs)
	}

	var tripNameText: String?
		get() = tripNameTextView.text.toString()
		set(value) {
			tripNameTextView.text = value
		}

	var tripPathText: CharSequence?
		get() = departureDestinationCityNamesTextView.text.toString()
		set(value) {
			// The route scrolls as a marquee. It is forced onto one line, a repeat limit of -1
			// repeats without end, and the view must be selected for the marquee to move.
			departureDestinationCityNamesTextView.apply {
				text = value
				ellipsize = TextUtils.TruncateAt.MARQUEE
				setSingleLine()
				marqueeRepeatLimit = -1
				isSelected = true
			}
		}

	var tripDateText: String?
		get() = tripDateTextView.text.toString()
		set(value) {
			tripDateTextView.text = value
		}

	var bookingReferenceText: String?
		get() = bookingReferenceTextView.text.toString()
		set(value) {
			bookingReferenceTextView.text = value
		}

	var tripImageUrl: String?
		get() = ""
		set(value) {
			// Glide loads the bitmap in the background and shows bg_dest_fallback until it
			// arrives.
			Glide.with(context).asBitmap()
				.load(value)
				.placeholder(R.drawable.bg_dest_fallback)
				.into(tripImage)
		}

	fun init(attrs: AttributeSet?) {
		inflate(context, R.layout.trip_card, this)
		attrs?.let {
			context.obtainStyledAttributes(it, R.styleable.TripCard).apply {
				// Each assignment is gated by hasValue, so attributes absent from the XML leave
				// the layout's text untouched instead of setting it to null.
				if (hasValue(R.styleable.TripCard_tripNameText)) {
					tripNameText = getString(R.styleable.TripCard_tripNameText)
				}
				if (hasValue(R.styleable.TripCard_tripPathText)) {
					tripPathText = getString(R.styleable.TripCard_tripPathText)
				}
				if (hasValue(R.styleable.TripCard_tripDateText)) {
					tripDateText = getString(R.styleable.TripCard_tripDateText)
				}
				if (hasValue(R.styleable.TripCard_bookingReferenceText)) {
					bookingReferenceText = getString(R.styleable.TripCard_bookingReferenceText)
				}
				if (hasValue(R.styleable.TripCard_tripImageUrl)) {
					tripImageUrl = getString(R.styleable.TripCard_tripImageUrl)
				}
				// The TypedArray is recycled once, after all five attributes are read.
				recycle()
			}
		}
	}

	fun setCardImage(imageUrl: String) {
		// This is the same Glide bitmap load as tripImageUrl, but without a placeholder drawable.
		Glide.with(context).asBitmap()
			.load(imageUrl)
			.into(tripImage)
	}

}
