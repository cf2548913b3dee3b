// Stand-in for the browser: hosts the applet, its parameters read from system properties.
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.net.URL;

import javax.swing.JFrame;

public class AppletHost
{
	public static EmbeddedViewerApplet host(URL codeBase)
	{
		EmbeddedViewerApplet applet = new EmbeddedViewerApplet();
		applet.setStub(new AppletStub() {
			public boolean isActive() { return true; }
			public URL getDocumentBase() { return codeBase; }
			public URL getCodeBase() { return codeBase; }
			// Parameters come from system properties here, not from the page's param tags as in a
			// browser.
			public String getParameter(String name) { return System.getProperty(name); }
			public AppletContext getAppletContext() { return null; }
			public void appletResize(int width, int height) { }
		});
		applet.init();
		return applet;
	}

	public static void main(String[] args) throws Exception
	{
		JFrame frame = new JFrame("Report");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.add(host(new URL(args[0])));
		frame.setSize(800, 600);
		frame.setVisible(true);
	}
}
