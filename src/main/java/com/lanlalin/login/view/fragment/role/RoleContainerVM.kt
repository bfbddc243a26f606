/*
 * Gives a role container screen one role selection object and, on creation, sets up messaging that
 * registers nothing.
 */
package com.lanlalin.login.view.fragment.role

import android.app.Application
import android.os.Bundle

import com.lanlalin.common.base.app.mvvm.BaseModel
import com.lanlalin.common.base.app.mvvm.BundleViewModel

/**
 * 角色选择容器 ViewModel。
 */
class RoleContainerVM(context: Application, bundle: Bundle) : BundleViewModel<BaseModel>(context, bundle) {

    /**
     * Created once per view model, before the init block below runs.
     */
    val selection = RoleSelection()

    init {
        initMessenger()
    }

    override fun initMessenger() {
        // 无需注册消息
    }

    class RoleSelection
}
