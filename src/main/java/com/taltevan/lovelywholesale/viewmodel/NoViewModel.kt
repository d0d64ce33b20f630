package com.taltevan.lovelywholesale.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Type argument of the screens that keep no view model of their own.
 */
class NoViewModel : ViewModel()
