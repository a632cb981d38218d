/*
 * Drawer header row for the signed-in user; equality and hash both follow the user object, so rows
 * for equal users match.
 */
package com.evrovia.scantouch.navigation

import android.content.Context
import com.evrovia.scantouch.R
import com.evrovia.scantouch.room.User
import com.evrovia.support.data.DataItem

class NavigationUserItem(val user: User) : DataItem() {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        this.javaClass != other?.javaClass -> false
        else -> {
            other as NavigationUserItem
            if (user != other.user) false else true
        }
    }

    override fun hashCode(): Int = user.hashCode()

    /**
     * Returns the resolved text of the user's license type string resource, not its id.
     */
    fun getLicenseTypeNameId(context: Context): String {
        return context.getString(user.licenseType.nameId)
    }

    override fun getLayoutId(): Int = R.layout.navigation_user_item
}
