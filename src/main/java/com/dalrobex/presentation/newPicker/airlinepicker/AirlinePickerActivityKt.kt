package com.dalrobex.presentation.newPicker.airlinepicker
