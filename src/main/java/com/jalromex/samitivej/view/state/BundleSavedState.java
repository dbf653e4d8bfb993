/*
 * Saves a view's state as the superclass state followed by one Bundle. The Parcel constructor,
 * which CREATOR calls, reads the two back in the same order that writeToParcel writes them, so any
 * value added to one side must be added to the other at the same position.
 */
package com.jalromex.samitivej.view.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * View state that carries the superclass state plus a Bundle for the view's own values. The
 * Bundle is null until setBundle is called.
 */
public class BundleSavedState extends View.BaseSavedState {

    private Bundle bundle;

    public BundleSavedState(Parcelable superState) {
        super(superState);
    }

    public BundleSavedState(Parcel source) {
        super(source);
        // Reads with this class's loader so that Parcelable values inside the Bundle can be
        // rebuilt; a null bundle that writeToParcel wrote reads back as null.
        bundle = source.readBundle(getClass().getClassLoader());
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeBundle(bundle);
    }

    public static final Parcelable.Creator<BundleSavedState> CREATOR = new Parcelable.Creator<BundleSavedState>() {
        @Override
        public BundleSavedState createFromParcel(Parcel source) {
            return new BundleSavedState(source);
        }

        @Override
        public BundleSavedState[] newArray(int size) {
            return new BundleSavedState[size];
        }
    };

}
