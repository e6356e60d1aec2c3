/*
 * Home screen that binds a search bar, three account shortcuts and six category entries, then on
 * lazy load creates a GoodsDepository tied to the fragment's handler and requests the primary
 * types plus a second data set. Account shortcuts open their screen only when
 * GlobalValue.APP_TOKENS_VALUE is non-empty and otherwise hand off to CommUtils login. Category
 * entries look up their type id by name in DataCache.sPrimaryTypeMap and pass it as the
 * "parentTypeId" extra. On a miss they request the primary types again when online, so the user
 * has to tap again. Handler message 13 carries the advert list that fills the banner.
 */
package com.dorrarex.life.main.fragment;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dorrarex.life.GlobalValue;
import com.dorrarex.life.R;
import com.dorrarex.life.depository.GoodsDepository;
import com.dorrarex.life.main.activity.BonusActivity;
import com.dorrarex.life.main.activity.FlashSaleActivity;
import com.dorrarex.life.main.activity.HealthPreservingActivity;
import com.dorrarex.life.main.activity.HouseholdServiceActivity;
import com.dorrarex.life.main.activity.DorraRexActivity;
import com.dorrarex.life.main.activity.LaoRenDaXueActivity;
import com.dorrarex.life.main.activity.MemberCodeActivity;
import com.dorrarex.life.main.activity.MyWalletActivity;
import com.dorrarex.life.main.activity.TourismAndHolidayActivity;
import com.dorrarex.life.main.Model.KangBean;
import com.dorrarex.life.main.adapter.MyBannerAdapter;
import com.dorrarex.life.main.cache.DataCache;
import com.dorrarex.life.members.util.CommUtils;
import com.sellario.AGUI.arch.AGUIBaseLazyloadFragment;
import com.sellario.AGUI.widget.AGUIToast;
import com.sellario.CommonUtils.BarUtils;
import com.sellario.CommonUtils.StringUtils;
import com.sellario.NetWorkLib.common.NetworkUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

/**
 * 首页
 *
 * {@link #attachLayoutId()}
 * {@link #initView(View)}
 * {@link #initEvent()}
 * {@link #onViewDestroy()}
 * {@link #onClickRetry()}
 */
public class MainFragment extends AGUIBaseLazyloadFragment {

    private static final String TAG = "MainFragment";

    /** 搜索栏部分 */
    private ImageView btnScan;    //左
    private EditText  etSearch;   //中间
    private Button    btnSearch;  //右

    /** 会员码 优惠券 钱包*/
    private LinearLayout btnMemberCode,btnCoupons,btnPurse;

    /** 快捷入口 */
    private RelativeLayout btnLydj,btnLjky,btnHssc,btnJjfw,btnLndx,btnXsqg;

    /** 轮播图部分*/
    private Banner mBanner;

    private LinearLayout searchBar;

    /**
     * Created only in lazyLoad, so it stays null until the first lazy load; the refetch paths in
     * widgetOnClick and shuaxin check for null and then do nothing.
     */
    private GoodsDepository mGoodsDepository;

    @Override
    public int attachLayoutId() {
        return R.layout.fragment_main;
    }

