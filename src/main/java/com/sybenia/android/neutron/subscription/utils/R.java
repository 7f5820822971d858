package com.sybenia.android.neutron.subscription.utils;

public final class R {
  private R() {
  }

  public static final class plurals {
    public static int days_duration = 2131886081;

    public static int months_duration = 2131886087;

    public static int weeks_duration = 2131886094;

    public static int years_duration = 2131886095;

    private plurals() {
    }
  }

  public static final class string {
    public static int auth_usecase_d2c_annual = 2132017974;

    public static int auth_usecase_d2c_daily = 2132017975;

    public static int auth_usecase_d2c_monthly = 2132017977;

    public static int auth_usecase_d2c_period_day = 2132017978;

    public static int auth_usecase_d2c_period_days = 2132017980;

    public static int auth_usecase_d2c_period_month = 2132017982;

    public static int auth_usecase_d2c_period_months = 2132017984;

    public static int auth_usecase_d2c_period_week = 2132017986;

    public static int auth_usecase_d2c_period_weeks = 2132017988;

    public static int auth_usecase_d2c_period_year = 2132017990;

    public static int auth_usecase_d2c_period_years = 2132017992;

    public static int auth_usecase_d2c_weekly = 2132017994;

    public static int subscription_utils_brand_name = 2132020690;

    public static int subscription_utils_discount_text = 2132020692;

    private string() {
    }
  }
}
