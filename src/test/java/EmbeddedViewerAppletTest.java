/*
 * Hosts the applet against a local stub report server for session S1, with its parameters set as
 * system properties, and checks that its first content panel holds a JRViewerSimple first.
 */
import static org.junit.Assert.assertTrue;

import java.net.URL;

import javax.swing.JPanel;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class EmbeddedViewerAppletTest
{
	@Test(timeout = 60000)
	public void showsTheReportOfTheSession() throws Exception
	{
		// Port 0 lets the system choose a free port.
		HttpServer server = ReportServer.start(0, "S1");
		System.setProperty("serviceName", "issue.do");
		System.setProperty("taskname", "printIssue");
		System.setProperty("taskparam", "42");
		System.setProperty("jsessionid", "S1");
		EmbeddedViewerApplet applet = AppletHost.host(new URL("http://localhost:" + server.getAddress().getPort() + "/"));
		server.stop(0);
		JPanel main = (JPanel) applet.getContentPane().getComponent(0);
		assertTrue(main.getComponent(0) instanceof JRViewerSimple);
	}
}
