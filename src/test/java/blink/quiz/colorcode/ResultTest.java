/*
 * Robolectric tests of the Result screen, built from a real quiz run through
 * QuizPageTest.takeQuiz. They check headers, descriptions and text colours in rank order, that
 * each colour stays readable against the screen background, and that the email button sends the
 * ranked scores through a chooser. contrast, luminance and linear compute the WCAG contrast ratio
 * between two colours.
 */
package blink.quiz.colorcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class ResultTest {

	@Before
	public void holdChartFetch() {
		// The executor is never run here, so Result's chart fetch stays queued and no chart server
		// is needed.
		ShadowPausedAsyncTask.overrideExecutor(new PausedExecutorService());
	}

	@Test
	public void showsRankedHeadersAndDescriptionsInTheirColours() {
		// Counts 5, 12, 20, 8 rank the colours White 21, Blue 13, Yellow 9, Red 6.
		Result result = Robolectric.buildActivity(Result.class, QuizPageTest.takeQuiz(5, 12, 20, 8)).setup().get();
		ViewGroup content = result.findViewById(android.R.id.content);
		// The first child of the content frame is the layout root. Its background must be a
		// ColorDrawable, or the cast throws.
		int background = ((ColorDrawable) content.getChildAt(0).getBackground()).getColor();
		int[] headers = {R.id.headeroneLL, R.id.headertwoLL, R.id.headerthreeLL, R.id.headerfourLL};
		int[] descriptions = {R.id.oneLL, R.id.twoLL, R.id.threeLL, R.id.fourLL};
		String[] texts = {"WHITE (Motive: PEACE) 21", "BLUE (Motive: INTIMACY) 13", "YELLOW (Motive: Fun) 9", "RED (Motive: POWER) 6"};
		String[] starts = {"WHITE (Motive: PEACE):\nThese are the peacekeepers.", "BLUE (Motive: INTIMACY):\nThese are the do-gooders.",
				"YELLOW (Motive: Fun):\nThese are the fun lovers.", "RED (Motive: POWER):\nThese are the power wielders."};
		// Opaque ARGB values, in the same rank order as texts.
		int[] colours = {0xFFFFFFFF, 0xFF0114A1, 0xFFF8D707, 0xFFA10101};
		for (int i = 0; i < 4; i++) {
			TextView header = result.findViewById(headers[i]);
			TextView description = result.findViewById(descriptions[i]);
			assertEquals(texts[i], header.getText().toString());
			assertTrue(description.getText().toString().startsWith(starts[i]));
			assertEquals(colours[i], header.getCurrentTextColor());
			assertEquals(colours[i], description.getCurrentTextColor());
			// 2.2 is this test's own bar. For example, white text on a pure white background
			// scores 1.0 and fails.
			assertTrue("colour " + i + " unreadable", contrast(colours[i], background) >= 2.2);
		}
	}

	@Test
	public void emailsTheRankedScores() {
		// Reversed counts put Red first, showing that the email follows the scores rather than a
		// fixed colour order.
		Result result = Robolectric.buildActivity(Result.class, QuizPageTest.takeQuiz(20, 12, 8, 5)).setup().get();
		result.findViewById(R.id.email_button).performClick();
		Intent chooser = shadowOf(result).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Send mail...", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("text/plain", mail.getType());
		assertEquals("My Color Codes are...", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		String body = mail.getStringExtra(Intent.EXTRA_TEXT);
		// contains rather than equals, so the body may carry more text before or after the scores.
		assertTrue(body.contains("My Color Codes are...\nRED (Motive: POWER) 21\nBLUE (Motive: INTIMACY) 13\n"
				+ "WHITE (Motive: PEACE) 9\nYELLOW (Motive: Fun) 6\n\n"));
		assertTrue(body.contains(Colors.Yellow.description));
	}

	static double contrast(int a, int b) {
		double la = luminance(a), lb = luminance(b);
		// Divides the lighter luminance by the darker, each plus 0.05, so the result runs from 1
		// for equal colours to 21 for white on black: 1.05 / 0.05.
		return (Math.max(la, lb) + 0.05) / (Math.min(la, lb) + 0.05);
	}

	static double luminance(int colour) {
		// The weights add up to 1, so white gives luminance 1 and black gives 0.
		return 0.2126 * linear(Color.red(colour)) + 0.7152 * linear(Color.green(colour)) + 0.0722 * linear(Color.blue(colour));
	}

	static double linear(int channel) {
		double c = channel / 255.0;
		// Undoes the sRGB gamma. Channel 1 gives c of about 0.0039, under the threshold, so the
		// result is c / 12.92; channel 255 gives 1.0.
		return c <= 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
	}
}
