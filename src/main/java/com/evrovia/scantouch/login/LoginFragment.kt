package com.evrovia.scantouch.login

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.evrovia.scantouch.AppFragment
import com.evrovia.scantouch.R
import com.evrovia.scantouch.databinding.LoginFragmentBinding
import com.evrovia.scantouch.room.User
import com.evrovia.scantouch.utils.WindowUtils
import com.evrovia.support.fragment.MessageFragment
import com.evrovia.support.fragment.ProgressFragment

/**
 * Allows the user to enter their client name and activation code in order to log in.
 */
class LoginFragment : AppFragment<LoginFragmentBinding, LoginViewModel>(), MessageFragment.Listener {

    interface Listener {

        /**
         * Called when the 'Continue' button is clicked.
         */
        fun onContinue(fragment: LoginFragment)

        /**
         * Called when a user has successfully logged in.
         *
         * @param user The newly logged in user.
         */
        fun onLoginSuccess(fragment: LoginFragment, user: User)

    }

    private var listener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host context does not implement Listener.
        listener = context as Listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = requireArguments()
        val tenant = bundle.getString(KEY_TENANT)
        val code = bundle.getString(KEY_CODE)
        val activity = requireActivity()
        // Scoped to the activity, so the same LoginViewModel and its state outlive this fragment's
        // recreation.
        model = ViewModelProvider(
            activity,
            factory
        ).get(LoginViewModel::class.java)

        // Pass the tenant & activation code to the view model.
        model.setTenant(tenant)
        model.setCode(code)
        // Observers use the fragment as lifecycle owner, so callbacks stop once the fragment is
        // destroyed.
        model.loginInvalidEvent.observe(this) { onLoginInvalid() }
        model.continueClickEvent.observe(this) { onContinueClick() }
        model.networkErrorEvent.observe(this) { onNetworkError() }
        model.loginSuccessEvent.observe(this) { event -> onLoginSuccess(event) }
        model.loginFailureEvent.observe(this) { event -> onLoginFailure(event) }
        model.loginLoadingData.observe(this) { loading -> onLoginLoading(loading) }

        // If both tenant and activation code are already filled, try to log in automatically.
        if (savedInstanceState == null && tenant != null && code != null) {
            // The first attempt never deletes; deletion needs the user's explicit confirmation.
            model.login(tenant, code, false)
        }
    }

    override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
    ): View {
        binding = LoginFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.model = model

        // Pad the bottom of the layout by the window's bottom inset.
        WindowUtils.inset(binding.bottomInsetLayout).paddingBottom().apply()

        return binding.root
    }

    /**
     * Called when the entered login data is incomplete; shows an alert dialog.
     */
    private fun onLoginInvalid() {
        MessageFragment.Builder().title(R.string.error_title)
          .message(R.string.error_message_fields_missing)
          .positive(R.string.error_action_positive).show(childFragmentManager)
    }

    /**
     * Called when the 'Continue' button is clicked; notifies the listener.
     */
    private fun onContinueClick() {
        listener?.onContinue(this)
    }

    /**
     * Called when a network error occurs during login; shows an alert dialog.
     */
    private fun onNetworkError() {
        MessageFragment.Builder().title(R.string.error_title)
          .message(R.string.error_message_network)
          .positive(R.string.error_action_positive).show(childFragmentManager)
    }

    /**
     * Called when a user has logged on successfully; notifies the listener.
     */
    private fun onLoginSuccess(event: LoginSuccessEvent) {
        listener?.onLoginSuccess(this, event.user)
    }

    /**
     * Called when the login request failed; shows an alert dialog.
     */
    private fun onLoginFailure(event: LoginFailureEvent) {
        // -4: the license is already in use.
        if (event.exception.code == -4) {
            // Tenant and code ride in the dialog bundle so the retry in onLicenseUsedDialogResult
            // can repeat the login after the dialog is recreated.
            val bundle = bundleOf(KEY_TENANT to event.tenant, KEY_CODE to event.code)
            MessageFragment.Builder().title(R.string.title_warning)
              .message(event.exception.messageId)
              .positive(R.string.license_used_action_delete)
              .negative(R.string.license_used_action_cancel)
              .bundle(bundle)
              .requestCode(REQUEST_CODE_LICENSE_USED)
              .show(childFragmentManager)
        } else {
            MessageFragment.Builder().title(event.exception.titleId)
              .message(event.exception.messageId)
              .positive(event.exception.positiveId).show(childFragmentManager)
        }
    }

    /**
     * Called when the login status changes; might start a progress dialog.
     */
    private fun onLoginLoading(loading: Boolean?) {
        if (loading == true) {
            // Sticky progress dialog; the same tag is used to dismiss it when loading ends or is
            // null.
            show(
                ProgressFragment.Builder().message(R.string.login_label_logging_in).sticky(true).build(),
                "ProgressFragment"
            )
        } else {
            dismiss("ProgressFragment")
        }
    }

    /**
     * Called when a [MessageFragment] is dismissed.
     */

    override fun onDialogResult(fragment: MessageFragment, requestCode: Int, resultCode: Int) {
        when (requestCode) {
            REQUEST_CODE_LICENSE_USED -> {
                onLicenseUsedDialogResult(fragment, resultCode)
            }
        }
    }

    private fun onLicenseUsedDialogResult(fragment: MessageFragment, resultCode: Int) {
        // Any other result, such as the negative button, leaves the login aborted and unsent
        // reports intact.
        if (resultCode == Activity.RESULT_OK) {
            val bundle = fragment.bundle
            val tenant = bundle?.getString(KEY_TENANT)
            val code = bundle?.getString(KEY_CODE)
            if (tenant != null && code != null) {
                // Retry with delete set, which removes unsent reports before signing in.
                model.login(tenant, code, true)
            }
        }
    }

    companion object {

        /**
         * Unique tag used to identify the fragment in the fragment manager.
         */
        const val TAG = "LoginFragment"

        /**
         * Unique key used to store the tenant (client name) in the fragment arguments.
         */
        private const val KEY_TENANT = "TENANT"

        /**
         * Unique key used to store the activation code in the fragment arguments.
         */
        private const val KEY_CODE = "CODE"

        /**
         * Request code of the alert dialog shown when the license is already in use.
         */
        private const val REQUEST_CODE_LICENSE_USED = 1

        /**
         * Creates and returns a new instance of the fragment with the specified tenant and activation
         * code preset.
         *
         * @param tenant The tenant (client name) to preset.
         * @param code The activation code to preset.
         * @return A new instance of [LoginFragment].
         */
        fun newInstance(tenant: String, code: String): LoginFragment {
            val fragment = LoginFragment()
            val arguments = bundleOf(KEY_TENANT to tenant, KEY_CODE to code)
            fragment.arguments = arguments
            return fragment
        }

        /**
         * Creates and returns a new instance of the fragment without a preset tenant and activation
         * code.
         *
         * @return A new instance of [LoginFragment].
         */
        fun newInstance(): LoginFragment {
            val fragment = LoginFragment()
            // Empty arguments keep requireArguments() from throwing while leaving tenant and code
            // null.
            fragment.arguments = Bundle.EMPTY
            return fragment
        }

    }

}
