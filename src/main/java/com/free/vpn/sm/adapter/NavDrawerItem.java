/*
 * Plain data holder for one navigation drawer entry: a title, an icon id, a username with a
 * visibility flag, account type, email and version strings, and a caption flag. Each constructor
 * fills a different subset. Fields a constructor skips keep their defaults: a null title, icon 0,
 * empty strings and false flags.
 */
package com.free.vpn.sm.adapter;

public class NavDrawerItem {
    private String title;
    private int icon;
    private String username = "";
    private String accounttype = "";

    private String email = "";
    private String version = "";

    private boolean isUsernameVisible = false;
    private boolean isEasyAccountCaption = false;

    public NavDrawerItem() {

    }

    public NavDrawerItem(String title) {
        this.title = title;
    }

    /**
     * Leaves title null, icon 0, username empty and the username flag false.
     */
    public NavDrawerItem(boolean isEasyAccountCaption, String accounttype, String email, String version) {
        this.isEasyAccountCaption = isEasyAccountCaption;
        this.accounttype = accounttype;
        this.email = email;
        this.version = version;
    }

    /**
     * Sets every field except title, which stays null, and the caption flag, which stays false.
     */
    public NavDrawerItem(String username, int icon, boolean isUsernameVisible, String accounttype, String email, String version) {
        this.username = username;
        this.icon = icon;
        this.isUsernameVisible = isUsernameVisible;
        this.accounttype = accounttype;
        this.email = email;
        this.version = version;
    }

    public String getTitle() {
        return this.title;
    }

    public int getIcon() {
        return this.icon;
    }

    public String getUsername() {
        return this.username;
    }

    public String getEmail() {
        return this.email;
    }

    public String getAccountType() {
        return this.accounttype;
    }

    public String getVersion() {
        return this.version;
    }

    public boolean getUsernameVisibility() {
        return this.isUsernameVisible;
    }

    public boolean getEasyAccountCaption() {
        return this.isEasyAccountCaption;
    }

    /**
     * Only title, icon, username and its visibility have setters; the remaining fields are fixed
     * at construction.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUsernameVisibility(boolean isUsernameVisible) {
        this.isUsernameVisible = isUsernameVisible;
    }
}
