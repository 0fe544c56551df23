// Stand-in for .NET's System.IO.File, on java.nio.file, UTF-8 text.
package system.IO;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class File {

	public static boolean Exists(String path) {
		return Files.isRegularFile(Paths.get(path));
	}


	public static void Delete(String path) {
		new java.io.File(path).delete();
	}


	/**
	 * A byte order mark stays in the text here; .NET detects and drops it.
	 */
	public static String ReadAllText(String path) {
		try {
			return Files.readString(Paths.get(path));
		}
		catch (IOException ex) {
			throw new UncheckedIOException(ex);
		}
	}


	public static void WriteAllText(String path, String contents) {
		try {
			Files.writeString(Paths.get(path), contents);
		}
		catch (IOException ex) {
			throw new UncheckedIOException(ex);
		}
	}
}
