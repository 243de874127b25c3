package com.free.vpn.sm.adapter;

import android.graphics.drawable.Drawable;

/**
 * One cell of the home app grid: the app's icon, its label and the package it launches.
 */
public class AppGridItem {
    private Drawable image;
    private String title;
    private String packageName;

    /**
     * All three values are kept as given, with no null check; the grid reads them back unchanged.
     */
    public AppGridItem(Drawable image, String title, String packageName) {
        this.image = image;
        this.title = title;
        this.packageName = packageName;
    }

    public Drawable getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getPackageName() {
        return packageName;
    }
}
