/*
 * A serializable name and phone pair that sorts by its sortLetters key, with "@" forced first and
 * "#" forced last.
 */
package com.talsatia.safety.bean;

import java.io.Serializable;

public class Friend implements Serializable, Comparable {

    /**
     * 姓名
     */
    private String name;

    /***
     * 排序字母
     */
    private String sortLetters;

    /**
     * 手机号码
     */
    private String phone;

    /**
     * Equal keys return 0 first, so "#" against "#" never reaches the later branches. Next, this
     * "@" or other "#" gives -1, and this "#" or other "@" gives 1; for example, "A" against "#"
     * is -1 and "#" against "B" is 1. Any other pair falls to String.compareTo, so "A" precedes
     * "B". A null key throws NullPointerException.
     */
    public int compareTo(Friend another) {
        if (getSortLetters().equals(another.getSortLetters())) {
            return 0;
        }
        if (getSortLetters().equals("@")
                || another.getSortLetters().equals("#")) {
            return -1;
        } else if (getSortLetters().equals("#")
                || another.getSortLetters().equals("@")) {
            return 1;
        } else {
            return getSortLetters().compareTo(another.getSortLetters());
        }
    }

    @Override
    public int compareTo(Object o) {
        return this.compareTo((Friend) o);
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    @Override
    public String toString() {
        return "Friend{" +
                "name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", sortLetters='" + sortLetters + '\'' +
                '}';
    }
}
