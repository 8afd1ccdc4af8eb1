package com.dalrobex.base.secure.webview
