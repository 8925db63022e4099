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
		if(urls.indexOf("http")==-1){
			url = NetIOHandlerConfig.getAppServerPath()+"resource/xqyz/"+url;
		}
		Pattern pattern ;
        Matcher isNum ;
        pattern = Pattern.compile("[0-9]*");
        isNum = pattern.matcher(url.substring((NetIOHandlerConfig.getAppServerPath()+"resource/xqyz/").length(),url.length()-4));
        if(isNum.matches())
        	url = NetIOHandlerConfig.getAppServerPath()+"resource/xqyz/images/"+hotelid+"/big/"+url.substring("http://www.hotel1.example/resource/xqyz/".length());
        else
        	url = NetIOHandlerConfig.getAppServerPath()+"resource/xqyz/images/"+hotelid+"/"+url.substring("http://www.hotel1.example/resource/xqyz/".length());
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
