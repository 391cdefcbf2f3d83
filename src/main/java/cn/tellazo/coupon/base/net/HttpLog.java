/*
 * Row type for an xUtils database table named httpLog. It holds one request's URL, start and end
 * times, cost, size in megabytes and a success flag. Only id and startTime carry explicit mapping
 * annotations.
 */
package cn.tellazo.coupon.base.net;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;

@Table(name = "httpLog")
public class HttpLog {
    @Id
    public String id;

    @Column(column = "startTime")
    public long startTime;

    public long endTime;

    public double costTime;

    public boolean success;

    public double sizeMb;

    public String url;
}
