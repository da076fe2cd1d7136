/*
 * Holds a location-based attendance setting: an id and name, sign-in and sign-off times, a radius
 * and a location, all stored as given. Because it implements Serializable, a whole setting can be
 * written with Java serialization.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.io.Serializable;

public class TeacherLocationAttendanceSetting implements Serializable {
    private int id;
    private String name;
    /**
     * The times are raw strings with no format check, so comparing them needs parsing by the
     * caller.
     */
    private String sign_in_time;
    private String sign_off_time;
    /**
     * A plain int with no range check; zero or negative values are stored unchanged.
     */
    private int radius;
    /**
     * The location is one string whose format is not parsed here.
     */
    private String location;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSign_in_time() {
        return sign_in_time;
    }

    public void setSign_in_time(String sign_in_time) {
        this.sign_in_time = sign_in_time;
    }

    public String getSign_off_time() {
        return sign_off_time;
    }

    public void setSign_off_time(String sign_off_time) {
        this.sign_off_time = sign_off_time;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
