package com.evraria.lib_base.model

import androidx.lifecycle.ViewModel

/**
 * The view model every screen hands to its base class; it holds no state of its own.
 */
open class BaseViewModel : ViewModel()
