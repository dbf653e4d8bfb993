/*
 * Holds one employee profile record that Gson decodes from JSON, with one String field per JSON
 * key, and passes it between Android components as a Parcelable. Gson fills the fields from the
 * keys named in @SerializedName. The Parcel constructor and writeToParcel carry all 33 strings in
 * one fixed order, so the object rebuilt through CREATOR holds the same values as the one written.
 * The getters and setters only read and replace single fields, with no checks. Any field may
 * therefore be null, both after decoding and after a parcel round trip, and no field depends on
 * another.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The only constructor takes a Parcel, so Gson has no no-argument constructor to call and creates
 * instances without running one. Fields whose keys are absent from the JSON are then left null.
 */
public class EmpProfileDetailItemDao implements Parcelable {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("lastname")
    @Expose
    private String lastname;
    /**
     * Kept as the raw String from the JSON. This class does no date parsing or format check, so
     * callers get whatever text arrived.
     */
    @SerializedName("date_of_birth")
    @Expose
    private String dateOfBirth;
    @SerializedName("green_card")
    @Expose
    private String greenCard;
    @SerializedName("social_security_number")
    @Expose
    private String socialSecurityNumber;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("nationality")
    @Expose
    private String nationality;
    @SerializedName("martial_status")
    @Expose
    private String martialStatus;
    /**
     * A String, not image data; nothing in this class loads or checks it.
     */
    @SerializedName("photo")
    @Expose
    private String photo;
    /**
     * The five local_ fields and the five _permanent fields that follow form two parallel groups
     * of independent strings, and nothing keeps the two groups consistent with each other.
     */
    @SerializedName("local_address")
    @Expose
    private String localAddress;
    @SerializedName("local_memberTumbon")
    @Expose
    private String localMemberTumbon;
    @SerializedName("local_memberAmphor")
    @Expose
    private String localMemberAmphor;
    @SerializedName("local_memberCity")
    @Expose
    private String localMemberCity;
    @SerializedName("local_memberPostCode")
    @Expose
    private String localMemberPostCode;
    @SerializedName("address_permanent")
    @Expose
    private String addressPermanent;
    @SerializedName("memberTumbon_permanent")
    @Expose
    private String memberTumbonPermanent;
    @SerializedName("memberAmphor_permanent")
    @Expose
    private String memberAmphorPermanent;
    @SerializedName("memberCity_permanent")
    @Expose
    private String memberCityPermanent;
    @SerializedName("memberPostCode_permanent")
    @Expose
    private String memberPostCodePermanent;

    /**
     * From here on the Java field names equal their JSON keys in snake_case, and the accessors
     * keep the underscores (getAc_no, getDepartment_id). Renaming a field does not change its JSON
     * key, but callers depend on these accessor names.
     */
    @SerializedName("ac_no")
    @Expose
    private String ac_no;

    @SerializedName("department_id")
    @Expose
    private String department_id;

    @SerializedName("department_name")
    @Expose
    private String department_name;

    @SerializedName("department_branch")
    @Expose
    private String department_branch;

    @SerializedName("designation_id")
    @Expose
    private String designation_id;

    @SerializedName("designation_name")
    @Expose
    private String designation_name;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("line_id")
    @Expose
    private String line_id;

    @SerializedName("facebook_id")
    @Expose
    private String facebook_id;

    @SerializedName("ig_id")
    @Expose
    private String ig_id;

    @SerializedName("linkedin_id")
    @Expose
    private String linkedin_id;

    @SerializedName("personal_email")
    @Expose
    private String personal_email;

    /**
     * Carried as a plain String like every other field; nothing here parses or checks its content.
     */
    @SerializedName("qr_code")
    @Expose
    private String qr_code;

