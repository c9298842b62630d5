/*
 * Shows the quiz result screen: it reads four color keys and four matching scores from the
 * launching Intent, then colors and fills four header views and four description views from the
 * Colors entry for each key. It also starts a background task that fetches a 3D pie chart image
 * over HTTP and puts it in the ImageView. The two lists are fields shared by onCreate, the task
 * and the email button, so they must be set before any of these read them. The button builds a
 * plain-text summary of the same four entries and hands it to a send chooser.
 */
package blink.quiz.colorcode;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

public class Result extends Activity{
	
	protected static TextView one,oneH;
	protected static TextView two,twoH;
	protected static TextView three,threeH;
	protected static TextView four,fourH;
	protected static TextView five,fiveH;
	
	
	ArrayList<Integer> color_int;
	ArrayList<String> color_string;
	
	ImageView pieChart;
	Bitmap bm3DPie;
	Typeface myTypeface;
	
		
	/**
	 * Builds the chart request and downloads the image off the UI thread, leaves the result in
	 * bm3DPie, then shows it in onPostExecute, which runs back on the UI thread.
	 */
	class MyDownloadTask extends AsyncTask<Void, Void, Void>{
		
		@Override
		protected void onPreExecute(){}
			
		@Override
		protected Void doInBackground(Void... params) {
			
			// Reads indexes 0 to 3 of both lists, so each list needs at least four entries. Index
			// i of color_string pairs with index i of color_int.
			displayPieChart(Colors.valueOf(color_string.get(0)).hex,color_int.get(0),
							Colors.valueOf(color_string.get(1)).hex,color_int.get(1),
							Colors.valueOf(color_string.get(2)).hex,color_int.get(2),
							Colors.valueOf(color_string.get(3)).hex,color_int.get(3)
							);
				
			return null;
		}
		
		@Override
		protected void onPostExecute(Void result){
			
			// bm3DPie stays null when the request fails or the response is not 200. In that case
			// the ImageView keeps whatever the layout gave it.
			if(bm3DPie != null){
				pieChart.setImageBitmap(bm3DPie);
			}else{
				System.out.println("FAIL Chart");
			}
		}
		
		/**
		 * Joins the colors and scores into one query string. With hex values A, B, C, D and scores
		 * 10, 9, 5, 3, it appends "A|B|C|D" after chco=, "10|9|5|3" after chl=, and "10,9,5,3"
		 * after chd=t:. The hex values go in without a leading "#".
		 */
		private void displayPieChart(String color1, int score1, String color2, int score2, String color3, int score3, String color4, int score4) {
			
			//google pie charts base url
			String urlGoogleChart = "http://chart.apis.google.com/chart";
			
			//parameters for chart
			String urlParameters = "?chf=a,s,000000|bg,s,646464,1&chxs=0,000000,19.5&chxt=x&chs=300x265&cht=p3&chco=";	
			
			String urlParamCont = "&chd=s:GMSY&chdlp=b&chp=1&chl=";
			String urlParamContMore = "&chma=25,25&chd=t:";
			//data for pie chart			
			String urlRqs3DPie = urlGoogleChart
					+ urlParameters
					+ color1 + "|" + color2 + "|" + color3 + "|" + color4
					+ urlParamCont 
					+ score1 + "|" + score2 + "|" + score3 + "|" + score4
					+ urlParamContMore
					+ score1 + "," + score2 + "," + score3 + "," + score4;
			
			
			//for pie chart
			bm3DPie = loadChart(urlRqs3DPie);
		}
		
		// Load Chart
		//open http connection to load chart
		private Bitmap loadChart(String urlRqs) {
			
			//Bitmap variable for our chart
			Bitmap bm = null;
			
			// A failure in URL parsing or opening the connection reaches the catch below, and the
			// method then returns null.
			InputStream inputStream;
			try {
				//open http connection with google
				inputStream = OpenHttpConnection(urlRqs);
				
				//decode inputstream
	             bm = BitmapFactory.decodeStream(inputStream);
				
				// The stream is closed only after decoding has read it. The check is needed
				// because OpenHttpConnection returns null on a non-200 reply or a caught error.
				if (inputStream != null) {
					inputStream.close();
				}
			
			} catch (IOException e) {
				// Logs the error and lets the method return the null bitmap, so the task reports
				// failure rather than crashing.
				e.printStackTrace();
			}
		
			return bm;
		}

