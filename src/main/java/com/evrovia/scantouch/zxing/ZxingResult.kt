/*
 * Pairs the scanned text with the caller's bundle; either value may be null.
 */
package com.evrovia.scantouch.zxing

import android.os.Bundle

class ZxingResult(val data: String?, val bundle: Bundle?)
