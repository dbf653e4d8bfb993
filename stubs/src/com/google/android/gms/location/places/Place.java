// Stand-in for Google Places (com.google.android.gms.location.places.Place): a place picked in
// the autocomplete screen, as its name and its full address.
package com.google.android.gms.location.places;

public interface Place {

    /** Short name of the place, e.g. house number and street. */
    CharSequence getName();

    /** Full address, which starts with the name when there is one. */
    CharSequence getAddress();
}
