/*
 * Builds one user-agent style string from the Android release, device model, build ID, a version
 * name looked up by SDK level, the default locale and, when a Context is present, an application
 * version tag. The level-to-name table is filled once in the static block. buildUserAgent picks
 * the entry for the running SDK_INT, or the newest entry, chooses some pieces by whether SDK_INT
 * reaches LEVEL_13, and concatenates everything in a fixed order with decoded literals between the
 * parts. getAppVersionTag tries two package lookups and returns the first non-empty version name
 * with a prefix added.
 */
package ads.adid.reflect;

import android.content.Context;

import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import javax.annotation.Nonnull;

class UserAgentBuilder {

    private static String labelOs = StringDecoder.decode("");
    private static String labelLocale = StringDecoder.decode("");
    private static String labelApp = StringDecoder.decode("");
    private static String labelDevice = StringDecoder.decode("");
    @Nonnull
    private static final TreeMap<Integer, String> androidVersionNames = new TreeMap<>();

    static {
        androidVersionNames.put(AndroidBuildInfo.Build.VERSION_CODES.LEVEL_01, StringDecoder.decode(""));
        androidVersionNames.put(AndroidBuildInfo.Build.VERSION_CODES.LEVEL_02, StringDecoder.decode(""));
        androidVersionNames.put(AndroidBuildInfo.Build.VERSION_CODES.LEVEL_03, StringDecoder.decode(""));
        androidVersionNames.put(AndroidBuildInfo.Build.VERSION_CODES.LEVEL_04, StringDecoder.decode(""));
        androidVersionNames.put(AndroidBuildInfo.Build.VERSION_CODES.LEVEL_05, StringDecoder.decode(""));
        androidVersionNames.put(AndroidBuildInfo.Build.VERSION_CODES.LEVEL_06, StringDecoder.decode(""));
        androidVersionNames.put(AndroidBuildInfo.Build.VERSION_CODES.LEVEL_07, StringDecoder.decode(""));
        androidVersionNames.put(AndroidBuildInfo.Build.VERSION_CODES.LEVEL_08, StringDecoder.decode(""));
        androidVersionNames.put(AndroidBuildInfo.Build.VERSION_CODES.LEVEL_09, StringDecoder.decode(""));
        androidVersionNames.put(AndroidBuildInfo.Build.VERSION_CODES.LEVEL_10, StringDecoder.decode(""));
        androidVersionNames.put(AndroidBuildInfo.Build.VERSION_CODES.LEVEL_11, StringDecoder.decode(""));
        androidVersionNames.put(AndroidBuildInfo.Build.VERSION_CODES.LEVEL_12, StringDecoder.decode(""));
        androidVersionNames.put(AndroidBuildInfo.Build.VERSION_CODES.LEVEL_13, StringDecoder.decode(""));
        androidVersionNames.put(AndroidBuildInfo.Build.VERSION_CODES.LEVEL_14, StringDecoder.decode(""));
        androidVersionNames.put(AndroidBuildInfo.Build.VERSION_CODES.LEVEL_15, StringDecoder.decode(""));
        androidVersionNames.put(AndroidBuildInfo.Build.VERSION_CODES.LEVEL_16, StringDecoder.decode(""));
        androidVersionNames.put(AndroidBuildInfo.Build.VERSION_CODES.LEVEL_17, StringDecoder.decode(""));
        androidVersionNames.put(AndroidBuildInfo.Build.VERSION_CODES.LEVEL_18, StringDecoder.decode(""));
        androidVersionNames.put(AndroidBuildInfo.Build.VERSION_CODES.LEVEL_19, StringDecoder.decode(""));
        androidVersionNames.put(AndroidBuildInfo.Build.VERSION_CODES.LEVEL_20, StringDecoder.decode(""));
        androidVersionNames.put(AndroidBuildInfo.Build.VERSION_CODES.LEVEL_21, StringDecoder.decode(""));
        androidVersionNames.put(AndroidBuildInfo.Build.VERSION_CODES.LEVEL_22, StringDecoder.decode(""));
        androidVersionNames.put(AndroidBuildInfo.Build.VERSION_CODES.LEVEL_23, StringDecoder.decode(""));
        androidVersionNames.put(AndroidBuildInfo.Build.VERSION_CODES.LEVEL_24, StringDecoder.decode(""));
        androidVersionNames.put(AndroidBuildInfo.Build.VERSION_CODES.LEVEL_25, StringDecoder.decode(""));
    }

