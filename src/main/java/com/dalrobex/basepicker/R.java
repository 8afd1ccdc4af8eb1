package com.dalrobex.basepicker;

public final class R {
  private R() {
  }

  public static final class id {
    public static int menuItem_search = 2131363442;

    public static int pickerRecyclerView = 2131363923;

    public static int progress = 2131363964;

    public static int toolbar = 2131364479;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_new_picker = 2131558465;

    private layout() {
    }
  }

  public static final class menu {
    public static int menu_country_selector = 2131689475;

    private menu() {
    }
  }
}
