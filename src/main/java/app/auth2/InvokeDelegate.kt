/*
 * Turns a one-argument suspend function into a no-argument one by binding its argument.
 */
package app.auth2

internal class InvokeDelegate(
    private val delegate: suspend (String) -> Unit,
    private val argument: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        delegate(argument)
    }
}
