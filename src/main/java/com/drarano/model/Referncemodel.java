/*
 * Plain holder for one reference entry, with id, name, code and mobile number as strings, filled
 * through setters and read by ReligionAdapter when building a row.
 */
package com.drarano.model;

public class Referncemodel {
    /**
     * Package-private fields start null until set, so same-package code can also assign them
     * directly.
     */
    String referenceid;
    String referencename;
    String referencecode;
    String referencemob;

    public String getReferenceid() {
        return referenceid;
    }

    public void setReferenceid(String referenceid) {
        this.referenceid = referenceid;
    }

    public String getReferencecode() {
        return referencecode;
    }

    public void setReferencecode(String referencecode) {
        this.referencecode = referencecode;
    }

    public String getReferencename() {
        return referencename;
    }

    public void setReferencename(String referencename) {
        this.referencename = referencename;
    }

    public String getReferencemob() {
        return referencemob;
    }

    public void setReferencemob(String referencemob) {
        this.referencemob = referencemob;
    }
}
