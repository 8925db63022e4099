package com.solrofen.contants;

/**
 * @Package com.solrofen.contants
 * @Description: 页面相关常量
 */
public class PageContants {

    // 分页每页页数
    public static final int PAGE_SIZE = 20;
}
