/*
 * Holds a reply's status code, info message and data payload of type T, which are filled through
 * the setters or by a JSON mapper and read back unchanged.
 */
package com.torritor.sellers.bean;

/**
 * Reply envelope {status, info, data} whose data has the type T. Beans that extend
 * BaseData&lt;Self&gt; are parsed as the whole envelope.
 */
public class BaseData<T> {
    private int status;
    private String info;
    /**
     * T is erased at run time, so a JSON mapper needs the full parameterized type to fill data
     * with a T rather than a generic map.
     */
    private T data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
