/*
 * Passes the URI to fetchUri on the owner's splashHelper and returns nothing.
 */
package app.input

import android.net.Uri

suspend fun uriCoroutine(owner: AdStateHolder, uri: Uri) {
    val helper = owner.splashHelper
    helper.fetchUri(uri)
}
