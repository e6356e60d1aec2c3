/*
 * Runs the about screen: it inflates me_about, shows the client version and reacts to three taps.
 * Back closes the screen, the update text asks ApkDepository to check the version, and the image
 * zips the log folder under GlobalValue.baseDir and hands the zip to CollectDepository.
 * processHandlerMessage acts on msg.what: text to toast, a server APK record compared with the
 * client version, a logout status that wipes the stored session and opens LoginActivity, and
 * content for a dialog. initView reads the view field, so it relies on onCreate having inflated
 * the layout first.
 */
package com.dorrarex.life.members.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrarex.life.GlobalValue;
import com.dorrarex.life.R;
import com.dorrarex.life.depository.ApkDepository;
import com.dorrarex.life.depository.CollectDepository;
import com.dorrarex.life.main.Model.AppBean;
import com.dorrarex.life.main.Model.ContentBean;
import com.dorrarex.life.members.util.CommUtils;
import com.dorrarex.life.members.util.ZipCompressor;
import com.sellario.AGUI.arch.AGUIBaseActivity;
import com.sellario.AGUI.widget.AGUIToast;
import com.sellario.AGUI.widget.CustomTitleBar;
import com.sellario.CommonUtils.KVUtils;
import com.sellario.CommonUtils.StringUtils;
import com.sellario.XlogLib.Logger;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AboutActivity extends AGUIBaseActivity{

	private View view;
	private CustomTitleBar mTitleBar;
 
	private ApkDepository apkDepository;
	private CollectDepository collectDepository;
	
	private TextView me_about_update_text;
	private ImageView yqScaneCodeImg;

	private static final String TAG = "AboutActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setUseImmersionBar(true);
		super.onCreate(savedInstanceState);
		// Inflated without a parent and kept in the view field so initView can look up the child
		// widgets through it.
		view = LayoutInflater.from(this).inflate(R.layout.me_about, null);
		setContentView(view);
	}

	@Override
	public void initView() {
		mTitleBar = (CustomTitleBar) view.findViewById(R.id.titleBar);
		mTitleBar.setTitle("关于");

		TextView tvVersion = (TextView) view.findViewById(R.id.me_about_version);
		tvVersion.setText("版本："+ "1.6.9" +"-C7-"+ "r".toUpperCase());

		me_about_update_text = (TextView) view.findViewById(R.id.me_about_update_text);  
		yqScaneCodeImg = (ImageView) view.findViewById(R.id.yqScaneCodeImg);
	}

	@Override
	public void initEvent() {
		//为标题条添加左按钮，返回的图标... ...根据需要可使用其他重载方法添加多个左、右按钮
		mTitleBar.addLeftBackImageButton().setOnClickListener(this);
		me_about_update_text.setOnClickListener(this);
		yqScaneCodeImg.setOnClickListener(this);
	}

	@Override
	public void initData() {
		// Both depositories get the activity's handler; widgetOnClick uses them directly, so
		// initData must have run before the first tap.
		apkDepository = new ApkDepository(getHandler());
		collectDepository = new CollectDepository(getHandler());
	}

	@Override
	public void onClickRetry() {
		
	}

	@Override
	public void widgetOnClick(View v){
		if (v.getId() == R.id.titlebar_item_left_back){
			finish();
		}else if (v.getId() == R.id.me_about_update_text){//点击立即更新
			apkDepository.checkVersion();
		}else if (v.getId() == R.id.yqScaneCodeImg){//打包并上传日志
			String rizhilujing = "";
			// The log directory is created if it is missing, so the compressor has a folder to
			// read.
			if(StringUtils.isEmpty(rizhilujing)){
				rizhilujing = GlobalValue.baseDir + "cache/log/";
				File dir = new File(rizhilujing);
				if (!dir.exists()) {
					dir.mkdirs();
				}
			}
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_HHmmssSSS");
			// The name joins baseDir, the current account, a fixed marker and a timestamp down to
			// milliseconds, so taps in different milliseconds write different files.
			String zipfileurl = GlobalValue.baseDir+""+ GlobalValue.CURRENT_USERACCOUNT +"HSLife"+sdf.format(new Date())+".zip";
			ZipCompressor zipCompressor = new ZipCompressor(zipfileurl);
			zipCompressor.compress(rizhilujing);
			File targetFile = new File(zipfileurl);
			// The upload starts only if compression left a file on disk; otherwise nothing is
			// sent.
			if(targetFile.exists())collectDepository.uploaderrlog(targetFile);
		}
	}

	@Override
	public void onViewDestroy() {

	}

	@Override
	public void processHandlerMessage(Message msg) {

		switch(msg.what){
		case 11://提示返回的消息
			final String logtext = (String)msg.obj;
			if(!StringUtils.isEmpty(logtext)) showToast(logtext,4);
			break;
		case 1004: //检查版本
			final AppBean.ApkBean apkBean = (AppBean.ApkBean) msg.obj;
			try {
				// Versions are compared dotted part by dotted part as integers. For example, client
				// "1.6.9" and server "1.7.0" differ at the second part, and 7 > 6 shows the
				// update reminder. An empty or missing part counts as 0.
				String kehuduanversion = "1.6.9";//客户端版本
				String houtaiversion = apkBean.getVersion();//后台版本
				// A positive result means the server version is newer and the reminder dialog is
				// shown; an equal or older version gives the up-to-date toast. A null server
				// version or a non-numeric part throws inside compareVersion and ends in the catch
				// below, which only logs.
				if(compareVersion(houtaiversion,kehuduanversion)>0){
					apkDepository.remindVersion(this, apkBean.getVersion(), "华善生活上线了", "", apkBean.getIsNew(), apkBean.getApkurl());
				}else{
					AGUIToast.showToast(AboutActivity.this,"当前是最新版本",3);
					Logger.d(TAG,"最新版本");
				}
			}catch (Exception ex){
				Logger.d(TAG,"升级有报错");
			}


			break;
		case 12://退出登录
			// Unboxing throws if obj is null; only status 1 acts, and any other value leaves the
			// session as it is.
			int status = (Integer)msg.obj;
			if( status == 1 ){
				showToast("退出成功",1);
				// Both the persistent KV entries and the in-memory GlobalValue copies are cleared,
				// so neither a restart nor the running process keeps the old session.
				KVUtils.putString("APP_TOKENS_VALUE","");
				KVUtils.putString("CURRENT_USERNAME","");
				KVUtils.putString("CURRENT_USERACCOUNT","");
				KVUtils.putString("CURRENT_MOBILE","");
				KVUtils.putString("CURRENT_EMAIL","");
				GlobalValue.APP_TOKENS_VALUE = "";
				GlobalValue.CURRENT_USERNAME = "";
				GlobalValue.CURRENT_USERACCOUNT = "";
				GlobalValue.CURRENT_MOBILE = "";
				GlobalValue.CURRENT_EMAIL = "";
				Intent intent = new Intent();
				intent.setClass(AboutActivity.this, LoginActivity.class);
				startActivity(intent);
				// finish removes this screen, so pressing Back on the login page does not come
				// back here.
				finish();
			}
			break;
		case 1010://显示内容对话框
			ContentBean.dataBean cnBean = (ContentBean.dataBean)msg.obj;
			if(cnBean!=null) CommUtils.getInst().showInfoDialog(AboutActivity.this, cnBean.getContent());
			break;
		}

	}


	/**
	 * Returns 1 if a is newer, -1 if b is newer and 0 if they match, so "1.6" equals "1.6.0";
	 * split drops trailing empty parts. Integer.parseInt throws NumberFormatException on a part
	 * such as "6b".
	 */
	public static int compareVersion(String a, String b){
		String[] pa = a.split("\\.");
		String[] pb = b.split("\\.");
		for(int i=0;i<Math.max(pa.length,pb.length);i++){
			int va = (i<pa.length && !StringUtils.isEmpty(pa[i])) ? Integer.parseInt(pa[i]) : 0;
			int vb = (i<pb.length && !StringUtils.isEmpty(pb[i])) ? Integer.parseInt(pb[i]) : 0;
			// The first differing part decides and later parts are never read, so "2.0" beats
			// "1.99".
			if(va!=vb) return va>vb ? 1 : -1;
		}
		return 0;
	}

	@Override
	public void onPointerCaptureChanged(boolean hasCapture) {
		
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	
}
