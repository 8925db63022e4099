/*
 * Runs one request per call on a new thread and reports its result through a Handler, optionally
 * behind a progress dialog. startTask stores the task id as the thread name, the thread calls
 * runTask and posts the result, and handleMessage passes it to notifyTaskCompleted, which closes
 * the dialog.
 */
package com.solrofen.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.solrofen.entity.response.ting.HttpData;
import com.solrofen.utils.ProgressDialog;

public class HttpDataTask {
	
	private  Context context;
	private Dialog progressDlog;
	
	/**
	 * Built without a Looper argument, so it binds to the thread that constructs this object,
	 * which must have a Looper; completions run on that thread.
	 */
	private Handler  handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			notifyTaskCompleted(msg.what, (HttpData) msg.obj);
		}
	};
	
	public HttpDataTask(Context context)
	{
		this.context = context;
	}
	/**
	 * 隐藏工作对话框
	 */
	protected void hideProgressDialog() {
		if (progressDlog != null) {
			progressDlog.dismiss();
			progressDlog = null;
		}
	}
	
	public void startTask(int task, int message,boolean flagCancelable) {
		// A message of 0 or less means no dialog, as in the one-argument overload.
		if (message > 0) {
			showProgressDialog(message, flagCancelable);
		}
        Thread thread = new BaseThread(new HttpData());
        thread.setName(task+"");
        thread.start();
	}
	public void startTask(int task, int message) {
		startTask(task, message,false);
	}
	
	protected HttpData runTask(int code, HttpData resultData)
	{
		return resultData;
	}
	
	public void startTask(int task) {
		startTask(task, 0);
	}
	
	public void notifyTaskCompleted(int taskId, HttpData resultData)
	{
		 synchronized(this){
			hideProgressDialog();
		 }
	}
	/**
	 * 显示工作对话框
	 */
	protected void showProgressDialog(int message, boolean isCancelable) {
		if (progressDlog == null) {
			// The message is used only when the dialog is first built; a dialog already open keeps
			// its text.
			progressDlog = new ProgressDialog(context,message);
		}
		progressDlog.setCancelable(isCancelable);
		if(!progressDlog.isShowing()){
			progressDlog.show();
		}
	}
	
	class BaseThread extends Thread
	{
		HttpData response;
		public BaseThread(HttpData entity)
		{
			response = entity;
		}
		public void run() {
			// Recovers the id from the name set in startTask, e.g. task 7 becomes "7" and parses
			// back to 7.
			int taskId = Integer.parseInt(getName());
			Message message = Message.obtain();
	        message.obj = runTask(taskId, response);
	        message.what = taskId;
	        handler.sendMessage(message);
		}
	}
}
