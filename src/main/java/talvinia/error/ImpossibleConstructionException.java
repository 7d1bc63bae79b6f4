/*
 * Signals a refused station build; toString prints it as ERREUR with the kind Impossible
 * construction.
 */
package talvinia.error;

public class ImpossibleConstructionException extends GameException {

    public ImpossibleConstructionException(String message) {
        super(message);
    }

    @Override
    protected String getErrorKind() {
        return "Impossible construction";
    }

}
