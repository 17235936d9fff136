/*
 * Shows a fixed array of enum constants as a list whose lookups use each constant's ordinal as the
 * index instead of scanning. contains and indexOf both test whether the slot at the element's
 * ordinal holds that very constant, so they need the array in ordinal order, as an enum's values()
 * array is. lastIndexOf defers to indexOf, because each constant can appear only once in such an
 * array.
 */
package app.enums;

import java.io.Serializable;

import app.collections.Checks;
import composer.ComposerSetter;
import lists.BaseList;

public final class EnumEntriesList extends BaseList implements Serializable {

    /**
     * Stores the caller's array reference as is, so later writes to that array show through the
     * list.
     */
    public final Enum[] elements;

    public EnumEntriesList(Enum[] elements) {
        this.elements = elements;
    }

    @Override
    public final int getSize() {
        return this.elements.length;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum element = (Enum) obj;
        Checks.checkNotNullParameter(element, "element");
        int ordinal = element.ordinal();
        Enum[] entries = this.elements;
        Checks.checkNotNullParameter(entries, "<this>");
        // Example: a constant with ordinal 2 in a three-element array is compared by identity with
        // entries[2]. An ordinal past the end yields null and so false, and a constant of another
        // enum type fails the identity test.
        return (ordinal >= 0 && ordinal < entries.length ? entries[ordinal] : null) == element;
    }

    @Override
    public final Object get(int i) {
        Enum[] entries = this.elements;
        int length = entries.length;
        if (i >= 0 && i < length) {
            return entries[i];
        }
        // Any index outside 0 to size minus one, negative ones included, throws with a message
        // built from the index and the size.
        throw new IndexOutOfBoundsException(ComposerSetter.outOfBoundsMessage(i, length, "index: ", ", size: "));
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        Checks.checkNotNullParameter(element, "element");
        int ordinal = element.ordinal();
        Enum[] entries = this.elements;
        Checks.checkNotNullParameter(entries, "<this>");
        return (ordinal >= 0 && ordinal < entries.length ? entries[ordinal] : null) == element ? ordinal : -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        Checks.checkNotNullParameter(element, "element");
        return indexOf(element);
    }
}
