/*
 * Builds full image URLs on the app server from stored names or links; each of the three helpers
 * starts from NetIOHandlerConfig.getAppServerPath().
 */
package com.solrofen.contants;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HttpImageHandler {
	/**
	 * 拼接酒店图片地址，文件名为纯数字时取大图目录
	 */
	public static String handlerUrl(String hotelid,String urls)
	{
		String url = urls;
		// An absolute link keeps only its file name, whatever its host and folder.
		String prefix = urls.substring(0, urls.lastIndexOf('/')+1);
		// A name without "http" is treated as relative and placed under the default resource
		// folder, so prefix.length() still marks where the file name begins.
		if(urls.indexOf("http")==-1){
			prefix = NetIOHandlerConfig.getAppServerPath()+"resource/xqyz/";
			url = prefix+url;
		}
		Pattern pattern ;
        Matcher isNum ;
        pattern = Pattern.compile("[0-9]*");
        // Tests the file name with its last four characters, the extension, removed.
        // handlerUrl("7", "123.jpg") matches and gives base +
        // "resource/xqyz/images/7/big/123.jpg", while "a1.jpg" goes to ".../images/7/a1.jpg".
        isNum = pattern.matcher(url.substring(prefix.length(),url.length()-4));
        if(isNum.matches())
        	url = NetIOHandlerConfig.getAppServerPath()+"resource/xqyz/images/"+hotelid+"/big/"+url.substring(prefix.length());
        else
        	url = NetIOHandlerConfig.getAppServerPath()+"resource/xqyz/images/"+hotelid+"/"+url.substring(prefix.length());
		return url;
		
	}

	public static String handlerUrl(String urls)
	{
		return NetIOHandlerConfig.getAppServerPath()+"/upload/"+urls;

	}
	/**
	 * 返回上传图片地址
	 * @param imgName
	 * @return
	 */
	public static String uploadImgUrl(String imgName){
		return NetIOHandlerConfig.getAppServerPath()+"upload/member/"+imgName;
	}

}
