/*
 * Holds shared constants: int codes, mostly in hex, and snake_case string keys, with no methods or
 * state. The int values are not unique across groups: GET_SMS_SUCCESS and HELP_FUWUXY are both
 * 0x18, CODE_GUID_SUCCESS and HELP_YINSEBAOHU both 0x19, and SHOW_WALLET_SUCCESS and HELP_HIUYUAN
 * both 0x1A, so whoever reads a code must know which group it came from.
 */
package com.dorrarex.life;

public class Command
{

    /**
     * The result codes run from 0x0B through 0x20, with the login results at 0x0B and 0x0C; a new
     * code here needs a value that no other constant uses.
     */
    public static final int GET_KANG_DATA_SUCCESS = 0x0D;
    public static final int GET_KANG_DATA_FAILED = 0x0E;
    public static final int GET_SHOPPING_DATA_SUM = 0x0F;
    public static final int SHOW_REGISTER = 0x10;
    public static final int CLEAR_DATA_SUM = 0x11;
    public static final int PAY_PWD_SUCCESS = 0x12;
    public static final int SHOW_INFO_SUCCESS = 0x13;
    public static final int GET_DATA_FAILED = 0x14;
    public static final int GET_DATA_SUCCESS = 0x15;
    public static final int UP_PAY_PWD_BUS_SUCCESS = 0x16;
    public static final int GET_SMS_FAILED = 0x17;
    public static final int GET_SMS_SUCCESS = 0x18;
    public static final int CODE_GUID_SUCCESS = 0x19;
    public static final int BO_PHONE_SUCCESS = 0x1C;
    public static final int FU_KUAN_SUCCESS = 0x1D;
    public static final int CANCLE_SUCCESS = 0x1E;
    public static final int UP_REPAIR_SUCCESS = 0x1F;
    public static final int SHOW_XIAO_SUCCESS = 0x20;
    /**
     * Each string key is the lower-case form of its constant's name, so the keys stay distinct as
     * long as the names do.
     */
    public static final String GET_SMS_BUS_KEY = "get_sms_bus_key";
    public static final String LOGIN_GLOBAL_BUS_KEY = "login_global_bus_key";
    public static final String GLOBAL_BUS_KEY = "global_bus_key";
    public static final String BO_PHONE_BUS_KEY = "bo_phone_bus_key";
    public static final String ADDRESS_GLOBAL_BUS_KEY = "address_global_bus_key";
    public static final String SHUA_INFO_BUS_KEY = "shua_info_bus_key";
    public static final String CANCEL_GLOBAL_BUS_KEY = "cancel_global_bus_key";
    public static final String GOODS_RETURN_BUS_KEY = "goods_return_bus_key";
    public static final String QIAN_GLOBAL_BUS_KEY = "qian_global_bus_key";
    public static final String PROGRESS_INFO_BUS_KEY = "progress_info_bus_key";
    /**
     * 0x1388 is 5000 in decimal, far above every other int code here, so it cannot clash with
     * them.
     */
    public static final int MSG_LOCATION_INFO = 0x1388;
    public static final int LOGIN_GET_DATA_FAILED = 0x0b;
    public static final int LOGIN_GET_DATA_SUCCESS = 0x0c;
    public static final String UP_PAY_PWD_BUS_KEY = "up_pay_pwd_bus_key";
    public static final int GET_USER_V_SUCCESS = 0x1B;
    public static final int SHOW_WALLET_SUCCESS = 0x1A;
    public static final String SHOW_WALLET_BUS_KEY = "show_wallet_bus_key";
    /**
     * The HELP_ codes form their own group, from 0x02 up to 0x2B, and part of that range overlaps
     * the result codes above.
     */
    public static final int HELP_CENTER = 0x02;
    public static final int HELP_CENTER_ABOUT = 0x07;
    public static final int HELP_FUWUXY = 0x18;
    public static final int HELP_YINSEBAOHU = 0x19;
    public static final int HELP_HIUYUAN = 0x1A;
    public static final int HELP_CENTER_GUIDE = 0x27;
    public static final int HELP_CENTER_YUDING = 0x28;
    public static final int HELP_CENTER_BAOXIAN = 0x29;
    public static final int HELP_CENTER_ZC = 0x2A;

    public static final int HELP_TUIJIANMA = 0x2B;

}
