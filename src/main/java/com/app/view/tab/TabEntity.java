/*
 * Holds the look of one tab for UITabBarView: background resource ids for its normal and selected
 * states, label text and size, text colors, optional drawables and the side they sit on.
 */
package com.app.view.tab;

import com.app.common.AppViewUtil;

public class TabEntity {

	/**
	 * Resource id given to setBackgroundResource while the tab is not selected; selectbg is used
	 * when it is.
	 */
	private int defaultbg;
	private int selectbg;
	private String itemTxt;
	/**
	 * Passed to Button.setTextSize, which reads it in scaled pixels.
	 */
	private int textSize;
	/**
	 * The -1 defaults mark colors and drawables as not set; UITabBarView adds a drawable only when
	 * its id is not -1.
	 */
	private int defaultTxtColor = -1;
	private int selectTxtColor = -1;
	private int defaultDrawable = -1;
	private int selectDrawable = -1;
	private AppViewUtil.Orientation drawableOrientation;

	

	public int getDefaultbg() {
		return defaultbg;
	}

	public void setDefaultbg(int defaultbg) {
		this.defaultbg = defaultbg;
	}

	public int getSelectbg() {
		return selectbg;
	}

	public void setSelectbg(int selectbg) {
		this.selectbg = selectbg;
	}

	public String getItemTxt() {
		return itemTxt;
	}

	public void setItemTxt(String itemTxt) {
		this.itemTxt = itemTxt;
	}

	public int getTextSize() {
		return textSize;
	}

	public void setTextSize(int textSize) {
		this.textSize = textSize;
	}

	public int getDefaultTxtColor() {
		return defaultTxtColor;
	}

	public void setDefaultTxtColor(int defaultTxtColor) {
		this.defaultTxtColor = defaultTxtColor;
	}

	public int getSelectTxtColor() {
		return selectTxtColor;
	}

	public void setSelectTxtColor(int selectTxtColor) {
		this.selectTxtColor = selectTxtColor;
	}

	public int getDefaultDrawable() {
		return defaultDrawable;
	}

	public void setDefaultDrawable(int defaultDrawable) {
		this.defaultDrawable = defaultDrawable;
	}

	public int getSelectDrawable() {
		return selectDrawable;
	}

	public void setSelectDrawable(int selectDrawable) {
		this.selectDrawable = selectDrawable;
	}

	public AppViewUtil.Orientation getDrawableOrientation() {
		return drawableOrientation;
	}

	public void setDrawableOrientation(AppViewUtil.Orientation drawableOrientation) {
		this.drawableOrientation = drawableOrientation;
	}
}