    /**
     * Rebuilds an instance field by field from a Parcel written by writeToParcel. Parcel values
     * have no names, only positions, so each readString here must sit at the same place as its
     * writeString. Inserting, removing or swapping a line on only one side shifts every later
     * field into the wrong member. A null written by writeString comes back as null.
     */
    protected EmpProfileDetailItemDao(Parcel in) {
        name = in.readString();
        lastname = in.readString();
        dateOfBirth = in.readString();
        greenCard = in.readString();
        socialSecurityNumber = in.readString();
        gender = in.readString();
        phone = in.readString();
        nationality = in.readString();
        martialStatus = in.readString();
        photo = in.readString();
        localAddress = in.readString();
        localMemberTumbon = in.readString();
        localMemberAmphor = in.readString();
        localMemberCity = in.readString();
        localMemberPostCode = in.readString();
        addressPermanent = in.readString();
        memberTumbonPermanent = in.readString();
        memberAmphorPermanent = in.readString();
        memberCityPermanent = in.readString();
        memberPostCodePermanent = in.readString();
        ac_no = in.readString();
        department_id = in.readString();
        department_name = in.readString();
        department_branch = in.readString();
        designation_id = in.readString();
        designation_name = in.readString();
        email = in.readString();
        line_id = in.readString();
        facebook_id = in.readString();
        ig_id = in.readString();
        linkedin_id = in.readString();
        personal_email = in.readString();
        qr_code = in.readString();
    }

    /**
     * Android uses this public static field named CREATOR to rebuild instances from a Parcel, for
     * example when one is passed in an Intent or Bundle.
     */
    public static final Creator<EmpProfileDetailItemDao> CREATOR = new Creator<EmpProfileDetailItemDao>() {
        @Override
        public EmpProfileDetailItemDao createFromParcel(Parcel in) {
            return new EmpProfileDetailItemDao(in);
        }

        @Override
        public EmpProfileDetailItemDao[] newArray(int size) {
            // Returns an array of the given size with every slot null; the Parcel fills the slots
            // afterwards.
            return new EmpProfileDetailItemDao[size];
        }
    };

    /**
     * Writes all 33 fields as strings in declaration order, ending with qr_code. The flags
     * argument is not used, since no field is itself Parcelable. A new field needs a writeString
     * here and a readString at the matching place in the constructor, or its value is lost on
     * every round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(lastname);
        dest.writeString(dateOfBirth);
        dest.writeString(greenCard);
        dest.writeString(socialSecurityNumber);
        dest.writeString(gender);
        dest.writeString(phone);
        dest.writeString(nationality);
        dest.writeString(martialStatus);
        dest.writeString(photo);
        dest.writeString(localAddress);
        dest.writeString(localMemberTumbon);
        dest.writeString(localMemberAmphor);
        dest.writeString(localMemberCity);
        dest.writeString(localMemberPostCode);
        dest.writeString(addressPermanent);
        dest.writeString(memberTumbonPermanent);
        dest.writeString(memberAmphorPermanent);
        dest.writeString(memberCityPermanent);
        dest.writeString(memberPostCodePermanent);
        // The order here matches the constructor: department_branch comes right after
        // department_name, even though its getter and setter are placed further down. Only this
        // order and the constructor's order must agree.
        dest.writeString(ac_no);
        dest.writeString(department_id);
        dest.writeString(department_name);
        dest.writeString(department_branch);
        dest.writeString(designation_id);
        dest.writeString(designation_name);
        dest.writeString(email);
        dest.writeString(line_id);
        dest.writeString(facebook_id);
        dest.writeString(ig_id);
        dest.writeString(linkedin_id);
        dest.writeString(personal_email);
        dest.writeString(qr_code);
    }

    /**
     * Returns 0 because the parcel carries only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * None of the accessors below trims, validates or copies. Each may return null when Gson found
     * no key or the parcel carried null.
     */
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

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getGreenCard() {
        return greenCard;
    }

    public void setGreenCard(String greenCard) {
        this.greenCard = greenCard;
    }

    public String getSocialSecurityNumber() {
        return socialSecurityNumber;
    }

