// Stand-in for Fabric Loader, for building and testing only; not shipped.
package net.fabricmc.api;

public enum EnvType { CLIENT, SERVER }
