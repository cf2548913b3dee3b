/*
 * Builds a request URL from the applet's code base and page parameters, fetches a serialized
 * JasperPrint report from it while sending the page's session id as a cookie, and shows it in a
 * viewer. The constructor creates the main panel before init runs, so init can add the viewer to
 * it. Any failure while fetching or loading is shown in a dialog.
 */
import java.awt.BorderLayout;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URL;
import java.net.URLConnection;

import javax.swing.JApplet;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.util.JRLoader;

public class EmbeddedViewerApplet extends JApplet
{
	private static final long serialVersionUID = -4822093157016234460L;
	
	
	public EmbeddedViewerApplet()
    {
        initComponents();
    }
    
    public void init() 
    {
    	
    	String servicename = getParameter("serviceName");
    	String taskname = getParameter("taskname");
    	String taskparam = getParameter("taskparam");
    	String jsessionid = getParameter("jsessionid");
    	
    	StringBuffer makeParameters = new StringBuffer();
    	URL url = getCodeBase();
        if(url!=null){
        	
        	String protocol = url.getProtocol();
        	String host = url.getHost();
        	int port = url.getPort();
        	
        	
        	makeParameters.append(protocol).append("://");
        	makeParameters.append(host);
        	
        	if(port != -1){
        		makeParameters.append(":").append(port);
        	}
        	
        	makeParameters.append("/");
        	
        	// Each present parameter adds its pair and a trailing "&", so serviceName "report"
        	// with taskname "run" gives ".../report?df_method_nm=run&". Values are appended as
        	// given, without URL encoding.
        	if( servicename != null ){
        		makeParameters.append(servicename).append("?");
        	}
        	if( taskname != null){
        		makeParameters.append("df_method_nm=").append(taskname).append("&");
        	}
        	
        	if( taskparam != null){
        		makeParameters.append("issueNo=").append(taskparam).append("&");
        	}
        	
        	try
            {
            	URL jrUrl = new URL(makeParameters.toString());

                // Reuse the browser session so the server recognises the request
                URLConnection jrCon = jrUrl.openConnection();
                jrCon.setRequestProperty("Cookie", "JSESSIONID=" + jsessionid);

                // The response body must be a serialized JasperPrint; any other type makes the
                // cast throw, and the catch below reports it.
                JasperPrint jasperPrint = (JasperPrint)JRLoader.loadObject(jrCon.getInputStream());

                if( jasperPrint != null){
                	JRViewerSimple viewer = new JRViewerSimple(jasperPrint);
                	pnlMain.add(viewer, BorderLayout.CENTER );
                }
            }
            catch (Exception e)
            {
            	// The stack trace is written into a string for the dialog text and also printed to
            	// the console.
            	StringWriter swriter  = new StringWriter();
        		PrintWriter pwriter = new PrintWriter(swriter);
        		e.printStackTrace(pwriter);
                e.printStackTrace();
                JOptionPane.showMessageDialog(this, swriter.toString());
            }
        	
        } else {
            JOptionPane.showMessageDialog(this, "Source URL not specified");
        }
    }

    
    private void initComponents()
    {
        pnlMain = new JPanel();

        pnlMain.setLayout(new BorderLayout());

        getContentPane().add(pnlMain, BorderLayout.CENTER );    
    }
    
    
    private JPanel pnlMain;
}
