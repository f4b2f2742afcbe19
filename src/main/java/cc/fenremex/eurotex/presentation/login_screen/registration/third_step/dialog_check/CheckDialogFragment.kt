/*
 * Builds a registration confirmation dialog from an inflated layout. The first checkbox controls
 * whether the confirm button is enabled. The underlined label opens a second dialog showing the
 * policy text. Pressing confirm passes both checkbox states to the listener, which the caller must
 * assign first because it is lateinit.
 */
package cc.fenremex.eurotex.presentation.login_screen.registration.third_step.dialog_check

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import cc.fenremex.eurotex.R

class CheckDialogFragment : DialogFragment() {
    /**
     * Public so the host can reach it; this code sets no initial enabled state, so the button
     * follows the policy checkbox only once that checkbox changes.
     */
    lateinit var button: Button
    private lateinit var policyCheckBox: CheckBox
    private lateinit var informationSendCheckBox: CheckBox
    private lateinit var rulesTextView: TextView
    lateinit var listener: CheckDialogListener

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(context)
        val inflater = activity?.layoutInflater
        val view = inflater?.inflate(R.layout.dialog_registration_checkbox, null)
        // The !! throws if there is no activity, because then no view was inflated.
        policyCheckBox = view!!.findViewById(R.id.accept_rules_checkbox)
        informationSendCheckBox = view.findViewById(R.id.send_info_checkbox)
        rulesTextView = view.findViewById(R.id.rulesTextView)
        button = view.findViewById(R.id.button)

        val ss = SpannableString("Пользовательское соглашение")
        // The span runs from 0 to the full length, so the whole label is underlined.
        ss.setSpan(UnderlineSpan(), 0, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        rulesTextView.text = ss

        // Must run after the findViewById calls above, because the listeners use those lateinit
        // views.
        setListeners()

        builder.setView(view)
            .setCancelable(true)

        return builder.create()
    }

    private fun setListeners() {
        policyCheckBox.setOnCheckedChangeListener { _, isChecked ->
            button.isEnabled = isChecked
        }
        rulesTextView.setOnClickListener {
            val alertDialogBuilder = AlertDialog.Builder(it.context)
            alertDialogBuilder
                .setTitle("Пользовательское соглашение")
                .setMessage(R.string.private_policy_text)
                .setPositiveButton("OK", null)
            val alertDialog = alertDialogBuilder.create()
            alertDialog.show()
        }
        button.setOnClickListener {
            // Both current states are sent; the second checkbox never blocks the press.
            listener.onRegistrationClick(policyCheckBox.isChecked, informationSendCheckBox.isChecked)
        }
    }

    interface CheckDialogListener {
        fun onRegistrationClick(dataPolicy: Boolean, infoPermission: Boolean)
    }
}
