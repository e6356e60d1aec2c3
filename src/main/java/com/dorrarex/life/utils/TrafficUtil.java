/*
 * Estimates network throughput by sampling TrafficStats byte counters and returning the change
 * since the previous call, in KB. Counters come either from the whole device or from this app's
 * uid. One preRxBytes baseline is shared by every type and mode, so mixing them between calls
 * skews the difference. The value is KB per call interval, and reads as KB/s only when called once
 * a second.
 */
package com.dorrarex.life.utils;

import android.net.TrafficStats;

import java.math.BigDecimal;

public class TrafficUtil {

    private int mUid;
    private long preRxBytes = 0;

    public TrafficUtil() {
        this.mUid = android.os.Process.myUid();
    }

    // TYPE_RX_BYTES;    //接收流量
    // TYPE_TX_BYTES;    //发射流量
    // TYPE_ALL;         //总流量
    private long getUidTraffic(int type){
        long trafficCount = 0;
        // Type 1 reads received bytes, 2 reads sent bytes, and any other value reads their sum.
        switch (type){
            case 1:
                trafficCount = TrafficStats.getUidRxBytes(mUid);
                break;
            case 2:
                trafficCount = TrafficStats.getUidTxBytes(mUid);
                break;
            default:
                trafficCount = TrafficStats.getUidRxBytes(mUid)+
                        TrafficStats.getUidTxBytes(mUid);
                break;
        }
        return trafficCount;
    }

    private long getTraffic(int type){
        long trafficCount = 0;
        switch (type){
            case 1:
                trafficCount = TrafficStats.getTotalRxBytes();
                break;
            case 2:
                trafficCount = TrafficStats.getTotalTxBytes();
                break;
            default:
                trafficCount = TrafficStats.getTotalRxBytes()+
                        TrafficStats.getTotalTxBytes();
                break;
        }
        return trafficCount;
    }

    /*
        KB/s=B/1024.0
        M/s=KB/1024.0
     */
    //type    1接收   2发送    else 2者一起
    public double getNetSpeed(int type,boolean allNetPkg) {
        long rxBytes = 0;
        if ( allNetPkg ){
            rxBytes = getTraffic(type);
        }
        else{
            rxBytes = getUidTraffic(type);
        }

        // On the first call the baseline is 0, so it is seeded with the current count and that
        // call returns 0. Counters of 10240 and then 30720 on the next call give 20.0.
        if ( preRxBytes == 0 ){
            preRxBytes = rxBytes;
        }

        long rx = rxBytes - preRxBytes;
        preRxBytes = rxBytes;

        // Rounded half-up to one decimal, so a difference of 1536 bytes returns 1.5.
        return new BigDecimal(rx / 1024.0).setScale(1,BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
