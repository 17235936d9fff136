// Stand-in for androidx.work.OneTimeWorkRequestKt (not on Maven Central): OneTimeWorkRequestBuilder.
@file:JvmName("OneTimeWorkRequestKt")

package androidx.work

inline fun <reified W : ListenableWorker> OneTimeWorkRequestBuilder(): OneTimeWorkRequest.Builder =
    OneTimeWorkRequest.Builder(W::class.java)
