/*
 * Every entry the drawer can show, with its label resource and whether it reacts to clicks.
 */
package com.evrovia.scantouch.navigation

import androidx.annotation.StringRes
import com.evrovia.scantouch.R

enum class NavigationType(@StringRes val textId: Int, val clickable: Boolean)  {

    LOGIN(R.string.navigation_label_item_login, true),
    LOGOUT(R.string.navigation_label_item_logout, true),

    GENERAL(R.string.navigation_label_item_general, true),
    USER(R.string.navigation_label_item_user, true),
    REDISTRIBUTION(R.string.navigation_label_item_redistribution, true),
    STOCKTAKING(R.string.navigation_label_item_stocktaking, true),
    ARRIVAL(R.string.navigation_label_item_arrival, true),
    PRICECHANGE(R.string.navigation_label_item_pricechange, true),
    RETOUR(R.string.navigation_label_item_retour, true),

    IMPRINT(R.string.navigation_label_item_imprint, true),
    /**
     * VERSION and DOMAIN are the only non-clickable types; NavigationProvider gives both a text
     * value to display.
     */
    VERSION(R.string.navigation_label_item_version, false),
    DOMAIN(R.string.navigation_label_item_domain, false),
}
