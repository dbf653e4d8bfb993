/*
 * Wraps the top-level list of main-menu entries under the JSON key new_main_menu and carries it
 * through a Parcel. The single list is written with writeTypedList and rebuilt with
 * createTypedArrayList using NewMainMenuDetailItemDao.CREATOR, which in turn nests the sub-menu
 * items.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewMainMenuItemDao implements Parcelable {

    @SerializedName("new_main_menu")
    @Expose
    private List<NewMainMenuDetailItemDao> newMainMenu = null;

    protected NewMainMenuItemDao(Parcel in) {
        newMainMenu = in.createTypedArrayList(NewMainMenuDetailItemDao.CREATOR);
    }

    public static final Creator<NewMainMenuItemDao> CREATOR = new Creator<NewMainMenuItemDao>() {
        @Override
        public NewMainMenuItemDao createFromParcel(Parcel in) {
            return new NewMainMenuItemDao(in);
        }

        @Override
        public NewMainMenuItemDao[] newArray(int size) {
            return new NewMainMenuItemDao[size];
        }
    };

    public List<NewMainMenuDetailItemDao> getNewMainMenu() {
        return newMainMenu;
    }

    public void setNewMainMenu(List<NewMainMenuDetailItemDao> newMainMenu) {
        this.newMainMenu = newMainMenu;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(newMainMenu);
    }
}
