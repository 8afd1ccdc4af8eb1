package com.dalrobex.observability

import com.dalrobex.observability.capability.ErrorReporter
import com.dalrobex.observability.capability.ObservabilityStartup
import com.dalrobex.observability.capability.RequestEventReporter
import com.dalrobex.observability.capability.SessionAttributesReporter
import com.dalrobex.observability.capability.SessionIdentityReporter
import com.dalrobex.observability.capability.WebViewStateReporter

/**
 * Single injectable boundary for app-wide observability (see [ObservabilityFacadeImpl]).
 *
 * The reporter interfaces define each concern, separate from
 * [com.dalrobex.observability.capability.ObservabilityStartup] (when to start) and
 * [com.dalrobex.observability.di.ObservabilityModule] (which implementation).
 */
interface ObservabilityFacade :
    ObservabilityStartup,
    RequestEventReporter,
    WebViewStateReporter,
    SessionIdentityReporter,
    SessionAttributesReporter,
    ErrorReporter
