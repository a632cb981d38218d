package com.evrovia.scantouch.login

import com.evrovia.scantouch.api.ApiException

/**
 * Event triggered on login failure.
 *
 * @property tenant The tenant that was attempted to sign in.
 * @property code The given activation code.
 * @property exception The error.
 */
class LoginFailureEvent(val tenant: String, val code: String, val exception: ApiException)
