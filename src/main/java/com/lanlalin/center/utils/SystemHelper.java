/*
 * Reads device and install facts from Android system services, the package manager and the
 * kernel's cpu files. getDeviceInfo builds a fresh DeviceInfo on each call and fills each field
 * from its own source, guarding only the reads that can fail. The other static helpers each answer
 * one question on their own and share no state.
 */
package com.lanlalin.center.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import com.lanlalin.center.router.manager.ChannelManager;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.utils.NetworkUtil;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;

public class SystemHelper {

    /**
     * What the device and this install are, read once per call.
     */
    public static class DeviceInfo {
        /**
         * Starts as "" and stays so if the package lookup fails.
         */
        public String appVersion = "";
        public long appVersionCode;
        public String packageName;
        public String language;
        public String name;
        public String deviceId;
        public String aaid = "";
        public String cpu;
        public int cpu_count;
        public String hardware;
        /**
         * Stays "" when the frequency file cannot be read.
         */
        public String cpu_frequency = "";
        public int dpi;
        public int screen_height;
        public int screen_width;
        public String version;
        /**
         * Total RAM, in bytes.
         */
        public long ram;
        /**
         * Total bytes of the internal data partition.
         */
        public long rom;
        /**
         * RAM free at the moment of reading, in bytes, not the total.
         */
        public long ramk;
        /**
         * Only "connected" or "none"; the kind of network is not recorded.
         */
        public String networkType;
        /**
         * Null when there is no telephony service.
         */
        public String telecomOper;

        /**
         * The region events are counted under: the account's country, else the device's.
         */
        public String getIpRegion(String country) {
            // "us" gives "US"; null or "" gives the device locale's country, which can itself be
            // "".
            return TextUtils.isEmpty(country) ? Locale.getDefault().getCountry() : country.toUpperCase(Locale.ROOT);
        }
    }

    /**
     * Full screen: hides the status and navigation bars until the user swipes them in.
     */
    public static void hideBar(Activity activity) {
        // Set on the decor view, so it covers the whole window; LAYOUT_STABLE keeps the content
        // from resizing as the bars come and go.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * The id events are reported under: the install's channel.
     */
    public static String getEventId(Context context) {
        return ChannelManager.getChannel(context);
    }

    public static DeviceInfo getDeviceInfo(Context context) {
        DeviceInfo info = new DeviceInfo();
        info.packageName = context.getPackageName();
        try {
            // Flag 0 asks for no extra package data; only the version name and code are used.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(info.packageName, 0);
            info.appVersion = packageInfo.versionName == null ? "" : packageInfo.versionName;
            info.appVersionCode = packageInfo.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        info.language = CommonHelper.getLanguage();
        info.name = Build.MANUFACTURER;
        info.deviceId = CommonHelper.getAndroidId(context);
        // The first ABI is the preferred one, such as arm64-v8a; an empty list gives "".
        info.cpu = Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
        info.cpu_count = Runtime.getRuntime().availableProcessors();
        info.hardware = Build.HARDWARE;
        try {
            // The kernel writes the value in kHz as text, such as "2841600"; trim drops its
            // newline, and any read failure keeps the default.
            info.cpu_frequency = new String(Files.readAllBytes(
                    new File("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq").toPath()), StandardCharsets.UTF_8).trim();
        } catch (Exception ignored) {
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        info.dpi = metrics.densityDpi;
        info.screen_height = metrics.heightPixels;
        info.screen_width = metrics.widthPixels;
        info.version = Build.VERSION.RELEASE;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(memoryInfo);
        // totalMem is all RAM and availMem what is free now.
        info.ram = memoryInfo.totalMem;
        info.ramk = memoryInfo.availMem;
        // Measures the internal data partition, not external storage.
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        info.rom = statFs.getTotalBytes();
        info.networkType = NetworkUtil.isNetworkConnected(context) ? "connected" : "none";
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        info.telecomOper = tm == null ? null : tm.getNetworkOperatorName();
        return info;
    }

    public static String getLocalOpenGLVersion(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // The version as text, such as "3.2".
        return am.getDeviceConfigurationInfo().getGlEsVersion();
    }

    public static boolean isVulkanSupported(Context context) {
        // True when any Vulkan hardware version feature is declared; the version level itself is
        // not checked.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_VULKAN_HARDWARE_VERSION);
    }
}
