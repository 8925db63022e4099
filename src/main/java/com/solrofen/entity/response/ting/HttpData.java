/*
 * Bean for a server reply: a success flag and the payload kept as raw JSON text for the caller to
 * parse further.
 */
package com.solrofen.entity.response.ting;

/**
 * ting
 * 服务器返回数据：是否成功及数据的json文本
 */
public class HttpData {
    // 是否成功
    private boolean suc;
    // 数据(json)
    private String data;

    public boolean isSuc() {
        return suc;
    }

    public void setSuc(boolean suc) {
        this.suc = suc;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
