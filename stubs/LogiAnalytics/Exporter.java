// Stand-in for LogiAnalytics.Exporter, the maker's Selenium exporter, whose browser draws each browser-born element
// of a page to a file. It draws nothing: each element's own inner markup is written as its drawing.
package LogiAnalytics;

import clr.System.StringStaticWrapper;
import cyreLix.rdServerHtmlStreamer;
import system.ClrInt64;
import system.IO.File;
import system.Text.RegularExpressions.Regex;

public class Exporter {

	public Exporter(String remoteDriverUrl, String templatePath, String downloadPath) {
	}


	public void ExportResponsiveCharts(String htmlFile, String outputFileNameTemplate, int pageWidth) {
		rdServerHtmlStreamer page = new rdServerHtmlStreamer(htmlFile, null);
		ClrInt64 start = new ClrInt64(0L);
		ClrInt64 end = new ClrInt64(0L);
		String element;
		while ((element = page.FindElementByKeyword("rdBrowserBorn", "div", start, end, end.getValue())) != null) {
			String id = new Regex("(?<=id=\")[^\"]*").Match(element).get_Value();
			File.WriteAllText(StringStaticWrapper.Format(outputFileNameTemplate, id), element.substring(element.indexOf('>') + 1, element.lastIndexOf('<')));
		}
	}


	// stubs/phantomjs hands its page, output template and width here
	public static void main(String[] args) {
		new Exporter(null, null, null).ExportResponsiveCharts(args[0], args[1], Integer.parseInt(args[2]));
	}
}
