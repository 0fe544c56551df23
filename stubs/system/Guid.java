// Stand-in for .NET's System.Guid, on java.util.UUID.
package system;

import java.util.UUID;

public class Guid {

	private final UUID uuid;

	public Guid() {
		this(new UUID(0L, 0L));
	}


	private Guid(UUID uuid) {
		this.uuid = uuid;
	}


	public static Guid NewGuid() {
		return new Guid(UUID.randomUUID());
	}


	public String toString() {
		return uuid.toString();
	}
}
