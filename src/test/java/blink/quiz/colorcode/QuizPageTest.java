/*
 * Robolectric tests that drive QuizPage by checking radio buttons and clicking submit: the 30
 * part-one questions use one set of radios and button, the 15 part-two questions another. takeQuiz
 * is shared with ResultTest, which builds Result from the intent QuizPage starts after the last
 * answer. text is shared by all three test classes to read a TextView.
 */
package blink.quiz.colorcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class QuizPageTest {

	/**
	 * The index is the option, 0 for A through 3 for D. The same four ids serve every question of
	 * a part; only their labels change.
	 */
	static final int[] PART1_RADIOS = {R.id.radio_q1a, R.id.radio_q1b, R.id.radio_q1c, R.id.radio_q1d};
	static final int[] PART2_RADIOS = {R.id.radio2_q1a, R.id.radio2_q1b, R.id.radio2_q1c, R.id.radio2_q1d};

	/** Picks option A count[0] times, then B count[1] times, and so on, over all 45 questions. */
	static Intent takeQuiz(int... counts) {
		// counts needs at least four entries, and only the first four are read.
		QuizPage quiz = Robolectric.buildActivity(QuizPage.class).setup().get();
		int question = 0;
		for (int option = 0; option < 4; option++) {
			// question keeps counting across options. For example, takeQuiz(5, 12, 20, 8) answers
			// questions 0-4 with A and 5-16 with B. C then covers 17-29 plus the first 7 of part
			// two (30-36), and D covers the last 8 (37-44).
			for (int i = 0; i < counts[option]; i++, question++) {
				// Question 30 onward is part two, which is answered through its own radios and
				// submit button.
				boolean part1 = question < 30;
				((RadioButton) quiz.findViewById((part1 ? PART1_RADIOS : PART2_RADIOS)[option])).setChecked(true);
				quiz.findViewById(part1 ? R.id.submit_button : R.id.submit_button2).performClick();
			}
		}
		// ResultTest passes this intent to Result unchanged.
		return shadowOf(quiz).getNextStartedActivity();
	}

	@Test
	public void takesBothPartsAndAsksForAnAnswer() {
		QuizPage quiz = Robolectric.buildActivity(QuizPage.class).setup().get();
		// The intro dialog is already showing right after setup, before any answer.
		AlertDialog intro = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(intro.isShowing());
		assertEquals("PART 1 : Strengths & Limitations", shadowOf(intro).getTitle().toString());
		assertEquals("Part 1, Question 1 of 30", text(quiz, R.id.questionNum));
		assertEquals("opinionated", text(quiz, R.id.radio_q1a));

		// Submitting with nothing checked must show the error and leave the question where it was.
		quiz.findViewById(R.id.submit_button).performClick();
		Dialog missed = ShadowDialog.getLatestDialog();
		assertEquals("Error: Please select an answer.", shadowOf((AlertDialog) missed).getMessage().toString());
		assertEquals("Part 1, Question 1 of 30", text(quiz, R.id.questionNum));
		missed.dismiss();

		for (int i = 0; i < 30; i++) {
			((RadioButton) quiz.findViewById(R.id.radio_q1b)).setChecked(true);
			quiz.findViewById(R.id.submit_button).performClick();
			if (i == 0) {
				assertEquals("Part 1, Question 2 of 30", text(quiz, R.id.questionNum));
				assertEquals("perfectionist", text(quiz, R.id.radio_q1b));
				// The selection is cleared between questions, so every answer needs a fresh
				// setChecked.
				assertFalse(((RadioButton) quiz.findViewById(R.id.radio_q1b)).isChecked());
			}
		}
		assertEquals("Part 2, Question 1 of 15", text(quiz, R.id.questionNum));
		assertNotNull(quiz.findViewById(R.id.group2));

		quiz.findViewById(R.id.submit_button2).performClick();
		// Part two's empty submit shows the same dialog object again, so the earlier, dismissed
		// reference is showing once more.
		assertTrue(missed.isShowing());
		assertEquals("Part 2, Question 1 of 15", text(quiz, R.id.questionNum));

		((RadioButton) quiz.findViewById(R.id.radio2_q1c)).setChecked(true);
		quiz.findViewById(R.id.submit_button2).performClick();
		assertEquals("Part 2, Question 2 of 15", text(quiz, R.id.questionNum));
		assertEquals("When involved in an intimate relationship, if I feel threated by my partner, I:", text(quiz, R.id.instruction));
	}

	@Test
	public void ranksTheColoursForResult() {
		// Scores are not a plain count per letter: these 45 answers give totals summing to 49. The
		// expected values therefore come from QuizPage's scoring, not from the counts alone.
		Intent result = takeQuiz(5, 12, 20, 8);
		assertEquals(Result.class.getName(), result.getComponent().getClassName());
		assertEquals(new ArrayList<String>(Arrays.asList("White", "Blue", "Yellow", "Red")),
				result.getStringArrayListExtra(QuizPage.COLOR_KEY));
		// The values list is parallel to the colour list above, in the same descending order.
		assertEquals(new ArrayList<Integer>(Arrays.asList(21, 13, 9, 6)),
				result.getIntegerArrayListExtra(QuizPage.COLOR_VALUES));
	}

	static String text(android.app.Activity activity, int id) {
		// The cast holds for option labels too, since a RadioButton is a TextView.
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
