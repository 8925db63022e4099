/*
 * Runs work on a fresh thread for each startTask call and sends the result back through a Handler
 * to notifyTaskCompleted. The task id rides along as the thread name and as Message.what. A
 * progress dialog can be shown while the work runs and is hidden on completion. The no-argument
 * Handler binds to the looper of the thread that constructs this object.
 */
package com.solrofen.http;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.solrofen.entity.response.ting.HttpData;
import com.solrofen.utils.ProgressDialog;

public class HttpDataTask {

	private Context context;
	/**
	 * One dialog is shared by all tasks; it is created lazily and dropped again when a task
	 * completes.
	 */
	private Dialog progressDlog;

	public HttpDataTask(Context context) {
		this.context = context;
	}

	protected void hideProgressDialog() {
		if (progressDlog != null) {
			progressDlog.dismiss();
			progressDlog = null;
		}
	}

	public void startTask(int taskId, int message, boolean flagCancelable) {
		// A message of 0, as the one-argument overload passes, means no dialog is shown.
		if (message > 0) {
			showProgressDialog(message, flagCancelable);
		}
		// Each call hands a new empty HttpData to runTask.
		Thread thread = new BaseThread(new HttpData());
		thread.setName("" + taskId);
		thread.start();
	}

	public void startTask(int taskId, int message) {
		startTask(taskId, message, false);
	}

	/**
	 * Runs on a background thread; subclasses override it to do the work.
	 */
	protected HttpData runTask(int taskId, HttpData resp) {
		return resp;
	}

	public void startTask(int taskId) {
		startTask(taskId, 0, false);
	}

	/**
	 * Called on the main thread with the result of runTask; overrides
	 * should call super.notifyTaskCompleted to dismiss the progress dialog.
	 */
	public void notifyTaskCompleted(int taskId, HttpData resp) {
		synchronized (this) {
			hideProgressDialog();
		}
	}

	protected void showProgressDialog(int resid, boolean isCancelable) {
		// An existing dialog is reused, so a different message id passed on a later call is not
		// applied.
		if (progressDlog == null) {
			progressDlog = new ProgressDialog(context,resid);
		}
		progressDlog.setCancelable(isCancelable);
		if (!progressDlog.isShowing())
			progressDlog.show();
	}

	class BaseThread extends Thread {

		HttpData response;

		public BaseThread(HttpData entity) {
			response = entity;
		}

		@Override
		public void run() {
			// the task id travels as the thread name
			int taskId = Integer.parseInt(this.getName());
			Message msg = Message.obtain();
			msg.obj = runTask(taskId, response);
			msg.what = taskId;
			handler.sendMessage(msg);
		}

	}

	/**
	 * Moves completion from the worker thread onto the Handler's thread before notifyTaskCompleted
	 * runs.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(final Message msg) {
			notifyTaskCompleted(msg.what, (HttpData) msg.obj);
		}
	};
	 
}