    private UserAgentBuilder() {
    }

    @Nonnull
    static String buildUserAgent(RequestContext requestContext) {
        String androidVersionName;
        // Checking containsKey first keeps a level without an entry from yielding null; for
        // example, an SDK_INT above every key takes the else branch.
        if (androidVersionNames.containsKey(AndroidBuildInfo.Build.VERSION.SDK_INT)) {
            androidVersionName = androidVersionNames.get(AndroidBuildInfo.Build.VERSION.SDK_INT);
        } else {
            // Unknown level: fall back to the newest known name
            Map.Entry<Integer, String> maxEntry = androidVersionNames.lastEntry();
            // lastEntry returns null only when the map is empty, and then the name falls back to
            // an empty string.
            if (maxEntry != null)
                androidVersionName = maxEntry.getValue().concat("");
            else
                androidVersionName = "";
        }

        String localeNow = Locale.getDefault().getLanguage();
        String countryNow = Locale.getDefault().getCountry();
        String languageNow;
        // The country code is added only when it is present, so a locale without a region uses the
        // language code and the suffix alone.
        if (!countryNow.isEmpty())
            languageNow = localeNow + "" + countryNow + StringDecoder.decode("");
        else
            languageNow = localeNow + StringDecoder.decode("");

        // These are the values used below LEVEL_13; the block below replaces both of them.
        String modelDevice = StringDecoder.decode("");
        String nameDevice = StringDecoder.decode("");
        // From this level on the locale part is left out
        if (AndroidBuildInfo.Build.VERSION.SDK_INT >= AndroidBuildInfo.Build.VERSION_CODES.LEVEL_13) {
            // modelDevice opens the string and nameDevice sits between the build ID and the
            // version name, so both positions change with the level.
            modelDevice = StringDecoder.decode("");
            nameDevice = StringDecoder.decode("");
            languageNow = "";
        }

        // This local variable hides the static labelApp field. It stays empty when there is no
        // RequestContext or it holds no Context, so a null input still produces a string.
        String labelApp = "";
        if (requestContext != null && requestContext.context != null)
            labelApp = getAppVersionTag(requestContext.context);

        // The order is: the model piece, the release, the locale, the model, the build ID, the
        // name piece, the version name, the app tag, and the version name again before a trailing
        // space and literal. The locale is lower-cased with Locale.US so the result does not
        // depend on the default locale's case rules.
        return modelDevice +
                AndroidBuildInfo.Build.VERSION.RELEASE +
                StringDecoder.decode("") +
                languageNow.toLowerCase(Locale.US) +
                AndroidBuildInfo.Build.MODEL +
                StringDecoder.decode("") +
                AndroidBuildInfo.Build.ID +
                nameDevice +
                androidVersionName +
                StringDecoder.decode("") +
                labelApp +
                StringDecoder.decode("") +
                androidVersionName +
                " " +
                StringDecoder.decode("");
    }

    private static String getAppVersionTag(Context context) {
        // A PackageInfo is built for a decoded package name. A version name that is not reported
        // as non-empty moves on to the second lookup.
        String versionName = new AndroidBuildInfo.PackageInfo(context, StringDecoder.decode(""), 128).getVersionName();
        if (StringUtils2.isNotEmpty(versionName))
            return StringDecoder.decode("").concat(versionName);

        // The second lookup uses its own decoded name. The first non-empty result wins, and each
        // lookup prepends its own prefix.
        versionName = new AndroidBuildInfo.PackageInfo(context, StringDecoder.decode(""), 128).getVersionName();
        if (StringUtils2.isNotEmpty(versionName))
            return StringDecoder.decode("").concat(versionName);

        // An empty tag when neither lookup gives a version, which leaves that part of the user
        // agent blank.
        return "";
    }
}
