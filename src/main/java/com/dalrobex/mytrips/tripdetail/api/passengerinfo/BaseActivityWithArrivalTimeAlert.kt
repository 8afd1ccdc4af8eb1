package com.dalrobex.mytrips.tripdetail.api.passengerinfo

import com.dalrobex.base.hilt_support.NewBaseActivity

/**
 * Base of the passenger-information screen. Its screen uses only what [NewBaseActivity] gives it
 * (toolbar, dialogs, analytics, screen names), and its injector fills only NewBaseActivity's
 * fields, so this base adds no members of its own.
 */
abstract class BaseActivityWithArrivalTimeAlert : NewBaseActivity()
