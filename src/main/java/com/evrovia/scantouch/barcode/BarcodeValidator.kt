/*
 * Decides whether a piece of text counts as a valid barcode. It returns true straight away when a
 * type was already detected or the manual input check preference is off. Otherwise it goes through
 * every BarcodeType that is enabled, either by its own setting or by the all-formats setting. For
 * each one it asks the ZXing writer to encode the text at 1x1 as a probe.
 */
package com.evrovia.scantouch.barcode

import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.evrovia.scantouch.database.Preferences
import com.evrovia.scantouch.room.BarcodeTypeSetting
import com.evrovia.scantouch.scan.BarcodeType

class BarcodeValidator(
    private val preferences: Preferences,
    private val writer: MultiFormatWriter
) {

    fun isValidFormat(
        text: String?,
        barcodeType: BarcodeType?,
        settings: List<BarcodeTypeSetting>?
    ): Boolean {
        // The order matters: the loop that tries the encoder runs only when there is no detected
        // type and the check is on. With null settings both lookups find nothing, so no type is
        // enabled and the result is false.
        return barcodeType != null || !preferences.isManualInputCheckEnabled || run {
            val enabledAllFormatsSetting = settings?.find {
                it.barcodeTypeId == BarcodeType.ALL_FORMATS.identifier
            }
            BarcodeType.values().any { type ->
                val enabledSetting = settings?.find {
                    it.barcodeTypeId == type.identifier
                }
                ((enabledAllFormatsSetting != null && enabledAllFormatsSetting.isEnabled) ||
                        (enabledSetting != null && enabledSetting.isEnabled)) &&
                        type.zxingFormatIds.any { zxingFormatId ->
                            // The text is valid if at least one enabled format can encode it
                            zxingFormatId != -1 && try {
                                writer.encode(
                                    text,
                                    BarcodeFormat.values()[zxingFormatId],
                                    1,
                                    1
                                )
                                true
                            } catch (e: WriterException) {
                                false
                            } catch (e: IllegalArgumentException) {
                                false
                            }
                        }
            }
        }
    }
}
