// Stand-in for androidx.core.net.UriKt (served only as an Android AAR): String.toUri.
@file:JvmName("UriKt")

package androidx.core.net

import android.net.Uri

fun String.toUri(): Uri = Uri.parse(this)
