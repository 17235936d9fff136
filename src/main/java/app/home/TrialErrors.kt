package app.home

import java.io.IOException

/** The server wants the user to confirm the trial first (403 trial_confirmation_required). */
class TrialConfirmationRequired(message: String) : IOException(message)

/** The trial was already used on this phone or account; the message is shown to the user. */
class TrialAlreadyUsed(message: String) : IOException(message)
