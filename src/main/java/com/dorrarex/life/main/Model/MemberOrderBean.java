/*
 * Only the innermost ResultBean holds data: a single sn string, which has a getter but no setter.
 */
package com.dorrarex.life.main.Model;

public class MemberOrderBean {

    public static class DataBean {

        public static class ResultBean {

            private String sn;

            public String getSn() {
                return sn;
            }
        }
    }
}