		// Open Http Connection
		private InputStream OpenHttpConnection(String strURL) throws IOException {
			// Stays null unless the server answers 200. A null return tells the caller that there
			// is no image.
			InputStream is = null;
			//connection object
			URLConnection urlConnection;
						
			//parse url
			URL url = new URL(strURL);
							
			//open urlconnection
			urlConnection = url.openConnection();
				
			// Start the query if connecting
			try {
				// The cast throws for a URL that does not use HTTP. That error, and any connect or
				// read failure, is caught below and leaves the stream null.
				HttpURLConnection httpConn = (HttpURLConnection) urlConnection;
				httpConn.setRequestMethod("GET");
				httpConn.connect();

				//get the response code for debugging
				System.out.println("Error 1 " + httpConn.getResponseCode() );
				
				//check if we are connected
				if (httpConn.getResponseCode() == HttpURLConnection.HTTP_OK) {

					//open inputstream to load image
					is = httpConn.getInputStream();
				}
			} catch (Exception e) {
				// The error is only printed, and the caller gets null.
				System.out.println("Error 2" + e.getMessage());
				e.printStackTrace();

			} finally {
				// Frees the socket when no stream goes back to the caller to close.
				if (is == null && urlConnection instanceof HttpURLConnection) ((HttpURLConnection) urlConnection).disconnect();
			}
			
			// When this is non-null, the caller owns the stream and must close it. loadChart does
			// this after decoding.
			return is;
		}
		
	}
	 
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.result);
		
		pieChart = (ImageView) findViewById(R.id.pie);
		
		Button button = (Button)findViewById(R.id.email_button);
		
		myTypeface = Typeface.createFromAsset(getAssets(),"fonts/comic.ttf");
		
		
		oneH = (TextView)findViewById(R.id.headeroneLL);
		oneH.setTypeface(myTypeface);
		twoH = (TextView)findViewById(R.id.headertwoLL);
		twoH.setTypeface(myTypeface);
		threeH = (TextView)findViewById(R.id.headerthreeLL);
		threeH.setTypeface(myTypeface);
		fourH = (TextView)findViewById(R.id.headerfourLL);
		fourH.setTypeface(myTypeface);
		
		one = (TextView)findViewById(R.id.oneLL);
		one.setTypeface(myTypeface);
		two = (TextView)findViewById(R.id.twoLL);
		two.setTypeface(myTypeface);
		three = (TextView)findViewById(R.id.threeLL);
		three.setTypeface(myTypeface);
		four = (TextView)findViewById(R.id.fourLL);
		four.setTypeface(myTypeface);
				
		// These keys and values must line up by index. Each key must be a name that Colors.valueOf
		// accepts.
		color_string = getIntent().getStringArrayListExtra(QuizPage.COLOR_KEY);
		color_int = getIntent().getIntegerArrayListExtra(QuizPage.COLOR_VALUES);
		
		// This must run after both lists are assigned, because doInBackground reads them. The
		// views below are filled while the download runs.
		new MyDownloadTask().execute();//executes it
		 
		// Colors hex values carry no "#", so one is added here before Color.parseColor.
		oneH.setTextColor(Color.parseColor("#" + Colors.valueOf(color_string.get(0)).hex));
		oneH.setText(Colors.valueOf(color_string.get(0)).displayStr + " " + color_int.get(0));
		
		twoH.setTextColor(Color.parseColor("#" + Colors.valueOf(color_string.get(1)).hex));
		twoH.setText(Colors.valueOf(color_string.get(1)).displayStr + " " + color_int.get(1));
		
		threeH.setTextColor(Color.parseColor("#" + Colors.valueOf(color_string.get(2)).hex));
		threeH.setText(Colors.valueOf(color_string.get(2)).displayStr + " " + color_int.get(2));
		
		fourH.setTextColor(Color.parseColor("#" + Colors.valueOf(color_string.get(3)).hex));
		fourH.setText(Colors.valueOf(color_string.get(3)).displayStr + " " + color_int.get(3));
		
		one.setTextColor(Color.parseColor("#" + Colors.valueOf(color_string.get(0)).hex));
		one.setText(Colors.valueOf(color_string.get(0)).description);	
		
		two.setTextColor(Color.parseColor("#" + Colors.valueOf(color_string.get(1)).hex));
		two.setText(Colors.valueOf(color_string.get(1)).description);	
		
		three.setTextColor(Color.parseColor("#" + Colors.valueOf(color_string.get(2)).hex));
		three.setText(Colors.valueOf(color_string.get(2)).description);
		
		four.setTextColor(Color.parseColor("#" + Colors.valueOf(color_string.get(3)).hex));
		four.setText(Colors.valueOf(color_string.get(3)).description);		
		
		
		button.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
	
				// The body is assembled in this order: greeting, four name-and-score lines, an
				// explanation of the scores, an install link, the four descriptions, and a closing
				// line.
				String EmailBody = "";
				String msgPrologue = "Hey!  I just took this Color Code quiz from the Android market, check out my results! \n\n";
				EmailBody = EmailBody.concat(msgPrologue);
				String msgColorCodeSummaryIntro = "My Color Codes are...\n";				
				//show color code summary in email body message
				EmailBody = EmailBody.concat(msgColorCodeSummaryIntro);
				EmailBody = EmailBody.concat(Colors.valueOf(color_string.get(0)).displayStr + " " + color_int.get(0) + "\n");
				EmailBody = EmailBody.concat(Colors.valueOf(color_string.get(1)).displayStr + " " + color_int.get(1) + "\n");
				EmailBody = EmailBody.concat(Colors.valueOf(color_string.get(2)).displayStr + " " + color_int.get(2) + "\n");
				// The last score line ends with a blank line, which separates the scores from the
				// explanation that follows.
				EmailBody = EmailBody.concat(Colors.valueOf(color_string.get(3)).displayStr + " " + color_int.get(3) + "\n\n");
				
				String msgAboutColorCodes = "The Color Code introduces four personality 'Colors', or driving Core Motives.";
				msgAboutColorCodes += "  Your highest score indicates your primary Color Code.";
				msgAboutColorCodes += " Your second highest score indicates your secondary Color Code.";
				msgAboutColorCodes += " If two scores are identical, you have a mixed-personality.";
				msgAboutColorCodes += " If the scores of your primary color and your secondary color are close(for example, 10 and 9 respectively), it indicates both are strong core motives.";
				msgAboutColorCodes += "  Read below for details about each Color Code";
				
				EmailBody = EmailBody.concat(msgAboutColorCodes);
				
				String msgPlayAtHome = "What's your Color Code?? Click here from your Android phone to find out: \n";	
				msgPlayAtHome += "market://details?id=blink.quiz.colorcodepro" + " \n\n";
				EmailBody = EmailBody.concat(msgPlayAtHome);
				
				//concat description of each color code
				EmailBody = EmailBody.concat(Colors.valueOf(color_string.get(0)).description + "\n\n");
				EmailBody = EmailBody.concat(Colors.valueOf(color_string.get(1)).description + "\n\n");
				EmailBody = EmailBody.concat(Colors.valueOf(color_string.get(2)).description + "\n\n");
				EmailBody = EmailBody.concat(Colors.valueOf(color_string.get(3)).description + "\n");
				String msgMoreInfo = "For more information on the Color Code check out www.thecolorcode.com\n";
				
				EmailBody = EmailBody.concat(msgMoreInfo);
				
				//send the email
				Intent emailIntent = new Intent(Intent.ACTION_SEND);
				String[] recipients = {""};
				emailIntent.putExtra(Intent.EXTRA_EMAIL, recipients);
				emailIntent.putExtra(Intent.EXTRA_SUBJECT, "My Color Codes are...");
				emailIntent.putExtra(Intent.EXTRA_TEXT, EmailBody);
				emailIntent.setType("text/plain");
				// The chooser lets the user pick any app that handles ACTION_SEND with text/plain,
				// not only an email app.
				Result.this.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
				
			 }
		});
	}
}
