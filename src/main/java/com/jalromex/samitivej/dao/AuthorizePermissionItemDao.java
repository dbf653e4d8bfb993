/*
 * Holds the permission, profile, menu and banner data that one JSON object carries, and can carry
 * it between Android components. Gson fills each field from the JSON key named in its
 * @SerializedName. The learning and news menus are lists of Parcelable item objects, and each list
 * is written with the CREATOR of its own item type. writeToParcel and the Parcel constructor work
 * as a pair: they handle the same fields in the same order, and that order differs from the
 * declaration order because swap_shift_status comes first. Every getter and setter only reads or
 * assigns its field, with no checks and no conversion.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Implementing Parcelable lets an instance travel inside a Bundle or Intent extra. A receiving
 * process rebuilds it through CREATOR, not through Gson.
 */
public class AuthorizePermissionItemDao implements Parcelable {

    /**
     * These values stay as the raw strings found in the JSON. Nothing in this class parses or
     * compares them, so callers must handle null, which a missing key leaves here.
     */
    @SerializedName("employee")
    @Expose
    private String employee;
    @SerializedName("shift")
    @Expose
    private String shift;
    @SerializedName("attendance")
    @Expose
    private String attendance;
    @SerializedName("leave_ot")
    @Expose
    private String leaveOt;
    @SerializedName("payroll")
    @Expose
    private String payroll;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("department_name")
    @Expose
    private String departmentName;
    @SerializedName("designation_name")
    @Expose
    private String designationName;
    @SerializedName("logo")
    @Expose
    private String logo;
    /**
     * Gson binds this key to the field, not to the accessors, which are named getSwapShiftStatus
     * and setSwapShiftStatus. Renaming the accessors has no effect on parsing, but changing the
     * annotation value does.
     */
    @SerializedName("swap_shift_status")
    @Expose
    private String swap_shift_status;
    @SerializedName("ot_request_btn")
    @Expose
    private String ot_request_btn;
    @SerializedName("leave_request_btn")
    @Expose
    private String leave_request_btn;
    /**
     * The waiting-list counts are typed as String. Gson's string adapter reads a JSON number such
     * as 3 as "3". A caller that needs arithmetic must parse the value and handle null or
     * non-numeric text itself.
     */
    @SerializedName("switch_shift_response_waiting_list_count")
    @Expose
    private String switch_shift_response_waiting_list_count;
    @SerializedName("ot_approve_waiting_list_count")
    @Expose
    private String ot_approve_waiting_list_count;
    @SerializedName("switch_shift_approve_waiting_list_count")
    @Expose
    private String switch_shift_approve_waiting_list_count;
    @SerializedName("adjust_clocktime_approve_waiting_list_count")
    @Expose
    private String adjust_clocktime_approve_waiting_list_count;
    @SerializedName("absence_approve_waiting_list_count")
    @Expose
    private String absence_approve_waiting_list_count;
    @SerializedName("leave_ahead_approve_waiting_list_count")
    @Expose
    private String leave_ahead_approve_waiting_list_count;
    @SerializedName("summary_approve_waiting_list_count")
    @Expose
    private String summary_approve_waiting_list_count;
    /**
     * The list is null when the key is absent or its JSON value is null. The Parcel round trip
     * keeps null apart from an empty list, because writeTypedList writes -1 for null and
     * createTypedArrayList returns null for that count.
     */
    @SerializedName("we_learn_menu")
    @Expose
    private List<AuthorizePermissionWeLearnMenuItemDao> weLearnMenu = null;
    /**
     * The field is boxed so that a missing value (null) stays distinct from 0, and the Parcel code
     * keeps that difference with a presence byte.
     */
    @SerializedName("reward_point")
    @Expose
    private Integer rewardPoint;
    @SerializedName("parttime")
    @Expose
    private String parttime;

    /**
     * The URLs are stored as plain strings without any validation or parsing.
     */
    @SerializedName("happy_anyday_url")
    @Expose
    private String happy_anyday_url;

    @SerializedName("happy_reward_url")
    @Expose
    private String happy_reward_url;
    @SerializedName("server_url")
    @Expose
    private String server_url;
    @SerializedName("server_name")
    @Expose
    private String server_name;

    @SerializedName("dashboard_url")
    @Expose
    private String dashboard_url;
    @SerializedName("we_news_menu")
    @Expose
    private List<AuthorizePermissionWeNewsMenuItemDao> weNewsMenu = null;
    @SerializedName("wfh_status")
    @Expose
    private String wfh_status;
    @SerializedName("banner_full_url")
    @Expose
    private String banner_full_url;
    @SerializedName("banner_main_url")
    @Expose
    private String banner_main_url;
    @SerializedName("banner_link_url")
    @Expose
    private String banner_link_url;
    /**
     * This is the last value in both Parcel sequences, so a new field appended here must also be
     * written last in writeToParcel.
     */
    @SerializedName("photo")
    @Expose
    private String photo;

