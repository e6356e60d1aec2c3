/*
 * Wraps an int result, a message and an ApkBean that holds three strings: version, isNew and
 * apkurl.
 */
package com.dorrarex.life.main.Model;

public class AppBean {

    private int result;
    private String message;
    private ApkBean data;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ApkBean getData() {
        return data;
    }

    public void setData(ApkBean data) {
        this.data = data;
    }

    public static class ApkBean {

        /**
         * Text ordering differs from numeric ordering: "1.10".compareTo("1.9") is negative, which
         * puts 1.10 before 1.9.
         */
        private String version;
        /**
         * Text rather than a boolean, so checks on it are string comparisons; calling equals on a
         * null isNew throws NullPointerException.
         */
        private String isNew;
        private String apkurl;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getIsNew() {
            return isNew;
        }

        public void setIsNew(String isNew) {
            this.isNew = isNew;
        }

        public String getApkurl() {
            return apkurl;
        }

        public void setApkurl(String apkurl) {
            this.apkurl = apkurl;
        }
    }
}
