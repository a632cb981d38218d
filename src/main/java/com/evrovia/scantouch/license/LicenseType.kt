package com.evrovia.scantouch.license

import androidx.annotation.StringRes
import com.evrovia.scantouch.R
import com.evrovia.scantouch.report.ReportType

/**
 * Defines the available license types and their functions within the app.
 *
 * @property identifier Identifier of the license type.
 * @property nameId Resource id for this license type's human readable name.
 * @property isArticleNumberObscuringEnabled Whether article numbers should be obscured.
 * @property reportTypes List of report types supported by this license type.
 */
enum class LicenseType(
    val identifier: String,
    @StringRes val nameId: Int,
    val isArticleNumberObscuringEnabled: Boolean,
    val reportTypes: List<ReportType>
) {
    /**
     * BASIC and TEST allow only stocktaking reports; TEST also obscures article numbers.
     */
    BASIC(
        identifier = "basic",
        nameId = R.string.license_type_basic,
        isArticleNumberObscuringEnabled = false,
        reportTypes = listOf(ReportType.STOCKTAKING)
    ),
    TEST(
        identifier = "test",
        nameId = R.string.license_type_test,
        isArticleNumberObscuringEnabled = true,
        reportTypes = listOf(ReportType.STOCKTAKING)
    ),
    /**
     * PRO is the only type that enables order, redistribution, arrival, price change, adjustment
     * and retour reports.
     */
    PRO(
        identifier = "pro",
        nameId = R.string.license_type_pro,
        isArticleNumberObscuringEnabled = false,
        reportTypes = listOf(
            ReportType.ORDER,
            ReportType.REDISTRIBUTION,
            ReportType.ARRIVAL,
            ReportType.STOCKTAKING,
            ReportType.PRICECHANGE,
            ReportType.ADJUSTMENT,
            ReportType.RETOUR
        )
    );

    /**
     * DEFAULT is BASIC, which offers the fewest report types.
     */
    companion object {

        /**
         * The default license type.
         */
        val DEFAULT = BASIC
    }
}
