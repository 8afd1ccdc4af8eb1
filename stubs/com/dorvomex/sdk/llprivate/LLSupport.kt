/*
 * Stand-in for the indoor-map SDK's helpers (the SDK is served by no registry): failure-tolerant
 * blocks, warnings, JSON property readers, unit and distance conversions, the style and layer
 * constants its map style transformation checks, file and asset readers, the per-locale resources,
 * the SDK's shared preferences, the fade of the level status and the my-location button. Only what
 * the SDK's in-tree map fragment and logic call.
 */
package com.dorvomex.sdk.llprivate

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.dorvomex.sdk.llpublic.LLLocusMapsFragment
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.net.URL
import java.util.Locale
import kotlin.math.abs
import kotlin.math.pow
import kotlinx.coroutines.CoroutineExceptionHandler
import org.json.JSONObject
import org.maplibre.android.geometry.LatLng

private const val LOG_TAG = "dorvomex"

/** Runs the block; whatever it throws is written to the failure log instead. */
@Suppress("FunctionName")
fun LLFaultTolerantLambda(block: () -> Unit) {
    try {
        block()
    } catch (throwable: Throwable) {
        llLogFailure(throwable)
    }
}

val llFaultTolerantCoroutineExceptionHandler = CoroutineExceptionHandler { _, throwable -> llLogFailure(throwable) }

fun llLogWarning(throwable: Throwable) {
    Log.w(LOG_TAG, throwable.message ?: throwable.javaClass.name, throwable)
}

class LLException(message: String, cause: Throwable? = null) : Exception(message, cause)

fun extractBooleanPropertyIfExists(jsonObject: JsonObject, key: String, defaultValue: Boolean): Boolean =
    if (jsonObject.has(key) && !jsonObject.get(key).isJsonNull) jsonObject.get(key).asBoolean else defaultValue

fun extractStringPropertyIfExists(jsonObject: JsonObject, key: String): String? =
    if (jsonObject.has(key) && !jsonObject.get(key).isJsonNull) jsonObject.get(key).asString else null

fun extractJsonPropertyAsStringListIfExists(jsonObject: JsonObject, key: String): List<String> =
    if (jsonObject.has(key) && jsonObject.get(key).isJsonArray) jsonObject.getAsJsonArray(key).map { it.asString } else emptyList()

/** A [latitude, longitude] pair. */
fun extractLatLngFromJsonArray(jsonArray: JsonArray): LatLng = LatLng(jsonArray[0].asDouble, jsonArray[1].asDouble)

/** Weekdays as the opening hours name them, Sunday first. */
val WEEKDAY_2_LETTER_ABBREVIATIONS = listOf("su", "mo", "tu", "we", "th", "fr", "sa")

val WEEKDAY_2_LETTER_ABBREVIATION_TO_3_LETTER = mapOf(
    "su" to "Sun", "mo" to "Mon", "tu" to "Tue", "we" to "Wed", "th" to "Thu", "fr" to "Fri", "sa" to "Sat"
)

/** The queue types the SDK routes through. */
val SUPPORTED_QUEUE_TYPES = listOf("SecurityLane")

/** The map theme attributes a venue theme may set per layer. */
val THEME_ATTRIBUTES = listOf(
    "fillColor", "fillOpacity", "lineColor", "lineOpacity", "lineWidth", "textColor", "textHaloColor", "textOpacity",
    "iconOpacity", "extrusionColor", "extrusionOpacity"
)

/** The map sources the SDK fills itself. */
val SOURCES_LL = listOf("llBackgroundSource", "llOrdinalSource", "llBuildingLabelsSource", "llNavSource", "llAnimatedNavSource", "composite")

/** Layers that may come without a source layer. */
val SOURCE_IDS_TO_IGNORE = listOf("background")

val SOURCE_LEGACY_LAYER_NAV_REGEX = Regex("nav.*")
val SOURCE_LEGACY_LAYER_ORDINAL_REGEX = Regex("(ordinal|level).*")
val SOURCE_LEGACY_LAYER_BACKGROUND_REGEX = Regex("(background|venue|building).*")

/** A POI id in brackets, as formatHiddenSearchFeatureForPOIWithBrackets writes it. */
val HIDDEN_POI_ID_QUERY_REGEX = Regex("^\\[(.+)]$")

/** Layers that draw POI outlines, which keep their highlight while a POI is selected. */
val POLYGON_LAYER_IDS = listOf("poi - polygon", "poi - polygon outline")

/** The west end of the longitude range. */
fun lngMin(): Double = -180.0

/** The list of installed venues, kept with the SDK's files. */
fun fileForVenueList(): File = File(llConfig().requireApplicationContext().filesDir, "ll_venue_list.json")

