/*
 * A compound view that shows a tappable agree icon next to one sentence with two colored,
 * clickable links for the user agreement and the privacy policy. The init block inflates the
 * layout, reads the four strings and builds the spanned sentence. Both link spans and the icon
 * listener read spanClickBuilder only when tapped, so configureSpanClicks may be called at any
 * time after construction. Until it is called, link taps do nothing. isAgreed reports the flag
 * that the icon toggles.
 */
package com.caldatro.module_login.wight

import android.annotation.SuppressLint
import android.content.Context
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import app.res.ColorIds
import app.res.DrawableIds
import app.res.LayoutIds
import app.res.StringResources
import app.res.ViewIds
import com.caldatro.haylou.utils.SpanUtils

@SuppressLint("SetTextI18n")
class ProtocolView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val agreeImage: AppCompatImageView
    private val agreeText: AppCompatTextView
    private val readAgreeText: String
    private val userAgreementText: String
    private val andText: String
    private val privacyPolicyText: String
    /**
     * Stays uninitialized until configureSpanClicks runs, so every read is guarded by
     * isInitialized.
     */
    private lateinit var spanClickBuilder: SpanClickBuilder
    /**
     * Starts false and changes only through taps on agreeImage.
     */
    private var agreed: Boolean = false

    init {
        //inflate布局
        LayoutInflater.from(context).inflate(LayoutIds.log_protocol_view, this, true)

        agreeImage = findViewById(ViewIds.img_agree)
        agreeText = findViewById(ViewIds.tv_agree)
        readAgreeText = resources.getString(StringResources.log_read_agree)
        userAgreementText = resources.getString(StringResources.log_user_agreement)
        andText = resources.getString(StringResources.log_and)
        privacyPolicyText = resources.getString(StringResources.log_privacy_policy)

        // The sentence is readAgreeText, space, userAgreementText, space, andText, space,
        // privacyPolicyText. Each link's color and ClickableSpan are added right after its text is
        // appended.
        agreeText.text = SpanUtils.create(readAgreeText).append(" ").append(userAgreementText)
            .color(ContextCompat.getColor(context, ColorIds.text_3E9DFB))
            .clickable(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    if (::spanClickBuilder.isInitialized) {
                        spanClickBuilder.userAgreementClick?.invoke()
                    }
                }
            })
            .append(" ").append(andText).append(" ").append(privacyPolicyText)
            .color(ContextCompat.getColor(context, ColorIds.text_3E9DFB))
            .clickable(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    if (::spanClickBuilder.isInitialized) {
                        spanClickBuilder.privacyPolicyClick?.invoke()
                    }
                }
            }).build()
        // A transparent highlight keeps a pressed link from showing a colored selection
        // background.
        agreeText.highlightColor = ContextCompat.getColor(context, android.R.color.transparent)
        // Without LinkMovementMethod the TextView ignores touches on ClickableSpan, and neither
        // onClick fires.
        agreeText.movementMethod = LinkMovementMethod.getInstance()

        //同意
        agreeImage.setOnClickListener {
            // The icon is chosen from the state before the flip. If agreed was false, the tap
            // shows icon_agree and agreed becomes true.
            agreeImage.setImageDrawable(ContextCompat.getDrawable(context, if (agreed) DrawableIds.icon_disagree else DrawableIds.icon_agree))
            agreed = !agreed
            // Taps before configureSpanClicks only flip the state. The listener gets the new
            // state.
            if (::spanClickBuilder.isInitialized) {
                spanClickBuilder.checkedChangeListener?.invoke(agreed)
            }
        }

    }

    fun isAgreed(): Boolean {
        return agreed
    }

    /**
     * Each call builds a fresh SpanClickBuilder, so any callback not set in the latest block
     * becomes null.
     */
    fun configureSpanClicks(builder: SpanClickBuilder.() -> Unit) {
        spanClickBuilder = SpanClickBuilder().apply(builder)
    }

    /**
     * Inner so it is tied to this view. The private setters mean callbacks can only be set through
     * the three on… functions.
     */
    inner class SpanClickBuilder {
        var userAgreementClick: (() -> Unit)? = null
            private set
        var privacyPolicyClick: (() -> Unit)? = null
            private set
        var checkedChangeListener: ((Boolean) -> Unit)? = null
            private set

        fun onCheckedChange(click: (Boolean) -> Unit) {
            checkedChangeListener = click
        }

        fun onPrivacyPolicyClick(click: () -> Unit) {
            privacyPolicyClick = click
        }

        fun onUserAgreementClick(click: () -> Unit) {
            userAgreementClick = click
        }
    }
}
