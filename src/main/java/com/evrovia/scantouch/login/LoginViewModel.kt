/*
 * Collects the tenant and code that the user enters, checks them, and runs a login on the IO
 * dispatcher that signs in through the handler and then syncs settings for the user it returns.
 * The outcome reaches the UI as a loading flag plus one-shot events for success, failure, invalid
 * input or no network. onContinueClick skips login and switches the user manager into lite mode
 * instead.
 */
package com.evrovia.scantouch.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evrovia.scantouch.api.ApiException
import com.evrovia.scantouch.settings.SettingsSynchronizer
import com.evrovia.scantouch.user.UserManager
import com.evrovia.support.data.SingleLiveEvent
import com.evrovia.support.helper.Networker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginViewModel(
        private val handler: LoginHandler,
        private val synchronizer: SettingsSynchronizer,
        private val validator: LoginValidator,
        private val manager: UserManager,
        private val networker: Networker
) : ViewModel() {

    var tenantData = MutableLiveData<String>()
    var codeData = MutableLiveData<String>()
    var loginLoadingData = MutableLiveData<Boolean>()

    val loginInvalidEvent = SingleLiveEvent<Void>()
    val continueClickEvent = SingleLiveEvent<Void>()
    val networkErrorEvent = SingleLiveEvent<Void>()

    val loginSuccessEvent = SingleLiveEvent<LoginSuccessEvent>()
    val loginFailureEvent = SingleLiveEvent<LoginFailureEvent>()

    fun setTenant(tenant: String?) {
        tenantData.value = tenant
    }

    fun setCode(code: String?) {
        codeData.value = code
    }

    fun onLoginClick() {
        // Both values are read as they stand, which may be null. The validator judges them first,
        // and login() then ignores the call if either one is still null.
        tenantData.value.let { tenant ->
            codeData.value.let { code ->
                if (validator.isValid(tenant, code)) {
                    login(tenant, code, false)
                } else {
                    // A Void event carries no payload, so setting null only signals the observer.
                    loginInvalidEvent.value = null
                }
            }
        }
    }

    fun onContinueClick() {
        manager.setLiteMode(true)
        continueClickEvent.value = null
    }

    /**
     * With no network this fires networkErrorEvent and never raises the loading flag.
     */
    fun login(tenant: String?, code: String?, delete: Boolean) {
        if (tenant != null && code != null) {
            if (networker.isNetworkAvailable) {
                // This is set on the main thread before the coroutine starts, so progress shows at
                // once.
                loginLoadingData.value = true
                viewModelScope.launch(Dispatchers.IO) {
                    try {
                        // Settings sync runs only after a successful login, using the returned
                        // user. An ApiException from either step becomes a failure event that
                        // carries the tenant and code that were tried.
                        val user = handler.login(tenant, code, delete)
                        synchronizer.sync(user)
                        // postValue is needed here because the coroutine runs off the main thread.
                        loginSuccessEvent.postValue(LoginSuccessEvent(user))
                    } catch (e: ApiException) {
                        loginFailureEvent.postValue(LoginFailureEvent(tenant, code, e))
                    } finally {
                        // This clears the loading flag after success and after an ApiException
                        // alike.
                        loginLoadingData.postValue(false)
                    }
                }
            } else {
                networkErrorEvent.value = null
            }
        }
    }
}
