/*
 * User name, icon URL, openid, unionid and gender used for login.
 */
package cn.tellazo.coupon.model;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * 第三方的用户信息用于登录
 */
public class ThridPartLoginUserInfoBean implements Serializable {
	public String name;
	public String iconurl;
	public String openid;
	public String unionid;
	public String gender;

	/**
	 * Prints every field as JSON through Gson.
	 */
	@Override
	public String toString() {
		return new Gson().toJson(this);
	}
}
