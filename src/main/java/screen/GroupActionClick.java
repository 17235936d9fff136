package screen;

import app.home.ServerGroup;

/**
 * Confirms an action on a server group (kind 0 remove, kind 1 refresh): closes the dialog that
 * shows the group, then hands the group's id to the action.
 */
public final class GroupActionClick implements w4.a_2 {
    public final ServerGroup group;
    public final w4.c_2 action;
    public final F.c0_2 shownGroup;
    public final int kind;

    public GroupActionClick(ServerGroup group, w4.c_2 action, F.c0_2 shownGroup, int kind) {
        this.group = group;
        this.action = action;
        this.shownGroup = shownGroup;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        this.shownGroup.setValue(null);
        this.action.l(this.group.id);
        return j4.A_2.a;
    }
}
