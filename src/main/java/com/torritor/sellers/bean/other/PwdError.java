/*
 * info is typed Object because its JSON shape varies, so a caller must check its runtime type
 * before casting it.
 */
package com.torritor.sellers.bean.other;

/**
 * Reply of a refused password change; status 2 carries the reasons in info, whose shape (text,
 * list or map) is kept as parsed.
 */
public class PwdError {
    private int status;
    private Object info;

    public int getStatus() {
        return status;
    }

    public Object getInfo() {
        return info;
    }
}
