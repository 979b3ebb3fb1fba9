/*
 * Holds franchise details as seven strings: coach, captain, agreement, price, owner, city and
 * team. The fields are public, so they can be set directly or through the matching accessors, and
 * no constructor is declared, so a new object starts with every field null.
 */
package com.telnetor.cricket.Model;

public class FranchiseModel {

   public String coachFranchise;
   public String captainFranchise;
   public String agreementFranchise;
    /**
     * Price is kept as text, so sorting by it compares characters, not amounts: "9" sorts after
     * "10" because '9' is greater than '1'; parse it before comparing values.
     */
    public String priceFranchise;
    public String ownerFranchise;
    public String cityFranchise;
    public String teamFranchise;

    /**
     * Returns null when neither the setter nor a direct field write has run.
     */
    public String getCoachFranchise() {
        return coachFranchise;
    }

    public void setCoachFranchise(String coachFranchise) {
        this.coachFranchise = coachFranchise;
    }

    public String getCaptainFranchise() {
        return captainFranchise;
    }

    public void setCaptainFranchise(String captainFranchise) {
        this.captainFranchise = captainFranchise;
    }

    public String getAgreementFranchise() {
        return agreementFranchise;
    }

    public void setAgreementFranchise(String agreementFranchise) {
        this.agreementFranchise = agreementFranchise;
    }

    public String getPriceFranchise() {
        return priceFranchise;
    }

    public void setPriceFranchise(String priceFranchise) {
        this.priceFranchise = priceFranchise;
    }

    public String getOwnerFranchise() {
        return ownerFranchise;
    }

    public void setOwnerFranchise(String ownerFranchise) {
        this.ownerFranchise = ownerFranchise;
    }

    public String getCityFranchise() {
        return cityFranchise;
    }

    public void setCityFranchise(String cityFranchise) {
        this.cityFranchise = cityFranchise;
    }

    public String getTeamFranchise() {
        return teamFranchise;
    }

    public void setTeamFranchise(String teamFranchise) {
        this.teamFranchise = teamFranchise;
    }
}
