/*
 * Holds two cells of the same type; isFirstShow starts as true.
 */
package cn.tellazo.coupon.model;

/**
 * 商品双列数据类
 */
public class TwinCellsBean<T> {
    public T leftCell;
    public T rightCell;
    public boolean     isFirstShow = true;
}