    public void setSocialSecurityNumber(String socialSecurityNumber) {
        this.socialSecurityNumber = socialSecurityNumber;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getMartialStatus() {
        return martialStatus;
    }

    public void setMartialStatus(String martialStatus) {
        this.martialStatus = martialStatus;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getLocalAddress() {
        return localAddress;
    }

    public void setLocalAddress(String localAddress) {
        this.localAddress = localAddress;
    }

    public String getLocalMemberTumbon() {
        return localMemberTumbon;
    }

    public void setLocalMemberTumbon(String localMemberTumbon) {
        this.localMemberTumbon = localMemberTumbon;
    }

    public String getLocalMemberAmphor() {
        return localMemberAmphor;
    }

    public void setLocalMemberAmphor(String localMemberAmphor) {
        this.localMemberAmphor = localMemberAmphor;
    }

    public String getLocalMemberCity() {
        return localMemberCity;
    }

    public void setLocalMemberCity(String localMemberCity) {
        this.localMemberCity = localMemberCity;
    }

    public String getLocalMemberPostCode() {
        return localMemberPostCode;
    }

    public void setLocalMemberPostCode(String localMemberPostCode) {
        this.localMemberPostCode = localMemberPostCode;
    }

    public String getAddressPermanent() {
        return addressPermanent;
    }

    public void setAddressPermanent(String addressPermanent) {
        this.addressPermanent = addressPermanent;
    }

    public String getMemberTumbonPermanent() {
        return memberTumbonPermanent;
    }

    public void setMemberTumbonPermanent(String memberTumbonPermanent) {
        this.memberTumbonPermanent = memberTumbonPermanent;
    }

    public String getMemberAmphorPermanent() {
        return memberAmphorPermanent;
    }

    public void setMemberAmphorPermanent(String memberAmphorPermanent) {
        this.memberAmphorPermanent = memberAmphorPermanent;
    }

    public String getMemberCityPermanent() {
        return memberCityPermanent;
    }

    public void setMemberCityPermanent(String memberCityPermanent) {
        this.memberCityPermanent = memberCityPermanent;
    }

    public String getMemberPostCodePermanent() {
        return memberPostCodePermanent;
    }

    public void setMemberPostCodePermanent(String memberPostCodePermanent) {
        this.memberPostCodePermanent = memberPostCodePermanent;
    }

    public String getAc_no() {
        return ac_no;
    }

    public void setAc_no(String ac_no) {
        this.ac_no = ac_no;
    }

    public String getDepartment_id() {
        return department_id;
    }

    public void setDepartment_id(String department_id) {
        this.department_id = department_id;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public String getDesignation_id() {
        return designation_id;
    }

    public void setDesignation_id(String designation_id) {
        this.designation_id = designation_id;
    }

    public String getDesignation_name() {
        return designation_name;
    }

    public void setDesignation_name(String designation_name) {
        this.designation_name = designation_name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * The department_branch accessors sit after email, apart from the other department fields.
     * Their position has no effect on the JSON keys or on parcel order.
     */
    public String getDepartment_branch() {
        return department_branch;
    }

    public void setDepartment_branch(String department_branch) {
        this.department_branch = department_branch;
    }

    public String getLine_id() {
        return line_id;
    }

    public void setLine_id(String line_id) {
        this.line_id = line_id;
    }

    public String getFacebook_id() {
        return facebook_id;
    }

    public void setFacebook_id(String facebook_id) {
        this.facebook_id = facebook_id;
    }

    public String getIg_id() {
        return ig_id;
    }

    public void setIg_id(String ig_id) {
        this.ig_id = ig_id;
    }

    public String getLinkedin_id() {
        return linkedin_id;
    }

    public void setLinkedin_id(String linkedin_id) {
        this.linkedin_id = linkedin_id;
    }

    public String getPersonal_email() {
        return personal_email;
    }

    public void setPersonal_email(String personal_email) {
        this.personal_email = personal_email;
    }

    public String getQr_code() {
        return qr_code;
    }

    public void setQr_code(String qr_code) {
        this.qr_code = qr_code;
    }
}
