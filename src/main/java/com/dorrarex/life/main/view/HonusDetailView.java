/*
 * Shows the goods detail for a bonus item passed in the launching intent and submits a claim form
 * for it. The constructor reads the "bonusBean" extra, and initData uses its goods id to request
 * the detail. processHandlerMessage treats message 1006 as that detail, and updateUI then fills
 * the header image, gallery count and title and picks a phone number. The booking button posts the
 * name, mobile, note and coupon id with the session token once a token exists, and otherwise hands
 * off to the login flow. Replies come back through the handler: 1 shows a toast, sets RESULT_OK
 * and closes the screen, while 1007 shows an error text.
 */
package com.dorrarex.life.main.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrarex.life.GlobalValue;
import com.dorrarex.life.R;
import com.dorrarex.life.depository.CollectDepository;
import com.dorrarex.life.depository.GoodsDepository;
import com.dorrarex.life.main.Model.BounsGoodsBean;
import com.dorrarex.life.main.Model.BounsGoodsNewBean;
import com.dorrarex.life.main.Model.GoodsDetailBean;
import com.dorrarex.life.main.Model.TypeVo;
import com.dorrarex.life.main.activity.StoreActivity;
import com.dorrarex.life.members.activity.MemberAddressActivity;
import com.dorrarex.life.members.model.AddressBean;
import com.dorrarex.life.members.util.CommUtils;
import com.dorrarex.life.members.util.RegexUtils;
import com.sellario.AGUI.CityPicker.style.citylist.Toast.ToastUtils;
import com.sellario.AGUI.arch.AGUIBaseView;
import com.sellario.CommonUtils.JsonUtils;
import com.sellario.CommonUtils.StringUtils;
import com.sellario.NetWorkLib.exception.ExceptionHandler;
import com.sellario.NetWorkLib.http.HttpClient;
import com.sellario.NetWorkLib.http.OnRespondCallback;
import com.sellario.XlogLib.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HonusDetailView extends AGUIBaseView {
    private static final String TAG = "HomeRepairDetailView";
    private Button btnBack;
    private ImageView tripImage;
    private LinearLayout llImgSize;
    private TextView tvImgSize;
    private TextView titleName;
    private ImageView icon_phone;
    private TextView tv_img_size;
    private TextView addView;
    private RelativeLayout timeLayout;
    private Button btn_booking;

    private GoodsDepository goodsDepository;
    /**
     * Stays 0 until updateUI parses a non-empty store id, and the store branch of widgetOnClick
     * treats 0 as having no store to open.
     */
    private int storeid=0;
    private EditText xingming;
    private EditText shouedit;
    private EditText beizhu;
    /**
     * Default store name, replaced only when the detail carries a store id.
     */
    private String name="商家";
  List<TypeVo> typelist=null;
    private AddressBean.DataBean.AddressList defaultAddress=null;
    private CollectDepository collectDepository;
    /**
     * Null until the detail arrives, so callPhone before then passes null to CommUtils.
     */
    private String phoneCode;
    /**
     * Set once in the constructor, and both initData and toCreate_n dereference it, so the
     * launching activity must supply the "bonusBean" extra.
     */
    private BounsGoodsNewBean.DataBean bonusBean;

    public HonusDetailView(Activity context) {
        super(context);

        // The intent extra is read before layoutInflater() so the bean is ready before any
        // lifecycle step that needs it.
        bonusBean = (BounsGoodsNewBean.DataBean)context.getIntent().getSerializableExtra("bonusBean");

        layoutInflater();
    }
    @Override
    public int attachLayoutId() {
        return R.layout.activity_honus_huan_detail;
    }

    @Override
    public void initView() {
        btnBack = findViewById(R.id.btn_back);
        tripImage = findViewById(R.id.trip_imgs);
        llImgSize = findViewById(R.id.ll_img_size);
        tvImgSize = findViewById(R.id.tv_img_size);
        titleName = findViewById(R.id.title_name);
        icon_phone =findViewById(R.id.icon_phone);
        tv_img_size =findViewById(R.id.tv_img_size);
        timeLayout = findViewById(R.id.timeLayout);
        btn_booking = findViewById(R.id.btn_booking);
        xingming = findViewById(R.id.xingming);
        shouedit = findViewById(R.id.shouedit);
        beizhu=findViewById(R.id.bei);

        }

    @Override
    public void initEvent() {
        btnBack.setOnClickListener(this);
        icon_phone.setOnClickListener(this);
        timeLayout.setOnClickListener(this);
        btn_booking.setOnClickListener(this);
        }

    @Override
    public void initData() {
        // The dialog is hidden again only by handler message 1006 or 1007.
        showLoadingDialog("正在加载...");
        goodsDepository = new GoodsDepository(getHandler());
        goodsDepository.getGoodsDetail(bonusBean.getGoodsid());
       collectDepository = new CollectDepository(getHandler());

    }

    @Override
    public void widgetOnClick(View v) {
        Intent it = null;
        switch(v.getId()){
            case R.id.btn_back://返回
                finish();
                break;
            case R.id.ll_store://进商铺
                // A zero storeid means the detail has not loaded or carried no store id, so a
                // toast is shown instead of opening StoreActivity.
                if(storeid!=0) {
                    it = new Intent();
                    it.setClass(context, StoreActivity.class);
                    it.putExtra("storeid", storeid);
                    it.putExtra("name", name);
                    context.startActivity(it);
                }else {
                    ToastUtils.showLongToast(context,"暂时没有！");
                }
                break;
            case R.id.icon_phone://电话
                callPhone();
                break;
            case R.id.addView://增加地址
                it = new Intent(context, MemberAddressActivity.class);
                // Started with request code 12; onActivityResult here only forwards to the base
                // class.
                context.startActivityForResult(it,12);
                break;
            case R.id.btn_booking:
                // An empty global token is treated as not logged in, so CommUtils starts the login
                // flow instead of submitting.
                if(StringUtils.isEmpty(GlobalValue.APP_TOKENS_VALUE)){
                    CommUtils.getInst().toLogin(context, getHandler(), btn_booking);
                }else{
                    toCreate_n();
                }
                break;
        }
    }





    private void callPhone(){
        CommUtils.getInst().callPhone(phoneCode);
    }

    private void updateUI(GoodsDetailBean.DataBean itemBean){
        // The store id arrives as a string and is parsed to an int, and the store name is replaced
        // only in the same case.
        if(!StringUtils.isEmpty(itemBean.getStoreModel().getId())) {
            this.storeid = Integer.parseInt(itemBean.getStoreModel().getId());
            this.name=itemBean.getStoreModel().getName();
        }
        CommUtils.getInst().setTopTu(context,tripImage,itemBean.getSmall());
        // The count label shows the gallery size, so for example 4 images show "4", and a null
        // list shows "0".
        List<GoodsDetailBean.DataBean.GallerlistBean> gallerlist = itemBean.getGallerlist();
      if(gallerlist!=null){
      tv_img_size.setText(String.valueOf(gallerlist.size()));
      }else    tv_img_size.setText(String.valueOf(0));
        // An empty goods name falls back to a fixed placeholder title.
        titleName.setText(!StringUtils.isEmpty(itemBean.getName())?itemBean.getName():"无标题");

        // The goods' own reach phone wins; when it is empty, the store's phone string is used
        // instead.
        if(!StringUtils.isEmpty(itemBean.getReachphone())){
            this.phoneCode = itemBean.getReachphone();
        }else{
            this.phoneCode = itemBean.getStoreModel().getPhonestr();
        }
        itemBean.getStoreModel();


    }


    /**
     * Validation runs in order: name present, then mobile present, then mobile format. Each
     * failure shows a toast and returns before any request is built, so at most one message
     * appears per tap.
     */
    public void toCreate_n(){
        HttpClient client = null;
        try{
            // The endpoint is resolved against GlobalValue.API_CONTEXT.
            String create_trip_url = GlobalValue.API_CONTEXT + "shop/ex_member/opera_member_coupon.do";

            Map<String, Object> pmMap = new HashMap<String, Object>();
            String xin = xingming.getText().toString();
            if(StringUtils.isEmpty(xin)){
                showToast("姓名不能为空！",2);
                return;
            }
            pmMap.put("name",xin);
            String shou = shouedit.getText().toString();
            if(StringUtils.isEmpty(shou)){
                showToast("手机不能为空！",2);
                return;
            }
            else if(!RegexUtils.validateMobilePhone(shou)){
                showToast("请输入手机号有误",2);
                // Focus moves back to the phone field only for a format error, not for an empty
                // one.
                shouedit.requestFocus();
                return;
            }
            pmMap.put("mobile",shou);
            // The session token travels as an ordinary form field alongside the user's input.
            pmMap.put("APP_TOKENS_VALUE",GlobalValue.APP_TOKENS_VALUE);
            pmMap.put("ctext",beizhu.getText().toString());
            // The coupon is identified by the bonus bean's own id, not by the goods id used to
            // load the detail.
            pmMap.put("mcid",bonusBean.getId());

            client = HttpClient.create()
                    .setUrl(create_trip_url);

            // Both callbacks post to the handler instead of touching views. Result 1 becomes what
            // 1, and anything else becomes 1007 with the server message. A failed request also
            // becomes 1007, with the error's message.
            client.executePostForm(pmMap,
                    new OnRespondCallback(){

                        @Override
                        public void onFailed(ExceptionHandler.ResponeThrowable ex) {
                            Logger.e(TAG,ex.getMessage());
                            Message msg = Message.obtain();
                            msg.what = 1007;
                            msg.obj = ex.message;
                            HonusDetailView.this.sendMessage(msg);
                        }

                        @Override
                        public void onSuccess(String body) {
                            // The body is parsed into BounsGoodsBean, whose result field decides
                            // between the two handler codes.
                            BounsGoodsBean bean = JsonUtils.fromJson(body, BounsGoodsBean.class);

                            if(bean.getResult()==1) {
                                Message msg = Message.obtain();
                                msg.what = 1;
                                msg.obj = "提交成功，会有人联系你！";
                                HonusDetailView.this.sendMessage(msg);
                            } else {
                                Message msg = Message.obtain();
                                msg.what = 1007;
                                msg.obj = bean.getMessage();
                                HonusDetailView.this.sendMessage(msg);
                            }
                        }

                    });

        }catch (Exception e){
            // Any exception thrown while building or sending the request is printed and otherwise
            // swallowed, so no toast or handler message follows.
            e.printStackTrace();
        }
    }
    @Override
    public void processHandlerMessage(Message msg) {
        // Message codes: 1 is a successful claim, 1006 is the loaded goods detail, and 1007 is an
        // error text from either the network or the server.
        switch(msg.what){
            case 1:
                String str = (String)msg.obj;
                if(!StringUtils.isEmpty(str)){
                    showToast(str,3);
                }
                // RESULT_OK tells the caller that the claim went through before this screen
                // closes.
                context.setResult(Activity.RESULT_OK);
                finish();
                break;
            case 1006:
                hideLoadingDialog();
                // The payload is cast straight to the detail bean; a null payload only hides the
                // dialog and leaves the UI unchanged.
                GoodsDetailBean.DataBean itemBean = (GoodsDetailBean.DataBean)msg.obj;

                if(itemBean!=null){
                    updateUI(itemBean);
                }
                break;

            case 1007:
                hideLoadingDialog();
                String objStr = (String)msg.obj;

                if(!StringUtils.isEmpty(objStr)){
                    showToast(objStr,4);
                }

                break;
        }
    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    public void onClickRetry() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }
}
