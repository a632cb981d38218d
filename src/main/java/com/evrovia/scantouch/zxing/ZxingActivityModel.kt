/*
 * Holds no state; it exists to give the scanner layout's binding a model.
 */
package com.evrovia.scantouch.zxing

import androidx.lifecycle.ViewModel

class ZxingActivityModel : ViewModel() {

}
