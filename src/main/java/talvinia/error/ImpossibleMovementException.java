/*
 * Signals a refused ship move; toString prints it as ERREUR with the kind Impossible movement.
 */
package talvinia.error;

public class ImpossibleMovementException extends GameException {

    public ImpossibleMovementException(String message) {
        super(message);
    }

    @Override
    protected String getErrorKind() {
        return "Impossible movement";
    }

}
