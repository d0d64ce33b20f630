/*
 * Sends each app analytics event to several tracking SDKs at once: Google Analytics hits built
 * with HitBuilders, Firebase, AppsFlyer, Facebook app events, Emarsys Predict, Sensors Data, and
 * the in-app LWAnalytics and LWAnalyticsRepository helpers. AppAnalytics is a process-wide
 * singleton. initialize must run before any method that reads mApplication, and getTracker creates
 * one GA Tracker lazily and reuses it, so a screen name set on it stays for later hits. Checkout
 * and purchase are linked through Bundles: logBeginCheckout builds item bundles whose keys
 * logPaymentSuccess and trackGaPurchaseComplete read back. Many methods wrap their SDK calls in
 * try/catch and only print or drop the exception.
 */
package com.taltevan.lovelywholesale.appanalysis

import android.app.Application
import android.content.Context
import android.os.Bundle
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.emarsys.Emarsys
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.ProductAction
import com.google.android.gms.analytics.ecommerce.Promotion
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonArray
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.appanalysis.repository.LWAnalyticsRepository
import com.taltevan.lovelywholesale.bean.Cart
import com.taltevan.lovelywholesale.newversion.home.data.ColorfulAd
import com.taltevan.lovelywholesale.newversion.config.ConfigManager
import com.taltevan.lovelywholesale.newversion.products.data.LWProductDetails
import com.taltevan.lovelywholesale.newversion.shopping.data.ShoppingItem
import com.taltevan.lovelywholesale.newversion.users.UsersManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import java.math.BigDecimal
import java.util.Currency
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

object AppAnalytics {
    /**
     * Set only by initialize. Because it is lateinit, reading it earlier throws
     * UninitializedPropertyAccessException. That affects getGAClientId, trackInstallation,
     * logBeginCheckout and every GA sender that calls getTracker(mApplication).
     */
    internal lateinit var mApplication: Application
    /**
     * Cached GA tracker. It is null until getTracker first runs, then reused for every later hit,
     * so tracker fields such as the screen name carry over between hits.
     */
    private var mTracker: Tracker? = null
    /**
     * Used by trackPopupTrigger and clearPopTrigger.
     */
    private val lwAnalyticsRepository = LWAnalyticsRepository()
    /**
     * Receives page, product-detail, impression, click and add-to-cart reports alongside the GA
     * hits, plus the AppsFlyer id at install.
     */
    private val lwAnalytics = LWAnalytics()

    /**
     * Reports a completed payment to each SDK in turn: Firebase purchase, Sensors payment result,
     * AppsFlyer "completed_purchase", Facebook purchase, Emarsys purchase, the popup trigger and
     * finally the GA purchase hit. items are read with the keys logBeginCheckout writes (item_id,
     * quantity, goodsSN, price). All steps share one try block. If Firebase throws, for example,
     * AppsFlyer and everything after it are never called, and the exception is only printed.
     */
    fun logPaymentSuccess(context: Context, paymentMethodName: String,currency: String ,orderSN: String?, totalFee: Double?,items: ArrayList<Bundle>?,shippingFee:Double?,couponCode:String?) {
        try {
            val params = Bundle()
            //gtm
            orderSN?.let {
                // Transaction id and value are added only when present. Currency is always set, so
                // a null orderSN still produces a purchase event, just without a transaction id.
                params.putString(FirebaseAnalytics.Param.TRANSACTION_ID, it)
            }
            totalFee?.let {
                params.putDouble(FirebaseAnalytics.Param.VALUE, it)
            }
            params.putString(FirebaseAnalytics.Param.CURRENCY, currency)
            val firebase = FirebaseAnalytics.getInstance(context)
            firebase.logEvent(FirebaseAnalytics.Event.PURCHASE, params)
            // Sensors takes its currency from ConfigManager, not from the currency argument used
            // by the other SDKs here.
            logPaymentResult("success",paymentMethodName,orderSN,totalFee)

            //AppsFlyer
            val eventValues = mutableMapOf<String, Any>()
            // AppsFlyer revenue and order id are optional, while currency is always sent.
            totalFee?.let {
                eventValues.put(AFInAppEventParameterName.REVENUE, it)
            }
            orderSN?.let {
                eventValues.put(AFInAppEventParameterName.ORDER_ID, it)
            }
            eventValues.put(AFInAppEventParameterName.CURRENCY, currency)
            // AppsFlyer takes ids and counts as two parallel lists, one index per item. For
            // example, bundles {item_id "12", quantity 3} and {item_id "7"} give CONTENT_ID
            // ["12","7"] and QUANTITY [3,1], because a missing quantity defaults to 1 and a
            // missing id to an empty string.
            val listProductId = mutableListOf<String>()
            val listProductCount = mutableListOf<Int>()
            items?.forEach { item->
                val goodsSN = item.getString("item_id","")
                listProductId.add(goodsSN)
                listProductCount.add(item.getInt("quantity", 1))
            }
            eventValues.put(AFInAppEventParameterName.CONTENT_ID,listProductId)
            eventValues.put(AFInAppEventParameterName.QUANTITY,listProductCount)
            // Sent under the custom event name shown, not one of the AFInAppEventType constants
            // used by the other AppsFlyer calls in this object.
            AppsFlyerLib.getInstance().logEvent(context,"completed_purchase",eventValues)

            //Facebook
            totalFee?.let { price ->
                val logger = AppEventsLogger.newLogger(context)

                // 正确处理货币代码
                val currencyCode = try {
                    // Currency.getInstance throws on an unknown or malformed code. The purchase
                    // amount is then logged in US dollars, while fb_currency still carries the raw
                    // string.
                    Currency.getInstance(currency)
                } catch (e: Exception) {
                    Currency.getInstance(Locale.US)
                }

                // fb_content_id is the JSON text of the item ids, each with "_0" appended. For
                // example, ids "12" and "7" give ["12_0","7_0"]. logViewItem and logAddTCartClick
                // use the same suffix.
                val fbItems = JsonArray()
                items?.forEach {
                    val itemId = it.getString("item_id", "")
                    fbItems.add(itemId+"_0")
                }

                val logBundle = Bundle().apply {
                    putString("fb_content_id", fbItems.toString())
                    putString("fb_content_type", "product")
                    putString("fb_currency", currency)
                }

                // Reached only when totalFee is non-null, so a payment without a fee sends no
                // Facebook purchase. The Double amount is wrapped in a BigDecimal.
                logger.logPurchase(
                    BigDecimal(price),
                    currencyCode,
                    logBundle
                )
            }

            //emarsys
            orderSN?.let { orderId ->
                val emarsysItems = items?.map { item ->
                    EmarsysCartItem(
                        item.getString("goodsSN",""),
                        item.getDouble("price", 0.0),
                        item.getInt("quantity", 1).toDouble()
                    )
                } ?: emptyList()
                // Emarsys is told only when orderSN is set. Each line uses the goodsSN key rather
                // than item_id, its quantity is converted to Double and its price defaults to 0.0.
                // A null items list sends an empty purchase.
                Emarsys.getPredict().trackPurchase(orderId, emarsysItems)
            }

            //popTrigger
            trackPopupTrigger("PaySuccess",false)
            //激活GA下单事件
            trackGaPurchaseComplete(paymentMethodName,currency,orderSN,totalFee,items,shippingFee,couponCode)
        } catch (e: Exception) {
            // Printing is the only handling, so callers get no signal that any SDK call failed.
            e.printStackTrace()
        }

    }

