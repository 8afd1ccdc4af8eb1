package com.dalrobex.storagelayer.database.sql
