package screen;

import app.home.ServerGroup;

/**
 * "Remove" in a group's dialog: closes the group dialog and opens the removal confirmation for
 * that group. Kinds 0 and 1 are the two dialogs that offer it.
 */
public final class GroupRemoveClick implements w4.a_2 {
    public final ServerGroup group;
    public final F.c0_2 selectedGroup;
    public final F.c0_2 groupToRemove;
    public final int kind;

    public GroupRemoveClick(ServerGroup group, F.c0_2 selectedGroup, F.c0_2 groupToRemove, int kind) {
        this.group = group;
        this.selectedGroup = selectedGroup;
        this.groupToRemove = groupToRemove;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        this.selectedGroup.setValue(null);
        this.groupToRemove.setValue(this.group);
        return j4.A_2.a;
    }
}
