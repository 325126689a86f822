/*
 * Collects device, app, OS and network facts from Android system services into a PropertiesBean
 * and copies them into a JSONObject under "so_"-prefixed keys. One shared instance is reached
 * through Holder and the companion's deviceInfo property. Each read of the deviceInfoBean getter
 * builds a fresh bean by running every fill helper, and each helper queries the system through
 * SegmentSdk.instance.appContext. State outside the bean lives only in the lazily opened
 * preferences: fillNetworkInfo saves the derived device id there as the distinct id, and
 * toProperties later reads the distinct id and user id back from them. SegmentSdk.instance must
 * already hold a usable appContext before any of this runs.
 */
package com.obrolio.segment.api

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import androidx.core.content.pm.PackageInfoCompat
import com.obrolio.segment.SegmentSdk
import com.obrolio.segment.SegmentUtils
import com.obrolio.segment.logging.SegmentLogger
import com.obrolio.segment.properties.PropertiesBean
import org.json.JSONObject
import java.util.Locale
import java.util.UUID

class DeviceInfo private constructor() {

    /**
     * The Kotlin object is initialised on its first access, so the single DeviceInfo is built
     * lazily and only once.
     */
    object Holder {
        val deviceInfo = DeviceInfo()
    }

    /**
     * Opened on first use, not at construction, so the context is only read once preferences are
     * actually needed.
     */
    private val preferences by lazy {
        SegmentUtils.getPreferences(SegmentSdk.instance.appContext)
    }

    companion object {
        /**
         * Every access returns the same Holder.deviceInfo; the private constructor keeps this the
         * only instance.
         */
        val deviceInfo: DeviceInfo
            get() = Holder.deviceInfo
    }

    /**
     * Fills the given object in place and returns it; a new JSONObject is created only when null is passed.
     */
    fun toProperties(properties: JSONObject? = null): JSONObject {
        // The field values come from SegmentSdk.instance.deviceInfo, not from a bean built here,
        // so they reflect whatever that object last held.
        val p = properties ?: JSONObject()
        SegmentSdk.instance.let {
            p.put("so_app_version_string", it.deviceInfo.appVersionString)
            p.put("so_app_build_number", it.deviceInfo.appBuildNumber)
            p.put("so_bluetooth_enabled", it.deviceInfo.isBluetoothEnabled)
            p.put("so_bluetooth_version", it.deviceInfo.bluetoothVersion)
            p.put("so_carrier", it.deviceInfo.carrier)
            p.put("so_device_country", it.deviceInfo.mpCountryCode)
            p.put("so_radio", it.deviceInfo.radioNetwork)
            p.put("so_has_nfc", it.deviceInfo.isHasNfc)
            p.put("so_has_telephone", it.deviceInfo.isHasTelephone)
            p.put("so_manufacturer", it.deviceInfo.manufacturer)
            p.put("so_mp_device_model", it.deviceInfo.model)
            // so_mp_device_model and so_model carry the same model value under two keys.
            p.put("so_model", it.deviceInfo.model)
            p.put("so_os", it.deviceInfo.os)
            p.put("so_os_version", it.deviceInfo.osVersion)
            p.put("so_screen_dpi", it.deviceInfo.screenDpi)
            p.put("so_screen_height", it.deviceInfo.screenHeight)
            p.put("so_screen_width", it.deviceInfo.screenWidth)
            p.put("so_wifi", it.deviceInfo.isWifi)
            p.put("so_google_play_services", it.deviceInfo.googlePlayServices)
            p.put("so_lib_version", it.deviceInfo.libVersion)
            p.put("so_language", it.deviceInfo.deviceLanguage)
            // currentTime is read separately for each key, so these two keys get separate reads.
            p.put("so_created", SegmentUtils.currentTime)
            p.put("so_time", SegmentUtils.currentTime)
            // An empty device id falls back to the distinct id stored in preferences.
            p.put(
                "so_device_id", it.deviceInfo.deviceId.ifEmpty {
                    SegmentUtils.getDistinctId(preferences)
                })
            // A stored, non-empty user id wins; otherwise the stored distinct id is used, so a
            // signed-in user is reported under their user id.
            p.put(
                "so_distinct_id",
                if (SegmentUtils.getUserId(preferences).isNullOrEmpty()) SegmentUtils.getDistinctId(preferences) else
                    SegmentUtils.getUserId(preferences)
            )
        }
        return p
    }

