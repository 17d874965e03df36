/*
 * Holds a user's guid and token as a CommonBean. Each setter stores its argument unchanged, each
 * getter returns it, and toString prints both values in an Auth{...} form.
 */
package com.talsatia.safety.bean;

import com.talsatia.commonlib.bean.CommonBean;

public class Auth extends CommonBean{

    /**
     * 用户guid
     */
    private String guid;

    /**
     * token
     */
    private String token;

    public String getGuid() {
        return guid;
    }

    public String getToken() {
        return token;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "Auth{" +
                "guid='" + guid + '\'' +
                ", token='" + token + '\'' +
                '}';
    }
}
