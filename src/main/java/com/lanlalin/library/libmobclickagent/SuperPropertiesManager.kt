/*
 * Builds one shared JSON object of device, app, process, language, Build and engine properties on
 * the first call, then returns that same instance on every call. After the first build, later
 * calls skip the device queries. Each call then writes abtest_scene_mix into the cached object
 * whenever the AB test configuration and its scene mix are present. Callers therefore see the
 * latest scene mix, and any reference returned earlier changes along with it.
 */
package com.lanlalin.library.libmobclickagent

import android.os.Build
import androidx.annotation.Keep

import com.lanlalin.center.router.manager.ABTestManager
import com.lanlalin.center.router.moduleApplication.BaseModuleApp
import com.lanlalin.center.router.moduleInfo.game.Engine1Env
import com.lanlalin.center.router.moduleInfo.game.Engine2Env
import com.lanlalin.center.utils.SystemHelper
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.utils.CommonHelper
import com.lanlalin.center.utils.ProcessHelper

import org.json.JSONObject

@Keep
object SuperPropertiesManager {

    /**
     * Null until the first getSuperProperties call; after that, the same object is mutated and
     * returned.
     */
    private var superProperties: JSONObject? = null

    /**
     * 设备信息
     */
    fun getSuperProperties(): JSONObject {
            if (superProperties == null) {
                val info = SystemHelper.getDeviceInfo(BaseApplication.getContext())
                val properties = JSONObject()
                properties.put("env", BaseModuleApp.getEnv())
                properties.put("os_platform", "android")
                properties.put("app_type", "mobile")
                properties.put("app_version", info.appVersion)
                properties.put("version_code", info.appVersionCode.toInt())
                properties.put("package_name", info.packageName)
                properties.put("process_name", ProcessHelper.getCurrentProcessName(BaseApplication.getContext()))
                properties.put("language", info.language)
                properties.put("manufacturer", info.name)
                properties.put("device_id", info.deviceId)
                properties.put("android_advertising_id", info.aaid)
                properties.put("cpu", info.cpu)
                properties.put("cpu_count", info.cpu_count)
                properties.put("cpu_hardware", info.hardware)
                // A frequency string that is not a whole number, such as "2.4", is stored as 0.
                properties.put("cpu_frequency_num", info.cpu_frequency.toLongOrNull() ?: 0)
                // Prefixing with "" stores the value as a string, so a dpi of 480 becomes "480"
                // and a null becomes "null"; the Build fields below do the same.
                properties.put("dpi", "" + info.dpi)
                properties.put("screen_height", info.screen_height)
                properties.put("screen_width", info.screen_width)
                properties.put("os_version", info.version)
                properties.put("ram_memory", info.ram)
                properties.put("rom_memory", info.rom)
                properties.put("memory", info.ramk)
                properties.put("network_type", info.networkType)
                properties.put("telecom_oper", "" + info.telecomOper)
                properties.put("language_device", CommonHelper.getLanguage())
                properties.put("language_game", CommonHelper.getGameLanguage())
                properties.put("board", "" + Build.BOARD)
                properties.put("device", "" + Build.DEVICE)
                properties.put("device_model", "" + Build.MODEL)
                properties.put("brand", "" + Build.BRAND)
                // The same Build.MODEL value appears under both device_model and phone_model.
                properties.put("phone_model", "" + Build.MODEL)
                properties.put("GlEsVersion", SystemHelper.getLocalOpenGLVersion(BaseApplication.getContext()))
                properties.put("VulkanSupported", SystemHelper.isVulkanSupported(BaseApplication.getContext()))
                // Each engine version comes from a newly created environment object, read only on
                // this first build.
                properties.put("engine_version_1", Engine1Env().engineVersion)
                properties.put("engine_version_2", Engine2Env().engineVersion)
                superProperties = properties
            }
            // This runs on every call, outside the cached block. If any link in the chain is null,
            // the key keeps whatever value was written before.
            val allABTestAction = ABTestManager.getAllABTestAction()
            if (allABTestAction != null) {
                val testBase = allABTestAction.getABTestConfiguration()
                if (testBase != null) {
                    val sceneCode = testBase.reportSceneMix
                    if (sceneCode != null) {
                        superProperties?.put("abtest_scene_mix", sceneCode)
                    }
                }
            }

            // Never null at this point, because the block above assigns it whenever it was null.
            return superProperties!!
    }
}
