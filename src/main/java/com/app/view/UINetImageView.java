/*
 * Shows a remote image in an ImageView through ImageLoader, with optional loading and failure
 * placeholder drawables taken from the netImg XML attributes. The XML constructor reads the three
 * resource ids and, if a URL string resource is given, starts loading at once, while
 * setLoadImageUrl loads later URLs. Both paths go through getImageLoader, which picks the instance
 * loader or a caller-supplied one and sets the placeholders before display is called.
 */
package com.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.app.common.AppStrUtil;
import com.app.common.AppUtil;
import com.app.frame.R;
import com.app.imageload.display.ImageLoader;
import com.lidroid.xutils.bitmap.display.BitmapUtils;

public class UINetImageView extends ImageView {

    // 默认失败图片id
    private int imgErrorId;
    // 默认加载图片id
    private int imgloadingId;
    // 初始化加载的网络图片地址id
    private int imgUrlId;

    public UINetImageView(Context context) {
        this(context, null);
    }

    /**
     * 如果要配置属性必须调用这个
     */
    public UINetImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 获取配置的属性参数列表
        TypedArray attrArray = context.obtainStyledAttributes(attrs, R.styleable.netImg, 0, 0);

        // 0 means the attribute was not set.
        imgErrorId = attrArray.getResourceId(R.styleable.netImg_imgError, 0);
        imgloadingId = attrArray.getResourceId(R.styleable.netImg_imgloading, 0);
        imgUrlId = attrArray.getResourceId(R.styleable.netImg_imgUrl, 0);
        // 回收属性数组
        attrArray.recycle();
        // 如果设置了网络图片连加载
        if (0 != imgUrlId) {
            // 执行加载
            ImageLoader imageLoader = getImageLoader(imgloadingId, imgErrorId, null);
            // The URL is the text of the string resource, and unlike setLoadImageUrl this path
            // loads without checking for a network.
            imageLoader.display(this, AppStrUtil.getStrById(getContext(), imgUrlId));
        }
    }

    /**
     * 获取自定义ImageLoader对象
     * 
     * @param imgloadingId      加载默认图片id
     * @param imgErrorId        加载错误默认图片id
     * @param imageLoaderCustom 自定义ImageLoader对象
     */
    private ImageLoader getImageLoader(int imgloadingId, int imgErrorId,
            ImageLoader imageLoaderCustom) {
        ImageLoader imageLoader;
        if (null == imageLoaderCustom) {
            imageLoader = ImageLoader.getInstance(getContext());
        } else {
            imageLoader = imageLoaderCustom;
        }

        // Placeholders are set on the BitmapUtils from the static ImageLoader.getBitmapUtils(),
        // whichever loader is returned; an id of 0 skips that setting.
        BitmapUtils bitmapUtils = ImageLoader.getBitmapUtils();
        if (0 != imgloadingId) {
            bitmapUtils.configDefaultLoadingImage(imgloadingId);
        }

        if (0 != imgErrorId) {
            bitmapUtils.configDefaultLoadFailedImage(imgErrorId);
        }
        return imageLoader;
    }

    public void setLoadImageUrl(String strImageUrl) {
        // 执行加载
        setLoadImageUrl(strImageUrl, null);
    }

    public void setLoadImageUrl(String strImageUrl, ImageLoader imgLoaderCustom) {
        // 如果有网络则加载图片
        if (AppUtil.isNetworkAvailable(getContext())) {
            // 执行加载
            ImageLoader imageLoader = getImageLoader(imgloadingId, imgErrorId, imgLoaderCustom);
            imageLoader.display(this, strImageUrl);
        }
    }

}
