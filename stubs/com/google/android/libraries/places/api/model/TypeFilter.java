// Stand-in for Places 2.x com.google.android.libraries.places.api.model.TypeFilter (gone from the
// served places 6.1.0): the place type an autocomplete request is limited to.
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    /**
     * Only ESTABLISHMENT is declared in this stub; TypeFilter also has ADDRESS, CITIES, GEOCODE
     * and REGIONS.
     */
    ESTABLISHMENT,
}
