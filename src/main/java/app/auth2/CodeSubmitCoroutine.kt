/*
 * Code submission hands the code straight to performTelegramLogin.
 */
package app.auth2

suspend fun LoginViewModel.submitCode(code: String) = performTelegramLogin(code)
