package com.evrovia.scantouch.scan

import android.os.Parcel
import android.os.Parcelable

/**
 * Carries one scanned code and the flags recording which checks have already run, across parcel
 * boundaries.
 */
class Scan : Parcelable {

    var reportId: String? = null

    /**
     * The EAN.
     */
    var ean: String? = null

    /**
     * Price for the article.
     */
    var price = 0f

    /**
     * Type of the barcode.
     */
    var type: BarcodeType? = null

    /**
     * Indicates if the check has been executed, wether it have found the article or not.
     */
    var isArticleCheckDone: Boolean = false

    /**
     * Indicates if the double scan check has been executed.
     */
    var isDoubleScanCheckDone = false

    /**
     * Indicates if the increase after retail price has been executed.
     */
    var isRetailPriceCheckDone = false

    /**
     * Indicates if the leading zero has been executed. Has sense only for UPC barcode.
     */
    var isAddLeadingZeroDone = false

    /**
     * Indicates if the checksum ignore has been checked. Has sense only for UPC barcode.
     */
    var isChecksumIgnoreDone = false

    /**
     * The check flags start false, so every check runs again for a new scan.
     */
    constructor(reportId: String?, ean: String?, type: BarcodeType?) {
        this.reportId = reportId
        this.ean = ean
        this.type = type
        this.price = 0f
    }

    /**
     * Fields must be read in the exact order writeToParcel writes them; any mismatch shifts every
     * later value.
     */
    constructor(parcel: Parcel) {
        reportId = parcel.readString()
        ean = parcel.readString()
        price = parcel.readFloat()
        // The enum travels as Serializable, so renaming a constant breaks reading parcels written
        // with the old name.
        type = parcel.readSerializable() as BarcodeType?
        isArticleCheckDone = parcel.readByte().toInt() != 0
        isDoubleScanCheckDone = parcel.readByte().toInt() != 0
        isRetailPriceCheckDone = parcel.readByte().toInt() != 0
        isAddLeadingZeroDone = parcel.readByte().toInt() != 0
        isChecksumIgnoreDone = parcel.readByte().toInt() != 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reportId)
        parcel.writeString(ean)
        parcel.writeFloat(price)
        parcel.writeSerializable(type)
        parcel.writeByte(if (isArticleCheckDone) 1.toByte() else 0.toByte())
        parcel.writeByte(if (isDoubleScanCheckDone) 1.toByte() else 0.toByte())
        parcel.writeByte(if (isRetailPriceCheckDone) 1.toByte() else 0.toByte())
        parcel.writeByte(if (isAddLeadingZeroDone) 1.toByte() else 0.toByte())
        parcel.writeByte(if (isChecksumIgnoreDone) 1.toByte() else 0.toByte())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Scan> {
        override fun createFromParcel(parcel: Parcel): Scan {
            return Scan(parcel)
        }

        override fun newArray(size: Int): Array<Scan?> {
            return arrayOfNulls(size)
        }
    }
}
