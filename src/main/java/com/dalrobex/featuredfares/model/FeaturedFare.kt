/*
 * Wraps a nullable featured fare section in a plain data class, neither serializable nor
 * parcelable.
 */
package com.dalrobex.featuredfares.model

data class FeaturedFare(val featuredFareSection: FeaturedFareSection?)
