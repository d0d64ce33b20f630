/*
 * Screen for creating or editing an address: it reads an EditAddressReq from the launch intent,
 * prefills the form from its default address, and hands an AddressData back through the activity
 * result. Country, state and city come from a region tree fragment backed by RegionRepository, or
 * from a Google Place picked in the prediction popup under the street field. The three selected
 * nodes are shared state read by updateUI, the postcode picker, the drop-down toggles and
 * validateInput. Each field is checked with country-specific rules when its text changes and when
 * it loses focus, and saveAddress checks them all again before returning the data directly or
 * posting it to the server first. onCreate's order matters: fields are prefilled before the
 * validation and prediction watchers are attached.
 */
package com.taltevan.lovelywholesale.ui.bag.child

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSONObject
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.libraries.places.api.model.Place
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.base.BaseActivity
import com.taltevan.lovelywholesale.bean.AddressData
import com.taltevan.lovelywholesale.databinding.ActivityAddEditAddressBinding
import com.taltevan.lovelywholesale.events.UserStatusChangedEvent
import com.taltevan.lovelywholesale.net.NetUtils
import com.taltevan.lovelywholesale.net.RequestImpl
import com.taltevan.lovelywholesale.newversion.config.area.RegionTreeSelectionFragment
import com.taltevan.lovelywholesale.newversion.config.data.RegionTreeInput
import com.taltevan.lovelywholesale.newversion.config.data.RegionTreeParams
import com.taltevan.lovelywholesale.newversion.config.data.remote.RegionTreeNode
import com.taltevan.lovelywholesale.newversion.config.repository.RegionRepository
import com.taltevan.lovelywholesale.newversion.lbs.PlacePredicationPopWindow
import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.taltevan.lovelywholesale.newversion.net.io.ApiException
import com.taltevan.lovelywholesale.newversion.shopping.contract.EditAddressReq
import com.taltevan.lovelywholesale.newversion.users.UsersManager
import com.taltevan.lovelywholesale.ui.LoadingFragment
import com.taltevan.lovelywholesale.ui.other.LoginActivity
import com.taltevan.lovelywholesale.utils.Validator
import com.taltevan.lovelywholesale.utils.toast
import com.taltevan.lovelywholesale.viewmodel.NoViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus

/**
 * Acts as its own click and focus listener, so onClick and onFocusChange dispatch on the view for
 * every field registered in onCreate and initInputTextValidation.
 */
