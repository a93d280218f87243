/*
 * Plain holder for the signed-in member, with owner id, name, email and mobile number as strings,
 * filled through setters from the login answer and read by SharedPreferenceHelper when saving.
 */
package com.drarano.model;

public class User {
    String ownerID;
    String name;
    String email;
    String mobile;

    public String getOwnerID() {
        return ownerID;
    }

    public void setOwnerID(String ownerID) {
        this.ownerID = ownerID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
