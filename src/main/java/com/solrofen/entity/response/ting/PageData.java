/*
 * Bean holding one page of records as raw JSON text, left for the caller to parse.
 */
package com.solrofen.entity.response.ting;

/**
 * ting
 * 分页数据：当前页记录的json文本
 */
public class PageData {
    // 记录列表(json)
    private String list;

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }
}
