/*
 * Drives the profile tab. It shows login-dependent labels, a membership card background chosen by
 * level, and a QR code built from the stored user id and name, and it routes taps to other
 * screens. Updates arrive two ways. One is the LiveEventBus channel "login_global_bus_key", whose
 * Message codes are 1016 (login data), 1022 (logout) and 25 (refresh). The other is the fragment's
 * handler, which LoginDepository and CollectDepository receive and which delivers their replies by
 * code to processHandlerMessage. Login state is shared through GlobalValue fields and KVUtils
 * keys. Login writes both, logout clears both, and getLv and codeGuid read them back.
 */
package com.dorrarex.life.members.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Message;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrarex.life.GlobalValue;
import com.dorrarex.life.R;
import com.dorrarex.life.customview.CustomPopupInfoWindow;
import com.dorrarex.life.depository.CollectDepository;
import com.dorrarex.life.depository.LoginDepository;
import com.dorrarex.life.main.Model.ContentBean;
import com.dorrarex.life.main.Model.GoodsBean;
import com.dorrarex.life.main.Model.NumBean;
import com.dorrarex.life.main.activity.MyWalletActivity;
import com.dorrarex.life.members.activity.AttentionActivity;
import com.dorrarex.life.members.activity.FavoriteActivity;
import com.dorrarex.life.members.activity.ModifyActivity;
import com.dorrarex.life.members.activity.SettingActivity;
import com.dorrarex.life.members.activity.TjLoginActivity;
import com.dorrarex.life.members.activity.TraceActivity;
import com.dorrarex.life.members.util.CommUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sellario.AGUI.arch.AGUIBaseLazyloadFragment;
import com.sellario.AGUI.utils.ScreenHelper;
import com.sellario.AGUI.widget.AGUIRoundedImageView;
import com.sellario.CommonUtils.BarUtils;
import com.sellario.CommonUtils.KVUtils;
import com.sellario.CommonUtils.PermissionUtils;
import com.sellario.CommonUtils.StringUtils;
import com.sellario.ImageLib.loader.ImageLoader;
import com.sellario.QRCodeLib.QRCodeScan;
import com.sellario.QRCodeLib.zxing.util.CodeUtils;
import com.sellario.XlogLib.Logger;

/**
 * lazyLoad writes to views looked up in initView, so it relies on initView having already run.
 */
public class MeFragment extends AGUIBaseLazyloadFragment {
    private static final String TAG = "MeFragment";

    private RelativeLayout btnScan,ll_huiyuan_img;
    private ImageButton btn_setting;
    private ImageButton btn_touxiang;
    private TextView tv_name,tv_huiyuan
            ,huiyuan_btn,zaixiankefu_tv,zaixiankefu_tv_cv,saosao_tv_tj;
    private LinearLayout ll_shouchan,kan_guanzhu;
    private LinearLayout kan_zuji,kan_qianbao;
    private RelativeLayout rel_wsfino,relTouxiang,tre_huiyuan_layout_tj;
    private AGUIRoundedImageView goodsImgs;
    /**
     * Created in lazyLoad with the fragment's handler; its isLogin answer is handled as code 1002.
     */
    private LoginDepository loginDepository;
    /**
     * Replaced by a new popup on each 1010 reply.
     */
    private CustomPopupInfoWindow cpwi;

    /**
     * Null until lazyLoad runs; other paths check it before sending requests through it.
     */
    private CollectDepository collectDepository;

