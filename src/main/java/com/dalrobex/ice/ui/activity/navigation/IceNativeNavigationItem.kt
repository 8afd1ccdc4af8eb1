/*
 * Lists the fixed set of screens a navigation item can identify.
 */
package com.dalrobex.ice.ui.activity.navigation

internal enum class IceNativeNavigationItem {
  Root,
  Movie,
  MovieCategory,
  TvShow,
  TvShowCategory,
  Album,
  AudioCategory,
  GameCategory,
  Search,
  Pair,
  Onboarding,
  QrScanner,
}
