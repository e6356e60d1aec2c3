/*
 * Single-choice coupon list. Only items with typeflag 1 and flag 0 are shown, each with a
 * checkbox; all other items collapse to a hidden row. Selection is kept both in each item's
 * checked flag and in mSelectedPos. The constructor seeds mSelectedPos from the data, and each row
 * click moves it. getList then reads back whichever item is checked.
 */
package com.dorrarex.life.main.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorrarex.life.R;
import com.dorrarex.life.main.Model.ActlistimgBean;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.arch.recyclerview.BaseViewHolder;

import java.util.List;

public class CustomPopupAdapter extends BaseQuickAdapter<ActlistimgBean.DataBean, BaseViewHolder> {
  private List<ActlistimgBean.DataBean> list;
  private Activity activity;
  /**
   * Index of the row whose item is checked. It stays 0 when the data arrives with nothing checked.
   */
  private int mSelectedPos = 0;
  private LayoutInflater inflater = null;

  public CustomPopupAdapter(int layoutResId, @Nullable List<ActlistimgBean.DataBean> data) {
    super(layoutResId, data);
    this.list = data;
    // If several items arrive checked, the last index wins.
    for (int i = 0; i < list.size(); i++) {
      if (list.get(i).isChecked()) {
        mSelectedPos = i;
      }
    }
  }

  @Override
  protected void convert(BaseViewHolder helper, ActlistimgBean.DataBean item) {
    // Captured at bind time for the click listener. notifyDataSetChanged rebinds every row, so it
    // is refreshed after each selection.
    final int position = helper.getAdapterPosition();
    final TextView text = helper.getView(R.id.text_honus);
    final CheckBox checkBox = helper.getView(R.id.pro_checkbox);
    final RelativeLayout realtive = helper.getView(R.id.registerRy2);
    final TextView zhang = helper.getView(R.id.tv_zhang);
    final TextView date = helper.getView(R.id.tv_date);
    final TextView tvies = helper.getView(R.id.tv_tvie);
    final TextView text_y = helper.getView(R.id.text_y);
    if(item.getTypeflag() ==1 && item.getFlag()==0){
    // An item with id -1 shows only its name and a checkbox, with the amount, count, date and
    // extra label hidden.
    if (item.getId() == -1) {
      text.setVisibility(View.GONE);
      tvies.setText(""+item.getName());
      zhang.setVisibility(View.GONE);
      date.setVisibility(View.GONE);
      text_y.setVisibility(View.GONE);
      checkBox.setVisibility(View.VISIBLE);
    } else {
      tvies.setText(item.getName());
      tvies.setVisibility(View.VISIBLE);
      zhang.setVisibility(View.VISIBLE);
      date.setVisibility(View.VISIBLE);
      text_y.setVisibility(View.VISIBLE);
      // Strips the 块 character from the value, for example "10块" becomes "10".
      text.setText(item.getValue().replace("块", ""));
      // Example: nums 2 gives "X 2张".
      zhang.setText("X " + item.getNums()+"张");
      date.setText(item.getEndtime()+"到期");
      if(item.getIs_use()==1){
        checkBox.setVisibility(View.GONE);
        text.setText(item.getValue().replace("块", ""));
        date.setText(Html.fromHtml("<font color='#FF0000'>" + "  (已领取)</font>"));
      }else{
        checkBox.setVisibility(View.VISIBLE);
      }
      text.setVisibility(View.VISIBLE);
    }
    // Both branches leave the checkbox matching the item's own flag.
    if (item.isChecked()) {
      checkBox.setChecked(true);
      item.setChecked(true);
    } else {
      checkBox.setChecked(false);
      item.setChecked(false);
    }
    // This runs after the is_use branch and keeps the checkbox hidden for a used coupon.
    checkBox.setVisibility(item.getId() != -1 && item.getIs_use() == 1 ? View.GONE : View.VISIBLE);
    realtive.setVisibility(View.VISIBLE);
    }else{
      text.setVisibility(View.GONE);
      checkBox.setVisibility(View.GONE);
      realtive.setVisibility(View.GONE);
    }
    helper.getView(R.id.registerRy2).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // A used coupon cannot be picked, while the id -1 entry stays selectable whatever its
        // is_use value.
        if (item.getId() != -1 && item.getIs_use() == 1) {
          return;
        }
        // Example: with row 0 selected, tapping row 3 clears item 0, checks item 3 and sets
        // mSelectedPos to 3. The full refresh then redraws every checkbox from the flags.
        list.get(mSelectedPos).setChecked(false);
        mSelectedPos = position;
        list.get(mSelectedPos).setChecked(true);
        notifyDataSetChanged();
      }
    });
  }

  /**
   * Returns the first checked item in list order. It returns null when the list is null, empty, or
   * has nothing checked.
   */
  public ActlistimgBean.DataBean getList() {
    if (list != null && list.size() > 0) {
      for (ActlistimgBean.DataBean dataBean : list) {
        if (dataBean.isChecked()) {
          return dataBean;
        }
      }
    }
    return null;
  }
}