    @Override
    public int attachLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    public void initView(View view) {

        btn_setting=view.findViewById(R.id.btn_setting);
        tv_name=view.findViewById(R.id.tv_name);
        ll_shouchan=view.findViewById(R.id.ll_shouchan);
        kan_guanzhu=view.findViewById(R.id.kan_guanzhu);
        btn_touxiang=view.findViewById(R.id.btn_touxiang);
        rel_wsfino=view.findViewById(R.id.rel_wsfino);
        kan_zuji=view.findViewById(R.id.kan_zuji);
        kan_qianbao=view.findViewById(R.id.kan_qianbao);
        relTouxiang=view.findViewById(R.id.rel_touxiang);
        goodsImgs=view.findViewById(R.id.rwm_img);

        ll_huiyuan_img=view.findViewById(R.id.ll_huiyuan_img);

        // The cast works because the avatar block sits in a RelativeLayout. The margin is the
        // status bar height plus 20 px, so the block starts below the bar.
        RelativeLayout.LayoutParams lp= (RelativeLayout.LayoutParams) relTouxiang.getLayoutParams();
        lp.topMargin=BarUtils.getStatusBarHeight()+20;
        relTouxiang.setLayoutParams(lp);
        btnScan=view.findViewById(R.id.tre_huiyuan_layout_saosao);
        zaixiankefu_tv_cv=view.findViewById(R.id.zaixiankefu_tv_cv);

        huiyuan_btn=view.findViewById(R.id.huiyuan_btn);
        tv_huiyuan=view.findViewById(R.id.tv_huiyuan);
        zaixiankefu_tv=view.findViewById(R.id.zaixiankefu_tv);



        tre_huiyuan_layout_tj=view.findViewById(R.id.tre_huiyuan_layout_tj);
        saosao_tv_tj=view.findViewById(R.id.saosao_tv_tj);


    }

    @Override
    public void initEvent() {

        // The fragment itself is the listener; each registered view's id is matched in the
        // widgetOnClick switch.
        btn_setting.setOnClickListener(this);
        tv_name.setOnClickListener(this);
        btn_touxiang.setOnClickListener(this);
        ll_shouchan.setOnClickListener(this);
        kan_guanzhu.setOnClickListener(this);
        kan_zuji.setOnClickListener(this);
        kan_qianbao.setOnClickListener(this);
        btnScan.setOnClickListener(this);
        huiyuan_btn.setOnClickListener(this);
        ll_huiyuan_img.setOnClickListener(this);
        rel_wsfino.setOnClickListener(this);
        tre_huiyuan_layout_tj.setOnClickListener(this);

        // Observing with the fragment as lifecycle owner ties delivery to its lifecycle. Codes not
        // handled below are ignored.
        LiveEventBus.get("login_global_bus_key", Message.class).observe(this,msg->{
            // 1016 carries the logged-in user's GoodsBean.DataBean in obj; the shared loading
            // indicator is dismissed first.
            if(msg.what==1016){
                CommUtils.getInst().doDismiss();
                GoodsBean.DataBean dataBean= (GoodsBean.DataBean) msg.obj;
                if(dataBean!=null){
                    // Values are kept both in GlobalValue for in-memory reads and in KVUtils for
                    // later reads. onActivityResult reloads the token, codeGuid reads
                    // CURRENT_USERID and CURRENT_USERNAME, and getLv reads LV_ID. LV_ID and
                    // CURRENT_IDCART go to KVUtils only.
                    GlobalValue.APP_TOKENS_VALUE=dataBean.getAPP_TOKENS_VALUE();
                    GlobalValue.CURRENT_USERNAME=dataBean.getName();
                    GlobalValue.CURRENT_USERACCOUNT=dataBean.getCname();
                    GlobalValue.CURRENT_MOBILE=dataBean.getMobile();
                    GlobalValue.CURRENT_EMAIL=dataBean.getCemail();
                    GlobalValue.CURRENT_IMUSERID=dataBean.getImuserid();
                    GlobalValue.CURRENT_USERID=dataBean.getUserid();
                    KVUtils.putString("APP_TOKENS_VALUE",dataBean.getAPP_TOKENS_VALUE());
                    KVUtils.putString("CURRENT_USERNAME",dataBean.getName());
                    KVUtils.putString("CURRENT_USERACCOUNT",dataBean.getCname());
                    KVUtils.putString("CURRENT_MOBILE",dataBean.getMobile());
                    KVUtils.putString("CURRENT_EMAIL",dataBean.getCemail());
                    KVUtils.putString("CURRENT_IMUSERID",dataBean.getImuserid());
                    KVUtils.putString("CURRENT_IDCART",dataBean.getIdcart());
                    KVUtils.putInt("LV_ID",dataBean.getLv_id());
                    KVUtils.putInt("CURRENT_USERID",dataBean.getUserid());

                    // Tells listeners on the "IM_MESSAGE" channel, with code 104, that a login has
                    // been stored.
                    Message m = Message.obtain(null, 104);
                    LiveEventBus.get("IM_MESSAGE", Message.class).post(m);

                    // A user counts as logged in only when both the token and the name are
                    // non-empty, the same test that lazyLoad and codeGuid apply.
                    if(!StringUtils.isEmpty(GlobalValue.APP_TOKENS_VALUE)&&!StringUtils.isEmpty(GlobalValue.CURRENT_USERNAME)){
                        tv_name.setText(" "+GlobalValue.CURRENT_USERNAME);
                        zaixiankefu_tv.setText("我的邀请码");
                        tv_huiyuan.setText("我的会员卡");
                        // Null until lazyLoad has run, which then asks for both itself.
                        if(collectDepository!=null){
                            collectDepository.getStatusNum();
                            collectDepository.getMemberPoint();
                        }
                        if(saosao_tv_tj!=null){
                            saosao_tv_tj.setText("补充邀请人信息");
                        }
                    }else{
                        tv_name.setText("登录/注册 >");
                        zaixiankefu_tv.setText("登录查看我的邀请码");
                        tv_huiyuan.setText("登录查看我的会员卡");
                        huiyuan_btn.setText("");
                        if(saosao_tv_tj!=null){
                            saosao_tv_tj.setText("邀请人手机");
                        }
                    }

                    // Runs after LV_ID and the user fields are stored, so the card background and
                    // QR code reflect the new account.
                    getLv();
                    codeGuid();
                }
            }else if(msg.what==1022){

                // 1022 blanks every stored user field and its GlobalValue copy. LV_ID is left as
                // is, but getLv shows the not-logged-in card whenever the token is empty.
                KVUtils.putString("APP_TOKENS_VALUE","");
                KVUtils.putString("CURRENT_USERNAME","");
                KVUtils.putString("CURRENT_USERACCOUNT","");
                KVUtils.putString("CURRENT_MOBILE","");
                KVUtils.putString("CURRENT_EMAIL","");
                KVUtils.putString("CURRENT_IMUSERID","");
                KVUtils.putString("CURRENT_IDCART","");
                KVUtils.putInt("CURRENT_USERID",0);

                GlobalValue.APP_TOKENS_VALUE="";
                GlobalValue.CURRENT_USERNAME="";
                GlobalValue.CURRENT_USERACCOUNT="";
                GlobalValue.CURRENT_MOBILE="";
                GlobalValue.CURRENT_EMAIL="";
                GlobalValue.CURRENT_IMUSERID="";
                GlobalValue.CURRENT_USERID=0;

                tv_name.setText("登录/注册 >");
                zaixiankefu_tv.setText("登录查看我的邀请码");
                tv_huiyuan.setText("登录查看我的会员卡");
                huiyuan_btn.setText("");
                if(saosao_tv_tj!=null){
                    saosao_tv_tj.setText("邀请人手机");
                }
                codeGuid();
                getLv();
            }else if(msg.what==25){
                codeGuid();
                getLv();
            }
        });

    }

