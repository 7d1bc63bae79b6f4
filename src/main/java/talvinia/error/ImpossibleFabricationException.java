/*
 * Signals a refused ship build; toString prints it as ERREUR with the kind Impossible fabrication.
 */
package talvinia.error;

public class ImpossibleFabricationException extends GameException {

    public ImpossibleFabricationException(String message) {
        super(message);
    }

    @Override
    protected String getErrorKind() {
        return "Impossible fabrication";
    }

}
