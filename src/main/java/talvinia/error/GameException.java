package talvinia.error;

/**
 * Exception de base qui ne peut être utilisée directement
 */
public abstract class GameException extends Exception {

    private String message;

    /**
     * The message is kept in a field of its own, and only toString shows it with the kind prefix.
     */
    public GameException(String message) {
        this.message = message;
    }

    protected abstract String getErrorKind();

    @Override
    public String toString() {
        // Output looks like "ERREUR Impossible movement - <message>".
        return "ERREUR " + getErrorKind() + " - " + this.message;
    }
}
