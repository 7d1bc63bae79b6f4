/*
 * Checks the command interpreter against a fresh game. Commands with the wrong number of arguments
 * throw, while commands the game refuses are answered with NOK|.
 */
package talvinia.network.interpreter;

import talvinia.error.NetworkException;
import talvinia.game.GameController;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CommandInterpreterTest {

    private final GameController game = new GameController();
    /**
     * getInstance hands out the interpreter that every caller shares.
     */
    private final CommandInterpreter interpreter = CommandInterpreter.getInstance();

    @Test
    void commandsAnswerFromTheGame() throws NetworkException {
        for (String wrongCount : new String[] {"GOLD|1", "BASE|1", "MAP|1", "END|1", "ENDTURN|1", "ISEEDEADPEOPLE|1",
                "BUILDSHIP", "MOVE|Constructor_1", "BUILD|Constructor_1", "LOAD", "UNLOAD", "RESOURCES"}) {
            assertThrows(NetworkException.class, () -> interpreter.interpret(wrongCount, game), wrongCount);
        }
        // None of the rejected commands, ENDTURN|1 among them, advanced the turn.
        assertEquals(1, game.getTurn());

        // Coordinates must be separated by a comma; a semicolon gets NOK|.
        assertTrue(interpreter.interpret("RESOURCES|8;20", game).startsWith("NOK|"));
        assertEquals("0,0,0", interpreter.interpret("RESOURCES|8,20", game));
        // The argument count is right here, but the game refuses the build, so the reply is NOK|
        // rather than an exception.
        assertTrue(interpreter.interpret("BUILD|Constructor_1|Factory", game).startsWith("NOK|"));

        String map = interpreter.interpret("MAP", game);
        // MAP answers 41 * 55 characters with no separators.
        assertEquals(41 * 55, map.length());
        assertEquals('E', map.charAt(8 * 55 + 20));
        assertEquals('X', map.charAt(40 * 55 + 54));

        assertEquals("OK", interpreter.interpret("ISEEDEADPEOPLE", game));
        // After ISEEDEADPEOPLE, MAP no longer contains any X.
        assertFalse(interpreter.interpret("MAP", game).contains("X"));
    }
}
