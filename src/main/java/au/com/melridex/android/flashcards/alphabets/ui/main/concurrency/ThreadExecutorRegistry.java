/*
 * Runs submitted tasks one at a time, in the order they were submitted, on a single background
 * thread shared by the whole process.
 */
package au.com.melridex.android.flashcards.alphabets.ui.main.concurrency;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadExecutorRegistry {

    private static final ExecutorService EXECUTOR_SERVICE = Executors.newSingleThreadExecutor();

    public static void execute(Runnable runnable) {
        EXECUTOR_SERVICE.execute(runnable);
    }
}
