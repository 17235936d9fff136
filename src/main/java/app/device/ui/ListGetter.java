/*
 * Maps a numeric argument to an index into source. l reads that element and always returns null,
 * in the same way for every mode.
 */
package app.device.ui;

import java.util.List;

public final class ListGetter extends x4.l_2 implements w4.c_2 {

    public final int mode;
    public final List source;

    public ListGetter(int i, List list) {
        super(1);
        this.mode = i;
        this.source = list;
    }

    @Override
    public final Object l(Object target) {
        int i = this.mode;
        // The argument must be a Number, and intValue truncates it. List.get throws
        // IndexOutOfBoundsException for an index outside the list.
        int source = ((Number) target).intValue();
        switch (i) {
            case 0:
                List list = this.source;
                list.get(source);
                return null;
            case 1:
                List list2 = this.source;
                list2.get(source);
                return null;
            case 2:
                List list3 = this.source;
                list3.get(source);
                return null;
            default:
                List list4 = this.source;
                list4.get(source);
                return null;
        }
    }
}
