/*
 * Robolectric tests of the chart image in Result and PieChart. For the whole class, a separate JVM
 * runs stubs/ChartServer.java on the port named by the http.proxyPort property. Each test swaps
 * AsyncTask's executor for a PausedExecutorService, so background work waits until finishFetches
 * runs it and drains the main looper. Tests can therefore check state both before and after a
 * fetch. One test points the proxy port at a freed socket to make the fetch fail, then restores
 * the port.
 */
package blink.quiz.colorcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The chart fetches, through the stand-in stubs/ChartServer.java at the proxy port the build sets. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChartTest {

	/**
	 * Shared by all tests: started once before the class and destroyed after it.
	 */
	static Process chartServer;
	/**
	 * JUnit creates a new test object for each method, so every test gets a fresh executor, and
	 * nothing submitted to it runs until runAll.
	 */
	PausedExecutorService executor = new PausedExecutorService();

	@BeforeClass
	public static void startChartServer() throws Exception {
		// The property must be set, because the same value is passed to the server and used for
		// the readiness probe below.
		String port = System.getProperty("http.proxyPort");
		// Runs the single-file source with the JDK that runs the tests. inheritIO lets the
		// server's printed stack traces appear in the test output.
		chartServer = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/ChartServer.java", port)
				.inheritIO().start();
		// Polls up to 300 times, 100 ms apart (about 30 seconds), until a TCP connect succeeds,
		// which means the server has bound its port.
		for (int i = 0; i < 300; i++) {
			try (Socket socket = new Socket("127.0.0.1", Integer.parseInt(port))) {
				// A bare connect is enough to prove the port is bound; the probe sends no request.
				return;
			} catch (Exception notYet) {
				Thread.sleep(100);
			}
		}
		throw new IllegalStateException("stubs/ChartServer.java did not start");
	}

	@AfterClass
	public static void stopChartServer() {
		chartServer.destroy();
	}

	@Before
	public void holdFetches() {
		// Runs before each test, so any AsyncTask started during activity setup is queued rather
		// than run.
		ShadowPausedAsyncTask.overrideExecutor(executor);
	}

	/**
	 * The order matters: runAll first executes the queued background work, whose results are
	 * posted to the main thread, and idling the main looper then delivers them.
	 */
	void finishFetches() {
		executor.runAll();
		shadowOf(Looper.getMainLooper()).idle();
	}

	Result fetchResult() {
		// setup drives the activity through create, start and resume, which queues the fetch; the
		// fetch has completed by the time this returns.
		Result result = Robolectric.buildActivity(Result.class, rankedResult()).setup().get();
		finishFetches();
		return result;
	}

	static Intent rankedResult() {
		// Colours already in rank order with descending scores 18, 13, 11, 7, in the two parallel
		// extras that Result reads.
		return new Intent().putStringArrayListExtra(QuizPage.COLOR_KEY, new ArrayList<String>(Arrays.asList("Blue", "Red", "White", "Yellow")))
				.putIntegerArrayListExtra(QuizPage.COLOR_VALUES, new ArrayList<Integer>(Arrays.asList(18, 13, 11, 7)));
	}

	static Bitmap chart(Activity activity) {
		BitmapDrawable drawable = (BitmapDrawable) ((ImageView) activity.findViewById(R.id.pie)).getDrawable();
		// Null means the ImageView has no drawable, which is how a failed fetch shows; any
		// drawable that is not a BitmapDrawable would make the cast throw.
		return drawable == null ? null : drawable.getBitmap();
	}

	@Test
	public void resultShowsTheFetchedPie() {
		Bitmap pie = chart(fetchResult());
		// 300 by 265 is the size Result asks for, since the server draws exactly the requested
		// size.
		assertEquals(300, pie.getWidth());
		assertEquals(265, pie.getHeight());
	}

	@Test
	public void resultShowsNoPieWhenTheFetchFails() throws Exception {
		String port = System.getProperty("http.proxyPort");
		// Binding port 0 yields a free port, and closing it at the end of the try block leaves
		// nothing listening there, so the fetch's connection is refused.
		try (ServerSocket closed = new ServerSocket(0)) {
			System.setProperty("http.proxyPort", Integer.toString(closed.getLocalPort()));
		}
		try {
			Result result = fetchResult();
			assertNull(chart(result));
			// The header text comes from the intent, so it must still appear when the chart does
			// not.
			assertEquals("BLUE (Motive: INTIMACY) 18", QuizPageTest.text(result, R.id.headeroneLL));
		} finally {
			// Restores the port so later tests in the same JVM reach the server again.
			System.setProperty("http.proxyPort", port);
		}
	}

	@Test
	public void pieChartShowsTheSampleAfterCalculating() {
		ActivityController<PieChart> controller = Robolectric.buildActivity(PieChart.class).setup();
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress.isShowing());
		// The dialog is still up here because the paused executor has not run the fetch yet.
		assertEquals("Calculating...", shadowOf((ProgressDialog) progress).getMessage().toString());
		finishFetches();
		Bitmap pie = chart(controller.get());
		assertEquals(400, pie.getWidth());
		assertEquals(150, pie.getHeight());
		assertFalse(progress.isShowing());
	}

	@Test
	public void pieChartClosedDuringTheFetchDropsItsDialog() {
		ActivityController<PieChart> controller = Robolectric.buildActivity(PieChart.class).setup();
		Dialog progress = ShadowDialog.getLatestDialog();
		// Tears the activity down while the fetch is still queued; the dialog must already be gone
		// afterwards.
		controller.pause().stop().destroy();
		assertFalse(progress.isShowing());
		// The held fetch runs after destroy, and the test passes only if this completes without
		// throwing.
		finishFetches();
	}
}
