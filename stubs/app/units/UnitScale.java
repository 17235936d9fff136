// Stand-in for a library listener type under an invented name (only declared as a type by the code).
package app.units;

public interface UnitScale {
}
