package com.dalrobex.flightstatus.usecase
