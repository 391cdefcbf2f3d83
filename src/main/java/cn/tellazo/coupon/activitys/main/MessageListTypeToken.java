/*
 * Captures the generic type ArrayList<MessageBean> so Gson can parse a JSON array into that list.
 */
package cn.tellazo.coupon.activitys.main;

import cn.tellazo.coupon.model.MessageBean;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class MessageListTypeToken extends TypeToken<ArrayList<MessageBean>> {
}
