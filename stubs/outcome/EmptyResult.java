// Stand-in for a worker result without output data under an invented name.
package outcome;

public final class EmptyResult {
    @Override
    public String toString() {
        return "EmptyResult";
    }
}
