package app.home

import space.galberix.android.ApiHomeRepository

/** Turns a fetched home snapshot into what the home screen shows. */
interface HomeStateBuilder {
    fun buildHomeState(snapshot: ApiHomeRepository.Snapshot): HomeData
}
