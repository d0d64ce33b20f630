// Stand-in backend (see StubServer.kt): start-up and config endpoints - device token, region,
// currency, countries, latest version, guides, push registration and the analytics sinks.
package server

import java.util.UUID

internal fun Routes.config() {
    api["ec.get.deviceToken"] = { c ->
        val device = Store.device(c.device)
        mapOf("device_token" to (device.serverToken ?: UUID.randomUUID().toString().also { device.serverToken = it }))
    }
    api["ec.set.shence_token"] = { c ->
        Store.device(c.device).shenceToken = c.str("shence_token")
        emptyMap<String, Any>()
    }
    api["ReportingEquipmentInfo"] = { c ->
        val device = Store.device(c.str("devicesId") ?: c.device)
        device.pushToken = c.str("registerToken") ?: device.pushToken
        device.pushEnabled = c.int("status") == 1
        mapOf("devicesId" to device.id, "status" to if (device.pushEnabled) 1 else 0)
    }
    api["ec.app.getUserLocation"] = { c -> Store.regionCurrency(c.prefs) }
    // ConfigRepository reads Currency_name_En as the currency's symbol.
    api["ec.huilv.getHuilvData"] = { c ->
        mapOf(
            "cur_huilv_id" to c.prefs.currencyId,
            "huilv_data" to Store.catalogue.currencies.map {
                mapOf(
                    "Currency_Code" to it.code, "Currency_id" to it.id, "Currency_name" to it.name,
                    "Currency_name_En" to it.symbol, "Exchange_rate" to it.rate, "country" to it.country,
                )
            },
        )
    }
    api["ec.app.getLocationList"] = { _ ->
        Store.catalogue.locations.map {
            val country = Store.country(it.country_id)
            mapOf(
                "id" to it.id, "country_id" to it.country_id, "country_name" to country.name,
                "currency" to Store.catalogue.currencies.first { cur -> cur.id == it.currency_id }.code,
                "country_flag" to country.code,
            )
        }
    }
    api["ec.app.getCountryList"] = { _ ->
        val countries = Store.catalogue.countries.sortedBy { it.name }
            .map { mapOf("region_id" to it.id, "region_name" to it.name, "code" to it.code) to it.top }
        mapOf("top_country" to countries.filter { it.second }.map { it.first }, "country_list" to countries.map { it.first })
    }
    api["ec.huilv.saveHuiLv"] = { c ->
        val currency = Store.catalogue.currencies.firstOrNull { it.id == c.int("currency_id") }
            ?: throw ApiError("1101", "This currency is not supported")
        c.prefs.currencyId = currency.id
        Store.regionCurrency(c.prefs)
    }
    // A region brings its own currency.
    api["ec.app.switchLocation"] = { c ->
        val location = c.int("location_id")?.let { Store.location(it) }
            ?: throw ApiError("1102", "This region is not supported")
        c.prefs.locationId = location.id
        c.prefs.currencyId = location.currency_id
        Store.regionCurrency(c.prefs)
    }
    api["ec.get.version"] = { _ -> mapOf("version_data" to Store.catalogue.version) }
    // The sign-in guides are for guests only.
    api["ec.get.getLoginBoot"] = { c ->
        val signedIn = c.userOrNull() != null
        Store.catalogue.guide.deepCopy().apply {
            entrySet().forEach { it.value.asJsonObject.addProperty("switch", !signedIn) }
        }
    }
    api["ec.get.new.target"] = { _ -> Store.catalogue.bottom_target }
    // Attributes handed to the marketing SDK's custom events.
    api["ec.get.emarsys.trigger"] = { c ->
        val location = Store.location(c.prefs.locationId)!!
        mapOf(
            "currency" to Store.currency(c.prefs).code,
            "country" to Store.country(location.country_id).code,
            "login_status" to if (c.userOrNull() != null) "1" else "0",
        )
    }
    plain["$GOAPI /track_app"] = { c ->
        Store.events.add(c.body)
        Bare("{}")
    }
    plain["$ERPAPI /api/firebase/push/open"] = { c ->
        Store.events.add(c.body)
        Bare(mapOf("code" to "200", "message" to "success"))
    }
    gateway["Account.SaveDeviceIDAndAppsflyerID"] = { c ->
        Store.events.add(c.body)
        true
    }
}
