/*
 * Maps the twelve string keys of a login user record onto fields for Gson and copies all of them
 * through an Android Parcel. A Parcel stores values by position with no names, so the Parcel
 * constructor and writeToParcel must list the fields in the same order. A new field has to be
 * added at the same place in both.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user record returned by a successful login. LoginFragment stores every field in the
 * encrypted "Login" preferences; all are strings.
 */
public class LoginItemDao implements Parcelable {

    /**
     * A JSON number under this key still lands here as text, since Gson reads a number into a
     * String field as its digits.
     */
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("lastname")
    @Expose
    private String lastname;
    @SerializedName("admin_user_id")
    @Expose
    private String adminUserId;
    /**
     * Kept as whatever string the server sends; nothing here checks or maps its value.
     */
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("local_address")
    @Expose
    private String localAddress;
    @SerializedName("permanent_address")
    @Expose
    private String permanentAddress;
    @SerializedName("department_id")
    @Expose
    private String departmentId;
    /**
     * Kept as the raw JSON string; nothing in this class loads, decodes or checks it.
     */
    @SerializedName("logo")
    @Expose
    private String logo;
    /**
     * The last three fields keep their JSON-style names, and so do their accessors.
     */
    @SerializedName("banner_link_url")
    @Expose
    private String banner_link_url;
    /**
     * Held as plain text; this class does not check that it is a well-formed URL.
     */
    @SerializedName("server_url")
    @Expose
    private String server_url;
    @SerializedName("server_name")
    @Expose
    private String server_name;

    /**
     * Reads the twelve fields in the order writeToParcel writes them. Suppose writeToParcel put
     * gender before adminUserId while this constructor kept its order. Then adminUserId would
     * receive the gender value and gender the admin id, with no error, because every field is a
     * string.
     */
    protected LoginItemDao(Parcel in) {
        userId = in.readString();
        name = in.readString();
        lastname = in.readString();
        adminUserId = in.readString();
        gender = in.readString();
        localAddress = in.readString();
        permanentAddress = in.readString();
        departmentId = in.readString();
        logo = in.readString();
        banner_link_url = in.readString();
        server_url = in.readString();
        server_name = in.readString();
    }

    /**
     * Android locates this by its exact name. LoginCollectionItemDao passes it to
     * createTypedArrayList, so each record in a login reply's list is rebuilt through the
     * constructor above.
     */
    public static final Creator<LoginItemDao> CREATOR = new Creator<LoginItemDao>() {
        @Override
        public LoginItemDao createFromParcel(Parcel in) {
            return new LoginItemDao(in);
        }

        @Override
        public LoginItemDao[] newArray(int size) {
            return new LoginItemDao[size];
        }
    };

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getAdminUserId() {
        return adminUserId;
    }

    public void setAdminUserId(String adminUserId) {
        this.adminUserId = adminUserId;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getLocalAddress() {
        return localAddress;
    }

    public void setLocalAddress(String localAddress) {
        this.localAddress = localAddress;
    }

    public String getPermanentAddress() {
        return permanentAddress;
    }

    public void setPermanentAddress(String permanentAddress) {
        this.permanentAddress = permanentAddress;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getBanner_link_url() {
        return banner_link_url;
    }

    public void setBanner_link_url(String banner_link_url) {
        this.banner_link_url = banner_link_url;
    }

    public String getServer_url() {
        return server_url;
    }

    public void setServer_url(String server_url) {
        this.server_url = server_url;
    }

    public String getServer_name() {
        return server_name;
    }

    public void setServer_name(String server_name) {
        this.server_name = server_name;
    }

    /**
     * Zero says the Parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field even when it is null; readString on the other side returns that null
     * unchanged.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(name);
        dest.writeString(lastname);
        dest.writeString(adminUserId);
        dest.writeString(gender);
        dest.writeString(localAddress);
        dest.writeString(permanentAddress);
        dest.writeString(departmentId);
        dest.writeString(logo);
        dest.writeString(banner_link_url);
        dest.writeString(server_url);
        dest.writeString(server_name);
    }
}
