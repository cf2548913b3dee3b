/*
 * Shows a JasperPrint in the JasperReports Swing viewer, adding nothing beyond what JRViewer
 * itself does.
 */
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.swing.JRViewer;

public class JRViewerSimple extends JRViewer
{
	private static final long serialVersionUID = 1L;

	public JRViewerSimple(JasperPrint jasperPrint)
	{
		super(jasperPrint);
	}
}
