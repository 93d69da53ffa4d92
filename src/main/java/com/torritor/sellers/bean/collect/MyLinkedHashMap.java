/*
 * Wraps a LinkedHashMap from Integer keys to ClientMoneyBean values so it can be passed as one
 * object. The constructor and setter store the given map reference, and getHashMap returns that
 * same map, so changes through either side are shared.
 */
package com.torritor.sellers.bean.collect;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * 包装的LinkedHashMap的类
 */

public class MyLinkedHashMap implements Serializable{
    private LinkedHashMap<Integer, ClientMoneyBean> hashMap;

    public LinkedHashMap<Integer, ClientMoneyBean> getHashMap() {
        return hashMap;
    }

    public void setHashMap(LinkedHashMap<Integer, ClientMoneyBean> hashMap) {
        this.hashMap = hashMap;
    }

    public MyLinkedHashMap(LinkedHashMap<Integer, ClientMoneyBean> hashMap) {
        this.hashMap = hashMap;
    }
}