    /**
     * LE is checked first, so a device supporting both LE and classic Bluetooth reports "ble"; one
     * with neither reports "none".
     */
    private fun getBluetoothVersion(): String {
        var bleStatus = "none"
        SegmentSdk.instance.run {
            if (appContext.packageManager.hasSystemFeature(
                    PackageManager.FEATURE_BLUETOOTH_LE
                )
            ) bleStatus = "ble"
            else if (appContext.packageManager.hasSystemFeature(
                    PackageManager.FEATURE_BLUETOOTH
                )
            ) bleStatus = "classic"
        }
        SegmentLogger.instance.logDebug("Bluetooth Version : $bleStatus")
        return bleStatus
    }

    // Tries the SIM country, then the network country, then the configured locale; "US" otherwise
    private fun getCountry(): String {
        var country = ""
        try {
            // Only a two-letter ISO code is accepted at each step, and it is upper-cased, e.g. a
            // SIM code "gb" becomes "GB".
            SegmentSdk.instance.run {
                val telephonyManager =
                    appContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val simCountryIso = telephonyManager.simCountryIso
                if (simCountryIso != null && simCountryIso.length == 2) {
                    country = (simCountryIso.uppercase(Locale.getDefault()))
                } else if (telephonyManager.phoneType != TelephonyManager.PHONE_TYPE_CDMA) {
                    val networkCountryIso = telephonyManager.networkCountryIso
                    if (networkCountryIso != null && networkCountryIso.length == 2) country =
                        (networkCountryIso.uppercase(Locale.getDefault()))
                }
                if (country.isEmpty())
                    // API 24+ reads the first locale of the configuration's locale list; older
                    // versions use the single deprecated locale field.
                    country =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) appContext.resources.configuration.locales[0].country else
                            appContext.resources.configuration.locale.country
            }
        } catch (e: Exception) {
            // Any failure, including a missing telephony service breaking the cast, ends in "US",
            // as does an empty locale country via the finally block.
            country = "US"
        } finally {
            return country.ifEmpty { "US" }
        }
    }

    private fun generateUuid(): String {
        return UUID.randomUUID().toString()
    }

    private fun getRadioNetwork(): String {
        var mRadioNetwork = "NA"
        SegmentSdk.instance.run {
            val telephonyManager =
                appContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            if (telephonyManager != null) {
                val networkType =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // On API 24+ the data network type needs READ_PHONE_STATE; older versions
                        // read networkType with no permission check.
                        if (ContextCompat.checkSelfPermission(
                                appContext,
                                Manifest.permission.READ_PHONE_STATE
                            ) == PackageManager.PERMISSION_GRANTED
                        ) telephonyManager.dataNetworkType else {
                            SegmentLogger.instance.logDebug(("Read Phone state permission denied"))
                            // run is inline, so this returns "NA" from getRadioNetwork itself and
                            // skips the debug log below.
                            return mRadioNetwork
                        }
                    } else telephonyManager.networkType
                // Common 2G, 3G and 4G types are mapped; every other value, including unknown,
                // reports "NA".
                mRadioNetwork = when (networkType) {
                    TelephonyManager.NETWORK_TYPE_GPRS,
                    TelephonyManager.NETWORK_TYPE_EDGE,
                    TelephonyManager.NETWORK_TYPE_CDMA,
                    TelephonyManager.NETWORK_TYPE_1xRTT,
                    TelephonyManager.NETWORK_TYPE_GSM,
                    TelephonyManager.NETWORK_TYPE_IDEN -> "2G"
                    TelephonyManager.NETWORK_TYPE_UMTS,
                    TelephonyManager.NETWORK_TYPE_EVDO_0,
                    TelephonyManager.NETWORK_TYPE_EVDO_A,
                    TelephonyManager.NETWORK_TYPE_EVDO_B,
                    TelephonyManager.NETWORK_TYPE_HSDPA,
                    TelephonyManager.NETWORK_TYPE_HSUPA,
                    TelephonyManager.NETWORK_TYPE_HSPA,
                    TelephonyManager.NETWORK_TYPE_EHRPD,
                    TelephonyManager.NETWORK_TYPE_TD_SCDMA,
                    TelephonyManager.NETWORK_TYPE_HSPAP -> "3G"
                    TelephonyManager.NETWORK_TYPE_LTE -> "4G"
                    else -> "NA"
                }
            }
        }
        SegmentLogger.instance.logDebug(("Radio Network : $mRadioNetwork"))
        return mRadioNetwork
    }

    private fun fillAppInfo(deviceInfoBean: PropertiesBean) {
        SegmentSdk.instance.run {
            val packageManager = appContext.packageManager
            // Reads the app's own package; a null package manager or package info leaves both app
            // fields unset.
            val packageInfo = packageManager?.getPackageInfo(appContext.packageName, 0)
            if (packageInfo != null) {
                val appVersionString = packageInfo.versionName
                // A null or empty versionName keeps whatever app version string the bean already
                // had.
                appVersionString?.let {
                    if (appVersionString.isNotEmpty()) {
                        deviceInfoBean.appVersionString = packageInfo.versionName
                    }
                }
                // The long version code is turned into text, e.g. version code 42 becomes "42".
                deviceInfoBean.appBuildNumber = PackageInfoCompat.getLongVersionCode(packageInfo).toString()
            }
        }
    }

    private fun fillBluetoothInfo(deviceInfoBean: PropertiesBean) {
        deviceInfoBean.isBluetoothEnabled = isBluetoothEnabled()
        deviceInfoBean.bluetoothVersion = getBluetoothVersion()
    }

    private fun fillPlayServicesInfo(deviceInfoBean: PropertiesBean) {
        try {
            val packageInfo = SegmentSdk.instance.run {
                // Throws when Google Play services is not installed; the catch only logs, leaving
                // googlePlayServices unset.
                appContext.packageManager.getPackageInfo("com.google.android.gms", 0)
            }
            deviceInfoBean.googlePlayServices = packageInfo.versionName
        } catch (e: Exception) {
            SegmentLogger.instance.logException(e)
        }
    }

    private fun fillOsInfo(deviceInfoBean: PropertiesBean) {
        val logger = SegmentLogger.instance
        val osVersion = Build.VERSION.RELEASE
        logger.logDebug("osVersion : $osVersion")
        val buildBrand = Build.BRAND
        logger.logDebug("buildBrand : $buildBrand")
        val buildManufaturer = Build.MANUFACTURER
        logger.logDebug("manufacturer : $buildManufaturer")
        val model = Build.MODEL
        logger.logDebug("model : $model")
        deviceInfoBean.run {
            this@run.osVersion = osVersion
            setBrand(buildBrand)
            manufacturer = buildManufaturer
            this@run.model = model
            SegmentSdk.instance.run {
                // Screen size is in pixels for the current display metrics, and density is stored
                // as text, e.g. 440 becomes "440"; null resources or metrics leave all three
                // unset.
                appContext.resources?.displayMetrics?.run {
                    screenHeight = heightPixels
                    screenWidth = widthPixels
                    logger.logDebug("ScreenDensity Value  :  $densityDpi")
                    screenDpi = densityDpi.toString()
                }
            }
            logger.logDebug("screenHeight : $screenHeight")
            logger.logDebug("screenWidth : $screenWidth")
            logger.logDebug("screenDensity : $screenDpi")
            // Only the language code of the default locale is stored, e.g. "en", not the region.
            deviceLanguage = Locale.getDefault().language
            os = "Android"
        }
    }

    @SuppressLint("HardwareIds")
    private fun fillNetworkInfo(deviceInfoBean: PropertiesBean) {
        SegmentSdk.instance.run {
            try {
                appContext.packageManager.run {
                    // hasSystemFeature is looked up by reflection on the runtime class and called
                    // with each feature; if that fails, the NFC and telephone flags keep their
                    // defaults and the error is only logged.
                    val checkHasSystemFeature = this::class.java.getMethod("hasSystemFeature",
                        String::class.java)
                    deviceInfoBean.isHasNfc =
                        checkHasSystemFeature.invoke(this,
                            PackageManager.FEATURE_NFC) as Boolean
                    deviceInfoBean.isHasTelephone =
                        checkHasSystemFeature.invoke(this,
                            PackageManager.FEATURE_TELEPHONY) as Boolean
                }
            } catch (e: Exception) {
                SegmentLogger.instance.logDebug("Exception while getting network :"+e.message)
            }
            val logger = SegmentLogger.instance
            logger.logDebug("isWifiEnabled : ${SegmentUtils.isWifiEnabled(appContext)}")
            // Wi-Fi state is queried once for the log and again for the stored value.
            deviceInfoBean.isWifi = SegmentUtils.isWifiEnabled(appContext)

            val telephonyManager =
                appContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            if (telephonyManager != null) {
                val operatorName = telephonyManager.networkOperatorName
                logger.logDebug("Carrier Name : $operatorName")
                deviceInfoBean.carrier = operatorName
            }
            // Country and radio type come from the helpers above, each with its own fallback ("US"
            // and "NA").
            deviceInfoBean.mpCountryCode = getCountry()
            logger.logDebug("Country : ${deviceInfoBean.mpCountryCode}")
            deviceInfoBean.radioNetwork = getRadioNetwork()
            // The same id is used as both device id and distinct id and saved to preferences, so
            // each read of deviceInfoBean rewrites the stored distinct id that toProperties later
            // reads.
            val generatedDeviceId = getDeviceId()
            deviceInfoBean.run {
                deviceId = generatedDeviceId
                distinctId = generatedDeviceId
                SegmentUtils.saveDistinctId(preferences, generatedDeviceId)
                logger.logDebug("DeviceID  : $deviceId")
            }
        }
    }

    private fun fillLibVersion(deviceInfoBean: PropertiesBean) {
        // The library version is fixed text, not read from build data.
        deviceInfoBean.libVersion = "2.5.5"
    }

    private fun fillTimestamps(deviceInfoBean: PropertiesBean) {
        deviceInfoBean.run {
            setCreated(SegmentUtils.currentTime)
            setTime(SegmentUtils.currentTime)
        }
    }

    /**
     * A name-based UUID of ANDROID_ID is stable for the same id, so the device keeps one id across
     * calls; if reading or hashing the id throws, a random UUID is used instead and it differs on
     * every call.
     */
    @SuppressLint("HardwareIds")
    fun getDeviceId(): String {
        var id :String = ""
        try {
            val androidId = Settings.Secure.getString(
                SegmentSdk.instance.appContext.contentResolver,
                Settings.Secure.ANDROID_ID
            )
            id =UUID.nameUUIDFromBytes(androidId?.toByteArray()).toString()
            SegmentLogger.instance.run {
                logDebug("androidId : $androidId")
                logDebug("androidId converted  UUID: $id")
            }
            if (id.isEmpty())
                id = generateUuid()
        } catch (e: Exception) {
            id = generateUuid()
        }
        return id
    }

    val deviceInfoBean: PropertiesBean
        get() {
            // Each access builds a new bean and queries every system service again; nothing is
            // cached between reads.
            val deviceInfoBean = PropertiesBean()
            fillNetworkInfo(deviceInfoBean)
            fillAppInfo(deviceInfoBean)
            fillBluetoothInfo(deviceInfoBean)
            fillOsInfo(deviceInfoBean)
            fillLibVersion(deviceInfoBean)
            fillPlayServicesInfo(deviceInfoBean)
            fillTimestamps(deviceInfoBean)
            return deviceInfoBean
        }

    /**
     * Returns true only when the BLUETOOTH permission is granted, a default adapter exists and it
     * is switched on; a null adapter, as on devices without Bluetooth, gives false.
     */
    @SuppressLint("MissingPermission")
    fun isBluetoothEnabled(): Boolean {
        var bluetoothEnabled = false
        try {
            SegmentSdk.instance.run {
                val hasBluetooth = appContext.packageManager.checkPermission(
                    Manifest.permission.BLUETOOTH,
                    appContext.packageName
                )
                bluetoothEnabled = if (hasBluetooth == PackageManager.PERMISSION_GRANTED) {
                    val mBluetoothAdapter: BluetoothAdapter? =
                        BluetoothAdapter.getDefaultAdapter()
                    mBluetoothAdapter?.isEnabled== true
                } else {
                    false
                }
            }
        } catch (ex: SecurityException) {
            bluetoothEnabled = false
        } catch (ex: NoClassDefFoundError) {
            bluetoothEnabled = false
        }
        SegmentLogger.instance.logDebug("isBluetooth Enabled : $bluetoothEnabled")
        return bluetoothEnabled
    }
}
