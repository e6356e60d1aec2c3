/*
 * Validates an 18-character ID number in a fixed order: length, 17 leading digits, final digit or
 * X, birth date, then check character. It returns "YES" or the message of the first failing step.
 * It also builds a map from integer status codes to short status labels.
 */
package com.dorrarex.life.members.util;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * 身份证号校验（18位，GB 11643 / ISO 7064 MOD 11-2 校验码）与快递100物流状态。
 */
public class IDCardUtil {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    /**
     * 合法返回 "YES"，否则返回错误说明。
     */
    public static String IDCardValidate(String idCard) {
        if (idCard == null || idCard.length() != 18) {
            return "身份证号码长度应该为18位。";
        }
        // Upper-casing lets a lowercase x pass as the check character.
        String id = idCard.toUpperCase();
        for (int i = 0; i < 17; i++) {
            if (!Character.isDigit(id.charAt(i))) {
                return "身份证号码前17位应该都为数字。";
            }
        }
        char last = id.charAt(17);
        if (!Character.isDigit(last) && last != 'X') {
            return "身份证号码最后一位应该为数字或X。";
        }
        int year = Integer.parseInt(id.substring(6, 10));
        int month = Integer.parseInt(id.substring(10, 12));
        int day = Integer.parseInt(id.substring(12, 14));
        // A non-lenient calendar, cleared of the current time, makes getTimeInMillis throw
        // IllegalArgumentException on an impossible date such as month 13 or February 30, instead
        // of rolling it into the next month.
        Calendar birth = Calendar.getInstance();
        birth.setLenient(false);
        birth.clear();
        try {
            birth.set(year, month - 1, day);
            birth.getTimeInMillis();
        } catch (IllegalArgumentException e) {
            return "身份证生日无效。";
        }
        if (year < 1900 || birth.after(Calendar.getInstance())) {
            return "身份证生日不在有效范围。";
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        // The weighted digit sum mod 11 indexes CHECK_CODES: a remainder of 0 requires '1', 1
        // requires '0', and 2 requires 'X'.
        if (CHECK_CODES.charAt(sum % 11) != last) {
            return "身份证无效，不是合法的身份证号码。";
        }
        return "YES";
    }

    /**
     * Builds a new map on every call; keys 9 to 13 are absent, so get() on them returns null.
     */
    public static Map<Integer, String> getStateCode() {
        Map<Integer, String> map = new HashMap<>();
        map.put(0, "在途");
        map.put(1, "揽收");
        map.put(2, "疑难");
        map.put(3, "签收");
        map.put(4, "退签");
        map.put(5, "派件");
        map.put(6, "退回");
        map.put(7, "转投");
        map.put(8, "清关");
        map.put(14, "拒签");
        return map;
    }
}
