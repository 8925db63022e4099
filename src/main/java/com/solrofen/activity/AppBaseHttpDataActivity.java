/*
 * Base activity that gives subclasses a background-request helper and a shared title-bar setup. A
 * subclass calls startTask with an integer task id; one lazily built HttpDataTask runs the
 * overridable runTask off the main thread, then hands its result to notifyTaskCompleted on the
 * thread that created the task. By default runTask returns its input unchanged and
 * notifyTaskCompleted does nothing.
 */
package com.solrofen.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Window;

import com.app.base.BaseActivity;
import com.app.view.titlebar.UITitleBarView;
import com.solrofen.entity.response.ting.HttpData;
import com.eldavia.MyApplication;
import com.eldavia.R;

@SuppressLint("ResourceAsColor")
public class AppBaseHttpDataActivity extends BaseActivity 
{
	/**
	 * Created on the first startTask call and reused for every later one, so all requests of this
	 * activity share one progress dialog.
	 */
	private HttpDataTask httpTask;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public MyApplication getMyApplication() {
		return (MyApplication) getApplication();
	}

	public boolean isLogin() {
		return getMyApplication().isLogin();
	}
	
	public static  UITitleBarView initTitle(Window window,String title) 
	{
		return setTitle(window, title);
	}
	
	public UITitleBarView initTitle(String title) 
	{
		return setTitle(getWindow(), title);		
	}

	private static UITitleBarView setTitle(Window window,String title)
	{
		// The window's layout must contain a view with this id; otherwise findViewById yields null
		// and the next call throws.
		UITitleBarView uiTitleBar = window.findViewById(R.id.titleBarView);
		uiTitleBar.setLeftDrawable(R.drawable.btn_back_n);
		uiTitleBar.setTitleText(title);
		uiTitleBar.setTitleTextColor(R.color.white);
		uiTitleBar.setRightTextColor(R.color.white);
		return uiTitleBar;
	}

	
	private HttpDataTask createHttpTask() {
		if (httpTask == null) {
			httpTask = new HttpDataTask(this) {
				@Override
				protected HttpData runTask(int taskId, HttpData resp) {
					return AppBaseHttpDataActivity.this.runTask(taskId, resp);
				}

				@Override
				public void notifyTaskCompleted(int taskId,HttpData resultData) {
					// Calls super first so the progress dialog is dismissed before the subclass
					// reacts to the result.
					super.notifyTaskCompleted(taskId, resultData);
					AppBaseHttpDataActivity.this.notifyTaskCompleted(taskId,resultData);
				}
			};
		}
		return httpTask;
	}
	/**
	 * 启动一个http请求任务
	 * @param task
	 * @param message
	 */
	protected void startTask(int task, int message,boolean flagCancelable) {
		createHttpTask();
		httpTask.startTask(task, message, flagCancelable);
	}
	protected void startTask(int task, int message) {
		startTask(task, message,false);
	}
	
	protected HttpData runTask(int code, HttpData resultData)
	{
		return resultData;
	}
	
	protected void startTask(int task) {
		startTask(task, 0);
	}
	
	protected void notifyTaskCompleted(int taskId, HttpData resultData)
	{
		
	}
}
