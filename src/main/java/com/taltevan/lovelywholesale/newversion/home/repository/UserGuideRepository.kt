/*
 * Saves the chosen top-category id and the top-category list through Hawk, and finds the current
 * category by matching the two. showUserPreferenceIfNeeded returns a LiveData. If an id is already
 * saved, the LiveData gets it at once. If not, the code fetches the preference options, shows
 * UserPreferenceGuideFragment, then emits and saves the picked id, so later calls skip the dialog.
 */
package com.taltevan.lovelywholesale.newversion.home.repository

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import com.orhanobut.hawk.Hawk
import com.taltevan.lovelywholesale.newversion.home.UserPreferenceGuideFragment
import com.taltevan.lovelywholesale.newversion.home.data.AdBasicCategoryIndex
import com.taltevan.lovelywholesale.newversion.net.ApiService

class UserGuideRepository(private val api: ApiService) {

    /**
     * These are Hawk storage keys: renaming either one makes values saved under the old key
     * unreachable.
     */
    private val topCatList = "topCatList"
    private val topCatPreferenceId = "topCatPreferenceId"

    fun setTopCatPreference(id: Int) {
        Hawk.put(topCatPreferenceId, id)
    }

    fun getTopCatPreference(): Int? {
        // Returns the null default when nothing has been stored under the key.
        return Hawk.get(topCatPreferenceId, null)
    }

    fun getCurrentCat(): AdBasicCategoryIndex? {
        val selectedCatId = getTopCatPreference()
        val catList = getTopCatList() ?: return null
        // Returns null when no list is stored or no entry matches; if several entries share the
        // id, the last one wins.
        return catList.lastOrNull {
            it.topCategoryId == selectedCatId
        }
    }

    fun setTopCatList(list: List<AdBasicCategoryIndex>) {
        Hawk.put(topCatList, list)
    }

    fun getTopCatList(): List<AdBasicCategoryIndex>? {
        return Hawk.get(topCatList)
    }

    fun showUserPreferenceIfNeeded(fragment: Fragment): LiveData<Int> {
        return showUserPreferenceIfNeeded(
            fragment.viewLifecycleOwner,
            fragment.childFragmentManager
        )
    }

    fun showUserPreferenceIfNeeded(activity: FragmentActivity): LiveData<Int> {
        return showUserPreferenceIfNeeded(
            activity,
            activity.supportFragmentManager
        )
    }

    private fun showUserPreferenceIfNeeded(
        lifecycleOwner: LifecycleOwner,
        fragmentManager: FragmentManager
    ): LiveData<Int> {
        val result = MutableLiveData<Int>()

        val selectedCatId = getTopCatPreference()
        if (selectedCatId == null) {
            // Work starts only once the owner is resumed; if the request or the dialog throws, the
            // exception is printed and the LiveData never emits.
            lifecycleOwner.lifecycleScope.launchWhenResumed {
                try {
                    val resp = api.getUserPreference().getDataOrException()
                    UserPreferenceGuideFragment(resp).apply {
                        onItemSelected {
                            result.value = it.id
                            setTopCatPreference(it.id)
                        }
                    }.show(
                        fragmentManager,
                        "UserPreferenceGuideFragment"
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            // Set before returning, so any observer attached afterwards receives the saved id as
            // the current value.
            result.value = selectedCatId
        }
        return result
    }
}
