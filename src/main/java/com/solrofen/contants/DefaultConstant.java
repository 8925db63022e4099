/*
 * String keys for intent extras and bundle entries passed between screens, plus default sort
 * parameters and the two sort directions. The fields are static but not final, so any caller can
 * reassign them at run time.
 */
package com.solrofen.contants;

/**
 * @Package com.solrofen.contants
 * @Description:默认常量
 */
public class DefaultConstant {

    //intent传递参数
    public static String INTENT_PATH = "path";

    //短信验证码
    public static String BUNDLE_SMS = "sms";
    //手机号
    public static String BUNDLE_PHONE = "phone";
    // 预定日期属性
    public static String BUNDLE_SELECT_DATE = "date";
    // 关键字属性
    public static String BUNDLE_SELECT_KEY = "key";
    // 定位属性
    public static String BUNDLE_SELECT_LOCATION = "location";
    //订单号
    public static String BUNDLE_ORDERID = "orderid";

    //价格排序默认参数
    public static String SORT_PRICE_DEFAULT = "22";
    // 评分排序默认参数
    public static String SORT_SCORE_DEFAULT = "sss";
    //排序方式：升序/降序
    public static String SORT_TYPE_ASC = "asc";
    /**
     * Paired with SORT_TYPE_ASC; these two strings are the only sort-direction values defined
     * here.
     */
    public static String SORT_TYPE_DESC = "desc";
    //汽车位置列表(ting)
    public static String carPosiaionList = "carList";
}
