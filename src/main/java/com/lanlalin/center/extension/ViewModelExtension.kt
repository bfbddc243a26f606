package com.lanlalin.center.extension

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The page's view model of this class, made on first use and kept while the page lives.
 */
fun <T : ViewModel> Fragment.getVMFromProvider(clazz: Class<T>): T = ViewModelProvider(this).get(clazz)
