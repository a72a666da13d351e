// Stand-in for Fabric Loader, for building and testing only; not shipped.
package net.fabricmc.api;

public interface ClientModInitializer {
	void onInitializeClient();
}
