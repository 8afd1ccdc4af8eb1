/*
 * Common parcelable type for search request payloads sent as JSON bodies.
 */
package com.dalrobex.service.driven

import android.os.Parcelable

interface RequestParameters: Parcelable
