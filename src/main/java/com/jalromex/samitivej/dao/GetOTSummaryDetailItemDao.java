/*
 * Carries one summary row of seven String fields decoded from JSON and passes it between Android
 * components as a Parcelable. Gson fills the fields by their @SerializedName keys, so absent keys
 * leave nulls. writeToParcel writes the seven strings in a fixed order, and the Parcel constructor
 * reads them back in that same order. The accessors only read and replace single fields.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetOTSummaryDetailItemDao implements Parcelable {

    @SerializedName("year")
    @Expose
    private String year;
    /**
     * summaryInYear and summaryInMonth are Strings, not numbers, so any totals arrive as text and
     * are neither summed nor checked here.
     */
    @SerializedName("summary_in_year")
    @Expose
    private String summaryInYear;
    @SerializedName("month_name")
    @Expose
    private String monthName;
    @SerializedName("summary_in_month")
    @Expose
    private String summaryInMonth;

    /**
     * Unlike the four fields above, the three worktime_ fields use snake_case names equal to their
     * JSON keys, and their accessors keep the underscores too.
     */
    @SerializedName("worktime_must_work")
    @Expose
    private String worktime_must_work;

    @SerializedName("worktime_by_boss")
    @Expose
    private String worktime_by_boss;

    @SerializedName("worktime_clock_inout")
    @Expose
    private String worktime_clock_inout;

    /**
     * Reads the seven strings by position, in the order writeToParcel wrote them. Changing the
     * order on only one side puts values into the wrong fields; for example, swapping the second
     * and third reads would put the summaryInYear text into monthName.
     */
    protected GetOTSummaryDetailItemDao(Parcel in) {
        year = in.readString();
        summaryInYear = in.readString();
        monthName = in.readString();
        summaryInMonth = in.readString();
        worktime_must_work = in.readString();
        worktime_by_boss = in.readString();
        worktime_clock_inout = in.readString();
    }

    public static final Creator<GetOTSummaryDetailItemDao> CREATOR = new Creator<GetOTSummaryDetailItemDao>() {
        @Override
        public GetOTSummaryDetailItemDao createFromParcel(Parcel in) {
            return new GetOTSummaryDetailItemDao(in);
        }

        @Override
        public GetOTSummaryDetailItemDao[] newArray(int size) {
            return new GetOTSummaryDetailItemDao[size];
        }
    };

    /**
     * No field needs a null flag, because writeString and readString already carry null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(year);
        dest.writeString(summaryInYear);
        dest.writeString(monthName);
        dest.writeString(summaryInMonth);
        dest.writeString(worktime_must_work);
        dest.writeString(worktime_by_boss);
        dest.writeString(worktime_clock_inout);
    }

    /**
     * Returns 0 because there are no file descriptors among the contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getSummaryInYear() {
        return summaryInYear;
    }

    public void setSummaryInYear(String summaryInYear) {
        this.summaryInYear = summaryInYear;
    }

    public String getMonthName() {
        return monthName;
    }

    public void setMonthName(String monthName) {
        this.monthName = monthName;
    }

    public String getSummaryInMonth() {
        return summaryInMonth;
    }

    public void setSummaryInMonth(String summaryInMonth) {
        this.summaryInMonth = summaryInMonth;
    }

    public String getWorktime_must_work() {
        return worktime_must_work;
    }

    public void setWorktime_must_work(String worktime_must_work) {
        this.worktime_must_work = worktime_must_work;
    }

    public String getWorktime_by_boss() {
        return worktime_by_boss;
    }

    public void setWorktime_by_boss(String worktime_by_boss) {
        this.worktime_by_boss = worktime_by_boss;
    }

    public String getWorktime_clock_inout() {
        return worktime_clock_inout;
    }

    public void setWorktime_clock_inout(String worktime_clock_inout) {
        this.worktime_clock_inout = worktime_clock_inout;
    }
}
