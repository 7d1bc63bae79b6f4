/*
 * Signals a refused load or unload; toString prints it as ERREUR with the kind Impossible
 * (un)loading.
 */
package talvinia.error;

public class ImpossibleLoadingException extends GameException {

    public ImpossibleLoadingException(String message) {
        super(message);
    }

    @Override
    protected String getErrorKind() {
        return "Impossible (un)loading";
    }

}
