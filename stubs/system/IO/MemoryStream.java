// Stand-in for .NET's System.IO.MemoryStream, holding text in memory.
package system.IO;

public class MemoryStream {

	public final StringBuilder Text;
	private long position;

	public MemoryStream(String text) {
		Text = new StringBuilder(text);
	}


	public void set_Position(long position) {
		this.position = position;
	}
}
