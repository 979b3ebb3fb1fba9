/*
 * Holds one commentary entry as public strings with the same fields and accessors as
 * CommentarySetData, plus two private fields, name and address. No constructor is declared, so the
 * default one leaves every field null.
 */
package com.telnetor.cricket.Model;

public class FullCommentarySet {
    /**
     * Read and written through getBall and setBall, so the accessor names differ from this field's
     * name.
     */
    public String ballnumber;
    public String  runstr;

    public String bats1;
    public String bats2;
    public String detail;
    public String  postdesc;
    public String status;
    public String special;
    /**
     * Private with no getter or setter, so only code inside this class can read or set name and
     * address.
     */
    private String name;
    private String address;

    // A plain method with the class name, not a constructor
    public void FullCommentarySet() {
    }


    public String getBall() {
        return ballnumber;
    }

    /**
     * Writes ballnumber, the same field the public member exposes, so both routes see one value.
     */
    public void setBall(String ballnumber) {
        this.ballnumber = ballnumber;
    }

    public void setSpecial(String special) {
        this.special = special;
    }
    public String getSpecial() {
        return special;
    }

    public String getRunstr() {
        return runstr;
    }

    public void setRunstr(String runstr) {
        this.runstr = runstr;
    }

    public String getBats1() {
        return bats1;
    }

    public void setBats1(String bats1) {
        this.bats1 = bats1;
    }

    public String getBats2() {
        return bats2;
    }

    public void setBats2(String bats2) {
        this.bats2 = bats2;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getPostdesc() {
        return postdesc;
    }

    public void setPostdesc(String postdesc) {
        this.postdesc = postdesc;
    }
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


}
