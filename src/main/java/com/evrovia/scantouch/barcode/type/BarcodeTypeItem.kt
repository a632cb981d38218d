/*
 * Row model for one barcode type on the settings list. It pairs the type with its persisted
 * setting and two display flags worked out by the view model. Each click handler flips one flag on
 * that same setting object in place and then tells the listener, which the view model uses to save
 * the setting.
 */
package com.evrovia.scantouch.barcode.type

import com.evrovia.scantouch.R
import com.evrovia.scantouch.room.BarcodeTypeSetting
import com.evrovia.scantouch.scan.BarcodeType
import com.evrovia.support.data.DataItem

class BarcodeTypeItem(
    val type: BarcodeType,
    val setting: BarcodeTypeSetting,
    val isEnabled: Boolean,
    val isSubSettingEnabled: Boolean
) : DataItem() {

    override fun getLayoutId(): Int = R.layout.barcode_type_item

    /**
     * Equality and hash use only the type, so two rows for the same type with different flags or
     * setting values compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || javaClass == other?.javaClass && type == (other as BarcodeTypeItem).type
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }

    /**
     * Assigned after construction; while it is null, a click still changes the setting in memory
     * but nothing is told about it.
     */
    var listener: Listener? = null

    fun onSettingClick() {
        // This changes the shared BarcodeTypeSetting instance itself rather than a copy, so the
        // listener saves the already-changed object.
        setting.isEnabled = !setting.isEnabled
        listener?.onSettingClick(this)
    }

    fun onDoubleScanCheckClick() {
        setting.isDoubleScanCheckEnabled = !setting.isDoubleScanCheckEnabled
        listener?.onSettingClick(this)
    }

    fun onChecksumIgnoredClick() {
        setting.isChecksumIgnoredEnabled = !setting.isChecksumIgnoredEnabled
        listener?.onSettingClick(this)
    }

    fun onAddLeadingZeroClick() {
        setting.isAddLeadingZeroEnabled = !setting.isAddLeadingZeroEnabled
        listener?.onSettingClick(this)
    }

    interface Listener {
        fun onSettingClick(item: BarcodeTypeItem)
    }
}
