/*
 * Screen for entering a shipping address, used both to add a new one and to edit one passed in
 * through the launching Intent. The constructor reads the intent extras before calling
 * layoutInflater(), and initView uses them to choose the title and prefill the fields. A
 * province-city-district picker writes the chosen region at the front of the detail address field.
 * The submit button validates name, mobile and address, then posts a form to either the update or
 * the add endpoint. The network callback only sends handler messages, and processHandlerMessage
 * shows the outcome and closes the screen on success.
 */
package com.dorrarex.life.main.view;

import android.app.Activity;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.dorrarex.life.GlobalValue;
import com.dorrarex.life.R;
import com.dorrarex.life.members.model.AddressBean;
import com.dorrarex.life.members.util.CommUtils;
import com.dorrarex.life.members.util.RegexUtils;
import com.sellario.AGUI.CityPicker.Interface.OnCityItemClickListener;
import com.sellario.AGUI.CityPicker.bean.CityBean;
import com.sellario.AGUI.CityPicker.bean.DistrictBean;
import com.sellario.AGUI.CityPicker.bean.ProvinceBean;
import com.sellario.AGUI.CityPicker.style.cityjd.JDCityConfig;
import com.sellario.AGUI.CityPicker.style.cityjd.JDCityPicker;
import com.sellario.AGUI.CityPicker.style.citylist.Toast.ToastUtils;
import com.sellario.AGUI.arch.AGUIBaseView;
import com.sellario.AGUI.widget.AGUIToast;
import com.sellario.AGUI.widget.CustomTitleBar;
import com.sellario.CommonUtils.JsonUtils;
import com.sellario.CommonUtils.StringUtils;
import com.sellario.NetWorkLib.exception.ExceptionHandler;
import com.sellario.NetWorkLib.http.HttpClient;
import com.sellario.NetWorkLib.http.OnRespondCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 新增地址
 */
public class AddAddressView extends AGUIBaseView {

    private JDCityPicker cityPicker;
    private static final String TAG = "AddAddressView";
    private EditText name, mobile, adds, addass;
    private Button tiButton,btnShowPicker;

    /**
     * Address being edited, read from the "addressList" extra; null means add mode, which decides
     * the title, the endpoint, and whether addr_id or def_addr is sent.
     */
    private AddressBean.DataBean.AddressList addressList = null;
    private CustomTitleBar mTitleBar;

    /**
     * Set from the "BackFalse" extra, defaulting to false; when true, a successful submit also
     * reports RESULT_OK to the caller before finishing.
     */
    private boolean falg = false;

    /**
     * Region text last inserted by the picker, kept so a later pick can strip it from the front of
     * the detail field instead of stacking two regions; empty until the first pick.
     */
    private String pickedRegion = "";

    public AddAddressView(Activity content) {
        super(content);
        // A missing extra leaves addressList null, so the screen runs in add mode.
        addressList = (AddressBean.DataBean.AddressList) content.getIntent().getSerializableExtra("addressList");
        falg = content.getIntent().getBooleanExtra("BackFalse", false);
        layoutInflater();
    }

    @Override
    public int attachLayoutId() {

        return R.layout.add_address;
    }

    @Override
    public void initView() {
        mTitleBar = (CustomTitleBar) findViewById(R.id.title_bar);
        mTitleBar.setTitle(addressList != null ? "修改地址" : "新增地址");

        name = (EditText) findViewById(R.id.name);
        mobile = (EditText) findViewById(R.id.mobile);
        adds = (EditText) findViewById(R.id.adds);
        addass = (EditText) findViewById(R.id.addass);
        tiButton = (Button) findViewById(R.id.tiButton);
        btnShowPicker = (Button) findViewById(R.id.showPicker);

        cityPicker = new JDCityPicker();
        // The picker is created once here and reused by showPickerView, which only swaps its
        // config before each show.
        cityPicker.init(context);

        // Edit mode prefills name, mobile and the full address text; the adds field is left as the
        // layout has it.
        if (addressList != null) {
            name.setText(addressList.getName());
            mobile.setText(addressList.getMobile());
            addass.setText(addressList.getAddr());
        }
    }

    @Override
    public void initEvent() {
        // All three clicks go to widgetOnClick, with this view as the listener.
        mTitleBar.addLeftBackImageButton().setOnClickListener(this);
        tiButton.setOnClickListener(this);
        btnShowPicker.setOnClickListener(this);

        //设置城市选择回调
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                //返回结果
                String addresses = province.getName() + city.getName() + district.getName();
                Log.d(TAG, "selected[" + addresses + "]");
                AGUIToast.normal(context, addresses);
                addass.setSelection(0);
                String detail = addass.getText().toString();
                // Example: with pickedRegion "ABC" and field text "ABC12 Main St", the old region
                // is cut off, leaving "12 Main St", and a new pick "ABD" then gives "ABD12 Main
                // St". If the user edited the start so it no longer matches pickedRegion, the
                // whole text is kept and the new region is put in front of it.
                if (!pickedRegion.isEmpty() && detail.startsWith(pickedRegion)) {
                    detail = detail.substring(pickedRegion.length());
                }
                pickedRegion = addresses;
                addass.setText(addresses + detail);
            }

