/*
 * Shows a signature pad with a hidden error label under a toolbar. The pad's start-signing
 * callback and the save button are the only inputs. Leaving by back sets no result, so the caller
 * sees the activity as cancelled.
 */
package com.lorsanix.ui.activities.route

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.github.gcacace.signaturepad.views.SignaturePad
import com.lorsanix.base.BaseActivity
import com.lorsanix.databinding.SignatureBinding
import com.lorsanix.utils.InputUtils
import upper.route.planner.navigation.routing.app.R
import java.io.ByteArrayOutputStream

/**
 * Captures the receiver's signature for the arrival log. Save returns it to ArrivedLogActivity
 * (request 1004) as PNG bytes in the "image" extra; an empty pad shows the error label instead.
 */
class SignatureActivity : BaseActivity() {

    /**
     * Assigned in onCreate; initViews and saveSignature read every view through it.
     */
    private lateinit var binding: SignatureBinding

    override fun getLayoutResId(): Int = R.layout.activity_signature

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned here, before initViews touches any view.
        binding = DataBindingUtil.setContentView(this, getLayoutResId())
    }

    override fun initViews(saveInstances: Bundle?) {
        setupToolbar(binding.contentView as? Toolbar, true, R.layout.toolbar_title) { view ->
            view?.findViewById<TextView>(R.id.txt_title)?.text = "Signature"
        }
        // The error label starts hidden, and only saveSignature shows it, for an empty pad.
        InputUtils.hide(binding.titleText)

        binding.signaturePad.setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onStartSigning() {
                // A new stroke hides the error shown after an empty save.
                InputUtils.hide(binding.titleText)
            }

            override fun onSigned() {}

            // Clearing the pad leaves the label as it is.
            override fun onClear() {}
        })

        binding.actionButton.setOnClickListener { saveSignature() }
    }

    private fun saveSignature() {
        if (binding.signaturePad.isEmpty) {
            InputUtils.show(binding.titleText)
            return
        }
        val stream = ByteArrayOutputStream()
        // PNG is lossless, so the quality of 100 has no effect. The whole bitmap is encoded into
        // memory.
        binding.signaturePad.signatureBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        // The caller reads the bytes from the "image" extra.
        setResult(RESULT_OK, Intent().putExtra("image", stream.toByteArray()))
        finish()
    }
}
