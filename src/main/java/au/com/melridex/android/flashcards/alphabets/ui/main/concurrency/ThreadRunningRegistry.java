/*
 * Keeps one process-wide flag, guarded by the class lock, that callers set with running and clear
 * with finished to note whether some work is in progress.
 */
package au.com.melridex.android.flashcards.alphabets.ui.main.concurrency;

public class ThreadRunningRegistry {

    private static boolean somethingRunning = false;

    public static synchronized boolean isSomethingRunning() {
        return somethingRunning;
    }

    public static synchronized void running() {
        somethingRunning = true;
    }

    public static synchronized void finished() {
        somethingRunning = false;
    }
}
