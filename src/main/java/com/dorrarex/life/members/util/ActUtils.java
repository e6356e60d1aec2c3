/*
 * Sends the user toward an order screen through one lazily created shared instance, choosing by
 * GlobalValue.vtype between a bus event and an activity launch.
 */
package com.dorrarex.life.members.util;

import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.dorrarex.life.GlobalValue;
import com.dorrarex.life.main.activity.MemberOrderActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class ActUtils {
    private static ActUtils inst;

    public static ActUtils getInst() {
        if (inst == null) {
            inst = new ActUtils();
        }
        return inst;
    }

    /**
     * With vtype 1 the orderid is not used and a Message with what 26 goes to show_wallet_bus_key;
     * any other vtype starts MemberOrderActivity with orderid as an extra.
     */
    public void toActivity(Context context, int orderid) {
        if (GlobalValue.vtype == 1) {
            Message msg = Message.obtain();
            msg.what = 26;
            LiveEventBus.get("show_wallet_bus_key").post(msg);
        } else {
            Intent in = new Intent();
            in.setClass(context, MemberOrderActivity.class);
            in.putExtra("orderid", orderid);
            context.startActivity(in);
        }
    }
}
