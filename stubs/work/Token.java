// Stand-in for a library registration token under an invented name.
package work;

public final class Token {
    public final String id;

    public Token(String id) {
        this.id = id;
    }
}