    public void getLv(){

        // Defaults to level 1 when nothing is stored. Traced: token set and level 2 gives vipcard,
        // level 5 gives nei_vipcard, and level 1 or 3 gives fei_vipcard. An empty token gives
        // vipcardnot whatever the level.
        int level = KVUtils.getInt("LV_ID", 1);
        if(ll_huiyuan_img!=null){
            if(!StringUtils.isEmpty(GlobalValue.APP_TOKENS_VALUE)) {

                if (level == 2) {
                    ll_huiyuan_img.setBackgroundResource(R.drawable.vipcard);
                } else if (level == 5) {
                    ll_huiyuan_img.setBackgroundResource(R.drawable.nei_vipcard);
                } else {
                    ll_huiyuan_img.setBackgroundResource(R.drawable.fei_vipcard);
                }
            }else{
                ll_huiyuan_img.setBackgroundResource(R.drawable.vipcardnot);
            }
        }

        // Also refreshes points (reply 1018) and requests content with reply code 1037. This does
        // nothing until lazyLoad has created the repository.
        if(collectDepository!=null){
            collectDepository.getMemberPoint();
            collectDepository.getContentWhat(2,43,1037);
        }
    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    public void lazyLoad() {
        Logger.d(TAG,"<<<<<MeFragment<lazyLoad<");
        // Labels are first set from the in-memory state; the isLogin reply (1002) may overwrite
        // them afterwards.
        if(!StringUtils.isEmpty(GlobalValue.APP_TOKENS_VALUE)&&!StringUtils.isEmpty(GlobalValue.CURRENT_USERNAME)){
            tv_name.setText(" "+GlobalValue.CURRENT_USERNAME);
            zaixiankefu_tv.setText("我的邀请码");
            tv_huiyuan.setText("我的会员卡");
            if(saosao_tv_tj!=null){
                saosao_tv_tj.setText("补充邀请人信息");
            }
        }else{
            tv_name.setText("登录/注册 >");
            zaixiankefu_tv.setText("登录查看我的邀请码");
            tv_huiyuan.setText("登录查看我的会员卡");
            huiyuan_btn.setText("");
            if(saosao_tv_tj!=null){
                saosao_tv_tj.setText("邀请人手机");
            }
        }

        // Both repositories get the fragment's handler, so their replies come back to
        // processHandlerMessage on that handler's thread.
        loginDepository = new LoginDepository(getHandler());
        loginDepository.isLogin();
        // Created before getLv runs below, so getLv's null check passes and its requests go out.
        collectDepository = new CollectDepository(getHandler());
        collectDepository.getStatusNum();
        collectDepository.getMemberPoint();
        codeGuid();
        getLv();
        collectDepository.getContentWhat(2,43,1037);
    }

    /**
     * 扫描二维码
     */
    private void checkQRCodeScanPermissions() {

        // Checked on every tap, so an earlier grant opens the scanner directly without a prompt.
        boolean b = PermissionUtils.isGranted(Manifest.permission.CAMERA);
        Logger.i(TAG,"checkQRCodeScanPermissions>>开始>>"+b);
        // A denial leaves the scan closed; tapping scan again asks again.
        if(!b){
            Logger.i(TAG,"checkQRCodeScanPermissions>>开始1111>>");
            PermissionUtils.permission(Manifest.permission.CAMERA).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    Logger.i(TAG,"checkQRCodeScanPermissions>>打开QRCodeScan>>");
                    //代表最终打开的REQUEST_CODE
                    QRCodeScan.from(getActivity()).forResult(200);

                }

                @Override
                public void onDenied() {
                    Logger.i(TAG,"checkQRCodeScanPermissions>>取消QRCodeScan>>");
                }
            }).request();

        }else{
            //代表最终打开的REQUEST_CODE
            QRCodeScan.from(getActivity()).forResult(200);
        }
    }

    @Override
    public void widgetOnClick(View v) {

        // Cases match the ids registered in initEvent; each one either opens a screen or sends a
        // request.
        switch (v.getId()){

            case R.id.tre_huiyuan_layout_saosao:
                checkQRCodeScanPermissions();
                break;
            case R.id.tre_huiyuan_layout_tj:
                // Opens regardless of login state, as do the favorite, attention, footprint and
                // wallet entries below.
                Intent tjloginIntent=new Intent();
                tjloginIntent.setClass(getContext(), TjLoginActivity.class);
                startActivity(tjloginIntent);
                break;
            case R.id.ll_huiyuan_img:
                // Requests content; 1010 replies are shown in a popup anchored to this card.
                collectDepository.getContent(2,26);
                break;
            case R.id.btn_setting:
                // With no token, the login flow is shown instead. Otherwise settings open only
                // when isFastClick returns true. Request code 12 makes onActivityResult refresh
                // the labels on return.
                if(StringUtils.isEmpty(GlobalValue.APP_TOKENS_VALUE)){
                    if(CommUtils.getInst().isFastClick()){
                        CommUtils.getInst().toLogin(getActivity(),getHandler(),btn_setting);
                    }
                }else {
                    if(CommUtils.getInst().isFastClick()) {
                        Intent intent = new Intent();
                        intent.setClass(getContext(), SettingActivity.class);
                        startActivityForResult(intent,12);
                    }
                }
                break;
            case R.id.btn_touxiang:
                // Opens the same settings screen as btn_setting, but with plain startActivity, so
                // returning from here does not trigger the code-12 refresh.
                if(StringUtils.isEmpty(GlobalValue.APP_TOKENS_VALUE)){
                    if(CommUtils.getInst().isFastClick()){
                        CommUtils.getInst().toLogin(getActivity(),getHandler(),tv_name);
                    }
                }else {
                    if(CommUtils.getInst().isFastClick()) {
                        Intent intent = new Intent();
                        intent.setClass(getContext(), SettingActivity.class);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.tv_name:
                if(StringUtils.isEmpty(GlobalValue.APP_TOKENS_VALUE)){
                    if(CommUtils.getInst().isFastClick()){
                        CommUtils.getInst().toLogin(getActivity(),getHandler(),tv_name);
                    }
                }else {
                    if(CommUtils.getInst().isFastClick()) {
                        Intent intent = new Intent();
                        intent.setClass(getContext(), SettingActivity.class);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.rel_wsfino:
                // Unlike the other login-gated entries, there is no isFastClick check here. The
                // edit screen uses request code 12 so the labels refresh on return.
                if(StringUtils.isEmpty(GlobalValue.APP_TOKENS_VALUE)){
                    CommUtils.getInst().toLogin(getActivity(),getHandler(),tv_name);
                }else {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), ModifyActivity.class);
                    startActivityForResult(intent,12);
                }

                break;
            case R.id.ll_shouchan:
                Intent shouchanIntent=new Intent();
                shouchanIntent.setClass(getContext(), FavoriteActivity.class);
                startActivity(shouchanIntent);
                break;
            case R.id.kan_guanzhu:
                Intent guanzhuIntent=new Intent();
                guanzhuIntent.setClass(getContext(), AttentionActivity.class);
                startActivity(guanzhuIntent);
                break;
            case R.id.kan_zuji:
                Intent intent = new Intent();
                intent.setClass(getContext(), TraceActivity.class);
                startActivity(intent);
                break;
            case R.id.kan_qianbao:
                Intent qianbaoIntent=new Intent();
                qianbaoIntent.setClass(getContext(), MyWalletActivity.class);
                startActivity(qianbaoIntent);
                break;
        }
    }

    @Override
    public void processHandlerMessage(Message msg) {

        // Codes are shared with the repositories; an unlisted code is ignored.
        switch (msg.what){

            case 1010:
                ContentBean.dataBean dataBean= (ContentBean.dataBean) msg.obj;
                int cid2=msg.arg1;
                if(dataBean!=null){
                    // Concatenating with "" turns a null title or content into the text "null"
                    // rather than passing null to the popup.
                    String title=""+dataBean.getTitle();
                    if(CommUtils.getInst().isFastClick()){
                        cpwi=new CustomPopupInfoWindow(mContext,""+dataBean.getContent(),""+title);
                        // Each reply builds a fresh popup, which is then shown centered at the
                        // bottom, anchored to the card view.
                        if(!cpwi.isShowing()){
                            cpwi.showAtLocation(ll_huiyuan_img, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        }else{
                            cpwi.dismiss();
                        }
                    }
                }
                break;

            case 1037:
                // Content arrives as HTML and is rendered with Html.fromHtml into the lower text
                // below the invitation label.
                dataBean= (ContentBean.dataBean) msg.obj;
                if(dataBean!=null)
                    zaixiankefu_tv_cv.setText(Html.fromHtml(dataBean.getContent()));
                break;

            case 1018:
                // obj holds a boxed Integer; for example, 120 is shown as "积分120" on the member
                // button.
                int ponit= (int) msg.obj;
                huiyuan_btn.setText("积分"+ponit);
                break;

            case 1006:
                // The count data is cast but not displayed anywhere in this fragment.
                NumBean.DataBean numbean= (NumBean.DataBean) msg.obj;

                break;
            case 1003:
                // Server error text is shown as a toast; an empty message shows nothing.
                String codeMsg= (String) msg.obj;
                if(!StringUtils.isEmpty(codeMsg)){
                    showToast(codeMsg,4);
                }
                break;
            case 1002:
                // State 1 selects the logged-in labels and any other state the logged-out ones.
                // The displayed name comes from GlobalValue, not from this bean.
                LoginDepository.LoginBean.DataBean bean= (LoginDepository.LoginBean.DataBean) msg.obj;
                Logger.d(TAG,GlobalValue.CURRENT_USERNAME+"<<<<<MeFragment<<"+bean.getState());
                if (bean.getState()==1){
                    tv_name.setText(" "+GlobalValue.CURRENT_USERNAME);
                    zaixiankefu_tv.setText("我的邀请码");
                    tv_huiyuan.setText("我的会员卡");
                    if(saosao_tv_tj!=null){
                        saosao_tv_tj.setText("补充邀请人信息");
                    }
                }else{
                    tv_name.setText("登录/注册 >");
                    zaixiankefu_tv.setText("登录查看我的邀请码");
                    tv_huiyuan.setText("登录查看我的会员卡");
                    huiyuan_btn.setText("");
                    if(saosao_tv_tj!=null){
                        saosao_tv_tj.setText("邀请人手机");
                    }
                }
                break;
        }
    }

    @Override
    public void onClickRetry() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Code 12 is used by both the settings and edit-profile screens. The token is reloaded
        // from KVUtils because those screens may have changed or cleared it.
        if(requestCode==12){
            GlobalValue.APP_TOKENS_VALUE=KVUtils.getString("APP_TOKENS_VALUE");
            Logger.d(TAG,"<<<<<MeFragment<onActivityResult<");
            // The name test uses the in-memory value before it is reloaded from KVUtils on the
            // next line.
            if(!StringUtils.isEmpty(GlobalValue.APP_TOKENS_VALUE)&&!StringUtils.isEmpty(GlobalValue.CURRENT_USERNAME)){

                GlobalValue.CURRENT_USERNAME=KVUtils.getString("CURRENT_USERNAME");
                // Views are null-checked here because this callback can arrive when they have not
                // been set.
                if(tv_name!=null)
                    tv_name.setText(" "+GlobalValue.CURRENT_USERNAME);
                if(zaixiankefu_tv!=null)
                    zaixiankefu_tv.setText("我的邀请码");
                if(tv_huiyuan!=null)
                    tv_huiyuan.setText("我的会员卡");

                if(collectDepository!=null){
                    collectDepository.getStatusNum();
                    collectDepository.getMemberPoint();
                }
                if(saosao_tv_tj!=null){
                    saosao_tv_tj.setText("补充邀请人信息");
                }
            }else{
                if(tv_name!=null)
                    tv_name.setText("登录/注册 >");
                if(zaixiankefu_tv!=null)
                    zaixiankefu_tv.setText("登录查看我的邀请码");
                if(tv_huiyuan!=null)
                    tv_huiyuan.setText("登录查看我的会员卡");
                if(huiyuan_btn!=null)
                    huiyuan_btn.setText("");
                if(saosao_tv_tj!=null){
                    saosao_tv_tj.setText("邀请人手机");
                }
            }
        }
    }

    /**
     * 生成二维码
     */
    public void codeGuid(){

        // With no token or no name, the QR image is hidden, so no code is generated for a
        // logged-out user.
        if(StringUtils.isEmpty(GlobalValue.APP_TOKENS_VALUE)||StringUtils.isEmpty(GlobalValue.CURRENT_USERNAME)){

            if (goodsImgs != null) {

                goodsImgs.setVisibility(View.GONE);
            }

        }else{

            if (goodsImgs != null) {

                goodsImgs.setVisibility(View.VISIBLE);
                // Built from the persisted values, not GlobalValue. For example, user id 42 with
                // name "amy" yields "CODE$42:amy".
                String content = "CODE$" + KVUtils.getInt("CURRENT_USERID")+":"+KVUtils.getString("CURRENT_USERNAME");
                // The code is generated as a 400 px bitmap and then loaded into the view at 100 by
                // 130 dp.
                Bitmap bitmap = CodeUtils.createQRCode(content, 400);
                ImageLoader.getHelper().with(getContext())
                        .bitmap(bitmap)
                        .override(ScreenHelper.dp2px(getContext(), 100), ScreenHelper.dp2px(getContext(), 130))
                        .scale(1)
                        .into(goodsImgs);
            }
        }


    }
}
