package com.talsatia.safety.bean;

import com.talsatia.commonlib.bean.CommonBean;

/**
 * A place near a location: a police station (type 1) or a hospital (type 2).
 */
public class Near extends CommonBean {

    /**
     * name
     */
    private String name;
    /**
     * address
     */
    private String address;
    /**
     * distance from the searched location, as text
     */
    private String distance;
    /**
     * phone numbers, separated by ";"
     */
    private String telephone;
    /**
     * 1 police, 2 hospital
     */
    private Integer type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