    /**
     * Runs before initEvent, which sets listeners on the fields found here; every id must exist in
     * fragment_main, or a later call on the null view throws NullPointerException.
     */
    @Override
    public void initView(View view) {

        //搜索栏部分
        btnScan      = (ImageView) view.findViewById(R.id.icon_scan);
        etSearch     = (EditText) view.findViewById(R.id.search_et);
        btnSearch    = (Button) view.findViewById(R.id.btn_search);
        btnMemberCode = (LinearLayout) view.findViewById(R.id.ll_code);
        btnCoupons   = (LinearLayout) view.findViewById(R.id.ll_coupons);
        btnPurse     = (LinearLayout) view.findViewById(R.id.ll_purse);
        btnLydj      = (RelativeLayout) view.findViewById(R.id.rl_dujia);
        btnLjky      = (RelativeLayout) view.findViewById(R.id.rl_ljky);
        btnHssc      = (RelativeLayout) view.findViewById(R.id.rl_hssc);
        btnJjfw      = (RelativeLayout) view.findViewById(R.id.rl_jjfw);
        btnLndx      = (RelativeLayout) view.findViewById(R.id.rl_lndx);
        btnXsqg      = (RelativeLayout) view.findViewById(R.id.rl_xsqg);

        searchBar    = (LinearLayout) view.findViewById(R.id.search_bar);

        mBanner = (Banner) view.findViewById(R.id.banner);
        // The banner observes the host activity's lifecycle, not the fragment's.
        mBanner.addBannerLifecycleObserver(getActivity());//添加生命周期观察者

        // The scan icon is hidden but still gets a click listener in initEvent; widgetOnClick has
        // no case for its id, so a click would fall through to default.
        btnScan.setVisibility(View.GONE);

        //搜索栏下移到状态栏之下
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) searchBar.getLayoutParams();
        // Pushes the bar below the status bar; topMargin is in pixels, so a 63 px status bar gives
        // 83 px. The cast above requires the bar's parent to be a RelativeLayout, or it throws
        // ClassCastException.
        layoutParams.topMargin = BarUtils.getStatusBarHeight()+20;
        searchBar.setLayoutParams(layoutParams);
    }

    /**
     * Every view gets this fragment as its listener and widgetOnClick switches on the view id, so
     * a new entry needs both a line here and a case there.
     */
    @Override
    public void initEvent() {
        btnScan.setOnClickListener(this);
        btnSearch.setOnClickListener(this);
        btnMemberCode.setOnClickListener(this);
        btnCoupons.setOnClickListener(this);
        btnPurse.setOnClickListener(this);

        btnLydj.setOnClickListener(this);
        btnLjky.setOnClickListener(this);
        btnHssc.setOnClickListener(this);
        btnJjfw.setOnClickListener(this);
        btnLndx.setOnClickListener(this);
        btnXsqg.setOnClickListener(this);
    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    public void lazyLoad() {
        // The depository gets the fragment's handler, so its results come back as Messages to
        // processHandlerMessage rather than as return values.
        mGoodsDepository = new GoodsDepository(getHandler());
        // The same request the category entries repeat when their cached type id is missing.
        mGoodsDepository.getPrimaryType();
        mGoodsDepository.getKandData(16);
    }

    @Override
    public void onClickRetry() {

    }

    /**
     * Two click patterns: account shortcuts are gated on the login token, and category entries are
     * gated on a cached type id with a network-checked refetch as fallback. Each case ends in
     * break, so one tap triggers one action.
     */
    @Override
    public void widgetOnClick(View v) {
        switch (v.getId()){

            case R.id.btn_search:
                // The action shows a fixed in-development toast whatever text is read here.
                String content = etSearch.getText().toString();
                AGUIToast.showToast(getContext(),"正在开发中...", 5);
                break;
            case R.id.ll_code:
                // An empty token hands control to CommUtils with the handler and the tapped view,
                // and the break skips starting MemberCodeActivity; coupons and wallet below follow
                // the same pattern.
                if(StringUtils.isEmpty(GlobalValue.APP_TOKENS_VALUE)){
                    CommUtils.getInst().toLogin(getActivity(),getHandler(),btnMemberCode);
                    break;
                }
                Intent intent9 = new Intent();
                intent9.setClass(getAttachActivity(), MemberCodeActivity.class);
                startActivity(intent9);
                break;
            case R.id.ll_coupons:

                if(StringUtils.isEmpty(GlobalValue.APP_TOKENS_VALUE)){
                    CommUtils.getInst().toLogin(getActivity(),getHandler(),btnCoupons);
                    break;
                }

                Intent intent8 = new Intent();
                intent8.setClass(getAttachActivity(), BonusActivity.class);
                startActivity(intent8);
                break;
            case R.id.ll_purse:

                if(StringUtils.isEmpty(GlobalValue.APP_TOKENS_VALUE)){
                    CommUtils.getInst().toLogin(getActivity(),getHandler(), btnPurse);
                    break;
                }

                Intent intent7 = new Intent();
                intent7.setClass(getAttachActivity(), MyWalletActivity.class);
                startActivity(intent7);
                break;
            case R.id.rl_dujia:  //旅游度假

                /** 优先使用缓存的类型id */
                Integer value = DataCache.sPrimaryTypeMap.get("旅游度假");
                // A cache hit opens the screen and breaks before any network work; for example, if
                // the map holds 旅游度假 → 3, TourismAndHolidayActivity starts with parentTypeId 3.
                if(value!=null){

                    Intent intent0 = new Intent();
                    intent0.setClass(getAttachActivity(), TourismAndHolidayActivity.class);
                    intent0.putExtra("parentTypeId", value.intValue());
                    startActivity(intent0);
                    break;
                }

                // On a miss nothing opens. When offline, the error dialog shows and no request is
                // sent; when online, the primary types are requested again, so only a later tap
                // can find the id.
                if(!NetworkUtils.isConnected()){
                    CommUtils.getInst().showNetErrorDialog(getActivity());
                    break;
                }else{
                    // Still null if lazyLoad has not run, in which case the tap does nothing at
                    // all.
                    if(mGoodsDepository!=null){
                        mGoodsDepository.getPrimaryType();
                    }
                }
                break;
            case R.id.rl_ljky: //旅居康养

                /** 优先使用缓存的类型id */
                Integer value1 = DataCache.sPrimaryTypeMap.get("旅居康养");
                if(value1!=null){

                    Intent intent1 = new Intent();
                    intent1.setClass(getAttachActivity(), HealthPreservingActivity.class);
                    intent1.putExtra("parentTypeId", value1.intValue());
                    startActivity(intent1);
                    break;
                }

                if(!NetworkUtils.isConnected()){
                    CommUtils.getInst().showNetErrorDialog(getActivity());
                    break;
                }else{
                    if(mGoodsDepository!=null){
                        mGoodsDepository.getPrimaryType();
                    }
                }
                break;
            case R.id.rl_hssc: //华善商城

                /** 优先使用缓存的类型id */
                Integer value2 = DataCache.sPrimaryTypeMap.get("华善商城");
                if(value2!=null){

                    Intent intent2 = new Intent();
                    intent2.setClass(getAttachActivity(), DorraRexActivity.class);
                    intent2.putExtra("parentTypeId", value2.intValue());
                    startActivity(intent2);
                    break;
                }

                if(!NetworkUtils.isConnected()){
                    CommUtils.getInst().showNetErrorDialog(getActivity());
                    break;
                }else{
                    if(mGoodsDepository!=null){
                        mGoodsDepository.getPrimaryType();
                    }
                }
                break;
            case R.id.rl_jjfw: //居家服务

                /** 优先使用缓存的类型id */
                Integer value3 = DataCache.sPrimaryTypeMap.get("居家服务");
                if(value3!=null){

                    Intent intent3 = new Intent();
                    intent3.setClass(getAttachActivity(), HouseholdServiceActivity.class);
                    intent3.putExtra("parentTypeId", value3.intValue());
                    startActivity(intent3);
                    break;
                }

                if(!NetworkUtils.isConnected()){
                    CommUtils.getInst().showNetErrorDialog(getActivity());
                    break;
                }else{
                    if(mGoodsDepository!=null){
                        mGoodsDepository.getPrimaryType();
                    }
                }

                break;
            case R.id.rl_lndx: //老年大学

                /** 优先使用缓存的类型id */
                Integer value4 = DataCache.sPrimaryTypeMap.get("健康学堂");
                // The key here is 健康学堂, not the 老年大学 label on the case, and the map must hold that
                // name for this entry to open LaoRenDaXueActivity.
                if(value4!=null){
                    Intent intent4 =new Intent();
                    intent4.setClass(getAttachActivity(), LaoRenDaXueActivity.class);
                    intent4.putExtra("parentTypeId",value4.intValue());
                    startActivity(intent4);
                    break;
                }

                if(!NetworkUtils.isConnected()){
                    CommUtils.getInst().showNetErrorDialog(getActivity());
                    break;
                }else{
                    if(mGoodsDepository!=null){
                        mGoodsDepository.getPrimaryType();
                    }
                }

                break;
            case R.id.rl_xsqg: //限时抢购

                /** 优先使用缓存的类型id */
                Integer value5 = DataCache.sPrimaryTypeMap.get("限时抢购");
                // The last entry repeats the pattern; all six pass their id under the same extra
                // name "parentTypeId".
                if(value5!=null){

                    Intent intent5 = new Intent();
                    intent5.setClass(getAttachActivity(), FlashSaleActivity.class);
                    intent5.putExtra("parentTypeId",value5.intValue());
                    startActivity(intent5);
                    break;
                }

                if(!NetworkUtils.isConnected()){
                    CommUtils.getInst().showNetErrorDialog(getActivity());
                    break;
                }else{
                    if(mGoodsDepository!=null){
                        mGoodsDepository.getPrimaryType();
                    }
                }


                break;
            default:
                break;

        }
    }

    @Override
    public void processHandlerMessage(Message msg) {
        switch (msg.what){
            // msg.obj must be a List, or the cast throws ClassCastException; element types are
            // unchecked and only surface when the adapter reads them. Each message builds a fresh
            // adapter and indicator, replacing the previous ones.
            case 13:
                // the banner's own context: the adverts may come after the screen is rebuilt and this fragment let go
                mBanner.setAdapter(new MyBannerAdapter(mBanner.getContext(), (List<KangBean.DataBean.AdvListBean>) msg.obj))
                        .setIndicator(new CircleIndicator(mBanner.getContext()));
                break;
        }
    }

    /**
     * A public way to request the primary types again from outside; before lazyLoad it does
     * nothing.
     */
    public void shuaxin(){
        if(mGoodsDepository!=null){
            mGoodsDepository.getPrimaryType();
        }
    }



}
