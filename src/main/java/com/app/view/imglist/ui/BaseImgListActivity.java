/*
 * Shows a list of items as swipeable full-screen images, with a page counter, a title and a
 * scrollable intro under each picture. A subclass passes its items to setListData. That call reads
 * the annotated field names from the first item's class and gives the list to ImgListAdapter,
 * which creates each page. The adapter then calls back into loadImageBitmap so the subclass can
 * fill the image. Tapping an image toggles the head and bottom bars with slide animations, and
 * every page change refreshes the counter and text before reaching the overridable page hooks.
 */
package com.app.view.imglist.ui;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.app.base.BaseActivity;
import com.app.common.AppReflectUtil;
import com.app.frame.R;
import com.app.view.imglist.annotation.ImgFieldHelper;
import com.app.view.imglist.annotation.ImgListIntro;
import com.app.view.imglist.annotation.ImgListTitle;
import com.app.view.imglist.annotation.ImgListUrl;
import com.app.view.photoview.EventViewPager;

import java.util.HashMap;
import java.util.List;

/**
 * Base screen for browsing items of type T, where T's fields carry the ImgListUrl, ImgListTitle
 * and ImgListIntro annotations.
 */
public abstract class BaseImgListActivity<T> extends BaseActivity {
	/**滑动显示器*/
	protected EventViewPager prictureBrowseViewPager;
	/**底部布局控制容器 可控制布局显示与隐藏*/
	protected LinearLayout llBottomLayout;
	/**整个图片浏览界面的背景控制层*/
	protected RelativeLayout onTouchLayout;
	/**主图中间内容部分 可做各种扩展*/
	protected RelativeLayout rlCententContent;
	/**底部信息容器*/
	protected LinearLayout llbottominfo;
	/**头部布局容器*/
	protected LinearLayout llheadcontrol;
	/**尾部布局容器，用来外部添加控件*/
	protected LinearLayout llbottomcontrol;
	private TextView tvPageContent;
	private TextView tvPageNum,tvPagetitle;
	private Animation animTopOut, animbottomOut;
	private Animation animTopIn, animBottomIn;//动画
	/**
	 * True while the head and bottom bars are meant to be visible; it is flipped before an
	 * animation starts, so AnimListener reads the new state.
	 */
	private boolean isShowTitle = true;
	private ImgListAdapter pricuterBrowserAdapter;
	private boolean hasAnimTitle = true;
	/**
	 * Maps an annotation's simple name to the annotated field name on T; it stays null until
	 * setListData receives a non-empty list.
	 */
	private HashMap<String, String> fieldMap;
	private Scroller scroller;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.img_list_activity);
		// Must run after setContentView so findViewById finds the views, and before onCreateView
		// so subclass code can already use the containers, e.g. addHeadview.
		initWidget();
		onCreateView();
	}

	private void initWidget() {
		llbottominfo= findViewById(R.id.llbottominfo);
		llheadcontrol= findViewById(R.id.llheadcontrol);
		llbottomcontrol= findViewById(R.id.llbottomcontrol);
		onTouchLayout= findViewById(R.id.onTouchLayout);
		llBottomLayout = findViewById(R.id.llBottomLayout);
		rlCententContent= findViewById(R.id.rlCententContent);
		prictureBrowseViewPager = findViewById(R.id.prictureBrowseViewPager);
		onTouchLayout.setVisibility(View.VISIBLE);
		// Every pager event forces the background layer visible before passing the event on to the
		// protected hooks of the same name.
		prictureBrowseViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener(){
			@Override
			public void onPageSelected(int position) {
				setShowNum(position);
				onTouchLayout.setVisibility(View.VISIBLE);
				BaseImgListActivity.this.onPageSelected(position);
			}
			
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				onTouchLayout.setVisibility(View.VISIBLE);
				BaseImgListActivity.this.onPageScrolled(position, positionOffset, positionOffsetPixels);
			}
			
			@Override
			public void onPageScrollStateChanged(int state) {
				onTouchLayout.setVisibility(View.VISIBLE);
				BaseImgListActivity.this.onPageScrollStateChanged(state);
			}
		});
		pricuterBrowserAdapter = new ImgListAdapter(this);
		// Taps do nothing unless hasAnimTitle is true; otherwise each tap alternates between the
		// out and in animations of both bars.
		pricuterBrowserAdapter.setTouchImageViewListener(new ImgListAdapter.TouchImageViewListener() {
			@Override
			public void onTouchLisener() {
				if(hasAnimTitle){
					isShowTitle = !isShowTitle;
					if (!isShowTitle){
						if(llheadcontrol!=null){
							llheadcontrol.startAnimation(animTopOut);
						}
						llBottomLayout.startAnimation(animbottomOut);
					}else{
						if(llheadcontrol!=null){
							llheadcontrol.startAnimation(animTopIn);
						}
						llBottomLayout.startAnimation(animBottomIn);
					}
				}
			}
		});
		pricuterBrowserAdapter.setLoadImgListener(new ImgListAdapter.ILoadImgListener() {
			@Override
			public void loadImage(int position,String url, ImageView ivPicBrowser) {
				loadImageBitmap(position, url, ivPicBrowser);
			}
		});
		prictureBrowseViewPager.setAdapter(pricuterBrowserAdapter);
		// The four animations share one listener type, which acts on isShowTitle rather than on
		// which animation fired.
		animTopOut = AnimationUtils.loadAnimation(this, R.anim.push_top_out);
		animTopOut.setAnimationListener(new AnimListener());
		animbottomOut = AnimationUtils.loadAnimation(this, R.anim.push_bottom_out);
		animbottomOut.setAnimationListener(new AnimListener());
		animTopIn = AnimationUtils.loadAnimation(this, R.anim.push_top_in);// 顶部下显
		animTopIn.setAnimationListener(new AnimListener());
		animBottomIn = AnimationUtils.loadAnimation(this, R.anim.push_bottom_in);// 底部上显
		animBottomIn.setAnimationListener(new AnimListener());
		
		tvPageContent= findViewById(R.id.tvPageContent);
		// The scrolling movement method and the Scroller let a long intro scroll inside its
		// fixed-height TextView.
		tvPageContent.setMovementMethod(ScrollingMovementMethod.getInstance());
		scroller =new Scroller(this);
		tvPageContent.setScroller(scroller);
		tvPageNum= findViewById(R.id.tvPageNum);
		tvPagetitle= findViewById(R.id.tvPagetitle);
	}
	/**显示页号*/
	private void setShowNum(int position) {
		int count=pricuterBrowserAdapter.getCount();
		// The adapter only gets items through setListData, which sets fieldMap first, so a
		// positive count means fieldMap is ready; any exception while filling the texts is
		// swallowed.
		if(count>0){
			try{
				// Position is zero-based, so position 0 of 5 items shows "1/5".
				tvPageNum.setText((position+1)+"/"+count);
				Object item = pricuterBrowserAdapter.getItem(position);
				if(item!=null){
					tvPagetitle.setText(AppReflectUtil.invokeFieldGetMethod(item, fieldMap.get(ImgListTitle.class.getSimpleName())));
					String content=AppReflectUtil.invokeFieldGetMethod(item, fieldMap.get(ImgListIntro.class.getSimpleName()));
					// The eight non-breaking space entities indent the first line of the intro.
					tvPageContent.setText(Html.fromHtml("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"+content));
					tvPageContent.post(new Runnable() {
						@Override
						public void run() {
							scroller.startScroll(0,scroller.getCurrY(),0,scroller.getCurrY());
						}
					});
				}
			}catch(Exception e){}
		}
	}

    /**加载指定位置的图片*/
    protected abstract void loadImageBitmap(int position,String url,ImageView imageView);
    /**设置图片列表数据*/
	protected void setListData(List<T> alPhotos) {
		// A null or empty list is ignored, and the screen keeps whatever it showed before.
		if(alPhotos!=null&&alPhotos.size()>0){
			onTouchLayout.setVisibility(View.VISIBLE);
			prictureBrowseViewPager.setVisibility(View.VISIBLE);
			//初始化注解内容字段
			fieldMap = ImgFieldHelper.getFieldByAnnotation(alPhotos.get(0).getClass());
			pricuterBrowserAdapter.setFieldKey(fieldMap.get(ImgListUrl.class.getSimpleName()));
			// The adapter appends these items to any it already holds, and setShowNum(0) then
			// fills the texts for the first page.
			pricuterBrowserAdapter.setData(alPhotos);
			setShowNum(0);
			llBottomLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	/**头部添加View控件*/
	protected void addHeadview(View view){
		llheadcontrol.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}
	/**尾部添加View控件*/
	protected void addFootview(View view){
		llbottomcontrol.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}
	/**添加中间(图片)部分外部自定义布局*/
	protected void addContentExternalView(View view) {
		// The content layer is made visible here and keeps the added view's own layout parameters.
		rlCententContent.setVisibility(View.VISIBLE);
		rlCententContent.addView(view);
	}
	protected void onCreateView() {
	}
	
	/** 动画监听 */
	private class AnimListener implements Animation.AnimationListener {
		/**
		 * Showing has to happen at the start so that the in animation is visible; hiding waits for
		 * the end so the out animation can play first.
		 */
		@Override
		public void onAnimationStart(Animation animation) {
			if (isShowTitle) {
				if(llheadcontrol!=null)
					llheadcontrol.setVisibility(View.VISIBLE);
				llBottomLayout.setVisibility(View.VISIBLE);
			}
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
		}

		@Override
		public void onAnimationEnd(Animation animation) {
			if (!isShowTitle) {
				if(llheadcontrol!=null)
					llheadcontrol.setVisibility(View.GONE);
				llBottomLayout.setVisibility(View.GONE);
			}
		}
	}
	/**设置是否支持控制图片浏览界面的底部和头部控制层的隐藏和显示*/
	public void setHasAnimTitle(boolean hasAnimTitle){
		this.hasAnimTitle=hasAnimTitle;
	}
	public void showImage(String url){
		// Finds the pair of views the adapter tagged with this URL, hides the placeholder and
		// shows the real image, typically once loading has finished.
		ImageView ivdefault=prictureBrowseViewPager.findViewWithTag(url+ImgListAdapter.DEFAULT_KEY);
		View ivPicBrowser=prictureBrowseViewPager.findViewWithTag(url+ImgListAdapter.IMAGE_KEY);
		if(ivdefault!=null){
			ivdefault.setVisibility(View.GONE);
		}
		if(ivPicBrowser!=null){
			ivPicBrowser.setVisibility(View.VISIBLE);
		}
	}
	/**
	 * Empty hooks for subclasses, called after the base class has updated the counter and
	 * background.
	 */
	protected void onPageSelected(int pos){}
	protected void onPageScrolled(int pos,float positionOffset, int positionOffsetPixels){}
	protected void onPageScrollStateChanged(int state){}
	public void setBottomView(View bottom){
    	// Replaces every child of the bottom bar, including whatever the layout placed there; the
    	// new view is still shown and hidden by the tap toggle.
    	llBottomLayout.removeAllViews();
    	llBottomLayout.addView(bottom);
    }
}
