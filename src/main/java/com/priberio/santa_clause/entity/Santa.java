/*
 * Describes one Santa character: id, image, name and an audio string, plus whether it is installed
 * and an optional linked app. MediaPlayerManager parses the audio string as the URI of the video
 * it plays.
 */
package com.priberio.santa_clause.entity;

public class Santa {
    private String id;
    private String image;
    private String name;
    private String audio;
    /**
     * Defaults to true, so the no-argument and four-argument constructors give installed entries
     * whose myApp stays null.
     */
    private boolean isInstalled = true;
    private MyApp myApp;

    public Santa() {

    }

    public Santa(String id, String image, String name, String audio) {
        this.id = id;
        this.image = image;
        this.name = name;
        this.audio = audio;
    }

    public Santa(String id, String image, String name, String audio, boolean isInstalled, MyApp myApp) {
        this.id = id;
        this.image = image;
        this.name = name;
        this.audio = audio;
        this.isInstalled = isInstalled;
        this.myApp = myApp;
    }

    public MyApp getMyApp() {
        return myApp;
    }

    public boolean isInstalled() {
        return isInstalled;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAudio() {
        return audio;
    }


    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    /**
     * Replacing the audio string changes what a later playVideo call parses as the video URI.
     */
    public void setAudio(String audio) {
        this.audio = audio;
    }
}
