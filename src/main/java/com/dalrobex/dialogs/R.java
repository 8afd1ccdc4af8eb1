package com.dalrobex.dialogs;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int options_modal_top_corners = 2131232629;

    private drawable() {
    }
  }

  public static final class id {
    public static int menu_options_container = 2131363448;

    public static int modal_option_text = 2131363466;

    public static int options_modal_recycler_view = 2131363760;

    private id() {
    }
  }

  public static final class layout {
    public static int options_modal = 2131558905;

    public static int options_modal_item = 2131558906;

    private layout() {
    }
  }

  public static final class style {
    public static int OptionsModalBottomSheetStyle = 2132017617;

    public static int OptionsModalDialogTheme = 2132017618;

    public static int options_modal_item_text = 2132018667;

    private style() {
    }
  }
}
