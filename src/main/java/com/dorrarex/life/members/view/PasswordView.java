/*
 * A six-digit PIN entry built on an inflated layout binding. A grid of twelve keys feeds a
 * StringBuilder, and each typed digit shows a dot in the matching one of six TextViews. Input
 * stops at six digits, which fires the finish listener; delete removes the last digit and blanks
 * its slot. Callers read the digits with getStrPassword and reset the view with clear.
 */
package com.dorrarex.life.members.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrarex.life.databinding.PayPwdShowViewBinding;
import com.dorrarex.life.members.util.OnPasswordInputFinish;

/**
 * 6位支付密码输入框，用自带的数字键盘输入，输满6位时回调 OnPasswordInputFinish。
 */
public class PasswordView extends RelativeLayout {

    private static final int PASSWORD_LENGTH = 6;
    /**
     * Grid positions index KEYS directly, so position 9 is the empty key and position 11 is the
     * delete key; reordering KEYS means changing these two constants too.
     */
    private static final int KEY_BLANK = 9;
    private static final int KEY_DELETE = 11;
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};

    private final PayPwdShowViewBinding binding;
    private final TextView[] tvList;
    /**
     * Holds the typed digits; its length is the index of the next empty dot slot and never exceeds
     * PASSWORD_LENGTH.
     */
    private final StringBuilder password = new StringBuilder();
    private OnPasswordInputFinish onFinishInput;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = PayPwdShowViewBinding.inflate(LayoutInflater.from(context), this, true);
        tvList = new TextView[]{binding.tvPass1, binding.tvPass2, binding.tvPass3,
                binding.tvPass4, binding.tvPass5, binding.tvPass6};
        // The overridden getView only centres the default single-line item text.
        binding.gvKeybord.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, KEYS) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView tv = (TextView) super.getView(position, convertView, parent);
                tv.setGravity(Gravity.CENTER);
                return tv;
            }
        });
        binding.gvKeybord.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == KEY_DELETE) {
                    if (password.length() > 0) {
                        password.deleteCharAt(password.length() - 1);
                        // After deletion the length equals the index of the removed digit's slot,
                        // so going from 4 digits to 3 blanks tvList[3].
                        tvList[password.length()].setText("");
                    }
                } else if (position != KEY_BLANK && password.length() < PASSWORD_LENGTH) {
                    password.append(KEYS[position]);
                    tvList[password.length() - 1].setText("●");
                    // Fires when the sixth digit lands. Further key presses are ignored until
                    // delete or clear shortens the input, so the listener fires again only after a
                    // change.
                    if (password.length() == PASSWORD_LENGTH && onFinishInput != null) {
                        onFinishInput.inputFinish();
                    }
                }
            }
        });
    }

    public void setOnFinishInput(OnPasswordInputFinish onFinishInput) {
        this.onFinishInput = onFinishInput;
    }

    public String getStrPassword() {
        return password.toString();
    }

    public void clear() {
        password.setLength(0);
        for (TextView tv : tvList) {
            tv.setText("");
        }
    }

    public ImageView getCancelImageView() {
        return binding.imgCancel;
    }
}
