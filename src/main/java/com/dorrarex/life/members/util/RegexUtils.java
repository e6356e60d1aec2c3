/*
 * Checks whether a string is a mobile number of exactly eleven digits starting with 1.
 */
package com.dorrarex.life.members.util;

import java.util.regex.Pattern;

/**
 * 正则验证工具类
 */
public class RegexUtils {


    /**
     * 验证是否是合法手机号码
     *
     * @param mobilePhone
     * @return
     */
    public static boolean validateMobilePhone(String mobilePhone) {
        // The pattern is anchored, so "13800000000" passes while "123" or a twelve-digit string
        // fails. A null argument throws from matcher.
        String regex = "^[1]\\d{10}$";
        return Pattern.compile(regex).matcher(mobilePhone).matches();
    }



    //测试代码
    public  static void main(String[] args){

        System.out.println(validateMobilePhone("13800000000"));
        System.out.println(validateMobilePhone("123"));

    }
}
