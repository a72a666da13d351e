// Stand-in for Fabric Loader, for building and testing only; not shipped.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public interface FabricLoader {
	/** The config folder is config/ under the working folder, or the system property fabric.configDir. */
	static FabricLoader getInstance() {
		return () -> Path.of(System.getProperty("fabric.configDir", "config"));
	}

	Path getConfigDir();
}
