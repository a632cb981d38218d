/*
 * Defines the fixed set of report kinds, each carrying a string identifier, string and color
 * resources, an optional navigation target, and a row of flags stating which fields and options
 * that kind uses. Every constant except ORDER opens in ReportFragment under a shared tag, while
 * ORDER overrides both getTag and getFragment to use OrderFragment. The companion builds an
 * identifier-to-constant map once, and getByIdentifier resolves identifier strings back to
 * constants through it.
 */
package com.evrovia.scantouch.report

import androidx.fragment.app.Fragment
import com.evrovia.scantouch.R
import com.evrovia.scantouch.navigation.NavigationType
import com.evrovia.scantouch.order.OrderFragment
import com.evrovia.scantouch.room.Report

/**
 * No parameter has a default, so adding a field means adding it to all seven constants;
 * hasArrivalDate, hasQualifDate and hasDeliveryNote are false in every one of them.
 */
enum class ReportType(
    val identifier: String,
    val nameId: Int,
    val abbreviationId: Int,
    val colorId: Int,
    val navigationType: NavigationType?,

    val hasBranch: Boolean,
    val hasBranchFrom: Boolean,
    val hasBranchTo: Boolean,
    val hasStore: Boolean,
    val hasArrivalDate: Boolean,
    val hasQualifDate: Boolean,
    val hasValidFrom: Boolean,
    val hasNewPrice: Boolean,
    val hasReason: Boolean,
    val hasDeliveryNote: Boolean,
    val hasRiskGroup: Boolean,
    val hasTargetAmount: Boolean,
    val hasSupplier: Boolean,
    val isRetailPriceEnabled: Boolean
) {

    /**
     * The only kind that uses hasBranchFrom and hasBranchTo instead of hasBranch.
     */
    REDISTRIBUTION(
        identifier = "REDISTRIBUTION",
        nameId = R.string.redistribution_name,
        abbreviationId = R.string.redistribution_abbreviation,
        colorId = R.color.category_red,
        navigationType = NavigationType.REDISTRIBUTION,
        hasBranch = false,
        hasBranchFrom = true,
        hasBranchTo = true,
        hasStore = false,
        hasArrivalDate = false,
        hasQualifDate = false,
        hasValidFrom = false,
        hasNewPrice = false,
        hasReason = false,
        hasDeliveryNote = false,
        hasRiskGroup = false,
        hasTargetAmount = false,
        hasSupplier = false,
        isRetailPriceEnabled = false
    ),

    /**
     * Together with RETOUR, one of only two kinds with hasSupplier set.
     */
    ARRIVAL(
        identifier = "ARRIVAL",
        nameId = R.string.arrival_name,
        abbreviationId = R.string.arrival_abbreviation,
        colorId = R.color.category_green,
        navigationType = NavigationType.ARRIVAL,
        hasBranch = true,
        hasBranchFrom = false,
        hasBranchTo = false,
        hasStore = false,
        hasArrivalDate = false,
        hasQualifDate = false,
        hasValidFrom = false,
        hasNewPrice = false,
        hasReason = false,
        hasDeliveryNote = false,
        hasRiskGroup = false,
        hasTargetAmount = false,
        hasSupplier = true,
        isRetailPriceEnabled = false
    ),

    /**
     * The only kind with any of hasStore, hasRiskGroup, hasTargetAmount or isRetailPriceEnabled
     * set.
     */
    STOCKTAKING(
        identifier = "STOCKTAKING",
        nameId = R.string.stocktaking_name,
        abbreviationId = R.string.stocktaking_abbreviation,
        colorId = R.color.category_blue,
        navigationType = NavigationType.STOCKTAKING,
        hasBranch = true,
        hasBranchFrom = false,
        hasBranchTo = false,
        hasStore = true,
        hasArrivalDate = false,
        hasQualifDate = false,
        hasValidFrom = false,
        hasNewPrice = false,
        hasReason = false,
        hasDeliveryNote = false,
        hasRiskGroup = true,
        hasTargetAmount = true,
        hasSupplier = false,
        isRetailPriceEnabled = true
    ),

    /**
     * Has a null navigationType, like ADJUSTMENT and ORDER, and is the only kind with
     * hasValidFrom, hasNewPrice and hasReason set.
     */
    PRICECHANGE(
        identifier = "PRICECHANGE",
        nameId = R.string.pricechange_name,
        abbreviationId = R.string.pricechange_abbreviation,
        colorId = R.color.category_yellow,
        navigationType = null,
        hasBranch = true,
        hasBranchFrom = false,
        hasBranchTo = false,
        hasStore = false,
        hasArrivalDate = false,
        hasQualifDate = false,
        hasValidFrom = true,
        hasNewPrice = true,
        hasReason = true,
        hasDeliveryNote = false,
        hasRiskGroup = false,
        hasTargetAmount = false,
        hasSupplier = false,
        isRetailPriceEnabled = false
    ),

    /**
     * Every flag except hasBranch is false, and its color is the same category_green that ARRIVAL
     * uses, so color alone does not tell these two kinds apart.
     */
    ADJUSTMENT(
        identifier = "ADJUSTMENT",
        nameId = R.string.adjustment_name,
        abbreviationId = R.string.adjustment_abbreviation,
        colorId = R.color.category_green,
        navigationType = null,
        hasBranch = true,
        hasBranchFrom = false,
        hasBranchTo = false,
        hasStore = false,
        hasArrivalDate = false,
        hasQualifDate = false,
        hasValidFrom = false,
        hasNewPrice = false,
        hasReason = false,
        hasDeliveryNote = false,
        hasRiskGroup = false,
        hasTargetAmount = false,
        hasSupplier = false,
        isRetailPriceEnabled = false
    ),

    /**
     * Its flags match ARRIVAL exactly; only the resources and the navigation target differ.
     */
    RETOUR(
        identifier = "RETOUR",
        nameId = R.string.report_type_retour,
        abbreviationId = R.string.report_type_retour_label_short,
        colorId = R.color.category_orange,
        navigationType = NavigationType.RETOUR,

        hasBranch = true,
        hasBranchFrom = false,
        hasBranchTo = false,
        hasStore = false,
        hasArrivalDate = false,
        hasQualifDate = false,
        hasValidFrom = false,
        hasNewPrice = false,
        hasReason = false,
        hasDeliveryNote = false,
        hasRiskGroup = false,
        hasTargetAmount = false,
        hasSupplier = true,
        isRetailPriceEnabled = false
    ),

    /**
     * Its flags match ADJUSTMENT exactly; what sets it apart is the pair of overrides in its body.
     */
    ORDER(
        identifier = "ORDER",
        nameId = R.string.report_type_order,
        abbreviationId = R.string.report_type_order_label_short,
        colorId = R.color.brown_500,
        navigationType = null,

        hasBranch = true,
        hasBranchFrom = false,
        hasBranchTo = false,
        hasStore = false,
        hasArrivalDate = false,
        hasQualifDate = false,
        hasValidFrom = false,
        hasNewPrice = false,
        hasReason = false,
        hasDeliveryNote = false,
        hasRiskGroup = false,
        hasTargetAmount = false,
        hasSupplier = false,
        isRetailPriceEnabled = false
    ) {
        // Orders are shown in their own fragment instead of the generic report screen
        override fun getTag(): String {
            // Kept in step with getFragment below, so that the tag names the fragment class being
            // returned.
            return "OrderFragment"
        }

        override fun getFragment(report: Report): Fragment {
            return OrderFragment.newInstance(report)
        }
    }

    /**
     * This semicolon ends the constant list and is required because member functions follow.
     */
    ;

    /**
     * The default tag, used by the six constants that do not override it.
     */
    open fun getTag(): String {
        return "ReportFragment"
    }

    /**
     * Creates a new ReportFragment from the given report on each call.
     */
    open fun getFragment(report: Report): Fragment {
        return ReportFragment.newInstance(report)
    }

    companion object {

        /**
         * Built once when the companion is initialized. Its keys are the identifier strings, which
         * are unique, so associateBy drops no constant.
         */
        private val map = values().associateBy { it.identifier }

        fun getByIdentifier(type: String?): ReportType? {
            // The lookup is exact and case-sensitive: "ARRIVAL" resolves, but "arrival" does not,
            // and a null or unknown identifier returns null.
            return map[type.orEmpty()]
        }
    }

}
