/*
 * Helpers that let tests drive the JavaFX interface from the test thread. The on method runs code
 * on the JavaFX application thread and blocks until it finishes, and run and waitFor are built on
 * it. mouse fires synthetic clicks or presses, and find collects the nodes of a given type from a
 * scene graph.
 */
package talvinia;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.event.Event;
import javafx.event.EventType;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.control.ScrollPane;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;

import static org.junit.jupiter.api.Assertions.fail;

/**
 * Test helper: runs code on the JavaFX thread, waits for the interface and fires mouse events.
 */
public final class Fx {

    private Fx() {
    }

    /**
     * Queues the callable with Platform.runLater and waits up to 10 seconds for it. If the
     * callable throws, the error comes back wrapped in an ExecutionException, and a slow callable
     * gives a TimeoutException. Do not call this from the JavaFX thread: the queued task could not
     * start until the caller returned, so the wait would time out.
     */
    public static <T> T on(Callable<T> code) throws Exception {
        CompletableFuture<T> result = new CompletableFuture<>();
        Platform.runLater(() -> {
            try {
                result.complete(code.call());
            } catch (Throwable ex) {
                result.completeExceptionally(ex);
            }
        });
        return result.get(10, TimeUnit.SECONDS);
    }

    public static void run(Runnable code) throws Exception {
        on(() -> {
            code.run();
            return null;
        });
    }

    /**
     * The condition is checked up to 200 times, 50 ms apart, which is roughly 10 seconds plus the
     * time of each check, before the test fails.
     */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            if (on(condition)) {
                return;
            }
            Thread.sleep(50);
        }
        fail("The interface never reached the expected state.");
    }

    public static void mouse(Node node, EventType<MouseEvent> type, int clicks) {
        // The event has no modifier keys, the primary button held, the synthesized and
        // still-since-press flags set, and no pick result. fireEvent dispatches it synchronously,
        // so callers wrap this in Fx.run.
        Event.fireEvent(node, new MouseEvent(type, 0, 0, 0, 0, MouseButton.PRIMARY, clicks,
                false, false, false, false, true, false, false, true, false, true, null));
    }

    /**
     * Searches depth-first and adds a node before its descendants. A ScrollPane is searched only
     * through its content, not its skin children. A null content matches nothing and ends that
     * branch.
     */
    public static <T> List<T> find(Node root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ScrollPane) {
            found.addAll(find(((ScrollPane) root).getContent(), type));
        } else if (root instanceof Parent) {
            for (Node child : ((Parent) root).getChildrenUnmodifiable()) {
                found.addAll(find(child, type));
            }
        }
        return found;
    }
}