/** The locale the SDK's texts are shown in. */
fun Context.locale(): Locale = resources.configuration.locales[0]

fun pxToDP(context: Context, px: Double): Double = px / context.resources.displayMetrics.density

fun dipToPx(context: Context, dip: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.resources.displayMetrics).toInt()

/** The height of the window's content the SDK's screens lay their sheets out in. */
fun calculateApplicationViewHeight(view: View): Int = view.rootView.height

fun exp2(x: Double): Double = 2.0.pow(x)

/** Meters between two points. */
fun distanceInMeters(latLng1: LatLng, latLng2: LatLng): Double = latLng1.distanceTo(latLng2)

fun latLngNearlyEqual(latLng1: LatLng, latLng2: LatLng, thresholdInDegrees: Double): Boolean =
    abs(latLng1.latitude - latLng2.latitude) <= thresholdInDegrees && abs(latLng1.longitude - latLng2.longitude) <= thresholdInDegrees

fun areLatLngLevelEqual(latLngLevel1: LatLngLevel?, latLngLevel2: LatLngLevel?): Boolean =
    latLngLevel1?.latLng == latLngLevel2?.latLng && latLngLevel1?.level == latLngLevel2?.level

/** True when the edges form one chain from origin to destination. */
fun isPathFromOriginToDestination(navEdges: List<NavEdge>, originNavNode: NavNode, destinationNavNode: NavNode): Boolean {
    if (navEdges.isEmpty()) return originNavNode == destinationNavNode
    var node = originNavNode
    for (navEdge in navEdges) {
        if (navEdge.originNavNode != node) return false
        node = navEdge.destinationNavNode
    }
    return node == destinationNavNode
}

fun isURLValid(url: String): Boolean = try {
    URL(url).toURI()
    true
} catch (throwable: Throwable) {
    false
}

/** The text without accents: "café" gives "cafe". */
fun removeDiacriticalMarks(text: String): String =
    java.text.Normalizer.normalize(text, java.text.Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "")

/** The items in first-seen order, each once. */
fun <T> toUniqueList(items: List<T>): List<T> = LinkedHashSet(items).toList()

fun splitDotNotation(s: String): List<String> = s.split(".")

fun readAssetFromAssetsDirectoryAsString(context: Context, path: String): String =
    context.assets.open(path).bufferedReader().use { it.readText() }

fun loadJSONStringFromFile(file: File): String = file.readText()

fun loadBitmapDrawableFromFile(file: File): BitmapDrawable =
    BitmapDrawable(llConfig().requireApplicationContext().resources, BitmapFactory.decodeFile(file.absolutePath))

fun convertJSONObjectToGsonJsonObject(jsonObject: JSONObject): JsonObject = JsonParser.parseString(jsonObject.toString()).asJsonObject

fun convertGsonJsonObjectToJSONObject(jsonObject: JsonObject): JSONObject = JSONObject(jsonObject.toString())

/** Glyphs ship in the app's assets. */
fun glyphsFilesBaseNameInAssetsDir(): String = "asset://glyphs/{fontstack}/{range}.pbf"

/** Where a venue's downloaded files are kept. */
fun spriteSheetFilesPathInCacheDir(accountID: String, venueID: String, venueVersion: String): String =
    "file://" + File(llConfig().requireApplicationContext().cacheDir, "$accountID/$venueID/$venueVersion").absolutePath + "/"

/** The newest asset version of a venue on disk; no map pack is ever installed here. */
fun loadNewestAssetVersionOnDisk(accountID: String, venueID: String): String? {
    val venueDir = File(llConfig().requireApplicationContext().cacheDir, "$accountID/$venueID")
    return venueDir.list()?.maxOrNull()
}

/** Today's weekday, Sunday 0 to Saturday 6, as the opening hours index days. */
fun todaysDayOfWeekZeroBased(): Int = java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK) - 1

