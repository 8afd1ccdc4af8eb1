/*
 * Member-less marker type that lets the list-item classes here share one list.
 */
package com.dalrobex.newmytrips.tripdetails.model

interface BaseListItem
