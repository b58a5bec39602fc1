/*
 * Wraps the owner in a StateRequest with code 1 and emits it on the owner's channel.
 */
package app.startup

import app.state.StateRequest

suspend fun initLoadCoroutine(owner: StateOwner) {
    val request = StateRequest(owner, 1)
    owner.channel.emit(request)
}