class AddEditAddressActivity : BaseActivity<NoViewModel, ActivityAddEditAddressBinding>(),
    View.OnClickListener, View.OnFocusChangeListener {

    /**
     * Screen label passed to every AppAnalytics.logButtonClick call in this class.
     */
    private val pageName = "地址页"

    /**
     * One repository instance serves getConfig, resolveGooglePlace, the refresh in loadData and
     * the region tree fragment through setDataSource, so all of them go through the same
     * getRegionTreeWithCache.
     */
    private val regionRepository: RegionRepository = RegionRepository(ApiService.getInstance())

    private val compositeDisposable = CompositeDisposable()

    /**
     * Current country; null means none chosen or the saved one was flagged wrong, which shows the
     * reselect error and keeps the tree picker on the province and city fields. Its code picks the
     * validation rules and the layout changes in updateUI.
     */
    private var selectedCountry: RegionTreeNode? = null
    /**
     * State selection: a node from the tree, a placeholder built from a saved address or a Google
     * Place component, or null.
     */
    private var selectedState: RegionTreeNode? = null
    /**
     * City selection, with the same sources and the same meaning of null as selectedState.
     */
    private var selectedCity: RegionTreeNode? = null
    /**
     * 1 makes the tax field format and check as CPF, 2 as CNPJ; other values leave it unchecked.
     * Defaults to 1 and is overwritten from the saved address.
     */
    private var taxCodeType = 1
    /**
     * Original input type of the province field, saved in onCreate before setEnableDropDown sets
     * it to 0. It is restored on any field leaving drop-down mode and on the zip field for non-US
     * countries.
     */
    private var inputType = 0
    /**
     * Launch argument from createIntent; null gives the add-address title, no prefill and saving
     * to the server.
     */
    private var editAddressReq: EditAddressReq? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_edit_address)

        // Same key that createIntent writes.
        editAddressReq = intent.getParcelableExtra("ARG_LW_INPUT")
        title = editAddressReq?.pageTitle ?: getString(R.string.address_add_title)

        showContentView()

        bindingView.btnSave.setOnClickListener(this)
        bindingView.editCountry.setOnClickListener(this)
        bindingView.editProvince.setOnClickListener(this)
        bindingView.editCity.setOnClickListener(this)
        bindingView.cpfTv.setOnClickListener(this)
        bindingView.pjTv.setOnClickListener(this)
        bindingView.zipArrowDown.setOnClickListener(this)
        bindingView.editZip.setOnClickListener(this)

        // When the caller only wants the entered data back, the default-address checkbox is hidden
        // because saveAddress then makes no server call.
        if (editAddressReq?.disableSaveToServer == true) {
            bindingView.checkBox.visibility = View.GONE
        }

        // Must run before loadData and the setEnableDropDown calls, which can set the province
        // field's input type to 0 and lose the value saved here.
        inputType = bindingView.editProvince.inputType
        // Prefilling happens before initInputTextValidation adds any watcher, so the setText calls
        // for the saved address trigger neither per-field validation nor place predictions.
        loadData()
        // These run after loadData's updateUI and turn on drop-down mode for all three fields
        // whatever updateUI chose; the next updateUI call recomputes province and city.
        bindingView.editCountry.setEnableDropDown(true)
        bindingView.editProvince.setEnableDropDown(true)
        bindingView.editCity.setEnableDropDown(true)

        // Also creates placePredicationPopWindow, which the street field's watcher uses, so it
        // must run before that watcher can fire.
        initInputTextValidation()

        getConfig()
    }

    /**
     * launchWhenResumed holds the block until the activity is resumed; until the call returns,
     * isSupportAutoComplete stays false and typing in the street field requests no predictions.
     */
    private fun getConfig() {
        lifecycleScope.launchWhenResumed {
            isSupportAutoComplete = regionRepository.isSupportPlaceAutoComplete()
        }
    }

    // region Google place
    private val cancellationTokenSource = CancellationTokenSource()

    /**
     * Fills the street field and region selections from a Place chosen in the prediction popup.
     * The country is matched by the component's short name against region codes. State and city
     * are then looked up level by level through cached trees, matching a component's shortName
     * against a node's regionName or code.
     */
    suspend fun resolveGooglePlace(place: Place) {
        place.formattedAddress?.let { address ->
            val splits = address.split(",")
            // Only text with at least one comma is split, e.g. "12 Main St, Springfield, ..." puts
            // "12 Main St" in the street field; a single segment leaves the field unchanged.
            if (splits.size >= 2) {
                // Guards the programmatic setText so the street field's watcher does not request
                // predictions for the text written here.
                this.disablePredication = true
                bindingView.editAddress.setText(splits.first())
                this.disablePredication = false
            }
        }
        place.addressComponents?.asList()?.let { components ->
            val selectedCountry = components.lastOrNull { it.types.contains("country") } ?: return
            val countryCode = selectedCountry.shortName ?: return
            val administrativeAreaLevel1 =
                components.lastOrNull { it.types.contains("administrative_area_level_1") }
            // City uses the locality component, falling back to administrative_area_level_3 when
            // there is none.
            val administrativeAreaLevel3 =
                components.lastOrNull { it.types.contains("locality") }
                    ?: components.lastOrNull { it.types.contains("administrative_area_level_3") }
            val filterCountries = editAddressReq?.filterCountries
            // Country-level tree fetched with no ids; the caller's filterCountries limits which
            // countries it holds.
            val countryTree = regionRepository.getRegionTreeWithCache(
                RegionTreeParams(null, null),
                filterCountries
            )
            val countryNode =
                countryTree?.allCountries?.firstOrNull { it.code == countryCode }

            var stateNode: RegionTreeNode? = null
            var cityNode: RegionTreeNode? = null

            // State and city are looked up only when the matched country has a child tree;
            // otherwise both stay null and become placeholders below.
            if (countryNode?.hasChildTree() == true) {
                if (administrativeAreaLevel1 != null) {
                    val stateTree = regionRepository.getRegionTreeWithCache(
                        RegionTreeParams(
                            countryNode.regionId, null
                        ),
                        filterCountries
                    )
                    // Finds the country again in the state-level tree by equality with
                    // countryNode, then its child whose regionName or code equals the component's
                    // shortName.
                    stateNode =
                        stateTree?.allCountries?.firstOrNull { it == countryNode }?.children?.firstOrNull { it.regionName == administrativeAreaLevel1.shortName || it.code == administrativeAreaLevel1.shortName }
                    if (stateNode?.hasChildTree() == true && administrativeAreaLevel3 != null) {
                        val cityTree = regionRepository.getRegionTreeWithCache(
                            RegionTreeParams(
                                countryNode.regionId, stateNode.regionId
                            ),
                            filterCountries
                        )
                        // Same lookup one level deeper: country, then state by equality, then the
                        // city by regionName or code.
                        cityNode = cityTree?.allCountries?.firstOrNull { it == countryNode }
                            ?.children?.firstOrNull { it == stateNode }?.children
                            ?.firstOrNull { it.regionName == administrativeAreaLevel3.shortName || it.code == administrativeAreaLevel3.shortName }
                    }
                }
            }

            // When the country code is not in the tree, selectedCountry becomes null and the state
            // and city selections keep their earlier values.
            this.selectedCountry = countryNode
            if (this.selectedCountry != null) {
                // An unmatched level gets a placeholder with id 0 and parent 0. If the country's
                // regionId is not 0, shouldSelectState is then false, so the province field turns
                // into free text holding the component's name. State uses the long name, city the
                // short name.
                this.selectedState = stateNode ?: RegionTreeNode(
                    0, 0, administrativeAreaLevel1?.name.orEmpty(), null, null, null, null, false
                )
                this.selectedCity = cityNode ?: RegionTreeNode(
                    0, 0, administrativeAreaLevel3?.shortName.orEmpty(), null, null, null, null, false
                )
            }
            // false lets updateUI clear the zip field when the new selection offers several
            // postcodes.
            updateUI(false)
        }
    }

    /**
     * True only around resolveGooglePlace's setText on the street field.
     */
    private var disablePredication: Boolean = false
    /**
     * Created in initInputTextValidation; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var placePredicationPopWindow: PlacePredicationPopWindow
    /**
     * Set by getConfig; gates prediction requests from the street field.
     */
    private var isSupportAutoComplete: Boolean = false

    // endregion Google place

    private fun initInputTextValidation() {
        // region focus change
        bindingView.editFirstName.onFocusChangeListener = this
        bindingView.editLastName.onFocusChangeListener = this
        bindingView.editCountry.onFocusChangeListener = this
        bindingView.editProvince.onFocusChangeListener = this
        bindingView.editCity.onFocusChangeListener = this
        bindingView.editAddress.onFocusChangeListener = this
        bindingView.editApt.onFocusChangeListener = this
        bindingView.editZip.onFocusChangeListener = this
        bindingView.editPhone.onFocusChangeListener = this
        bindingView.editCpf.onFocusChangeListener = this
        // endregion

        // region validation
        bindingView.editCpf.addTextChangedListener(editTextDetailWatcher())
        bindingView.editFirstName.addTextChangedListener(object : ValidationTextChange() {
            override fun afterTextChanged(s: Editable?) {
                validateInput(bindingView.editFirstName)
            }
        })
        bindingView.editLastName.addTextChangedListener(object : ValidationTextChange() {
            override fun afterTextChanged(s: Editable?) {
                validateInput(bindingView.editLastName)
            }
        })
        bindingView.editCountry.addTextChangedListener(object : ValidationTextChange() {
            override fun afterTextChanged(s: Editable?) {
                validateInput(bindingView.editCountry)
            }
        })
        bindingView.editProvince.addTextChangedListener(object : ValidationTextChange() {
            override fun afterTextChanged(s: Editable?) {
                validateInput(bindingView.editProvince)
            }
        })
        bindingView.editCity.addTextChangedListener(object : ValidationTextChange() {
            override fun afterTextChanged(s: Editable?) {
                validateInput(bindingView.editCity)
            }
        })
        // Popup anchored to the street field. The first callback runs as soon as a prediction is
        // chosen; the second resolves the place in a coroutine that waits until the activity is
        // resumed.
        placePredicationPopWindow =
            PlacePredicationPopWindow(this, bindingView.editAddress, this).apply {
                onItemSelect({
                    // The chosen prediction's address text is written to the apartment field.
                    bindingView.editApt.setText(it.address)
                    AppAnalytics.logButtonClick(pageName, "center_text_GoogleMapAddress")
                    showMaterialLoading()
                }) {
                    lifecycleScope.launchWhenResumed {
                        resolvePlaceAndClearErrors(it)
                    }
                }
            }
        bindingView.editAddress.addTextChangedListener(object : ValidationTextChange() {
            override fun afterTextChanged(s: Editable?) {
                validateInput(bindingView.editAddress)
                // Predictions are requested only when getConfig reported support and the change
                // did not come from resolveGooglePlace.
                if (!disablePredication && isSupportAutoComplete) {
                    placePredicationPopWindow.requestPlacePredication(
                        s.toString(),
                        editAddressReq?.filterCountries
                    )
                }
            }
        })
        bindingView.editApt.addTextChangedListener(object : ValidationTextChange() {
            override fun afterTextChanged(s: Editable?) {
                validateInput(bindingView.editApt)
            }
        })
        bindingView.editZip.addTextChangedListener(object : ValidationTextChange() {
            override fun afterTextChanged(s: Editable?) {
                validateInput(bindingView.editZip)
            }
        })
        bindingView.editPhone.addTextChangedListener(object : ValidationTextChange() {
            override fun afterTextChanged(s: Editable?) {
                validateInput(bindingView.editPhone)
            }
        })
        // Added after the formatting watcher from editTextDetailWatcher, so on each change the
        // formatter runs before this validator.
        bindingView.editCpf.addTextChangedListener(object : ValidationTextChange() {
            override fun afterTextChanged(s: Editable?) {
                validateInput(bindingView.editCpf)
            }
        })
        // endregion
    }

    /**
     * No-op TextWatcher base, so each anonymous watcher above overrides only afterTextChanged.
     */
    private open class ValidationTextChange : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    private fun EditText.setEnableDropDown(enable: Boolean) {
        setCompoundDrawablesWithIntrinsicBounds(
            null,
            null, if (enable) {
                ContextCompat.getDrawable(this@AddEditAddressActivity, R.drawable.ic_arrow_right)
            } else null,
            null
        )
        if (enable) {
            inputType = 0
            isFocusableInTouchMode = false
        } else {
            inputType = this@AddEditAddressActivity.inputType
            isFocusableInTouchMode = true
        }
    }

    /**
     * Seeds the three selections from the caller's default address and returns it, or returns null
     * when there is none. The second node argument is the parent id, set to 0 when the node's own
     * id is 0; shouldSelectState and shouldSelectCity compare it with the parent's regionId.
     */
    private fun prepareData(): AddressData? {
        val addr = editAddressReq?.defaultAddress ?: return null
        // An is_true_addr other than 1 marks a saved address whose wrong_level names the level
        // that must be chosen again.
        val isValidLocation = addr.is_true_addr == 1
        val countryId = addr.country_id.toInt()
        val provinceId = addr.province_id.toInt()
        val cityId = addr.city_id.toInt()
        selectedCountry = RegionTreeNode(
            countryId,
            0,
            addr.country.orEmpty(),
            addr.country_code,
            addr.country_code_er,
            null,
            null
        )
        selectedState = RegionTreeNode(
            provinceId,
            if (provinceId != 0) countryId else 0,
            addr.theStateOrProvince(),
            null,
            addr.province_code_er,
            null
        )
        selectedCity = RegionTreeNode(
            cityId,
            if (cityId != 0) provinceId else 0,
            addr.theCityName().orEmpty(),
            null,
            null,
            null,
            null
        )

        // Clears the flagged level and every level below it. For example, "province" keeps the
        // country but nulls state and city, so both show reselect errors. "zip_code" and any
        // unlisted value keep all three.
        if (!isValidLocation) {
            when (addr.wrong_level) {
                "zip_code" -> {
                }
                "country" -> {
                    selectedCountry = null
                    selectedState = null
                    selectedCity = null
                }
                "province" -> {
                    selectedState = null
                    selectedCity = null
                }
                "city" -> {
                    selectedCity = null
                }
            }
        }
        return addr
    }

    /**
     * Sets a reselect message under each region field whose selection is null and under an empty
     * zip field. It only sets errors; they are cleared by validateInput or by the tree's confirm
     * callback.
     */
    private fun showErrorIfNeeded() {
        if (selectedCountry == null) {
            bindingView.inputLayoutCountry.showError(getString(R.string.reselectCountry))
        }
        if (selectedState == null) {
            bindingView.inputLayoutProvince.showError(getString(R.string.reselectProvince))
        }
        if (selectedCity == null) {
            bindingView.inputLayoutCity.showError(getString(R.string.reselectCity))
        }
        if (bindingView.editZip.text.toString().isEmpty()) {
            bindingView.inputLayoutZip.showError(getString(R.string.reselectPostcode))
        }
    }

    private fun loadData() {
        // Without a default address nothing is prefilled and no region refresh runs.
        val address = prepareData() ?: return
        bindingView.editFirstName.setText(address.first_name)
        bindingView.editLastName.setText(address.last_name)
        bindingView.editCountry.setText(selectedCountry?.regionName)
        bindingView.editProvince.setText(selectedState?.regionName)
        bindingView.editCity.setText(selectedCity?.regionName)
        // The saved postcode is kept only when the address is flagged "correct"; otherwise the zip
        // field starts empty with the reselect message.
        val zipCode = if (address.wrong_level == "correct") address.zipcode else null
        bindingView.editZip.setText(zipCode)
        if (zipCode.isNullOrEmpty()) {
            bindingView.inputLayoutZip.showError(getString(R.string.reselectPostcode))
        }
        bindingView.editAddress.setText(address.address)
        bindingView.editApt.setText(address.apt)
        bindingView.editPhone.setText(address.tel)
        // A missing tax_code_type falls back to CPF.
        taxCodeType = address.tax_code_type ?: 1
        bindingView.editCpf.setText(address.tax_code)
        bindingView.checkBox.isChecked = address.is_default == 1
        // true keeps the restored zip; with false, updateUI would clear it whenever several
        // postcodes exist.
        updateUI(true)
        val filterCountries = editAddressReq?.filterCountries
        // The nodes from prepareData carry only ids and names. This refresh replaces them with
        // nodes from the repository tree so child trees and postcode lists are available: the
        // country is matched by regionId, state and city by equality.
        selectedCountry?.let { country ->
            val countryId = country.regionId
            lifecycleScope.launchWhenResumed {
                try {
                    LoadingFragment.showOnlyOne(supportFragmentManager)
                    // A single request with both ids; the state id is null when the saved province
                    // was flagged wrong.
                    val tree = regionRepository.getRegionTreeWithCache(
                        RegionTreeParams(
                            countryId, selectedState?.regionId
                        ),
                        filterCountries
                    )
                    if (tree != null) {
                        val countryNode = tree.allCountries?.firstOrNull { node -> node.regionId == countryId }
                        countryNode?.let { node ->
                            selectedCountry = node
                        }
                        val stateNode = countryNode?.children?.firstOrNull { node -> node == selectedState }
                        stateNode?.let { node ->
                            selectedState = node
                        }
                        stateNode?.children?.firstOrNull { node -> node == selectedCity }?.let { node ->
                            selectedCity = node
                        }
                        // true again, so the restored zip survives the richer postcode lists.
                        updateUI(true)
                    }
                } catch (e: Exception) {
                } finally {
                    // Runs after success or failure, so the loading fragment shown above is
                    // removed either way.
                    LoadingFragment.hide(supportFragmentManager)
                }
            }
        }
        // Styles the tax-type toggles and validates the prefilled tax code once.
        changeTaxUI()
    }

    /**
     * Opens the region picker in regionContainer, seeded with the current ids and the caller's
     * country filter. onClick passes 0 for the country level, 1 for state and 2 for city as
     * defaultPosition.
     */
    private fun showRegionTree(defaultPosition: Int) {
        KeyboardUtils.hideSoftInput(this)
        val input = RegionTreeInput(
            selectedCountry?.regionId,
            selectedState?.regionId,
            selectedCity?.regionId,
            editAddressReq?.filterCountries,
            defaultPosition
        )
        val fragment = RegionTreeSelectionFragment.newInstance(input).apply {
            setDataSource(regionRepository)
            onCloseButtonClick {
                // Closing removes the fragment with a transaction instead of popping its back
                // stack entry.
                supportFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            }
        }
        // Confirm copies all three nodes into the selections. updateUI runs with disableFillZip
        // false, so a region with several postcodes clears the zip.
        fragment.onConfirm { country, province, city ->
            selectedCountry = country
            selectedState = province
            selectedCity = city
            updateUI()
            // These run after updateUI, so they remove the reselect errors its showErrorIfNeeded
            // just set on zip, province and city.
            bindingView.inputLayoutZip.error = null
            bindingView.inputLayoutProvince.error = null
            bindingView.inputLayoutCity.error = null
            supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
        // Added to the back stack under "RegionTree" so onBackPressed can pop it by name.
        supportFragmentManager.beginTransaction().addToBackStack("RegionTree")
            .replace(bindingView.regionContainer.id, fragment).commitAllowingStateLoss()
    }

    override fun onBackPressed() {
        val result = try {
            // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the "RegionTree" entry itself
            // is popped. When no such entry exists the result is false and back closes the
            // activity; an exception counts as nothing popped.
            supportFragmentManager.popBackStackImmediate("RegionTree", 1)
        } catch (e: Exception) {
            false
        }
        if (!result) super.onBackPressed()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_save -> {
                try {
                    saveAddress()
                } catch (e: Exception) {
                }
            }
            R.id.edit_country -> {
                showRegionTree(defaultPosition = 0)
            }
            // Opens the country level while no country is set and the state level when the state
            // comes from the tree. Otherwise a tap does nothing and the field stays free text.
            R.id.edit_province -> {
                if (shouldSelectCountry()) {
                    showRegionTree(defaultPosition = 0)
                } else if (shouldSelectState()) {
                    showRegionTree(defaultPosition = 1)
                }
            }
            // Same as province, but the state level opens only while no state is chosen; after
            // that, the city level opens when shouldSelectCity holds.
            R.id.edit_city -> {
                if (shouldSelectCountry()) {
                    showRegionTree(defaultPosition = 0)
                } else if (shouldSelectState() && selectedState == null) {
                    showRegionTree(defaultPosition = 1)
                } else if (shouldSelectCity()) {
                    showRegionTree(defaultPosition = 2)
                }
            }
            // Tapping the field opens the picker only for the US, where updateUI makes it
            // non-typeable; the arrow opens it for any country with postcodes.
            R.id.edit_zip -> {
                if (!getPostCodeList().isNullOrEmpty()) {
                    if (selectedCountry?.code == "US") showPostCodes()
                }
            }
            R.id.zipArrowDown -> {
                if (!getPostCodeList().isNullOrEmpty()) showPostCodes()
            }
            // Switching tax type restyles the toggles and checks the existing text under the new
            // rule; the text is not cleared.
            R.id.cpfTv -> {
                taxCodeType = 1
                changeTaxUI()
            }
            R.id.pjTv -> {
                taxCodeType = 2
                changeTaxUI()
            }
            else -> {
            }
        }
        // SensorsData click tracking for every view routed here.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun shouldSelectCountry() = selectedCountry == null

    /**
     * && binds tighter than ||. The result is true when the country has a child tree and no state
     * is chosen, or when the chosen state's parentId equals the country's regionId. Example:
     * country id 5 with a state whose parentId is 5 gives true; a placeholder with parentId 0
     * under the same country gives false.
     */
    private fun shouldSelectState() =
        selectedCountry?.let {
            it.hasChildTree() && selectedState == null || it.regionId == selectedState?.parentId
        } == true

    /**
     * Requires shouldSelectState as well, then applies the same test one level down to the state
     * and city.
     */
    private fun shouldSelectCity() =
        shouldSelectState() && selectedState?.let {
            it.hasChildTree() && selectedCity == null || it.regionId == selectedCity?.parentId
        } == true

    /**
     * Returns the most specific non-empty postcode list, checking city, then state, then country,
     * or null when none has any. Example: an empty city list and a state list of three codes give
     * the state's three.
     */
    private fun getPostCodeList(): List<String>? {
        val countryZipList = selectedCountry?.postCode
        val provinceZipList = selectedState?.postCode
        val cityZipList = selectedCity?.postCode
        return when {
            !cityZipList.isNullOrEmpty() -> cityZipList
            !provinceZipList.isNullOrEmpty() -> provinceZipList
            !countryZipList.isNullOrEmpty() -> countryZipList
            else -> null
        }
    }

    /**
     * Type 1 highlights the CPF toggle and sets its hint, type 2 the other toggle; both then check
     * the tax field again. Any other value changes nothing.
     */
    private fun changeTaxUI() {
        if (taxCodeType == 1) {
            bindingView.cpfTv.setBackgroundColor(resources.getColor(R.color.black))
            bindingView.cpfTv.setTextColor(resources.getColor(R.color.white))
            bindingView.pjTv.setBackgroundResource(R.drawable.border_gray)
            bindingView.pjTv.setTextColor(resources.getColor(R.color.black))
            bindingView.cpfTL.hint = getString(R.string.cpf_star)
            validateInput(bindingView.editCpf)
        } else if (taxCodeType == 2) {
            bindingView.pjTv.setBackgroundColor(resources.getColor(R.color.black))
            bindingView.pjTv.setTextColor(resources.getColor(R.color.white))
            bindingView.cpfTv.setBackgroundResource(R.drawable.border_gray)
            bindingView.cpfTv.setTextColor(resources.getColor(R.color.black))
            bindingView.cpfTL.hint = getString(R.string.pj_star)
            validateInput(bindingView.editCpf)
        }
    }

    /**
     * The picker opens only for more than one code; with exactly one, updateUI has already written
     * it in. The chosen entry is set as the zip text, which fires the zip validation watcher.
     */
    private fun showPostCodes() {
        KeyboardUtils.hideSoftInput(this)
        val postCodeList = getPostCodeList() ?: return
        if (postCodeList.size > 1) {
            OptionsPickerBuilder(this) { index, _, _, _ ->
                val zipCode = postCodeList[index]
                bindingView.editZip.setText(zipCode)
            }.setCancelText(getString(R.string.cancel))
                .setSubmitText(getString(R.string.done))
                .build<String>().apply {
                    setTitleText(getString(R.string.lwZipCode))
                    setPicker(postCodeList)
                }.show()
        }
    }

    /**
     * Exceptions from the cleanup are swallowed so super.onDestroy always runs.
     */
    override fun onDestroy() {
        try {
            compositeDisposable.clear()
            cancellationTokenSource.cancel()
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

    /**
     * Only an AuthException closes the screen and posts UserStatusChangedEvent; any other
     * ApiException is ignored.
     */
    fun handleException(e: ApiException) {
        e.takeIf { it is ApiException.AuthException }
            ?.run {
                finish()
                EventBus.getDefault().post(UserStatusChangedEvent())
            }
    }

    /**
     * Removes the error icon before setting the message; a null message clears the error.
     */
    private fun TextInputLayout.showError(error: String?) {
        errorIconDrawable = null
        this.error = error
    }

    /**
     * Rebuilds the country-dependent parts of the form from the three selections, then shows
     * reselect errors again. With disableFillZip true the current zip is kept even when several
     * postcodes exist; loadData uses this while prefilling.
     */
    private fun updateUI(disableFillZip: Boolean = false) {
        // US and GB keep whatever last-name hint the layout already has.
        when (selectedCountry?.code) {
            "US", "GB" -> {
            }
            "CA", "MX" -> {
                bindingView.inputLayoutLastName.hint = getString(R.string.lwLastName)
            }
            else -> {
                bindingView.inputLayoutLastName.hint = getString(R.string.lwLastName2)
            }
        }
        // The tax-code block shows for Brazil only, the one country whose tax code validateInput
        // checks.
        bindingView.clCpf.isVisible = selectedCountry?.code == "BR"
        if (selectedCountry != null) {
            // With a country the prefix reads code, "+", calling code, e.g. "US" and "1" give
            // "US+1"; without a calling code the label is hidden. With no country the default
            // phone code string is shown.
            val areaCode = selectedCountry?.countryCode
            if (!areaCode.isNullOrEmpty()) {
                bindingView.numberTv.isVisible = true
                bindingView.numberTv.text = selectedCountry?.code + "+" + areaCode
            } else {
                bindingView.numberTv.isVisible = false
                bindingView.numberTv.text = selectedCountry?.code.orEmpty()
            }
        } else {
            bindingView.numberTv.isVisible = true
            bindingView.numberTv.text = getString(R.string.usPhoneCode)
        }
        // Province and city switch between drop-down and free text on every call, based on the
        // current selections.
        bindingView.editProvince.setEnableDropDown(shouldSelectState())
        bindingView.editCity.setEnableDropDown(shouldSelectCity())
        val postCodeList = getPostCodeList().orEmpty()
        // Several postcodes mean the old zip may not belong to the new region, so it is cleared
        // unless disableFillZip is set.
        if (!disableFillZip && postCodeList.size > 1) {
            bindingView.editZip.setText(null)
        }
        val showPostArrow = postCodeList.size > 1
        bindingView.zipArrowDown.isVisible = showPostArrow
        val isUS = selectedCountry?.code == "US"
        // A US zip is picked from the list, not typed.
        if (isUS) {
            bindingView.editZip.inputType = 0
            bindingView.editZip.isFocusableInTouchMode = false
        } else {
            bindingView.editZip.apply {
                inputType = this@AddEditAddressActivity.inputType
                isFocusableInTouchMode = true
                isEnabled = true
            }
        }
        // A single postcode is written in directly; for the US the field is then disabled, as
        // there is nothing to pick.
        if (postCodeList.size == 1) {
            bindingView.editZip.setText(postCodeList.first())
        }
        bindingView.editZip.isEnabled = when {
            postCodeList.size == 1 && isUS -> false
            else -> true
        }
        // Once the watchers are attached, writing these names also runs the region fields'
        // validation.
        bindingView.editCountry.setText(selectedCountry?.regionName)
        bindingView.editProvince.setText(selectedState?.regionName)
        bindingView.editCity.setText(selectedCity?.regionName)
        showErrorIfNeeded()
    }

    // region Validation
    private data class ValidationResult(
        val isSuccess: Boolean = true,
        val errorMsg: String? = null,
        val inputText: String,
    )

    /**
     * Checks one field, picked by view id, against rules chosen by the selected country's code. It
     * shows or clears the error on the matching layout and returns the outcome with the trimmed
     * text. With no country, each required field only has to be non-blank; unknown ids pass and
     * touch no layout.
     */
    private fun validateInput(view: TextInputEditText): ValidationResult {
        val selectCountry = selectedCountry
        var result: ValidationResult
        var layout: TextInputLayout? = null
        with(view) {
            // Trimmed here, so the inputText that saveAddress stores has no leading or trailing
            // spaces.
            val text = this.text.toString().trim()
            when (id) {
                R.id.edit_first_name -> {
                    layout = bindingView.inputLayoutFirstName
                    if (selectCountry == null) {
                        result = if (text.isBlank()) {
                            ValidationResult(
                                false,
                                getString(R.string.plsEnterFirstName),
                                text
                            )
                        } else ValidationResult(inputText = text)
                    } else {
                        // US and GB use Validator.areLettersOrSpaces with 2 and 30. MX, CA and BR
                        // use Validator.areCharacters with 4 and 35, 2 and 35, and 2 and 40. Other
                        // countries only need non-blank text.
                        result = when (selectCountry.code) {
                            "US" -> if (!Validator.areLettersOrSpaces(
                                    text,
                                    2,
                                    30
                                )
                            ) ValidationResult(
                                false,
                                getString(R.string.firstNameHintUS),
                                text
                            ) else ValidationResult(
                                inputText = text
                            )
                            "MX" -> if (!Validator.areCharacters(
                                    text,
                                    4,
                                    35
                                )
                            ) ValidationResult(
                                false,
                                getString(R.string.firstNameHintMX),
                                text
                            ) else ValidationResult(
                                inputText = text
                            )
                            "GB" -> if (!Validator.areLettersOrSpaces(
                                    text,
                                    2,
                                    30
                                )
                            ) ValidationResult(
                                false,
                                getString(R.string.firstNameHintGB),
                                text
                            ) else ValidationResult(
                                inputText = text
                            )
                            "CA" -> if (!Validator.areCharacters(
                                    text,
                                    2,
                                    35
                                )
                            ) ValidationResult(
                                false,
                                getString(R.string.firstNameHintCA),
                                text
                            ) else ValidationResult(
                                inputText = text
                            )
                            "BR" -> if (!Validator.areCharacters(
                                    text,
                                    2,
                                    40
                                )
                            ) ValidationResult(
                                false,
                                getString(R.string.firstNameHintBR),
                                text
                            ) else ValidationResult(
                                inputText = text
                            )
                            else -> if (text.isBlank()) ValidationResult(
                                false,
                                getString(R.string.plsEnterFirstName),
                                text
                            ) else ValidationResult(
                                inputText = text
                            )
                        }
                    }
                }
                R.id.edit_last_name -> {
                    layout = bindingView.inputLayoutLastName
                    if (selectCountry == null) {
                        result = if (text.isBlank()) {
                            ValidationResult(false, getString(R.string.plsEnterLastName), text)
                        } else
                            ValidationResult(inputText = text)
                    } else {
                        // US and GB use areLettersOrSpaces with 2 and 30 and BR uses areCharacters
                        // with 2 and 40. MX and CA accept any last name, even an empty one.
                        result = when (selectCountry.code) {
                            "US" -> if (!Validator.areLettersOrSpaces(
                                    text,
                                    2,
                                    30
                                )
                            ) ValidationResult(
                                false,
                                getString(R.string.lastNameHintUS),
                                text
                            ) else ValidationResult(
                                inputText = text
                            )
                            "GB" -> if (!Validator.areLettersOrSpaces(
                                    text,
                                    2,
                                    30
                                )
                            ) ValidationResult(
                                false,
                                getString(R.string.lastNameHintGB),
                                text
                            ) else ValidationResult(
                                inputText = text
                            )
                            "MX", "CA" -> {
                                ValidationResult(inputText = text)
                            }
                            "BR" -> if (!Validator.areCharacters(
                                    text,
                                    2,
                                    40
                                )
                            ) ValidationResult(
                                false,
                                getString(R.string.lastNameHintBR),
                                text
                            ) else ValidationResult(
                                inputText = text
                            )
                            else -> if (text.isBlank()) ValidationResult(
                                false,
                                getString(R.string.plsEnterLastName),
                                text
                            ) else ValidationResult(
                                inputText = text
                            )
                        }
                    }
                }
                // The country field only has to be non-blank, whatever the selection.
                R.id.edit_country -> {
                    layout = bindingView.inputLayoutCountry
                    result = if (text.isBlank()) ValidationResult(
                        false,
                        getString(R.string.plsEnterCountryRegion),
                        text
                    ) else ValidationResult(inputText = text)
                }
                R.id.edit_province -> {
                    layout = bindingView.inputLayoutProvince
                    result = if (selectCountry == null) {
                        if (text.isBlank()) ValidationResult(
                            false,
                            getString(R.string.plsChooseStateProvince),
                            text
                        ) else ValidationResult(inputText = text)
                    } else {
                        // The five listed countries use the "choose" message and all others the
                        // "enter" message; both only need non-blank text.
                        when (selectCountry.code) {
                            "US", "MX", "GB", "CA", "BR" -> {
                                if (text.isBlank()) ValidationResult(
                                    false,
                                    getString(R.string.plsChooseStateProvince),
                                    text
                                ) else {
                                    ValidationResult(inputText = text)
                                }
                            }
                            else -> {
                                if (text.isBlank()) ValidationResult(
                                    false,
                                    getString(R.string.plsEnterStateProvinceName),
                                    text
                                ) else {
                                    ValidationResult(inputText = text)
                                }
                            }
                        }
                    }
                }
                R.id.edit_city -> {
                    layout = bindingView.inputLayoutCity
                    result = if (selectCountry == null) {
                        if (text.isBlank()) ValidationResult(
                            false,
                            getString(R.string.plsEnterCityName),
                            text
                        ) else ValidationResult(inputText = text)
                    } else {
                        // US calls areLettersOrSpaces with no extra arguments, GB passes 2 and 28,
                        // and CA uses areCharacters with 2 and 60; others only need non-blank
                        // text.
                        when (selectCountry.code) {
                            "US" -> {
                                if (!Validator.areLettersOrSpaces(text)) ValidationResult(
                                    false,
                                    getString(R.string.cityHintUS),
                                    text
                                ) else {
                                    ValidationResult(inputText = text)
                                }
                            }
                            "GB" -> {
                                if (!Validator.areLettersOrSpaces(text, 2, 28)) ValidationResult(
                                    false,
                                    getString(R.string.cityHintGB),
                                    text
                                ) else {
                                    ValidationResult(inputText = text)
                                }
                            }
                            "CA" -> {
                                if (!Validator.areCharacters(text, 2, 60)) ValidationResult(
                                    false,
                                    getString(R.string.cityHintCA),
                                    text
                                ) else {
                                    ValidationResult(inputText = text)
                                }
                            }
                            else -> {
                                if (text.isBlank()) ValidationResult(
                                    false,
                                    getString(R.string.plsEnterCityName),
                                    text
                                ) else {
                                    ValidationResult(inputText = text)
                                }
                            }
                        }
                    }
                }
                R.id.edit_address -> {
                    layout = bindingView.inputLayoutAddress
                    result = if (selectCountry == null) {
                        if (text.isBlank()) ValidationResult(
                            false,
                            getString(R.string.plsEnterAddress),
                            text
                        ) else ValidationResult(inputText = text)
                    } else {
                        // US, MX and BR pass 5 and 50 to areCharacters, GB and CA pass 5 and 35;
                        // other countries only need non-blank text.
                        when (selectCountry.code) {
                            "US" -> {
                                if (!Validator.areCharacters(
                                        text,
                                        5,
                                        50
                                    )
                                ) ValidationResult(
                                    false,
                                    getString(R.string.addressHintUS),
                                    text
                                ) else {
                                    ValidationResult(inputText = text)
                                }
                            }
                            "MX" -> {
                                if (!Validator.areCharacters(
                                        text,
                                        5,
                                        50
                                    )
                                ) ValidationResult(
                                    false,
                                    getString(R.string.addressHintMX),
                                    text
                                ) else {
                                    ValidationResult(inputText = text)
                                }
                            }
                            "GB" -> {
                                if (!Validator.areCharacters(
                                        text,
                                        5,
                                        35
                                    )
                                ) ValidationResult(
                                    false,
                                    getString(R.string.addressHintGB),
                                    text
                                ) else {
                                    ValidationResult(inputText = text)
                                }
                            }
                            "CA" -> {
                                if (!Validator.areCharacters(
                                        text,
                                        5,
                                        35
                                    )
                                ) ValidationResult(
                                    false,
                                    getString(R.string.addressHintCA),
                                    text
                                ) else {
                                    ValidationResult(inputText = text)
                                }
                            }
                            "BR" -> {
                                if (!Validator.areCharacters(
                                        text,
                                        5,
                                        50
                                    )
                                ) ValidationResult(
                                    false,
                                    getString(R.string.addressHintBR),
                                    text
                                ) else {
                                    ValidationResult(inputText = text)
                                }
                            }
                            else -> {
                                if (text.isBlank()) ValidationResult(
                                    false,
                                    getString(R.string.plsEnterAddress),
                                    text
                                ) else {
                                    ValidationResult(inputText = text)
                                }
                            }
                        }
                    }
                }
                // The apartment field is optional and always passes.
                R.id.edit_apt -> {
                    layout = bindingView.inputLayoutApt
                    result = ValidationResult(inputText = text)
                }
                R.id.edit_zip -> {
                    layout = bindingView.inputLayoutZip
                    result = if (selectCountry == null) {
                        if (text.isBlank()) ValidationResult(
                            false,
                            getString(R.string.plsEnterZipCode),
                            text
                        ) else ValidationResult(inputText = text)
                    } else {
                        // Each of the five countries has its own Validator postcode check and
                        // message; others only need non-blank text.
                        when (selectCountry.code) {
                            "US" -> {
                                if (!Validator.isUSZipCode(text)) ValidationResult(
                                    false,
                                    getString(R.string.zipCodeHintUS),
                                    text
                                ) else {
                                    ValidationResult(inputText = text)
                                }
                            }
                            "MX" -> {
                                if (!Validator.isMexicoZipCode(text)) ValidationResult(
                                    false,
                                    getString(R.string.zipCodeHintMX),
                                    text
                                ) else {
                                    ValidationResult(inputText = text)
                                }
                            }
                            "GB" -> {
                                if (!Validator.isUKZipCode(text)) ValidationResult(
                                    false,
                                    getString(R.string.zipCodeHintGB),
                                    text
                                ) else {
                                    ValidationResult(inputText = text)
                                }
                            }
                            "CA" -> {
                                if (!Validator.isCanadaZipCode(text)) ValidationResult(
                                    false,
                                    getString(R.string.zipCodeHintCA),
                                    text
                                ) else {
                                    ValidationResult(inputText = text)
                                }
                            }
                            "BR" -> {
                                if (!Validator.isBrazilZipCode(text)) ValidationResult(
                                    false,
                                    getString(R.string.zipCodeHintBR),
                                    text
                                ) else {
                                    ValidationResult(inputText = text)
                                }
                            }
                            else -> {
                                if (text.isBlank()) ValidationResult(
                                    false,
                                    getString(R.string.plsEnterZipCode),
                                    text
                                ) else {
                                    ValidationResult(inputText = text)
                                }
                            }
                        }
                    }
                }
                R.id.edit_phone -> {
                    layout = bindingView.inputLayoutPhone
                    // Spaces, parentheses and hyphens are stripped before the checks, e.g. "(555)
                    // 123-4567" becomes "5551234567". The US and CA rules pass 10, MX and BR 8 and
                    // 11, GB 5 and 16; the returned inputText keeps the original form.
                    val cleaner = text
                        .replace(" ", "")
                        .replace("(", "")
                        .replace(")", "")
                        .replace("-", "")
                    result = if (selectCountry == null) {
                        if (text.isBlank()) ValidationResult(
                            false,
                            getString(R.string.plsEnterPhoneNumber),
                            text
                        ) else ValidationResult(inputText = text)
                    } else {
                        when (selectCountry.code) {
                            "US" -> {
                                if (!Validator.isPhoneNumber(
                                        cleaner,
                                        10
                                    )
                                ) ValidationResult(
                                    false,
                                    getString(R.string.phoneNumberHintUS),
                                    text
                                ) else {
                                    ValidationResult(inputText = text)
                                }
                            }
                            "MX" -> {
                                if (!Validator.isPhoneNumber(
                                        cleaner,
                                        8,
                                        11
                                    )
                                ) ValidationResult(
                                    false,
                                    getString(R.string.phoneNumberHintMX),
                                    text
                                ) else {
                                    ValidationResult(inputText = text)
                                }
                            }
                            "GB" -> {
                                if (!Validator.isPhoneNumber(
                                        cleaner,
                                        5,
                                        16
                                    )
                                ) ValidationResult(
                                    false,
                                    getString(R.string.phoneNumberHintGB),
                                    text
                                ) else {
                                    ValidationResult(inputText = text)
                                }
                            }
                            "CA" -> {
                                if (!Validator.isPhoneNumber(
                                        cleaner,
                                        10
                                    )
                                ) ValidationResult(
                                    false,
                                    getString(R.string.phoneNumberHintCA),
                                    text
                                ) else {
                                    ValidationResult(inputText = text)
                                }
                            }
                            "BR" -> {
                                if (!Validator.isPhoneNumber(
                                        cleaner,
                                        8,
                                        11
                                    )
                                ) ValidationResult(
                                    false,
                                    getString(R.string.phoneNumberHintBR),
                                    text
                                ) else {
                                    ValidationResult(inputText = text)
                                }
                            }
                            else -> {
                                // Other countries check the uncleaned text with 1 and 100.
                                if (!Validator.isPhoneNumber(
                                        text,
                                        1,
                                        100
                                    )
                                ) ValidationResult(
                                    false,
                                    getString(R.string.phoneNumberShouldBeDigits),
                                    text
                                ) else {
                                    ValidationResult(inputText = text)
                                }
                            }
                        }
                    }
                }
                R.id.edit_cpf -> {
                    layout = bindingView.cpfTL
                    result = if (selectCountry == null) ValidationResult(
                        inputText = text
                    ) else {
                        // Only Brazil checks the tax field, with CPF for type 1 and CNPJ for type
                        // 2. Any other country or type passes whatever is there, including blank.
                        if (selectCountry.code == "BR") {
                            if (taxCodeType == 1) {
                                if (!Validator.isCPF(text)) {
                                    ValidationResult(
                                        false,
                                        getString(R.string.cpfHintBR),
                                        text
                                    )
                                } else {
                                    ValidationResult(inputText = text)
                                }
                            } else if (taxCodeType == 2) {
                                if (!Validator.isCNPJ(text)) {
                                    ValidationResult(
                                        false,
                                        getString(R.string.cnpjHintBR),
                                        text
                                    )
                                } else {
                                    ValidationResult(inputText = text)
                                }
                            } else {
                                ValidationResult(inputText = text)
                            }
                        } else {
                            ValidationResult(inputText = text)
                        }
                    }
                }
                else -> {
                    result = ValidationResult(inputText = text)
                }
            }
        }
        /**
         * A passing result has a null message, so this also clears an earlier error on the layout.
         */
        if (layout != null) layout!!.showError(result.errorMsg)
        return result
    }
    // endregion Validation

    private fun isLogin(isStartLogin: Boolean = false): Boolean {
        // apply returns the user itself, so the function reports whether someone is signed in.
        // With isStartLogin true and no user, the login screen is launched first.
        return UsersManager.getInstance().currentUser.apply {
            if (null == this && isStartLogin) {
                LoginActivity.start(this@AddEditAddressActivity)
            }
        } != null
    }

    //保存地址
    private fun saveAddress() {
        // Without a user the screen posts the status event, shows a toast and closes; the login
        // screen was already started by isLogin(true).
        if (!isLogin(true)) {
            EventBus.getDefault().post(UserStatusChangedEvent())
            toast("Something went wrong, Please sign in")
            finish()
            return
        }
        val currentUser = UsersManager.getInstance().currentUser
        val userEmail = currentUser?.email
        val phone = bindingView.editPhone.text.toString()
        val isDefault = if (bindingView.checkBox.isChecked) 1 else 0

        // Every field is validated so each shows its own error. fieldLayout keeps the first
        // failure among first name, last name, address and apartment, in that order, as the scroll
        // target.
        val firstNameResult = validateInput(bindingView.editFirstName)
        var fieldLayout =
            if (firstNameResult.isSuccess) null else bindingView.inputLayoutFirstName
        val firstName = firstNameResult.inputText

        val lastNameResult = validateInput(bindingView.editLastName)
        if (!lastNameResult.isSuccess && fieldLayout == null) fieldLayout =
            bindingView.inputLayoutLastName
        val lastName = lastNameResult.inputText

        val addressResult = validateInput(bindingView.editAddress)
        if (!addressResult.isSuccess && fieldLayout == null) fieldLayout =
            bindingView.inputLayoutAddress
        val address = addressResult.inputText

        val aptResult = validateInput(bindingView.editApt)
        if (!aptResult.isSuccess && fieldLayout == null) fieldLayout = bindingView.inputLayoutApt
        val apt = aptResult.inputText

        val countryResult = validateInput(bindingView.editCountry)

        val provinceResult = validateInput(bindingView.editProvince)

        val cityResult = validateInput(bindingView.editCity)

        val postCodeResult = validateInput(bindingView.editZip)

        val phoneResult = validateInput(bindingView.editPhone)

        val cpfResult = validateInput(bindingView.editCpf)

        // Any failure stops the save. When only country, state, city, zip, phone or tax code fail,
        // fieldLayout stays null and the form does not scroll.
        if (!firstNameResult.isSuccess || !lastNameResult.isSuccess || !countryResult.isSuccess
            || !provinceResult.isSuccess || !cityResult.isSuccess || !addressResult.isSuccess
            || !aptResult.isSuccess || !postCodeResult.isSuccess || !phoneResult.isSuccess || !cpfResult.isSuccess
        ) {
            fieldLayout?.run {
                // top is the layout's position inside its parent, used as the scroll offset.
                bindingView.rootScrollView.smoothScrollTo(0, top)
            }
            return
        }
        // Local copy shadows the field and is non-null below; with no country the save stops here
        // and shows nothing.
        val selectedCountry = this.selectedCountry ?: return
        // Ids fall back to 0 when no node is selected, while city, city_name and province_name
        // take the validated text, so free-text regions are still saved. address_id and
        // district_name carry over from the edited address.
        val addressData = AddressData(
            first_name = firstName,
            address_id = editAddressReq?.defaultAddress?.address_id,
            address = address,
            city_id = (selectedCity?.regionId ?: 0).toLong(),
            city = cityResult.inputText,
            country = selectedCountry.regionName,
            country_code = selectedCountry.countryCode,
            country_code_er = selectedCountry.code,
            country_id = selectedCountry.regionId.toLong(),
            district_name = editAddressReq?.defaultAddress?.district_name,
            last_name = lastName,
            city_name = cityResult.inputText,
            province_id = (selectedState?.regionId ?: 0).toLong(),
            province_name = provinceResult.inputText,
            province_code_er = selectedState?.code,
            tel = phone,
            zipcode = postCodeResult.inputText,
            tax_code = cpfResult.inputText,
            apt = apt,
            fromAddress = null,
            is_default = isDefault,
            tax_code_type = taxCodeType
        )
        // Server request body. address_id, city_id and province_id are sent only when nonzero, so
        // a new address or a free-text region leaves them out. The tax fields are sent only for
        // Brazil, and sign_building repeats the state text.
        val parameter = JSONObject().apply {
            this["email"] = userEmail
            this["first_name"] = addressData.first_name
            this["last_name"] = addressData.last_name
            this["tel"] = phone
            this["country_id"] = addressData.country_id
            this["is_default"] = addressData.is_default
            this["apt"] = addressData.apt
            this["zipcode"] = addressData.zipcode
            this["city"] = addressData.theCityName()
            this["state"] = addressData.province_name
            this["address"] = addressData.address
            if (addressData.address_id != null && addressData.address_id != 0L) {
                this["address_id"] = addressData.address_id
            }
            if (addressData.city_id != 0L) {
                this["city_id"] = addressData.city_id
            }
            if (addressData.province_id != 0L) {
                this["province_id"] = addressData.province_id
            }
            //巴西
            if (selectedCountry.code == "BR") {
                this["tax_code"] = addressData.tax_code
                this["tax_code_type"] = addressData.tax_code_type
            }
            this["sign_building"] = provinceResult.inputText
        }

        val disableSaveToServer = editAddressReq?.disableSaveToServer == true
        //不调接口保存地址
        when {
            // In this mode nothing is sent; the caller reads the data with parseResult.
            disableSaveToServer -> {
                val data = Intent()
                data.putExtra("ARG_LW_OUTPUT", addressData)
                setResult(CODE_SUCCESS, data)
                finish()
            }
            else -> {
                showMaterialLoading()
                // On success the AddressData built above is returned, not anything parsed from
                // obj. On failure no result is set and the screen stays open.
                val disposable = NetUtils.getData(
                    this,
                    "ec.region.saveUserRegion",
                    parameter,
                    object : RequestImpl {
                        override fun loadSuccess(obj: String?) {
                            val data = Intent()
                            data.putExtra("ARG_LW_OUTPUT", addressData)
                            setResult(CODE_SUCCESS, data)
                            finish()
                        }

                        override fun loadFailed() {
                        }
                    }
                )
                // addSubscription from BaseActivity receives the request's disposable.
                addSubscription(disposable)
            }
        }
    }

    /**
     * 验证CPF的正确性
     */
    fun validateCPF(cpf: String): Boolean {
        if (cpf.length < 11) {
            return false
        }
        /* 验证是否为同一字符 */
        var b = true
        var i = 0
        while (b && i < cpf.length - 1) {
            b = cpf[i] == cpf[++i]
        }
        /* 不为同一字符返回false */
        if (!b) return false
        /* 分离输入字符的数字与验证位 */
        val cpfCheck = cpf.substring(0, 9)
        val check = cpf.substring(9)
        /* 计算第一位数字的判断值 */
        var sum = 0
        for (j in 10 downTo 2) {
            sum += cpfCheck[10 - j].code * j
        }
        var d1 = sum % 11
        d1 = if (d1 < 2) 0 else 11 - d1
        if (d1 != check[0].code) {
            return false
        }
        /* 计算第二位数字的判断值 */
        var check2 = cpf.substring(0, 10)
        var s = 0
        for (j in 11 downTo 2) {
            s += check2[11 - j].code * j
        }
        var d2 = s % 11
        d2 = if (d2 < 2) 0 else 11 - d2
        return d2 == check[1].code
    }

    /**
     * Formatting watcher for the tax field that inserts separators as characters are typed. For
     * type 1 it adds a dot after the 3rd and 7th characters and a hyphen after the 11th, giving
     * the 14-character form 123.456.789-01. Other types add dots after 2 and 6, a slash after 10
     * and a hyphen after 15, giving the 18-character form 12.345.678/0001-90.
     */
    private fun editTextDetailWatcher(
    ): TextWatcher {
        return object : TextWatcher {
            private var afterStr = ""
            private var beforeLength = ""
            /**
             * Length before each change, set in beforeTextChanged; comparing it with afterLen
             * tells typing from deletion.
             */
            private var beforeLen = 0
            private var afterLen = 0
            private var tmp: String? = null
            override fun afterTextChanged(s: Editable?) {
                var content = s.toString()
                content = content.trim()
                // Empty or all-space text is left alone.
                if (content.isEmpty()) {
                    return
                }
                afterLen = s!!.length
                when (taxCodeType) {
                    1 -> {
                        // Past the full length (14 here, 18 in the other branch) nothing is
                        // inserted and the caret is not moved.
                        if (content.length > 14) return
                        if (afterLen > beforeLen) {
                            when {
                                content.length == 3 || content.length == 7 -> {
                                    // The insert edits s, so this watcher runs again nested. The
                                    // new length matches no case, which ends the recursion.
                                    s.insert(bindingView.editCpf.selectionStart, ".")
                                }
                                content.length == 11 -> {
                                    s.insert(bindingView.editCpf.selectionStart, "-")
                                }
                            }
                        } else if (content.endsWith(".") && (afterLen == 3 || afterLen == 7)) {
                            bindingView.editCpf.setText(
                                StringBuilder(content).delete(
                                    afterLen - 1,
                                    afterLen
                                ).toString()
                            )
                        } else if (content.endsWith("-") && content.length == 11) {
                            bindingView.editCpf.setText(
                                StringBuilder(content).delete(
                                    afterLen - 1,
                                    afterLen
                                ).toString()
                            )
                        }
                        // afterLen is a field, so a nested pass started by an insert or setText
                        // has already set it to the new length, leaving the caret at the end.
                        bindingView.editCpf.setSelection(afterLen)
                    }
                    else -> {
                        if (content.length > 18) return
                        if (afterLen > beforeLen) {
                            when {
                                content.length == 2 || content.length == 6 -> {
                                    s.insert(bindingView.editCpf.selectionStart, ".")
                                }
                                content.length == 10 -> {
                                    s.insert(bindingView.editCpf.selectionStart, "/")
                                }
                                content.length == 15 -> {
                                    s.insert(bindingView.editCpf.selectionStart, "-")
                                }
                            }
                        } else if (content.endsWith(".") && (afterLen == 2 || afterLen == 6)) {
                            bindingView.editCpf.setText(
                                StringBuilder(content).delete(
                                    afterLen - 1,
                                    afterLen
                                ).toString()
                            )
                        } else if (content.endsWith("/") && content.length == 10) {
                            bindingView.editCpf.setText(
                                StringBuilder(content).delete(
                                    afterLen - 1,
                                    afterLen
                                ).toString()
                            )
                        } else if (content.endsWith("-") && content.length == 15) {
                            bindingView.editCpf.setText(
                                StringBuilder(content).delete(
                                    afterLen - 1,
                                    afterLen
                                ).toString()
                            )
                        }
                        // Same caret placement as the CPF branch, after any nested pass has
                        // updated afterLen.
                        bindingView.editCpf.setSelection(afterLen)
                    }
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                beforeLength = s.toString()
                afterStr = s.toString()
                // Records the pre-change length for the comparison in afterTextChanged.
                beforeLen = s!!.length
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        }
    }

    /**
     * Validation runs when a field loses focus; gaining focus only logs, and only for the street
     * field.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            if (v == bindingView.editAddress) {
                AppAnalytics.logButtonClick(pageName, "center_text_StreetAddress")
            }
            return
        }
        if (v is TextInputEditText) validateInput(v)
    }
    override fun onResume() {
        super.onResume()
        // Logs a page view on every resume, including returns from the login screen.
        trackGaPage()
    }

    /**
     * ga页面跳转
     */
    private fun trackGaPage() {
        AppAnalytics.gaTrackPage(this, "EditAddress", javaClass.name)
    }

    companion object {
        /**
         * Value 1, the same as Activity.RESULT_FIRST_USER; parseResult accepts only this code.
         */
        private const val CODE_SUCCESS = 1

        /**
         * The key matches the one onCreate reads; a null input opens the empty add form.
         */
        fun createIntent(context: Context, input: EditAddressReq?): Intent {
            return Intent(context, AddEditAddressActivity::class.java).also {
                it.putExtra("ARG_LW_INPUT", input)
            }
        }

        /**
         * Returns the saved AddressData only for CODE_SUCCESS with data attached. A back press
         * (RESULT_CANCELED, 0) or a missing intent gives null.
         */
        fun parseResult(resultCode: Int, intent: Intent?): AddressData? {
            return if (resultCode == CODE_SUCCESS && null != intent) {
                intent.getParcelableExtra("ARG_LW_OUTPUT")
            } else null
        }
    }
}
