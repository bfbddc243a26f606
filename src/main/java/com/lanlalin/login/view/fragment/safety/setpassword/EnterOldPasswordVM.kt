/*
 * Holds the password the binding writes on every edit; confirm publishes it through uiEvent for
 * whoever observes passwordEvent.
 */
package com.lanlalin.login.view.fragment.safety.setpassword

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The old password the user types; confirming it hands it on as passwordEvent.
 */
class EnterOldPasswordVM : ViewModel() {
    val password = ObservableField("")
    val uiEvent = UIEvent()

    class UIEvent {
        val passwordEvent = MutableLiveData<String>()
    }

    fun confirm() {
        // setValue must run on the main thread. A null password is sent as an empty string, and
        // each confirm notifies observers even when the text is unchanged.
        uiEvent.passwordEvent.value = password.get() ?: ""
    }
}
