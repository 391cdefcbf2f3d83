/*
 * Captures ArrayList<VideoGoodsBean> as a full generic type, which RecommendVideoGoodsListCallback
 * passes to Gson to parse one page of video goods.
 */
package cn.tellazo.coupon.fragment;

import cn.tellazo.coupon.model.VideoGoodsBean;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class VideoGoodsListTypeToken extends TypeToken<ArrayList<VideoGoodsBean>> {
    final RecommendVideoGoodsListCallback owner;

    VideoGoodsListTypeToken(RecommendVideoGoodsListCallback owner) {
        this.owner = owner;
    }
}
