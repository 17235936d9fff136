// Stand-in for androidx.lifecycle.viewmodel.CreationExtras under an invented name: an S0.k_2.
package app.bundles;

public abstract class ExtrasBundle extends S0.k_2 {
}
