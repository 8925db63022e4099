/*
 * Serializable holder for one car-parking location as sent by the server. Every field is kept as a
 * String, so callers must parse coordinates, counts and distance themselves. Only getM reshapes
 * its value on the way out.
 */
package com.solrofen.entity.response.ting;

import java.io.Serializable;

/**
 * ting
 * 汽车位置相关信息
 */
public class CarPositionInfo implements Serializable {


    /**
     * A fixed version id keeps previously serialized instances readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    // 基地名称
    private String jdmc;
    // 纬度
    private String lat;
    // 经度
    private String lng;
    // 地址
    private String dz;
    // 距离
    private String m;
    // 停泊车数量
    private String sumCar;
    // 充电参数
    private String charge;
    // 开放时间
    private String kfsj;
    // 剩余车位
    private String sycw;

    private String tp;


    public String getJdmc() {
        return jdmc;
    }

    public void setJdmc(String jdmc) {
        this.jdmc = jdmc;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getDz() {
        return dz;
    }

    public void setDz(String dz) {
        this.dz = dz;
    }

    // 距离去掉小数部分
    public String getM() {
        // A missing distance reads as "0", and everything after the first dot is dropped without
        // rounding: "1234.9" gives "1234", and "56" stays "56".
        if (m == null) return "0";
        int dot = m.indexOf(".");
        return dot == -1 ? m : m.substring(0, dot);
    }

    public void setM(String m) {
        // Stored unchanged; the trimming happens only on read.
        this.m = m;
    }

    public String getSumCar() {
        return sumCar;
    }

    public void setSumCar(String sumCar) {
        this.sumCar = sumCar;
    }

    public String getCharge() {
        return charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public String getKfsj() {
        return kfsj;
    }

    public void setKfsj(String kfsj) {
        this.kfsj = kfsj;
    }

    public String getSycw() {
        return sycw;
    }

    public void setSycw(String sycw) {
        this.sycw = sycw;
    }

    public String getTp() {
        return tp;
    }

    public void setTp(String tp) {
        this.tp = tp;
    }
}
