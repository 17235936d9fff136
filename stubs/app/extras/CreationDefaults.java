// Stand-in for androidx.lifecycle.viewmodel.CreationExtras.Empty under an invented name.
package app.extras;

public final class CreationDefaults extends app.bundles.ExtrasBundle {
    public static final CreationDefaults empty = new CreationDefaults();

    private CreationDefaults() {
    }
}
