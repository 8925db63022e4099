/*
 * Builds a horizontal row of tabs from TabEntity items, one Button per entity inside its own
 * RelativeLayout, and tracks a single selected tab. Each button's id is its index, which is how
 * clicks, resetCurrentTabButton and selectItem find the matching entity and compare with
 * selection. setSelection, setWeight and setItemHeight are read only while buttons are built, so
 * they must be called before addRadion; the colors are also read on later selection changes. A
 * click on an unselected tab restyles the old and new buttons and notifies the listener, while
 * selectItem restyles without notifying.
 */
package com.app.view.tab;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.app.common.AppViewUtil;

import java.util.ArrayList;

public class UITabBarView extends LinearLayout {
	private ArrayList<TabEntity> radioEntities;
	/**
	 * The selected button, null until one is built as selected or chosen; resetCurrentTabButton
	 * restyles it.
	 */
	private Button currTabButton;
	private RadioButtonClickListener radioButtonClickListener;
	private int selectTxtColor = Color.parseColor("#2076c5");
	private int defalultTxtColor = Color.parseColor("#FFFFFF");
	private boolean isWeight = false;
	/**
	 * Index of the selected tab, default 0; if no entity has this index, none starts highlighted.
	 */
	private int selection = 0;
	private int itemHeight = 0;

	public UITabBarView(Context context) {
		super(context);
		setOrientation(LinearLayout.HORIZONTAL);
	}

	public UITabBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(LinearLayout.HORIZONTAL);
	}

	/**
	 * Children are appended without clearing earlier ones, and ids restart at 0 on each call.
	 */
	public void addRadion(ArrayList<TabEntity> radioEntities) {
		this.radioEntities = radioEntities;
		if (radioEntities != null) {
			int size = radioEntities.size();
			if (size > 0) {
				for (int i = 0; i < size; i++) {
					TabEntity radioModel = radioEntities.get(i);
					addView(createRadioButton(radioModel, i));
				}
			}
		}
	}

	private View createRadioButton(TabEntity radioEntity, int i) {
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		// Weight 1 on every wrapper splits the bar's width evenly; the 2-pixel right margin
		// separates the tabs.
		params.weight = 1;
		params.rightMargin = 2;
		params.gravity = Gravity.CENTER;
		// RelativeLayout for each radio button
		RelativeLayout itemLayout = new RelativeLayout(getContext());
		itemLayout.setLayoutParams(params);
		int width = RelativeLayout.LayoutParams.WRAP_CONTENT;
		if (isWeight) {
			width = RelativeLayout.LayoutParams.MATCH_PARENT;
		}
		int height = RelativeLayout.LayoutParams.WRAP_CONTENT;
		// 0 means wrap content; any other value is used as the button height in pixels.
		if (itemHeight != 0) {
			height = itemHeight;
		}
		RelativeLayout.LayoutParams pa = new RelativeLayout.LayoutParams(width,
				height);
		pa.addRule(RelativeLayout.CENTER_IN_PARENT);
		Button button = new Button(getContext());
		// The id doubles as the index into radioEntities.
		button.setId(i);
		button.setGravity(Gravity.CENTER);
		if (selection == i) {
			button.setBackgroundResource(radioEntity.getSelectbg());
			button.setTextColor(selectTxtColor);
			currTabButton = button;
			if (-1 != radioEntity.getSelectDrawable()) {
				AppViewUtil.setHasOrientionDrawable(radioEntity.getSelectDrawable(), button, radioEntity.getDrawableOrientation());
			}
		} else {
			button.setBackgroundResource(radioEntity.getDefaultbg());
			button.setTextColor(defalultTxtColor);
			if (-1 != radioEntity.getDefaultDrawable()) {
				AppViewUtil.setHasOrientionDrawable(radioEntity.getDefaultDrawable(), button, radioEntity.getDrawableOrientation());
			}
		}
		button.setTextSize(radioEntity.getTextSize());
		button.setText(radioEntity.getItemTxt());
		button.setOnClickListener(new ButtonClickListener(radioEntity, button));
		itemLayout.addView(button, pa);
		return itemLayout;
	}

	public class ButtonClickListener implements OnClickListener {

		Button button;
		TabEntity radioEntity;

		public ButtonClickListener(TabEntity radioEntity, Button button) {
			this.button = button;
			this.radioEntity = radioEntity;
		}

		@Override
		public void onClick(View v) {
			// Clicking the tab already selected does nothing.
			if (button.getId() != selection) {
				resetCurrentTabButton();
				// Only background and text color change here; the drawable set when the button was
				// built stays.
				button.setBackgroundResource(radioEntity.getSelectbg());
				button.setTextColor(selectTxtColor);
				currTabButton = button;
				selection = button.getId();
				if (radioButtonClickListener != null) {
					radioButtonClickListener.itemClick(button.getId());
				}
			}
		}
	}

	public void resetCurrentTabButton() {
		if (currTabButton != null) {
			TabEntity currRadioEntity = radioEntities.get( currTabButton.getId());
			currTabButton.setBackgroundResource(currRadioEntity
					.getDefaultbg());
			currTabButton.setTextColor(defalultTxtColor);
		}
	}
	
	public void selectItem(int position) {
		resetCurrentTabButton();
		// position is a child index and must be in range, since getChildAt returns null otherwise
		// and a NullPointerException follows; unlike a click, the listener is not called.
		RelativeLayout itemLayout=(RelativeLayout) getChildAt(position);
		Button button=(Button)itemLayout.getChildAt(0);
		TabEntity currRadioEntity=radioEntities.get( button.getId());
		button.setBackgroundResource(currRadioEntity.getSelectbg());
		button.setTextColor(selectTxtColor);
		currTabButton = button;
		selection = button.getId();
	}
	/**
	 * 设置tab点击回调
	 * */
	public void setRadioButtonClickListener(
			RadioButtonClickListener radioButtonClickListener) {
		this.radioButtonClickListener = radioButtonClickListener;
	}

	public interface RadioButtonClickListener {
		public void itemClick(int position);
	}
	public void setSelectTxtColor(int selectTxtColor) {
		this.selectTxtColor = selectTxtColor;
	}
	public void setDefalultTxtColor(int defalultTxtColor) {
		this.defalultTxtColor = defalultTxtColor;
	}
	
	public void setWeight(boolean isWeight) {
		this.isWeight = isWeight;
	}


	/***
	 * 设置默认选中的 position
	 */
	public void setSelection(int selection) {
		this.selection=selection;
	}

	/**
	 * 设置 item 的高
	 */
	public void setItemHeight(int itemHeight) {
		this.itemHeight=itemHeight;
	}
}
