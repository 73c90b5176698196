// Stand-in for the IDE's application: one event thread, whose deferred work waits for the host.
package com.intellij.openapi.application;

import java.util.ArrayDeque;
import java.util.Queue;

public class Application {
    private final Queue<Runnable> pending = new ArrayDeque<>();

    /**
     * Defers the runnable until the current event has returned and the host dispatches it.
     */
    public void invokeLater(Runnable runnable) {
        pending.add(runnable);
    }

    public void runWriteAction(Runnable action) {
        action.run();
    }

    /**
     * Runs the deferred runnables in order, as the IDE's event loop does between events.
     */
    public void dispatchPending() {
        Runnable next;
        while ((next = pending.poll()) != null) {
            next.run();
        }
    }
}
