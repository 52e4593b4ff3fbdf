package com.example.pagination;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int black = 0x7f040002;

    public static int purple_200 = 0x7f040007;

    public static int purple_500 = 0x7f040008;

    public static int purple_700 = 0x7f040009;

    public static int teal_200 = 0x7f04000a;

    public static int teal_700 = 0x7f04000b;

    public static int white = 0x7f04000e;
  }

  public static final class drawable {
    private drawable() {}

    public static int ic_launcher_background = 0x7f060007;

    public static int ic_launcher_foreground = 0x7f060008;

    public static int keyboard_arrow_left_24dp_1f1f1f_fill0_wght400_grad0_opsz24 = 0x7f060009;

    public static int keyboard_arrow_right_24dp_1f1f1f_fill0_wght400_grad0_opsz24 = 0x7f06000a;

    public static int keyboard_double_arrow_left_24dp_1f1f1f_fill0_wght400_grad0_opsz24 = 0x7f06000b;

    public static int keyboard_double_arrow_right_24dp_1f1f1f_fill0_wght400_grad0_opsz24 = 0x7f06000c;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f0a0000;

    public static int ic_launcher_round = 0x7f0a0001;
  }

  public static final class string {
    private string() {}

    public static int app_name = 0x7f0b0001;
  }

  public static final class style {
    private style() {}

    public static int Theme_Pagination = 0x7f0c000a;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 0x7f0e0000;

    public static int data_extraction_rules = 0x7f0e0001;
  }
}
