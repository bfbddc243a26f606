package com.lanlalin.center.utils

import android.content.Context
import android.text.Spanned
import android.text.SpannedString
import androidx.core.text.HtmlCompat

class HtmlTextFixUtil {
    companion object {
        private const val OLD_SPAN = "span"
        private const val NEW_SPAN = "newSpan"

        @JvmStatic
        fun fix(context: Context, htmlStr: String): Spanned {
            val htmlContent = replaceSpan(htmlStr)
            val spanned = HtmlCompat.fromHtml(
                htmlContent,
                HtmlCompat.FROM_HTML_MODE_COMPACT,
                null,
                HtmlTagHandler(NEW_SPAN, context)
            )
            // trim removes leading and trailing whitespace, such as newlines left by block
            // elements.
            return SpannedString.valueOf(spanned.trim())
        }

        @JvmStatic
        fun replaceSpan(content: String): String{
            // This is a plain text replacement. Every "span" substring becomes "newSpan",
            // including text and closing tags, so HtmlTagHandler sees these tags.
            return content.replace(OLD_SPAN, NEW_SPAN)
        }
    }
}
