/*
 * Orders Map.Entry objects by their String keys in natural order. The comparator is raw-typed, so
 * a non-Entry argument fails with ClassCastException.
 */
package cn.tellazo.coupon.base.net;

import java.util.Comparator;
import java.util.Map;

final class KeyComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        return compareByKey((Map.Entry) o1,  (Map.Entry) o2);
    }
    public int compareByKey(Map.Entry<String, String> e1, Map.Entry<String, String> e2){
        return e1.getKey().compareTo(e2.getKey());
    }
}
