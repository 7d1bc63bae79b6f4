/*
 * Signals an unparseable name, direction or coordinate, printed under the kind Non sens argument.
 */
package talvinia.error;

public class NonsensArgumentException extends GameException {

    public NonsensArgumentException(String message) {
        super(message);
    }

    @Override
    protected String getErrorKind() {
        return "Non sens argument";
    }

}