            @Override
            public void onCancel() {
                super.onCancel();
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * 联网
     */
    public void toInfo() {
        // Checks run in order: name present, mobile present, mobile format, address present. The
        // first failure shows a toast, focuses that field and returns without sending anything.
        // Values are trimmed before they are checked and before they are sent.
        try {
            String nameString = name.getText().toString().trim();

            if (StringUtils.isEmpty(nameString)) {
                showToast("请输入姓名", 2);
                name.requestFocus();
                return;
            }

            String mobileString = mobile.getText().toString().trim();

            if (StringUtils.isEmpty(mobileString)) {
                showToast("请输入手机号", 2);
                mobile.requestFocus();
                return;
            }

            if (!RegexUtils.validateMobilePhone(mobileString)) {
                showToast("请输入手机号有误", 2);
                mobile.requestFocus();
                return;
            }

            String addassString = addass.getText().toString().trim();

            if (StringUtils.isEmpty(addassString)) {
                showToast("请输入如街道、小区、门牌号", 2);
                addass.requestFocus();
                return;
            }
            // Edit mode posts to the update endpoint with addr_id, while add mode posts to the add
            // endpoint with def_addr set to 1.
            String url = addressList != null ? "shop/member-address/uaddr.do" : "shop/member-address/addn.do";
            url = GlobalValue.API_CONTEXT + url;
            Map<String, Object> map = new HashMap<String, Object>();
            if (addressList != null) {
                map.put("addr_id", addressList.getAddr_id());
            } else {
                map.put("def_addr", 1);
            }
            // The app token from GlobalValue is sent with both kinds of request.
            map.put("APP_TOKENS_VALUE", GlobalValue.APP_TOKENS_VALUE);
            map.put("mobile", mobileString);
            map.put("linkman", nameString);
            map.put("addr", addassString);

            // The callback touches no views. It sends message 1 when the response's "result" field
            // is 1, and message 2 with a failure text for any other result or for a request
            // failure.
            HttpClient.create().setUrl(url).executePostForm(map, new OnRespondCallback() {
                @Override
                public void onSuccess(String respond) {
                    int result = JsonUtils.formInteger(respond, "result");
                    if (result == 1) {
                        Message msg = Message.obtain();
                        msg.what = 1;
                        sendMessage(msg);
                    } else {
                        Message msg = Message.obtain();
                        msg.what = 2;
                        msg.obj = "提交失败!";
                        sendMessage(msg);
                    }
                }

                @Override
                public void onFailed(ExceptionHandler.ResponeThrowable respond) {
                    Message msg = Message.obtain();
                    msg.what = 2;
                    msg.obj = "提交失败!";
                    sendMessage(msg);
                }
            });

        } catch (Exception e) {
            // Any exception while reading fields or building the request is only printed, so the
            // screen stays open with no message to the user.
            e.printStackTrace();
        }
    }

    @Override
    public void widgetOnClick(View v) {
        if (v.getId() == R.id.titlebar_item_left_back) {
            finish();
        } else if (v.getId() == R.id.tiButton) {
            // toInfo runs only when CommUtils.getInst().isFastClick() returns true for this tap.
            if (CommUtils.getInst().isFastClick()) {
                toInfo();
            }
        }else if(v.getId() == R.id.showPicker){
            // Hides the soft keyboard before the picker opens.
            hideSoftKeyboard( v );
            showPickerView();
        }
    }

    @Override
    public void onClickRetry() {

    }


    /**
     * 显示京东样式的选择器：省-市-区
     */
    private void showPickerView() {
        // A new config with the province-city-district show type is applied on each open, so the
        // picker asks for all three levels.
        JDCityConfig.ShowType showType = JDCityConfig.ShowType.PRO_CITY_DIS;

        JDCityConfig jdCityConfig = new JDCityConfig.Builder().build();
        jdCityConfig.setShowType(showType);
        cityPicker.setConfig(jdCityConfig);
        cityPicker.showCityPicker();
    }


    @Override
    public void processHandlerMessage(Message msg) {
        switch (msg.what) {
            // Shows a success toast, sets RESULT_OK only when falg is true, then closes the
            // screen.
            case 1: {
                ToastUtils.showShortToast(context, "提交成功");
                if (falg) {
                    context.setResult(Activity.RESULT_OK);
                }
                finish();
                break;
            }
            // On failure the screen stays open with the entered data, so the user can submit
            // again.
            case 2: {
                showToast((String) msg.obj, 4);
                break;
            }
        }
    }

    @Override
    public void onViewDestroy() {

    }
}
