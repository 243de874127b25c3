package com.free.vpn.sm.model;

/**
 * A VPN location as the server list gives it: country ISO code, country name and the id sent at login.
 */
public class Server {
    private String countryIso;
    private String countryName;
    private String countryId;

    /**
     * The empty constructor and setters let a parser fill a Server field by field; each field
     * stays null until set.
     */
    public Server() {
    }

    public Server(String countryIso, String countryName, String countryId) {
        this.countryIso = countryIso;
        this.countryName = countryName;
        this.countryId = countryId;
    }

    public String getCountryIso() {
        return countryIso;
    }

    public void setCountryIso(String countryIso) {
        this.countryIso = countryIso;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }
}