    /**
     * Forwards the page type to the repository's triggerEmarsys. Inside this object it is called
     * with "PaySuccess", "ProductDetail" and "ProductList", each time with isNewRegister false.
     */
    fun trackPopupTrigger(pageType: String, isNewRegister: Boolean) {
        lwAnalyticsRepository.triggerEmarsys(pageType, isNewRegister)
    }

    fun clearPopTrigger() {
        lwAnalyticsRepository.clear()
    }

    /***
     *公共统计
     */
    const val BALANCE_PAYMENT = "余额支付"
    const val STRIPE = "Stripe信用卡"
    const val PAYSSION = "Payssion Bank Transfer"
    const val PP = "PP普通"
    const val PP_FAST = "PP快捷"
    const val ADYEN = "Adyen信用卡"
    const val KLARNA = "Adyen Klarna"
    const val GOOGLE_PAY = "GooglePay"

    /**
     * Stores the application only and touches no SDK. It must run before anything that reads
     * mApplication.
     */
    fun initialize(application: Application) {
        mApplication = application
    }

    /**
     * Being const, it is fixed at compile time. Where a method returns early on it, everything
     * after the check is skipped as well. In gaTrackProductIDetail that includes the LWAnalytics
     * call, while trackGAProductsClick skips only the GA send.
     */
    const val disableGA = false

    /**
     * Written as custom dimension 16 on the GA hits built here. gaTrackEvent writes the same text
     * as a literal instead.
     */
    private const val appName = "LovelyWholesale"

