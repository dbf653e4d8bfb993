// Stand-in for Google Places autocomplete (com.google.android.gms.location.places.ui.
// PlaceAutocomplete): Google's service cannot be reached, so the picker intent opens
// PlaceAutocompleteActivity, where the user types the place and its address, and getPlace reads
// what was typed back out of the result.
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.Place;

public final class PlaceAutocomplete {

    /** The picker is shown over the calling screen. */
    public static final int MODE_OVERLAY = 2;

    /** Result code of a picker that failed; getStatus says why. */
    public static final int RESULT_ERROR = Activity.RESULT_FIRST_USER + 1;

    static final String EXTRA_MODE = "places_stand_in.mode";
    static final String EXTRA_TYPE_FILTER = "places_stand_in.type_filter";
    static final String EXTRA_COUNTRY = "places_stand_in.country";
    static final String EXTRA_NAME = "places_stand_in.name";
    static final String EXTRA_ADDRESS = "places_stand_in.address";
    static final String EXTRA_STATUS_MESSAGE = "places_stand_in.status_message";

    private PlaceAutocomplete() {
    }

    /** The place in a RESULT_OK picker result, or null when the result holds none. */
    public static Place getPlace(Context context, Intent intent) {
        if (intent == null || !intent.hasExtra(EXTRA_ADDRESS)) {
            return null;
        }
        String name = intent.getStringExtra(EXTRA_NAME);
        String address = intent.getStringExtra(EXTRA_ADDRESS);
        return new TypedPlace(name == null ? "" : name, address == null ? "" : address);
    }

    /** Why a picker returned RESULT_ERROR. */
    public static Status getStatus(Context context, Intent intent) {
        String message = intent == null ? null : intent.getStringExtra(EXTRA_STATUS_MESSAGE);
        return new Status(CommonStatusCodes.ERROR, message == null ? "Place picker failed" : message);
    }

    /** Builds the intent that opens the picker; start it for a result. */
    public static class IntentBuilder {
        private final int mode;
        private AutocompleteFilter filter;

        public IntentBuilder(int mode) {
            this.mode = mode;
        }

        public IntentBuilder setFilter(AutocompleteFilter filter) {
            this.filter = filter;
            return this;
        }

        /**
         * The two exceptions belong to the Play services check of the real API; this picker needs
         * no Play services and never throws them.
         */
        public Intent build(Activity activity)
                throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
            Intent intent = new Intent(activity, PlaceAutocompleteActivity.class);
            intent.putExtra(EXTRA_MODE, mode);
            if (filter != null) {
                intent.putExtra(EXTRA_TYPE_FILTER, filter.getTypeFilter());
                intent.putExtra(EXTRA_COUNTRY, filter.getCountry());
            }
            return intent;
        }
    }

    private static final class TypedPlace implements Place {
        private final String name;
        private final String address;

        TypedPlace(String name, String address) {
            this.name = name;
            this.address = address;
        }

        @Override
        public CharSequence getName() {
            return name;
        }

        @Override
        public CharSequence getAddress() {
            return address;
        }
    }
}
