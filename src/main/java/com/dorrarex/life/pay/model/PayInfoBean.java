/*
 * Holds the string fields of a payment request: app and partner ids, prepay id, nonce, timestamp,
 * package value and sign. All are plain Strings with no validation, and timeStamp stays text.
 */
package com.dorrarex.life.pay.model;

public class PayInfoBean {
    private String appId;
    private String partnerid;
    private String prepay_id;
    private String nonceStr;
    private String timeStamp;
    /**
     * Named packageValue because package is a reserved Java keyword and can't be a field name.
     */
    private String packageValue;
    private String sign;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public void setPrepay_id(String prepay_id) {
        this.prepay_id = prepay_id;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
