/*
 * Holds either one chat line or one canned reply. The three-argument constructor builds chat
 * entries with an id and a sender type. The two-argument constructor builds replies tagged with
 * the key they answer.
 */
package com.priberio.santa_clause.entity;

public class Message {
    private long id;
    private String msg;
    private int type;
    private String key ;


    public Message(long id, String msg, int type) {
        this.id = id;
        this.msg = msg;
        this.type = type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Leaves id and type at 0, so a reply built here reports the same type as TYPE_SANTA.
     */
    public Message(String msg, String key) {
        this.msg = msg;
        this.key = key;
    }

    public long getId() {
        return id;
    }

    public String getMsg() {
        return msg;
    }


    public String getKey() {
        return key;
    }
}
