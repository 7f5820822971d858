package com.ralleria.android.neutron.customerservice;

public final class R {
  private R() {}

  public static final class string {
    public static int email_body=0x7f140671;

    public static int email_subject=0x7f140677;

    private string() {}
  }
}
