/*
 * Game error that toString prints as ERREUR with the kind Network problem.
 */
package talvinia.error;

public class NetworkException extends GameException {

    public NetworkException(String message) {
        super(message);
    }

    @Override
    protected String getErrorKind() {
        return "Network problem";
    }

}
