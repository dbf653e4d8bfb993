/*
 * Holds one payroll summary: a code, joining salary and status as strings, and allowance,
 * deduction and net salary as nullable Integers, all mapped from JSON by Gson. A Parcel cannot
 * hold a null int, so each Integer is written after a presence byte, 0 for null or 1 followed by
 * the value. For totalAllowance null, totalDeduction 500 and netSalary 20000, the middle of the
 * Parcel holds 0, then 1 and 500, then 1 and 20000. The constructor must read those markers in the
 * same order.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayrollDetailItemDao implements Parcelable {

    public static final Creator<PayrollDetailItemDao> CREATOR = new Creator<PayrollDetailItemDao>() {
        @Override
        public PayrollDetailItemDao createFromParcel(Parcel in) {
            return new PayrollDetailItemDao(in);
        }

        @Override
        public PayrollDetailItemDao[] newArray(int size) {
            return new PayrollDetailItemDao[size];
        }
    };
    @SerializedName("payroll_code")
    @Expose
    private String payrollCode;
    /**
     * Kept as a string even though the totals are Integers; no conversion happens between them.
     */
    @SerializedName("joining_salary")
    @Expose
    private String joiningSalary;
    /**
     * Integer rather than int, so a missing or null JSON value stays null instead of becoming 0,
     * and the presence byte can tell the two apart.
     */
    @SerializedName("total_allowance")
    @Expose
    private Integer totalAllowance;
    @SerializedName("total_deduction")
    @Expose
    private Integer totalDeduction;
    @SerializedName("net_salary")
    @Expose
    private Integer netSalary;
    @SerializedName("payroll_status")
    @Expose
    private String payrollStatus;

    /**
     * Reads the two strings, then one marker and an optional int for each total, then the status,
     * exactly as writeToParcel wrote them.
     */
    protected PayrollDetailItemDao(Parcel in) {
        payrollCode = in.readString();
        joiningSalary = in.readString();
        // A 0 marker means no int follows; reading an int here anyway would consume the next
        // marker and corrupt every later field.
        if (in.readByte() == 0) {
            totalAllowance = null;
        } else {
            totalAllowance = in.readInt();
        }
        if (in.readByte() == 0) {
            totalDeduction = null;
        } else {
            totalDeduction = in.readInt();
        }
        if (in.readByte() == 0) {
            netSalary = null;
        } else {
            netSalary = in.readInt();
        }
        payrollStatus = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(payrollCode);
        dest.writeString(joiningSalary);
        // The marker is written before every Integer so the reader knows whether to expect a
        // value; for a non-null total the int follows right after the 1.
        if (totalAllowance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(totalAllowance);
        }
        if (totalDeduction == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(totalDeduction);
        }
        if (netSalary == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(netSalary);
        }
        // Written last, after the three marker-and-value groups, matching the final read in the
        // constructor.
        dest.writeString(payrollStatus);
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getPayrollCode() {
        return payrollCode;
    }

    public void setPayrollCode(String payrollCode) {
        this.payrollCode = payrollCode;
    }

    public String getJoiningSalary() {
        return joiningSalary;
    }

    public void setJoiningSalary(String joiningSalary) {
        this.joiningSalary = joiningSalary;
    }

    public Integer getTotalAllowance() {
        return totalAllowance;
    }

    public void setTotalAllowance(Integer totalAllowance) {
        this.totalAllowance = totalAllowance;
    }

    public Integer getTotalDeduction() {
        return totalDeduction;
    }

    public void setTotalDeduction(Integer totalDeduction) {
        this.totalDeduction = totalDeduction;
    }

    public Integer getNetSalary() {
        return netSalary;
    }

    public void setNetSalary(Integer netSalary) {
        this.netSalary = netSalary;
    }

    public String getPayrollStatus() {
        return payrollStatus;
    }

    public void setPayrollStatus(String payrollStatus) {
        this.payrollStatus = payrollStatus;
    }

}
