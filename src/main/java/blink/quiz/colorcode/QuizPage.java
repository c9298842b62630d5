/*
 * Runs a 45-question color quiz inside one activity, where each submit tallies the color tied to
 * the checked option and loads the next question into the same four radio buttons. Questions 0 to
 * 29 use the quizpage layout. The submit after the 30th swaps in quizpage2, rebinds the static
 * view fields to its widgets and attaches a second button listener that carries on through
 * question 44. Both listeners share one tally map and the count field. After the last answer the
 * tallies are sorted high to low and passed to Result as two parallel lists.
 */
package blink.quiz.colorcode;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class QuizPage extends Activity {
	
	/**
	 * The views are static fields, not locals, so reassigning them after the layout swap makes
	 * every listener read the part-two widgets from then on.
	 */
	protected static TextView questionNum;
	protected static TextView instruction;
	protected static RadioButton q1a;
	protected static RadioButton q1b;
	protected static RadioButton q1c;
	protected static RadioButton q1d;
	protected static RadioGroup mRadioGroup;
	Typeface myTypeface;
	Typeface myTypefacebold;
	/**
	 * Inside onCreate this field is hidden by a local map of the same name, and the click
	 * listeners update that local map, not this one.
	 */
	public static HashMap<String,Integer> scores = new HashMap<String,Integer>(4);
	/**
	 * Intent extra key for the ranked color names, read by Result alongside COLOR_VALUES at the
	 * same index.
	 */
	public static final String COLOR_KEY = "color_key";
    public static final String COLOR_VALUES = "color_values";
    /**
     * Passed to showDialog and matched in onCreateDialog.
     */
    private static final int DIALOG_MISSED_ID = 1;
	
	/**
	 * Index of the next question to display, not of the one on screen, so each click scores
	 * question count-1 and then shows question count.
	 */
	protected int count = 0; //counter for question
	@Override
    public void onCreate(Bundle savedInstanceState) {
        
		super.onCreate(savedInstanceState);
       
        setContentView(R.layout.quizpage);
        
        //alert dialog to explain instructions
        AlertDialog alertDialog = new AlertDialog.Builder(QuizPage.this).create();
        alertDialog.setTitle("PART 1 : Strengths & Limitations");
        alertDialog.setMessage("This section consists of 30, 4-word clusters. For each cluster choose the one trait " +
       		"that best describes how you behaved AS A CHILD. Try not to focus on how you wish you were, or how you " +
       		"would like to be. Remember, your first impression is usually the best. ");

        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        alertDialog.show();
        
        
        //create custom type faces
        myTypeface = Typeface.createFromAsset(getAssets(), "fonts/comic.ttf");
        myTypefacebold = Typeface.createFromAsset(getAssets(), "fonts/comicbd.ttf");
        
        
        //get all views on layout
        questionNum = (TextView) findViewById(R.id.questionNum);
        questionNum.setTypeface(myTypefacebold);
        instruction = (TextView) findViewById(R.id.instruction);
        instruction.setTypeface(myTypeface);
        mRadioGroup = (RadioGroup) findViewById(R.id.group1);
        q1a = (RadioButton) findViewById(R.id.radio_q1a);
        q1a.setTypeface(myTypeface);
        q1b = (RadioButton) findViewById(R.id.radio_q1b);
        q1b.setTypeface(myTypeface);
        q1c = (RadioButton) findViewById(R.id.radio_q1c);
        q1c.setTypeface(myTypeface);
        q1d = (RadioButton) findViewById(R.id.radio_q1d);
        q1d.setTypeface(myTypeface);
        Button mButton = (Button) findViewById(R.id.submit_button);
        
        //set up first question
        questionNum.setText(Questions.values()[count].questionStr);
        instruction.setText(Questions.values()[count].instruction);
        q1a.setText(Questions.values()[count].optionA);
        q1b.setText(Questions.values()[count].optionB);
        q1c.setText(Questions.values()[count].optionC);
        q1d.setText(Questions.values()[count].optionD);
        count++;
        //initialize colors pair set
        final HashMap<Colors,Integer> scores = new HashMap<Colors,Integer>(4);
        // Every color starts at 1 rather than 0, so a color never picked still ends with a score
        // of 1, and the get-plus-one updates below assume each color key is already present.
        for(int i = 0; i < Colors.values().length;i++)
        {
   		 	scores.put(Colors.values()[i], 1);
        }

        mButton.setOnClickListener(new View.OnClickListener() {
            // With count at 30, question 29 (the 30th) is on screen, so this click scores it and
            // moves on to part two instead of loading question 30 into part one.
            public void onClick(View v) {
            	 //make sure an answer is selected
            	 if(!q1a.isChecked() && !q1b.isChecked() && !q1c.isChecked() && !q1d.isChecked())
            	 {
            		 showDialog(DIALOG_MISSED_ID);
            		 return;
            	 }
            	//go through 30 questions for first part
                if(count > 29)
            	{
            		//get the assigned color
                    Colors c = Questions.values()[count-1].Color(q1a.isChecked(), q1b.isChecked(), q1c.isChecked(), q1d.isChecked());
               	 	//increment that color
            		scores.put(c, (scores.get(c) + 1));
                    
                    //sort the hashmap of scores in descending order
	           		 HashMap<String, Integer> sortedMap = new LinkedHashMap<String, Integer>();
	           		 // keySet and values of an unchanged HashMap iterate in the same order, which
	           		 // keeps keys[i] paired with values[i] while they are sorted together.
	           		 Object[] keys = scores.keySet().toArray();
	           		 Object[] values = scores.values().toArray();
	           		 // Insertion sort, descending by score. For the scores 3,5,2,5, the first 5
	           		 // moves ahead of 3, the 2 stays put, and the last 5 shifts past 2 and 3 but
	           		 // stops behind the first 5 because the test is strictly less-than, giving
	           		 // 5,5,3,2 with equal scores in their original order.
	           		 for (int i = 1; i<values.length; i++)
	                  {
	           			int score = (Integer)values[i];
	           			Colors color = (Colors) keys[i];
	           			int j = i;
	           			while(j>0 && (Integer)values[j-1]<score)
	           			{
	           				values[j] = values[j-1];
	           				keys[j] = keys[j-1];
	           				j = j-1;
	           			}
	           			values[j] = score;
	           			keys[j] = color;
	                  }
	           		 for (int i = 0; i < values.length; i++){
	           			// The LinkedHashMap keeps insertion order, so its key and value views come
	           			// out in the sorted order, with each color stored under its toString name.
	           			sortedMap.put(keys[i].toString(), (Integer)values[i]);
	           		 }
            		
            		//go to the next screen
            		setContentView(R.layout.quizpage2);  
            		 // setContentView replaced the whole view tree, so each widget has to be found
            		 // again by the quizpage2 ids before the next question is written into it.
            		 mRadioGroup = (RadioGroup) findViewById(R.id.group2);
                     questionNum = (TextView) findViewById(R.id.questionNum);
                     questionNum.setTypeface(myTypefacebold);
                     instruction = (TextView) findViewById(R.id.instruction);
                     instruction.setTypeface(myTypeface);
                     q1a = (RadioButton) findViewById(R.id.radio2_q1a);
                     q1a.setTypeface(myTypeface);
                     q1b = (RadioButton) findViewById(R.id.radio2_q1b);
                     q1b.setTypeface(myTypeface);
                     q1c = (RadioButton) findViewById(R.id.radio2_q1c);
                     q1c.setTypeface(myTypeface);
                     q1d = (RadioButton) findViewById(R.id.radio2_q1d);
                     q1d.setTypeface(myTypeface);
                     // Count is 30 here, so part two opens with question 30 and the increment
                     // leaves count at 31.
                     questionNum.setText(Questions.values()[count].questionStr);
                     instruction.setText(Questions.values()[count].instruction);
                     q1a.setText(Questions.values()[count].optionA);
                     q1b.setText(Questions.values()[count].optionB);
                     q1c.setText(Questions.values()[count].optionC);
                     q1d.setText(Questions.values()[count].optionD);
                     count++;
                     Button mButton2 = (Button) findViewById(R.id.submit_button2);
                     // This listener only exists after the switch and handles every later submit,
                     // so the part-one listener on the old button no longer receives clicks.
                     mButton2.setOnClickListener(new View.OnClickListener() {
                         public void onClick(View v) {
                        	//go to total of 45 questions
                        	if(!q1a.isChecked() && !q1b.isChecked() && !q1c.isChecked() && !q1d.isChecked())
                     	   {
                     		 showDialog(DIALOG_MISSED_ID);
                     		 return;
                     	   }

                     	 // Count reaches 45 once question 44 is on screen, so this click scores
                     	 // the final answer and ends the quiz.
                     	 if(count > 44)
                     	   {	 
                     		//get the assigned color
                    		Colors c = Questions.values()[count-1].Color(q1a.isChecked(), q1b.isChecked(), q1c.isChecked(), q1d.isChecked());
                    		//increment that color
                    		scores.put(c, (scores.get(c) + 1));
                    		
                    		        //sort the hashmap of scores in descending order
            	           		 HashMap<String, Integer> sortedMap = new LinkedHashMap<String, Integer>();
            	           		 Object[] keys = scores.keySet().toArray();
            	           		 Object[] values = scores.values().toArray();
            	           		 for (int i = 1; i<values.length; i++)
            	                  {
            	           			int score = (Integer)values[i];
            	           			Colors color = (Colors) keys[i];
            	           			int j = i;
            	           			while(j>0 && (Integer)values[j-1]<score)
            	           			{
            	           				values[j] = values[j-1];
            	           				keys[j] = keys[j-1];
            	           				j = j-1;
            	           			}
            	           			values[j] = score;
            	           			keys[j] = color;
            	                  }
            	           		 for (int i = 0; i < values.length; i++){
            	           			sortedMap.put(keys[i].toString(), (Integer)values[i]);
            	           		 }

            	           		 //send the results to the final page
            	           		 Intent intent2 = new Intent(QuizPage.this,Result.class);
            	           		 //send the ranked results
            	                 intent2.putStringArrayListExtra(COLOR_KEY, new ArrayList<String>(sortedMap.keySet()));
            	                 // The two lists have the same order, so Result can read the color
            	                 // name and its score from the same index.
            	                 intent2.putIntegerArrayListExtra(COLOR_VALUES, new ArrayList<Integer>(sortedMap.values()));
            	                 //start the activity
            	           		 startActivity(intent2); 
                     	   }
                     	 else
                     	   {
	                    		//get the assigned color
	                    		Colors c = Questions.values()[count-1].Color(q1a.isChecked(), q1b.isChecked(), q1c.isChecked(), q1d.isChecked());
	                    		//increment that color
	                    		scores.put(c, (scores.get(c) + 1));
	                    		
	            		        //get ready for the next question
	                    		QuizPage.mRadioGroup.clearCheck();
	                    		// The radio check is cleared first so the answer to the previous
	                    		// question is not carried over to the new one.
	                    		questionNum.setText(Questions.values()[count].questionStr);
	                            instruction.setText(Questions.values()[count].instruction);
	                            q1a.setText(Questions.values()[count].optionA);
	                    		q1b.setText(Questions.values()[count].optionB);
	                            q1c.setText(Questions.values()[count].optionC);
	                    		q1d.setText(Questions.values()[count].optionD);
	                    		count++;
                     	       }
                           }
                         });
            	}
            	else
            	{
            		 //get the assigned color
            		Colors c = Questions.values()[count-1].Color(q1a.isChecked(), q1b.isChecked(), q1c.isChecked(), q1d.isChecked());
               	 	//increment that color
            		scores.put(c, (scores.get(c) + 1));
            		
                	//get ready for the next question
            		QuizPage.mRadioGroup.clearCheck();
            		// Only the question text and the four options are changed here, so the
            		// instruction view keeps the text set from question 0.
            		questionNum.setText(Questions.values()[count].questionStr);
            		q1a.setText(Questions.values()[count].optionA);
            		q1b.setText(Questions.values()[count].optionB);
                    q1c.setText(Questions.values()[count].optionC);
            		q1d.setText(Questions.values()[count].optionD);
            		count++;
            	}
            	}
        });
    
}
	//handle dialog error
    protected Dialog onCreateDialog(int id) {
        // The Activity calls this the first time showDialog is called with an id and keeps the
        // returned dialog for later calls, so the builder runs once per activity instance.
        Dialog dialog;
        switch(id) {
        // The dialog cannot be cancelled with the back key, so it closes only through OK, and the
        // question and count stay where they were.
        case DIALOG_MISSED_ID:
        	 AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
             builder2.setMessage("Error: Please select an answer.")
                    .setCancelable(false)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                        }
                   });
             dialog = builder2.create();
             break;
        // Any unknown id gets null, so no dialog is shown for it.
        default:
            dialog = null;
        }
        return dialog;
    }
}
