/*
 * Splash screen that gates startup on connectivity. Each onResume checks airplane mode first, then
 * the active network; with a network it runs InitDataAsyTask, which waits a second, updates stored
 * login and first-launch flags, then hands NavigationActivity to launcher and closes this screen.
 * Without a network a dialog either opens system settings or ends the process. Because the check
 * sits in onResume, coming back from settings repeats it.
 */
package com.solrofen.activity;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.solrofen.contants.HealthSharedPreferences;
import com.eldavia.R;

/**
 * 启动界面 
 */
public class StartPageActivity extends AppBaseHttpDataActivity implements View.OnClickListener {
	private String userName;
	private String userPwd;
	/**
	 * Window features must be requested before the content view is set, so these calls come before
	 * super.onCreate and setContentView.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		//去除标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		//全屏显示
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start_page);
	}
	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		if(isAirMode()){
    		// The dialog's button finishes this activity, so airplane mode ends startup here.
    		show_msg("请不要在飞行模式下使用本软件.");
    	}else{
			ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
			NetworkInfo info = connectivityManager.getActiveNetworkInfo();
			// getActiveNetworkInfo returns null when no network is active, which this check treats
			// as unavailable.
			if (info != null && info.isAvailable()) {
		     	//第一次进入到这个界面，并开始执行异步任务（加载手机初始化数据）
				new InitDataAsyTask().execute();
			}else{
				setNetworkMethod();
			}
    	}
		
		super.onResume();
	}

	/**
	 * 判断是否处于飞行模式
	 * @return
	 */
	public boolean isAirMode() {
		// Reads the global airplane-mode setting, with 0 (off) as the default when it is unset.
		return Settings.System.getInt(getContentResolver(),
				Settings.System.AIRPLANE_MODE_ON, 0) != 0;
	}
	/**
	 * 设置窗体
	 */
	private void setNetworkMethod(){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// Not cancelable, so the user must pick one of the two buttons.
		builder.setCancelable(false);
		builder.setTitle("提示:").setMessage("您现在网络不可用,是否进行设置?")
		.setNegativeButton("设置", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {  
				//跳转到设置界面  
				Intent intent = null ;
				// Above API 10 the generic settings screen opens; older systems get the wireless
				// settings component directly.
				if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {  // 判断手机系统版本号
					intent = new Intent(Settings.ACTION_SETTINGS);  
				} else {  
					intent  = new Intent();  
					ComponentName component = new ComponentName("com.android.settings","com.android.settings.WirelessSettings");  
					intent.setComponent(component);  
					intent.setAction("android.intent.action.VIEW");  
				}  
				StartPageActivity.this.startActivity(intent);  
			}  
		}).setPositiveButton("取消", new DialogInterface.OnClickListener() { 
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				// This button ends the whole process, not just the activity.
				android.os.Process.killProcess(android.os.Process.myPid());
			}
		}).show();
	}

	/**
	 * 弹出一个小窗体
	 * @param msg
	 */
	public void show_msg(String msg) {
		new AlertDialog.Builder(this).setTitle("提示:").setMessage(msg)
		.setMessage(msg).setIcon(R.drawable.ic_launcher)
		.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				StartPageActivity.this.finish();
			}
		}).show();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back kills the process before the default key handling runs.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			android.os.Process.killProcess(android.os.Process.myPid());
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		
	}

	public class InitDataAsyTask extends AsyncTask<String, Bitmap, String> {
		@Override
		protected String doInBackground(String... params) {
			//1、延迟1秒跳转界面
			try {
				// Keeps the splash visible for about a second; an interrupt only cuts the wait
				// short.
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			//2、判断是第一次打开软件，还是非第一次（非第一次进行二步操作）
			HealthSharedPreferences s = new HealthSharedPreferences(StartPageActivity.this);
			// With both credentials non-empty, they are stored along with the first-launch flag
			// and a cleared exit flag.
			if(!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(userPwd)){
				//需要进行自动登录
				s.setFirstkey();
				s.setAccount(userName);
				s.setPwd(userPwd);
				s.setIsExit(false);
			}
			String jumpId = "";
			// When getFirstKey is false the id is "index" and the flag is set; otherwise both
			// branches give "main".
			if (!s.getFirstKey()) {
				//是第一次打开软件
				jumpId = "index";
				s.setFirstkey();
			}else {
				if (s.getIsExit()) {
					jumpId = "main";
				}else{
					jumpId = "main";
				}
			}
			return jumpId;
		}
		@Override
		protected void onProgressUpdate(Bitmap... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// Runs on the main thread after the background step; finishing afterwards removes the
			// splash from the back stack.
			StartPageActivity.this.launcher(NavigationActivity.class);
			StartPageActivity.this.finish();
		}
	}
}
