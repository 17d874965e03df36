package com.talsatia.safety.bean;

import com.talsatia.commonlib.bean.CommonBean;

/**
 * A request for an SMS verification code.
 */
public class Verify extends CommonBean {

    /**
     * phone number the code is sent to
     */
    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
