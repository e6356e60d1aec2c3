/*
 * Coupon picker popup that lists shop discounts, makes sure a "no voucher" entry is present, and
 * reports the chosen entry to the caller through a Handler. init builds the list from resultBeans,
 * appends the placeholder with id -1 when isBeans finds none, and wires the confirm button to
 * sendBt. sendBt reads the entry returned by the adapter, checks its value against the order total
 * given to the constructor, posts a message with code 1021, and then closes the window. The title
 * bar's close button or a touch above title_layout also closes it.
 */
package com.dorrarex.life.customview;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.life.R;
import com.dorrarex.life.main.Model.ActlistimgBean;
import com.dorrarex.life.main.adapter.CustomPopupAdapter;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.widget.AGUIToast;
import com.sellario.AGUI.widget.CustomTitleBar;

import java.util.List;

public class CustomPopupWindow extends PopupWindow implements View.OnClickListener {
    private View contentView;
    private OnItemClickListener mListener;
    private RelativeLayout childView;
    private LinearLayout registerRy;
    private RecyclerView mRecyclerView;
    private CustomPopupAdapter adapter;
    private double total;
    private int prePos = -1;
    private  List<ActlistimgBean.DataBean> resultBeans;

    private Handler handler;
    /**
     * 初始化
     */
    public CustomPopupWindow(Activity ac, List<ActlistimgBean.DataBean> resultBeans, Handler handler, double total) {
        super(ac);
        this.resultBeans = resultBeans;
        this.handler = handler;
        this.total = total;
        init(ac,resultBeans);
        setPopupWindow();
    }

    /**
     * 初始化显示的View
     */
    private void init(Activity context,List<ActlistimgBean.DataBean> resultBeans) {
        contentView = LayoutInflater.from(context).inflate(R.layout.honus_dialog_config, null);
        CustomTitleBar title_bar = contentView.findViewById(R.id.title_bar);
        title_bar.setTitle("店铺优惠");
        title_bar.addRightImageButton(R.drawable.operate_delete_normal, R.id.titlebar_item_left_back).setOnClickListener(this);
        mRecyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);

        // 追加"不使用代金劵"选项（列表中尚无时）
        ActlistimgBean.DataBean dataBean = new ActlistimgBean.DataBean();
            dataBean.setId(-1);
            dataBean.setName("不使用代金劵");
            dataBean.setValue("0");
            dataBean.setTypeflag(1);
        // The list passed in is changed in place, so the caller's list gains the entry too. The
        // isBeans check stops a second placeholder being added when the popup is built again on
        // the same list.
        if(!isBeans(resultBeans)){
            resultBeans.add(resultBeans.size(),dataBean);
        }

       adapter = new CustomPopupAdapter(R.layout.honus_dialog_config_item,resultBeans);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(adapter);
        // Item clicks are left empty here, so the selection state comes from the adapter itself.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        Button bt = (Button) contentView.findViewById(R.id.bonusButton);
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendBt(context);
            }
        });
    }
    /**
     * Linear scan that returns true at the first entry with id -1. An empty list gives false, so
     * it then receives the placeholder.
     */
    public boolean isBeans(List<ActlistimgBean.DataBean> list){
        boolean b = false;
        for(int i=0;i<list.size();i++){
             if(list.get(i).getId()==-1){
                 b=true;
                 break;
             }
        }
        return b;
    }

    private void setPopupWindow() {
        this.setContentView(contentView);// 设置View
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);// 设置弹出窗口的宽 设置成铺满全屏
        // The height is a fixed 1500 pixels, while the width fills the parent.
        this.setHeight(1500);// 设置弹出窗口的高
        this.setFocusable(false);// 设置弹出窗口不获取焦点
        this.setAnimationStyle(R.style.mypopwindow_anim_style);// 设置动画
        this.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));// 设置背景透明
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = contentView.findViewById(R.id.title_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    public interface OnItemClickListener {
        public void setOnItemClick(View v);
    }

    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    public void onClick(View v) {
        // The title bar's right image button is created with this id, so it closes the popup. The
        // click is then still forwarded to the listener.
        if (v.getId() == R.id.titlebar_item_left_back) {
            dismiss();
        }
        if (mListener != null) {
            mListener.setOnItemClick(v);
        }
    }
    /**
     * A null item only dismisses the window. For a checked item whose value is not above total, a
     * message is sent with arg1 1, arg2 the id and obj the value: with total 50.0 and value "20",
     * obj is 20.0. With value "80" the item is unchecked and a toast is shown instead. An
     * unchecked item sends arg1 2 without any total check. The window closes in every case.
     */
    public void sendBt(final Activity context){
        ActlistimgBean.DataBean item = adapter.getList();
       if(item!=null) {
           boolean isSelected = item.isChecked();
           if (isSelected) {
               // The value must parse as a number, or parseDouble throws NumberFormatException
               // before anything is sent.
               double value = Double.parseDouble(item.getValue());
               if (total >= value) {
                   Message m = new Message();
                   m.arg1 = 1;
                   m.arg2 = item.getId();
                   m.obj = value;
                   m.what = 1021;
                   handler.sendMessage(m);
               } else {
                   // Clearing the check keeps the list from still showing a discount that was
                   // refused.
                   item.setChecked(false);
                   AGUIToast.normal(context, "对不起！优惠价格大于总价，无法优惠");
               }
           } else {
               // arg2 is set before arg1 here, but the message carries the same fields as the
               // checked case, with arg1 2 telling the receiver the entry was not selected.
               Message m = new Message();
               m.arg2 = item.getId();
               m.arg1 = 2;
               m.obj = Double.parseDouble(item.getValue());
               m.what = 1021;
               handler.sendMessage(m);
           }
       }
        dismiss();
    }

}
