/*
 * Draws a group's links in its dialog and gives GroupLinks a close action: a StateReset of kind 9,
 * which sets selectedGroup to null. The action is stored through the composer and rebuilt only
 * when needed, so GroupLinks gets the same object across redraws while selectedGroup does not
 * change.
 */
package handlers;

import app.home.ServerGroup;
import app.vpn.ui.DeviceScreens;

/**
 * Extra content of a server group's dialog (kind 4): the group's support and site links. Opening a
 * link closes the dialog.
 */
public final class GroupDialogExtras implements w4.e_2 {
    public final ServerGroup group;
    public final F.c0_2 selectedGroup;
    public final int kind;

    public GroupDialogExtras(ServerGroup group, F.c0_2 selectedGroup, int kind) {
        this.group = group;
        this.selectedGroup = selectedGroup;
        this.kind = kind;
    }

    @Override
    public final Object k(Object composerObject, Object changedObject) {
        F.p_2 composer = (F.p_2) composerObject;
        // If bits 0–1 of the changed int equal 2 and B() is true, only Q() runs and nothing is
        // drawn.
        if ((((Integer) changedObject).intValue() & 3) == 2 && composer.B()) {
            composer.Q();
        } else {
            composer.V(-1164510125);
            boolean groupChanged = composer.h(this.selectedGroup);
            Object closeValue = composer.L();
            // A new StateReset is built and stored only when h reports selectedGroup as changed or
            // L() returned F.l_2.a. Otherwise the stored one is reused.
            if (groupChanged || closeValue == F.l_2.a) {
                closeValue = new events.StateReset(this.selectedGroup, 9);
                composer.f0(closeValue);
            }
            composer.p(false);
            DeviceScreens.GroupLinks(this.group, (w4.a_2) closeValue, composer, 0);
        }
        return j4.A_2.a;
    }
}
