package com.taltevan.lovelywholesale.ui.member

import androidx.databinding.ViewDataBinding
import com.taltevan.lovelywholesale.base.BaseFragment
import com.taltevan.lovelywholesale.viewmodel.NoViewModel

/**
 * BaseFragment for the tabs that keep no view model.
 */
abstract class AppBaseFragment<SV : ViewDataBinding?> : BaseFragment<NoViewModel, SV>()
