/*
 * Holds the details of one crash as plain string properties, handed together with a log directory
 * to CrashCallback.onCrash. Each field has only a getter and a setter; no value is checked or
 * derived from another, so any field left unset by whoever fills the bean stays null. toString
 * lists all nineteen fields in one line for logging.
 */
package com.sellario.XlogLib;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the JVM computes one from the class shape;
 * adding, removing or renaming a field changes it, and beans serialized before then fail to
 * deserialize.
 */
public class XCrashBean implements Serializable {

    /**
     * Numbers such as pid, tid, the timestamps and apiLevel are kept as text, so a caller needing
     * a number parses it, for example Integer.parseInt(getApiLevel()), and must handle null or
     * NumberFormatException.
     */
    private String pid;                     // 7666
    private String tid;                     // 7666
    /**
     * For a native crash, backTrace and stack carry the call stacks that this field lacks.
     */
    private String javaStacktrace;          // 崩溃堆栈信息，如果只是 native 崩溃，则为空。
    private String crashType;               // Java/Native
    private String appId;                   // com.sellario.xlogdemo
    private String manufacturer;            // HUAWEI
    private String pName;                   // utm_server
    private String crashTime;               // 1540948606  时间戳 10位秒
    private String osVersion;               // 8.1.0（ Android (O) ）
    private String tName;                   // <FinalizerWatchd>
    private String brand;                   // Huawei
    private String model;                   // HWEVA＿HK
    private String abiList;                 // "arm64-v8a,armeabi-v7a,armeabi"，该字段反应了 Android 手机的 32/64 位特征。
    private String startTime;               // 1540940485
    private String apiLevel;                // Android 原生 SDK 属性 android.os.Build.VERSION.SDK_INT 的值，详见 Android API levels。
    private String appVersion;              // com.sellario.xlogdemo's version: 用户自定义设置的 appVersion
    private String signal;                  // Android OS 的信号机制， 如：SIGSEGV等。
    private String backTrace;               // Native 方法的调用栈，主要结构为：应用本身调用，系统的 lib 库调用，虚拟机方法调用（如 art）三种。这个信息是定位应用Bug，对应到代码的关键点。
    private String stack;                   // 如果是 ANR，该字段写入的是主进程的各个线程调用栈；如果是 Native 崩溃，则写入进程里的线程调用栈。

    public String getBackTrace() {
        return backTrace;
    }

    public void setBackTrace(String backTrace) {
        this.backTrace = backTrace;
    }

    public String getStack() {
        return stack;
    }

    public void setStack(String stack) {
        this.stack = stack;
    }

    public String getSignal() {
        return signal;
    }

    public void setSignal(String signal) {
        this.signal = signal;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getJavaStacktrace() {
        return javaStacktrace;
    }

    public void setJavaStacktrace(String javaStacktrace) {
        this.javaStacktrace = javaStacktrace;
    }

    public String getCrashType() {
        return crashType;
    }

    public void setCrashType(String crashType) {
        this.crashType = crashType;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    /**
     * Accessors keep the field names as written, so the process and thread names are reached
     * through getpName/setpName and gettName/settName.
     */
    public String getpName() {
        return pName;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }

    public String getCrashTime() {
        return crashTime;
    }

    public void setCrashTime(String crashTime) {
        this.crashTime = crashTime;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String gettName() {
        return tName;
    }

    public void settName(String tName) {
        this.tName = tName;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getAbiList() {
        return abiList;
    }

    public void setAbiList(String abiList) {
        this.abiList = abiList;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getApiLevel() {
        return apiLevel;
    }

    public void setApiLevel(String apiLevel) {
        this.apiLevel = apiLevel;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * Each value is printed inside single quotes and unset fields show as 'null'; a bean with only
     * pid "7666" starts "XCrashBean{pid='7666', tid='null'". Stack fields print in full, line
     * breaks included, so the string can be very long.
     */
    @Override
    public String toString() {
        return "XCrashBean{" +
                "pid='" + pid + '\'' +
                ", tid='" + tid + '\'' +
                ", javaStacktrace='" + javaStacktrace + '\'' +
                ", crashType='" + crashType + '\'' +
                ", appId='" + appId + '\'' +
                ", manufacturer='" + manufacturer + '\'' +
                ", pName='" + pName + '\'' +
                ", crashTime='" + crashTime + '\'' +
                ", osVersion='" + osVersion + '\'' +
                ", tName='" + tName + '\'' +
                ", brand='" + brand + '\'' +
                ", model='" + model + '\'' +
                ", abiList='" + abiList + '\'' +
                ", startTime='" + startTime + '\'' +
                ", apiLevel='" + apiLevel + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", signal='" + signal + '\'' +
                ", backTrace='" + backTrace + '\'' +
                ", stack='" + stack + '\'' +
                '}';
    }
}
