/*
 * String identifiers for events posted on an event bus, covering keyword, location, date, city,
 * login and order-status results. A receiver matches on the string value, so each value must stay
 * distinct even where a constant's name differs from its value.
 */
package com.solrofen.contants;

/**
 * @Package com.solrofen.contants
 * @Description:eventbus常量
 */
public class EventbusContants {

    // 关键字选择结果返回
    public static final String KEY_WORD_CHOICE_RESULT_SEARCH = "key_word_choice_result_search";
    /**
     * A second key for the keyword choice result, with its own value so that listeners can tell
     * the two events apart.
     */
    public static final String KEY_WORD_CHOICE_RESULT_INFO = "key_word_choice_result_info";
    // 定位成功数据更新
    public static final String LOCATION_SUCCESS_RESULT = "location_success_result";
    // 日期选择结果
    public static final String DATE_CHOICE_RESULT = "date_choice_result";
    // 城市选择结果
    public static final String HOTEL_SEARCH_CITY = "city_choice_result";
    // 关键字选择开始搜索
    public static final String HOTEL_SEARCH_KEY = "start_search";

    // 登录结果
    public static final String LOGIN_SUCCESS_RESULT = "login_success_result";

    //下单成功后 更改订单状态
    public static final String UPDATE_ORDER_STATUS_RESULT = "update_order_status_result";
}
