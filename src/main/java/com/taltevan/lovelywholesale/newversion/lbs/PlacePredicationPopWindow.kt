/*
 * Runs Places autocomplete for a query and shows the results in a drop-down under an anchor view,
 * then fetches details for a tapped row. requestPlacePredication fills the adapter and shows or
 * dismisses the popup, and the handler from onItemSelect dismisses it and fetches the chosen
 * place. Both requests share one session token and one cancellation source. The source is
 * cancelled when the lifecycle owner is destroyed.
 */
package com.taltevan.lovelywholesale.newversion.lbs

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.databinding.ViewPlacePredicationBinding
import java.lang.ref.WeakReference

class PlacePredicationPopWindow(
    context: Context, anchorView: View, owner: LifecycleOwner
) : PopupWindow(context), LifecycleEventObserver {

    private val mBinding: ViewPlacePredicationBinding =
        ViewPlacePredicationBinding.inflate(LayoutInflater.from(context))
    // Made at the first search: Places 6.1.0 needs a Java 21 runtime to make its client, which
    // the editor doesn't need until it searches (ec.app.addressSwitch turns searching on).
    private val placesClient by lazy { Places.createClient(context) }
    /**
     * Null until the first request. It is then reused by predictions and the following fetch, and
     * replaced once that fetch finishes.
     */
    private var sessionToken: AutocompleteSessionToken? = null
    /**
     * Shared by every request. After the cancel on destroy its token stays cancelled for any later
     * request.
     */
    private val cancellationTokenSource = CancellationTokenSource()
    private val adapter = PlacePredicationAdapter()
    /**
     * Held weakly so the popup does not keep the anchor alive. Callbacks skip their work once it
     * has been cleared.
     */
    private val weakView = WeakReference<View>(anchorView)

    init {
        this.contentView = mBinding.root
        mBinding.theRecyclerView.adapter = adapter
        owner.lifecycle.addObserver(this)

        val colorBg = ContextCompat.getColor(context, R.color.bg)
        setBackgroundDrawable(ColorDrawable(colorBg))
        // Posted so the width is read after the anchor has been laid out. The popup then matches
        // the anchor's width.
        anchorView.post {
            weakView.get()?.also { view ->
                width = view.width
            }
        }
        elevation = 5F
        inputMethodMode = INPUT_METHOD_NEEDED
        isOutsideTouchable = true
    }

    fun onItemSelect(beforeAction: (PlaceItem) -> Unit, action: (Place?) -> Unit) {
        // Dismisses first, then hands the item to beforeAction before the network fetch, so
        // callers can show the chosen text at once.
        adapter.onItemClick { _, holder ->
            dismiss()
            holder.currentItem?.also { item ->
                beforeAction(item)

                // Set by the success listener and read later in the complete listener. It stays
                // null if the fetch fails.
                var place: Place? = null
                // Specify the fields to return.
                val placeFields = listOf(Place.Field.ID, Place.Field.FORMATTED_ADDRESS, Place.Field.ADDRESS_COMPONENTS)
                // Construct a request object, passing the place ID and fields array.
                val request = FetchPlaceRequest.builder(item.placeId, placeFields)
                    .setCancellationToken(cancellationTokenSource.token)
                    .setSessionToken(getSessionToken())
                    .build()

                placesClient.fetchPlace(request)
                    .addOnSuccessListener { response ->
                        place = response.place
                    }
                    .addOnCompleteListener {
                        action(place)
                        // A fresh token after each fetch ends the session, so the next search
                        // starts a new one.
                        refreshSessionToken()
                    }
                    .addOnFailureListener {
                        action(null)
                        refreshSessionToken()
                    }
            }
        }
    }

    private fun getSessionToken(): AutocompleteSessionToken {
        return sessionToken ?: run {
            val newToken = AutocompleteSessionToken.newInstance()
            sessionToken = newToken
            newToken
        }
    }

    private fun refreshSessionToken(): AutocompleteSessionToken {
        val newToken = AutocompleteSessionToken.newInstance()
        sessionToken = newToken
        return  newToken
    }

    fun requestPlacePredication(query: String, filterCountries: List<String>? = null) {
        // An empty query hides the popup without sending a request.
        if (query.isEmpty()) {
            dismiss()
            return
        }

        val requestBuilder =
            FindAutocompletePredictionsRequest.builder().setCancellationToken(cancellationTokenSource.token)
                .setTypeFilter(TypeFilter.ESTABLISHMENT)
                .setSessionToken(getSessionToken())
                .setQuery(query)
        // The country filter applies only when the list has at least one code. A null or empty
        // list searches all countries.
        if (null != filterCountries && filterCountries.isNotEmpty()) {
            requestBuilder.setCountries(filterCountries)
        }
        val request = requestBuilder.build()

        placesClient.findAutocompletePredictions(request).addOnSuccessListener { response ->
            weakView.get()?.also { view ->
                val items = response.autocompletePredictions.map { pre ->
                    PlaceItem(pre.placeId, pre.getPrimaryText(null).toString(),
                        pre.getSecondaryText(null).toString(),
                        pre.getFullText(null).toString())
                }
                // For example, three predictions replace the rows and show the drop-down below the
                // anchor, while zero predictions empty the list and dismiss it.
                adapter.setNewData(items)
                if (items.isNotEmpty()) {
                    showAsDropDown(view)
                }
                else {
                    dismiss()
                }
            }
        }.addOnFailureListener { exception: Exception? ->
            if (exception is ApiException) {
                // A failure only logs the status code, and the popup keeps its previous rows.
                LogUtils.i("Place not found: " + exception.statusCode)
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Cancels pending requests through the shared token and closes the popup.
            cancellationTokenSource.cancel()
            dismiss()
        }
    }
}
