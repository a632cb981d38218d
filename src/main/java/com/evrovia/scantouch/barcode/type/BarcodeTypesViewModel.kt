/*
 * Turns the repository's settings into list rows for the barcode type screen. For each row it
 * works out whether the row can be toggled and whether its sub-settings are active, using the
 * all-formats setting. It attaches a listener that saves a row's setting whenever the row is
 * clicked.
 */
package com.evrovia.scantouch.barcode.type

import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.evrovia.scantouch.room.BarcodeTypeSetting
import com.evrovia.scantouch.room.User
import com.evrovia.scantouch.scan.BarcodeType
import com.evrovia.support.data.DataItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BarcodeTypesViewModel(
    private val repository: BarcodeTypesRepository
) : ViewModel() {

    /**
     * A null settings list maps to null items.
     */
    val itemsData = repository.settingsData.map { settings ->
        getItems(settings)
    }

    private fun getItems(settings: List<BarcodeTypeSetting>?): List<DataItem>? {
        val enabledAllFormatsSetting = settings?.find {
            it.barcodeTypeId == BarcodeType.ALL_FORMATS.identifier
        }
        // Settings whose barcodeType is null are dropped. Example: with all-formats on, single
        // rows get isEnabled false and isSubSettingEnabled true. With all-formats off and a row's
        // own setting off, that row gets true and false. With no all-formats setting in the list,
        // the null-safe comparison is false, so single rows cannot be toggled.
        return settings?.mapNotNull { setting ->
            setting.barcodeType?.let { barcodeType ->
                // Single types can only be toggled while "all formats" is switched off
                val isEnabled = barcodeType.isAllFormats || enabledAllFormatsSetting
                    ?.isEnabled == false
                // The all-formats row's sub-settings follow only its own switch.
                val isSubSettingEnabled = if (barcodeType.isAllFormats) {
                    setting.isEnabled
                } else {
                    setting.isEnabled || enabledAllFormatsSetting?.isEnabled == true
                }
                BarcodeTypeItem(barcodeType, setting, isEnabled, isSubSettingEnabled)
                    .also { item ->
                        item.listener = object : BarcodeTypeItem.Listener {
                            override fun onSettingClick(item: BarcodeTypeItem) {
                                // The write runs off the main thread and is cancelled with
                                // viewModelScope when the model is cleared.
                                viewModelScope.launch(Dispatchers.IO) {
                                    repository.upsert(item.setting)
                                }
                            }
                        }
                    }
            }
        }
    }

    fun init(user: User?) {
        repository.init(user)
    }
}
