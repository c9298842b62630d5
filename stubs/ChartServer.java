/*
 * A plain stand-in for the chart service (http://chart.apis.google.com/chart), which can't be
 * reached here. Start it with `java stubs/ChartServer.java PORT` and point the app's JVM at it with
 * -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT: each request is answered with a PNG pie of the
 * chs size whose slices are the chd=t: values, in the chco colours (or default ones) in order.
 * The app's requests hold unescaped '|', so the request line is read from a plain socket.
 */
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Arc2D;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import javax.imageio.ImageIO;

public class ChartServer {

	static final String[] DEFAULT_COLORS = {"FF9900", "3366CC", "109618", "DC3912"};

	public static void main(String[] args) throws Exception {
		System.setProperty("java.awt.headless", "true");
		ServerSocket server = new ServerSocket(Integer.parseInt(args[0]), 50, InetAddress.getLoopbackAddress());
		while (true) {
			try (Socket socket = server.accept()) {
				answer(socket);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	static void answer(Socket socket) throws Exception {
		BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
		String requestLine = in.readLine();
		for (String header = in.readLine(); header != null && !header.isEmpty(); header = in.readLine()) {
		}
		OutputStream out = socket.getOutputStream();
		byte[] png;
		try {
			png = draw(query(requestLine.split(" ")[1]));
		} catch (Exception e) {
			out.write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
			return;
		}
		out.write(("HTTP/1.1 200 OK\r\nContent-Type: image/png\r\nContent-Length: " + png.length
				+ "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
		out.write(png);
		out.flush();
	}

	// Of several chd parameters, the one with text data (t:) holds the values.
	static Map<String, String> query(String target) {
		Map<String, String> params = new HashMap<String, String>();
		for (String pair : target.substring(target.indexOf('?') + 1).split("&")) {
			String[] kv = pair.split("=", 2);
			String value = kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "";
			if (!kv[0].equals("chd") || value.startsWith("t:")) {
				params.put(kv[0], value);
			}
		}
		return params;
	}

	static byte[] draw(Map<String, String> params) throws Exception {
		// This stub always draws a pie and never reads cht, unlike the Google Chart API, which
		// draws the chart type that cht names.
		String[] size = params.get("chs").split("x");
		int width = Integer.parseInt(size[0]);
		int height = Integer.parseInt(size[1]);
		String[] data = params.get("chd").substring(2).split(",");
		String[] colors = params.containsKey("chco") ? params.get("chco").split("\\|") : DEFAULT_COLORS;
		double total = 0;
		for (String value : data) {
			total += Double.parseDouble(value);
		}
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		int diameter = Math.min(width, height) - 20;
		double start = 90;
		for (int i = 0; i < data.length; i++) {
			double sweep = 360 * Double.parseDouble(data[i]) / total;
			Arc2D slice = new Arc2D.Double((width - diameter) / 2, (height - diameter) / 2, diameter, diameter,
					start, -sweep, Arc2D.PIE);
			g.setColor(new Color(Integer.parseInt(colors[i % colors.length], 16)));
			g.fill(slice);
			// an outline, so that a white slice shows on a light background too
			g.setColor(Color.DARK_GRAY);
			g.draw(slice);
			start -= sweep;
		}
		g.dispose();
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(image, "png", png);
		return png.toByteArray();
	}
}
