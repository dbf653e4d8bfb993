package com.jalromex.samitivej.third_party;

/**
 * One chat message for MessageAdapter. typeName is "date", "message", "pic", "video" or a link
 * type; for "pic" and "video" the text is the media URL.
 */
public class Message {

    private String text;
    private MemberData memberData;
    private boolean belongsToCurrentUser;
    private String typeName;
    private String video_thumbnail;

    public Message(String text, MemberData memberData, boolean belongsToCurrentUser, String typeName, String video_thumbnail) {
        this.text = text;
        this.memberData = memberData;
        this.belongsToCurrentUser = belongsToCurrentUser;
        this.typeName = typeName;
        this.video_thumbnail = video_thumbnail;
    }

    public String getText() {
        return text;
    }

    public MemberData getMemberData() {
        return memberData;
    }

    public boolean isBelongsToCurrentUser() {
        return belongsToCurrentUser;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getVideo_thumbnail() {
        return video_thumbnail;
    }

}
