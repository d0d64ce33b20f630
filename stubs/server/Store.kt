// Stand-in backend's state (part of the stand-in for the app's backend, see StubServer.kt): the
// catalogue read from catalogue.json beside this file, users and their tokens, and what each
// device has chosen or reported.
package server

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.File
import java.util.Locale
import java.util.UUID

class Currency(val id: Int, val code: String, val symbol: String, val name: String, val rate: String, val country: String)
class Country(val id: Int, val name: String, val code: String, val top: Boolean)
class Location(val id: Int, val country_id: Int, val currency_id: Int)
class TopCategory(val id: Int, val name: String, val code: String, val icon: String)
class Category(val id: Int, val parent: Int, val name: String, val image: String)
class Color(val id: Int, val name: String, val code: String)
class Size(val id: Int, val name: String, val note: String)

/**
 * A product; `stock` is keyed "colourId-sizeId", prices are in USD. Each colour is its own goods:
 * `goods` holds their ids in the order of `colors` (the first is `id`; none for one colour), and a
 * colour comes in the sizes that have a stock entry for it.
 */
class Product(
    val id: Int, val sn: String, val cat: Int, val name: String, val price: String, val market: String,
    val images: List<String>, val colors: List<Int>, val sizes: List<Int>, val stock: MutableMap<String, Int>,
    val added: String, val sales: Int, val flash: Boolean, val material: String, val goods: List<Int>? = null,
) {
    fun goodsId(color: Int): Int = goods?.getOrNull(colors.indexOf(color)) ?: id

    /** The colour a goods id stands for. */
    fun colorOf(goodsId: Int): Int = colors.getOrNull(goods?.indexOf(goodsId) ?: -1) ?: colors.first()

    fun sizesOf(color: Int): List<Int> = sizes.filter { stock.containsKey("$color-$it") }
}

class Catalogue(
    val currencies: List<Currency>,
    val paypal_not_currency: List<String>,
    val countries: List<Country>,
    val locations: List<Location>,
    val version: JsonObject,
    val guide: JsonObject,
    val bottom_target: JsonObject,
    val invite: JsonObject,
    val paypal_login_url: String,
    val top_categories: List<TopCategory>,
    val categories: List<Category>,
    val colors: List<Color>,
    val sizes: List<Size>,
    val products: List<Product>,
    val flash_sale_hours: Int,
    val ads: Map<String, List<JsonObject>>,
    val inner_product_ads: List<JsonObject>,
    val category_banners: Map<String, List<JsonObject>>,
    val coupons: List<CouponKind>,
    val vip_levels: List<VipLevel>,
    val vip_rights: List<VipRightKind>,
    val orders: List<JsonObject>,
)

/** Region and currency chosen through ec.app.switchLocation / ec.huilv.saveHuiLv. */
class Prefs(var locationId: Int, var currencyId: Int)

class User(val id: Long, val email: String, var password: String?, val prefs: Prefs) {
    /** The nickname, the email until the user sets one. */
    var name: String = email
    /** The code a new user may enter at registration to name this user as the one who invited them. */
    val shareCode = "LW$id"
    var invitedBy: Long? = null
}

class Device(val id: String, val prefs: Prefs) {
    var serverToken: String? = null
    var shenceToken: String? = null
    var pushToken: String? = null
    var pushEnabled = false
}

object Store {
    val catalogue: Catalogue = Gson().fromJson(File("stubs/server/catalogue.json").readText(), Catalogue::class.java)
    /** Ads and the flash sale run for a number of hours from the start. */
    val startedAt = System.currentTimeMillis() / 1000

    val users = LinkedHashMap<Long, User>()
    val tokens = HashMap<String, User>()
    val devices = HashMap<String, Device>()
    /** Mails the server has sent: (address, subject). */
    val mails = ArrayList<Pair<String, String>>()
    /** Analytics reports and push-open reports as they came. */
    val events = ArrayList<JsonObject>()
    /** Images uploaded through /lw-api/upload/oss-img, by the public URL the upload answered. */
    val images = HashMap<String, ByteArray>()

    private fun defaultPrefs() = catalogue.locations.first().let { Prefs(it.id, it.currency_id) }

    fun device(id: String): Device = devices.getOrPut(id) { Device(id, defaultPrefs()) }

    fun userByEmail(email: String): User? = users.values.firstOrNull { it.email.equals(email, true) }

    fun addUser(email: String, password: String?, device: String): User =
        User(users.size + 1001L, email, password, device(device).prefs.let { Prefs(it.locationId, it.currencyId) })
            .also { users[it.id] = it }

    fun newToken(user: User): String = UUID.randomUUID().toString().replace("-", "").also { tokens[it] = user }

    fun currency(prefs: Prefs): Currency = catalogue.currencies.first { it.id == prefs.currencyId }

    fun location(id: Int): Location? = catalogue.locations.firstOrNull { it.id == id }

    fun country(id: Int): Country = catalogue.countries.first { it.id == id }

    fun category(id: Int): Category? = catalogue.categories.firstOrNull { it.id == id }

    fun children(id: Int): List<Category> = catalogue.categories.filter { it.parent == id }

    /** The top category id a category (or a top category itself) belongs to. */
    fun topOf(id: Int): Int {
        var cat = category(id) ?: return id
        while (true) cat = category(cat.parent) ?: return cat.parent
    }

    /** Products of a category, of its sub-categories, or of a whole top category. */
    fun productsIn(id: Int): List<Product> = catalogue.products.filter { p ->
        generateSequence(category(p.cat)) { category(it.parent) }.any { it.id == id || it.parent == id }
    }

    fun money(usd: String, currency: Currency): String =
        String.format(Locale.US, "%.2f", usd.toDouble() * currency.rate.toDouble())

    fun stockOf(p: Product): Int = p.stock.values.sum()

    /** The product a goods id (of any of its colours) belongs to. */
    fun product(goodsId: Int?): Product? = catalogue.products.firstOrNull { it.id == goodsId || it.goods?.contains(goodsId) == true }

    /** A product as the home, category and list screens show it (`ui.home.model.Goods`). */
    fun goods(p: Product, currency: Currency): Map<String, Any?> {
        val price = money(p.price, currency)
        val market = money(p.market, currency)
        val off = Math.round((1 - p.price.toDouble() / p.market.toDouble()) * 100).toInt()
        return mapOf(
            "cat_id" to p.cat,
            "currency" to currency.symbol,
            "final_price_org" to price,
            "goods_id" to p.id,
            "aws_goods_img" to p.images.first(),
            "goods_name" to p.name,
            "goods_name_style" to p.name,
            "goods_number" to stockOf(p),
            "is_show_market" to if (off > 0) 1 else 0,
            "market_price_formated" to market,
            "shop_price" to price,
            "category_name" to category(p.cat)?.name,
            "discount_off" to off,
            "goods_sn" to p.sn,
            "is_test_style" to 0,
            "is_test" to 0,
            "goods_thumb" to p.images.first(),
            "usd_shop_price" to p.price,
        )
    }

    /** The region and currency a session has chosen (`RegionCurrency`). */
    fun regionCurrency(prefs: Prefs): Map<String, Any?> {
        val location = location(prefs.locationId)!!
        val currency = currency(prefs)
        return mapOf(
            "location_id" to location.id,
            "country_id" to location.country_id,
            "country" to country(location.country_id).name,
            "currency_id" to currency.id,
            "currency" to currency.code,
            "symbol" to currency.symbol,
            "paypal_not_currency" to catalogue.paypal_not_currency,
        )
    }
}
