// Stand-in for androidx.work.OneTimeWorkRequestKt (served only as an Android AAR): OneTimeWorkRequestBuilder.
@file:JvmName("OneTimeWorkRequestKt")

package androidx.work

inline fun <reified W : ListenableWorker> OneTimeWorkRequestBuilder(): OneTimeWorkRequest.Builder =
    OneTimeWorkRequest.Builder(W::class.java)
