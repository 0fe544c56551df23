// Stand-in for the converter's serialization events: no converted class here has an OnSerialized method to run.
package system.Runtime.Serialization;

public class FormatterServices {

	public static void EndSerializationEvent(Object serialized, java.io.ObjectOutputStream stream, Class type) {
	}
}
