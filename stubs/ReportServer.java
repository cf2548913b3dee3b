// Stand-in for the web application: serves a one-page JasperPrint for the session it knows.
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import com.sun.net.httpserver.HttpServer;

import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.base.JRBasePrintPage;
import net.sf.jasperreports.engine.base.JRBasePrintText;

public class ReportServer
{
	public static HttpServer start(int port, String sessionId) throws Exception
	{
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> {
			if (!("JSESSIONID=" + sessionId).equals(exchange.getRequestHeaders().getFirst("Cookie"))) {
				exchange.sendResponseHeaders(403, -1);
				exchange.close();
				return;
			}
			String method = "", issueNo = "";
			for (String pair : String.valueOf(exchange.getRequestURI().getQuery()).split("&")) {
				String[] kv = pair.split("=", 2);
				if (kv[0].equals("df_method_nm")) method = kv[1];
				if (kv[0].equals("issueNo")) issueNo = kv[1];
			}
			JasperPrint print = new JasperPrint();
			print.setPageWidth(595);
			print.setPageHeight(842);
			JRBasePrintText text = new JRBasePrintText(print.getDefaultStyleProvider());
			text.setWidth(500);
			text.setHeight(20);
			text.setTextHeight(20);
			text.setLineSpacingFactor(1);
			text.setText(method + " " + issueNo);
			JRBasePrintPage page = new JRBasePrintPage();
			page.addElement(text);
			print.addPage(page);
			exchange.sendResponseHeaders(200, 0);
			ObjectOutputStream out = new ObjectOutputStream(exchange.getResponseBody());
			out.writeObject(print);
			out.close();
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws Exception
	{
		start(Integer.parseInt(args[0]), args[1]);
	}
}
