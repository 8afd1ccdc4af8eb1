package com.dalrobex.service.driven;

public final class R {
  private R() {
  }
}
