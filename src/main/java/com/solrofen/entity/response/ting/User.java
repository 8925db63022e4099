/*
 * Plain data holder for a ting member profile, with one String field and a matching getter and
 * setter for each item. No field is validated or converted, so dates, balances and points arrive
 * as text. Unlike CarPositionInfo, it does not implement Serializable.
 */
package com.solrofen.entity.response.ting;

/**
 * ting
 * 用户信息
 */

public class User {
    private  String gzdw;//工作单位
    private  String hyid;//会员ID
    private  String hyjf;//会员积分
    private  String hykh;//会员卡号
    private  String hylx;//会员类型
    private  String jdbh;//基地编号
    private  String mm;//用户密码
    private  String position;//职业
    /**
     * The phone number is kept as text, so leading zeros or a plus sign survive.
     */
    private  String sjhm;//手机号码
    private  String xm;//姓名
    /**
     * Gender is free text; no set of allowed codes is enforced here.
     */
    private  String xb; //性别
    /**
     * The expiry is a raw string whose format comes from the server and is not checked here.
     */
    private  String yxqz;//有效期至
    private  String  zcsj;//注册时间
    /**
     * The balance is kept as text, so callers must parse it before doing any arithmetic.
     */
    private  String  zhye;//账户余额

    public String getGzdw() {
        return gzdw;
    }

    public void setGzdw(String gzdw) {
        this.gzdw = gzdw;
    }

    public String getHyid() {
        return hyid;
    }

    public void setHyid(String hyid) {
        this.hyid = hyid;
    }

    public String getHyjf() {
        return hyjf;
    }

    public void setHyjf(String hyjf) {
        this.hyjf = hyjf;
    }

    public String getHykh() {
        return hykh;
    }

    public void setHykh(String hykh) {
        this.hykh = hykh;
    }

    public String getHylx() {
        return hylx;
    }

    public void setHylx(String hylx) {
        this.hylx = hylx;
    }

    public String getJdbh() {
        return jdbh;
    }

    public void setJdbh(String jdbh) {
        this.jdbh = jdbh;
    }

    public String getMm() {
        return mm;
    }

    public void setMm(String mm) {
        this.mm = mm;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getSjhm() {
        return sjhm;
    }

    public void setSjhm(String sjhm) {
        this.sjhm = sjhm;
    }

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public String getXb() {
        return xb;
    }

    public void setXb(String xb) {
        this.xb = xb;
    }

    public String getYxqz() {
        return yxqz;
    }

    public void setYxqz(String yxqz) {
        this.yxqz = yxqz;
    }

    public String getZcsj() {
        return zcsj;
    }

    public void setZcsj(String zcsj) {
        this.zcsj = zcsj;
    }

    public String getZhye() {
        return zhye;
    }

    public void setZhye(String zhye) {
        this.zhye = zhye;
    }
}
