package com.evrovia.scantouch.login

import com.evrovia.scantouch.room.User

/**
 * Event triggered on login success.
 *
 * @property user The authenticated user.
 */
class LoginSuccessEvent(val user: User)
