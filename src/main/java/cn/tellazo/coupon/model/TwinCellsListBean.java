/*
 * Pairs a flat list into rows of two. changeToTwinCellsList reads the input two items at a time,
 * puts each pair in a TwinCellsBean, and stores the rows in twinList as well as returning them. On
 * null or empty input it returns twinList as it already was.
 */
package cn.tellazo.coupon.model;

import java.util.ArrayList;

/**
 * 双cell组合的列表基类
 */
public class TwinCellsListBean<T> {
    public ArrayList<TwinCellsBean> twinList = null;
    //将单cell的数组转为双cell数组
    public ArrayList<TwinCellsBean> changeToTwinCellsList(ArrayList<T> list){
        if(list != null && list.size() > 0){
            int cellCount = list.size();//总元素个数
            twinList = new ArrayList<>();
            // Runs (n-1)/2+1 times, which is n/2 rounded up. For example, 5 items give 4/2+1 = 3
            // rows, and the last row holds only list[4], with rightCell left unset.
            for(int i = 0; i < (cellCount - 1)/2 + 1; i++){
                TwinCellsBean<T> twinCell = new TwinCellsBean<>();
                twinCell.leftCell = list.get(i*2);
                if(i*2 + 1 < cellCount){
                    twinCell.rightCell = list.get(i*2 + 1);
                }
                twinList.add(twinCell);
            }
        }
        return twinList;
    }

}
