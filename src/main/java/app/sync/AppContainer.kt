package app.sync

/** The app container's other names: one [AppRepository] per process. */
typealias AppContainer = AppRepository
typealias AppComponent = AppRepository
