/*
 * Collects device facts for the services layer, mostly as static state. The Android ID and the
 * app's files path are captured by setters that need a Context and read back by getters, which
 * return empty strings until those setters run with a non-null Context. getPlatformInfo maps the
 * OS release string to a platform code. getCPUInfo reads /proc/cpuinfo, pulls fields through
 * findCpuInfoValue and runs getprop to choose an ARM or x86 code. getDisplayMetrics refills one
 * shared DisplayMetrics object on each call.
 */
package aero.panasonic.inflight.services.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

public class DeviceInfo {
    public static final int INFLIGHT_CPU_ARMV5 = 5;
    public static final int INFLIGHT_CPU_ARMV6 = 6;
    public static final int INFLIGHT_CPU_ARMV7 = 7;
    public static final int INFLIGHT_CPU_X86 = 134;
    public static final int INFLIGHT_PLATFORM_CUPCAKE = 21;
    public static final int INFLIGHT_PLATFORM_DONUT = 22;
    public static final int INFLIGHT_PLATFORM_ECLAIR = 33;
    public static final int INFLIGHT_PLATFORM_FROYO = 34;
    public static final int INFLIGHT_PLATFORM_GINGERBREAD = 48;
    public static final int INFLIGHT_PLATFORM_HONEYCOMB = 49;
    public static final int INFLIGHT_PLATFORM_ICECREAM_SANDWICH = 64;
    public static final int INFLIGHT_PLATFORM_JELLYBEAN = 65;
    public static final int INFLIGHT_PLATFORM_JELLYBEAN3 = 67;
    public static final int INFLIGHT_PLATFORM_KITKAT = 68;
    public static final int INFLIGHT_PLATFORM_NOTHING = 0;
    private static final String TAG = "DeviceInfo";
    /**
     * One shared instance: each getDisplayMetrics call overwrites it and returns the same object,
     * so a reference kept from an earlier call changes too.
     */
    private static DisplayMetrics displayMetrics = new DisplayMetrics();
    private static String appPrivatePath = "";
    private static boolean deviceRooted = false;
    private static String deviceId = "";

    public static void setDeviceID(Context context) {
        // A null Context leaves any earlier ID in place.
        if (context != null) {
            deviceId = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        }
    }

    /**
     * Takes the interface whose lower-cased name sorts last and formats its hardware address. It
     * returns an empty string when there are no interfaces, when the address is null or when
     * anything throws.
     */
    public static String getMACAddress() {
        String mac;

        mac = "";

        try {
            if (NetworkInterface.getNetworkInterfaces() == null) {
                Log.i(TAG, "No Network Interfaces available");
                return "";
            }

            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());

            Map<String, NetworkInterface> interfaceHashMap = new HashMap<>();

            List<String> keyList = new ArrayList<>();

            for (NetworkInterface intf : interfaces) {
                String name = intf.getName().toLowerCase();

                //Insert into HashMap
                interfaceHashMap.put(name, intf);
                //Add to list of keys
                keyList.add(name);

            }

            //Sort Keys with natural order so that the last one is highest
            Collections.sort(keyList);
            // For interfaces eth0, lo and wlan0 the sorted keys end with wlan0, which is chosen.
            // An empty key list makes get(size - 1) throw, and the catch below turns that into an
            // empty result.
            String wifiKey = keyList.get(keyList.size() - 1);
            NetworkInterface wifi = interfaceHashMap.get(wifiKey);


            Log.v(TAG, "Network Interface found: " + wifi.getName());

            byte[] macBytes = wifi.getHardwareAddress();

            if (macBytes == null) {
                return "";
            }

            StringBuilder res1 = new StringBuilder();
            for (int i = 0; i < macBytes.length; i++) {
                res1.append(String.format("", macBytes[i]));
            }

            if (res1.length() > 0) {
                res1.deleteCharAt(res1.length() - 1);
            }
            mac = res1.toString();
        } catch (Exception ignored) {
        }

