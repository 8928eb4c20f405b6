/*
 * Keeps a counter, a check value, an image string and four ad unit ids in the private "userinfo"
 * SharedPreferences, so they persist across runs. Each getter rereads its key and caches the
 * result in the matching public field. Each setter updates the field and writes the key with
 * apply(). Keys that were never written read as 0 or the empty string.
 */
package com.example.JaatStatus.Model;

import android.content.Context;
import android.content.SharedPreferences;

public class User {

    /**
     * Opened once in the constructor and shared by every accessor.
     */
    public SharedPreferences userInfoPreferences;

    /**
     * These fields are only caches, so reading them without first calling the getter can give
     * stale or default values.
     */
    public int couter,check;


    public String appid,bannerid,rewardid,interstialid,adapterimg,imgarray;


    public User(Context context) {
        userInfoPreferences = context.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
    }

    public int getCouter() {
        couter = userInfoPreferences.getInt("couter",0);
        return couter;
    }

    public int getCheck() {
        check = userInfoPreferences.getInt("check",0);
        return check;
    }

    public String getAdapterimg() {
        adapterimg = userInfoPreferences.getString("adapterimg","");
        return adapterimg;
    }
   public void setAdapterimg(String adapterimg) {
        this.adapterimg = adapterimg;
        // apply() makes the new value visible to later reads at once, while the disk write
        // finishes in the background.
        userInfoPreferences.edit().putString("adapterimg", adapterimg).apply();
    }
    public void setCheck(int check) {
        this.check = check;
        userInfoPreferences.edit().putInt("check", check).apply();
    }

    public void setCouter(int couter) {
        this.couter = couter;
        userInfoPreferences.edit().putInt("couter", couter).apply();
    }

    public String getAppid() {
        appid = userInfoPreferences.getString("appid", "");

        return appid;
    }

    public String getBannerid() {
        bannerid = userInfoPreferences.getString("bannerid", "");

        return bannerid;
    }

    public String getRewardid() {
        rewardid = userInfoPreferences.getString("rewardid", "");

        return rewardid;
    }
    public String getInterstialid() {
        interstialid = userInfoPreferences.getString("interstialid", "");

        return interstialid;
    }



    /**
     * The id setters store their strings unchanged and do no validation.
     */
    public void setAppid(String appid) {
        this.appid = appid;
        userInfoPreferences.edit().putString("appid", appid).apply();
    }

    public void setBannerid(String bannerid) {
        this.bannerid = bannerid;
        userInfoPreferences.edit().putString("bannerid", bannerid).apply();
    }
    public void setRewardid(String rewardid) {
        this.rewardid = rewardid;
        userInfoPreferences.edit().putString("rewardid", rewardid).apply();
    }
    /**
     * Passing null to putString removes the key, so getInterstialid then returns the empty string.
     */
    public void setInterstialid(String interstialid) {
        this.interstialid = interstialid;
        userInfoPreferences.edit().putString("interstialid", interstialid).apply();
    }
}
