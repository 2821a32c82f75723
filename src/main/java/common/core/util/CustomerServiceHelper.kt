package common.core.util

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens a QQ chat with the customer service number.
 */
object CustomerServiceHelper {
    fun contact(context: Context, qq: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=$qq"))
        // NEW_TASK lets a non-activity context start it. With no app for the scheme, startActivity
        // throws ActivityNotFoundException.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