    /**
     * Registers the install. AppsFlyer's id goes through LWAnalytics synchronously, then a
     * coroutine sends the Sensors "AppInstall" event.
     */
    fun trackInstallation() {
        //AppsFlyer
        lwAnalytics.trackAFId(mApplication)
        //Sensors数据
        val scope = CoroutineScope(Dispatchers.IO)
        // A new IO scope is used because getAdvertisingIdInfo blocks and may not run on the main
        // thread. The launch returns at once, so the Sensors event is sent some time after this
        // method returns.
        scope.launch {
            try {
                val info = AdvertisingIdClient.getAdvertisingIdInfo(mApplication)
                    // A non-empty id is attached as the $gaid property, and an empty or null id
                    // sends the event without properties. If the id lookup throws, no install
                    // event is sent at all.
                    if (!info.id.isNullOrEmpty()) {
                        val properties = JSONObject()
                        properties.put("\$gaid", info.id)
                        SensorsDataAPI.sharedInstance().trackInstallation("AppInstall", properties)
                    } else {
                        SensorsDataAPI.sharedInstance().trackInstallation("AppInstall", null)
                    }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Returns the shared tracker, building it from R.xml.global_tracker the first time.
     */
    private fun getTracker(context: Context): Tracker {
        // The local copy shadows the field, so the null check and later uses see one value. The
        // field is written back only when the tracker is created.
        var mTracker = mTracker
        if (mTracker == null) {
            mTracker = GoogleAnalytics.getInstance(context)
                .newTracker(R.xml.global_tracker)
            this.mTracker = mTracker
            // Advertising-id collection is switched on once, when the tracker is made.
            mTracker.enableAdvertisingIdCollection(true)
        }
        // The user id is set again on every call. Each hit therefore carries the user current at
        // send time, or an empty string when no user is signed in.
        val uid = UsersManager.getInstance().currentUser?.id?.toString() ?: ""
        mTracker.set("&uid", uid)
        return mTracker
    }

    /**
     * Reads the "&ckd" field of the shared tracker, the same value getCommonScreenBuilder puts in
     * custom dimension 6. The result may be null. Because the tracker may be created here,
     * initialize must have run.
     */
    fun getGAClientId(): String? {
        val tracker = getTracker(mApplication)
        return tracker.get("&ckd")
    }

    private fun getCommonScreenBuilder(
        t: Tracker,
        pageCategory: String
    ): HitBuilders.ScreenViewBuilder {
        // Every screen view gets the same custom dimensions: 1 and 5 empty, 2 fixed to "en", 3 the
        // configured region's country name, 4 pageCategory, 6 the tracker's "&ckd" value, 7 the
        // user id or an empty string, and 16 appName.
        val builder: HitBuilders.ScreenViewBuilder = HitBuilders.ScreenViewBuilder()
            .setCustomDimension(
                1,
                ""
            )
            .setCustomDimension(
                2,
                "en"
            )
            .setCustomDimension(
                3,
                ConfigManager.getInstance().region.countryName
            )
            .setCustomDimension(
                4,
                pageCategory
            ).setCustomDimension(5, "")
            .setCustomDimension(
                6,
                t.get("&ckd")
            )
        val uid = UsersManager.getInstance().currentUser?.id?.toString() ?: ""
        return builder.setCustomDimension(7, uid).setCustomDimension(16, appName)
    }

    /**
     * Sets the screen name on the shared tracker, where it stays for hits sent later by other
     * methods. It then sends one screen view that uses the screen name as its page category, and
     * passes pathName to LWAnalytics as both arguments of logPageInit.
     */
    fun gaTrackPage(context: Context, screenName: String, pathName: String) {
        val t = getTracker(context)
        t.setScreenName(screenName)
        t.send(getCommonScreenBuilder(t, screenName).build())
        lwAnalytics.logPageInit(pathName,pathName)
    }

    /**
     * Plain GA event with the given category, action and label, plus dimension 16.
     */
    fun gaTrackEvent(pageCategory: String, eventAction: String, eventLabel: String) {
        val builder: HitBuilders.EventBuilder =
            HitBuilders.EventBuilder().setCustomDimension(16, "LovelyWholesale")
        builder.setCategory(pageCategory)
        builder.setAction(eventAction)
        builder.setLabel(eventLabel)
        getTracker(mApplication).send(builder.build())
    }

    /**
     * Sends a GA product-detail hit for the product page and then reports the view to LWAnalytics.
     */
    fun gaTrackProductIDetail(productDetail: LWProductDetails, page: String) {

        val product = Product()
        // The selected size and color are the first entries flagged isCheck == 1. If nothing is
        // flagged, the value is null.
        val size =
            productDetail.sizeList?.find { it.isCheck == 1 }?.sizeEn //selected size
        val color =
            productDetail.sameAttrGoods?.find { it.isCheck == 1 }?.color //selected color
        // The variant text joins color, then size. Color "Red" and size "M" give
        // "color:Red;size:M", size alone gives "size:M", and neither gives an empty variant.
        var productAttr: String? = null
        if (!color.isNullOrEmpty()) {
            productAttr = "color:$color"
        }
        if (!size.isNullOrEmpty()) {
            productAttr = if (productAttr != null) {
                "$productAttr;size:$size"
            } else {
                "size:$size"
            }
        }

        // The product is always sent with quantity 1 and position 0. A null finalPriceOrg is sent
        // as price 0.0, and null name or category as empty strings.
        product.setId(productDetail.goodsSn.toString())
            .setName(productDetail.goodsName ?: "")
            .setVariant(
                productAttr ?: ""
            ).setCategory(productDetail.productCategoryName ?: "")
            .setQuantity(1)
            .setPrice(productDetail.finalPriceOrg ?: 0.0)
            .setPosition(0)

        val builder =
            HitBuilders.EventBuilder().setCustomDimension(16, appName)

        // Add product and set product action to 'detail'.
        val productAction = ProductAction(ProductAction.ACTION_DETAIL)
        builder.addProduct(product)
            .setProductAction(productAction)

        builder.setCategory("Ecommerce")
            .setAction("Product Detail")
            .setLabel("APP::" +productDetail.goodsName + "::" + productDetail.goodsNumber )

        // This return also skips the LWAnalytics detail view below, so both reports depend on
        // disableGA.
        if (disableGA) {
            return
        }
        getTracker(mApplication).send(builder.build())
        lwAnalytics.logProductDetailView(page, productDetail.goodsSn, productDetail.productCategoryName,productDetail.productCategoryId)
    }


    /**
     * Sends product impressions for a list shown on a page, one GA hit per product, then one
     * LWAnalytics report for the whole list.
     */
    fun trackGAProductsImpressions(
        screenName: String,
        list: List<GAProduct>,
        styleCategory: String?,
        plate: String? = null,
        listName: String?,
        topCat: String? = null,
        page: String,
        pageCategory: String?
    ) {

        // An empty list sends nothing, not even the LWAnalytics call at the end.
        if (list.isNullOrEmpty()) {
            return
        }
        // Add the impression to the hit builder
        list.forEach {
            // Each product gets its own builder, so a list of n products sends n GA hits, each
            // with one impression.
            val builder = HitBuilders.EventBuilder()

            builder.setCategory(pageCategory ?: "")
                .setAction("Product Impressions")
                .setCustomDimension(16, appName)

            // The label is built inside out. For example, name "Top", sku "S1", position 3, plate
            // "New" and styleCategory "Dresses" give "APP::Dresses::New::::Top::S1::3". Without
            // plate and styleCategory the result is "APP::::Top::S1::3".
            var name = "::${it.name}::${it.sku}::${it.position}"
            if (plate != null) {
                name = "$plate::$name"
            }
            if (styleCategory != null) {
                name = "$styleCategory::$name"
            }
            name = "APP::$name"
            val product = Product()
            product.setId(it.goodSN ?: "")
                .setName(it.name).setCategory(it.category ?: "")
                .setPosition(it.position)
            builder.setLabel(name)
            builder.addImpression(product, listName ?: "")

            // The screen name is set on the shared tracker before each send and remains after this
            // method returns.
            val t = getTracker(mApplication)
            t.setScreenName(screenName)
            val event = builder.build()
            t.send(event)
        }
        // LWAnalytics gets the whole list once, with pageCategory as the category or, when that is
        // null, screenName.
        lwAnalytics.logProductImpressions(page,pageCategory ?: screenName,list,topCat)
    }

    /**
     * Sends GA promotion impressions for ad entries under screenName. An empty list sends nothing.
     */
    fun trackAdsPromotions(
        list: List<GAAdPromotion>,
        screenName: String,
        pageCategory: String?
    ) {

        if (list.isNullOrEmpty()) {
            return
        }
        val builder = HitBuilders.EventBuilder()
        builder.setCategory(pageCategory ?: "").setAction("Promotion Impressions")
            .setCustomDimension(16, appName)
        list.forEach { it ->
            val promotion = Promotion()
                .setId(it.id)
                .setName(it.name)
                .setCreative(it.creative)
                .setPosition(it.position)
            builder.addPromotion(promotion)
            // The label is "APP::" + position + "::" + id. For example, position "2" and id "88"
            // give "APP::2::88".
            builder.setLabel("APP::" + it.position + "::" + it.id)

            val t = getTracker(mApplication)

            t.setScreenName(screenName)
            val event = builder.build()
            t.send(event)
        }
    }

    /**
     * GA product click for a product in a flow, reached only through logProductFlowClick. The flow
     * name is "WaterfallFlow" only when isWaterFall is true; null counts as false and gives
     * "CategoryLevel".
     */
    private fun trackGAProductClick(
        productFlow_position: String,
        productName: String,
        product_id: String,
        categoryId: String?,
        rank: Int,
        sku: String? = "",
        topCategoryName: String? = null,
        isWaterFall: Boolean? = false,
        categoryName: String? = null,
        pageCategory: String?,
        productSN: String?,
        gaListName: String?
    ){
        val productFlowName = if (isWaterFall == true) "WaterfallFlow" else "CategoryLevel"
            val product = Product()

            product.setId(productSN ?: "")
                .setName(productName)
                .setCategory(categoryName ?: "")
                .setPosition(rank)

            // The click is attributed to the list gaListName, or to an empty list name when that
            // is null.
            val productAction = ProductAction(ProductAction.ACTION_CLICK).setProductActionList(gaListName ?: "")

            val builder = HitBuilders.EventBuilder()

            builder.addProduct(product)
                .setProductAction(productAction)
                .setCategory(pageCategory ?: "")
                .setAction("Product Click")
                .setCustomDimension(16, appName)
            // Waterfall labels also carry the flow position. Position "home_1", name "Top", sku
            // "S1" and rank 4 give "APP::home_1::WaterfallFlow::Top::S1::4". Otherwise the label
            // is "APP::CategoryLevel::Top::S1::4".
            if (isWaterFall == true) {
                builder.setLabel("APP::" +productFlow_position + "::" + productFlowName + "::" + productName + "::" + sku + "::" + rank)
            } else {
                builder.setLabel("APP::" + productFlowName + "::" + productName + "::" + sku + "::" + rank)
            }
            if (disableGA) {
                return
            }
            getTracker(mApplication).send(builder.build())
    }

    /**
     * First sends an impression for the same promotion through trackAdsPromotions under screen
     * "Home", then a separate click hit. Any exception in either step is dropped silently.
     */
    fun gaTrackPromotionClick(
        id: String,
        name: String, creative: String,
        position: String,
        pageCategory: String?
    ) {
        try {

            trackAdsPromotions(listOf(GAAdPromotion(id, name, creative, position)),"Home",pageCategory)

            val promotion2 = Promotion()
                .setId(id)
                .setName(name)
                .setCreative(creative)
                .setPosition(position)


            val builder = HitBuilders.EventBuilder()
                .addPromotion(promotion2)
                .setPromotionAction("click")
                .setAction("Promotion Click")
                .setLabel("APP::" + position + "::" + id)
                .setCustomDimension(16, appName)
            // Category is set only when given, so a null pageCategory leaves it unset rather than
            // empty, unlike the other builders here.
            if (pageCategory != null) builder.setCategory(pageCategory)

            if (disableGA) {
                return
            }
            getTracker(mApplication).send(builder.build())
        } catch (_: Exception) {
        }
    }

    /**
     * A click on one product of a home ad space, reported at [positions] as trackGAProductsClick
     * reports a group.
     */
    fun trackProductClick(
        currentClassName: String,
        product: GAProduct,
        pageCategory: String?,
        positions: Int,
        topCategoryName: String? = null,
        adSpaceName: String? = null,
        adSpaceCode: String? = null,
        pageTitle: String? = null,
        pageClassName: String
    ) {
        // The flow position passed on is empty, so the GA label ends in "::". For example, top
        // category "Women" and ad space "Flash" give "APP::Women::Flash::".
        trackGAProductsClick(
            currentClassName, "", listOf(product.copy(position = positions)), pageCategory,
            topCategoryName, adSpaceName, adSpaceCode, pageTitle, pageClassName
        )
    }

    /**
     * A click on an ad space that carries products: one GA "Product Click" hit with every product,
     * listed under [adSpaceCode] and labelled like the impressions ("APP::" + top category + "::"
     * + ad space + "::" + [flowPosition]), then a click event per product.
     */
    fun trackGAProductsClick(
        currentClassName: String,
        flowPosition: String,
        products: List<GAProduct>,
        pageCategory: String?,
        topCategoryName: String? = null,
        adSpaceName: String? = null,
        adSpaceCode: String? = null,
        pageTitle: String? = null,
        pageClassName: String
    ) {
        // An empty list sends nothing to GA or LWAnalytics.
        if (products.isEmpty()) {
            return
        }
        // All products share one hit and one label, and null parts become empty. For example,
        // everything null and flowPosition "3" give "APP::::::3".
        val builder = HitBuilders.EventBuilder()
            .setProductAction(ProductAction(ProductAction.ACTION_CLICK).setProductActionList(adSpaceCode ?: ""))
            .setCategory(pageCategory ?: "")
            .setAction("Product Click")
            .setLabel("APP::${topCategoryName ?: ""}::${adSpaceName ?: ""}::$flowPosition")
            .setCustomDimension(16, appName)
        products.forEach {
            builder.addProduct(
                Product().setId(it.goodSN ?: "").setName(it.name).setCategory(it.category ?: "").setPosition(it.position)
            )
        }
        // Here disableGA skips only the GA send; the LWAnalytics clicks below still run.
        if (!disableGA) {
            val t = getTracker(mApplication)
            t.setScreenName(currentClassName)
            t.send(builder.build())
        }
        products.forEach {
            // One LWAnalytics click per product. pageTitle fills the slot where
            // logProductFlowClick passes the top category name, and the position is sent as text.
            lwAnalytics.logProductClick(pageClassName, pageCategory, pageTitle, it.goodSN, it.category, it.catId, "${it.position}")
        }
    }

    /**
     * A click on a home ad: a GA promotion click whose creative is [type] ("Tab" or "Home") and
     * whose position is the ad's position code with [tabActId] or [innerPosition].
     */
    fun trackAdClick(
        type: String,
        actCode: ColorfulAd,
        classificationName: String?,
        currentClassName: String,
        tabActId: Int? = null,
        innerPosition: Int? = null
    ) {
        // tabActId wins over innerPosition, and 0 is used when both are null. For example,
        // position_code "H1" with innerPosition 4 gives "H1::4".
        val position = "${actCode.position_code}::${tabActId ?: innerPosition ?: 0}"
        // The id is the ad id as text and the name defaults to empty. The label repeats the
        // position, so ad id 88 at "H1::4" gives "APP::H1::4::88".
        val builder = HitBuilders.EventBuilder()
            .addPromotion(Promotion().setId("${actCode.ad_id}").setName(actCode.ad_name ?: "").setCreative(type).setPosition(position))
            .setPromotionAction("click")
            .setCategory(classificationName ?: "")
            .setAction("Promotion Click")
            .setLabel("APP::$position::${actCode.ad_id}")
            .setCustomDimension(16, appName)
        if (disableGA) {
            return
        }
        val t = getTracker(mApplication)
        t.setScreenName(currentClassName)
        t.send(builder.build())
    }

    /**
     * catch the order_sn and payment_method_name
     *
     * @param order_sn the order number
     */
    fun logPaymentResult(
        result: String,
        payMethodName: String,
        order_sn: String? = null,
        totalFee: Double? = null
    ) {
        try {
            // order_total and order_sn are added only when given. Currency always comes from the
            // configured currency, whatever currency the payment itself used.
            val trackProperties = JSONObject()
            trackProperties.put("result", result)
            if (totalFee != null) {
                trackProperties.put("order_total", totalFee)
            }
            trackProperties.put("payment_method", payMethodName)
            trackProperties.put(
                "currency",
                ConfigManager.getInstance().currency.code
            )
            if (order_sn != null) {
                trackProperties.put("order_sn", order_sn)
            }
            SensorsDataAPI.sharedInstance().track("Payment_result", trackProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends APP_Button_click to Sensors. org.json drops a key whose value is null, so a null
     * page_type leaves only button_name in the event.
     */
    fun logButtonClick(
        page_type: String?,
        button_name: String,
    ) {
        try {
            val trackProperties = JSONObject()
            trackProperties.put("page_type", page_type)
            trackProperties.put("button_name", button_name)
            SensorsDataAPI.sharedInstance().track("APP_Button_click", trackProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same properties as logButtonClick, under the impression event name.
     */
    fun logButtonImpression(
        page_type: String?,
        button_name: String,
    ) {
        try {
            val trackProperties = JSONObject()
            trackProperties.put("page_type", page_type)
            trackProperties.put("button_name", button_name)
            SensorsDataAPI.sharedInstance().track("APP_Button_impression", trackProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Null arguments are left out of the Sensors event rather than sent as null.
     */
    fun trackPageView(
        page_type: String?,
        other_parameter: String?
    ) {
        try {
            val trackProperties = JSONObject()
            trackProperties.put("page_type", page_type)
            trackProperties.put("other_parameter", other_parameter)
            SensorsDataAPI.sharedInstance().track("APP_PageView", trackProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sensors share event with the page and the chosen channel; a null page_type is omitted.
     */
    fun logShareClick(
        page_type: String?,
        channel: String,
    ) {
        try {
            val trackProperties = JSONObject()
            trackProperties.put("page_type", page_type)
            trackProperties.put("channel", channel)
            SensorsDataAPI.sharedInstance().track("APP_Share", trackProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only Sensors sees the place-order click.
     */
    fun logPlaceOrderClick(
        payment_method: String
    ) {
        try {
            val trackProperties = JSONObject()
            trackProperties.put("payment_method", payment_method)
            SensorsDataAPI.sharedInstance().track("APP_PlaceYourOrder_click", trackProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     *Click the event
     */
    fun logBeginCheckoutClick(
        payment_method: String
    ) {
        // logBeginCheckout calls this after its Firebase event, so each checkout start also
        // produces this Sensors click.
        try {
            val trackProperties = JSONObject()
            trackProperties.put("payment_method", payment_method)
            SensorsDataAPI.sharedInstance().track("APP_Checkout_click", trackProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts checkout tracking for the selected cart lines: Firebase begin_checkout with one
     * bundle per line, the Sensors checkout click, GA checkout step 1 and AppsFlyer
     * INITIATED_CHECKOUT. It returns the bundles, whose keys match what logPaymentSuccess and
     * trackGaPurchaseComplete read. An empty selection sends nothing and returns null. There is no
     * try/catch, so SDK exceptions reach the caller.
     */
    fun logBeginCheckout(selectedList: List<ShoppingItem>, method: String): ArrayList<Bundle>? {
        val firebase = FirebaseAnalytics.getInstance(mApplication)

        if (selectedList.isNotEmpty()) {

            val params = Bundle()
            val eventValues = mutableMapOf<String, Any>()
            val listProductId = mutableListOf<String>()
            val listProductCount = mutableListOf<Int>()

            val eventList = ArrayList<Bundle>()
            selectedList.forEach item@{ item ->

                val item0 = Bundle().apply {
                    // item_id holds the product id and goodsSN holds productSn. The purchase path
                    // reads both keys, so renaming either one breaks it.
                    putString("item_id", item.productId.toString())
                    putString("item_name", item.productName)
                    putString("item_variant", item.productAttrs)
                    // A price string that does not parse, such as "N/A", becomes 0.0, while
                    // "12.50" becomes 12.5.
                    putDouble(
                        "price",
                        item.productPrice.toDoubleOrNull() ?: 0.0
                    )
                    putInt("quantity", item.shoppingCount)
                    putString("goodsSN", item.productSn)
                    putString("category_name", item.categoryName)
                }
                eventList.add(item0)


                val price = item.productPrice.toDoubleOrNull() ?: 0.0
                listProductId.add(item.productId.toString())
                listProductCount.add(item.shoppingCount)
            }
            params.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, eventList)
            firebase.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, params)


            //button click
            logBeginCheckoutClick(method)

            // Step 1 is the only GA checkout step sent from here.
            trackGaBeginCheckout2(selectedList, 1)

            eventValues.put(AFInAppEventParameterName.CONTENT_ID, listProductId)
            eventValues.put(AFInAppEventParameterName.QUANTITY, listProductCount)

            AppsFlyerLib.getInstance().logEvent(
                mApplication,
                AFInAppEventType.INITIATED_CHECKOUT,
                eventValues
            )


            return eventList
        } else {
            return null
        }
    }

    /**
     * Builds the GA purchase hit from the same item bundles. Transaction id, coupon and revenue
     * default to empty strings and 0.0, shipping is set only when known, and dimension 3 is fixed
     * to "Complete order". Nothing is sent when items is null or empty.
     */
    private fun trackGaPurchaseComplete(
        paymentMethodName: String,
        currency: String,
        orderSN: String?,
        totalFee: Double?,
        items: ArrayList<Bundle>?,
        shippingFee: Double?,
        couponCode: String?
    ) {
        if (items.isNullOrEmpty()) {
            return
        }
        val builder = HitBuilders.EventBuilder()
            .setCustomDimension(3, "Complete order")
            .setCategory("Ecommerce")
            .setAction("Purchase")
            .setLabel(orderSN ?: "")
            .setCustomDimension(16, appName)
        val productAction = ProductAction(ProductAction.ACTION_PURCHASE)
            .setTransactionId(orderSN ?: "")
            .setTransactionCouponCode(couponCode ?: "")
            .setTransactionRevenue(totalFee ?: 0.0)
        if (shippingFee != null) {
            productAction.setTransactionShipping(shippingFee)
        }
        builder.setProductAction(productAction)

        // rebuild cart entries from the purchased item bundles
        val cartList = items?.map { bundle ->
            val goodsId = bundle.getString("item_id", "")
            val goodsSN = bundle.getString("goodsSN", "")
            val quantity = bundle.getInt("quantity", 0)
            val productName = bundle.getString("item_name", null)
            val attrs = bundle.getString("item_variant", "")
            val price = bundle.getDouble("price", 0.0)
            val categoryName = bundle.getString("category_name", null)
            Cart(
                0, attrs, goodsId.toIntOrNull() ?: 0, "", "", productName, quantity, price.toString(), goodsSN,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, categoryName, null
            )
        } ?: emptyList()
        cartList.forEach {
            val product = Product()

            // The GA product id is the goodsSN value, not item_id. The price goes from Double to
            // String and back, for example 12.5 → "12.5" → 12.5.
            product.setId(it.goods_sn)
                .setName(it.goods_name)
                .setVariant(it.goods_attr)
                .setCategory(it.category_name ?: "")
                .setQuantity(it.goods_number)
                .setPrice(it.goods_price.toDoubleOrNull() ?: 0.0)
            builder.addProduct(product)
        }
        getTracker(mApplication).send(builder.build())
    }

    /**
     * Identifies the user in Sensors, AppsFlyer, Firebase and Emarsys and logs a login event to
     * Firebase and AppsFlyer. isRegister adds a Facebook completed-registration event. There is no
     * try/catch, so an SDK exception reaches the caller and stops the later steps.
     */
    fun login(context: Context, uid: String?, isRegister: Boolean = false) {
        SensorsDataAPI.sharedInstance().login(uid)
        //appsflyer
        AppsFlyerLib.getInstance().setCustomerUserId(uid)

        val firebase = FirebaseAnalytics.getInstance(context)
        // An empty uid leaves any earlier Firebase user id in place. A null uid passes this check
        // and clears it.
        if (uid != "") {
            firebase.setUserId(uid)
        }
        val event = "login"
        firebase.logEvent(event, null)
        AppsFlyerLib.getInstance().logEvent(context.applicationContext,AFInAppEventType.LOGIN, null)

        //Facebook
        if (isRegister) {
            AppEventsLogger.newLogger(context).logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION)
        }

        //emarsys
        uid?.run {
            // Only a non-null uid sets an Emarsys contact, and an empty string counts as non-null.
            Emarsys.setContact(68396, uid)
        }
    }

    /**
     * Clears the user in Sensors, Firebase, Emarsys and AppsFlyer, in that order. An exception
     * stops the later steps and is dropped. GA needs nothing here because getTracker rereads the
     * current user on every hit.
     */
    fun logout(context: Context) {
        try {
            SensorsDataAPI.sharedInstance().logout()
            val firebase = FirebaseAnalytics.getInstance(context)
            firebase.setUserId(null)

            //emarsys
            Emarsys.clearContact()

            //AppsFlyer
            AppsFlyerLib.getInstance().setCustomerUserId(null)
        } catch (e: Exception) {
        }

    }

    /**
     * Reports a product view to Firebase, AppsFlyer, Facebook and Emarsys, runs the
     * "ProductDetail" popup trigger and, when the view came from elsewhere, a Sensors detail page
     * view.
     */
    fun logViewItem(
        context: Context,
        productId: String,
        productSn: String,
        categoryId: String?,
        productName: String?,
        currency: String,
        price: Double,
        externalSource: String? = null,
        analyticsParams: AnalyticsParams? = null
    ) {
        // All failures in this method are dropped silently.
        try {
            val items = ArrayList<Bundle>()
            val item = Bundle().apply {
                putString("item_id", productId)
                putString("item_name", productName)
                putDouble("price", price)
                putInt("quantity", 1)
            }
            items.add(item)
            val params = Bundle()
            params.putParcelableArrayList("items", items)
            // Firebase sees a single item with quantity 1 and the given price; the currency is not
            // added to the Firebase params.
            FirebaseAnalytics.getInstance(context).logEvent("view_item", params)

            //AppsFlyer
            val eventValues = mutableMapOf<String, Any>()
            eventValues.put("af_price", price)
            eventValues.put("af_content_id", productId)
            eventValues.put("af_currency", currency)
            AppsFlyerLib.getInstance().logEvent(context.applicationContext, "af_content_view", eventValues)

            //Facebook
            val fbParams = Bundle().apply {
                putString("fb_content_type", "product")
                putString("fb_content_id", productId + "_0")
                putString("fb_currency", currency)
            }
            // Facebook gets price as the value to sum and the product id with "_0" appended,
            // matching the purchase and add-to-cart events.
            AppEventsLogger.newLogger(context).logEvent("fb_mobile_content_view", price, fbParams)

            //emarsys
            Emarsys.getPredict().trackItemView(productSn)

            //popTrigger
            trackPopupTrigger("ProductDetail", false)
            // The Sensors detail view is sent only when externalSource is set and analyticsParams
            // has a non-empty prePageType, so a null analyticsParams skips it. Emarsys above is
            // keyed by productSn, not productId.
            if (externalSource != null) {
                if (!analyticsParams?.prePageType.isNullOrEmpty()) {
                    logProductDetailPageView(
                        externalSource,
                        analyticsParams?.prePageType,
                        analyticsParams?.preFlowPosition,
                        productSn,
                        categoryId
                    )
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * GA checkout hit for cart entries at a given step. Step 1 uses "user logged" or "user not
     * logged" by sign-in state, 2 uses "Confirm Order" and 3 uses "Order Submit". Any other step
     * sends an empty label and option but keeps its step number. An empty list sends nothing.
     */
    fun trackGaBeginCheckout(list: List<Cart>, step: Int) {
        if (list.isNullOrEmpty()) {
            return
        }
        try {
            val builder = HitBuilders.EventBuilder()
            builder.setCategory("Ecommerce")
                .setAction("Checkout")
                .setCustomDimension(16, appName)
            list.forEach {
                val product = Product()

                // Cart prices are strings, and one that does not parse is sent as 0.0.
                product.setId(it.goods_sn)
                    .setName(it.goods_name)
                    .setVariant(it.goods_attr)
                    .setCategory(it.category_name ?: "")
                    .setQuantity(it.goods_number)
                    .setPrice(it.goods_price.toDoubleOrNull() ?: 0.0)
                builder.addProduct(product)
            }
            var checkoutOptions = ""
            val label = when (step) {
                1 -> {
                    // The safe call treats a null user manager like a signed-out user.
                    checkoutOptions = if (UsersManager.getInstance()?.isSigned == true)
                        "user logged" else "user not logged"
                    "APP::Step1::Proceed to Checkout"
                }
                2 -> {
                    checkoutOptions = "Confirm Order"
                    "APP::Step2::Confirm Order"
                }
                3 -> {
                    checkoutOptions = "Order Submit"
                    "APP::Step3::Order Submit"
                }
                else -> {
                    ""
                }
            }
            builder.setProductAction(
                ProductAction(ProductAction.ACTION_CHECKOUT)
                    .setCheckoutStep(step)
                    .setCheckoutOptions(checkoutOptions)
            )
                .setLabel(label)
            if (disableGA) {
                return
            }
            getTracker(mApplication).send(builder.build())
        } catch (e: Exception) {
        }
    }

    fun gaTrackButtonClick(eventCategory: String, eventAction: String, eventLabel: String) {
    }

    /**
     * Same step labels as trackGaBeginCheckout, for ShoppingItem lines. The product id is
     * productSn and the quantity is shoppingCount. logBeginCheckout calls it with step 1.
     */
    private fun trackGaBeginCheckout2(list: List<ShoppingItem>, step: Int) {
        if (list.isNullOrEmpty()) {
            return
        }
        try {
            val builder = HitBuilders.EventBuilder()
            builder.setCategory("Ecommerce")
                .setAction("Checkout")
                .setCustomDimension(16, appName)
            list.forEach {
                val product = Product()

                product.setId(it.productSn)
                    .setName(it.productName)
                    .setVariant(it.productAttrs)
                    .setCategory(it.categoryName ?: "")
                    .setQuantity(it.shoppingCount)
                    .setPrice(it.productPrice.toDoubleOrNull() ?: 0.0)
                builder.addProduct(product)
            }
            var checkoutOptions = ""
            val label = when (step) {
                1 -> {
                    checkoutOptions = if (UsersManager.getInstance()?.isSigned == true)
                        "user logged" else "user not logged"
                    "APP::Step1::Proceed to Checkout"
                }
                2 -> {
                    checkoutOptions = "Confirm Order"
                    "APP::Step2::Confirm Order"
                }
                3 -> {
                    checkoutOptions = "Order Submit"
                    "APP::Step3::Order Submit"
                }
                else -> ""
            }
            builder.setProductAction(
                ProductAction(ProductAction.ACTION_CHECKOUT)
                    .setCheckoutStep(step)
                    .setCheckoutOptions(checkoutOptions)
            )
                .setLabel(label)
            if (disableGA) {
                return
            }
            getTracker(mApplication).send(builder.build())
        } catch (e: Exception) {
        }
    }

    /**
     * A null source is replaced by the same fixed default string used for detail page views, then
     * the "ProductList" popup trigger runs. There is no try/catch here.
     */
    fun logProductListPageView(
        source: String?,
        pageType: String
    ) {
        val trackProperties = JSONObject()
        trackProperties.put("page_type", pageType)
        trackProperties.put("source", source ?: "站内点击")
        SensorsDataAPI.sharedInstance().track("APP_ProductList_pageview", trackProperties)
        trackPopupTrigger("ProductList",false)
    }

    /**
     * Sensors only. Keep the "catagory_id" key exactly as written, because every Sensors event
     * here that carries a category id uses that same key.
     */
    fun logProductQuickButton(
        pre_page_type: String,
        pre_productFlow_position: String,
        product_id: String?,
        catagory_id: String?,
        button_name: String
    ) {
        try {
            val trackProperties = JSONObject()
            trackProperties.put("pre_page_type", pre_page_type)
            trackProperties.put("pre_productFlow_position", pre_productFlow_position)
            trackProperties.put("product_id", product_id)
            trackProperties.put("catagory_id", catagory_id)
            trackProperties.put("button_name", button_name)
            SensorsDataAPI.sharedInstance().track("APP_ProductQuickview_Button_click", trackProperties)
        } catch (e: Exception) {
        }
    }

    /**
     * Same properties as logProductQuickButton, without button_name.
     */
    fun logProductQuickView(
        pre_page_type: String,
        pre_productFlow_position: String,
        product_id: String?,
        catagory_id: String?
    ) {
        try {
            val trackProperties = JSONObject()
            trackProperties.put("pre_page_type", pre_page_type)
            trackProperties.put("pre_productFlow_position", pre_productFlow_position)
            trackProperties.put("product_id", product_id)
            trackProperties.put("catagory_id", catagory_id)
            SensorsDataAPI.sharedInstance().track("APP_Product_Quickview", trackProperties)
        } catch (e: Exception) {
        }
    }

    /**
     * Called from logViewItem and logProductFlowClick. The two pre_* keys are added only when
     * non-null, and source falls back to the same default string as logProductListPageView.
     */
    private fun logProductDetailPageView(
        source: String?,
        pre_page_type: String? = null,
        pre_productFlow_position: String? = null,
        product_id: String?,
        catgory_id: String?
    ) {
        try {
            val trackProperties = JSONObject()
            if (pre_page_type != null) {
                trackProperties.put("pre_page_type", pre_page_type)
            }
            if (pre_productFlow_position != null) {
                trackProperties.put("pre_productFlow_position", pre_productFlow_position)
            }
            trackProperties.put("source", source ?: "站内点击")
            trackProperties.put("product_id", product_id)
            trackProperties.put("catagory_id", catgory_id)
            SensorsDataAPI.sharedInstance().track("APP_ProductDetail_pageview", trackProperties)
        } catch (e: Exception) {
        }
    }

    /**
     * Reports an add-to-cart to Sensors, AppsFlyer, Facebook, Emarsys, GA and LWAnalytics, in that
     * order. The first exception stops the rest and is printed. product_id keys the Sensors,
     * AppsFlyer and Facebook events, while productSN keys Emarsys, GA and LWAnalytics.
     */
    fun logAddTCartClick(
        context: Context,
        page_type: String?,
        product_id: String,
        categoryId: String?,
        currency: String,
        price: Double,
        quantity: Int,
        productName: String,
        sku: String,
        categoryName: String?,
        productSN: String?,
        attr: String?,
        pageClassName: String,
        gaAction: String
    ) {
        try {
            val trackProperties = JSONObject()
            trackProperties.put("page_type", page_type)
            trackProperties.put("product_id", product_id)
            trackProperties.put("catagory_id", categoryId)
            SensorsDataAPI.sharedInstance().track("APP_AddToCart_click", trackProperties)


            //AppsFlyer
            val eventValues = mutableMapOf<String, Any>()
            // AppsFlyer gets the price, id, currency and quantity of this one line only.
            eventValues.put(AFInAppEventParameterName.PRICE, price)
            eventValues.put(AFInAppEventParameterName.CONTENT_ID, product_id)
            eventValues.put(AFInAppEventParameterName.CURRENCY, currency)
            eventValues.put(AFInAppEventParameterName.QUANTITY, quantity)
            AppsFlyerLib.getInstance().logEvent(context.applicationContext,AFInAppEventType.ADD_TO_CART, eventValues)

            /*
             * facebook
            */
            AppEventsLogger.newLogger(context).logEvent(
                AppEventsConstants.EVENT_NAME_ADDED_TO_CART, price,
                Bundle().apply {
                    // The same "_0" suffix as the view and purchase events, so the ids match
                    // across Facebook events.
                    putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, product_id+"_0")
                    putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")
                    putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency)
                }
            )

            //emarsys
            val cartItem = EmarsysCartItem(productSN?:"",price, quantity.toDouble())
            // Emarsys gets a cart holding only this item; a null productSN is sent as an empty
            // string.
            Emarsys.getPredict().trackCart(listOf(cartItem))

            //GA数据筑集
            trackGaAddCart(
                context,
                page_type,
                productSN,
                categoryId,
                currency,
                price,
                quantity,
                productName,
                sku,
                categoryName,
                attr,
                gaAction
            )

            //GTM效果追踪
            lwAnalytics.trackAddCart(pageClassName,productSN,categoryId,price.toString(), currency)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Counterpart of trackGaAddCart for removal, with the fixed action "Remove From Cart" and the
     * same label format. It returns before sending when disableGA is set, and no other SDK is
     * told.
     */
    fun trackGaRemoveShoppingCart(
        page_type: String?,
        product_id: String,
        categoryId: String?,
        currency: String,
        price: Double,
        quantity: Int,
        productName: String,
        sku: String,
        categoryName: String?,
        productSN: String?,
        attr: String?
    ) {
        val product = Product()
        product.setId(productSN ?: "")
            .setName(productName)
            .setCategory(categoryName ?: "")
            .setVariant(attr ?: "")
            .setQuantity(quantity)
            .setPrice(price)
        val builder =
            HitBuilders.EventBuilder().setCustomDimension(16, appName)

        // Add product and set product action to 'remove'.
        val productAction = ProductAction(ProductAction.ACTION_REMOVE)
        builder.addProduct(product)
            .setProductAction(productAction)

        builder.setCategory("Ecommerce")
            .setAction("Remove From Cart")
            .setLabel("APP::" + productName + "::" + sku)
        if (disableGA) {
            return
        }
        getTracker(mApplication).send(builder.build())
    }

    /**
     * GA add-to-cart hit with the ACTION_ADD product action, using the caller's gaAction as the
     * event action. The label is "APP::" + name + "::" + sku, for example "APP::Top::S1".
     */
    private fun trackGaAddCart(
        context: Context,
        page_type: String?,
        productSN: String?,
        categoryId: String?,
        currency: String,
        price: Double,
        quantity: Int,
        productName: String,
        sku: String,
        categoryName: String?,
        attr: String?,
        gaAction: String
    ) {
        val product = Product()
        product.setId(productSN ?: "")
            .setName(productName)
            .setCategory(categoryName ?: "")
            .setVariant(attr ?: "")
            .setQuantity(quantity)
            .setPrice(price)

        val builder =
            HitBuilders.EventBuilder().setCustomDimension(16, appName)

        // Add product and set product action to 'add'.
        val productAction = ProductAction(ProductAction.ACTION_ADD)
        builder.addProduct(product)
            .setProductAction(productAction)

        builder.setCategory("Ecommerce")
            .setAction(gaAction)
            .setLabel("APP::" + productName + "::" + sku)
        getTracker(mApplication).send(builder.build())
    }

    /**
     * Sensors only; action records whether the wishlist item was added or removed.
     */
    fun logAddToWishClick(
        page_type: String?,
        product_id: String,
        categoryId: String?,
        isAdd: Boolean,
    ) {
        try {
            val trackProperties = JSONObject()
            trackProperties.put("page_type", page_type)
            trackProperties.put("product_id", product_id)
            trackProperties.put("catagory_id", categoryId)
            trackProperties.put("action", if (isAdd) "add" else "remove")
            SensorsDataAPI.sharedInstance().track("APP_AddToWishlist_click", trackProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sensors gets the keyword and result count, then Emarsys gets the keyword alone. If Sensors
     * throws, Emarsys is skipped.
     */
    fun logSearchClick(
        keyword: String,
        resultCount: Int
    ) {
        try {
            val trackProperties = JSONObject()
            trackProperties.put("keyword", keyword)
            trackProperties.put("result_count", resultCount)
            SensorsDataAPI.sharedInstance().track("APP_Search_click", trackProperties)

            //emarsys
            Emarsys.getPredict().trackSearchTerm(keyword)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hands a product object from Emarsys Predict back to Emarsys as a recommendation click, with
     * no try/catch.
     */
    fun logPredicateProductClick(product: com.emarsys.predict.api.model.Product) {
        Emarsys.getPredict().trackRecommendationClick(product)
    }

    /**
     * Click on a product in a list or flow: a Sensors flow click, then optionally a Sensors detail
     * page view, a GA product click and an LWAnalytics click, all in one try block.
     */
    fun logProductFlowClick(
        page_type: String?,
        productFlow_position: String,
        product_id: String,
        categoryId: String?,
        rank: Int,
        productName: String,
        sku: String? = "",
        isWaterFallFlow: Boolean? = null,
        categoryName: String? = null,
        pageCategory: String?,
        productSN: String?,
        gaListName: String?,
        topCatName: String? = null,
        page: String,
        logDetailPageView: Boolean? = true
    ) {
        try {
            val trackProperties = JSONObject()
            trackProperties.put("page_type", page_type)
            trackProperties.put("productFlow_position", productFlow_position)
            trackProperties.put("product_id", product_id)
            trackProperties.put("catagory_id", categoryId)
            trackProperties.put("rank", rank)
            SensorsDataAPI.sharedInstance().track("APP_ProductFlow_click", trackProperties)

            // Both null and true log the detail view; only an explicit false skips it.
            if (logDetailPageView != false) {
                logProductDetailPageView("站内点击", page_type, productFlow_position, product_id, categoryId)
            }
            // The GA click gets an empty top category. topCatName goes only to LWAnalytics, along
            // with the rank as text.
            trackGAProductClick(
                productFlow_position,
                productName,
                product_id,
                categoryId,
                rank,
                sku,
                "",
                isWaterFallFlow,
                categoryName,
                pageCategory,
                productSN,
                gaListName
            )
            //gtm
            lwAnalytics.logProductClick(page,pageCategory,topCatName,productSN,categoryName,categoryId,rank.toString())

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun logBannerClick(
        page_type: String?,
        banner_position: String?,
        banner_name: String?,
        banner_rank: Int?,
        bannerId: Int? = null,
        topCatName: String? = null
    ) {
        try {
            val trackProperties = JSONObject()
            trackProperties.put("page_type", page_type)
            trackProperties.put("banner_position", banner_position)
            trackProperties.put("banner_name", banner_name)
            trackProperties.put("banner_rank", banner_rank)
            trackProperties.put("banner_id", bannerId)
            trackProperties.put("banner_topCat", topCatName)
            SensorsDataAPI.sharedInstance().track("APP_Banner_click", trackProperties)
            // The GA promotion click also sends an impression under screen "Home". Id and creative
            // are empty, the name is banner_name and the position is banner_rank. A null name or
            // rank becomes the text "null", and the GA category stays unset.
            gaTrackPromotionClick("",banner_name.toString(),"",banner_rank.toString(),null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the applied list filters to Sensors in three forms: the attribute names, key:value
     * tags and one joined text.
     */
    fun logProductListFilterDone(
        pageType: String,
        params: Map<String, List<String>>,
        minPrice: String?,
        maxPrice: String?,
        resultCount: Int
    ) {
        try {
            val trackProperties = JSONObject()
            val filter_attributes = JSONArray()
            val filter_Tag = JSONArray()
            val filter_Tag_Set = StringBuilder()

            // size is the number of filter groups and keeps a ";" from being added after the last
            // group. Groups appear in the map's iteration order.
            val size = params.size
            params.entries.forEachIndexed { index, entry ->
                filter_attributes.put(entry.key)
                filter_Tag_Set.append(entry.key)
                filter_Tag_Set.append(":")
                // Each value goes into Filter_Tag as key:value and into the joined text,
                // comma-separated within its group.
                entry.value.forEachIndexed { indexV, value ->
                    filter_Tag.put("${entry.key}:$value")
                    filter_Tag_Set.append(value)
                    if (indexV != entry.value.size - 1) {
                        filter_Tag_Set.append(",")
                    }
                }
                if (index != size - 1) {
                    filter_Tag_Set.append(";")
                }
            }
            // Price counts as one attribute when either bound is set, and the ";" before it
            // appears only when groups come first. For example, {color: [Red, Blue], size: [M]}
            // with min "10" and no max gives attributes [color, size, Price], tags [color:Red,
            // color:Blue, size:M, PriceMin:10] and the text "color:Red,Blue;size:M;PriceMin:10".
            if (!minPrice.isNullOrEmpty() || !maxPrice.isNullOrEmpty()) {
                filter_attributes.put("Price")
                if (params.isNotEmpty()) {
                    filter_Tag_Set.append(";")
                }
                if (!minPrice.isNullOrEmpty()) {
                    val minValue = "PriceMin:$minPrice"
                    filter_Tag.put(minValue)
                    filter_Tag_Set.append(minValue)
                    // The separator is added only when a max follows. With no groups, bounds 10
                    // and 50 give "PriceMin:10;PriceMax:50".
                    if (!maxPrice.isNullOrEmpty()) {
                        filter_Tag_Set.append(";")
                    }
                }
                if (!maxPrice.isNullOrEmpty()) {
                    val maxValue = "PriceMax:$maxPrice"
                    filter_Tag.put(maxValue)
                    filter_Tag_Set.append(maxValue)
                }
            }
            trackProperties.put("page_type", pageType)
            trackProperties.put("Filter_attributes", filter_attributes)
            trackProperties.put("Filter_Tag", filter_Tag)
            trackProperties.put("Filter_Tag_Set", filter_Tag_Set.toString())
            trackProperties.put("Filter_result", resultCount)
            SensorsDataAPI.sharedInstance().track("APP_Productlist_filter", trackProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
