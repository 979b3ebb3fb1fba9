package com.telnetor.cricket;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.volley.RequestQueue;
import com.facebook.internal.FacebookInitProvider;
import com.google.firebase.provider.FirebaseInitProvider;
import com.telnetor.cricket.utilities.Utils;
import com.telnetor.cricket.volley.GetDataFromServerVolley;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the stand-in server on the address cricket.server names while a test class runs, and lets
 * a test wait for the app's answers, which Volley hands to the main looper.
 */
public abstract class StandInTestCase {

    protected static StandInServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** An answer still on its way when a test ends would reach the next test's screen: wait for it here. */
    @After
    public void drainAnswers() {
        awaitAnswers();
    }

    /** An answer the server gives only once the latch is open, so that a test can act while it is on its way. */
    protected static StandInServer.Endpoint heldUntil(CountDownLatch open, StandInServer.Endpoint answer) {
        return params -> {
            try {
                open.await();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return answer.answer(params);
        };
    }

    /** What Android does for the manifest's content providers before the app starts: the SDKs' initialisers. */
    protected static void createContentProviders() {
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.telnetor.cricket.firebaseinitprovider");
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.telnetor.cricket.FacebookInitProvider");
    }

    /** Waits until every request the app sent through GetDataFromServerVolley has had its answer handed over. */
    protected static void awaitAnswers() {
        await(() -> {
            try {
                Field queueField = GetDataFromServerVolley.class.getDeclaredField("requestQueue");
                queueField.setAccessible(true);
                Object queue = queueField.get(null);
                if (queue == null) return true;
                Field current = RequestQueue.class.getDeclaredField("mCurrentRequests");
                current.setAccessible(true);
                Set<?> requests = (Set<?>) current.get(queue);
                synchronized (requests) {
                    return requests.isEmpty();
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** A plain activity showing the fragment in its frame_container, as MainActivity's drawer does. */
    protected static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout frame = new FrameLayout(activity);
        frame.setId(R.id.frame_container);
        activity.setContentView(frame);
        Utils.switchToFragment(activity, fragment);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("Timed out waiting for the app");
    }
}
