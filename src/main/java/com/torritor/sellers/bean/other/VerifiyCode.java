/*
 * Passes itself as the BaseData type argument, so the envelope's data parses into the same class.
 * A code absent from the reply stays 0, which is the same value the server sends outside test
 * mode.
 */
package com.torritor.sellers.bean.other;

import com.torritor.sellers.bean.BaseData;

/**
 * Reply of /Public/getMobileVerify: the envelope, whose data holds the verification code (sent
 * back when the server is in test mode, else 0) and the token that the next step must send.
 */
public class VerifiyCode extends BaseData<VerifiyCode> {
    private int code;
    private String register_tocken;

    public int getCode() {
        return code;
    }

    public String getRegister_tocken() {
        return register_tocken;
    }
}
