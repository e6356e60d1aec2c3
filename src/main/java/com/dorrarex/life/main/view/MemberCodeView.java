/*
 * Shows the member code screen: a generated guid as text and as a barcode, plus the wallet
 * balance, the points and a count of list items. codeGuid draws the barcode at once and posts what
 * 123 to its own handler, so the text is set in processHandlerMessage. CollectDepository, created
 * with that handler, delivers the other values as further what codes. A separate main-looper
 * handler runs codeGuid once more, 30 seconds after initData, and onViewDestroy removes that
 * pending run.
 */
package com.dorrarex.life.main.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.dorrarex.life.R;
import com.dorrarex.life.depository.CollectDepository;
import com.dorrarex.life.main.Model.PurseBean;
import com.dorrarex.life.members.util.CommUtils;
import com.sellario.AGUI.arch.AGUIBaseView;
import com.sellario.AGUI.utils.ScreenHelper;
import com.sellario.AGUI.widget.AGUIRoundedImageView;
import com.sellario.AGUI.widget.CustomTitleBar;
import com.sellario.CommonUtils.StringUtils;
import com.sellario.ImageLib.loader.ImageLoader;
import com.sellario.QRCodeLib.zxing.util.CodeUtils;

import java.util.List;

public class MemberCodeView extends AGUIBaseView {

    private static final String TAG = MemberCodeView.class.getSimpleName();


    private CustomTitleBar mTitleBar;
    private AGUIRoundedImageView goodsImgs;

    private TextView qianbao;
    private TextView chashuzi;
    private TextView jifen;
    private TextView youhui;

    private CollectDepository collectDepository;
    /**
     * Wraps codeGuid so that the same instance can be posted to codeHandler and later removed from
     * it.
     */
    private class CodeRunnable implements Runnable{
        @Override
        public void run() {
            codeGuid();
        }
    }

    private CodeRunnable codeRunnable=new CodeRunnable();

    /**
     * Kept apart from the view's own handler, so onViewDestroy can cancel just the delayed code
     * refresh.
     */
    private Handler codeHandler = new Handler(Looper.getMainLooper());

    @Override
    public int attachLayoutId() {
        return R.layout.member_code_view;
    }


    public MemberCodeView(Activity activity) {
        super(activity);
        layoutInflater();
    }

    @Override
    public void initView() {
        mTitleBar = findViewById(R.id.title_bar);
        mTitleBar.setTitle("会员码");
        goodsImgs = findViewById(R.id.goods_img);

        qianbao = findViewById(R.id.qianbao);
        chashuzi = findViewById(R.id.chashuzi);
        jifen = findViewById(R.id.jifen);
        youhui = findViewById(R.id.youhui);


    }

    @Override
    public void initEvent() {
        mTitleBar.addLeftBackImageButton().setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The code is drawn before the repository exists, since it needs no network data.
        codeGuid();
        collectDepository = new CollectDepository(getHandler());
        collectDepository.getPurse();
        collectDepository.getMemberPoint();
        // run() does not post itself again, so this refreshes the code a single time.
        codeHandler.postDelayed(codeRunnable, 30*1000);
        collectDepository.getActlistimg();
    }

    public void codeGuid(){

        // The same guid feeds both the text (through message 123) and the barcode, so the two
        // always match.
        String guid = CommUtils.getInst().getGuid();

        Message message = Message.obtain();
        message.what = 123;
        message.obj = guid;
        sendMessage(message);

        // The barcode is 800 by 250 pixels before it is scaled to 100 by 130 dp on load.
        Bitmap bitmap = CodeUtils.createBarCode(guid, 800, 250);

        // Skips loading into the image when the activity is finishing or destroyed, which matters
        // for the delayed rerun.
        if (!isDestroy(context)) {


            ImageLoader.getHelper()
                    .with(context)
                    .bitmap(bitmap)
                    .override(ScreenHelper.dp2px(context,100), ScreenHelper.dp2px(context,130))
                    .scale(1)
                    .into(goodsImgs);


        }


    }


    public static boolean isDestroy(Activity mActivity) {
        // isDestroyed() only exists from API 17, so on older versions only null and isFinishing()
        // count.
        if (mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void widgetOnClick(View v) {
        int i = v.getId();
        if (i == R.id.titlebar_item_left_back) {
            finish();

        }
    }

    @Override
    public void onViewDestroy() {
        codeHandler.removeCallbacks(codeRunnable);

    }


    @Override
    public void processHandlerMessage(Message msg) {
        switch (msg.what) {

            case 123:              //会员码

                String guid = (String) msg.obj;
                chashuzi.setText("" + guid);

                break;
            case 1018:    //积分

                int point = (int) msg.obj;
                // Zero or negative points are shown as "0".
                if (jifen != null && point > 0) {
                    jifen.setText("" + point);

                } else {
                    jifen.setText("0");
                }

                break;
            case 1024:              //钱包查询
                PurseBean.DataBean databean = (PurseBean.DataBean) msg.obj;

                double moneys = databean.getMoneys();
                String money = CommUtils.getInst().toDecimal(moneys);

                qianbao.setText("" + money);
                break;
            case 1023:        //优惠

                // Only the list's size is shown; its items are not read.
                List data = (List) msg.obj;
                if (data != null && youhui != null) {
                    youhui.setText("" + data.size());

                }


                break;
            case 1005:
                String errorMessage = (String) msg.obj;
                if (!StringUtils.isEmpty(errorMessage)) {
                    showToast(errorMessage, 4);
                }
                break;

            default:
                break;


        }


    }

    @Override
    public void onClickRetry() {

    }
}
