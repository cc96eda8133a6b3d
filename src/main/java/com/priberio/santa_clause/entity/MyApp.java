/*
 * Describes an app by display name, image and package name. Santa can hold one of these as its
 * linked app.
 */
package com.priberio.santa_clause.entity;

public class MyApp {
    private String name;
    private String image;
    private String myPackage;

    public MyApp(String name, String image, String myPackage) {
        this.name = name;
        this.image = image;
        this.myPackage = myPackage;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getMyPackage() {
        return myPackage;
    }
}