    /**
     * A Parcel stores values without names, so this constructor must read them in exactly the
     * order writeToParcel writes them. For example, if employee were read first while
     * swap_shift_status is written first, the status text would land in employee and every later
     * string would shift by one field without any error.
     */
    protected AuthorizePermissionItemDao(Parcel in) {
        swap_shift_status = in.readString();
        employee = in.readString();
        shift = in.readString();
        attendance = in.readString();
        leaveOt = in.readString();
        payroll = in.readString();
        name = in.readString();
        departmentName = in.readString();
        designationName = in.readString();
        logo = in.readString();
        ot_request_btn = in.readString();
        leave_request_btn = in.readString();
        switch_shift_response_waiting_list_count = in.readString();
        ot_approve_waiting_list_count = in.readString();
        switch_shift_approve_waiting_list_count = in.readString();
        adjust_clocktime_approve_waiting_list_count = in.readString();
        absence_approve_waiting_list_count = in.readString();
        leave_ahead_approve_waiting_list_count = in.readString();
        summary_approve_waiting_list_count = in.readString();
        // Each list call reads an element count and then builds each element through that item
        // type's CREATOR. A count of -1 gives null rather than an empty list.
        weLearnMenu = in.createTypedArrayList(AuthorizePermissionWeLearnMenuItemDao.CREATOR);
        weNewsMenu = in.createTypedArrayList(AuthorizePermissionWeNewsMenuItemDao.CREATOR);
        // This byte tells whether an int follows. A 0 byte means null, so no int is read. A 1 byte
        // is followed by the value; for example, the bytes 1 then 25 give rewardPoint 25.
        if (in.readByte() == 0) {
            rewardPoint = null;
        } else {
            rewardPoint = in.readInt();
        }
        parttime = in.readString();
        happy_anyday_url = in.readString();
        happy_reward_url = in.readString();
        server_url = in.readString();
        server_name = in.readString();
        dashboard_url = in.readString();
        wfh_status = in.readString();
        banner_full_url = in.readString();
        banner_main_url = in.readString();
        banner_link_url = in.readString();
        photo = in.readString();
    }

    /**
     * Android finds this field by its exact name CREATOR when it unparcels the type. newArray
     * allocates the typed array that Parcel uses for arrays of this type.
     */
    public static final Creator<AuthorizePermissionItemDao> CREATOR = new Creator<AuthorizePermissionItemDao>() {
        @Override
        public AuthorizePermissionItemDao createFromParcel(Parcel in) {
            return new AuthorizePermissionItemDao(in);
        }

        @Override
        public AuthorizePermissionItemDao[] newArray(int size) {
            return new AuthorizePermissionItemDao[size];
        }
    };

    public String getEmployee() {
        return employee;
    }

    public void setEmployee(String employee) {
        this.employee = employee;
    }

    public String getShift() {
        return shift;
    }

    public void setShift(String shift) {
        this.shift = shift;
    }

    public String getAttendance() {
        return attendance;
    }

    public void setAttendance(String attendance) {
        this.attendance = attendance;
    }

    public String getLeaveOt() {
        return leaveOt;
    }

    public void setLeaveOt(String leaveOt) {
        this.leaveOt = leaveOt;
    }

    public String getPayroll() {
        return payroll;
    }

