package com.jalromex.samitivej.third_party;

/**
 * The sender of a chat message: display name, a colour string for Color.parseColor, and the time
 * the message was added.
 */
public class MemberData {

    private String name;
    private String color;
    private String date;

    public MemberData(String name, String color, String date) {
        this.name = name;
        this.color = color;
        this.date = date;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }

    public String getDate() {
        return date;
    }

}
