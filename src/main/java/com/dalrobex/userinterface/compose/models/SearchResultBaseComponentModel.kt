/*
 * Empty marker type that every item in the search result content lists must implement.
 */
package com.dalrobex.userinterface.compose.models

interface SearchResultBaseComponentModel
