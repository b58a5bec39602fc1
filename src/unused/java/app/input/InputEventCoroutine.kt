/*
 * Forwards a URI and its input event to handleUriEvent on the owner's splashHelper.
 */
package app.input

import android.net.Uri
import android.view.InputEvent

suspend fun inputEventCoroutine(owner: AdStateHolder, uri: Uri, event: InputEvent) {
    owner.splashHelper.handleUriEvent(uri, event)
}
