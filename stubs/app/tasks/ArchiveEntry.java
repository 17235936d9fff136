// Stand-in for an invented name of androidx.profileinstaller.DexProfileData (not served here): the type of a
// dex file's profile entry, which the loader only holds.
package app.tasks;

public final class ArchiveEntry {
}
