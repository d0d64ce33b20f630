// Stand-in backend (see StubServer.kt): the address book and the region tree it is chosen from.
// Each signed-in user keeps addresses; the server judges each saved address against the tree
// (country, state, city, post code) and marks it valid (is_true_addr 1) or names the level found
// wrong (wrong_level), as the address editor reads it.
package server

/** A state of a country (parent = country id) or a city of a state, with the post codes it takes. */
class Region(val id: Int, val parent: Int, val name: String, val code: String?, val postCodes: List<String>?)

object Addresses {
    /** Countries' phone codes, shown before the phone number. */
    private val phoneCodes = mapOf("US" to "1", "CA" to "1", "GB" to "44", "AU" to "61", "FR" to "33", "DE" to "49", "IE" to "353", "ZA" to "27")
    val regions = listOf(
        Region(5001, 4017, "California", "CA", null),
        Region(5002, 4017, "New York", "NY", null),
        Region(6001, 5001, "Los Angeles", null, listOf("90001", "90002")),
        Region(6002, 5001, "San Francisco", null, listOf("94102")),
        Region(6003, 5002, "New York City", null, listOf("10001")),
    )
    private var nextId = 301L
    /** Each user's addresses (AddressData's fields), oldest first. */
    val book = HashMap<Long, MutableList<MutableMap<String, Any?>>>()
    /** The address each user last chose for checkout (ec.region.switch). */
    val chosen = HashMap<Long, Long>()

    fun of(user: User): MutableList<MutableMap<String, Any?>> = book.getOrPut(user.id) { ArrayList() }

    fun find(user: User, id: Long?): MutableMap<String, Any?> =
        of(user).firstOrNull { it["address_id"] == id } ?: throw ApiError("3012", "This address does not exist")

    /** The checkout address: the one chosen, else the default, else the first; none is error 5013. */
    fun current(user: User): MutableMap<String, Any?> = of(user).let { list ->
        list.firstOrNull { it["address_id"] == chosen[user.id] } ?: list.firstOrNull { it["is_default"] == 1 }
            ?: list.firstOrNull() ?: throw ApiError("5013", "Please add a shipping address")
    }

    private fun children(parent: Int) = regions.filter { it.parent == parent }

    /** The first level found wrong ("country", "province", "city", "zip_code"), or "correct". */
    fun judge(countryId: Int?, provinceId: Int?, cityId: Int?, zip: String): String {
        val country = Store.catalogue.countries.firstOrNull { it.id == countryId } ?: return "country"
        val states = children(country.id)
        if (states.isEmpty()) return "correct"
        val state = states.firstOrNull { it.id == provinceId } ?: return "province"
        val cities = children(state.id)
        val city = cities.firstOrNull { it.id == cityId }
        if (cities.isNotEmpty() && city == null) return "city"
        val codes = city?.postCodes ?: state.postCodes
        return if (codes != null && zip !in codes) "zip_code" else "correct"
    }

    /** Adds or (with address_id) updates an address from the editor's fields; the server judges it anew. */
    fun save(user: User, c: Call): MutableMap<String, Any?> {
        val required = listOf("first_name", "last_name", "tel", "country_id", "address", "city", "state", "zipcode")
        required.firstOrNull { c.str(it).isNullOrBlank() }?.let { throw ApiError("3013", "Please fill in the $it") }
        val country = Store.catalogue.countries.firstOrNull { it.id == c.int("country_id") }
            ?: throw ApiError("3014", "We do not ship to this country")
        val address = c.str("address_id")?.toLongOrNull()?.takeIf { it != 0L }?.let { find(user, it) }
            ?: mutableMapOf<String, Any?>("address_id" to nextId++).also { of(user).add(it) }
        val state = regions.firstOrNull { it.id == c.int("province_id") && it.parent == country.id }
        val level = judge(country.id, c.int("province_id"), c.int("city_id"), c.str("zipcode")!!)
        address += mapOf(
            "first_name" to c.str("first_name"), "last_name" to c.str("last_name"), "tel" to c.str("tel"),
            "address" to c.str("address"), "apt" to c.str("apt").orEmpty(), "zipcode" to c.str("zipcode"),
            "country_id" to country.id, "country" to country.name, "country_code" to phoneCodes[country.code],
            "country_code_er" to country.code, "province_id" to (c.int("province_id") ?: 0),
            "province_name" to c.str("state"), "province_code_er" to state?.code, "State" to c.str("state"),
            "city_id" to (c.int("city_id") ?: 0), "city_name" to c.str("city"), "tax_code" to c.str("tax_code"),
            "tax_code_type" to c.int("tax_code_type"), "is_default" to (c.int("is_default") ?: 0),
            "is_true_addr" to if (level == "correct") 1 else 0, "wrong_level" to level,
        )
        // One default address: a new default clears the old one, and the first address is the default.
        if (address["is_default"] == 1) of(user).filter { it !== address }.forEach { it["is_default"] = 0 }
        if (of(user).none { it["is_default"] == 1 }) address["is_default"] = 1
        return address
    }

    private fun node(id: Int, parent: Int, name: String, phone: String?, code: String?, postCodes: List<String>?, child: List<Any>?, hasChild: Boolean) =
        mapOf("region_id" to id, "parent_id" to parent, "region_name" to name, "country_code" to phone, "code" to code,
            "post_code" to postCodes, "child" to child, "has_child" to hasChild, "has_province_ship" to 0)

    /** `RegionTreeResp`: every country; the given country's states, and the given state's cities, filled in. */
    fun tree(countryId: Int?, provinceId: Int?): Map<String, Any?> {
        fun region(r: Region, open: Boolean): Map<String, Any?> = children(r.id).let { kids ->
            node(r.id, r.parent, r.name, null, r.code, r.postCodes, if (open) kids.map { region(it, false) } else null, kids.isNotEmpty())
        }
        val countries = Store.catalogue.countries.map { country ->
            val states = children(country.id)
            node(country.id, 0, country.name, phoneCodes[country.code], country.code, null,
                if (country.id == countryId) states.map { region(it, it.id == provinceId) } else null, states.isNotEmpty())
        }
        return mapOf("top_country" to countries.filterIndexed { i, _ -> Store.catalogue.countries[i].top }, "list" to countries)
    }
}

internal fun Routes.address() {
    api["ec.region.getUserRegionList"] = { c -> Addresses.of(c.user()) }
    api["ec.region.saveUserRegion"] = { c -> Addresses.save(c.user(), c) }
    api["ec.region.delUserRegion"] = { c ->
        val user = c.user()
        Addresses.of(user).remove(Addresses.find(user, c.str("address_id")?.toLongOrNull()))
        emptyMap<String, Any>()
    }
    // Only an address the server judged valid can be chosen for checkout.
    api["ec.region.switch"] = { c ->
        val user = c.user()
        val address = Addresses.find(user, c.str("address_id")?.toLongOrNull())
        if (address["is_true_addr"] != 1) throw ApiError("3011", "Please correct this address first")
        Addresses.chosen[user.id] = address["address_id"] as Long
        emptyMap<String, Any>()
    }
    api["ec.app.getAddressShop"] = { c -> Addresses.tree(c.int("country_id"), c.int("province_id")) }
    // The stand-in offers no place search, so the editor takes typed addresses only.
    api["ec.app.addressSwitch"] = { _ -> false }
}
