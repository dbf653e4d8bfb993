/*
 * Models one main-menu entry from JSON: an icon, a name, an id, a sub-menu flag, an optional list
 * of NewMainMenuSubMenuItemDao entries, a URL and a notification count. It is Parcelable and nests
 * the sub-menu entries through their own CREATOR and writeToParcel, so a whole menu tree can pass
 * between components in one parcel. Each nullable Integer is framed by a presence byte. The
 * constructor must read fields in the exact order writeToParcel writes them.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewMainMenuDetailItemDao implements Parcelable {

    @SerializedName("icon_image")
    @Expose
    private String iconImage;
    @SerializedName("icon_name")
    @Expose
    private String iconName;
    @SerializedName("menu_id")
    @Expose
    private String menuId;
    /**
     * Boxed, so an absent JSON value stays null rather than 0, and it crosses the parcel behind a
     * presence byte.
     */
    @SerializedName("sub_menu_check")
    @Expose
    private Integer subMenuCheck;
    @SerializedName("sub_menu")
    @Expose
    private List<NewMainMenuSubMenuItemDao> subMenu = null;
    @SerializedName("url_link")
    @Expose
    private String urlLink;
    @SerializedName("notification")
    @Expose
    private Integer notification;

    protected NewMainMenuDetailItemDao(Parcel in) {
        iconImage = in.readString();
        iconName = in.readString();
        menuId = in.readString();
        if (in.readByte() == 0) {
            subMenuCheck = null;
        } else {
            subMenuCheck = in.readInt();
        }
        // createTypedArrayList returns null when writeTypedList was given null, which keeps a
        // missing sub-menu missing. Each element is built by NewMainMenuSubMenuItemDao.CREATOR, so
        // that class must also keep its read and write order consistent.
        subMenu = in.createTypedArrayList(NewMainMenuSubMenuItemDao.CREATOR);
        urlLink = in.readString();
        if (in.readByte() == 0) {
            notification = null;
        } else {
            notification = in.readInt();
        }
    }

    public static final Creator<NewMainMenuDetailItemDao> CREATOR = new Creator<NewMainMenuDetailItemDao>() {
        @Override
        public NewMainMenuDetailItemDao createFromParcel(Parcel in) {
            return new NewMainMenuDetailItemDao(in);
        }

        @Override
        public NewMainMenuDetailItemDao[] newArray(int size) {
            return new NewMainMenuDetailItemDao[size];
        }
    };

    public String getIconImage() {
        return iconImage;
    }

    public void setIconImage(String iconImage) {
        this.iconImage = iconImage;
    }

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public Integer getSubMenuCheck() {
        return subMenuCheck;
    }

    public void setSubMenuCheck(Integer subMenuCheck) {
        this.subMenuCheck = subMenuCheck;
    }

    public List<NewMainMenuSubMenuItemDao> getSubMenu() {
        return subMenu;
    }

    public void setSubMenu(List<NewMainMenuSubMenuItemDao> subMenu) {
        this.subMenu = subMenu;
    }

    public String getUrlLink() {
        return urlLink;
    }

    public void setUrlLink(String urlLink) {
        this.urlLink = urlLink;
    }

    public Integer getNotification() {
        return notification;
    }

    public void setNotification(Integer notification) {
        this.notification = notification;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(iconImage);
        dest.writeString(iconName);
        dest.writeString(menuId);
        // A presence byte comes before the value: subMenuCheck 1 writes byte 1 then int 1, while
        // null writes just byte 0.
        if (subMenuCheck == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(subMenuCheck);
        }
        // Writes the list size, or a null marker, followed by each element through its own
        // writeToParcel.
        dest.writeTypedList(subMenu);
        dest.writeString(urlLink);
        if (notification == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(notification);
        }
    }
}
