/*
 * Fetches a 3D pie chart image over HTTP and shows it once the screen opens. onCreate starts a
 * background task that shows a blocking progress dialog, builds a request URL from fixed values,
 * and downloads and decodes the image off the UI thread. Back on the UI thread, it puts the bitmap
 * in the pie view or logs a failure, and the bm3DPie field carries the result between the two
 * threads.
 */
package blink.quiz.colorcode;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class PieChart extends Activity {

	ImageView pieChart;
	Bitmap bm3DPie;
	Button generate;
	MyDownloadTask downloadTask;
	static final String urlGoogleChart = "http://chart.apis.google.com/chart";

	/**
	 * This query is appended to the base URL, and doInBackground adds comma-separated values after
	 * 't:', giving e.g. '...chd=t:10,20,30'.
	 */
	static final String urlp3Api = "?cht=p3&chs=400x150&chl=A|B|C&chd=t:";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.piechart);
		
		pieChart = (ImageView) findViewById(R.id.pie);

		// An AsyncTask runs at most once, so each onCreate makes a fresh one.
		downloadTask = new MyDownloadTask();
		downloadTask.execute();
	}

	@Override
	protected void onDestroy() {
		// The dialog can't outlive its window; a later cancel in onPostExecute then does nothing.
		downloadTask.progressDialog.dismiss();
		super.onDestroy();
	}

	// Returns null when the request fails or the response is not 200 OK.
	private InputStream OpenHttpConnection(String strURL) throws IOException {
		InputStream inputStream = null;
		URL url = new URL(strURL);
		URLConnection conn = url.openConnection();

		try {
			// A non-HTTP connection makes this cast throw; the catch logs it and null is returned.
			HttpURLConnection httpConn = (HttpURLConnection) conn;
			httpConn.setRequestMethod("GET");
			httpConn.connect();
			System.out.println("Error 1 " + httpConn.getResponseCode());

			if (httpConn.getResponseCode() == HttpURLConnection.HTTP_OK) {
				inputStream = httpConn.getInputStream();
			}
		} catch (Exception e) {
			System.out.println("Error 2" + e.getMessage());
			e.printStackTrace();
		} finally {
			// Frees the socket when no stream goes back to the caller to close.
			if (inputStream == null && conn instanceof HttpURLConnection) ((HttpURLConnection) conn).disconnect();
		}
		return inputStream;
	}

	class MyDownloadTask extends AsyncTask<Void, Void, Void> {
		ProgressDialog progressDialog;

		@Override
		protected void onPreExecute() {
			progressDialog = new ProgressDialog(PieChart.this);
			progressDialog.setMessage("Calculating...");
			progressDialog.setCancelable(false);
			progressDialog.show();
		}

		@Override
		protected Void doInBackground(Void... arg0) {
			String urlRqs3DPie = urlGoogleChart + urlp3Api
					+ Integer.toString(10) + "," + Integer.toString(20) + ","	+ Integer.toString(30);
			// It is written on the worker thread, and AsyncTask makes the write visible to
			// onPostExecute on the UI thread.
			bm3DPie = loadChart(urlRqs3DPie);
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			this.progressDialog.cancel();
			if (bm3DPie != null) {
				pieChart.setImageBitmap(bm3DPie);
				System.out.println("SUCCESS Chart");
			}

			else {
				System.out.println("FAIL Chart");
			}
		}

		private Bitmap loadChart(String urlRqs) {
			Bitmap bm = null;
			InputStream inputStream = null;

			try {
				inputStream = OpenHttpConnection(urlRqs);
				// A malformed URL throws before decoding and leaves bm null, which is the 'FAIL
				// Chart' case. Because bm is set before close, an IOException from close still
				// returns the decoded bitmap.
				bm = BitmapFactory.decodeStream(inputStream);
				if (inputStream != null) {
					inputStream.close();
				}
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			return bm;
		}
	}
}
