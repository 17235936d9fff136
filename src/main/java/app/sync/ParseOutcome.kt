package app.sync

/** What loading a subscription link gives: a ProfileResponse, or an ErrorInfo saying why not. */
interface ParseOutcome
