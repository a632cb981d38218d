/*
 * Empty view model for the imprint screen; it holds no state.
 */
package com.evrovia.scantouch.imprint

import androidx.lifecycle.ViewModel

class ImprintViewModel : ViewModel() {

}
