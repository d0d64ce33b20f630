/*
 * A ViewModel whose only method, loadUsers, just writes a debug log line.
 */
package com.taltevan.lovelywholesale.ui.other.model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.orhanobut.logger.Logger

class MyViewModel(application: Application) : AndroidViewModel(application) {
    fun loadUsers() {
        Logger.d("222323222loaduser")
    }
}