    public void setPayroll(String payroll) {
        this.payroll = payroll;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getDesignationName() {
        return designationName;
    }

    public void setDesignationName(String designationName) {
        this.designationName = designationName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getSwapShiftStatus() {
        return swap_shift_status;
    }

    public void setSwapShiftStatus(String swap_shift_status) {
        this.swap_shift_status = swap_shift_status;
    }

    public String getOt_request_btn() {
        return ot_request_btn;
    }

    public void setOt_request_btn(String ot_request_btn) {
        this.ot_request_btn = ot_request_btn;
    }

    public String getLeave_request_btn() {
        return leave_request_btn;
    }

    public void setLeave_request_btn(String leave_request_btn) {
        this.leave_request_btn = leave_request_btn;
    }

    public String getSwitch_shift_response_waiting_list_count() {
        return switch_shift_response_waiting_list_count;
    }

    public void setSwitch_shift_response_waiting_list_count(String switch_shift_response_waiting_list_count) {
        this.switch_shift_response_waiting_list_count = switch_shift_response_waiting_list_count;
    }

    public String getOt_approve_waiting_list_count() {
        return ot_approve_waiting_list_count;
    }

    public void setOt_approve_waiting_list_count(String ot_approve_waiting_list_count) {
        this.ot_approve_waiting_list_count = ot_approve_waiting_list_count;
    }

    public String getSwitch_shift_approve_waiting_list_count() {
        return switch_shift_approve_waiting_list_count;
    }

    public void setSwitch_shift_approve_waiting_list_count(String switch_shift_approve_waiting_list_count) {
        this.switch_shift_approve_waiting_list_count = switch_shift_approve_waiting_list_count;
    }

    public String getAdjust_clocktime_approve_waiting_list_count() {
        return adjust_clocktime_approve_waiting_list_count;
    }

    public void setAdjust_clocktime_approve_waiting_list_count(String adjust_clocktime_approve_waiting_list_count) {
        this.adjust_clocktime_approve_waiting_list_count = adjust_clocktime_approve_waiting_list_count;
    }

    public String getAbsence_approve_waiting_list_count() {
        return absence_approve_waiting_list_count;
    }

    public void setAbsence_approve_waiting_list_count(String absence_approve_waiting_list_count) {
        this.absence_approve_waiting_list_count = absence_approve_waiting_list_count;
    }

    public String getLeave_Ahead_approve_waiting_list_count() {
        return leave_ahead_approve_waiting_list_count;
    }

    public void setLeave_Ahead_approve_waiting_list_count(String leave_ahead_approve_waiting_list_count) {
        this.leave_ahead_approve_waiting_list_count = leave_ahead_approve_waiting_list_count;
    }

    public String getSummary_approve_waiting_list_count() {
        return summary_approve_waiting_list_count;
    }

    public void setSummary_approve_waiting_list_count(String summary_approve_waiting_list_count) {
        this.summary_approve_waiting_list_count = summary_approve_waiting_list_count;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it change this object. The
     * result may be null.
     */
    public List<AuthorizePermissionWeLearnMenuItemDao> getWeLearnMenu() {
        return weLearnMenu;
    }

    public void setWeLearnMenu(List<AuthorizePermissionWeLearnMenuItemDao> weLearnMenu) {
        this.weLearnMenu = weLearnMenu;
    }

    /**
     * The result may be null, and unboxing it straight into an int throws NullPointerException.
     */
    public Integer getRewardPoint() {
        return rewardPoint;
    }

    public void setRewardPoint(Integer rewardPoint) {
        this.rewardPoint = rewardPoint;
    }

    public String getParttime() {
        return parttime;
    }

    public void setParttime(String parttime) {
        this.parttime = parttime;
    }

    public String getHappy_anyday_url() {
        return happy_anyday_url;
    }

    public void setHappy_anyday_url(String happy_anyday_url) {
        this.happy_anyday_url = happy_anyday_url;
    }

    public String getHappy_reward_url() {
        return happy_reward_url;
    }

    public void setHappy_reward_url(String happy_reward_url) {
        this.happy_reward_url = happy_reward_url;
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

    public String getDashboard_url() {
        return dashboard_url;
    }

    public void setDashboard_url(String dashboard_url) {
        this.dashboard_url = dashboard_url;
    }

    public List<AuthorizePermissionWeNewsMenuItemDao> getWeNewsMenu() {
        return weNewsMenu;
    }

    public void setWeNewsMenu(List<AuthorizePermissionWeNewsMenuItemDao> weNewsMenu) {
        this.weNewsMenu = weNewsMenu;
    }

    public String getWfh_status() {
        return wfh_status;
    }

    public void setWfh_status(String wfh_status) {
        this.wfh_status = wfh_status;
    }

    public String getBanner_full_url() {
        return banner_full_url;
    }

    public void setBanner_full_url(String banner_full_url) {
        this.banner_full_url = banner_full_url;
    }

    public String getBanner_main_url() {
        return banner_main_url;
    }

    public void setBanner_main_url(String banner_main_url) {
        this.banner_main_url = banner_main_url;
    }

    public String getBanner_link_url() {
        return banner_link_url;
    }

    public void setBanner_link_url(String banner_link_url) {
        this.banner_link_url = banner_link_url;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    /**
     * Returning 0 declares that the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used. The write order below is the contract that the Parcel
     * constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(swap_shift_status);
        dest.writeString(employee);
        dest.writeString(shift);
        dest.writeString(attendance);
        dest.writeString(leaveOt);
        dest.writeString(payroll);
        dest.writeString(name);
        dest.writeString(departmentName);
        dest.writeString(designationName);
        dest.writeString(logo);
        dest.writeString(ot_request_btn);
        dest.writeString(leave_request_btn);
        dest.writeString(switch_shift_response_waiting_list_count);
        dest.writeString(ot_approve_waiting_list_count);
        dest.writeString(switch_shift_approve_waiting_list_count);
        dest.writeString(adjust_clocktime_approve_waiting_list_count);
        dest.writeString(absence_approve_waiting_list_count);
        dest.writeString(leave_ahead_approve_waiting_list_count);
        dest.writeString(summary_approve_waiting_list_count);
        // writeTypedList writes the size and then calls each element's writeToParcel. A null list
        // is written as the single count -1.
        dest.writeTypedList(weLearnMenu);
        dest.writeTypedList(weNewsMenu);
        // This writes the presence byte that the constructor checks before reading the int, so a
        // null rewardPoint comes back as null and not as 0.
        if (rewardPoint == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(rewardPoint);
        }
        dest.writeString(parttime);
        dest.writeString(happy_anyday_url);
        dest.writeString(happy_reward_url);
        dest.writeString(server_url);
        dest.writeString(server_name);
        dest.writeString(dashboard_url);
        dest.writeString(wfh_status);
        dest.writeString(banner_full_url);
        dest.writeString(banner_main_url);
        dest.writeString(banner_link_url);
        dest.writeString(photo);
    }
}
