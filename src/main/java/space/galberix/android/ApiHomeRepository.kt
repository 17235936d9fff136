package space.galberix.android

/** Holds the name callers use for the home-screen snapshot: ApiHomeRepository.Snapshot. */
class ApiHomeRepository private constructor() {
    typealias Snapshot = `ApiHomeRepository$Snapshot`
}
