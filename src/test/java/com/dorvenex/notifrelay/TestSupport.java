package com.dorvenex.notifrelay;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Waiting helpers shared by the tests: suspend calls, flows and the main looper. */
public final class TestSupport {

    /** Runs a suspend call (scope, continuation) to completion. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> T run(Function2<Object, Object, Object> call) throws InterruptedException {
        // The raw cast lets a Java lambda stand in for the suspend block. runBlocking holds the
        // calling thread until the block returns, and the result is cast to T unchecked.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) call);
    }

    /** Starts collecting {@code flow} on the IO dispatcher into {@code seen}. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job collect(Flow<?> flow, LinkedBlockingQueue<Object> seen) {
        FlowCollector collector = (value, c) -> {
            seen.add(value);
            return Unit.INSTANCE;
        };
        // Launched in GlobalScope on the IO dispatcher so collecting does not wait on the test
        // thread or the main looper. Nothing cancels the job except the caller.
        return BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (Function2) (Function2<Object, Object, Object>) (s, c) -> flow.collect(collector, (Continuation) c));
    }

    /** The first emission of {@code flow}. */
    @SuppressWarnings("unchecked")
    public static <T> T first(Flow<?> flow) throws InterruptedException {
        LinkedBlockingQueue<Object> seen = new LinkedBlockingQueue<>();
        Job job = collect(flow, seen);
        // Waits at most five seconds and yields null if nothing was emitted by then.
        Object value = seen.poll(5, TimeUnit.SECONDS);
        job.cancel(null);
        return (T) value;
    }

    /** Runs the main looper until {@code condition} holds, for up to five seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 100 rounds with a 50 ms pause, about five seconds. Idling before each check lets UI work
        // posted to the main thread run first.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        // A last idle and check, so a condition met during the final pause still passes.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }
}
