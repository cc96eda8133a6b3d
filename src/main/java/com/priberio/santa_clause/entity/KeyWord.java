/*
 * Holds one keyword string that MessageManager searches for in user messages.
 */
package com.priberio.santa_clause.entity;

public class KeyWord {


    private String key;

    public KeyWord(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
