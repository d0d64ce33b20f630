// Stand-in for Places 2.x FindAutocompletePredictionsRequest.Builder.setTypeFilter(TypeFilter)
// (gone from the served places 6.1.0): sets the same limit through 6.x's setTypesFilter. It sits
// in the caller's package so that the caller finds it without an import.
package com.taltevan.lovelywholesale.newversion.lbs

import com.google.android.libraries.places.api.model.PlaceTypes
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest

fun FindAutocompletePredictionsRequest.Builder.setTypeFilter(
    typeFilter: TypeFilter
): FindAutocompletePredictionsRequest.Builder = setTypesFilter(
    listOf(
        when (typeFilter) {
            TypeFilter.ESTABLISHMENT -> PlaceTypes.ESTABLISHMENT
        }
    )
)
