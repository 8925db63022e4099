/*
 * Builds and shows a titled list dialog on the activity; tapping a row closes it and passes the
 * row's position to the caller's callback.
 */
package com.app.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.app.frame.R;

/**
 * 列表选择对话框：点击一项后关闭并回调其位置
 */
public class UIListDialogView {

	private Activity activity;

	public UIListDialogView(Activity activity) {
		this.activity = activity;
	}

	/**
	 * @param title 标题
	 * @param items 选项
	 * @param onDialogItemClick 点击回调
	 */
	public void showDialog(String title, String[] items, final OnDialogItemClick onDialogItemClick) {
		// A new dialog and view are built on every call, so nothing carries over between calls.
		final SimpleDialog dialog = new SimpleDialog(activity, R.style.simple_dialog);
		View view = activity.getLayoutInflater().inflate(R.layout.dialog_select_list_view, null);
		((TextView) view.findViewById(R.id.tvDialogTitle)).setText(title);
		ListView listView = view.findViewById(R.id.lvSelect);
		// Each string in items becomes one row, so the position given back is the index into
		// items.
		listView.setAdapter(new ArrayAdapter<String>(activity, R.layout.dialog_list_item_select, items));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// Dismissing first means the dialog is already closed when the callback runs.
				dialog.dismiss();
				onDialogItemClick.OnItemClick(position);
			}
		});
		dialog.setContentView(view);
		dialog.show();
	}

	/**
	 * 选项点击回调
	 */
	public interface OnDialogItemClick {
		public void OnItemClick(int position);
	}
}
