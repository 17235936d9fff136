package app.vpn

/** Outcome of adding a profile from a link: [ProfileAdded], [ProfileDuplicate] or [ProfileFailed]. */
interface ProfileEvent