        return mac;
    }

    /**
     * Needs a non-null Context with a window service; the default display's metrics are written
     * into the shared field.
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }

    public static void setAppPrivatePath(Context context) {
        if (context != null) {
            appPrivatePath = context.getFilesDir().getAbsolutePath();
        }
    }

    /**
     * Release prefixes are checked in order and the first match wins: "4.2.2" gives JELLYBEAN
     * (65), while any unmatched release, such as "4.4" or "5.0", falls through to KITKAT (68).
     * JELLYBEAN3 and NOTHING are never returned here.
     */
    public static int getPlatformInfo() {
        int platform;
        String plat_name = android.os.Build.VERSION.RELEASE;
        Log.v(TAG, "PLATFORM INFO: " + plat_name);


        if (plat_name.startsWith("1.5"))
            platform = INFLIGHT_PLATFORM_CUPCAKE;
        else if (plat_name.startsWith("1.6"))
            platform = INFLIGHT_PLATFORM_DONUT;
        else if (plat_name.startsWith("2.1"))
            platform = INFLIGHT_PLATFORM_ECLAIR;
        else if (plat_name.startsWith("2.2"))
            platform = INFLIGHT_PLATFORM_FROYO;
        else if (plat_name.startsWith("2.3"))
            platform = INFLIGHT_PLATFORM_GINGERBREAD;
        else if (plat_name.startsWith("3."))
            platform = INFLIGHT_PLATFORM_HONEYCOMB;
        else if (plat_name.startsWith("4.0"))
            platform = INFLIGHT_PLATFORM_ICECREAM_SANDWICH;
        else if (plat_name.startsWith("4.1") || plat_name.startsWith("4.2") || plat_name.startsWith("4.3"))
            platform = INFLIGHT_PLATFORM_JELLYBEAN;
        else
            platform = INFLIGHT_PLATFORM_KITKAT;

        return platform;
    }

    /**
     * Looks for the key right after a newline, first followed by a tab and ": ", then followed
     * directly by ": ", and returns the text up to the next newline. A newline, then "CPU
     * architecture", a tab, ": 7" and a newline yields "7". A key on the very first line has no
     * preceding newline, is not found, and yields an empty string.
     */
    private static String findCpuInfoValue(String info, String key) {
        String pattern = String.format("\n%s\t: ", key);
        int start = info.indexOf(pattern);
        if (start >= 0) {    // Found the variable so read it
            start += pattern.length();
            // The value must be followed by a newline or substring throws; readCpuInfo ends every
            // line with one.
            final int end = info.indexOf("\n", start);
            return info.substring(start, end);
        } else {    // Scan for "key: value" because it's a different format
            pattern = String.format("\n%s: ", key);
            start = info.indexOf(pattern);
            if (start >= 0) {
                start += pattern.length();
                final int end = info.indexOf("\n", start);
                return info.substring(start, end);
            }
        }
        return "";
    }

    /**
     * Returns the file's lines, each ending in a newline. The result is an empty string when the
     * file is absent, and only what was read so far when an IOException occurs.
     */
    private static String readCpuInfo() {
        StringBuffer sb = new StringBuffer("");
        if (new File("/proc/cpuinfo").exists()) {

            try {
                BufferedReader br = new BufferedReader(
                        new InputStreamReader(new FileInputStream("/proc/cpuinfo"),
                                "UTF-8"));

                String aLine;
                while ((aLine = br.readLine()) != null) {
                    sb = sb.append(aLine + "\n");
                }
                br.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    /**
     * x86 wins when the getprop check succeeds; otherwise the architecture field picks the ARM
     * level. Architecture "7" with "neon" in Features gives ARMV7 (7), "8" without neon gives
     * ARMV6 (6), and an empty or unrecognized field gives ARMV5 (5).
     */
    public static int getCPUInfo() {
        int result;
        String cpuInfo = readCpuInfo();
        String cpuArchitecturer = findCpuInfoValue(cpuInfo, "CPU architecture");
        String cpuFeatureString = findCpuInfoValue(cpuInfo, "Features");

        Log.v(TAG, "cpuArchitecturer: " + cpuArchitecturer);
        Log.v(TAG, "CPU INFO: " + cpuInfo);
        boolean isX86 = false;

        InputStream in = null;
        try {
            // If exec fails, in stays null; the Scanner below then throws, and the catch leaves
            // isX86 false.
            Process p = Runtime.getRuntime().exec("/system/bin/getprop");
            in = p.getInputStream();
        } catch (Exception e) {
        }

        try {
            java.util.Scanner s = new java.util.Scanner(in, "UTF-8").useDelimiter("");
            String propertyRead = s.next();

            if (propertyRead.contains("") && propertyRead.contains("ro.product.cpu.abi")) {
                isX86 = true;
            }
        } catch (Exception ignored) {
        }

        if (!isX86) {
            boolean deviceHasNeon = cpuFeatureString.contains("neon");

            // Architectures 7 and 8 are treated alike; the neon feature alone decides between the
            // ARMv7 and ARMv6 codes.
            if (cpuArchitecturer.startsWith("7") || cpuArchitecturer.startsWith("8")) {
                if (deviceHasNeon) {
                    result = INFLIGHT_CPU_ARMV7;
                } else {
                    result = INFLIGHT_CPU_ARMV6;
                }
            } else if (cpuArchitecturer.startsWith("6")) {
                result = INFLIGHT_CPU_ARMV6;
            } else {
                result = INFLIGHT_CPU_ARMV5;
            }
        } else {
            result = INFLIGHT_CPU_X86;
        }

        return result;

    }

    /**
     * Current time in ms since epoch January 1, 1970 00:00:00.0 UTC
     *
     * @return the time t
     */
    public static long getDeviceTime() {
        return System.currentTimeMillis();
    }

    public static String getAppPrivatePath() {
        return appPrivatePath;
    }

    public static String getDeviceID() {
        return deviceId;
    }

    public static boolean getDeviceRooted() {
        return deviceRooted;
    }

    public static void setDeviceRooted(boolean rooted) {
        deviceRooted = rooted;
    }
}
