/*
 * An article list page. Each static nested Artical holds id, title, describe, cate, image, video
 * and content URLs, content and creation time.
 */
package cn.tellazo.coupon.model;

import java.util.ArrayList;

public class SchoolPageBean {

    public ArrayList<Artical> list;
    public static class Artical {

        public String id;
        public String title;
        public String describe;
        public String cate;
        public String img;
        public String video_url;
        public String content;
        public String create_at;
        public String content_url;
    }
}
