/*
 * Provides a shared fallback CalendarConfiguration built from fixed constructor values.
 */
package com.dalrobex.book.selectdates

import com.dalrobex.network.services.open.servermodel.CalendarConfiguration

val defaultCalendarConfiguration: CalendarConfiguration = CalendarConfiguration(328, "SUN", 1)
