/*
 * Checks that a successful sign-in stores a user row under the active user id, holding the tenant,
 * the code and an access token.
 */
package com.evrovia.scantouch.login

import com.evrovia.scantouch.AppTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

class SignInTest : AppTest() {

    @Test
    fun registeredAccountSignsInAndIsStored() {
        signIn()
        val user = runBlocking { app.appDatabase.userDao().getUser(app.preferences.activeUserId) }
        assertNotNull(user)
        assertEquals(TENANT, user!!.tenant)
        assertEquals(CODE, user.code)
        assertNotNull(user.accessToken)
    }
}
