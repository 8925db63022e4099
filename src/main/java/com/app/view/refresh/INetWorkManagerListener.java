package com.app.view.refresh;

/**
 * 加载前询问网络是否可用
 */
public interface INetWorkManagerListener {

	/**
	 * @return true:可以加载 false:显示错误视图
	 */
	public boolean hasNetWorkListener();
}
