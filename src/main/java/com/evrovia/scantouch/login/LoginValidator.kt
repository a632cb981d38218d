package com.evrovia.scantouch.login

/**
 * Performs validation of the fields in the [LoginFragment].
 */
class LoginValidator {

    fun isValid(client: String?, code: String?): Boolean {
        // Whitespace-only input passes here; trimming happens only later in LoginHandler.
        return !(client.isNullOrEmpty()
            || code.isNullOrEmpty())
    }

}
