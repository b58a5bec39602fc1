/*
 * Returns the result of awaitLoad on the owner's splashHelper unchanged, typed as Any?.
 */
package app.input

suspend fun refreshCoroutine(owner: AdStateHolder): Any? {
    val helper = owner.splashHelper
    return helper.awaitLoad()
}
