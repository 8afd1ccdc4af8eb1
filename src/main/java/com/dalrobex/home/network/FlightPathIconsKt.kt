/*
 * Holds SVG icon filename constants, exposed to Java through the JVM class name FlightPathIconsKt.
 */
@file:JvmName("FlightPathIconsKt")

package com.dalrobex.home.network

// SVG asset filenames.
const val ICON_PLANE_SVG         = "icn_plane.svg"
/**
 * Plane, bus and train each pair with a reverse variant; the dot has none.
 */
const val ICON_PLANE_REVERSE_SVG = "icn_plane_reverse.svg"
const val ICON_BUS_SVG           = "icn_bus.svg"
const val ICON_BUS_REVERSE_SVG   = "icn_bus_reverse.svg"
const val ICON_TRAIN_SVG         = "icn_train.svg"
const val ICON_TRAIN_REVERSE_SVG = "icn_train_reverse.svg"
const val ICON_DOT_SVG           = "icn_dot.svg"
