package com.dalrobex.mytrips.tripdetail.olci.upgrade
