/*
 * Wraps one private SharedPreferences file that stores app flags and the login account, password
 * and user id. The constructor opens the file and keeps a single editor; each setter writes one
 * key through that editor and commits at once, so the value is persisted when the call returns.
 * Getters fall back to false, null or 0 when a key was never written. clearLogin resets only the
 * login keys, while clearAll empties the whole file.
 */
package com.solrofen.contants;

import android.content.Context;
import android.content.SharedPreferences;

public class HealthSharedPreferences {
    private SharedPreferences s;
    /**
     * One editor is shared by all setters, so each commit writes every pending change on it, not
     * only the key just set.
     */
    private SharedPreferences.Editor editor;
    private String fileName = "HealthSharedInfo"; // SharedPreferences文件名
    private String isExit = "isExit"; // 判断是否退出账号
    private String firstKey = "FIRST_KEY"; // 引导页
    private String pop_status = "POP_STATUS"; // 是否开启宣传语
    private String pop_Type = "POP_TYPE"; // 宣传语类型
    private String bb_Birthday = "BB_BIRTHDAY"; // 保存宝宝生日
    private String account = "account"; // 登录帐号
    private String pwd = "pwd"; // 登录密码
    private String userid = "userid"; // 用户id

    public HealthSharedPreferences(Context context) {
        s = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        editor = s.edit();
    }

    /**
     * 设置引导页标示
     */
    public void setFirstkey() {
        editor.putBoolean(firstKey, true);
        // commit() writes synchronously and returns a success flag, which is not checked here.
        editor.commit();
    }

    // 获取引导页标示
    public boolean getFirstKey() {
        return s.getBoolean(firstKey, false);
    }

    // 获取宣传语开启标示
    public String getPop_status() {
        return s.getString(pop_status, null);
    }

    public void setPop_status(String pop_status) {
        editor.putString(this.pop_status, pop_status);
        editor.commit();
    }

    public boolean getIsExit() {
        return s.getBoolean(isExit, false);
    }

    public void setIsExit(boolean isExit) {
        editor.putBoolean(this.isExit, isExit);
        editor.commit();
    }

    // 宣传语类型
    public String getPop_Type() {
        return s.getString(pop_Type, null);
    }

    public void setPop_Type(String pop_Type) {
        editor.putString(this.pop_Type, pop_Type);
        editor.commit();
    }

    // 获取宝宝生日
    public long getBb_Birthday() {
        // Returns 0 when no birthday was saved, so callers must treat 0 as unset.
        return s.getLong(bb_Birthday, 0);
    }

    public void setBb_Birthday(long bb_Birthday) {
        editor.putLong(this.bb_Birthday, bb_Birthday);
        editor.commit();
    }

    // 获取登录帐号
    public String getAccount() {
        return s.getString(account, null);
    }

    public void setAccount(String account) {
        editor.putString(this.account, account);
        editor.commit();
    }

    // 获取登录密码
    public String getPwd() {
        return s.getString(pwd, null);
    }

    public void setPwd(String pwd) {
        editor.putString(this.pwd, pwd);
        editor.commit();
    }

    // 获取用户id
    public String getUserid() {
        return s.getString(userid, null);
    }

    public void setUserid(String userid) {
        editor.putString(this.userid, userid);
        editor.commit();
    }

    // 退出登录
    public void clearLogin() {
        // Writes null for the three login keys and then marks the account as exited, so after the
        // commit the account, password and user id getters return null.
        editor.putString(userid, null);
        editor.putString(pwd, null);
        editor.putString(account, null);
        editor.putBoolean(isExit, true);
        editor.commit();
    }

    // 清除所有缓存
    public void clearAll() {
        editor.clear();
        editor.commit();
    }
}
