// Stand-in for Google Places (com.google.android.gms.location.places.AutocompleteFilter): the
// kind of result and the country an address search is limited to. The stand-in picker shows
// them to the user as a hint.
package com.google.android.gms.location.places;

public final class AutocompleteFilter {

    /** Only full street addresses. */
    public static final int TYPE_FILTER_ADDRESS = 2;

    private final int typeFilter;
    private final String country;

    private AutocompleteFilter(int typeFilter, String country) {
        this.typeFilter = typeFilter;
        this.country = country;
    }

    public int getTypeFilter() {
        return typeFilter;
    }

    /** Two-letter country code, or null for any country. */
    public String getCountry() {
        return country;
    }

    public static final class Builder {
        private int typeFilter = 0;
        private String country;

        public Builder setTypeFilter(int typeFilter) {
            this.typeFilter = typeFilter;
            return this;
        }

        public Builder setCountry(String country) {
            this.country = country;
            return this;
        }

        public AutocompleteFilter build() {
            return new AutocompleteFilter(typeFilter, country);
        }
    }
}
