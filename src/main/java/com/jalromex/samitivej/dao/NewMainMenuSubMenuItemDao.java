/*
 * Holds one sub-menu entry whose sixteen fields include a news URL, three month values, department
 * data, link, minute and point values, a notification count and a URL. Gson fills whichever keys a
 * response contains and leaves the rest null. Instances travel inside NewMainMenuDetailItemDao's
 * sub-menu list, where they are written and rebuilt through this class's writeToParcel and
 * CREATOR. The fields cross the parcel in one fixed order, with the nullable notification count
 * framed by a presence byte, and both directions must keep that order.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewMainMenuSubMenuItemDao implements Parcelable {

    @SerializedName("topic")
    @Expose
    private String topic;
    @SerializedName("sub_menu_id")
    @Expose
    private String subMenuId;
    @SerializedName("news_url")
    @Expose
    private String newsUrl;
    /**
     * These three month keys are camel-case, and Gson matches them exactly as written.
     */
    @SerializedName("monthPrev")
    @Expose
    private String monthPrev;
    @SerializedName("monthNow")
    @Expose
    private String monthNow;
    @SerializedName("monthNext")
    @Expose
    private String monthNext;
    @SerializedName("department_id")
    @Expose
    private String departmentId;
    @SerializedName("department_code")
    @Expose
    private String departmentCode;
    @SerializedName("department_name")
    @Expose
    private String departmentName;
    /**
     * id and subMenuId come from separate keys, and neither is derived from the other.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("minute")
    @Expose
    private String minute;
    @SerializedName("point_type")
    @Expose
    private String pointType;
    @SerializedName("topic_point")
    @Expose
    private String topicPoint;
    /**
     * The only boxed field here, and the presence byte written before it keeps null intact across
     * a parcel.
     */
    @SerializedName("notification")
    @Expose
    private Integer notification;
    @SerializedName("url")
    @Expose
    private String url;

    /**
     * Makes fifteen readString calls and one flagged int read, in field declaration order. A field
     * inserted anywhere other than the same position in writeToParcel shifts every later value
     * into the wrong field, with url picking up another field's string.
     */
    protected NewMainMenuSubMenuItemDao(Parcel in) {
        topic = in.readString();
        subMenuId = in.readString();
        newsUrl = in.readString();
        monthPrev = in.readString();
        monthNow = in.readString();
        monthNext = in.readString();
        departmentId = in.readString();
        departmentCode = in.readString();
        departmentName = in.readString();
        id = in.readString();
        link = in.readString();
        minute = in.readString();
        pointType = in.readString();
        topicPoint = in.readString();
        // A zero byte means notification was null and no int follows, while a non-zero byte is
        // followed by the int value.
        if (in.readByte() == 0) {
            notification = null;
        } else {
            notification = in.readInt();
        }
        url = in.readString();
    }

    /**
     * NewMainMenuDetailItemDao's constructor uses this through createTypedArrayList to rebuild
     * each element of its sub-menu list.
     */
    public static final Creator<NewMainMenuSubMenuItemDao> CREATOR = new Creator<NewMainMenuSubMenuItemDao>() {
        @Override
        public NewMainMenuSubMenuItemDao createFromParcel(Parcel in) {
            return new NewMainMenuSubMenuItemDao(in);
        }

        @Override
        public NewMainMenuSubMenuItemDao[] newArray(int size) {
            return new NewMainMenuSubMenuItemDao[size];
        }
    };

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getSubMenuId() {
        return subMenuId;
    }

    public void setSubMenuId(String subMenuId) {
        this.subMenuId = subMenuId;
    }

    public String getNewsUrl() {
        return newsUrl;
    }

    public void setNewsUrl(String newsUrl) {
        this.newsUrl = newsUrl;
    }

    public String getMonthPrev() {
        return monthPrev;
    }

    public void setMonthPrev(String monthPrev) {
        this.monthPrev = monthPrev;
    }

    public String getMonthNow() {
        return monthNow;
    }

    public void setMonthNow(String monthNow) {
        this.monthNow = monthNow;
    }

    public String getMonthNext() {
        return monthNext;
    }

    public void setMonthNext(String monthNext) {
        this.monthNext = monthNext;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentCode() {
        return departmentCode;
    }

    public void setDepartmentCode(String departmentCode) {
        this.departmentCode = departmentCode;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getMinute() {
        return minute;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public String getPointType() {
        return pointType;
    }

    public void setPointType(String pointType) {
        this.pointType = pointType;
    }

    public String getTopicPoint() {
        return topicPoint;
    }

    public void setTopicPoint(String topicPoint) {
        this.topicPoint = topicPoint;
    }

    public Integer getNotification() {
        return notification;
    }

    public void setNotification(Integer notification) {
        this.notification = notification;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(topic);
        dest.writeString(subMenuId);
        dest.writeString(newsUrl);
        dest.writeString(monthPrev);
        dest.writeString(monthNow);
        dest.writeString(monthNext);
        dest.writeString(departmentId);
        dest.writeString(departmentCode);
        dest.writeString(departmentName);
        dest.writeString(id);
        dest.writeString(link);
        dest.writeString(minute);
        dest.writeString(pointType);
        dest.writeString(topicPoint);
        // For example, notification 3 writes byte 1 then int 3, while null writes byte 0 and the
        // next value written is url.
        if (notification == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(notification);
        }
        // url is written last, after the notification block, which is where the constructor reads
        // it.
        dest.writeString(url);
    }
}
