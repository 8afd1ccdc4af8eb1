package com.dalrobex.presentation.newPicker.countrypicker