/** Pulsing animations repeat for ever, unless the system has animations switched off. */
fun maybeRepeatAnimationInfinitely(): Int {
    val scale = android.provider.Settings.Global.getFloat(llConfig().requireApplicationContext().contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
    return if (0f == scale) 0 else android.view.animation.Animation.INFINITE
}

/** The SDK's resources in the app's locale. */
fun getResources(): Resources = llConfig().requireApplicationContext().resources

/** The SDK's resources in the given locale. */
fun fetchLocalizedContent(context: Context, locale: Locale): Resources {
    val configuration = Configuration(context.resources.configuration)
    configuration.setLocale(locale)
    return context.createConfigurationContext(configuration).resources
}

fun hideKeyboard(view: View) {
    val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

const val locusMapsAndroidSDKVersionName = "3.0.10"
const val locusMapsAndroidSDKVersionCode = 30010

/** A random id made on first use and kept for this installation. */
val installID: String
    get() {
        val preferences = llConfig().requireApplicationContext().getSharedPreferences("ll_shared_preferences", Context.MODE_PRIVATE)
        return preferences.getString("install_id", null) ?: java.util.UUID.randomUUID().toString().also {
            preferences.edit().putString("install_id", it).apply()
        }
    }
val androidVersionCode: Int = android.os.Build.VERSION.SDK_INT
val hostAppClassAppName: String
    get() = llConfig().requireApplicationContext().packageName
val hostAppVersionName: String
    get() = llConfig().requireApplicationContext().let { it.packageManager.getPackageInfo(it.packageName, 0).versionName ?: "" }

/** The SDK's own preferences, keyed by string resource id. */
class LLSharedPreferences {
    private val context = llConfig().requireApplicationContext()
    private val sharedPreferences = context.getSharedPreferences("ll_shared_preferences", Context.MODE_PRIVATE)

    fun sharedPreferenceForKeyExists(key: Int): Boolean = sharedPreferences.contains(context.getString(key))

    fun loadStringSharedPreference(key: Int): String? = sharedPreferences.getString(context.getString(key), null)

    fun saveStringSharedPreference(key: Int, value: String) {
        sharedPreferences.edit().putString(context.getString(key), value).apply()
    }
}

/** Fades a view in and out. */
class Fader(private val view: View) {
    fun show() {
        view.animate().cancel()
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).setDuration(FADE_MILLISECONDS).start()
    }

    fun hide() {
        view.animate().cancel()
        view.animate().alpha(0f).setDuration(FADE_MILLISECONDS).withEndAction { view.visibility = View.GONE }.start()
    }

    private companion object {
        const val FADE_MILLISECONDS = 300L
    }
}

/** The map's my-location button: shown once a position is known, filled while the map follows it. */
class MyLocationButtonViewController(private val llLocusMapsFragment: LLLocusMapsFragment) {
    private lateinit var myLocationButton: android.widget.ImageView

    fun initViewIDs() {
        myLocationButton = llLocusMapsFragment.requireView().findViewById(com.dorvomex.sdk.R.id.llMyLocationButton)
    }

    fun setMyLocationClickListener(listener: View.OnClickListener) {
        myLocationButton.setOnClickListener(listener)
    }

    fun showMyLocationButton() {
        myLocationButton.visibility = View.VISIBLE
    }

    fun hideMyLocationButton() {
        myLocationButton.visibility = View.GONE
    }

    fun setMyLocationStateBasedOnFollowMeMode(followMeMode: Boolean) {
        myLocationButton.isSelected = followMeMode
    }

    fun applyLLUITheme(llUITheme: LLUITheme) {
        applyLLUIThemeToImageView(llUITheme.globalPrimary, myLocationButton)
    }
}

class LLFaultTolerantTextWatcher(
    val llFaultTolerantAfterTextChanged: (android.text.Editable?) -> Unit,
    val llFaultTolerantBeforeTextChanged: ((CharSequence?, Int, Int, Int) -> Unit)?,
    val llFaultTolerantOnTextChanged: ((CharSequence?, Int, Int, Int) -> Unit)?,
) : android.text.TextWatcher {
    override fun afterTextChanged(s: android.text.Editable?) {
        LLFaultTolerantLambda { llFaultTolerantAfterTextChanged(s) }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        LLFaultTolerantLambda { llFaultTolerantBeforeTextChanged?.invoke(s, start, count, after) }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        LLFaultTolerantLambda { llFaultTolerantOnTextChanged?.invoke(s, start, before, count) }
    }
}

/** A key listener whose failures are logged; a failed key counts as not handled. */
class LLFaultTolerantOnKeyListener(val llFaultTolerantOnKey: (View?, Int, android.view.KeyEvent?) -> Boolean) : View.OnKeyListener {
    override fun onKey(view: View?, keyCode: Int, event: android.view.KeyEvent?): Boolean = try {
        llFaultTolerantOnKey(view, keyCode, event)
    } catch (throwable: Throwable) {
        llLogFailure(throwable)
        false
    }
}

class LLFaultTolerantOnFocusChangeListener(val llFaultTolerantOnFocusChange: (View?, Boolean) -> Unit) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        LLFaultTolerantLambda { llFaultTolerantOnFocusChange(view, hasFocus) }
    }
}

/** A REST client for the SDK's server: JSON read through Gson. */
fun configureRetrofit(baseURL: String): retrofit2.Retrofit.Builder =
    retrofit2.Retrofit.Builder().baseUrl(baseURL).addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())

/** The SDK's REST server as configured; throws while none is. */
fun llRESTAPIBaseURL(): String = checkNotNull(llConfig().restAPIBaseURL) { "No REST server is configured" }
