/*
 * Holds the cache key constant that FeaturedFareModule passes to its repository.
 */
@file:JvmName("FeaturedFareModuleKt")

package com.dalrobex.di

const val FEATURED_FARE_API = "FEATURED_FARE_API"
