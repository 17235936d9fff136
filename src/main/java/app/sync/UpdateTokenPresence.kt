/*
 * Sets the flag true when the app container returns a non-null token, otherwise false.
 */
package app.sync

import androidx.compose.runtime.MutableState
import space.galberix.android.MainActivity

class UpdateTokenPresence(private val activity: MainActivity) {
    suspend operator fun invoke(hasToken: MutableState<Boolean>) {
        val token = activity.appContainer.fetchToken()
        hasToken.value = token != null
    }
}
