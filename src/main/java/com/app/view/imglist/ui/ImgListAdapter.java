/*
 * Pager adapter that inflates one page per item and hands the image URL to a load listener. The
 * URL is read from each item through the field name set by setFieldKey. Each page tags its
 * placeholder and image views with the URL plus a suffix, so the image can be found again later.
 * Taps on an image are passed on to the touch listener.
 */
package com.app.view.imglist.ui;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.app.common.AppReflectUtil;
import com.app.frame.R;
import com.app.view.photoview.PhotoView;
import com.app.view.photoview.PhotoViewAttacher;

import java.util.ArrayList;
import java.util.List;

public class ImgListAdapter<T> extends PagerAdapter {
	/**
	 * Suffixes added to an item's URL to form the view tags that BaseImgListActivity.showImage
	 * looks up.
	 */
	public static final String DEFAULT_KEY="_default";
	public static final String IMAGE_KEY="_img";
	/**字段名*/
	private String fieldKey;
	/**
	 * Items for this pager, held in a list the adapter owns.
	 */
	private List<T> alObjects = new ArrayList<T>();
	private LayoutInflater layoutInflater;
	private TouchImageViewListener touchImageViewListener;
	private ILoadImgListener loadImgListener;
	public interface ILoadImgListener{
		public void loadImage(int position,String url, ImageView ivPicBrowser);
	}
	
    public static interface TouchImageViewListener{ 
		public void onTouchLisener();
	}
	
	public ImgListAdapter(Context context){
		layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	 
	public void setData(List<T> alData){
		// Appends rather than replaces, so calling it twice with three items each gives a count of
		// six.
		alObjects.addAll(alData);
		notifyDataSetChanged();
	}
	
	public T getItem(int pos){
		return alObjects.get(pos);
	}

	@Override 
    public int getCount() {
        return alObjects.size();
    }
 
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so a direct identity check is
        // enough.
        return view == object;
    }
    
    @Override
    public Parcelable saveState() {
        return null;
    }
 
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }
 
    @Override
    public void startUpdate(View container) {
    }
 
    @Override
    public Object instantiateItem(View container, int position) {
        // Inflated without a parent; adding it to the pager supplies its layout parameters.
        View v = layoutInflater.inflate(R.layout.img_list_item,null);
        PhotoView ivPicBrowser= v.findViewById(R.id.ivPicBrowser);  
        ivPicBrowser.setOnViewTapListener(onViewTapListener);
		ImageView ivDefaultImg= v.findViewById(R.id.ivDefaultImg);
        ((ViewPager) container).addView(v);
        T item = alObjects.get(position);
        // fieldKey must be set before any page is created, or no URL can be read for the item.
        String url=AppReflectUtil.invokeFieldGetMethod(item, fieldKey);
		ivDefaultImg.setTag(url+DEFAULT_KEY);
		ivPicBrowser.setTag(url+IMAGE_KEY);
		// Without a load listener the page stays on its placeholder view.
		if(loadImgListener!=null){
			loadImgListener.loadImage(position,url,ivPicBrowser);
		}
		 return v;  
    }
    
	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View)object); 
	}
	
	@Override
	public void finishUpdate(View container) {
	}
    
    @Override
    public int getItemPosition(Object object) {
       // Returning POSITION_NONE makes the ViewPager treat every page as stale on
       // notifyDataSetChanged, so all pages are rebuilt after setData.
       return POSITION_NONE;
    }
	
	/**
	 * One tap listener is shared by all pages and forwards only the event, without the tap
	 * coordinates.
	 */
	PhotoViewAttacher.OnViewTapListener onViewTapListener=new PhotoViewAttacher.OnViewTapListener() {
		@Override
		public void onViewTap(View view, float x, float y) {
			if(touchImageViewListener!=null){
				touchImageViewListener.onTouchLisener();
			}
		}
	};
    
	public void setTouchImageViewListener(TouchImageViewListener touchImageViewListener) {
		this.touchImageViewListener = touchImageViewListener;
	}

	public void setLoadImgListener(ILoadImgListener loadImgListener) {
		this.loadImgListener = loadImgListener;
	}

	public void setFieldKey(String fieldKey) {
		this.fieldKey = fieldKey;
	}

	public String getFieldKey() {
		return fieldKey;
	}
}
