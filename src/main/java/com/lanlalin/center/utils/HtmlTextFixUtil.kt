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
            // Only opening and closing span tags are renamed to newSpan, so HtmlTagHandler sees
            // these tags and the visible text stays as it is.
            return content.replace("<$OLD_SPAN", "<$NEW_SPAN").replace("</$OLD_SPAN", "</$NEW_SPAN")
        }
    }
}
